package com.fl.bloodpressure.activities

import com.fl.bloodpressure.interfaces.InterstitialAdsListener

/**
 * After the interstitial is dismissed, run openBMIRecord on the activity.
 */
class HomeTabAdListener5(private val activity: TrackerActivity): InterstitialAdsListener {
    override fun onAdDismissed() {
        activity.openBMIRecord()
    }
}
