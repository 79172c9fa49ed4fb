// Stand-in: the Google Mobile Ads SDK (AdMob interstitials, banners, native and app-open ads), which
// is not served on Maven Central. A plain stand-in: it has no ad to give, so every load fails at once
// with "no fill" and the app's ad managers take their no-ad path.
package com.google.android.gms.ads

import android.app.Activity
import android.content.Context
import android.view.View

class LoadAdError

interface AdLoadCallback<T> {
    fun onAdLoaded(ad: T)
    fun onAdFailedToLoad(error: LoadAdError)
}

/** An interstitial or app-open ad: [show] calls [onClosed] once, when it is closed or fails to show. */
abstract class FullScreenAd {
    abstract fun show(activity: Activity, onClosed: Runnable)
}

/** A native ad: fills the app's ad layout. */
abstract class NativeAd {
    abstract fun bindTo(adView: View)
}

object MobileAds {
    @JvmStatic
    fun initialize(context: Context) {}

    @JvmStatic
    fun loadInterstitialAd(context: Context, callback: AdLoadCallback<FullScreenAd>) = noFill(callback)

    @JvmStatic
    fun loadAppOpenAd(context: Context, callback: AdLoadCallback<FullScreenAd>) = noFill(callback)

    @JvmStatic
    fun loadBannerAd(context: Context, collapsible: Boolean, callback: AdLoadCallback<View>) = noFill(callback)

    @JvmStatic
    fun loadNativeAd(context: Context, callback: AdLoadCallback<NativeAd>) = noFill(callback)

    /**
     * Fails every load at once, inside the load call; the real SDK loads asynchronously and calls
     * back later on the main thread.
     */
    private fun noFill(callback: AdLoadCallback<*>) =
        callback.onAdFailedToLoad(LoadAdError())
}
