/*
 * Drives the BMI screens as a user would: record screens are filled through their pickers and
 * saved. Result, edit, summary and history screens are then reached through next, which opens
 * whatever activity the previous screen started. Stored rows are read back with await on
 * ShowRecordViewModel's getAllItemsBMI. The second test seeds its rows through NewRecordViewModel
 * before opening the tracker.
 */
package com.fl.bloodpressure.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fl.bloodpressure.R
import com.fl.bloodpressure.Utils.SharedPrefHelper
import com.fl.bloodpressure.await
import com.fl.bloodpressure.fragments.BMITrackerFragment
import com.fl.bloodpressure.hiltViewModel
import com.fl.bloodpressure.idleUntil
import com.fl.bloodpressure.managers.AdsManager
import com.fl.bloodpressure.model.BMI
import com.fl.bloodpressure.viewmodels.NewRecordViewModel
import com.fl.bloodpressure.viewmodels.ShowRecordViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import org.robolectric.util.ReflectionHelpers.callInstanceMethod

/** BMI recorded, shown, edited and deleted; the summary reached from the tracker; clear-all. */
@RunWith(RobolectricTestRunner::class)
class BMIJobTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so no host activity is built until a test reads it.
     */
    private val show by lazy { hiltViewModel<ShowRecordViewModel>() }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.text(id: Int) = window.decorView.text(id)

    /** The screen that [from] started, opened as the system opens it. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> next(from: Activity): T {
        // Waits because the start may follow a background save; peek leaves the intent queued, and
        // the next line takes it off.
        idleUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent: Intent = shadowOf(from).nextStartedActivity
        // The activity is built with the started intent, so its extras reach it as on a device.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    /**
     * setValue does not call the picker's change listener, so whatever the screen does on a turn
     * is not run by this.
     */
    private fun Activity.pick(id: Int, value: Int) { findViewById<NumberPicker>(id).value = value }

    private fun record(height: Int, weight: Int): Activity {
        val screen = Robolectric.buildActivity(BMIRecordActivity::class.java).setup().get()
        screen.pick(R.id.np_height, height)
        screen.pick(R.id.np_weight, weight)
        screen.findViewById<View>(R.id.saveRecord).performClick()
        return screen
    }

    @Test
    fun bmiIsRecordedShownEditedAndDeleted() {
        val noGender = record(170, 65)
        // With no gender chosen yet, the save is refused with a toast and no screen starts.
        assertEquals(app.getString(R.string.select_gender), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(noGender).nextStartedActivity)
        noGender.findViewById<View>(R.id.et_gender).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // Picks Female through the popup's own click listener, as a tap on the item would.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.menu_female))
        noGender.findViewById<View>(R.id.saveRecord).performClick()
        // 170 cm and 65 kg give about 22.5.
        assertEquals(app.getString(R.string.normal_weight), next<BMIResultActivity>(noGender).text(R.id.tv_category))

        // a new record starts from the saved 170 cm; only the weight is turned, to 51 kg, as the wheel does
        val live = Robolectric.buildActivity(BMIRecordActivity::class.java).setup().get()
        // setValueInternal with notify true reaches the change listener, so the category updates
        // without a save: 51 / 1.7² ≈ 17.6.
        callInstanceMethod<Unit>(live.findViewById<NumberPicker>(R.id.np_weight), "setValueInternal", from(Int::class.java, 51), from(Boolean::class.java, true))
        assertEquals(app.getString(R.string.underweight), live.text(R.id.tv_category))

        // the gender now comes from the saved personal details
        val obese = next<BMIResultActivity>(record(160, 90))
        assertEquals(app.getString(R.string.obesity), obese.text(R.id.tv_category))
        // an age set since in the personal details leaves the record's own age of 20 in the edit
        SharedPrefHelper.writeString("age", "45")
        obese.findViewById<View>(R.id.iv_edit_record).performClick()
        val edit = next<BMIEditRecordActivity>(obese)
        assertEquals(20, edit.findViewById<NumberPicker>(R.id.np_age).value)
        edit.pick(R.id.np_weight, 70)
        edit.findViewById<View>(R.id.updateRecord).performClick()
        val edited = next<BMIResultActivity>(edit)
        // 70 / 1.6² ≈ 27.3.
        assertEquals(app.getString(R.string.over_weight), edited.text(R.id.tv_category))
        // The edit replaced the 90 kg record and the live screen's 51 kg was never saved, so only
        // 65 and 70 remain.
        assertEquals(listOf(65, 70), show.getAllItemsBMI.await { l -> l.any { it.weight == 70 } }.map { it.weight })

        edited.findViewById<View>(R.id.iv_delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_yes).performClick()
        // Deleting the shown record removes the edited one and leaves the first.
        assertEquals(listOf(65), show.getAllItemsBMI.await { it.size == 1 }.map { it.weight })
    }

    @Test
    fun summaryFiguresCoverEveryRecordAndClearAllEmptiesTheHistory() {
        AdsManager.getInstance().setAdsEnabled(true)
        val newRecord = hiltViewModel<NewRecordViewModel>()
        runBlocking {
            for ((height, weight) in listOf(150 to 45, 170 to 65, 180 to 100)) {
                newRecord.insertBMIRecord(BMI(height, weight, 30, "Male", "01-05-2024", "10:00 AM"))
            }
        }
        // BMIs 20.0, 22.5 and 30.9
        val figures = listOf(R.id.tv_min_bmi, R.id.tv_avg_bmi, R.id.tv_max_bmi, R.id.tv_min_weight, R.id.tv_avg_weight,
            R.id.tv_max_weight, R.id.tv_min_height, R.id.tv_avg_height, R.id.tv_max_height)
        // Averages keep one decimal: BMI (20.0+22.5+30.9)/3 ≈ 24.5, weight 210/3 = 70.0, height
        // 500/3 ≈ 166.7; the lowest and highest weights and heights are shown whole.
        val expected = listOf("20.0", "24.5", "30.9", "45", "70.0", "100", "150", "166.7", "180")
        // Set before the tracker is built, so the BMI tab's fragment is the single one looked up
        // below.
        TrackerActivity.setSelectedFab("bmi_check")
        val tracker = Robolectric.buildActivity(TrackerActivity::class.java).setup().get()
        val tab = tracker.supportFragmentManager.fragments.filterIsInstance<BMITrackerFragment>().single().requireView()
        // Waits for the largest weight, because the figures arrive after the records load.
        idleUntil { tab.text(R.id.tv_max_weight) == "100" }
        assertEquals(expected, figures.map { tab.text(it) })

        tab.findViewById<View>(R.id.record_layout).performClick()
        val summary = next<BMIRecordsActivity>(tracker)
        // The summary screen must show the same nine figures as the tab.
        idleUntil { summary.text(R.id.tv_max_weight) == "100" }
        assertEquals(expected, figures.map { summary.text(it) })
        assertEquals(View.VISIBLE, summary.findViewById<View>(R.id.contBarChart).visibility)

        summary.findViewById<View>(R.id.tvHistory).performClick()
        val history = next<BMIRecordsHistoryActivity>(summary)
        // All three rows must be listed before the clear.
        idleUntil { history.findViewById<RecyclerView>(R.id.rvShowRecords).adapter!!.itemCount == 3 }
        // no-ads bought: the history's records leave its ad space hidden
        idleUntil { history.text(R.id.tv_max_bmi) == "30.9" }
        assertEquals(View.GONE, history.findViewById<View>(R.id.cl_ad).visibility)
        history.findViewById<View>(R.id.tvClear).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_yes).performClick()
        // Confirming the dialog clears the table; await waits until the stored list is empty.
        assertEquals(0, show.getAllItemsBMI.await { it.isEmpty() }.size)
        // The summary, still open underneath, switches to its no-records image once the rows are
        // gone.
        idleUntil { summary.findViewById<View>(R.id.iv_no_records).visibility == View.VISIBLE }
    }
}
