/*
 * Declares a single method that receives a BMITrackerFragment for injection.
 */
package com.fl.bloodpressure.fragments;

public interface BMITrackerFragment_GeneratedInjector {
  void injectBMITrackerFragment(BMITrackerFragment bMITrackerFragment);
}
