/*
 * Supplies a BloodPressureRepository by obtaining a BloodPressureDao from the held provider, then
 * passing it to RepositoryModule's provideBloodPressureRepository. The DAO is requested only when
 * get() runs, not at construction. Nothing is kept between calls.
 */
package com.fl.bloodpressure.di;

import com.fl.bloodpressure.db.dao.BloodPressureDao;
import com.fl.bloodpressure.repo.BloodPressureRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideBloodPressureRepositoryFactory implements Factory<BloodPressureRepository> {
  private final Provider<BloodPressureDao> bloodPressureDaoProvider;

  public RepositoryModule_ProvideBloodPressureRepositoryFactory(
      Provider<BloodPressureDao> bloodPressureDaoProvider) {
    this.bloodPressureDaoProvider = bloodPressureDaoProvider;
  }

  @Override
  public BloodPressureRepository get() {
    return provideBloodPressureRepository(bloodPressureDaoProvider.get());
  }

  /**
   * Static counterpart to the constructor that only stores the provider and resolves nothing until
   * get() is called.
   */
  public static RepositoryModule_ProvideBloodPressureRepositoryFactory create(
      Provider<BloodPressureDao> bloodPressureDaoProvider) {
    return new RepositoryModule_ProvideBloodPressureRepositoryFactory(bloodPressureDaoProvider);
  }

  public static BloodPressureRepository provideBloodPressureRepository(
      BloodPressureDao bloodPressureDao) {
    // A null from the module method fails here rather than being handed to the requester.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideBloodPressureRepository(bloodPressureDao));
  }
}
