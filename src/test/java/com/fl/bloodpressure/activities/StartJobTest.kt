/*
 * Launches the app as the launcher would and follows each started screen. Each screen is built
 * from the shadow's next started intent, then the main looper's clock is advanced 1.1 s, past the
 * start screen's 1 s timer. Remote config values go into FirebaseRemoteConfig.serverValues before
 * a launch and are cleared after each test, along with the language-screen flag. First-run state
 * is set directly through SharedPrefHelper.
 */
package com.fl.bloodpressure.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.fl.bloodpressure.R
import com.fl.bloodpressure.Utils.SharedPrefHelper
import com.fl.bloodpressure.fragments.HomeFragment
import com.fl.bloodpressure.fragments.InsightFragment
import com.fl.bloodpressure.fragments.SettingsFragment
import com.fl.bloodpressure.helper.RemoteConfigValues
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

/** The start as the launcher opens it, the language screen, onboarding and the main screen's tabs. */
@RunWith(RobolectricTestRunner::class)
class StartJobTest {

    @After
    fun resetServer() {
        // Cleared after every test so one test's remote values never reach the next.
        FirebaseRemoteConfig.serverValues.clear()
        RemoteConfigValues.getInstance().setShowLanguage(false)
    }

    /**
     * 1100 ms by default, just past the 1 s start timer.
     */
    private fun idle(ms: Long = 1100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun open(intent: Intent): Activity {
        // Requires an intent with an explicit component; the class named there is built through
        // its full lifecycle.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /** What tapping the app's icon does: the launcher intent, then the 1 s start timer. */
    private fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // Fails if the package declares no launcher activity.
        return open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** The screen that [from] opened. */
    private fun next(from: Activity): Activity = open(shadowOf(from).nextStartedActivity!!)

    private fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    private fun pressBack(activity: Activity) {
        // A down and an up event together make one complete back press.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
    }

    /**
     * Asserts as well that the tab returned is visible.
     */
    private fun shownTab(main: Activity) =
        ((main as MainActivity).supportFragmentManager.findFragmentById(R.id.mainController) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.also { assertTrue(it.isVisible) }

    @Test
    fun firstStartGoesThroughLanguageAndOnboardingToTheHomeTab() {
        // Turns the language screen on for this launch only.
        FirebaseRemoteConfig.serverValues["BP_isLanguageScreen"] = true
        val start = launch()
        // The start screen finishes itself once it has started the next screen.
        assertTrue(start.isFinishing)

        val language = next(start) as SelectLanguageActivity
        val list = language.findViewById<RecyclerView>(R.id.languages_recyclerview)
        // The row at position 2, which must save the locale "fr".
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()  // Français
        tap(language, R.id.btn_done)
        assertEquals("fr", SharedPrefHelper.readString("locale"))

        val onboarding = next(language) as OnBoardingActivity
        tap(onboarding, R.id.btn_next)
        tap(onboarding, R.id.btn_next)
        // peek does not consume the intent, so the next() call below still finds the one opened by
        // the third Next.
        assertNull("pages 1 and 2 only turn the page", shadowOf(onboarding).peekNextStartedActivity())
        tap(onboarding, R.id.btn_next)

        val main = next(onboarding)
        assertTrue(shownTab(main) is HomeFragment)
        assertEquals("the choice outlives onboarding", "fr", SharedPrefHelper.readString("locale"))
    }

    @Test
    fun onboardingRecreatedByTheSystemShowsThePageItWasOn() {
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java).setup()
        tap(onboarding.get(), R.id.btn_next)
        // One Next has already been tapped, so the recreated activity must show the second page's
        // title.
        onboarding.recreate()
        idle()
        val page = onboarding.get().supportFragmentManager.fragments.single { it.isResumed }
        assertEquals(onboarding.get().getString(R.string.analyze_your_data_and_share_with_your_consultant),
            page.requireView().findViewById<TextView>(R.id.tv_onboarding_title).text.toString())
    }

    @Test
    fun laterStartsGoToMainAndEveryFourthWithoutAnOpenAdToPremium() {
        SharedPrefHelper.writeBoolean("isFirstTimeTest", true)  // what onboarding's Next leaves
        // Five launches in a row. The screen each one opens is recorded by class name.
        val screens = List(5) { next(launch()).javaClass.simpleName }
        // Launches 1 to 3 open MainActivity, the 4th opens PremiumActivity, and the 5th opens
        // MainActivity again.
        assertEquals(listOf("MainActivity", "MainActivity", "MainActivity", "PremiumActivity", "MainActivity"), screens)
    }

    @Test
    fun eachBottomTabShowsItsFragmentLanguageReturnsToSettingsBackLeadsHomeThenToTheExitDialog() {
        SharedPrefHelper.writeBoolean("isFirstTimeTest", true)
        val main = next(launch())
        assertTrue(shownTab(main) is HomeFragment)
        tap(main, R.id.questionFragment)
        assertTrue(shownTab(main) is InsightFragment)
        tap(main, R.id.settingsFragment)
        assertTrue(shownTab(main) is SettingsFragment)
        // The language screen opened from a tab saves the choice and goes back there.
        tap(main, R.id.btn_change_language)
        val language = next(main) as SelectLanguageActivity
        // Position 3 must save the locale "es".
        language.findViewById<RecyclerView>(R.id.languages_recyclerview).findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        tap(language, R.id.btn_done)
        assertEquals("es", SharedPrefHelper.readString("locale"))
        assertTrue(language.isFinishing)
        // The language screen finishes without opening any screen.
        assertNull("no screen opened (MainActivity's permission request is no screen)", shadowOf(language).nextStartedActivity?.component)

        // The first back press from Settings returns to Home; the second, from Home, shows the
        // exit dialog.
        pressBack(main)
        assertTrue(shownTab(main) is HomeFragment)
        pressBack(main)
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
    }
}
