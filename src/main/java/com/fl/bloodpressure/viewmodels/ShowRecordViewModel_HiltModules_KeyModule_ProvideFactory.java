/*
 * Dagger factory for ShowRecordViewModel's key string. create() always returns the single instance
 * kept in InstanceHolder, which the JVM builds on first use. Both get() and provide() yield
 * KeyModule's string after checkNotNullFromProvides, which throws if it is null.
 */
package com.fl.bloodpressure.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShowRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShowRecordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShowRecordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShowRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowRecordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
