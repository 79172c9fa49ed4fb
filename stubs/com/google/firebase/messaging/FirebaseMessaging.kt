// Stand-in: Firebase Cloud Messaging, which can't register without a Firebase project here. A plain
// stand-in: there is no messaging server to give a token, so the token task fails.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseMessaging private constructor() {

    /**
     * Always fails here, where Firebase's task yields a registration token.
     */
    val token: Task<String>
        get() = Tasks.forException(IllegalStateException("No messaging server to register with"))

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
