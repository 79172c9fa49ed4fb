/*
 * Callers continue their interrupted flow, such as opening a screen, inside onAdDismissed.
 */
package com.fl.bloodpressure.interfaces

/** Called once when an interstitial request ends: the ad was closed, or none was shown. */
interface InterstitialAdsListener {
    fun onAdDismissed()
}
