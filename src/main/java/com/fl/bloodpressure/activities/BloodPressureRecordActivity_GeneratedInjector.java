/*
 * Single-method interface whose implementer receives a BloodPressureRecordActivity for injection.
 */
package com.fl.bloodpressure.activities;

public interface BloodPressureRecordActivity_GeneratedInjector {
  void injectBloodPressureRecordActivity(BloodPressureRecordActivity bloodPressureRecordActivity);
}
