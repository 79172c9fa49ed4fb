/*
 * Declares a single method that receives a SettingsFragment for injection.
 */
package com.fl.bloodpressure.fragments;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
