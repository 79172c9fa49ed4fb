/*
 * Drives the blood pressure screens the way a person would and checks both what they show and what
 * reaches the database. RecordScreenSteps supplies the shared moves: turning pickers so their
 * listener is told, reading and tapping views by id, following the intent a screen has started
 * into a freshly set-up activity, and opening Home with its permissions already granted.
 * BloodPressureJobTest chains these into record, edit and delete flows and reads the stored rows
 * through ShowRecordViewModel's flow. Every started screen is reached only through next, which
 * consumes the intent it follows.
 */
package com.fl.bloodpressure

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import com.fl.bloodpressure.RecordScreenSteps.click
import com.fl.bloodpressure.RecordScreenSteps.home
import com.fl.bloodpressure.RecordScreenSteps.next
import com.fl.bloodpressure.RecordScreenSteps.pick
import com.fl.bloodpressure.RecordScreenSteps.text
import com.fl.bloodpressure.activities.BPEditRecordActivity
import com.fl.bloodpressure.activities.BloodPressureRecordActivity
import com.fl.bloodpressure.activities.BloodPressureResultActivity
import com.fl.bloodpressure.activities.MainActivity
import com.fl.bloodpressure.model.BloodPressure
import com.fl.bloodpressure.viewmodels.ShowRecordViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Steps through the record and tracker screens as a person takes them (shared by the BP and tracker job tests). */
object RecordScreenSteps {
    /** Turns a picker to [value] as a finger would, so that its change listener hears it. */
    fun NumberPicker.pick(value: Int) {
        // NumberPicker's value setter does not call the change listener, so the old value is kept
        // here and the listener is then called by hand with old and new values. The picker must
        // already have a listener set.
        val old = this.value
        this.value = value
        shadowOf(this).onValueChangeListener.onValueChange(this, old, value)
    }

    fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /** The screen this one has started (it must be a [T]), created and shown as the system would. */
    inline fun <reified T : Activity> Activity.next(): T {
        // idleUntil is called with a peek, which leaves the intent in place. nextStartedActivity
        // then removes it, so the next call to next sees the screen started after this one.
        idleUntil { shadowOf(this).peekNextStartedActivity() != null }
        val intent = shadowOf(this).nextStartedActivity
        // Fails at once, naming the screen that was actually started, if it is not a T.
        assertEquals(T::class.java.name, intent.component?.className)
        // The started intent is passed on, so its extras, such as the record, reach the new
        // screen. setup takes the activity through create, start and resume.
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /** Home, the first screen of the app's main shell, shown and settled, its permissions granted on an earlier run. */
    fun home(): MainActivity {
        // The permissions are granted up front, so Home shows no permission prompt in front of the
        // screen under test.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.SCHEDULE_EXACT_ALARM)
        // Idling the main looper lets the work Home posts during start-up finish before any tap.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }
}

/** Blood pressure recorded from Home's tile, its result with its level, edited and deleted. */
@RunWith(RobolectricTestRunner::class)
class BloodPressureJobTest {

    /**
     * The view model comes from the app's Hilt graph, so it reads the same database the screens
     * write.
     */
    private val show by lazy { hiltViewModel<ShowRecordViewModel>() }

    /**
     * Takes the current list from the first value the records flow emits.
     */
    private fun saved() = runBlocking { show.allBloodPressureRecords.first() }

    /** Home's tile, the record screen with the reading picked, Save: the result screen it opens. */
    private fun record(home: MainActivity, sys: Int, dia: Int): BloodPressureResultActivity {
        home.click(R.id.lyBloodPressure)
        val form = home.next<BloodPressureRecordActivity>()
        form.findViewById<NumberPicker>(R.id.npSis).pick(sys)
        form.findViewById<NumberPicker>(R.id.npDias).pick(dia)
        // The level and date are read from the record screen before Save, so the result screen can
        // be checked against exactly what the person saw.
        val level = form.text(R.id.tvBpStatus)
        val date = form.text(R.id.tv_selected_date)
        form.click(R.id.saveRecord)
        return form.next<BloodPressureResultActivity>().also {
            // The result screen must repeat the picked systolic and diastolic values, the level
            // and the date, in that order.
            assertEquals(listOf("$sys", "$dia", level, date), listOf(it.text(R.id.tvSystolicValue),
                it.text(R.id.tvDiastolicValue), it.text(R.id.tvBpStatus), it.text(R.id.tvDate)))
        }
    }

    @Test
    fun readingsInTwoBandsAreSavedAndShownWithTheirLevels() {
        val home = home()
        // 150/95 must land in the second high band, and the result shows that band's indicator.
        val high = record(home, 150, 95)
        assertEquals(high.getString(R.string.blood_pressure_level_high_2), high.text(R.id.tvBpStatus))
        assertEquals(View.VISIBLE, high.findViewById<View>(R.id.ivIndicatorHigh2).visibility)
        // 110/70 must be normal, and the second high band's indicator is only hidden (INVISIBLE),
        // not gone.
        val normal = record(home, 110, 70)
        assertEquals(normal.getString(R.string.blood_pressure_level_normal), normal.text(R.id.tvBpStatus))
        assertEquals(View.INVISIBLE, normal.findViewById<View>(R.id.ivIndicatorHigh2).visibility)
        // The comparison uses sets, so the order in which the rows come back does not matter.
        assertEquals(setOf(150 to 95, 110 to 70), saved().map { it.sys to it.dia }.toSet())
    }

    @Test
    fun anEditReachesTheDatabaseAndKeepsDateAndTime() {
        val result = record(home(), 150, 95)
        // single also proves that the first save stored exactly one row.
        val before = saved().single()
        result.click(R.id.iv_edit_record)
        val edit = result.next<BPEditRecordActivity>()
        edit.findViewById<NumberPicker>(R.id.npSis).pick(125)
        edit.findViewById<NumberPicker>(R.id.npDias).pick(60)
        edit.click(R.id.updateRecord)
        val shown = edit.next<BloodPressureResultActivity>()
        // 125/60 must come out as elevated on the result screen opened by the edit screen.
        assertEquals(shown.getString(R.string.blood_pressure_level_elevated), shown.text(R.id.tvBpStatus))
        val after = saved().single()
        // An edit must update the same row, not add a new one with a new id.
        assertEquals(before.id, after.id)
        // The expected row keeps the saved row's date and time fields. Only the two picked values
        // change.
        assertEquals(BloodPressure(125, 60, 80, before.measureTime, before.createTime), after)
    }

    @Test
    fun aRecordIsDeletedFromTheResultScreenAndFromTheEditScreen() {
        val home = home()
        val first = record(home, 150, 95)
        val second = record(home, 110, 70)
        // The result screen's delete asks for confirmation first; confirming removes the row and
        // finishes the screen.
        first.click(R.id.iv_delete)
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.tv_yes).performClick()
        assertTrue(first.isFinishing)
        // Only the second reading is left after the first is deleted.
        assertEquals(listOf(110), saved().map { it.sys })

        // The same delete is reached again from the edit screen, which also finishes once the
        // deletion is confirmed.
        second.click(R.id.iv_edit_record)
        val edit = second.next<BPEditRecordActivity>()
        edit.click(R.id.iv_delete)
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.tv_yes).performClick()
        assertTrue(edit.isFinishing)
        assertEquals(emptyList<BloodPressure>(), saved())
    }

