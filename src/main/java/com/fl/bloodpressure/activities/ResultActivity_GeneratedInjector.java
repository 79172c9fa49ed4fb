/*
 * Single-method interface whose implementer receives a ResultActivity for injection.
 */
package com.fl.bloodpressure.activities;

public interface ResultActivity_GeneratedInjector {
  void injectResultActivity(ResultActivity resultActivity);
}
