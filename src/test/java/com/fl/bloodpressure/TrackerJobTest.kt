/*
 * Saves fixed records of all four kinds through NewRecordViewModel, opens the tracker from Home's
 * tile and checks each tab against them. It checks list row counts, bar values and axis labels,
 * the BMI and heart-rate figures, which screen each add button starts, and the CSV rows written on
 * export. showTab and the Fragment extensions wait on the looper, because lists, charts and
 * figures fill in asynchronously.
 */
package com.fl.bloodpressure

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fl.bloodpressure.RecordScreenSteps.click
import com.fl.bloodpressure.RecordScreenSteps.home
import com.fl.bloodpressure.RecordScreenSteps.next
import com.fl.bloodpressure.RecordScreenSteps.text
import com.fl.bloodpressure.activities.BMIRecordActivity
import com.fl.bloodpressure.activities.BloodPressureRecordActivity
import com.fl.bloodpressure.activities.BloodPressureResultActivity
import com.fl.bloodpressure.activities.BloodSugarRecordActivity
import com.fl.bloodpressure.activities.MeasureHeartRateActivity
import com.fl.bloodpressure.activities.TrackerActivity
import com.fl.bloodpressure.fragments.BMITrackerFragment
import com.fl.bloodpressure.fragments.BPTrackerFragment
import com.fl.bloodpressure.fragments.BSTrackerFragment
import com.fl.bloodpressure.fragments.HRTrackerFragment
import com.fl.bloodpressure.model.BMI
import com.fl.bloodpressure.model.BloodPressure
import com.fl.bloodpressure.model.HeartRate
import com.fl.bloodpressure.model.Sugar
import com.fl.bloodpressure.viewmodels.NewRecordViewModel
import com.github.mikephil.charting.charts.BarChart
import com.google.android.material.tabs.TabLayout
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The tracker, opened from Home's tile, with its four tabs, add buttons and CSV export. */
@RunWith(RobolectricTestRunner::class)
class TrackerJobTest {

    /**
     * Lazy, so the view model's host activity is built only when a test first uses it.
     */
    private val newRecord by lazy { hiltViewModel<NewRecordViewModel>() }

    /**
     * runBlocking lets every insert finish before the tracker opens. The counts, two, two, three
     * and three, are the row counts the tabs are later awaited at.
     */
    private fun saveRecordsOfEachType() = runBlocking {
        newRecord.insertBloodPressure(BloodPressure(118, 76, 70, "01-05-2024", "09:00"))
        newRecord.insertBloodPressure(BloodPressure(150, 95, 80, "02-05-2024", "08:00"))
        newRecord.insertSugarRecord(Sugar("5.6", "Before Breakfast", "", "01-05-2024", "07:00"))
        newRecord.insertSugarRecord(Sugar("120", "After Lunch", "", "02-05-2024", "13:00"))
        // Gives BMIs of about 22.2, 25.0 and 27.7, weight over height in metres squared.
        for ((height, weight) in listOf(150 to 50, 160 to 64, 170 to 80)) {
            newRecord.insertBMIRecord(BMI(height, weight, 30, "Male", "01-05-2024", "10:00"))
        }
        for (rate in listOf(60, 72, 90)) newRecord.insertHeartRateRecord(HeartRate(rate, 0, "Rest", "01-05-2024", "10:00"))
    }

    private fun openTracker(): TrackerActivity = home().run {
        click(R.id.lyCheckTracker)
        next<TrackerActivity>()
    }

    private val tabs = listOf(BPTrackerFragment::class.java, BSTrackerFragment::class.java,
        BMITrackerFragment::class.java, HRTrackerFragment::class.java)

    /** Taps the tab at [position]: the tab's fragment. */
    private fun TrackerActivity.showTab(position: Int): Fragment {
        findViewById<TabLayout>(R.id.tab_layout).getTabAt(position)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        // single throws unless exactly one attached fragment has the tab's class.
        return supportFragmentManager.fragments.single { tabs[position].isInstance(it) }
    }

    /**
     * Waits until the adapter holds exactly count rows; the adapter must already be set.
     */
    private fun Fragment.rows(count: Int): RecyclerView = requireView().findViewById<RecyclerView>(R.id.rvShowRecords)
        .also { rv -> idleUntil { rv.adapter!!.itemCount == count } }

    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    private fun Fragment.bars(): List<List<Float>> {
        val chart = requireView().findViewById<BarChart>(R.id.chart)
        // The chart gets its data after the records load, so its sets are read only once data is
        // non-null.
        idleUntil { chart.data != null }
        return chart.data.dataSets.map { set -> set.values.map { it.y } }
    }

