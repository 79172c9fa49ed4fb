/*
 * Supplies a BMIRepository in two steps: it obtains a BMIDao from the held provider, then passes
 * it to RepositoryModule's provideBMIRepository. Nothing is cached, so each get() requests a DAO
 * and calls the module again.
 */
package com.fl.bloodpressure.di;

import com.fl.bloodpressure.db.dao.BMIDao;
import com.fl.bloodpressure.repo.BMIRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideBMIRepositoryFactory implements Factory<BMIRepository> {
  private final Provider<BMIDao> bmiDaoProvider;

  public RepositoryModule_ProvideBMIRepositoryFactory(Provider<BMIDao> bmiDaoProvider) {
    this.bmiDaoProvider = bmiDaoProvider;
  }

  @Override
  public BMIRepository get() {
    return provideBMIRepository(bmiDaoProvider.get());
  }

  public static RepositoryModule_ProvideBMIRepositoryFactory create(
      Provider<BMIDao> bmiDaoProvider) {
    return new RepositoryModule_ProvideBMIRepositoryFactory(bmiDaoProvider);
  }

  public static BMIRepository provideBMIRepository(BMIDao bmiDao) {
    // Throws if the module returns null, so an injected repository is never null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideBMIRepository(bmiDao));
  }
}
