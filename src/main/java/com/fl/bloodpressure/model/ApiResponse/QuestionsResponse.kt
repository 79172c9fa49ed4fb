/*
 * Reply that carries Questions entries; the unannotated list binds to the JSON key "data" and
 * stays empty when that key is absent.
 */
package com.fl.bloodpressure.model.ApiResponse

import com.fl.bloodpressure.model.Questions

import java.util.ArrayList

class QuestionsResponse : APIResponse() {

    var data: ArrayList<Questions> = arrayListOf()
    override fun toString(): String {
        return "QuestionsResponse(status=$status, message='$message',data='$data')"
    }
}
