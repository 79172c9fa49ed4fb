/*
 * Supplies a BloodPressureDao by fetching an AppDatabase from the held provider and passing it to
 * DatabaseModule's provideBloodPressureDao. Nothing is stored between calls, so every get() asks
 * the provider and the module again.
 */
package com.fl.bloodpressure.di;

import com.fl.bloodpressure.db.AppDatabase;
import com.fl.bloodpressure.db.dao.BloodPressureDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideBloodPressureDaoFactory implements Factory<BloodPressureDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideBloodPressureDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public BloodPressureDao get() {
    return provideBloodPressureDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideBloodPressureDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideBloodPressureDaoFactory(appDatabaseProvider);
  }

  public static BloodPressureDao provideBloodPressureDao(AppDatabase appDatabase) {
    // Throws at once if the module method returns null, so a missing DAO surfaces where it is
    // requested rather than on first use.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideBloodPressureDao(appDatabase));
  }
}
