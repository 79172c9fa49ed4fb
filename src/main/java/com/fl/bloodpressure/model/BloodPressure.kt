/*
 * Room entity for one blood-pressure reading, mapping short Kotlin property names to explicit
 * column names in t_blood_pressure.
 */
package com.fl.bloodpressure.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "t_blood_pressure")
data class BloodPressure(
    @ColumnInfo(name = "systolic") val sys: Int,
    @ColumnInfo(name = "diastolic") val dia: Int,
    @ColumnInfo(name = "pulse") val pul: Int,
    @ColumnInfo(name = "measure_time") val measureTime: String,
    @ColumnInfo(name = "measure_date") val createTime: String
) : Serializable {

    /**
     * Key column is named bps_id; zero before insert lets Room assign it, and as a body property
     * it is left out of equals and copy.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "bps_id")
    var id: Long = 0

}
