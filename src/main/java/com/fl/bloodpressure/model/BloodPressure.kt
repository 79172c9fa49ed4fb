package com.fl.bloodpressure.model

import java.io.Serializable

data class BloodPressure(
    val sys: Int,
    val dia: Int,
    val pul: Int,
    val measureTime: String,
    val createTime: String
) : Serializable {

    /**
     * Outside the constructor: equals and copy ignore id, so copies reset it.
     */
    var id: Long = 0

}
