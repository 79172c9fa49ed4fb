/*
 * Connects Google Sign-In with Firebase Authentication so a user can authorise Drive backups.
 * intGoogleSignIn must run first on an instance: it builds the sign-in client that asks for email,
 * an ID token and the Drive file scope. googleLoginCode then starts that client's sign-in intent
 * with RC_SIGN_IN. The caller hands the returned account to handleSignInResult, which trades its
 * ID token for a Firebase credential. On success it posts the Firebase uid into the live data from
 * getLiveData; on failure it signs the Google account out.
 */
package com.fl.bloodpressure.helper.backup.gdrive

import android.app.Activity
import android.content.Context
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.fl.bloodpressure.App
import com.fl.bloodpressure.R
import com.fl.bloodpressure.helper.backup.showShortToastError
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.api.services.drive.DriveScopes
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider

class GDriveManager {
    private val TAG: String = GDriveManager::class.java.simpleName + "__"

    private val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()

    /**
     * The caller's onActivityResult must compare the request code against this value (101 unless
     * reassigned) to pick out the sign-in result.
     */
    var RC_SIGN_IN = 101
    /**
     * Only intGoogleSignIn sets this; if it is still null, the signInIntent!! in googleLoginCode
     * throws NullPointerException.
     */
    private var mGoogleSignInClient: GoogleSignInClient? = null

    private var gLiveData: MutableLiveData<String?>? = null

    companion object {
        const val FB_KEY_REPLACEMENT = "_DOT_"

        private var instance: GDriveManager? = null

        // Creates a fresh manager on every call
        fun getInstance(): GDriveManager {
            instance = GDriveManager()
            return instance!!
        }
    }

    // Each access replaces the live data that receives the signed-in user's uid
    fun getLiveData(): MutableLiveData<String?> {
            gLiveData = MutableLiveData<String?>()
            return gLiveData!!
        }

    fun intGoogleSignIn(activity: AppCompatActivity) {
        Log.w(TAG, "IntGoogleSignIn")

        // Configure Google Sign In
        val gso: GoogleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(activity.getString(R.string.default_web_client_id))
                .requestScopes(Scope(DriveScopes.DRIVE_FILE))
                .build()

        mGoogleSignInClient = GoogleSignIn.getClient(
            activity,
            gso
        )
    }

    fun googleLoginCode(activity: AppCompatActivity?, fragment: Fragment) {
        Log.w(TAG, "googleLoginCode")

        val signInIntent = mGoogleSignInClient?.signInIntent
        // When the activity is null, the fragment starts the intent instead, so the result is
        // delivered to the fragment's onActivityResult.
        if (activity != null) {
            activity.startActivityForResult(signInIntent!!, RC_SIGN_IN)
        } else {
            fragment.startActivityForResult(signInIntent!!, RC_SIGN_IN)
        }
    }

    fun googleLoginCode(activity: AppCompatActivity?, fragment: Activity) {
        Log.w(TAG, "googleLoginCode")

        val signInIntent = mGoogleSignInClient?.signInIntent
        if (activity != null) {
            activity.startActivityForResult(signInIntent!!, RC_SIGN_IN)
        } else {
            fragment.startActivityForResult(signInIntent, RC_SIGN_IN)
        }
    }

    fun getLastSignInAccount(context: Context): GoogleSignInAccount? {
        return GoogleSignIn.getLastSignedInAccount(context);
    }

    fun signOut(context: Context) {
        // A new client is built here with default options, separate from mGoogleSignInClient, so
        // sign-out works even if intGoogleSignIn never ran on this instance.
        val gso: GoogleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()

        val mGoogleSignInClient: GoogleSignInClient = GoogleSignIn.getClient(context, gso)
        mGoogleSignInClient.signOut()
    }

    fun handleSignInResult(activity: AppCompatActivity, acct: GoogleSignInAccount) {
        showProgressDialog(activity)
        // runCatching only catches exceptions thrown while the credential is built and the sign-in
        // task is started; failures that happen later arrive through the task listeners.
        runCatching {
            val credential: AuthCredential =
                GoogleAuthProvider.getCredential(acct.idToken, null)

            firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        Log.v(TAG, "signInWithCredential:success");
                        val firebaseUser: FirebaseUser? = firebaseAuth.currentUser
                        Log.v(TAG, "Drive Auth");

                        // Reaches only the live data last created by getLiveData on this same
                        // instance, because getInstance returns a new manager each time; the uid
                        // is null if currentUser is null.
                        gLiveData?.value = firebaseUser?.uid
                    } else {
                        Log.v(TAG, "signInWithCredential:failure", task.getException());
                        signOut(activity)
                        // After clearing the Google session it shows a short error toast;
                        // App.context must be non-null, or the !! throws.
                        showShortToastError(App.context?.getString(R.string.drive_failure)!!)
                    }
                }.addOnFailureListener { e ->
                    Log.i(TAG, "Failure while signing in with gmail" + e.message)
                    dismissProgressDialog()
                    signOut(activity)
                }
        }.onFailure { e ->
            Log.i(TAG, "Failure while signing in with gmail" + e)
            dismissProgressDialog()
            signOut(activity)
        }
    }

}
