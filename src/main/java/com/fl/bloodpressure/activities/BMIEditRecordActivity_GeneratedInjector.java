/*
 * Single-method interface whose implementer receives a BMIEditRecordActivity for injection.
 */
package com.fl.bloodpressure.activities;

public interface BMIEditRecordActivity_GeneratedInjector {
  void injectBMIEditRecordActivity(BMIEditRecordActivity bMIEditRecordActivity);
}
