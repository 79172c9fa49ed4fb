// Stand-in: Firebase Messaging's RemoteMessage (no Firebase project sends messages here): the
// notification part of a push message, as the notification helper reads it.
package com.google.firebase.messaging

class RemoteMessage {
    class Notification(val title: String?, val body: String?)
}
