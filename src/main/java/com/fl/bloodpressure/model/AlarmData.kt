/*
 * Room entity for table t_alarm_data holding an alarm's time of day, its text fields, and for each
 * weekday an on/off flag paired with an integer code; Serializable so a whole alarm can be passed
 * around.
 */
package com.fl.bloodpressure.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "t_alarm_data")
data class AlarmData(
    val hour: Int,
    val minute: Int,
    val name: String,
    val time: String,
    val notes: String,
    var sunday: Boolean,
    var monday: Boolean,
    var tuesday: Boolean,
    var wednesday: Boolean,
    var thursday: Boolean,
    var friday: Boolean,
    var saturday: Boolean,
    var sundayCode: Int,
    var mondayCode: Int,
    var tuesdayCode: Int,
    var wednesdayCode: Int,
    var thursdayCode: Int,
    var fridayCode: Int,
    var saturdayCode: Int
) : Serializable {

    /**
     * Zero before insert lets Room generate the key; declared in the body, so equals, hashCode and
     * copy ignore it.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0


}
