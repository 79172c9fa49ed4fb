/*
 * Registers ShowRecordViewModel with Hilt in two parts: BindsModule places it in a ViewModel map
 * keyed by its class-name string, and KeyModule adds that same string to a key set, so the two
 * literals must remain identical to pair up.
 */
package com.fl.bloodpressure.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShowRecordViewModel_HiltModules {
  private ShowRecordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fl.bloodpressure.viewmodels.ShowRecordViewModel")
    public abstract ViewModel binds(ShowRecordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fl.bloodpressure.viewmodels.ShowRecordViewModel";
    }
  }
}
