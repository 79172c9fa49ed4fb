/*
 * Runs the main screen: a navigation host whose destinations follow a bottom navigation bar, an
 * exit dialog with an ad slot, and in-app update checks. onCreate links the nav controller to the
 * bar and lowers the remote-config interstitial counter by one. It then builds the exit dialog,
 * logs an open event, asks for notification and exact-alarm permissions on API 33 and later, and
 * starts the update check. Back presses return to the home tab first and show the exit dialog only
 * from there. The resume and destroy callbacks are passed on to the update helper.
 */
package com.fl.bloodpressure.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.fl.bloodpressure.R
import com.fl.bloodpressure.Utils.InAppUpdateUtil
import com.fl.bloodpressure.Utils.updateLanguage
import com.fl.bloodpressure.helper.RemoteConfigValues
import com.fl.bloodpressure.managers.AdsManager
import com.fl.bloodpressure.managers.AnalyticsManager
import com.fl.bloodpressure.managers.AppLovinManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_MainActivity as the real superclass, which extends AppCompatActivity and
 * performs injection.
 */
@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {
    private lateinit var navController: NavController
    /**
     * Built by prepareExitDialog during onCreate, and rebuilt on demand by showExitDialog if it
     * was never set.
     */
    private lateinit var exitDialog: AlertDialog
    private lateinit var navHostFragment: NavHostFragment
    var TAG: String = "MainActivity"
    private var inAppUpdateUtil: InAppUpdateUtil? = null
    /**
     * Both fields are overwritten on every onCreate, so they point at the most recently created
     * instance and its bottom bar, and they outlive that activity.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var bottomNavigationView: BottomNavigationView
        lateinit var activity: MainActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        updateLanguage(this)
        activity = this@MainActivity
        
        // The layout must already be set, or the lookup returns null and the cast throws.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.mainController) as NavHostFragment
        navController = navHostFragment.navController
        bottomNavigationView = findViewById(R.id.bottomNavView)
        bottomNavigationView.itemIconTintList
        // After this, tapping a bar item navigates, and changes of destination update the bar's
        // selected item, which onBackPressed depends on.
        NavigationUI.setupWithNavController(bottomNavigationView, navController)
        // Each creation of this activity lowers the counter by one, for example from 3 to 2.
        RemoteConfigValues.getInstance()
            .setInterstitialCounter(RemoteConfigValues.getInstance().interstitialCounter - 1)
        prepareExitDialog()

        AnalyticsManager.getInstance().sendAnalytics("Opened", TAG)

        // POST NOTIFICATIONS & EXACT ALARM PERMISSION REQUEST
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Only permissions not yet granted are collected, so nothing is requested when both
            // are held.
            val permissionsToRequest = mutableListOf<String>()

            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionsToRequest += Manifest.permission.POST_NOTIFICATIONS
            }

            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.SCHEDULE_EXACT_ALARM
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionsToRequest += Manifest.permission.SCHEDULE_EXACT_ALARM
            }

            if (permissionsToRequest.isNotEmpty()) {
                // The results come back through the request code 101.
                ActivityCompat.requestPermissions(this, permissionsToRequest.toTypedArray(), 101)
            }
        }

        inAppUpdateUtil = InAppUpdateUtil(this)
        // The helper is initialized before checkForUpdates is called on it.
        inAppUpdateUtil?.initializeInAppUpdate()
        inAppUpdateUtil?.checkForUpdates(object : InAppUpdateUtil.InAppUpdateCallback {
            override fun onUpdateAvailable() {
            }

            override fun onUpdateNotAvailable() {
            }

            override fun onUpdateSuccess() {
            }

            override fun onUpdateCancel() {
            }

            override fun onUpdateError() {
            }

        })
    }

    override fun onBackPressed() {
        // The selected item tracks the current destination, so any tab other than home first
        // navigates back to home.
        if (bottomNavigationView.selectedItemId != R.id.homeFragment) {
            navController.navigate(R.id.homeFragment)
        } else {
            showExitDialog()
        }
    }

    /**
     * The ad slot is filled once, when the dialog is built: a false remote flag loads an adaptive
     * banner, a true one loads an MREC ad.
     */
    private fun prepareExitDialog() {
        val layoutInflater = LayoutInflater.from(this)
        val view = layoutInflater.inflate(R.layout.dialog_exit, null)

        val adView = view.findViewById<FrameLayout>(R.id.native_ad)
        adView?.let {
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance().loadAdaptiveBanner(this, it)
            } else {
                AppLovinManager.getInstance().loadMRECAd(this, it)
            }
        }
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        exitDialog = builder.create()
        exitDialog.window?.setBackgroundDrawableResource(R.color.white)
        // The custom view is attached after create(), before the first show().
        exitDialog.setView(view)

        view.findViewById<Button>(R.id.dialog_no).setOnClickListener {
            exitDialog.dismiss()
        }
        view.findViewById<Button>(R.id.dialog_yes).setOnClickListener {
            // Closes this activity together with the activities below it in the same task.
            finishAffinity()
        }

    }

    private fun showExitDialog() {
        // Guards the lateinit access, which would otherwise throw if the dialog was never
        // prepared.
        if (!::exitDialog.isInitialized) {
            prepareExitDialog()
        }
        exitDialog.show()

    }

    override fun onResume() {
        super.onResume()
        // Lets the update helper resume its work whenever the activity comes to the foreground.
        inAppUpdateUtil?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy so the update helper can release its resources.
        inAppUpdateUtil?.onDestroy()
    }
}
