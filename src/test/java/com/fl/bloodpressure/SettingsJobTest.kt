/*
 * Tests the Settings tab. The share link must send the app's share text ending with the store
 * page, and the rate, policy and more-apps links must each start a view intent for their page. The
 * personal details screen must refuse to save without a gender. Once saved, both a new
 * BMIRecordActivity and a reopened details screen must show the same height, weight, age and
 * gender.
 */
package com.fl.bloodpressure

import android.content.Intent
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import com.fl.bloodpressure.JobScreens.main
import com.fl.bloodpressure.JobScreens.tap
import com.fl.bloodpressure.JobScreens.tapFor
import com.fl.bloodpressure.activities.BMIRecordActivity
import com.fl.bloodpressure.activities.PersonalDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

/** The Settings tab: its links, and the personal details that the BMI screens start from. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {

    /**
     * Both the share text and the rate link are expected to end with this page.
     */
    private val storePage = "https://play.google.com/store/apps/details?id=com.fl.bloodpressure"

    @Test
    fun settingsLinksEachStartTheirIntent() {
        val settings = main(R.id.settingsFragment)

        // tapFor returns the intent the tap started, so the share intent itself is checked without
        // building any screen.
        val share = tapFor(settings, R.id.contShare)
        assertEquals(Intent.ACTION_SEND, share.action)
        val text = share.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text must begin with the app_share_text_intent string and end with the store
        // page.
        assertTrue(text, text.startsWith(settings.getString(R.string.app_share_text_intent)) && text.endsWith(storePage))

        // Each Settings link id is paired with the page its view intent must open.
        val links = mapOf(
            R.id.contRateUs to storePage,
            R.id.contPolicy to "https://policy.example/PrivacyPolicy.htm",
            R.id.contMoreApps to "https://play.google.com/store/apps/dev?id=0000000000000000000"
        )
        for ((button, page) in links) {
            val link = tapFor(settings, button)
            // Action and data are compared as one pair, so a failure message shows both.
            assertEquals(Intent.ACTION_VIEW to page, link.action to link.dataString)
        }
    }

    @Test
    fun personalDetailsAreSavedOnlyWithAGenderAndReadBackByTheBmiRecordScreen() {
        val settings = main(R.id.settingsFragment)
        val details = tap(settings, R.id.btn_personal_details, PersonalDetails::class.java)
        // Picker values are set directly on the widgets before saving.
        details.findViewById<NumberPicker>(R.id.np_height).value = 172
        details.findViewById<NumberPicker>(R.id.np_weight).value = 68
        details.findViewById<NumberPicker>(R.id.np_age).value = 41
        details.findViewById<View>(R.id.saveRecord).performClick()
        // Without a gender, saving shows the select_gender toast and keeps the screen open.
        assertEquals(details.getString(R.string.select_gender), ShadowToast.getTextOfLatestToast())
        assertFalse(details.isFinishing)

        details.findViewById<TextView>(R.id.tv_gender).performClick()
        val genders = ShadowPopupMenu.getLatestPopupMenu()
        // Calls the popup's item listener with the male item, as a tap on that menu entry would.
        shadowOf(genders).onMenuItemClickListener.onMenuItemClick(genders.menu.findItem(R.id.menu_male))
        details.findViewById<View>(R.id.saveRecord).performClick()
        // With a gender chosen, saving finishes the screen.
        assertTrue(details.isFinishing)

        // Built after the save, so the BMI screen can only show these values by reading what was
        // saved.
        val bmi = Robolectric.buildActivity(BMIRecordActivity::class.java).setup().get()
        // The same Settings screen is tapped again. tapFor first empties the queue, so only the
        // new details intent is read.
        val reopened = tap(settings, R.id.btn_personal_details, PersonalDetails::class.java)
        for (screen in listOf(bmi, reopened)) {
            val pickers = listOf(R.id.np_height, R.id.np_weight, R.id.np_age).map { screen.findViewById<NumberPicker>(it).value }
            // Both screens must show height 172, weight 68 and age 41 in that order.
            assertEquals(listOf(172, 68, 41), pickers)
        }
        // The gender is read from a different view on each screen, and both must show "Male".
        assertEquals("Male", bmi.findViewById<TextView>(R.id.et_gender).text.toString())
        assertEquals("Male", reopened.findViewById<TextView>(R.id.tv_gender).text.toString())
    }
}
