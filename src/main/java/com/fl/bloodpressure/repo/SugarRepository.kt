/*
 * Wraps SugarDao for blood-sugar records, offering a paged Flow, a time-window list and writes
 * that pass through. The full list comes as a Flow here rather than LiveData.
 */
package com.fl.bloodpressure.repo

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.fl.bloodpressure.db.dao.SugarDao
import com.fl.bloodpressure.model.Sugar
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SugarRepository @Inject constructor(private val sugarDao: SugarDao) {
    private val pagingConfig = PagingConfig(
        pageSize = 20,
        prefetchDistance = 3,
        enablePlaceholders = false,
        initialLoadSize = 20
    )

    fun getSugarRecordList(): Flow<PagingData<Sugar>> {
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = {  sugarDao.querySugarRecordList() }
        ).flow
    }

    /**
     * An overload of the paged method: a one-shot suspend query for rows between startTime and
     * endTime, returned as a plain list.
     */
    suspend fun getSugarRecordList(startTime: Long, endTime: Long): List<Sugar> {
        return sugarDao.querySugarRecordList(startTime, endTime)
    }

    suspend fun update(id: String,concentration: String,measured: String,notes: String,newTime: String,newDate: String) {
        sugarDao.update(id,concentration,measured,notes,newDate,newTime)
    }

    suspend fun deleteSugar(sugar: Sugar) {
        // Deletes by id rather than by entity: sugar.id, say 7, is wrapped in a one-element
        // LongArray and spread into the vararg, giving delete(7).
        sugarDao.delete(*longArrayOf(sugar.id))
    }

    fun getSugarList(): Flow<List<Sugar>> {
        return sugarDao.getAllItems()
    }

    suspend fun insertSugar(sugar: Sugar) {
        sugarDao.insert(sugar)
    }

    suspend fun insertBloodSugar(sugar: Sugar): Long {
        return sugarDao.insertBloodSugar(sugar)
    }
}
