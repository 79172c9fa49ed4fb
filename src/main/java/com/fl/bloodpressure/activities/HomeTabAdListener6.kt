package com.fl.bloodpressure.activities

import com.fl.bloodpressure.interfaces.InterstitialAdsListener

/**
 * Does the same as HomeTabAdListener5: dismissal runs openBMIRecord.
 */
class HomeTabAdListener6(private val activity: TrackerActivity): InterstitialAdsListener {
    override fun onAdDismissed() {
        activity.openBMIRecord()
    }
}
