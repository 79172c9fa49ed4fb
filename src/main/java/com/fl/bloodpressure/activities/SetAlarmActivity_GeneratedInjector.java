/*
 * Single-method interface whose implementer receives a SetAlarmActivity for injection.
 */
package com.fl.bloodpressure.activities;

public interface SetAlarmActivity_GeneratedInjector {
  void injectSetAlarmActivity(SetAlarmActivity setAlarmActivity);
}
