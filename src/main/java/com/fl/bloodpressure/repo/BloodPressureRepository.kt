/*
 * Gives screens two views of the saved blood pressure records from BloodPressureDao: paged for
 * long lists and as a full list. It also gives suspend calls to insert, update and delete records.
 * Room-backed flows from the DAO are expected to emit again after these writes.
 */
package com.fl.bloodpressure.repo

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.fl.bloodpressure.db.dao.BloodPressureDao
import com.fl.bloodpressure.model.BloodPressure
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Repository over BloodPressureDao; each member forwards to the DAO.
 */
class BloodPressureRepository @Inject constructor(private val bloodPressureDao: BloodPressureDao) {
    /**
     * Pages are loaded 20 rows at a time, the first load included. The next page is requested when
     * the list comes within 3 rows of the end, and with placeholders off, unloaded rows are not
     * counted in the list size.
     */
    private val pagingConfig = PagingConfig(
        pageSize = 20,
        prefetchDistance = 3,
        enablePlaceholders = false,
        initialLoadSize = 20
    )

    /**
     * The factory is called for each new paging generation, so every invalidation gets a fresh
     * PagingSource from the DAO.
     */
    val bloodPressureRecordList: Flow<PagingData<BloodPressure>> = Pager(
        config = pagingConfig,
        pagingSourceFactory = { bloodPressureDao.queryBloodPressureRecordList() }
    ).flow

    /**
     * The whole table as one list per emission, for screens that need every record at once.
     */
    val allBloodPressureRecords: Flow<List<BloodPressure>> = bloodPressureDao.getAllItems()

    /**
     * Passes the new values to the DAO's update, which selects the row by id.
     */
    suspend fun update(id: String, newsys: Int, newdis: Int, newpuls: Int, newTime: String, newDate: String) {
        bloodPressureDao.update(id, newsys, newdis, newpuls, newTime, newDate)
    }

    suspend fun deleteBloodPressure(bloodPressure: BloodPressure) {
        bloodPressureDao.delete(bloodPressure)
    }

    /**
     * Returns the Long that the DAO's insert gives back.
     */
    suspend fun insertBloodPressure(bloodPressure: BloodPressure): Long {
        return bloodPressureDao.insertBloodPressure(bloodPressure)
    }
}