    @Test
    fun eachTabListsTheSavedRecordsAndItsChartOrFiguresFollowThem() {
        saveRecordsOfEachType()
        val tracker = openTracker()

        val bp = tracker.showTab(0)
        bp.rows(2)
        // Bars run newest first. The first data set holds 150 then 118 and the second holds 95
        // then 76, the first two constructor values of each record.
        assertEquals(listOf(listOf(150f, 118f), listOf(95f, 76f)), bp.bars())
        val axis = bp.requireView().findViewById<BarChart>(R.id.chart).xAxis.valueFormatter
        // Axis index 0 carries the newer date, matching the bar order.
        assertEquals(listOf("02-05-2024", "01-05-2024"), listOf(axis.getFormattedValue(0f), axis.getFormattedValue(1f)))

        val sugar = tracker.showTab(1)
        sugar.rows(2)
        // Sugar has a single data set, also newest first.
        assertEquals(listOf(listOf(120f, 5.6f)), sugar.bars())

        val bmi = tracker.showTab(2)
        bmi.rows(3)
        // The figures fill in after the rows, so the maximum height is awaited before the rest are
        // read. Averages keep one decimal: heights 480/3 = 160.0, weights 194/3 ≈ 64.7, BMIs
        // (22.2+25.0+27.7)/3 ≈ 25.0.
        idleUntil { bmi.text(R.id.tv_max_height) == "170" }
        assertEquals(listOf("150", "160.0", "50", "64.7", "80", "22.2", "25.0", "27.7"),
            listOf(R.id.tv_min_height, R.id.tv_avg_height, R.id.tv_min_weight, R.id.tv_avg_weight, R.id.tv_max_weight,
                R.id.tv_min_bmi, R.id.tv_avg_bmi, R.id.tv_max_bmi).map { bmi.text(it) })

        val heart = tracker.showTab(3)
        heart.rows(3)
        // (60+72+90)/3 = 74.
        idleUntil { heart.text(R.id.tv_hr_avg_value) == "74" }
        assertEquals(listOf("60", "90"), listOf(heart.text(R.id.tv_hr_min_value), heart.text(R.id.tv_hr_max_value)))

        // A row of the blood pressure list opens that record's result screen.
        val rv = tracker.showTab(0).rows(2)
        // Measured and laid out at a fixed size so the RecyclerView creates view holders; without
        // a layout findViewHolderForAdapterPosition finds none.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        // Position 0 is the newest record, so its result screen shows 150.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("150", tracker.next<BloodPressureResultActivity>().text(R.id.tvSystolicValue))
    }

    @Test
    fun theAddButtonOpensTheRecordScreenOfTheCurrentTab() {
        // Granted before any tap, so the permission is already held when the heart-rate tab's add
        // button is reached.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val tracker = openTracker()
        val screens = listOf(BloodPressureRecordActivity::class.java, BloodSugarRecordActivity::class.java,
            BMIRecordActivity::class.java, MeasureHeartRateActivity::class.java)
        for ((tab, screen) in screens.withIndex()) {
            tracker.showTab(tab)
            tracker.click(R.id.btnAddRecord)
            // nextStartedActivity takes the intent off the shadow's queue, so each pass sees only
            // the start made by its own tap.
            assertEquals(screen.name, shadowOf(tracker).nextStartedActivity.component?.className)
        }
        // The labelled buttons show on their own tab.
        tracker.showTab(1)
        // On the sugar tab the blood-pressure button is gone and the sugar one is shown.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(R.id.add_blood_fab, R.id.add_sugar_fab).map { tracker.findViewById<View>(it).visibility })
        tracker.click(R.id.add_sugar_fab)
        assertEquals(BloodSugarRecordActivity::class.java.name, shadowOf(tracker).nextStartedActivity.component?.className)
    }

    @Test
    fun theExportWritesTheCurrentTabsRecordsToACsvFileAndHandsItOn() {
        val tracker = openTracker()
        val export = tracker.findViewById<View>(R.id.ivExportCSVFile)
        // Hidden while there are no records; it appears after they are saved with the tracker
        // already open.
        assertEquals(View.GONE, export.visibility)
        saveRecordsOfEachType()
        idleUntil { export.visibility == View.VISIBLE }

        fun exported(): List<String> {
            export.performClick()
            val chooser = shadowOf(tracker).nextStartedActivity
            // The tap starts a chooser whose EXTRA_INTENT holds the SEND intent carrying the file.
            val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
            // The provider serves the app's external files under "exports".
            return File(tracker.getExternalFilesDir(null), uri.path!!.removePrefix("/exports/")).readLines()
        }
        // Each line is the row's index in the list, then the record's fields in constructor order,
        // newest first.
        assertEquals(listOf("0,150,95,80,02-05-2024,08:00", "1,118,76,70,01-05-2024,09:00"), exported())
        tracker.showTab(1)
        // The sugar note is empty, hence the empty field between group and date.
        assertEquals(listOf("0,120,After Lunch,,02-05-2024,13:00", "1,5.6,Before Breakfast,,01-05-2024,07:00"), exported())
        tracker.showTab(2)
        // The BMI tab hides the export button.
        assertEquals(View.GONE, export.visibility)
    }
}
