package com.fl.bloodpressure.activities

import com.fl.bloodpressure.interfaces.InterstitialAdsListener

/**
 * Does the same as HomeTabAdListener7: dismissal runs openHeartRateMeasure.
 */
class HomeTabAdListener8(private val activity: TrackerActivity): InterstitialAdsListener {
    override fun onAdDismissed() {
        activity.openHeartRateMeasure()
    }
}
