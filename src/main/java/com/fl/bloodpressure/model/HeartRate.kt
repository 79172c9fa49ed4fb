package com.fl.bloodpressure.model

import java.io.Serializable

data class HeartRate(
    var hearRate: Int = 0,
    var heartStatus: Int = 0,
    var timeZone: String? = null,
    val date: String,
    val time: String
) : Serializable {

    /**
     * Not a constructor property; equality and copy skip id, leaving copies at 0.
     */
    var id: Long = 0

}
