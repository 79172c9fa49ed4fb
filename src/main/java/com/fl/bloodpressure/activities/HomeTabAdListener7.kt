package com.fl.bloodpressure.activities

import com.fl.bloodpressure.interfaces.InterstitialAdsListener

/**
 * After the interstitial is dismissed, run openHeartRateMeasure on the activity.
 */
class HomeTabAdListener7(private val activity: TrackerActivity): InterstitialAdsListener {
    override fun onAdDismissed() {
        activity.openHeartRateMeasure()
    }
}
