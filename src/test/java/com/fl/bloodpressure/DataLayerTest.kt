package com.fl.bloodpressure

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.robolectric.RuntimeEnvironment
import com.fl.bloodpressure.db.AppDatabase
import com.fl.bloodpressure.model.AlarmData
import com.fl.bloodpressure.model.BMI
import com.fl.bloodpressure.model.BloodPressure
import com.fl.bloodpressure.model.HeartRate
import com.fl.bloodpressure.model.Sugar
import com.fl.bloodpressure.viewmodels.NewRecordViewModel
import com.fl.bloodpressure.viewmodels.ShowRecordViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The data layer as the screens reach it: view models from the app's Hilt graph, over its Room database. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    private val newRecord by lazy { hiltViewModel<NewRecordViewModel>() }
    private val show by lazy { hiltViewModel<ShowRecordViewModel>() }

    @Test
    fun bloodPressureIsSavedListedUpdatedAndDeleted() = runBlocking {
        newRecord.insertBloodPressure(BloodPressure(118, 76, 70, "2024-05-01 08:00", "01/05/2024"))
        newRecord.insertBloodPressure(BloodPressure(145, 95, 80, "2024-05-02 08:00", "02/05/2024"))
        val id = newRecord.bloodPressure.value!!
        assertEquals(listOf(145, 118), show.allBloodPressureRecords.first().map { it.sys })
        assertEquals(2, show.bloodPressureRecordList.items { it.size == 2 }.size)

        show.update(id.toString(), 150, 99, 85, "2024-05-03 09:00", "03/05/2024")
        val updated = show.allBloodPressureRecords.first().single { it.id == id }
        assertEquals(listOf(150, 99, 85), listOf(updated.sys, updated.dia, updated.pul))
        assertEquals("2024-05-03 09:00" to "03/05/2024", updated.measureTime to updated.createTime)

        show.delRecord(updated)
        assertEquals(listOf(118), show.allBloodPressureRecords.first().map { it.sys })
    }

    @Test
    fun sugarIsSavedListedUpdatedAndDeleted() = runBlocking {
        newRecord.insertSugarRecord(Sugar("5.4", "Fasting", "", "10:00", "01/05/2024"))
        newRecord.insertSugarRecord(Sugar("7.9", "After meal", "lunch", "14:00", "01/05/2024"))
        val id = newRecord.bloodSugar.value!!
        assertEquals(2, show.getAllItemsSugar.first().size)
        assertEquals(2, show.sugarRecordList.items { it.size == 2 }.size)

        show.updateSugar(id.toString(), "8.1", "Before bed", "late", "01/05/2024", "22:00")
        val updated = show.getAllItemsSugar.first().single { it.id == id }
        assertEquals(listOf("8.1", "Before bed", "late"), listOf(updated.concentration, updated.measured, updated.notes))

        show.delRecordSugar(updated)
        assertEquals(listOf("5.4"), show.getAllItemsSugar.first().map { it.concentration })
    }

    @Test
    fun bmiIsSavedUpdatedDeletedAndSummarised() = runBlocking {
        for ((height, weight) in listOf(150 to 50, 160 to 62, 170 to 80)) {
            newRecord.insertBMIRecord(BMI(height, weight, 30, "Male", "01/05/2024", "10:00"))
        }
        assertEquals(3, show.getAllItemsBMI.await { it.size == 3 }.size)
        assertEquals(170, show.getMaxHeight.await { it != null })
        assertEquals(150, show.getMINHeight.await { it != null })
        assertEquals(160, show.queryAVGHeight.await { it != null })
        assertEquals(80, show.queryMAXWeight.await { it != null })
        assertEquals(50, show.queryMINWeight.await { it != null })
        assertEquals(64, show.queryAVGWeight.await { it != null })
        assertEquals(3, show.bmiRecordList.items { it.size == 3 }.size)

        val first = show.getAllItemsBMI.await().first()
        show.updateBMI(first.id.toString(), 155, 55, 31, "Female", "02/05/2024", "11:00")
        val updated = show.getAllItemsBMI.await { l -> l.any { it.height == 155 } }.single { it.id == first.id }
        assertEquals(BMI(155, 55, 31, "Female", "02/05/2024", "11:00"), updated)

        show.delRecordBMI(updated)
        assertEquals(2, show.getAllItemsBMI.await { it.size == 2 }.size)
        show.deleteAllBMI()
        assertTrue(show.getAllItemsBMI.await { it.isEmpty() }.isEmpty())
    }

    @Test
    fun heartRateIsSavedSummarisedAndDeleted() {
        for (bpm in listOf(60, 75, 99)) newRecord.insertHeartRateRecord(HeartRate(bpm, 1, "rest", "01/05/2024", "10:00"))
        val rows = show.getAllItemsHeartRate.await { it.size == 3 }
        assertEquals(listOf(60, 75, 99), rows.map { it.hearRate })
        assertEquals(99, show.getMaxHeartRate.await { it != null })
        assertEquals(60, show.getMINHeartRate.await { it != null })
        assertEquals(78, show.queryAVGHeartRate.await { it != null })
        assertEquals(3, show.heartRateRecordList.items { it.size == 3 }.size)

        show.delRecordHeartRate(rows[1])
        assertEquals(listOf(60, 99), show.getAllItemsHeartRate.await { it.size == 2 }.map { it.hearRate })
        show.deleteAllHeartRate()
        assertTrue(show.getAllItemsHeartRate.await { it.isEmpty() }.isEmpty())
    }

    @Test
    fun alarmIsSavedToggledAndDeleted() {
        newRecord.insertAlarmRecord(alarm("Blood pressure", monday = true))
        newRecord.insertAlarmRecord(alarm("Blood sugar", monday = false))
        val alarms = show.alarmRecordList.items { it.size == 2 }
        val bp = alarms.single { it.name == "Blood pressure" }

        show.updateMonday(bp.id, false, 0)
        show.updateFriday(bp.id, true, 4242)
        val toggled = show.alarmRecordList.items { l -> l.any { it.friday } }.single { it.id == bp.id }
        assertEquals(listOf(false, true, 4242), listOf(toggled.monday, toggled.friday, toggled.fridayCode))

        show.delRecordAlarm(toggled)
        assertEquals(listOf("Blood sugar"), show.alarmRecordList.items { it.size == 1 }.map { it.name })
    }

    @Test
    fun aVersion3DatabaseKeepsItsRowsAndGainsTheAlarmTable() {
        val context = RuntimeEnvironment.getApplication()
        // a version 3 database as the app's own migrations 1->2->3 leave it, with a row in each table
        val config = SupportSQLiteOpenHelper.Configuration.builder(context).name("BloodPressure.db")
            .callback(object : SupportSQLiteOpenHelper.Callback(3) {
                override fun onCreate(db: SupportSQLiteDatabase) {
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
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }).build()
        FrameworkSQLiteOpenHelperFactory().create(config).apply { writableDatabase; close() }

        runBlocking {
            assertEquals(listOf(121), show.allBloodPressureRecords.first().map { it.sys })
            assertEquals(listOf("6.1"), show.getAllItemsSugar.first().map { it.concentration })
        }
        assertEquals(listOf(180), show.getAllItemsBMI.await { it.isNotEmpty() }.map { it.height })
        assertEquals(listOf(64), show.getAllItemsHeartRate.await { it.isNotEmpty() }.map { it.hearRate })
        newRecord.insertAlarmRecord(alarm("Heart rate", monday = true))
        assertEquals(listOf("Heart rate"), show.alarmRecordList.items { it.isNotEmpty() }.map { it.name })
    }

    private fun alarm(name: String, monday: Boolean) = AlarmData(8, 30, name, "08:30", "", false, monday, false, false,
        false, false, false, 0, if (monday) 1001 else 0, 0, 0, 0, 0, 0)
}
