/*
 * Starts the intent stored here from the settings fragment once the interstitial ad is dismissed,
 * so navigation waits for the ad to close.
 */
package com.fl.bloodpressure.fragments

import android.content.Intent
import com.fl.bloodpressure.interfaces.InterstitialAdsListener

class StartActivityAdListenerOne internal constructor(
    private val settingsFragment: SettingsFragment,
    private val intent: Intent
) : InterstitialAdsListener {

    override fun onAdDismissed() {
        settingsFragment.startActivity(intent)
    }
}
