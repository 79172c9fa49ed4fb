/*
 * Supplies a BMIDao by taking an AppDatabase from the held provider and handing it to
 * DatabaseModule's provideBMIDao. No result is kept, so each get() repeats both steps.
 */
package com.fl.bloodpressure.di;

import com.fl.bloodpressure.db.AppDatabase;
import com.fl.bloodpressure.db.dao.BMIDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideBMIDaoFactory implements Factory<BMIDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideBMIDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public BMIDao get() {
    return provideBMIDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideBMIDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideBMIDaoFactory(appDatabaseProvider);
  }

  public static BMIDao provideBMIDao(AppDatabase appDatabase) {
    // A null from the module method fails here with an exception instead of reaching the code that
    // asked for the DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideBMIDao(appDatabase));
  }
}
