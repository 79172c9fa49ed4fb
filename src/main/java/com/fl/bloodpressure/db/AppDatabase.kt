/*
 * Declares the Room database for blood pressure, BMI, heart rate, sugar and alarm records at
 * schema version 4, exposes one generated DAO per table, and supplies the step migrations that
 * bring older files up to date. Room runs migrations in sequence, so a version 1 file passes
 * through 1→2, 2→3 and 3→4 in turn. After migrating, Room compares the resulting tables with the
 * entity classes. Each CREATE TABLE here must therefore match its entity's columns, types and
 * nullability exactly.
 */
package com.fl.bloodpressure.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.fl.bloodpressure.db.dao.AlarmDao
import com.fl.bloodpressure.db.dao.BMIDao
import com.fl.bloodpressure.db.dao.BloodPressureDao
import com.fl.bloodpressure.db.dao.HeartRateDao
import com.fl.bloodpressure.db.dao.SugarDao
import com.fl.bloodpressure.model.AlarmData
import com.fl.bloodpressure.model.BMI
import com.fl.bloodpressure.model.BloodPressure
import com.fl.bloodpressure.model.HeartRate
import com.fl.bloodpressure.model.Sugar

/**
 * Room checks the stored schema against these entities, so changing any entity needs a higher
 * version and a Migration starting from 4; exportSchema = true asks Room to export each version's
 * schema as JSON.
 */
@Database(entities = [BloodPressure::class, BMI::class, HeartRate::class, Sugar::class, AlarmData::class], version = 4, exportSchema = true)
abstract class AppDatabase : RoomDatabase() {

    companion object {

        /**
         * Migrating from v1 to v2.
         * 1. We have added the [Sugar] table
         */
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            // IF NOT EXISTS leaves an existing t_sugar_record untouched, so this step does not
            // fail on a file where the table is already present.
            override fun migrate(database: SupportSQLiteDatabase) {
                // 1.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `t_sugar_record` (" +
                            "`concentration` TEXT NOT NULL, " +
                            "`measured` TEXT NOT NULL, " +
                            "`notes` TEXT NOT NULL, " +
                            "`measure_time` TEXT NOT NULL, " +
                            "`create_time` TEXT NOT NULL, " +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
                )

            }
        }

        /**
         * Migrating from v2 to v3.
         * Adds the [BMI] and [HeartRate] tables
         */
        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Both tables are created in one step, so a version 2 file gains BMI and heart
                // rate storage together.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `t_bmi_record` (" +
                            "`height` INTEGER NOT NULL, " +
                            "`weight` INTEGER NOT NULL, " +
                            "`age` INTEGER NOT NULL, " +
                            "`gender` TEXT NOT NULL, " +
                            "`date` TEXT NOT NULL," +
                            "`time` TEXT NOT NULL, " +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
                )

                // timeZone is the only nullable column here, so the HeartRate field mapped to it
                // must be nullable for Room's check after migration to pass.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `t_heart_record` (" +
                            "`hearRate` INTEGER NOT NULL, " +
                            "`timeZone` TEXT, " +
                            "`heartStatus` INTEGER NOT NULL, " +
                            "`date` TEXT NOT NULL, " +
                            "`time` TEXT NOT NULL, " +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
                )
            }
        }

        /**
         * Migrating from v3 to v4.
         * 1. We have added the [AlarmData] table
         */
        val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            // Room stores Boolean fields as INTEGER 0 or 1, so each weekday flag is an INTEGER
            // column beside its matching Code column.
            override fun migrate(database: SupportSQLiteDatabase) {
                // 1.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `t_alarm_data` (" +
                            "`hour` INTEGER NOT NULL," +
                            "`minute` INTEGER NOT NULL," +
                            "`name` TEXT NOT NULL, " +
                            "`time` TEXT NOT NULL, " +
                            "`notes` TEXT NOT NULL, " +

                            "`sunday` INTEGER NOT NULL, " +
                            "`monday` INTEGER NOT NULL, " +
                            "`tuesday` INTEGER NOT NULL, " +
                            "`wednesday` INTEGER NOT NULL, " +
                            "`thursday` INTEGER NOT NULL, " +
                            "`friday` INTEGER NOT NULL, " +
                            "`saturday` INTEGER NOT NULL, " +

                            "`sundayCode` INTEGER NOT NULL, " +
                            "`mondayCode` INTEGER NOT NULL, " +
                            "`tuesdayCode` INTEGER NOT NULL, " +
                            "`wednesdayCode` INTEGER NOT NULL, " +
                            "`thursdayCode` INTEGER NOT NULL, " +
                            "`fridayCode` INTEGER NOT NULL, " +
                            "`saturdayCode` INTEGER NOT NULL, " +

                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
                )

            }
        }

    }

    /**
     * Room generates the implementations of these accessors; callers get a DAO here rather than
     * constructing one.
     */
    abstract fun bloodPressureDao(): BloodPressureDao

    abstract fun bmiDao(): BMIDao

    abstract fun hearRateDao(): HeartRateDao

    abstract fun alarmDao(): AlarmDao

    abstract fun sugarDao(): SugarDao

}
