package com.fl.bloodpressure.model

import java.io.Serializable

data class BMI(
    val height: Int,
    val weight: Int,
    val age: Int,
    val gender: String,
    val date: String,
    val time: String
) : Serializable {

    /**
     * Body property, so data-class equality and copy leave id out.
     */
    var id: Long = 0

}
