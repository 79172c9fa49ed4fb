/*
 * Dagger factory for NewRecordViewModel's key string. create() returns one shared instance held by
 * InstanceHolder, which the JVM initialises on first use. get() and provide() both return
 * KeyModule's string after checkNotNullFromProvides, which throws if it is null.
 */
package com.fl.bloodpressure.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewRecordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewRecordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewRecordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
