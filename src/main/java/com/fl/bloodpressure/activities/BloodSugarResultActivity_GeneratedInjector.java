/*
 * Single-method interface whose implementer receives a BloodSugarResultActivity for injection.
 */
package com.fl.bloodpressure.activities;

public interface BloodSugarResultActivity_GeneratedInjector {
  void injectBloodSugarResultActivity(BloodSugarResultActivity bloodSugarResultActivity);
}
