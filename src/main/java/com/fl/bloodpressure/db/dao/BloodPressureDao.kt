/*
 * Provides Room access to t_blood_pressure. Readings are inserted or replaced, updated in place by
 * bps_id, and deleted by entity or by id. They are read newest first as a Flow or as pages, or for
 * a measure_time window in ascending order.
 */
package com.fl.bloodpressure.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fl.bloodpressure.model.BloodPressure
import kotlinx.coroutines.flow.Flow

/**
 * Data access object for [BloodPressure] table.
 */
@Dao
interface BloodPressureDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg bloodPressure: BloodPressure)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBloodPressure(bloodPressure: BloodPressure): Long

    @Query("SELECT * FROM t_blood_pressure ORDER BY measure_time DESC")
    fun getAllItems(): Flow<List<BloodPressure>>

    @Query("SELECT * from t_blood_pressure WHERE bps_id = :recordId ORDER BY measure_time DESC")
    fun getRecordByIdLiveData(recordId: Long): LiveData<BloodPressure>

    /**
     * BETWEEN includes both bounds; this plain List query blocks, and by default Room rejects it
     * on the main thread.
     */
    @Query("SELECT * FROM t_blood_pressure WHERE measure_time between :startOfTheDay and :endOfTheDay ORDER BY measure_time ASC")
    fun queryBloodPressureRecordList(
        startOfTheDay: Long,
        endOfTheDay: Long,
    ): List<BloodPressure>

    @Query("SELECT * FROM t_blood_pressure ORDER BY measure_time DESC")
    fun queryBloodPressureRecordList(): PagingSource<Int, BloodPressure>

    /**
     * Rewrites all measured values and both time columns of the row whose bps_id equals id;
     * nothing changes when no row matches.
     */
    @Query("UPDATE t_blood_pressure SET systolic=:newsys,diastolic=:newdis,pulse=:newpuls,measure_time=:newTime,measure_date=:newDate WHERE bps_id = :id")
    fun update(
        id: String,
        newsys: Int,
        newdis: Int,
        newpuls: Int,
        newTime: String,
        newDate: String,
    )

    @Delete
    fun delete(vararg bloodPressure: BloodPressure)

    /**
     * Room expands the IN list to one bound value per id passed, so every listed reading is
     * deleted in one statement.
     */
    @Query("DELETE FROM t_blood_pressure WHERE bps_id in (:id)")
    fun delete(vararg id: Long)


}
