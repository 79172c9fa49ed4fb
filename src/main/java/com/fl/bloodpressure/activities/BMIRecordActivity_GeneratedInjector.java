/*
 * Single-method interface whose implementer receives a BMIRecordActivity for injection.
 */
package com.fl.bloodpressure.activities;

public interface BMIRecordActivity_GeneratedInjector {
  void injectBMIRecordActivity(BMIRecordActivity bMIRecordActivity);
}
