/*
 * Single-method interface whose implementer receives a TrackerActivity for injection.
 */
package com.fl.bloodpressure.activities;

public interface TrackerActivity_GeneratedInjector {
  void injectTrackerActivity(TrackerActivity trackerActivity);
}
