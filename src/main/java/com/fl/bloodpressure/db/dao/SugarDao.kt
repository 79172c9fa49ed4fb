/*
 * Provides Room access to t_sugar_record. Readings are inserted or replaced, updated by id, and
 * deleted singly or in batches. They are read newest first as a Flow or as pages, or oldest first
 * for a measure_time window.
 */
package com.fl.bloodpressure.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fl.bloodpressure.model.Sugar
import kotlinx.coroutines.flow.Flow

@Dao
interface SugarDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg sugar: Sugar)

    /**
     * Returns the row id SQLite assigned to the written reading.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBloodSugar(sugar: Sugar): Long

    @Query("SELECT * FROM t_sugar_record ORDER BY measure_time DESC")
    fun getAllItems(): Flow<List<Sugar>>

    @Query("SELECT * FROM t_sugar_record ORDER BY measure_time DESC")
    fun querySugarRecordList(): PagingSource<Int, Sugar>

    /**
     * BETWEEN includes both bounds, so a reading timed exactly at endOfTheDay is returned.
     */
    @Query("SELECT * FROM t_sugar_record WHERE measure_time between :startOfTheDay and :endOfTheDay ORDER BY measure_time ASC")
    fun querySugarRecordList(startOfTheDay: Long, endOfTheDay: Long): List<Sugar>

    @Query("UPDATE t_sugar_record SET concentration=:concentration,measured=:measured,notes=:notes,measure_time=:newTime,create_time=:newDate  WHERE id = :id")
    fun update(
        id: String,
        concentration: String,
        measured: String,
        notes: String,
        newTime: String,
        newDate: String
    )

    @Delete
    fun delete(vararg sugar: Sugar)

    /**
     * SQLite column names ignore case, so Id here names the id column.
     */
    @Query("DELETE FROM t_sugar_record WHERE Id in (:id)")
    fun delete(vararg id: Long)

    @Query("DELETE FROM t_sugar_record WHERE Id = :sugarId")
    fun deleteById(sugarId: Long)
}
