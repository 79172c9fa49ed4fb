/*
 * Single-method interface whose implementer receives a BPMRecordsHistoryActivity for injection.
 */
package com.fl.bloodpressure.activities;

public interface BPMRecordsHistoryActivity_GeneratedInjector {
  void injectBPMRecordsHistoryActivity(BPMRecordsHistoryActivity bPMRecordsHistoryActivity);
}
