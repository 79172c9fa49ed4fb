/*
 * Single-method interface whose implementer receives a BMIRecordsHistoryActivity for injection.
 */
package com.fl.bloodpressure.activities;

public interface BMIRecordsHistoryActivity_GeneratedInjector {
  void injectBMIRecordsHistoryActivity(BMIRecordsHistoryActivity bMIRecordsHistoryActivity);
}
