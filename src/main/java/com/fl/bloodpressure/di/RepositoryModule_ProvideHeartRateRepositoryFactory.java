/*
 * Supplies a HeartRateRepository on each get() by requesting a HeartRateDao from the held provider
 * and passing it to RepositoryModule's provideHeartRateRepository. The static helper skips the
 * provider when a DAO is already at hand.
 */
package com.fl.bloodpressure.di;

import com.fl.bloodpressure.db.dao.HeartRateDao;
import com.fl.bloodpressure.repo.HeartRateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideHeartRateRepositoryFactory implements Factory<HeartRateRepository> {
  private final Provider<HeartRateDao> heartRateDaoProvider;

  public RepositoryModule_ProvideHeartRateRepositoryFactory(
      Provider<HeartRateDao> heartRateDaoProvider) {
    this.heartRateDaoProvider = heartRateDaoProvider;
  }

  @Override
  public HeartRateRepository get() {
    return provideHeartRateRepository(heartRateDaoProvider.get());
  }

  public static RepositoryModule_ProvideHeartRateRepositoryFactory create(
      Provider<HeartRateDao> heartRateDaoProvider) {
    return new RepositoryModule_ProvideHeartRateRepositoryFactory(heartRateDaoProvider);
  }

  public static HeartRateRepository provideHeartRateRepository(HeartRateDao heartRateDao) {
    // Throws if the module returns null, so a null repository never reaches the requester.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideHeartRateRepository(heartRateDao));
  }
}
