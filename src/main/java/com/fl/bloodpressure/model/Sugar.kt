/*
 * Room entity that stores one sugar reading per row in t_sugar_record; measureTime is the only
 * mutable column.
 */
package com.fl.bloodpressure.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "t_sugar_record")
data class Sugar(
    val concentration: String,
    val measured: String,
    val notes: String,
    @ColumnInfo(name = "measure_time") var measureTime: String,
    @ColumnInfo(name = "create_time") val createTime: String
) : Serializable {
    /**
     * While id is 0, Room generates the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