    /** Every reading gets a level, the higher band winning, on the record and the edit screens alike. */
    @Test
    fun theBandsLeaveNoReadingWithoutALevel() {
        // Both screens are built directly, not from Home. The edit screen gets a record extra,
        // because it opens for an existing record.
        val form = Robolectric.buildActivity(BloodPressureRecordActivity::class.java).setup().get()
        val edit = Robolectric.buildActivity(BPEditRecordActivity::class.java, android.content.Intent()
            .putExtra("Key_Blood_Pressure_Record", BloodPressure(119, 79, 80, "01-05-2024", "08:00"))).setup().get()
        // Each case gives systolic, diastolic, the level text expected on the record screen and
        // the shorter text expected on the edit screen.
        val cases = listOf(
            Triple(85, 100, R.string.blood_pressure_level_low to R.string.low),
            Triple(125, 60, R.string.blood_pressure_level_elevated to R.string.elevated),
            Triple(135, 70, R.string.blood_pressure_level_high_1 to R.string.hypertension_stage_1),
            Triple(150, 85, R.string.blood_pressure_level_high_2 to R.string.hypertension_stage_2),
            Triple(200, 100, R.string.blood_pressure_level_high_3 to R.string.high),
            Triple(190, 85, R.string.blood_pressure_level_high_3 to R.string.high),
            Triple(200, 70, R.string.blood_pressure_level_high_3 to R.string.high),
            Triple(130, 125, R.string.blood_pressure_level_high_3 to R.string.high),
            Triple(110, 70, R.string.blood_pressure_level_normal to R.string.normal),
        )
        // Both screens are turned to the same reading before either is read. The failure message
        // "sys/dia" names the case that broke.
        for ((sys, dia, texts) in cases) {
            for (screen in listOf(form, edit)) {
                screen.findViewById<NumberPicker>(R.id.npSis).pick(sys)
                screen.findViewById<NumberPicker>(R.id.npDias).pick(dia)
            }
            assertEquals("$sys/$dia", form.getString(texts.first), form.text(R.id.tvBpStatus))
            assertEquals("$sys/$dia", edit.getString(texts.second), edit.text(R.id.tvBpStatus))
        }
    }
}
