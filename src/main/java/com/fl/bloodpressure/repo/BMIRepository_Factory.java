/*
 * Builds BMIRepository instances for Dagger. Each get() takes a BMIDao from the held provider and
 * passes it to newInstance, which always constructs a new repository, so whether the DAO is shared
 * depends on the provider given to create().
 */
package com.fl.bloodpressure.repo;

import com.fl.bloodpressure.db.dao.BMIDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BMIRepository_Factory implements Factory<BMIRepository> {
  private final Provider<BMIDao> bmiDaoProvider;

  public BMIRepository_Factory(Provider<BMIDao> bmiDaoProvider) {
    this.bmiDaoProvider = bmiDaoProvider;
  }

  @Override
  public BMIRepository get() {
    return newInstance(bmiDaoProvider.get());
  }

  public static BMIRepository_Factory create(Provider<BMIDao> bmiDaoProvider) {
    return new BMIRepository_Factory(bmiDaoProvider);
  }

  public static BMIRepository newInstance(BMIDao bmiDao) {
    return new BMIRepository(bmiDao);
  }
}
