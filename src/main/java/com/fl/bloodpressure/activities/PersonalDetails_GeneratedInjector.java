/*
 * Single-method interface whose implementer receives a PersonalDetails instance for injection.
 */
package com.fl.bloodpressure.activities;

public interface PersonalDetails_GeneratedInjector {
  void injectPersonalDetails(PersonalDetails personalDetails);
}
