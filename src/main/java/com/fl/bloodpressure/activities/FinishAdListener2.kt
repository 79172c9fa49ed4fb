/*
 * Closes the tracker activity once the interstitial ad has been dismissed.
 */
package com.fl.bloodpressure.activities

import com.fl.bloodpressure.interfaces.InterstitialAdsListener

class FinishAdListener2(private val activity: TrackerActivity): InterstitialAdsListener {
    override fun onAdDismissed() {
        activity.finish()
    }
}
