// Stand-in: Google sign-in (play-services-auth), whose service is Google Play services on the
// device and can't be had here. A plain stand-in: the sign-in screen signs one local user in at
// once and hands the account back; the last signed-in account is kept until sign-out.
package com.google.android.gms.auth.api.signin

import android.accounts.Account
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Scope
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
        prefs(context).getString(KEY_EMAIL, null)?.let { GoogleSignInAccount(it) }

    /** The account that the sign-in screen returned, or a failed task when it returned none. */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> =
        data?.getStringExtra(KEY_EMAIL)?.let { Tasks.forResult(GoogleSignInAccount(it)) }
            ?: Tasks.forException(ApiException(Status(CommonStatusCodes.CANCELED)))

    private fun prefs(context: Context) = context.getSharedPreferences("google_sign_in", Context.MODE_PRIVATE)

    internal fun signIn(context: Context): String =
        LOCAL_USER.also { prefs(context).edit().putString(KEY_EMAIL, it).apply() }

    internal fun signOut(context: Context) = prefs(context).edit().remove(KEY_EMAIL).apply()
}

class GoogleSignInOptions private constructor() {
    class Builder(options: GoogleSignInOptions) {
        fun requestEmail() = this
        fun requestIdToken(serverClientId: String) = this
        fun requestScopes(scope: Scope, vararg scopes: Scope) = this
        fun build() = GoogleSignInOptions()
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions()
    }
}

class GoogleSignInClient internal constructor(private val context: Context) {
    val signInIntent: Intent
        get() = Intent(context, SignInActivity::class.java)

    fun signOut(): Task<Void?> = Tasks.forResult<Void?>(null).also { GoogleSignIn.signOut(context) }
}

class GoogleSignInAccount internal constructor(val email: String) {
    /** The same account always gets the same token. */
    val idToken: String
        get() = "local-id-token:$email"

    val account: Account
        get() = Account(email, "com.google")
}

/** The sign-in screen: signs the local user in and returns the account to its caller. */
class SignInActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_OK, Intent().putExtra("email", GoogleSignIn.signIn(this)))
        finish()
    }
}
