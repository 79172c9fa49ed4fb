package com.fl.bloodpressure.activities

import com.fl.bloodpressure.interfaces.InterstitialAdsListener

/**
 * After the interstitial is dismissed, run openBloodPressureRecord on the activity.
 */
class HomeTabAdListener1(private val activity: TrackerActivity): InterstitialAdsListener {
    override fun onAdDismissed() {
        activity.openBloodPressureRecord()
    }
}
