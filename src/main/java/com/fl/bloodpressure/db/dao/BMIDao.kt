/*
 * Provides Room access to t_bmi_record. Records are inserted or replaced, rewritten field by field
 * through update, and read in id order as pages or observed lists. Height and weight are also
 * summarised as observed average, minimum and maximum values.
 */
package com.fl.bloodpressure.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fl.bloodpressure.model.BMI

@Dao
interface BMIDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg bmi: BMI)

    /**
     * The suspend form runs off the caller's thread and returns the SQLite row id of the written
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBMI(bmi: BMI): Long


    @Delete
    fun delete(vararg bmi: BMI)

    @Query("DELETE FROM t_bmi_record")
    fun deleteAll()



    /**
     * id arrives as text; the comparison applies the column's integer affinity, so "7" updates row
     * 7.
     */
    @Query("UPDATE t_bmi_record SET height=:height,weight=:weight,age=:age,gender=:gender,date=:date,time=:time WHERE id = :id")
    fun update(
        id: String,
        height: Int,
        weight: Int,
        age: Int,
        gender: String,
        date: String,
        time: String,
    )

    @Query("SELECT * FROM t_bmi_record ORDER BY id ASC")
    fun queryBMIRecordList(): PagingSource<Int, BMI>

    @Query("SELECT * FROM t_bmi_record ORDER BY id ASC LIMIT 1")
    fun queryBMIRecordListLimited(): PagingSource<Int, BMI>

    /**
     * Descending order with LIMIT 1 returns only the row with the largest id.
     */
    @Query("SELECT * FROM t_bmi_record ORDER BY id DESC LIMIT 1")
    fun queryBMIRecordListLimitedMin(): PagingSource<Int, BMI>


    @Query("SELECT * FROM t_bmi_record ORDER BY id ASC")
    fun getAllItems(): LiveData<List<BMI>>

    @Query("SELECT * FROM t_bmi_record ORDER BY id ASC Limit 1")
    fun getAllItemsLimited(): LiveData<List<BMI>>

    /**
     * Over an empty table AVG, MIN and MAX yield NULL, so these LiveData emit null; heights 170
     * and 175 give an average of 172.5, which is read into an Int?.
     */
    @Query("SELECT AVG(height) FROM t_bmi_record")
    fun queryAVGHeight(): LiveData<Int?>

    @Query("SELECT AVG(weight) FROM t_bmi_record")
    fun queryAVGWeight(): LiveData<Int?>

    @Query("SELECT MIN(height) FROM t_bmi_record")
    fun queryMINHeight(): LiveData<Int?>

    @Query("SELECT MAX(height) FROM t_bmi_record")
    fun queryMAXHeight(): LiveData<Int?>

    @Query("SELECT MIN(weight) FROM t_bmi_record")
    fun queryMINWeight(): LiveData<Int?>

    @Query("SELECT MAX(weight) FROM t_bmi_record")
    fun queryMAXWeight(): LiveData<Int?>

    /**
     * An aggregate with no GROUP BY already yields one row, so each Limited query gives the same
     * value as its unlimited twin.
     */
    @Query("SELECT AVG(height) FROM t_bmi_record Limit 1;")
    fun queryAVGHeightLimited(): LiveData<Int?>

    @Query("SELECT AVG(weight) FROM t_bmi_record Limit 1")
    fun queryAVGWeightLimited(): LiveData<Int?>

    @Query("SELECT MIN(height) FROM t_bmi_record Limit 1")
    fun queryMINHeightLimited(): LiveData<Int?>

    @Query("SELECT MAX(height) FROM t_bmi_record Limit 1")
    fun queryMAXHeightLimited(): LiveData<Int?>

    @Query("SELECT MIN(weight) FROM t_bmi_record Limit 1")
    fun queryMINWeightLimited(): LiveData<Int?>

    @Query("SELECT MAX(weight) FROM t_bmi_record Limit 1")
    fun queryMAXWeightLimited(): LiveData<Int?>
}
