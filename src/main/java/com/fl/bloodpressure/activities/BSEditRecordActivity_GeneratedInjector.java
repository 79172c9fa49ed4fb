/*
 * Single-method interface whose implementer receives a BSEditRecordActivity for injection.
 */
package com.fl.bloodpressure.activities;

public interface BSEditRecordActivity_GeneratedInjector {
  void injectBSEditRecordActivity(BSEditRecordActivity bSEditRecordActivity);
}
