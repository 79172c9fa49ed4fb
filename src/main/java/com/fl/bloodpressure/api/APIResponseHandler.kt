/*
 * Callback pair reporting a request's result or error, tagged by reqCode.
 */
package com.fl.bloodpressure.api

interface APIResponseHandler {
    fun <Any> onSuccess(response: Any?, reqCode: Int)
    fun onFailure(t: Throwable?, reqCode: Int)
}
