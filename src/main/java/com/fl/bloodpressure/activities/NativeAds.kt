/*
 * Applies the visibility rules first and then always requests an ad from AdsManager or
 * AppLovinManager by the remote config flag, even when the container was just hidden.
 */
package com.fl.bloodpressure.activities

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.fl.bloodpressure.R
import com.fl.bloodpressure.helper.Helper
import com.fl.bloodpressure.helper.RemoteConfigValues
import com.fl.bloodpressure.managers.AdsManager
import com.fl.bloodpressure.managers.AppLovinManager

/**
 * Loads the native ad of the ad network that remote config picks into [adView], as the record screens
 * do inline: [clAd] is hidden without a network or with no ads, and the loading [shimmer] after 4 seconds.
 */
fun Activity.loadNativeAd(clAd: View, shimmer: View, adView: FrameLayout) {
    if (!Helper.isNetworkAvailable(this)) {
        clAd.visibility = View.GONE
    }
    if (AdsManager.getInstance().isEnabledNoAds) {
        shimmer.visibility = View.GONE
        clAd.visibility = View.GONE
    }
    if (!RemoteConfigValues.getInstance().adMangerValue) {
        AdsManager.getInstance().loadNative(adView, layoutInflater, R.layout.native_ad_without_media_layout)
    } else {
        AppLovinManager.getInstance().loadNativeAd(this, adView, R.layout.applovin_native_banner)
    }
    // Posted to the main looper, the shimmer is hidden after 4000 ms whether or not the ad has
    // loaded by then.
    Handler(Looper.getMainLooper()).postDelayed({
        shimmer.visibility = View.GONE
    }, 4000L)
}
