/*
 * Creates SugarRepository objects for Dagger by taking a SugarDao from the stored provider on each
 * get() and handing it to newInstance.
 */
package com.fl.bloodpressure.repo;

import com.fl.bloodpressure.db.dao.SugarDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SugarRepository_Factory implements Factory<SugarRepository> {
  private final Provider<SugarDao> sugarDaoProvider;

  public SugarRepository_Factory(Provider<SugarDao> sugarDaoProvider) {
    this.sugarDaoProvider = sugarDaoProvider;
  }

  @Override
  public SugarRepository get() {
    return newInstance(sugarDaoProvider.get());
  }

  // Only stores the provider; no DAO is fetched until get() is called.
  public static SugarRepository_Factory create(Provider<SugarDao> sugarDaoProvider) {
    return new SugarRepository_Factory(sugarDaoProvider);
  }

  public static SugarRepository newInstance(SugarDao sugarDao) {
    return new SugarRepository(sugarDao);
  }
}
