/*
 * Loads a JSON file from the app assets on the IO dispatcher and turns its "content" array into
 * Knowledge items. The result goes to a StateFlow that starts as an empty list. Read or parse
 * errors are logged, and the previous list is kept.
 */
package com.fl.bloodpressure.viewmodels

import android.content.Context
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fl.bloodpressure.model.Knowledge

import java.io.IOException

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

@HiltViewModel
class ResultViewModel @Inject constructor(

) : ViewModel() {

    var isFromBPEdit = false
    private val _contentList = MutableStateFlow<List<Knowledge>>(emptyList())
    val contentList: Flow<List<Knowledge>> = _contentList.asStateFlow()

    /**
     * This returns null only when an IOException occurs, and the caller then skips the update.
     */
    private fun readJsonFileAsync(ctx: Context, fileName: String): JSONObject? {
        return try {
            val inputStream = ctx.assets.open(fileName)
            // The buffer is sized from available(), and a single read fills it before the bytes
            // are decoded as UTF-8.
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            val json = String(buffer, Charsets.UTF_8)
            JSONObject(json)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    private fun parseJsonAndUpdateList(ctx: Context, fileName: String) {
        readJsonFileAsync(ctx, fileName)?.let { obj ->
            try {
                val jsonArray = obj.getJSONArray("content")
                val contentList = mutableListOf<Knowledge>()

                // Each entry must have all four string keys. A missing one throws JSONException,
                // which drops the whole batch and keeps the previous list.
                for (i in 0 until jsonArray.length()) {
                    val contentObject = jsonArray.getJSONObject(i)
                    val name = contentObject.getString("name")
                    val category = contentObject.getString("category")
                    val image = contentObject.getString("image")
                    val description = contentObject.getString("description")

                    // The Knowledge constructor takes its arguments as name, image, category,
                    // description, which differs from the order the keys are read above.
                    contentList.add(Knowledge(name, image, category, description))
                }

                // Setting a StateFlow value is allowed from the IO thread. A list equal to the
                // current one is not emitted again.
                _contentList.value = contentList
            } catch (e: JSONException) {
                e.printStackTrace()
                Log.e(TAG, "Error parsing JSON", e)
            }
        }
    }

    fun jsonFileReader(ctx: Context, fileName: String) {
        // The read runs off the main thread and is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            parseJsonAndUpdateList(ctx, fileName)
        }
    }

    companion object {
        const val TAG = "RESULT_VIEW_MODEL"
    }
}
