// Stand-in: Firebase Crashlytics, which can't start without a Firebase project here. A plain
// stand-in: a recorded exception goes to the log.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    fun recordException(throwable: Throwable) {
        // Only logs, where Crashlytics would queue a non-fatal report.
        Log.e("FirebaseCrashlytics", "recorded", throwable)
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
