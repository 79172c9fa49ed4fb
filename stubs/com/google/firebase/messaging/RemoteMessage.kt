// Stand-in: Firebase Messaging's RemoteMessage (no Firebase project sends messages here): a push
// message and its notification part, as the messaging service and the notification helper read them.
package com.google.firebase.messaging

class RemoteMessage(val notification: Notification?) {
    class Notification(val title: String?, val body: String?)
}
