/*
 * Runs the heart-rate features end to end under Robolectric. Camera permission is granted before
 * each test. Synthetic preview frames are pushed into HeartRateOmeter's camera callback while the
 * main looper's clock advances one frame at a time. Screens are followed by pulling started
 * intents from the application's shadow and building the next activity from each. Records are
 * inserted through NewRecordViewModel and read back through ShowRecordViewModel to check what the
 * screens saved, edited or deleted.
 */
package com.fl.bloodpressure

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.fl.bloodpressure.activities.BPMRecordsActivity
import com.fl.bloodpressure.activities.BPMRecordsHistoryActivity
import com.fl.bloodpressure.activities.BPMResultActivity
import com.fl.bloodpressure.activities.MainActivity
import com.fl.bloodpressure.activities.MeasureHeartRateActivity
import com.fl.bloodpressure.activities.ResultActivity
import com.fl.bloodpressure.activities.TrackerActivity
import com.fl.bloodpressure.fragments.HRTrackerFragment
import com.fl.bloodpressure.model.BMI
import com.fl.bloodpressure.model.HeartRate
import com.fl.bloodpressure.viewmodels.NewRecordViewModel
import com.fl.bloodpressure.viewmodels.ShowRecordViewModel
import com.github.mikephil.charting.charts.BarChart
import java.time.Duration
import java.util.Random
import kotlin.math.PI
import kotlin.math.sin
import kotlinx.coroutines.runBlocking
import net.kibotu.heartrateometer.HeartRateOmeter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Measure the pulse with the camera, save it, and see it in the summary, one record and the history. */
@RunWith(RobolectricTestRunner::class)
class HeartRateJobTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val show by lazy { hiltViewModel<ShowRecordViewModel>() }

    /**
     * Granted before any activity is built, so the measuring screens start with the permission in
     * place.
     */
    @Before
    fun grantCamera() = shadowOf(app).grantPermissions(Manifest.permission.CAMERA)

    /** Holds a finger whose red level beats at [bpm] (none if null) on the lens, 30 frames a second, for [seconds] or until [done]. */
    private fun feed(bpm: Double?, seconds: Int, done: () -> Boolean = { false }) {
        // A 32 by 24 frame keeps each callback cheap; the pulse is carried by the overall colour
        // level, not by the image.
        val w = 32
        val h = 24
        // Fixed seed, so every run feeds the same bytes.
        val dither = Random(7)
        repeat(seconds * 30) {
            // Robolectric's SystemClock moves only with the looper's clock, so t grows by 1/30 s
            // per frame through the idleFor below.
            val t = SystemClock.elapsedRealtimeNanos() / 1e9
            // The red level swings 4 either side of 180 at bpm/60 Hz. At 72 bpm that is 1.2 Hz,
            // one beat every 25 frames; null gives a dark frame.
            val red = if (bpm == null) 0.0 else 180 + 4 * sin(2 * PI * bpm / 60 * t)
            // 32 × 24 × 3 / 2 = 1152 bytes: a 768-byte luma plane followed by 384 interleaved
            // chroma bytes, the NV21 layout. The level adds a random fraction below 1 before
            // truncation, and toByte wraps values above 127 to negative bytes.
            val frame = ByteArray(w * h * 3 / 2) { i ->
                val level = when {
                    // The coefficients are red's share of luma and of the two chroma channels in
                    // the standard RGB-to-YUV conversion, with green and blue at zero.
                    i < w * h -> 0.299 * red
                    (i - w * h) % 2 == 0 -> 128 + 0.5 * red
                    else -> 128 - 0.169 * red
                }
                (level + dither.nextDouble()).toInt().toByte()
            }
            // Fails with a NullPointerException unless a measurement has already started the
            // camera.
            shadowOf(HeartRateOmeter.cameraSupport!!).invokePreviewCallback(frame)
            // 33,333,333 ns is one thirtieth of a second.
            looper.idleFor(Duration.ofNanos(33_333_333))
            // done is checked after every frame, so measuring stops on the first frame after the
            // result screen starts.
            if (done()) return
        }
    }

    /** The next screen started of class [cls], passing over others (such as the system's permission prompt). */
    private fun started(cls: Class<*>): Intent? =
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }

    /**
     * The recheck button is what starts a measurement on this screen.
     */
    private fun startCheck(measuring: MeasureHeartRateActivity) =
        measuring.findViewById<View>(R.id.recheck_button).performClick()

    @Test
    fun aMeasuredPulseIsShownAndSavedWithThePositionAndZone() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        looper.idle()
        home.findViewById<View>(R.id.lyHeartRate).performClick()
        val fromHome = started(MeasureHeartRateActivity::class.java)
        // Each bpm is paired with the zone's position in the list, 2 for 72 bpm and 4 for 100 bpm.
        for ((bpm, zone) in listOf(72.0 to 2, 100.0 to 4)) {
            // Both rounds build a new measuring screen from the same intent the home screen
            // started.
            val measuring = Robolectric.buildActivity(MeasureHeartRateActivity::class.java, fromHome).setup().get()
            measuring.findViewById<View>(R.id.tv_selectTrainingTimeZone).performClick()
            val zones = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.listview_countrycode)
            // Clicks the zone row at the given position, using a view made by the adapter itself.
            zones.performItemClick(zones.adapter.getView(zone, null, zones), zone, zone.toLong())
            // Read from the screen after the choice, so the saved row can be compared to the name
            // actually shown.
            val zoneName = measuring.findViewById<TextView>(R.id.tv_selectTrainingTimeZone).text.toString()

            startCheck(measuring)
            var toResult: Intent? = null
            // Up to 15 s of frames, stopping as soon as ResultActivity has been started.
            feed(bpm, 15) { toResult = started(ResultActivity::class.java); toResult != null }

            val result = Robolectric.buildActivity(ResultActivity::class.java, toResult).setup().get()
            val shown = result.findViewById<TextView>(R.id.TextView_message_rate).text.toString().toInt()
            // The shown value may be off by up to 3 bpm.
            assertEquals(bpm, shown.toDouble(), 3.0)
            result.findViewById<View>(R.id.ImageButton_type_sitting).performClick()
            result.findViewById<View>(R.id.Button_save).performClick()
            assertTrue(started(TrackerActivity::class.java) != null)

            // Waits until a row with the shown value exists, then takes that row.
            val row = show.getAllItemsHeartRate.await { rows -> rows.any { it.hearRate == shown } }.single { it.hearRate == shown }
            // The sitting button must store position 2 together with the zone name shown.
            assertEquals(2 to zoneName, row.heartStatus to row.timeZone)
        }
    }

    @Test
    fun recheckOnTheResultOpensTheMeasuringScreenAgain() {
        // The result screen is built directly with a BPMTotal extra; no measurement is needed for
        // recheck.
        val intent = Intent(app, ResultActivity::class.java).putExtra("BPMTotal", 72)
        val result = Robolectric.buildActivity(ResultActivity::class.java, intent).setup().get()
        result.findViewById<View>(R.id.tv_recheck).performClick()
        // Recheck must both start the measuring screen and finish the result screen.
        assertTrue(started(MeasureHeartRateActivity::class.java) != null && result.isFinishing)
    }

    @Test
    fun withoutAFingerThePromptShowsAndLeavingEndsTheMeasurement() {
        val intent = Intent(app, MeasureHeartRateActivity::class.java)
        // A first measuring screen goes through its whole lifecycle, so the checks below run on
        // screens opened after an earlier one was destroyed.
        Robolectric.buildActivity(MeasureHeartRateActivity::class.java, intent).setup().pause().stop().destroy()
        val dark = Robolectric.buildActivity(MeasureHeartRateActivity::class.java, intent).setup()
        startCheck(dark.get())
        // 12 s of dark frames: the prompt must stay and no result may follow.
        feed(null, 12)
        val prompt = dark.get().findViewById<TextView>(R.id.tv_checking)
        assertEquals(View.VISIBLE, prompt.visibility)
        assertEquals(app.getString(R.string.place_your_finger_on_camera), prompt.text.toString())
        assertNull(started(ResultActivity::class.java))
        dark.pause().stop().destroy()

        // A finger for 3 s, then the person leaves: the count ends with the screen and no result follows.
        val left = Robolectric.buildActivity(MeasureHeartRateActivity::class.java, intent).setup()
        startCheck(left.get())
        // 3 s of beating frames, then the screen is torn down mid-count.
        feed(72.0, 3)
        left.pause().stop().destroy()
        // 15 s of clock then pass with no frames, and still no result screen may be started.
        looper.idleFor(Duration.ofSeconds(15))
        assertNull(started(ResultActivity::class.java))
    }

    @Test
    fun theSummaryShowsMaxMinAverageAndTheHistoryIsCleared() {
        val newRecord = hiltViewModel<NewRecordViewModel>()
        // Three records: max 90, min 60, average (60 + 72 + 90) / 3 = 74.
        for (bpm in listOf(60, 72, 90)) newRecord.insertHeartRateRecord(HeartRate(bpm, 1, "Rest Zone", "01-05-2024", "08:00 AM"))

        // The tracker's heart-rate tab: its summary opens the records screen.
        TrackerActivity.setSelectedFab("heart_rate")
        // setSelectedFab above must run before the build so the tracker opens on the heart-rate
        // tab.
        val tracker = Robolectric.buildActivity(TrackerActivity::class.java).setup().get()
        looper.idle()
        val tab = tracker.supportFragmentManager.fragments.filterIsInstance<HRTrackerFragment>().single()
        tab.requireView().findViewById<View>(R.id.ly_values).performClick()
        val summary = Robolectric.buildActivity(BPMRecordsActivity::class.java, started(BPMRecordsActivity::class.java)).setup().get()
        fun stats() = listOf(R.id.tvMax, R.id.tvMinimum, R.id.tvAvg).map { summary.findViewById<TextView>(it).text.toString() }
        val rows = summary.findViewById<RecyclerView>(R.id.rvShowRecords)
        // Searches only the rows the RecyclerView has laid out, hence the wait for at least 2
        // children.
        fun row(bpm: Int) = (0 until rows.childCount).map { rows.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tvBPM).text.toString() == "$bpm" }
        idleUntil { stats() == listOf("90", "60", "74") && rows.childCount >= 2 }
        // One bar per record.
        assertEquals(3, summary.findViewById<BarChart>(R.id.chart).data.getDataSetByIndex(0).entryCount)

        // A tap shows the one record; a long press deletes it.
        row(72).performClick()
        val one = Robolectric.buildActivity(BPMResultActivity::class.java, started(BPMResultActivity::class.java)).setup().get()
        assertEquals("72", one.findViewById<TextView>(R.id.tv_hr_value).text.toString())
        // Deleting 60 leaves 72 and 90: min 72, average (72 + 90) / 2 = 81.
        row(60).performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { stats() == listOf("90", "72", "81") }

        summary.findViewById<View>(R.id.tvHistory).performClick()
        val history = Robolectric.buildActivity(BPMRecordsHistoryActivity::class.java, started(BPMRecordsHistoryActivity::class.java)).setup().get()
        // The two rows left after the delete.
        idleUntil { history.recordAdapter.itemCount == 2 }
        history.findViewById<View>(R.id.tvHistory).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_yes).performClick()
        // Confirming clear history finishes the history screen.
        assertTrue(history.isFinishing)
        // Waits for the table to empty, then checks that it is.
        assertTrue(show.getAllItemsHeartRate.await { it.isEmpty() }.isEmpty())
    }

    @Test
    fun anEditedRecordChangesInTheHeartRateTableAndNoBMIRecordDoes() = runBlocking {
        val newRecord = hiltViewModel<NewRecordViewModel>()
        val bmi = BMI(170, 65, 30, "Male", "01/05/2024", "09:00")
        newRecord.insertBMIRecord(bmi)
        newRecord.insertHeartRateRecord(HeartRate(72, 1, "Rest Zone", "01-05-2024", "08:00 AM"))
        // Both tables number ids on their own, so each first row gets the same id. That shared id
        // is what makes the BMI check below meaningful.
        val id = show.getAllItemsHeartRate.await { it.isNotEmpty() }.single().id
        assertEquals(id, show.getAllItemsBMI.await { it.isNotEmpty() }.single().id)

        // The id is passed as a string.
        show.updateHeartRate("$id", 88, "Fat Burn Zone", 2, "02-05-2024", "09:30 AM")
        val edited = HeartRate(88, 2, "Fat Burn Zone", "02-05-2024", "09:30 AM")
        assertEquals(edited, show.getAllItemsHeartRate.await { it.single() == edited }.single())
        // The BMI row with the same id is still equal to the one inserted.
        assertEquals(bmi, show.getAllItemsBMI.await().single())
    }
}
