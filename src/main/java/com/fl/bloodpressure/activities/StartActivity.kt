/*
 * Launch screen that applies a saved locale, gets ad consent when needed, loads remote config
 * flags into RemoteConfigValues, starts an ad SDK and then routes the user to the next screen.
 * Control runs from onCreate through startData, init, canRequestAd and loadData to initialization;
 * every consent branch ends in canRequestAd, so startup goes on whatever the form does. The remote
 * config fetch is asynchronous, while routing starts from a fixed one-second timer that does not
 * wait for it. Routing reads the "isFirstTimeTest" flag and the "appOpenCounter" count through
 * SharedPrefHelper.
 */
package com.fl.bloodpressure.activities

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.fl.bloodpressure.App
import com.fl.bloodpressure.R
import com.fl.bloodpressure.Utils.SharedPrefHelper
import com.fl.bloodpressure.helper.Helper
import com.fl.bloodpressure.helper.RemoteConfigValues
import com.fl.bloodpressure.interfaces.InterstitialAdsListener
import com.fl.bloodpressure.managers.AdsManager
import com.fl.bloodpressure.managers.AnalyticsManager
import com.fl.bloodpressure.managers.AppLovinManager
import com.fl.bloodpressure.managers.OpenAdsManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.ozi.bootstrap33.ad_consent.AdsConsentManager
import java.util.Locale

