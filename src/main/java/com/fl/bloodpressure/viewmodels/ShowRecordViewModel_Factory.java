/*
 * Builds ShowRecordViewModel objects for Dagger from five repository providers covering blood
 * pressure, sugar, BMI, heart rate and alarms. Construction and create() merely keep the
 * providers, and no repository is requested until get() is called. Each get() then fetches one
 * repository from every provider and passes all five to newInstance, which invokes the view model
 * constructor. A new view model results every time, and whether repositories are reused is up to
 * the providers.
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
public final class ShowRecordViewModel_Factory implements Factory<ShowRecordViewModel> {
  private final Provider<BloodPressureRepository> bloodPressureRepositoryProvider;

  private final Provider<SugarRepository> sugarRepositoryProvider;

  private final Provider<BMIRepository> bmiRepositoryProvider;

  private final Provider<HeartRateRepository> heartRateRepositoryProvider;

  private final Provider<AlarmRepository> alarmRepositoryProvider;

  public ShowRecordViewModel_Factory(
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
  public ShowRecordViewModel get() {
    // Arguments are evaluated left to right, so the blood pressure provider is asked first and the
    // alarm provider last; an exception from any provider stops the later ones and no view model
    // is returned.
    return newInstance(bloodPressureRepositoryProvider.get(), sugarRepositoryProvider.get(), bmiRepositoryProvider.get(), heartRateRepositoryProvider.get(), alarmRepositoryProvider.get());
  }

  public static ShowRecordViewModel_Factory create(
      Provider<BloodPressureRepository> bloodPressureRepositoryProvider,
      Provider<SugarRepository> sugarRepositoryProvider,
      Provider<BMIRepository> bmiRepositoryProvider,
      Provider<HeartRateRepository> heartRateRepositoryProvider,
      Provider<AlarmRepository> alarmRepositoryProvider) {
    return new ShowRecordViewModel_Factory(bloodPressureRepositoryProvider, sugarRepositoryProvider, bmiRepositoryProvider, heartRateRepositoryProvider, alarmRepositoryProvider);
  }

  // Accepts already built repositories in the view model constructor's order, so code without
  // providers can still build one.
  public static ShowRecordViewModel newInstance(
      BloodPressureRepository bloodPressureRepository, SugarRepository sugarRepository,
      BMIRepository bmiRepository, HeartRateRepository heartRateRepository,
      AlarmRepository alarmRepository) {
    return new ShowRecordViewModel(bloodPressureRepository, sugarRepository, bmiRepository, heartRateRepository, alarmRepository);
  }
}
