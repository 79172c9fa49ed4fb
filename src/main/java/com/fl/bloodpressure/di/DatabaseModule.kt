/*
 * Builds a single Room database for the application's singleton component and hands out its DAOs.
 * Each DAO provider takes the database made by provideDatabase, so Hilt resolves that database
 * first and every DAO comes from the same instance.
 */
package com.fl.bloodpressure.di

import android.content.Context

import androidx.room.Room

import com.fl.bloodpressure.db.AppDatabase
import com.fl.bloodpressure.db.dao.AlarmDao
import com.fl.bloodpressure.db.dao.BMIDao
import com.fl.bloodpressure.db.dao.BloodPressureDao
import com.fl.bloodpressure.db.dao.HeartRateDao
import com.fl.bloodpressure.db.dao.SugarDao

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    /**
     * Room keeps the file under this name in the app's database directory, so changing it opens a
     * new, empty file instead of the existing data.
     */
    private const val DB_NAME = "BloodPressure.db"

    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext appContext: Context): AppDatabase {
        // The application context keeps this long-lived database from holding an activity. When an
        // older file is opened, Room chains the listed migrations by their start and end versions,
        // and opening fails if no path reaches the current schema version.
        return Room.databaseBuilder(
            appContext,
            AppDatabase::class.java,
            DB_NAME
        )
            .allowMainThreadQueries()
            .addMigrations(
                AppDatabase.MIGRATION_1_2,
                AppDatabase.MIGRATION_2_3,
                AppDatabase.MIGRATION_3_4,
            )
            .build()
    }

    @Provides
    @Singleton
    fun provideBloodPressureDao(appDatabase: AppDatabase): BloodPressureDao {
        return appDatabase.bloodPressureDao()
    }

    @Provides
    @Singleton
    fun provideSugarDao(appDatabase: AppDatabase): SugarDao {
        return appDatabase.sugarDao()
    }

    @Provides
    @Singleton
    fun provideBMIDao(appDatabase: AppDatabase): BMIDao {
        return appDatabase.bmiDao()
    }

    @Provides
    @Singleton
    fun provideHeartRateDao(appDatabase: AppDatabase): HeartRateDao {
        return appDatabase.hearRateDao()
    }

    @Provides
    @Singleton
    fun provideAlarmDao(appDatabase: AppDatabase): AlarmDao {
        return appDatabase.alarmDao()
    }
}
