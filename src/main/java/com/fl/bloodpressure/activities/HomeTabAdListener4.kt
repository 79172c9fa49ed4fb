package com.fl.bloodpressure.activities

import com.fl.bloodpressure.interfaces.InterstitialAdsListener

/**
 * Does the same as HomeTabAdListener3: dismissal runs openBloodSugarRecord.
 */
class HomeTabAdListener4(private val activity: TrackerActivity): InterstitialAdsListener {
    override fun onAdDismissed() {
        activity.openBloodSugarRecord()
    }
}
