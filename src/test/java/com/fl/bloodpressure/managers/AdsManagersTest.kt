package com.fl.bloodpressure.managers

import android.app.Activity
import com.fl.bloodpressure.Utils.SharedPrefHelper
import com.fl.bloodpressure.helper.RemoteConfigValues
import com.fl.bloodpressure.interfaces.InterstitialAdsListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The ad managers' own rules: the premium (no-ads) state, and the interstitial callbacks every click waits for. */
@RunWith(RobolectricTestRunner::class)
class AdsManagersTest {

    @Test
    fun noAdsStateSetByAPurchaseIsReadBackAfterARestart() {
        assertFalse(AdsManager.getInstance().isEnabledNoAds)

        // What a successful purchase does (PremiumActivity / SettingsFragment restartApp).
        SharedPrefHelper.writeBoolean("is_ad_disable", true)
        AdsManager.getInstance().setAdsEnabled(true)
        AppLovinManager.getInstance().setEnabledNoAds(true)

        assertTrue("a new manager, as after the restart", AdsManager().isEnabledNoAds)
    }

    @Test
    fun interstitialRequestsWithNoAdCallOnAdDismissedOnceEach() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        RemoteConfigValues.getInstance().setInterstitialCountMax(2)
        RemoteConfigValues.getInstance().setInterstitialCounter(0)
        val calls = IntArray(7)
        fun listener(i: Int) = object : InterstitialAdsListener {
            override fun onAdDismissed() {
                calls[i]++
            }
        }

        AdsManager.getInstance().initialize(activity, listener(0))
        AppLovinManager.getInstance().initialize(activity)
        // Clicks below, at and past the remote count: the ad is due from the second on, and there is none.
        for (i in 1..3) AdsManager.getInstance().showInterstitialOnClickAction(activity, listener(i))
        for (i in 4..5) AppLovinManager.getInstance().showInterstitialAdOnClickAction(activity, listener(i))
        AdsManager.getInstance().showInterstitialOnClickAction(null, listener(6))

        assertEquals(List(7) { 1 }, calls.toList())
    }
}
