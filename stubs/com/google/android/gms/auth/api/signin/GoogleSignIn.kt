// Stand-in: Google sign-in (GoogleSignIn and GoogleSignInClient of play-services-auth), whose service
// is Google Play services on the device and can't be had here. A plain stand-in: the sign-in screen
// signs one local user in at once and hands the account back; that account stays signed in until
// sign-out. The options and the account are the served classes of play-services-base.
package com.google.android.gms.auth.api.signin

import android.accounts.Account
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {
    private const val KEY_EMAIL = "email"

    /** The one local user that the sign-in screen signs in. */
    private const val LOCAL_USER = "user@localhost"

    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions) = GoogleSignInClient(context)

    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? =
        prefs(context).getString(KEY_EMAIL, null)?.let(::account)

    /** The account that the sign-in screen returned, or a failed task when it returned none. */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> =
        data?.getStringExtra(KEY_EMAIL)?.let { Tasks.forResult(account(it)) }
            ?: Tasks.forException(ApiException(Status(CommonStatusCodes.CANCELED)))

    private fun account(email: String) = GoogleSignInAccount.fromAccount(Account(email, "com.google"))

    private fun prefs(context: Context) = context.getSharedPreferences("google_sign_in", Context.MODE_PRIVATE)

    internal fun signIn(context: Context): Intent {
        prefs(context).edit().putString(KEY_EMAIL, LOCAL_USER).apply()
        return Intent().putExtra(KEY_EMAIL, LOCAL_USER)
    }

    internal fun signOut(context: Context) = prefs(context).edit().remove(KEY_EMAIL).apply()
}

class GoogleSignInClient internal constructor(private val context: Context) {
    val signInIntent: Intent
        get() = Intent(context, SignInActivity::class.java)

    /**
     * Returns a task that is already complete; the real signOut task completes later, once Play
     * services has signed out.
     */
    fun signOut(): Task<Void?> = Tasks.forResult<Void?>(null).also { GoogleSignIn.signOut(context) }
}

/** The sign-in screen: signs the local user in and returns the account to its caller. */
class SignInActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_OK, GoogleSignIn.signIn(this))
        finish()
    }
}
