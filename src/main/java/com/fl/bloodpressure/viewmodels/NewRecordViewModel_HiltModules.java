/*
 * Registers NewRecordViewModel with Hilt: BindsModule puts it into a ViewModel map under its
 * class-name string, and KeyModule adds the same string to a key set, so the two literals must
 * stay identical for the key to find its map entry.
 */
package com.fl.bloodpressure.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewRecordViewModel_HiltModules {
  private NewRecordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fl.bloodpressure.viewmodels.NewRecordViewModel")
    public abstract ViewModel binds(NewRecordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fl.bloodpressure.viewmodels.NewRecordViewModel";
    }
  }
}
