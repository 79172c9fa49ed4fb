/*
 * Single-method interface whose implementer receives a MainActivity for injection.
 */
package com.fl.bloodpressure.activities;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
