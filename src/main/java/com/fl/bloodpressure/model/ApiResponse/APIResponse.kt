/*
 * Base for Gson-parsed server replies that carry a success flag and a message; subclasses add a
 * payload list.
 */
package com.fl.bloodpressure.model.ApiResponse

import com.google.gson.annotations.SerializedName

open class APIResponse {
    @SerializedName("status")
    var status: Boolean = false

    @SerializedName("message")
    var message: String = ""
    override fun toString(): String {
        return "APIResponse(status=$status, message='$message')"
    }
}
