/*
 * Supplies a SugarDao on each get() by pulling an AppDatabase from the held provider and passing
 * it to DatabaseModule's provideSugarDao. No instance is kept here between calls.
 */
package com.fl.bloodpressure.di;

import com.fl.bloodpressure.db.AppDatabase;
import com.fl.bloodpressure.db.dao.SugarDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSugarDaoFactory implements Factory<SugarDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideSugarDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SugarDao get() {
    return provideSugarDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideSugarDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideSugarDaoFactory(appDatabaseProvider);
  }

  public static SugarDao provideSugarDao(AppDatabase appDatabase) {
    // A null from the module method raises an exception here, so a null SugarDao never reaches a
    // caller.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSugarDao(appDatabase));
  }
}
