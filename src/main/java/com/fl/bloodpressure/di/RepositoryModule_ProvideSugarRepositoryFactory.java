/*
 * Supplies a SugarRepository on each get() by requesting a SugarDao from the held provider and
 * passing it to RepositoryModule's provideSugarRepository. No repository is cached, so repeated
 * calls go through the module again.
 */
package com.fl.bloodpressure.di;

import com.fl.bloodpressure.db.dao.SugarDao;
import com.fl.bloodpressure.repo.SugarRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSugarRepositoryFactory implements Factory<SugarRepository> {
  private final Provider<SugarDao> sugarDaoProvider;

  public RepositoryModule_ProvideSugarRepositoryFactory(Provider<SugarDao> sugarDaoProvider) {
    this.sugarDaoProvider = sugarDaoProvider;
  }

  @Override
  public SugarRepository get() {
    return provideSugarRepository(sugarDaoProvider.get());
  }

  public static RepositoryModule_ProvideSugarRepositoryFactory create(
      Provider<SugarDao> sugarDaoProvider) {
    return new RepositoryModule_ProvideSugarRepositoryFactory(sugarDaoProvider);
  }

  public static SugarRepository provideSugarRepository(SugarDao sugarDao) {
    // A null from the module raises an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSugarRepository(sugarDao));
  }
}
