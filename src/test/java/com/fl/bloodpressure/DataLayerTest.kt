/*
 * Checks that the view models the screens use read and write the app's Room database, starting
 * from a database file written with an older schema. The test first creates that file at version 3
 * with a raw SQLite helper, puts in one row per table and closes it. Only after that are the lazy
 * view models created, so Room opens the existing file rather than a new one. Reads then go
 * through the view models' flows, and the alarm insert goes through NewRecordViewModel.
 */
package com.fl.bloodpressure

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.robolectric.RuntimeEnvironment
import com.fl.bloodpressure.db.AppDatabase
import com.fl.bloodpressure.model.AlarmData
import com.fl.bloodpressure.viewmodels.NewRecordViewModel
import com.fl.bloodpressure.viewmodels.ShowRecordViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The data layer as the screens reach it: view models from the app's Hilt graph, over its Room database. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    private val newRecord by lazy { hiltViewModel<NewRecordViewModel>() }
    private val show by lazy { hiltViewModel<ShowRecordViewModel>() }

    @Test
    fun aVersion3DatabaseKeepsItsRowsAndGainsTheAlarmTable() {
        val context = RuntimeEnvironment.getApplication()
        // a version 3 database as the app's own migrations 1->2->3 leave it, with a row in each table
        val config = SupportSQLiteOpenHelper.Configuration.builder(context).name("BloodPressure.db")
            .callback(object : SupportSQLiteOpenHelper.Callback(3) {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    // Builds the first-version blood pressure table, then runs the app's own
                    // migrations on it, so the schema matches what an upgraded install would have.
                    db.execSQL("CREATE TABLE `t_blood_pressure` (`systolic` INTEGER NOT NULL, `diastolic` INTEGER NOT NULL, " +
                        "`pulse` INTEGER NOT NULL, `measure_time` TEXT NOT NULL, `measure_date` TEXT NOT NULL, " +
                        "`bps_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                    AppDatabase.MIGRATION_1_2.migrate(db)
                    AppDatabase.MIGRATION_2_3.migrate(db)
                    db.execSQL("INSERT INTO t_blood_pressure (systolic, diastolic, pulse, measure_time, measure_date) VALUES (121, 79, 66, '10:00', '01/01/2023')")
                    db.execSQL("INSERT INTO t_sugar_record (concentration, measured, notes, measure_time, create_time) VALUES ('6.1', 'Fasting', '', '10:00', '01/01/2023')")
                    db.execSQL("INSERT INTO t_bmi_record (height, weight, age, gender, date, time) VALUES (180, 75, 40, 'Male', '01/01/2023', '10:00')")
                    db.execSQL("INSERT INTO t_heart_record (hearRate, timeZone, heartStatus, date, time) VALUES (64, 'rest', 1, '01/01/2023', '10:00')")
                }
                // Nothing is needed on upgrade, because the file is always created new here.
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }).build()
        // Asking for the writable database creates the file and runs onCreate. Closing it releases
        // the file before Room opens it.
        FrameworkSQLiteOpenHelperFactory().create(config).apply { writableDatabase; close() }

        // These reads create the view models, and so open the database through Room, for the first
        // time.
        runBlocking {
            assertEquals(listOf(121), show.allBloodPressureRecords.first().map { it.sys })
            assertEquals(listOf("6.1"), show.getAllItemsSugar.first().map { it.concentration })
        }
        assertEquals(listOf(180), show.getAllItemsBMI.await { it.isNotEmpty() }.map { it.height })
        assertEquals(listOf(64), show.getAllItemsHeartRate.await { it.isNotEmpty() }.map { it.hearRate })
        // The alarm insert and read only work if the table exists after Room has opened the
        // version 3 file.
        newRecord.insertAlarmRecord(alarm("Heart rate", monday = true))
        assertEquals(listOf("Heart rate"), show.alarmRecordList.items { it.isNotEmpty() }.map { it.name })
    }

    /**
     * Only the name and the monday flag vary. The flag sets both the seventh argument and the
     * fourteenth, which is 1001 when the flag is set and 0 otherwise.
     */
    private fun alarm(name: String, monday: Boolean) = AlarmData(8, 30, name, "08:30", "", false, monday, false, false,
        false, false, false, 0, if (monday) 1001 else 0, 0, 0, 0, 0, 0)
}
