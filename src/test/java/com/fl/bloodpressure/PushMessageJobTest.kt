/*
 * Tests push messages. The manifest must register MyFirebaseMessagingService as the single service
 * for the messaging event action. The test builds that service, hands it one message with a title
 * and body, and checks the single notification posted: its channel, its title and text extras, and
 * that tapping it opens StartActivity.
 */
package com.fl.bloodpressure

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.fl.bloodpressure.activities.StartActivity
import com.fl.bloodpressure.helper.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push messages: the messaging host hands a message to the app's service, which posts its notification. */
@RunWith(RobolectricTestRunner::class)
class PushMessageJobTest {

    @Test
    fun aPushMessageIsPostedWithItsTitleAndBodyAndItsTapOpensTheStart() {
        val app = RuntimeEnvironment.getApplication()
        // setPackage restricts the lookup to this app's own manifest.
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        // single() throws if no service, or more than one, handles the event action, so the
        // registration itself is tested.
        val registered = app.packageManager.queryIntentServices(event, 0).single().serviceInfo.name
        assertEquals(MyFirebaseMessagingService::class.java.name, registered)
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java, event).create().get()
        // Calls onMessageReceived directly with a message that carries only a notification title
        // and body.
        service.onMessageReceived(RemoteMessage(RemoteMessage.Notification("Reminder", "Time to measure")))

        val manager = app.getSystemService(NotificationManager::class.java)
        // single() requires exactly one posted notification.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("com.ots.bootstrap.app", posted.channelId)
        assertEquals("Reminder", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Time to measure", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The content intent's saved intent is the one its tap would start, and it must target
        // StartActivity.
        assertEquals(StartActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component?.className)
    }
}
