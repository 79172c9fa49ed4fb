package com.fl.bloodpressure.activities

import com.fl.bloodpressure.interfaces.InterstitialAdsListener

/**
 * After the interstitial is dismissed, run openBloodSugarRecord on the activity.
 */
class HomeTabAdListener3(private val activity: TrackerActivity): InterstitialAdsListener {
    override fun onAdDismissed() {
        activity.openBloodSugarRecord()
    }
}
