/*
 * Serializable knowledge entry parsed by Gson; two Kotlin names differ from their JSON keys: img
 * reads "image" and details reads "description".
 */
package com.fl.bloodpressure.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Knowledge(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("image")
    var img: String = "",
    @SerializedName("category")
    var category: String = "",
    @SerializedName("description")
    var details: String = ""
) : Serializable
