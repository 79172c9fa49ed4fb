package com.fl.bloodpressure.activities

import com.fl.bloodpressure.interfaces.InterstitialAdsListener

/**
 * Does the same as HomeTabAdListener1: dismissal runs openBloodPressureRecord.
 */
class HomeTabAdListener2(private val activity: TrackerActivity): InterstitialAdsListener {
    override fun onAdDismissed() {
        activity.openBloodPressureRecord()
    }
}
