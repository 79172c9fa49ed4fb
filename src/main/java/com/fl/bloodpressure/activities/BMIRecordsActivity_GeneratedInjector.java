/*
 * Single-method interface whose implementer receives a BMIRecordsActivity for injection.
 */
package com.fl.bloodpressure.activities;

public interface BMIRecordsActivity_GeneratedInjector {
  void injectBMIRecordsActivity(BMIRecordsActivity bMIRecordsActivity);
}
