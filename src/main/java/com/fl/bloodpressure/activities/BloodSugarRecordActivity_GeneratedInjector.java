/*
 * Single-method interface whose implementer receives a BloodSugarRecordActivity for injection.
 */
package com.fl.bloodpressure.activities;

public interface BloodSugarRecordActivity_GeneratedInjector {
  void injectBloodSugarRecordActivity(BloodSugarRecordActivity bloodSugarRecordActivity);
}
