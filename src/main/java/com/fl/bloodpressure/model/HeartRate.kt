/*
 * Room entity in t_heart_record for one heart-rate reading with a status, optional time zone, and
 * date and time strings.
 */
package com.fl.bloodpressure.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "t_heart_record")
data class HeartRate(
    var hearRate: Int = 0,
    var heartStatus: Int = 0,
    var timeZone: String? = null,
    val date: String,
    val time: String
) : Serializable {

    /**
     * Zero marks an unsaved row; Room fills in a generated key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

}
