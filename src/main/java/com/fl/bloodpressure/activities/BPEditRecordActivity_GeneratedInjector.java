/*
 * Single-method interface whose implementer receives a BPEditRecordActivity for injection.
 */
package com.fl.bloodpressure.activities;

public interface BPEditRecordActivity_GeneratedInjector {
  void injectBPEditRecordActivity(BPEditRecordActivity bPEditRecordActivity);
}
