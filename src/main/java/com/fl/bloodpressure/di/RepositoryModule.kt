/*
 * Wraps each DAO from DatabaseModule in its repository, also scoped to the singleton component.
 * Data then flows from the database to the DAO to the repository, with one repository per data
 * type shared across the app.
 */
package com.fl.bloodpressure.di

import com.fl.bloodpressure.db.dao.AlarmDao
import com.fl.bloodpressure.db.dao.BMIDao
import com.fl.bloodpressure.db.dao.BloodPressureDao
import com.fl.bloodpressure.db.dao.HeartRateDao
import com.fl.bloodpressure.db.dao.SugarDao
import com.fl.bloodpressure.repo.AlarmRepository
import com.fl.bloodpressure.repo.BMIRepository
import com.fl.bloodpressure.repo.BloodPressureRepository
import com.fl.bloodpressure.repo.HeartRateRepository
import com.fl.bloodpressure.repo.SugarRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    /**
     * Hilt fills the DAO argument from DatabaseModule's provider, and because both are singletons,
     * this repository and any other consumer of the DAO get the same DAO instance.
     */
    @Provides
    @Singleton
    fun provideBloodPressureRepository(bloodPressureDao: BloodPressureDao): BloodPressureRepository =
        BloodPressureRepository(bloodPressureDao)

    @Provides
    @Singleton
    fun provideSugarRepository(sugarDao: SugarDao): SugarRepository =
        SugarRepository(sugarDao)


    @Provides
    @Singleton
    fun provideBMIRepository(bmiDao: BMIDao): BMIRepository =
        BMIRepository(bmiDao)

    @Provides
    @Singleton
    fun provideHeartRateRepository(heartRateDao: HeartRateDao): HeartRateRepository =
        HeartRateRepository(heartRateDao)

    /**
     * Alarm data takes the same path as the health readings: the shared database, then its DAO,
     * then this repository.
     */
    @Provides
    @Singleton
    fun provideAlarmRepository(alarmDao: AlarmDao): AlarmRepository =
        AlarmRepository(alarmDao)
}
