/*
 * Supplies a HeartRateDao on each get() by pulling an AppDatabase from the provider and passing it
 * to DatabaseModule's provideHeartRateDao. The static helper does the same for a database the
 * caller already holds.
 */
package com.fl.bloodpressure.di;

import com.fl.bloodpressure.db.AppDatabase;
import com.fl.bloodpressure.db.dao.HeartRateDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideHeartRateDaoFactory implements Factory<HeartRateDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideHeartRateDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public HeartRateDao get() {
    return provideHeartRateDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideHeartRateDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideHeartRateDaoFactory(appDatabaseProvider);
  }

  public static HeartRateDao provideHeartRateDao(AppDatabase appDatabase) {
    // Rejects a null from the module with an exception, so callers can rely on a non-null DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideHeartRateDao(appDatabase));
  }
}
