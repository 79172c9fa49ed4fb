/*
 * Single-method interface whose implementer receives a BPMResultActivity for injection.
 */
package com.fl.bloodpressure.activities;

public interface BPMResultActivity_GeneratedInjector {
  void injectBPMResultActivity(BPMResultActivity bPMResultActivity);
}
