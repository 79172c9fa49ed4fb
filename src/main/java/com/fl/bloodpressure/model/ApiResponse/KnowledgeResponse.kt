/*
 * Reply that carries Knowledge items; the list has no SerializedName, so Gson binds it to the JSON
 * key "content".
 */
package com.fl.bloodpressure.model.ApiResponse

import com.fl.bloodpressure.model.Knowledge

import java.util.ArrayList

class KnowledgeResponse : APIResponse() {

    var content: ArrayList<Knowledge> = arrayListOf()
    override fun toString(): String {
        return "KnowledgeResponse(status=$status, message='$message',data='$content')"
    }
}
