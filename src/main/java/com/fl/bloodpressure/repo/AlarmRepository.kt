/*
 * Wraps AlarmDao for alarm records: the paging query is exposed as a Flow of PagingData, and every
 * other method passes its arguments unchanged to the matching DAO write. The seven weekday updates
 * differ only in which DAO call they reach.
 */
package com.fl.bloodpressure.repo

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.fl.bloodpressure.db.dao.AlarmDao
import com.fl.bloodpressure.model.AlarmData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AlarmRepository @Inject constructor(private val alarmDao: AlarmDao) {
    /**
     * The first load and each later page bring 20 rows, and the next page starts loading when the
     * reader is within 3 items of the loaded end. With placeholders off, the list holds only rows
     * already loaded.
     */
    private val pagingConfig = PagingConfig(
        pageSize = 20,
        prefetchDistance = 3,
        enablePlaceholders = false,
        initialLoadSize = 20
    )

    /**
     * Each call builds a new Pager, so two calls give two streams that load independently.
     */
    fun getAalrmRecordList(): Flow<PagingData<AlarmData>> {
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = {  alarmDao.queryAlarmRecordList() }
        ).flow
    }

    suspend fun updateSunday(id: Long, day: Boolean, code: Int) {
        alarmDao.updateSunday(id, day, code)
    }

    suspend fun updateMonday(id: Long, day: Boolean, code: Int) {
        alarmDao.updateMonday(id, day, code)
    }

    suspend fun updateTuesday(id: Long, day: Boolean, code: Int) {
        alarmDao.updateTuesday(id, day, code)
    }

    suspend fun updateWednesday(id: Long, day: Boolean, code: Int) {
        alarmDao.updateWednesday(id, day, code)
    }

    suspend fun updateThursday(id: Long, day: Boolean, code: Int) {
        alarmDao.updateThursday(id, day, code)
    }

    suspend fun updateFriday(id: Long, day: Boolean, code: Int) {
        alarmDao.updateFriday(id, day, code)
    }

    suspend fun updateSaturday(id: Long, day: Boolean, code: Int) {
        alarmDao.updateSaturday(id, day, code)
    }

    suspend fun deleteAlarm(alarm: AlarmData) {
        alarmDao.delete(alarm)
    }

    suspend fun insertAlarm(alarm: AlarmData) {
        alarmDao.insert(alarm)
    }
}
