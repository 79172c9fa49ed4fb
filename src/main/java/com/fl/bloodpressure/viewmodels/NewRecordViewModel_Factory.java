/*
 * Builds NewRecordViewModel objects for Dagger from five repository providers covering blood
 * pressure, sugar, BMI, heart rate and alarms. The constructor and create() only store the
 * providers, and nothing is fetched until get() runs. Each get() then asks every provider for a
 * repository and passes the five to newInstance, which calls the view model constructor. So every
 * call yields a new view model, while any sharing of repositories is left to the providers.
 */
package com.fl.bloodpressure.viewmodels;

import com.fl.bloodpressure.repo.AlarmRepository;
import com.fl.bloodpressure.repo.BMIRepository;
import com.fl.bloodpressure.repo.BloodPressureRepository;
import com.fl.bloodpressure.repo.HeartRateRepository;
import com.fl.bloodpressure.repo.SugarRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewRecordViewModel_Factory implements Factory<NewRecordViewModel> {
  private final Provider<BloodPressureRepository> bloodPressureRepositoryProvider;

  private final Provider<SugarRepository> sugarRepositoryProvider;

  private final Provider<BMIRepository> bmiRepositoryProvider;

  private final Provider<HeartRateRepository> heartRateRepositoryProvider;

  private final Provider<AlarmRepository> alarmRepositoryProvider;

  public NewRecordViewModel_Factory(
      Provider<BloodPressureRepository> bloodPressureRepositoryProvider,
      Provider<SugarRepository> sugarRepositoryProvider,
      Provider<BMIRepository> bmiRepositoryProvider,
      Provider<HeartRateRepository> heartRateRepositoryProvider,
      Provider<AlarmRepository> alarmRepositoryProvider) {
    this.bloodPressureRepositoryProvider = bloodPressureRepositoryProvider;
    this.sugarRepositoryProvider = sugarRepositoryProvider;
    this.bmiRepositoryProvider = bmiRepositoryProvider;
    this.heartRateRepositoryProvider = heartRateRepositoryProvider;
    this.alarmRepositoryProvider = alarmRepositoryProvider;
  }

  @Override
  public NewRecordViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in this order, blood
    // pressure first and alarm last; if one throws, the later providers are not asked and no view
    // model is built.
    return newInstance(bloodPressureRepositoryProvider.get(), sugarRepositoryProvider.get(), bmiRepositoryProvider.get(), heartRateRepositoryProvider.get(), alarmRepositoryProvider.get());
  }

  public static NewRecordViewModel_Factory create(
      Provider<BloodPressureRepository> bloodPressureRepositoryProvider,
      Provider<SugarRepository> sugarRepositoryProvider,
      Provider<BMIRepository> bmiRepositoryProvider,
      Provider<HeartRateRepository> heartRateRepositoryProvider,
      Provider<AlarmRepository> alarmRepositoryProvider) {
    return new NewRecordViewModel_Factory(bloodPressureRepositoryProvider, sugarRepositoryProvider, bmiRepositoryProvider, heartRateRepositoryProvider, alarmRepositoryProvider);
  }

  // Takes ready repositories in the same order as the view model constructor, so a caller can
  // build one without providers.
  public static NewRecordViewModel newInstance(
      BloodPressureRepository bloodPressureRepository, SugarRepository sugarRepository,
      BMIRepository bmiRepository, HeartRateRepository heartRateRepository,
      AlarmRepository alarmRepository) {
    return new NewRecordViewModel(bloodPressureRepository, sugarRepository, bmiRepository, heartRateRepository, alarmRepository);
  }
}
