/*
 * Dagger factory for HeartRateRepository; get() pulls a HeartRateDao from the provider and wraps
 * it in a new repository each time it runs.
 */
package com.fl.bloodpressure.repo;

import com.fl.bloodpressure.db.dao.HeartRateDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HeartRateRepository_Factory implements Factory<HeartRateRepository> {
  // Asked once per get() call; the factory keeps no repository of its own, so nothing is cached
  // here.
  private final Provider<HeartRateDao> heartDaoProvider;

  public HeartRateRepository_Factory(Provider<HeartRateDao> heartDaoProvider) {
    this.heartDaoProvider = heartDaoProvider;
  }

  @Override
  public HeartRateRepository get() {
    return newInstance(heartDaoProvider.get());
  }

  public static HeartRateRepository_Factory create(Provider<HeartRateDao> heartDaoProvider) {
    return new HeartRateRepository_Factory(heartDaoProvider);
  }

  public static HeartRateRepository newInstance(HeartRateDao heartDao) {
    return new HeartRateRepository(heartDao);
  }
}
