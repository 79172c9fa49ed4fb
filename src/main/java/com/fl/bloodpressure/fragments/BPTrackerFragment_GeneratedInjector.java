/*
 * Declares a single method that receives a BPTrackerFragment for injection.
 */
package com.fl.bloodpressure.fragments;

public interface BPTrackerFragment_GeneratedInjector {
  void injectBPTrackerFragment(BPTrackerFragment bPTrackerFragment);
}
