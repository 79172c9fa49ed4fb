/*
 * Closes the tracker activity once the interstitial ad has been dismissed.
 */
package com.fl.bloodpressure.activities

import com.fl.bloodpressure.interfaces.InterstitialAdsListener

class BackPressAdListener1(private val activity: TrackerActivity): InterstitialAdsListener {
    override fun onAdDismissed() {
        activity.finish()
    }
}
