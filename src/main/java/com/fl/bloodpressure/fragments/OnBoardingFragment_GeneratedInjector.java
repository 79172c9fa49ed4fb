/*
 * Declares a single method that receives an OnBoardingFragment for injection.
 */
package com.fl.bloodpressure.fragments;

public interface OnBoardingFragment_GeneratedInjector {
  void injectOnBoardingFragment(OnBoardingFragment onBoardingFragment);
}
