/*
 * Supplies BloodPressureRepository objects to Dagger: create() wraps a provider of
 * BloodPressureDao, and every get() asks that provider for a DAO and returns a new repository
 * around it.
 */
package com.fl.bloodpressure.repo;

import com.fl.bloodpressure.db.dao.BloodPressureDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BloodPressureRepository_Factory implements Factory<BloodPressureRepository> {
  private final Provider<BloodPressureDao> bloodPressureDaoProvider;

  public BloodPressureRepository_Factory(Provider<BloodPressureDao> bloodPressureDaoProvider) {
    this.bloodPressureDaoProvider = bloodPressureDaoProvider;
  }

  @Override
  public BloodPressureRepository get() {
    return newInstance(bloodPressureDaoProvider.get());
  }

  public static BloodPressureRepository_Factory create(
      Provider<BloodPressureDao> bloodPressureDaoProvider) {
    return new BloodPressureRepository_Factory(bloodPressureDaoProvider);
  }

  // Static route that needs no provider, for callers already holding a DAO; get() also builds
  // through it, so construction lives in one place.
  public static BloodPressureRepository newInstance(BloodPressureDao bloodPressureDao) {
    return new BloodPressureRepository(bloodPressureDao);
  }
}
