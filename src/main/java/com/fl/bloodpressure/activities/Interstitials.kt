/*
 * Wraps the action in a listener whose only callback is onAdDismissed and hands it to AdsManager
 * when the remote config flag is false, otherwise to AppLovinManager; back, edit, delete and
 * navigation on these screens go through it.
 */
package com.fl.bloodpressure.activities

import android.app.Activity
import com.fl.bloodpressure.helper.RemoteConfigValues
import com.fl.bloodpressure.interfaces.InterstitialAdsListener
import com.fl.bloodpressure.managers.AdsManager
import com.fl.bloodpressure.managers.AppLovinManager

/**
 * Shows the interstitial of the ad network that remote config picks, then runs [action] once it is
 * dismissed (at once when there is no ad), as the record screens do inline.
 */
fun Activity.showInterstitial(action: () -> Unit) {
    val listener = object : InterstitialAdsListener {
        override fun onAdDismissed() {
            action()
        }
    }
    if (!RemoteConfigValues.getInstance().adMangerValue) {
        AdsManager.getInstance().showInterstitialOnClickAction(this, listener)
    } else {
        AppLovinManager.getInstance().showInterstitialAdOnClickAction(this, listener)
    }
}
