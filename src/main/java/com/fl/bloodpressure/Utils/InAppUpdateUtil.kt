/*
 * Asks Google Play whether an update is available and, if one is available and allowed as an
 * immediate update, starts the full-screen immediate update flow, reporting each stage to an
 * InAppUpdateCallback. initializeInAppUpdate must be called before the activity reaches STARTED,
 * because it registers the result launcher that requestImmediateUpdate needs. If the launcher is
 * still unset, accessing it throws, and requestImmediateUpdate catches the exception and prints
 * it. checkForUpdates stores the callback, and onActivityResult later uses it to report success,
 * cancellation or error.
 */
package com.fl.bloodpressure.Utils

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

class InAppUpdateUtil(private val activity: AppCompatActivity) {

    companion object {
        const val REQUEST_CODE_UPDATE = 123
    }

    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)
    /**
     * Only immediate updates are requested; flexible updates are never offered.
     */
    private val appUpdateOptions: AppUpdateOptions = AppUpdateOptions.newBuilder(
        AppUpdateType.IMMEDIATE).build()

    private lateinit var inAppUpdateLauncher: ActivityResultLauncher<IntentSenderRequest>
    /**
     * Set by checkForUpdates and null until then, so any result that arrives before a check goes
     * unreported.
     */
    private var updateCallback: InAppUpdateCallback? = null

    interface InAppUpdateCallback {
        fun onUpdateAvailable()
        fun onUpdateNotAvailable()
        fun onUpdateSuccess()
        fun onUpdateCancel()
        fun onUpdateError()
    }

    fun initializeInAppUpdate() {
        inAppUpdateLauncher = activity.registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            onActivityResult(result.resultCode)
        }
    }

    fun checkForUpdates(updateCallback: InAppUpdateCallback) {
        this.updateCallback = updateCallback
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Only the success path reaches the callback. A failed info query just prints the stack
        // trace, so the caller gets neither onUpdateAvailable nor onUpdateNotAvailable.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                updateCallback.onUpdateAvailable()
                requestImmediateUpdate(appUpdateInfo)
            } else {
                updateCallback.onUpdateNotAvailable()
            }
        }.addOnFailureListener {
            it.printStackTrace()
        }
    }

     /**
      * Any exception, including an unset launcher, is printed and swallowed without informing the
      * callback.
      */
     fun requestImmediateUpdate(appUpdateInfo: AppUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                inAppUpdateLauncher,
                appUpdateOptions
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * RESULT_OK maps to success, RESULT_CANCELED maps to cancel, and every other code maps to
     * error.
     */
    private fun onActivityResult(resultCode: Int) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                // App update successful
                updateCallback?.onUpdateSuccess()
            }
            Activity.RESULT_CANCELED -> {
                // User canceled the update
                updateCallback?.onUpdateCancel()
            }
            else -> {
                // Update failed or in app update failed
                updateCallback?.onUpdateError()
            }
        }
    }

    /**
     * Only a failed query reaches the callback, as onUpdateError.
     */
    fun onResume() {
        // Query the current install status of the update
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            appUpdateInfo.installStatus()
        }.addOnFailureListener {
            it.printStackTrace()
            updateCallback?.onUpdateError()
        }
    }

    fun onDestroy() {
        // Unregister in app update listener
        appUpdateManager.unregisterListener { /* Callback not needed in this implementation */ }
    }
}
