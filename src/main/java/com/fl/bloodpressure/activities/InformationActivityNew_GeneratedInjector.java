/*
 * Single-method interface whose implementer receives an InformationActivityNew for injection.
 */
package com.fl.bloodpressure.activities;

public interface InformationActivityNew_GeneratedInjector {
  void injectInformationActivityNew(InformationActivityNew informationActivityNew);
}