class StartActivity : AppCompatActivity() {
    /**
     * Used both as the log tag and as the screen name sent to analytics.
     */
    private val TAG = StartActivity::class.java.simpleName
    /**
     * Assigned in initialization and read with !! inside the fetch callback, which only runs after
     * that assignment.
     */
    var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null
    /**
     * Null until startData runs; safe calls in init read it after that.
     */
    private var adsConsentManager: AdsConsentManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AnalyticsManager.getInstance().sendAnalytics("Opened", TAG)
        // Runs before super.onCreate and setContentView, so the layout is inflated with the saved
        // locale already in the resources.
        updateLanguage()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)
        startData()
    }

    private fun startData() {
        adsConsentManager = AdsConsentManager(this)

        init()
    }

    private fun init() {
        AnalyticsManager.getInstance().sendAnalytics("Opened", "Privacy Policy")

        // The consent form is shown only when ads are not disabled and the consent manager says
        // ads cannot yet be requested.
        if (!AdsManager.getInstance().isEnabledNoAds) {
            if (adsConsentManager?.canRequestAds == false) {
                adsConsentManager?.showGDPRConsent(this, false) { formError ->
                    if (formError != null) {
                        // A form error is only logged; startup still continues through
                        // canRequestAd.
                        Log.w(TAG, "" + formError.errorCode + ": " + formError.message)
                    }
                    canRequestAd()
                }
            } else {
                canRequestAd()
            }
        } else {
            canRequestAd()
        }
    }

    private fun canRequestAd() {
        Log.d(TAG, "init: canRequestAds :" + adsConsentManager?.canRequestAds)
        loadData()
    }

    private fun loadData() {
        initialization()
    }

    /**
     * On API 31 and above it sets swipe-to-show system bars; on API 30 it only sets the fullscreen
     * visibility flag; below API 30 it also adds the window fullscreen flag.
     */
    private fun statusBar() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val insetsController = window.insetsController
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (insetsController != null) {
                    insetsController.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            }
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    private fun initialization() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // With a 60-second minimum interval, fetches made less than a minute apart are served from
        // cached values.
        val configSettings =
            FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(60).build()
        mFirebaseRemoteConfig?.setConfigSettingsAsync(configSettings)
        // Without a network there is no fetch and no ad SDK setup here, but the delayed routing
        // below still runs.
        if (Helper.isNetworkAvailable(App.mInstance)) {
            mFirebaseRemoteConfig?.fetchAndActivate()?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    AnalyticsManager.getInstance().sendAnalytics("Clicked", "Privacy_Agreed")

                    RemoteConfigValues.getInstance()
                        .setAdManagerValue(mFirebaseRemoteConfig!!.getBoolean("BP_AppLovin"))
                    RemoteConfigValues.getInstance()
                        .setShowLanguage(mFirebaseRemoteConfig!!.getBoolean("BP_isLanguageScreen"))
                    Log.d(
                        "langOptionCheck",
                        "langOptionCheck: " + mFirebaseRemoteConfig!!.getBoolean("BP_isLanguageScreen")
                    )

                    RemoteConfigValues.getInstance()
                        .setInterstitialValue(mFirebaseRemoteConfig!!.getBoolean("detailList_Interstitial"))
                    RemoteConfigValues.getInstance()
                        .setCollapsibalValue(mFirebaseRemoteConfig!!.getBoolean("isCollapsibleBanner"))

                    // Long values are narrowed with toInt, so a value outside the Int range wraps
                    // around.
                    RemoteConfigValues.getInstance()
                        .setInterstitialLanguageValue(
                            mFirebaseRemoteConfig!!.getLong("BP_firstTime_INT").toInt()
                        )

                    RemoteConfigValues.getInstance().setInterstitialCountMax(
                        mFirebaseRemoteConfig!!.getLong("BP_key_interstitial_count").toInt()
                    )


                    // Passed to AdsManager.initialize; its dismiss callback does nothing.
                    val interstitialAdsListener: InterstitialAdsListener =
                        object : InterstitialAdsListener {
                            override fun onAdDismissed() {
                            }
                        }

                    if (!AdsManager.getInstance().isEnabledNoAds) {
                        OpenAdsManager.getInstance(this).loadAd(this)

                        // adMangerValue holds the "BP_AppLovin" flag set just above: false selects
                        // AdsManager and true selects AppLovinManager. The open ad is loaded in
                        // both cases.
                        if (!RemoteConfigValues.getInstance().adMangerValue) {
                            AdsManager.getInstance().initialize(this, interstitialAdsListener)
                        } else {
                            AppLovinManager.getInstance().initialize(this)
                        }
                    }
                }
            }
        }

        val activity = this

        // The handler uses the looper of the thread running onCreate. The 1000 ms delay does not
        // depend on the fetch, so routing can read RemoteConfigValues before fetched values
        // arrive.
        Handler(Looper.myLooper()!!).postDelayed({

            if (!AdsManager.getInstance().isEnabledNoAds) {
                // If the ad completes, routing goes to langOptionCheck. If it fails, routing goes
                // to premiumOptionCheck, which sends users who have not set "isFirstTimeTest" back
                // to langOptionCheck.
                OpenAdsManager.getInstance(activity)
                    .showAdIfAvailable(activity, object : OnShowAdCompleteListener {

                        override fun onShowAdComplete() {
                            activity.langOptionCheck()
                        }

                        override fun onAdFail() {
                            activity.premiumOptionCheck()
                        }
                    })
            } else {
                activity.langOptionCheck()
            }
        }, 1000)
    }

    /**
     * When "isFirstTimeTest" is not set, it opens the language screen if showLanguage is set and
     * onboarding otherwise, both marked with "isFromStart". When the flag is set, it opens
     * MainActivity. Each branch clears the top of the stack and finishes this activity.
     */
    internal fun langOptionCheck() {
        if (!SharedPrefHelper.readBoolean("isFirstTimeTest")) {
            if (RemoteConfigValues.getInstance().showLanguage) {
                val intent: Intent =
                    Intent(this@StartActivity, SelectLanguageActivity::class.java)
                intent.putExtra("isFromStart", true)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
            } else {
                val intent: Intent = Intent(this@StartActivity, OnBoardingActivity::class.java)
                intent.putExtra("isFromStart", true)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
            }
        } else {
            val intent: Intent = Intent(this@StartActivity, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        }
    }

    internal fun premiumOptionCheck() {
        // Only the ad-failure path reads or changes this counter.
        var appOpenCounter = SharedPrefHelper.readInteger("appOpenCounter")

        if (!SharedPrefHelper.readBoolean("isFirstTimeTest")) {
            langOptionCheck()
        } else {
            // Show the premium screen once the counter reaches 3, then start counting again
            if (appOpenCounter >= 3) {
                // Example: a stored 3 becomes 0 and the premium screen opens. Starting from 0, the
                // stored values go 1, 2, 3 on the next launches, so the premium screen appears on
                // every fourth such launch.
                appOpenCounter = 0
                val intent: Intent = Intent(this@StartActivity, PremiumActivity::class.java)
                intent.putExtra("isFromStart", true)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
            } else {
                val intent: Intent = Intent(this@StartActivity, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
                // finish() does not stop this method, so the incremented value is still written
                // below.
                appOpenCounter++
            }

            // Reached from both branches, so a reset or increment is stored on every
            // returning-user pass.
            SharedPrefHelper.writeInteger("appOpenCounter", appOpenCounter)
        }
    }

    private fun updateLanguage() {
        val lang = SharedPrefHelper.readString("locale")
        // A null or empty value leaves the current locale unchanged.
        if (lang.isNullOrEmpty()) return
        val locale = Locale(lang)
        // Locale.setDefault changes the default locale for the whole process, not only this
        // activity.
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        // Sets both the deprecated locale field and setLocale before updating this activity's
        // resources.
        config.setLocale(locale)
        resources.updateConfiguration(
            config,
            resources.displayMetrics
        )
    }

    /**
     * Callbacks that OpenAdsManager.showAdIfAvailable uses to report whether the open ad finished
     * or failed.
     */
    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
        fun onAdFail()
    }
}
