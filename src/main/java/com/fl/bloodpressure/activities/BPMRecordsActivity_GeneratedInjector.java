/*
 * Single-method interface whose implementer receives a BPMRecordsActivity for injection.
 */
package com.fl.bloodpressure.activities;

public interface BPMRecordsActivity_GeneratedInjector {
  void injectBPMRecordsActivity(BPMRecordsActivity bPMRecordsActivity);
}
