/*
 * Typed get and put helpers over one private preferences file, looked up through App.mInstance on
 * each call, so they work only after App.onCreate has run.
 */
package com.fl.bloodpressure.Utils

import android.content.Context
import android.content.SharedPreferences
import com.fl.bloodpressure.App

/**
 * The app's settings, all in one SharedPreferences file. A key never written reads as "", false or
 * 0, which is what the callers compare against.
 */
object SharedPrefHelper {
    private const val PREFS_NAME = "bloodpressure_prefs"

    private val prefs: SharedPreferences
        get() = App.mInstance.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun readString(key: String): String = prefs.getString(key, "") ?: ""

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a
     * following read already sees the new value.
     */
    @JvmStatic
    fun writeString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    @JvmStatic
    fun readBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    @JvmStatic
    fun writeBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    @JvmStatic
    fun readInteger(key: String): Int = prefs.getInt(key, 0)

    @JvmStatic
    fun writeInteger(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
}
