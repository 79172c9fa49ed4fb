/*
 * Question-and-answer pair from JSON; qs reads "question" and ans reads "answer".
 */
package com.fl.bloodpressure.model

import com.google.gson.annotations.SerializedName

data class Questions(
    @SerializedName("question")
    val qs: String = "",
    @SerializedName("answer")
    val ans: String = ""
)
