/*
 * Wraps HeartRateDao for heart-rate records in the same shape as the BMI repository. Paged lists
 * come back as Flows of PagingData, and the heart-rate maximum, minimum, average and full lists
 * come back as LiveData from the DAO. Writes pass through unchanged. Only the paged and full lists
 * have Limited twins, and each twin swaps in a different DAO query.
 */
package com.fl.bloodpressure.repo

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.fl.bloodpressure.db.dao.HeartRateDao
import com.fl.bloodpressure.model.HeartRate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class HeartRateRepository @Inject constructor(private val heartDao: HeartRateDao) {
    /**
     * 20 rows per load, with the next page fetched 3 items before the loaded end and no
     * placeholders.
     */
    private val pagingConfig = PagingConfig(
        pageSize = 20,
        prefetchDistance = 3,
        enablePlaceholders = false,
        initialLoadSize = 20
    )

    /**
     * Paging source comes from queryHeartRateRecordList on HeartRateDao; a fresh source per
     * invalidation, 20 rows a page.
     */
    fun getHeartRateRecordList(): Flow<PagingData<HeartRate>> {
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = {  heartDao.queryHeartRateRecordList() }
        ).flow
    }
    /**
     * Uses the same paging setup as the unlimited list and differs only in its DAO source. Each
     * call builds a new Pager.
     */
    fun getHeartRateRecordListLimited() : Flow<PagingData<HeartRate>> {
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = {  heartDao.queryHeartRateRecordListLimited() }
        ).flow
    }

    /**
     * The fields reach HeartRateDao.update in the same order they arrive, id first.
     */
    suspend fun update(id: String, hearRate: Int,timeZone: String,heartStatus: Int,date: String,time: String) {
        heartDao.update(id,hearRate, timeZone,heartStatus,date,time)
    }

    suspend fun deleteHeartRate(heartRate: HeartRate) {
        heartDao.delete(heartRate)
    }

    /**
     * The Int? type lets this aggregate arrive as null, so observers must check for null before
     * using it.
     */
    fun getMaxHeartRate(): LiveData<Int?> {
        return heartDao.queryMAXHeartRate()
    }
    fun getMINHeartRate(): LiveData<Int?> {
        return heartDao.queryMINHeartRate()
    }
    fun queryAVGHeartRate(): LiveData<Int?> {
        return heartDao.queryAVGHeartRate()
    }

    fun getHeartRateList(): LiveData<List<HeartRate>> {
        return heartDao.getAllItems()
    }
    fun getHeartRateListLimited(): LiveData<List<HeartRate>> {
        return heartDao.getAllItemsLimited()
    }

    suspend fun insertHeartRate(heartRate: HeartRate) {
        heartDao.insert(heartRate)
    }

    /**
     * Not a suspend function, so the DAO delete runs on the calling thread.
     */
    fun deleteAll() {
        heartDao.deleteAll()
    }
}
