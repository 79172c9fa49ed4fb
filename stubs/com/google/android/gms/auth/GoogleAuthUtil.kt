// Stand-in: the token service of Google sign-in (GoogleAuthUtil, play-services-auth-base), which asks
// Google Play services on the device for an OAuth token and can't be had here. A plain stand-in:
// google-api-client-android's GoogleAccountCredential gets a local token for the account that the
// sign-in stand-in signed in, and is refused for any other.
package com.google.android.gms.auth

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn

object GoogleAuthUtil {
    @JvmStatic
    fun getToken(context: Context, accountName: String, scope: String): String {
        if (GoogleSignIn.getLastSignedInAccount(context)?.email != accountName) {
            throw GoogleAuthException("$accountName is not signed in")
        }
        return "local-token:$accountName"
    }
}

/** The failures that GoogleAccountCredential tells apart. */
open class GoogleAuthException(message: String?) : Exception(message)

open class UserRecoverableAuthException(message: String?) : GoogleAuthException(message)

class GooglePlayServicesAvailabilityException(message: String?) : UserRecoverableAuthException(message)
