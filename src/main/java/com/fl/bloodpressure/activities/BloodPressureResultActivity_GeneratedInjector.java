/*
 * Single-method interface whose implementer receives a BloodPressureResultActivity for injection.
 */
package com.fl.bloodpressure.activities;

public interface BloodPressureResultActivity_GeneratedInjector {
  void injectBloodPressureResultActivity(BloodPressureResultActivity bloodPressureResultActivity);
}
