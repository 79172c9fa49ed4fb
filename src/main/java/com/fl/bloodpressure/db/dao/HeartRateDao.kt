/*
 * Provides Room access to t_heart_record. Rows are inserted, replaced, updated, deleted, and read
 * as pages or observed lists. Average, minimum and maximum hearRate are observed as single values.
 */
package com.fl.bloodpressure.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fl.bloodpressure.model.HeartRate

@Dao
interface HeartRateDao {

    /**
     * REPLACE overwrites a row that shares the inserted record's id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg heartRate: HeartRate)

    @Delete
    fun delete(vararg heartRate: HeartRate)

    @Query("DELETE FROM t_heart_record")
    fun deleteAll()

    /**
     * With no ORDER BY, these pages come in whatever order SQLite returns;
     * queryHeartRateRecordListLimited runs this same query with no LIMIT.
     */
    @Query("SELECT * FROM t_heart_record")
    fun queryHeartRateRecordList(): PagingSource<Int, HeartRate>

    @Query("SELECT * FROM t_heart_record")
    fun queryHeartRateRecordListLimited(): PagingSource<Int, HeartRate>

    @Query("UPDATE t_heart_record SET hearRate=:hearRate,timeZone=:timeZone,heartStatus=:heartStatus,date=:date,time=:time  WHERE id = :id")
    fun update(
        id: String,
        hearRate: Int,
        timeZone: String,
        heartStatus: Int,
        date: String,
        time: String,
    )

    @Query("SELECT * FROM t_heart_record ORDER BY id ASC")
    fun getAllItems(): LiveData<List<HeartRate>>

    @Query("SELECT * FROM t_heart_record ORDER BY id ASC Limit 1")
    fun getAllItemsLimited(): LiveData<List<HeartRate>>

    /**
     * On an empty table these aggregates yield NULL, so the LiveData emits null.
     */
    @Query("SELECT AVG(hearRate) FROM t_heart_record")
    fun queryAVGHeartRate(): LiveData<Int?>

    @Query("SELECT MIN(hearRate) FROM t_heart_record")
    fun queryMINHeartRate(): LiveData<Int?>

    @Query("SELECT MAX(hearRate) FROM t_heart_record")
    fun queryMAXHeartRate(): LiveData<Int?>

}
