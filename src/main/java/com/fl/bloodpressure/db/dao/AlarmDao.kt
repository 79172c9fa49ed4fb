/*
 * Provides Room access to t_alarm_data. Alarms are added or replaced whole, and read in id order
 * either as pages or as observed lists. Each weekday's flag and code pair can be rewritten on its
 * own without touching the other days.
 */
package com.fl.bloodpressure.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fl.bloodpressure.model.AlarmData

@Dao
interface AlarmDao {
    /**
     * REPLACE deletes any row that shares the inserted alarm's primary key before inserting, so
     * saving an existing alarm overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg alarmData: AlarmData)

    @Delete
    fun delete(vararg alarmData: AlarmData)

    @Query("DELETE FROM t_alarm_data")
    fun deleteAll()

    @Query("SELECT * FROM t_alarm_data ORDER BY id ASC")
    fun queryAlarmRecordList(): PagingSource<Int, AlarmData>

    /**
     * With ascending order and LIMIT 1, only the row with the smallest id is returned.
     */
    @Query("SELECT * FROM t_alarm_data ORDER BY id ASC LIMIT 1")
    fun queryAlarmRecordListLimited(): PagingSource<Int, AlarmData>

    /**
     * The LiveData re-runs the query and emits a new list whenever t_alarm_data changes while it
     * is observed.
     */
    @Query("SELECT * FROM t_alarm_data ORDER BY id ASC")
    fun getAllItems(): LiveData<List<AlarmData>>

    @Query("SELECT * FROM t_alarm_data ORDER BY id ASC Limit 1")
    fun getAllItemsLimited(): LiveData<List<AlarmData>>

    /**
     * The id is compared with LIKE; a number holds no wildcard characters, so this selects the row
     * whose id matches, and Room binds the Boolean as 1 or 0.
     */
    @Query("UPDATE t_alarm_data SET sunday=:sunday,sundayCode=:sundayCode WHERE id LIKE :id ")
    fun updateSunday(
        id: Long,
        sunday: Boolean,
        sundayCode: Int,
    )

    @Query("UPDATE t_alarm_data SET monday=:monday,mondayCode=:mondayCode WHERE id LIKE :id ")
    fun updateMonday(
        id: Long,
        monday: Boolean,
        mondayCode: Int,
    )

    @Query("UPDATE t_alarm_data SET tuesday=:tuesday,tuesdayCode=:tuesdayCode WHERE id LIKE :id ")
    fun updateTuesday(
        id: Long,
        tuesday: Boolean,
        tuesdayCode: Int,
    )

    @Query("UPDATE t_alarm_data SET wednesday=:wednesday,wednesdayCode=:wednesdayCode WHERE id LIKE :id ")
    fun updateWednesday(
        id: Long,
        wednesday: Boolean,
        wednesdayCode: Int,
    )

    @Query("UPDATE t_alarm_data SET thursday=:thursday,thursdayCode=:thursdayCode WHERE id LIKE :id ")
    fun updateThursday(
        id: Long,
        thursday: Boolean,
        thursdayCode: Int,
    )

    @Query("UPDATE t_alarm_data SET friday=:friday,fridayCode=:fridayCode WHERE id LIKE :id ")
    fun updateFriday(
        id: Long,
        friday: Boolean,
        fridayCode: Int,
    )

    @Query("UPDATE t_alarm_data SET saturday=:saturday,saturdayCode=:saturdayCode WHERE id LIKE :id ")
    fun updateSaturday(
        id: Long,
        saturday: Boolean,
        saturdayCode: Int,
    )
}
