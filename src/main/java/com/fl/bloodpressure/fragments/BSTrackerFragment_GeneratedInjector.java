/*
 * Declares a single method that receives a BSTrackerFragment for injection.
 */
package com.fl.bloodpressure.fragments;

public interface BSTrackerFragment_GeneratedInjector {
  void injectBSTrackerFragment(BSTrackerFragment bSTrackerFragment);
}
