/*
 * Single-method interface whose implementer receives an OnBoardingActivity for injection.
 */
package com.fl.bloodpressure.activities;

public interface OnBoardingActivity_GeneratedInjector {
  void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity);
}
