/*
 * Single-method interface whose implementer receives an AlarmActivity for injection.
 */
package com.fl.bloodpressure.activities;

public interface AlarmActivity_GeneratedInjector {
  void injectAlarmActivity(AlarmActivity alarmActivity);
}
