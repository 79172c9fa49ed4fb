/*
 * Posts a high-priority notification built from a Firebase message's title and body; tapping it
 * opens StartActivity. showMainNotification first registers the channel on API 26 and above, then
 * builds the notification and posts it under RECORDING_NOTIFICATION_ID, and returns that id with
 * the notification. The NotificationManager is fetched lazily and cached in a field that posting,
 * channel creation and removal all share.
 */
package com.fl.bloodpressure.Utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.provider.Settings
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.util.Pair
import com.fl.bloodpressure.App
import com.fl.bloodpressure.R
import com.fl.bloodpressure.activities.StartActivity
import com.google.firebase.messaging.RemoteMessage

object CustomNotification {

    /**
     * Null until the first call to getNotificationManager, which fills it.
     */
    private var notificationManager: NotificationManager? = null
    private const val NOTIFICATION_CHANNEL_NAME = "com.ots.bootstrap"
    private const val NOTIFICATION_CHANNEL_ID = "com.ots.bootstrap.app"

    const val NOTIFICATION_ID = 1337
    const val RECORDING_NOTIFICATION_ID = 101

    /**
     * Returns the cached manager, or fetches it from App.context's application context and caches
     * it. If App.context is null, the cast of null to the non-null NotificationManager type
     * throws.
     */
    private fun getNotificationManager(): NotificationManager {
        return notificationManager ?: run {
            val context = App.context?.applicationContext
            val notificationManager =
                context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            CustomNotification.notificationManager = notificationManager
            notificationManager
        }
    }

    fun showMainNotification(context: Context,notificationDetails: RemoteMessage.Notification): Pair<Int, Notification> {
        // On API 26 and above a notification is not shown unless its channel exists. Creating a
        // channel again with the same id on every call is allowed by the platform.
        createNotificationChannel()
        val notification = createMainCustomNotification(context,notificationDetails)
        // The id is fixed, so a second message replaces the notification already shown rather than
        // adding another one.
        getNotificationManager().notify(RECORDING_NOTIFICATION_ID, notification)
        return Pair(RECORDING_NOTIFICATION_ID, notification)
    }


    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // High importance lets the channel's notifications pop up as heads-up alerts.
            val importance = NotificationManager.IMPORTANCE_HIGH
            NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, importance)
                .apply {
                    enableLights(true)
                    lightColor = Color.RED
                    enableVibration(true)
                    lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                }.also { channel ->
                    getNotificationManager().createNotificationChannel(channel)
                }
        }
    }

    private fun createMainCustomNotification(context: Context,notificationDetails: RemoteMessage.Notification): Notification {
        // Fills the custom_notification layout: the button gets fixed text and the StartActivity
        // pending intent, and the image gets the launcher icon.
        val notificationLayout = RemoteViews(context.packageName, R.layout.custom_notification)
        notificationLayout.setOnClickPendingIntent(R.id.bt_notification, getRecordingPendingIntent(context))
        notificationLayout.setImageViewResource(R.id.img_notification, R.mipmap.ic_launcher_round)
        notificationLayout.setTextViewText(R.id.tv_notification_detail, "body text")
        notificationLayout.setTextViewText(R.id.bt_notification, "Click")
        return customNotificationBuilder(context,notificationLayout,notificationDetails)
    }

    private fun customNotificationBuilder(context: Context,view: RemoteViews, notificationDetails: RemoteMessage.Notification): Notification {
        // On API 26 and above the channel's importance applies, and setPriority only affects older
        // versions. The title and body come straight from the Firebase payload and can be null.
        val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setShowWhen(true)
            .setAutoCancel(true) // dismiss the notification once the user touches it.
            .setContentTitle(notificationDetails.title).setContentText(notificationDetails.body)
            .setContentIntent(getRecordingPendingIntent(context))
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
        return builder.build()
    }

    private fun getRecordingPendingIntent(context: Context): PendingIntent {
        val resultIntent = Intent(context, StartActivity::class.java)
        // Request code 0 with the same Intent yields the same PendingIntent on every call. Under
        // FLAG_UPDATE_CURRENT it is updated in place.
        return PendingIntent.getActivity(context, 0, resultIntent, pendingIntentFlags())
    }

    /**
     * Cancels this app's notification with that id, for example RECORDING_NOTIFICATION_ID (101).
     * An id with nothing posted under it changes nothing.
     */
    fun removeNotification(notificationId: Int) {
        getNotificationManager().cancel(notificationId)
    }

    /**
     * From API level S a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used
     * there. Older levels get FLAG_UPDATE_CURRENT.
     */
    fun pendingIntentFlags() = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
        PendingIntent.FLAG_IMMUTABLE
    } else {
        PendingIntent.FLAG_UPDATE_CURRENT
    }
}
