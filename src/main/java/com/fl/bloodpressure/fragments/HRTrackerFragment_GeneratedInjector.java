/*
 * Declares a single method that receives an HRTrackerFragment for injection.
 */
package com.fl.bloodpressure.fragments;

public interface HRTrackerFragment_GeneratedInjector {
  void injectHRTrackerFragment(HRTrackerFragment hRTrackerFragment);
}
