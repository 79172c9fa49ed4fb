/*
 * Declares a single method that receives an InsightFragment for injection.
 */
package com.fl.bloodpressure.fragments;

public interface InsightFragment_GeneratedInjector {
  void injectInsightFragment(InsightFragment insightFragment);
}
