/*
 * Reacts to an interstitial ad being dismissed by closing the bottom-sheet dialog held by the
 * settings fragment.
 */
package com.fl.bloodpressure.fragments

import com.fl.bloodpressure.interfaces.InterstitialAdsListener

class BottomSheetDismissListenerTwo internal constructor(
    private val settingsFragment: SettingsFragment
) : InterstitialAdsListener {

    override fun onAdDismissed() {
        settingsFragment.bsDialog!!.dismiss()
    }
}
