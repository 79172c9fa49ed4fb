/*
 * Tests PremiumActivity from start to finish. One test reaches it from StartActivity, checks the
 * weekly, monthly and yearly offer texts, and checks that close starts MainActivity. Another
 * checks that a subscription tap without approval shows the error dialog and leaves ads on. A
 * third approves the purchase through StandInBillingClient, then follows the restart through
 * StartActivity to MainActivity with ad views hidden. follow reads the next intent each screen
 * started and builds that screen, and idle advances the looper clock so timed work can run.
 */
package com.fl.bloodpressure

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.StandInBillingClient
import com.fl.bloodpressure.Utils.SharedPrefHelper
import com.fl.bloodpressure.activities.MainActivity
import com.fl.bloodpressure.activities.PremiumActivity
import com.fl.bloodpressure.activities.StartActivity
import com.fl.bloodpressure.managers.AdsManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The premium screen's offers, and purchases that the billing stand-in refuses or a test lets through. */
@RunWith(RobolectricTestRunner::class)
class PremiumJobTest {

    /**
     * Advances the main looper's clock by the given number of seconds, two by default, and runs
     * every task that falls due in that time.
     */
    private fun idle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Builds the screen that [from] started, checking which one it is. */
    private fun <T : Activity> follow(from: Activity, screen: Class<T>): T {
        // The declared non-null type makes this line fail if from started no activity.
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        // The screen is idled after setup, so any delayed work it posts runs before the caller
        // checks it.
        return Robolectric.buildActivity(screen, intent).setup().get().also { idle() }
    }

    /**
     * The "isFromStart" extra tells the screen whether it was reached from the start flow. The two
     * purchase tests build it each way.
     */
    private fun premiumScreen(fromStart: Boolean): PremiumActivity =
        Robolectric.buildActivity(PremiumActivity::class.java, Intent().putExtra("isFromStart", fromStart))
            .setup().get().also { idle() }

    /**
     * Reads a TextView's text as a plain string for comparison.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theStartShowsThePremiumScreenWithTheThreeOffersAndCloseGoesToMain() {
        // A returning user whose 4th launch has no open ad.
        SharedPrefHelper.writeBoolean("isFirstTimeTest", true)
        // The counter and the flag are stored before StartActivity is built, so its start flow
        // reads them and goes to PremiumActivity.
        SharedPrefHelper.writeInteger("appOpenCounter", 3)
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get().also { idle() }
        val premium = follow(start, PremiumActivity::class.java)

        // Only the start of the text is checked, and the whole text is the failure message.
        assertTrue(premium.text(R.id.tv_free_try), premium.text(R.id.tv_free_try).startsWith("$1.99/week after a 3-day free trial"))
        assertEquals("Subscribe monthly\n$5.99", premium.text(R.id.btn_subscribe_monthly))
        // The yearly offer stays hidden until "more packages" is tapped. After that it must show
        // its label and price.
        assertEquals(View.GONE, premium.findViewById<View>(R.id.btn_subscribe_yearly).visibility)
        premium.findViewById<View>(R.id.btn_more_packages).performClick()
        assertEquals(View.VISIBLE, premium.findViewById<View>(R.id.btn_subscribe_yearly).visibility)
        assertEquals("Subscribe yearly\n$24.99", premium.text(R.id.btn_subscribe_yearly))

        // Close must start MainActivity and finish the premium screen.
        premium.findViewById<View>(R.id.btn_close_subscription).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(premium).nextStartedActivity.component!!.className)
        assertTrue(premium.isFinishing)
    }

    @Test
    fun aRefusedPurchaseKeepsTheAdsAndShowsTheErrorDialogAndBackFinishes() {
        // Built directly with isFromStart false, and StandInBillingClient is given no approval
        // before the tap.
        val premium = premiumScreen(fromStart = false)

        premium.findViewById<View>(R.id.btn_subscribe_monthly).performClick()
        // Two idle seconds let the billing result reach the screen before the dialog is read.
        idle()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<TextView>(android.R.id.message).text.startsWith("There is a problem with your subscription"))
        // A refused purchase leaves the no-ads flag off and starts no other screen.
        assertFalse(AdsManager.getInstance().isEnabledNoAds)
        assertEquals(null, shadowOf(premium).nextStartedActivity)

        // The dialog is dismissed first, so the back press reaches the premium screen and finishes
        // it.
        dialog.cancel()
        premium.onBackPressed()
        assertTrue(premium.isFinishing)
    }

    @Test
    fun aPurchaseTheTestLetsThroughRemovesTheAdsAndRestartsTheApp() {
        // With the flag set and isFromStart true, the purchase follows the same start flow as the
        // first test.
        SharedPrefHelper.writeBoolean("isFirstTimeTest", true)
        val premium = premiumScreen(fromStart = true)

        // The approval is set before the tap, so the weekly purchase tapped next is the one it
        // covers.
        StandInBillingClient.approveNextPurchase()
        premium.findViewById<View>(R.id.btn_subscribe_weekly).performClick()
        idle()

        // After success, the no-ads flag is on and the premium screen finishes itself.
        assertTrue(AdsManager.getInstance().isEnabledNoAds)
        assertTrue(premium.isFinishing)
        // The restart is followed screen by screen: the premium screen must start StartActivity,
        // and StartActivity must start MainActivity.
        val start = follow(premium, StartActivity::class.java)
        val main = follow(start, MainActivity::class.java)
        // On the main screen, the no-ads button is hidden and the premium view is shown.
        assertEquals(View.GONE, main.findViewById<View>(R.id.iv_no_ad).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.cl_premium).visibility)
        // Switches to the Settings tab and idles so its fragment is shown before its ad and
        // premium views are checked.
        main.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.settingsFragment
        idle()
        assertEquals(View.GONE, main.findViewById<View>(R.id.cl_ad).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.cl_contPremium).visibility)
    }
}
