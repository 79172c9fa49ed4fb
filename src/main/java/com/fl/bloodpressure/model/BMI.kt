/*
 * Room entity storing one BMI input record in t_bmi_record; Serializable so it can be passed
 * whole.
 */
package com.fl.bloodpressure.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "t_bmi_record")
data class BMI(
    val height: Int,
    val weight: Int,
    val age: Int,
    val gender: String,
    val date: String,
    val time: String
) : Serializable {

    /**
     * Declared outside the constructor, so two records with equal fields compare equal despite
     * different ids.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

}
