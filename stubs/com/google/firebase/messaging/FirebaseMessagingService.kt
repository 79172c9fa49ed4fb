// Stand-in: Firebase Cloud Messaging's FirebaseMessagingService (firebase-messaging is left out: no
// Firebase project sends messages here). A plain Service: the messaging host hands each push message to
// onMessageReceived.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    open fun onMessageReceived(message: RemoteMessage) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
