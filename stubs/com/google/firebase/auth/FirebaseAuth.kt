// Stand-in: Firebase Authentication, which is not served on Maven Central and has no Firebase
// project to sign in to here. A plain stand-in: a Google credential signs a local user in, whose
// uid is derived from the credential's id token, so the same account always gets the same uid.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAuth private constructor() {

    var currentUser: FirebaseUser? = null
        private set

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val seed = credential.idToken ?: credential.accessToken ?: "local-user"
        val user = FirebaseUser(UUID.nameUUIDFromBytes(seed.toByteArray()).toString())
        currentUser = user
        // Already complete on return, unlike Firebase, whose sign-in task completes only after its
        // server answers.
        return Tasks.forResult(AuthResult(user))
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

/** The result of a sign-in: the signed-in user. */
class AuthResult(val user: FirebaseUser?)

class FirebaseUser(val uid: String)

/** A sign-in credential from a provider: the tokens it carries. */
open class AuthCredential(val idToken: String?, val accessToken: String?)

object GoogleAuthProvider {
    /**
     * Accepts two null tokens, unlike Firebase, which throws IllegalArgumentException.
     */
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential =
        AuthCredential(idToken, accessToken)
}
