// Stand-in: the AppLovin MAX SDK (interstitials, banners, MRECs and native ads), which is not served
// on Maven Central. A plain stand-in: it has no ad to give, so every load fails at once with "no
// fill" and AppLovinManager takes its no-ad path.
package com.applovin.sdk

import android.app.Activity
import android.content.Context
import android.view.View

class MaxError

interface MaxAdListener<T> {
    fun onAdLoaded(ad: T)
    fun onAdLoadFailed(error: MaxError)
}

/** An interstitial: [show] calls [onHidden] once, when it is closed or fails to show. */
abstract class MaxInterstitialAd {
    abstract fun show(activity: Activity, onHidden: Runnable)
}

/** A native ad: fills the app's ad layout. */
abstract class MaxNativeAd {
    abstract fun render(adView: View)
}

object AppLovinSdk {
    @JvmStatic
    fun initialize(context: Context) {}

    @JvmStatic
    fun loadInterstitial(activity: Activity, listener: MaxAdListener<MaxInterstitialAd>) = noFill(listener)

    /** A banner, or with [mrec] a 300x250 medium rectangle. */
    @JvmStatic
    fun loadAdView(activity: Activity, mrec: Boolean, listener: MaxAdListener<View>) = noFill(listener)

    @JvmStatic
    fun loadNativeAd(activity: Activity, listener: MaxAdListener<MaxNativeAd>) = noFill(listener)

    /**
     * The failure is reported synchronously, inside the load call itself, where the real SDK
     * reports a load's outcome later through its listener.
     */
    private fun noFill(listener: MaxAdListener<*>) = listener.onAdLoadFailed(MaxError())
}
