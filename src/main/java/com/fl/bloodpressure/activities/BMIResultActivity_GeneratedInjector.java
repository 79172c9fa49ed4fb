/*
 * Single-method interface whose implementer receives a BMIResultActivity for injection.
 */
package com.fl.bloodpressure.activities;

public interface BMIResultActivity_GeneratedInjector {
  void injectBMIResultActivity(BMIResultActivity bMIResultActivity);
}
