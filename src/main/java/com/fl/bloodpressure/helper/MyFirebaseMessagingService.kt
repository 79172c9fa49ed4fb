/*
 * Relays each Firebase push's notification payload to the app's own notification display.
 */
package com.fl.bloodpressure.helper

import com.fl.bloodpressure.Utils.CustomNotification
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Receives the push messages of Firebase Cloud Messaging and shows the notification part of each
 * through CustomNotification.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        // Data-only messages carry no notification part, so they show nothing.
        message.notification?.let { CustomNotification.showMainNotification(this, it) }
    }
}
