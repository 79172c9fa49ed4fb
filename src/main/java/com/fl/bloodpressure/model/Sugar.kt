package com.fl.bloodpressure.model

import java.io.Serializable

data class Sugar(
    val concentration: String,
    val measured: String,
    val notes: String,
    var measureTime: String,
    val createTime: String
) : Serializable {
    /**
     * id sits outside the constructor, so equals, hashCode and copy ignore it.
     */
    var id: Long = 0
}
