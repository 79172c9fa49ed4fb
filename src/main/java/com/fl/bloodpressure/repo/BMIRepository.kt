/*
 * Wraps BMIDao for BMI records, and each plain and Limited pair of methods picks between two DAO
 * queries of the same shape. Paged lists come back as Flows of PagingData, while aggregates and
 * full lists come back as LiveData from the DAO; writes pass through unchanged.
 */
package com.fl.bloodpressure.repo

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.fl.bloodpressure.db.dao.BMIDao
import com.fl.bloodpressure.model.BMI
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class BMIRepository @Inject constructor(private val bmiDao: BMIDao) {
    /**
     * These are the same settings as the other repositories: 20 rows per load, with a prefetch 3
     * items before the loaded end.
     */
    private val pagingConfig = PagingConfig(
        pageSize = 20,
        prefetchDistance = 3,
        enablePlaceholders = false,
        initialLoadSize = 20
    )

    /**
     * The factory lambda runs again each time the current paging source is invalidated, so every
     * refresh gets a fresh DAO source instead of reusing a spent one.
     */
    fun getBMIRecordList(): Flow<PagingData<BMI>> {
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = {  bmiDao.queryBMIRecordList() }
        ).flow
    }
    fun getBMIRecordListLimited() : Flow<PagingData<BMI>> {
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = {  bmiDao.queryBMIRecordListLimited() }
        ).flow
    }

    suspend fun update(id: String, height: Int,weight: Int,age: Int,gender: String,date: String,time: String) {
        bmiDao.update(id,height, weight,age,gender,date,time)
    }

    suspend fun deleteBMI(bmi: BMI) {
        bmiDao.delete(bmi)
    }

    /**
     * The Int? type lets each height and weight aggregate arrive as null, so observers must handle
     * null before using a value.
     */
    fun getMaxHeight(): LiveData<Int?> {
        return bmiDao.queryMAXHeight()
    }
    fun getMINHeight(): LiveData<Int?> {
        return bmiDao.queryMINHeight()
    }
    fun queryAVGHeight(): LiveData<Int?> {
        return bmiDao.queryAVGHeight()
    }
    fun queryMAXWeight(): LiveData<Int?> {
        return bmiDao.queryMAXWeight()
    }
    fun queryMINWeight(): LiveData<Int?> {
        return bmiDao.queryMINWeight()
    }
    fun queryAVGWeight(): LiveData<Int?> {
        return bmiDao.queryAVGWeight()
    }

    fun getMaxHeightLimited(): LiveData<Int?> {
        return bmiDao.queryMAXHeightLimited()
    }
    fun getMINHeightLimited(): LiveData<Int?> {
        return bmiDao.queryMINHeightLimited()
    }
    fun queryAVGHeightLimited(): LiveData<Int?> {
        return bmiDao.queryAVGHeightLimited()
    }
    fun queryMAXWeightLimited(): LiveData<Int?> {
        return bmiDao.queryMAXWeightLimited()
    }
    fun queryMINWeightLimited(): LiveData<Int?> {
        return bmiDao.queryMINWeightLimited()
    }
    fun queryAVGWeightLimited(): LiveData<Int?> {
        return bmiDao.queryAVGWeightLimited()
    }

    fun getBMIList(): LiveData<List<BMI>> {
        return bmiDao.getAllItems()
    }
    fun getBMIListLimited(): LiveData<List<BMI>> {
        return bmiDao.getAllItemsLimited()
    }

    /**
     * Returns the Long from the DAO insert unchanged, unlike the other writes here, which return
     * nothing.
     */
    suspend fun insertBMI(bmi: BMI): Long {
        return bmiDao.insertBMI(bmi)
    }

    /**
     * This is a plain, non-suspending call, so the DAO delete runs on whichever thread calls it.
     */
    fun deleteAll() {
        bmiDao.deleteAll()
    }
}
