/*
 * Declares a single method that receives a HomeFragment for injection.
 */
package com.fl.bloodpressure.fragments;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
