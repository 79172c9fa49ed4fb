// Stand-in: Firebase Remote Config, which is not served on Maven Central and has no Firebase project
// to fetch from here. fetchAndActivate completes with nothing new, so every value is the SDK's
// default for an unknown key: false, 0, "". serverValues stands for what a Firebase project would
// serve: empty here, and only a test's own call puts a value in.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    /** Completes successfully; its result, false, says that no fetched values were activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getBoolean(key: String): Boolean = serverValues[key] as? Boolean ?: false

    /**
     * A value put in as an Int reads as 0 here, where Firebase converts numeric values.
     */
    fun getLong(key: String): Long = serverValues[key] as? Long ?: 0L

    companion object {
        @JvmField
        val serverValues = HashMap<String, Any>()

        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
