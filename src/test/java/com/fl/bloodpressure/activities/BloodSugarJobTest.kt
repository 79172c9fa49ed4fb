/*
 * Covers the blood sugar flow. A record screen is built directly and filled by chip and
 * concentration. The result, edit and tracker screens are then reached by opening whatever each
 * previous screen started. Stored rows are read from ShowRecordViewModel's getAllItemsSugar flow
 * with first under runBlocking, so each check sees the rows stored at that moment.
 */
package com.fl.bloodpressure.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fl.bloodpressure.R
import com.fl.bloodpressure.fragments.BSTrackerFragment
import com.fl.bloodpressure.hiltViewModel
import com.fl.bloodpressure.idleUntil
import com.fl.bloodpressure.viewmodels.ShowRecordViewModel
import com.google.android.material.chip.ChipGroup
import kotlinx.coroutines.flow.first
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
import org.robolectric.shadows.ShadowToast

/** Blood sugar recorded, classified, edited, re-opened from the tracker and deleted. */
@RunWith(RobolectricTestRunner::class)
class BloodSugarJobTest {
    private val app = RuntimeEnvironment.getApplication()
    private val show by lazy { hiltViewModel<ShowRecordViewModel>() }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The screen that [from] started, opened as the system opens it. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> next(from: Activity): T {
        // peek keeps the intent queued until the next line takes it.
        idleUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent: Intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    /**
     * Chips are chosen by child index within categoryChipsView, so the index follows the screen's
     * chip order.
     */
    private fun Activity.pickChip(index: Int) = findViewById<ChipGroup>(R.id.categoryChipsView).getChildAt(index).performClick()

    private fun record(chip: Int, concentration: String): Activity {
        val screen = Robolectric.buildActivity(BloodSugarRecordActivity::class.java).setup().get()
        screen.pickChip(chip)
        screen.findViewById<EditText>(R.id.et_concentration).setText(concentration)
        screen.findViewById<View>(R.id.saveRecord).performClick()
        return screen
    }

    @Test
    fun readingsAreClassifiedByGroupEditedWithTheirDateAndTimeAndDeleted() {
        // chips in the screen's order: 6 is "Before Sleep", 8 "Fasting", 3 "After Lunch"
        val fasting = next<BloodSugarResultActivity>(record(8, "95.5"))
        // 95.5 in the Fasting group is classed normal.
        assertEquals(app.getString(R.string.normal), fasting.text(R.id.tv_sugar_title))
        val recordScreen = record(3, "150")
        // The record screen's date and time, read now, must reach the result, the edit and the
        // re-opened result unchanged.
        val date = recordScreen.text(R.id.tv_selected_date)
        val time = recordScreen.text(R.id.tv_selected_time)
        val afterLunch = next<BloodSugarResultActivity>(recordScreen)
        // 150 in the After Lunch group is classed high.
        assertEquals(app.getString(R.string.high), afterLunch.text(R.id.tv_sugar_title))
        assertEquals(date to time, afterLunch.text(R.id.tvDate) to afterLunch.text(R.id.tvTime))

        afterLunch.findViewById<View>(R.id.iv_edit_record).performClick()
        val edit = next<BSEditRecordActivity>(afterLunch)
        assertEquals(date to time, edit.text(R.id.tv_selected_date) to edit.text(R.id.tv_selected_time))
        edit.findViewById<EditText>(R.id.et_concentration).setText("110")
        edit.pickChip(6)
        edit.findViewById<View>(R.id.saveRecord).performClick()
        val edited = next<BloodSugarResultActivity>(edit)
        // The edit changes value and group but keeps date and time; 110 before sleep is classed
        // high.
        assertEquals(listOf("Before Sleep", app.getString(R.string.high), date, time),
            listOf(R.id.tv_measure_text, R.id.tv_sugar_title, R.id.tvDate, R.id.tvTime).map { edited.text(it) })

        // re-opened from the tracker's sugar list
        TrackerActivity.selectedFab = "sugar"
        val tracker = Robolectric.buildActivity(TrackerActivity::class.java).setup().get()
        val list = tracker.supportFragmentManager.fragments.filterIsInstance<BSTrackerFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.rvShowRecords)
        // Waits for both rows and for the stored edit, so the list is not read before the update
        // lands.
        idleUntil { list.adapter!!.itemCount == 2 && runBlocking { show.getAllItemsSugar.first() }.any { it.concentration == "110" } }
        // Laid out tall enough that both rows get a view holder.
        list.measure(1080, 4000)
        list.layout(0, 0, 1080, 4000)
        // Row order is not assumed; the row showing 110 is picked.
        val row = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .single { it.findViewById<TextView>(R.id.tvSugarValue).text == "110" }
        row.performClick()
        val reopened = next<BloodSugarResultActivity>(tracker)
        assertEquals(date to time, reopened.text(R.id.tvDate) to reopened.text(R.id.tvTime))

        reopened.findViewById<View>(R.id.iv_delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_yes).performClick()
        idleUntil { runBlocking { show.getAllItemsSugar.first() }.size == 1 }
        // Only the first, fasting reading is left.
        assertEquals(listOf("95.5"), runBlocking { show.getAllItemsSugar.first() }.map { it.concentration })
    }

    @Test
    fun aSecondTapOnSaveWhileTheFirstIsSavedAddsNoRecord() {
        val screen = record(8, "95.5")
        // The second tap comes right after the first, before its save finishes or the result
        // opens.
        screen.findViewById<View>(R.id.saveRecord).performClick()
        next<BloodSugarResultActivity>(screen)
        // The wait is expected to time out, and runCatching swallows that. A duplicate thus has up
        // to 1 s to appear before the count is checked.
        runCatching { idleUntil(1000) { runBlocking { show.getAllItemsSugar.first() }.size > 1 } }
        assertEquals(1, runBlocking { show.getAllItemsSugar.first() }.size)
    }

    @Test
    fun saveWithoutConcentrationIsRefused() {
        val screen = record(8, "")
        // An empty concentration is refused with a toast, starts no screen and stores nothing.
        assertEquals(app.getString(R.string.concenetration), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).nextStartedActivity)
        assertEquals(0, runBlocking { show.getAllItemsSugar.first() }.size)
    }
}
