/*
 * Shows the result of one heart-rate reading, or a stored record, and lets the user save a fresh
 * reading. onCreate sets up the ad area. It then calls viewInit to find views and wire clicks,
 * then settingInit to read the intent extras and fill the rate, time, type icons and read-only
 * seek bar. A "heartStatus" extra of 0 means a new reading that can be tagged with one of four
 * positions (mSettingType) and saved through NewRecordViewModel; a non-zero value shows a stored
 * record with saving hidden and the icons locked. The back arrow, system back and save each leave
 * through an interstitial from AdsManager or AppLovinManager, picked by a remote config flag, and
 * finish runs in the listener's onAdDismissed. While the activity is between onResume and onStop,
 * a main-looper runnable cycles adIndex.
 */
package com.fl.bloodpressure.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.fl.bloodpressure.R
import com.fl.bloodpressure.Utils.SharedPrefHelper
import com.fl.bloodpressure.adapters.BlogBmiResultAdapter
import com.fl.bloodpressure.helper.Helper
import com.fl.bloodpressure.helper.RemoteConfigValues
import com.fl.bloodpressure.interfaces.InterstitialAdsListener
import com.fl.bloodpressure.managers.AdsManager
import com.fl.bloodpressure.managers.AnalyticsManager
import com.fl.bloodpressure.managers.AppLovinManager
import com.fl.bloodpressure.model.HeartRate
import com.fl.bloodpressure.viewmodels.NewRecordViewModel
import com.fl.bloodpressure.viewmodels.ResultViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The annotation's argument names the base class; Hilt_ResultActivity, which this class extends,
 * is the layer Hilt builds on AppCompatActivity.
 */
@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class ResultActivity : Hilt_ResultActivity() {

    /**
     * Rates below this are shown as text "<40" instead of their number: 35 shows "<40", 40 shows
     * "40". The seek bar still receives the raw value.
     */
    private val BPM_LOWER_BOUND = 40

    /**
     * Created in onCreate, before onResume first runs mStatusChecker, which dereferences it with
     * !!.
     */
    private var mHandler: Handler? = null
    /**
     * Steps 0, 1, 2, 0 and so on, once per run of mStatusChecker.
     */
    private var adIndex = 0
    lateinit var mImageViewRunning: ImageView
    lateinit var mImageViewSleeping: ImageView
    lateinit var mImageViewSitting: ImageView
    lateinit var mImageButtonGeneral: ImageView
    lateinit var ll_save: LinearLayout
    private lateinit var mTextViewType: TextView
    private var mTextViewTime: TextView? = null
    private var mTextViewRate: TextView? = null
    var nativeAdd: FrameLayout? = null
    lateinit var cl_back: ImageView
    var tv_trainingtimezone: TextView? = null
    lateinit var cl_ad: ConstraintLayout
    private lateinit var mButtonSave: TextView
    private lateinit var tv_recheck: TextView
    var iv_heartrate_meter: ImageView? = null
    var trainingTimeZone: String? = null
    private var seekBar: SeekBar? = null
    /**
     * Comes from the "BPMTotal" extra. It is 0 when that extra or the whole bundle is missing. The
     * same value is shown, written to preferences and stored in the record.
     */
    private var mBPMTotal = 0
    var testScan = false
    /**
     * Position code saved with the record: 1 general, 2 sitting, 3 running, 4 sleeping, as set by
     * the icon handlers. It stays 1 unless another icon is tapped.
     */
    private var mSettingType = 1
    private var blogBmiResultAdapter: BlogBmiResultAdapter? = null

    /**
     * Receives the HeartRate built in the save handler through insertHeartRateRecord.
     */
    private val viewModel: NewRecordViewModel by viewModels()
    private val resultViewModel: ResultViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result)
        AnalyticsManager.getInstance().sendAnalytics(
            "Opened", "ResultHeartRateFirst"
        )
        nativeAdd = findViewById(R.id.nativeAdd)
        cl_back = findViewById(R.id.iv_back)
        // cl_ad must be found before the checks below, which may hide it.
        cl_ad = findViewById(R.id.cl_ad)
        // With no-ads enabled, the shimmer placeholder and the ad container are both hidden at
        // once.
        if (AdsManager.getInstance().isEnabledNoAds) {
            findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility = View.GONE
            cl_ad.visibility = View.GONE
        }

        // Offline, only the container is hidden. The load call below runs in every case.
        if (!Helper.isNetworkAvailable(this)) cl_ad.visibility = View.GONE
        // A false flag picks AdsManager and a true flag picks AppLovinManager; the same flag picks
        // the interstitial provider on every exit path below.
        if (!RemoteConfigValues.getInstance().adMangerValue)
            AdsManager.getInstance().loadNative(
                nativeAdd, layoutInflater, R.layout.native_ad_without_media_layout
            )
        else {
            AppLovinManager.getInstance().loadNativeAd(
                this, nativeAdd, R.layout.applovin_native_banner
            )
        }
        // Hides the shimmer 4 seconds after creation, whether or not an ad has loaded. It is
        // posted on its own Handler, so stopRepeatingTask does not cancel it.
        Handler(Looper.getMainLooper()).postDelayed({
            findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility = View.GONE
        }, 4000)
        // The seek bar and meter image must be found before settingInit, which writes to both.
        // viewInit must also run first: settingInit writes the lateinit views and would throw on
        // any that are unset.
        seekBar = findViewById(R.id.bpmSeekBar)
        iv_heartrate_meter = findViewById(R.id.imageview_meter)
        viewInit()
        settingInit()
        // The arrow finishes the activity only from onAdDismissed. Unlike system back, it sends no
        // analytics event.
        cl_back.setOnClickListener {
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance().showInterstitialOnClickAction(this,
                    object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            finish()
                        }
                    })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(
                    this,
                    object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            finish()
                        }
                    })
            }
        }

        // Must exist before onResume starts the runnable.
        mHandler = Handler(Looper.getMainLooper())
        // An enabled callback replaces the default back handling, so system back no longer
        // finishes directly. Instead it logs an event and follows the same interstitial path as
        // the arrow.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AnalyticsManager.getInstance().sendAnalytics(
                    "Clicked", "ResultHeartRateFirst: btn_back"
                )
                if (!RemoteConfigValues.getInstance().adMangerValue) {
                    AdsManager.getInstance().showInterstitialOnClickAction(this@ResultActivity,
                        object : InterstitialAdsListener {
                            override fun onAdDismissed() {
                                finish()
                            }
                        })
                } else {
                    AppLovinManager.getInstance().showInterstitialAdOnClickAction(
                        this@ResultActivity,
                        object : InterstitialAdsListener {
                            override fun onAdDismissed() {
                                finish()
                            }
                        })
                }
            }
        })
    }


    /**
     * Advances adIndex modulo 3 and posts itself again 10 000 ms later. One call therefore starts
     * an endless 10-second cycle, which lasts until its callbacks are removed.
     */
    var mStatusChecker: Runnable? = object : Runnable {
        override fun run() {
            try {
                adIndex = (adIndex + 1) % 3
            } finally {
                // always reschedule, even if the update throws
                mHandler!!.postDelayed(this, 10000)
            }
        }
    }

    /**
     * Runs the first step at once instead of posting it, so adIndex advances immediately on each
     * resume.
     */
    fun startRepeatingTask() {
        mStatusChecker?.run()
    }

    /**
     * removeCallbacks drops every pending post of this runnable, so a stopped activity leaves no
     * chain queued.
     */
    fun stopRepeatingTask() {
        if (mHandler != null && mStatusChecker != null) {
            mHandler!!.removeCallbacks(mStatusChecker!!)
        }
    }

    /**
     * Paired with onResume, so the cycle runs only while the activity is visible.
     */
    override fun onStop() {
        super.onStop()
        stopRepeatingTask()
    }

    override fun onResume() {
        super.onResume()
        startRepeatingTask()
    }

    /**
     * Clears the four icon drawables. These lateinit fields were set in viewInit during onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        mImageButtonGeneral.setImageDrawable(null)
        mImageViewSitting.setImageDrawable(null)
        mImageViewRunning.setImageDrawable(null)
        mImageViewSleeping.setImageDrawable(null)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return super.onTouchEvent(event)
    }

    /**
     * Reads the extras and picks the stored-record or fresh-reading display. It then configures
     * the seek bar and the fallback zone. It must run after viewInit.
     */
    private fun settingInit() {
        // Replaces the resource configuration with a default-valued one before any getString
        // below, so the strings resolved afterwards use that configuration.
        val resources = resources
        val config = Configuration()
        config.setToDefaults()
        resources.updateConfiguration(config, resources.displayMetrics)
        val bundle = intent.extras
        // With no extras at all, neither branch runs: the rate and time texts stay as the layout
        // has them, and mBPMTotal stays 0.
        if (bundle != null) {
            mBPMTotal = bundle.getInt("BPMTotal", 0)
            trainingTimeZone = bundle.getString("Training_Time_Zone")
            val status = bundle.getInt("heartStatus", 0)
            // A non-zero status marks a stored record. The date text is the "date" extra as given,
            // saving is hidden, recheck is shown, and the four icons stop taking clicks.
            if (status != 0) {
                mTextViewTime!!.text = bundle.getString("date")
                mTextViewRate!!.text =
                    if (mBPMTotal >= BPM_LOWER_BOUND) mBPMTotal.toString() else "<$BPM_LOWER_BOUND"
                mButtonSave.visibility = View.GONE
                ll_save.visibility = View.GONE
                tv_recheck.visibility = View.VISIBLE
                mImageButtonGeneral.isClickable = false
                mImageViewSitting.isClickable = false
                mImageViewRunning.isClickable = false
                mImageViewSleeping.isClickable = false
                // All icons are reset to normal first, so the when below only has to select one. A
                // status outside 1 to 4 leaves every icon normal and the type text unchanged.
                mImageViewRunning.setImageResource(R.drawable.list_icon_history_running_normal)
                mImageViewSleeping.setImageResource(R.drawable.list_icon_history_sleeping_normal)
                mImageViewSitting.setImageResource(R.drawable.list_icon_history_sitting_normal)
                mImageButtonGeneral.setImageResource(R.drawable.list_icon_history_general_normal)
                when (status) {
                    1 -> {
                        mTextViewType.text = getString(R.string.string_complete_type_general)
                        mImageButtonGeneral
                            .setImageResource(R.drawable.list_icon_history_general_selected)
                    }

                    2 -> {
                        mTextViewType.text = getString(R.string.string_complete_type_sitting)
                        mImageViewSitting
                            .setImageResource(R.drawable.list_icon_history_sitting_selected)
                    }

                    3 -> {
                        mTextViewType.text = getString(R.string.string_complete_type_running)
                        mImageViewRunning
                            .setImageResource(R.drawable.list_icon_history_running_selected)
                    }

                    4 -> {
                        mTextViewType.text = getString(R.string.string_complete_type_sleeping)
                        mImageViewSleeping
                            .setImageResource(R.drawable.list_icon_history_sleeping_selected)
                    }
                }
            } else {
                // Only a fresh result gets the current time from parameterInit; a stored record
                // never calls it and has its rate text set in the branch above.
                parameterInit()
            }
        }

        // The seek bar is display-only. It is disabled, its range is 20 to 140 on API 26 and later
        // (0 to 140 before, since min needs API 26), and its progress is the raw rate. ProgressBar
        // clamps out-of-range progress, so 15 shows at 20 and 150 at 140. This runs on both paths
        // and sets progress again after parameterInit.
        iv_heartrate_meter!!.setImageResource(R.drawable.graph_test)
        seekBar?.isEnabled = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            seekBar?.min = 20
        }
        seekBar?.max = 140
        seekBar?.progress = mBPMTotal
        // The zone picked on the measuring screen ("Training_Time_Zone") is saved with the record;
        // the rest string only when none came.
        trainingTimeZone = trainingTimeZone ?: getString(R.string.rest)
    }

    /**
     * Finds the views and wires the four position icons and the save button. Each icon handler
     * marks its own icon selected, calls setUIImages to reset the other three, and records its
     * code in mSettingType.
     */
    private fun viewInit() {
        mTextViewRate = findViewById(R.id.TextView_message_rate)
        mTextViewTime = findViewById(R.id.TextView_message_time)
        mTextViewType = findViewById(R.id.TextView_type)
        mImageButtonGeneral = findViewById(R.id.ImageButton_type_general)
        mImageViewSitting = findViewById(R.id.ImageButton_type_sitting)
        mImageViewRunning = findViewById(R.id.ImageButton_type_running)
        mImageViewSleeping = findViewById(R.id.ImageButton_type_sleeping)
        ll_save = findViewById(R.id.ll_save)
        mButtonSave = findViewById(R.id.Button_save)
        tv_recheck = findViewById(R.id.tv_recheck)
        mImageViewRunning.isSoundEffectsEnabled = false
        mImageViewSleeping.isSoundEffectsEnabled = false
        mButtonSave.isSoundEffectsEnabled = false
        mImageButtonGeneral.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics(
                "Clicked", "ResultHeartRateFirst: -> Position -> Standing"
            )
            // setUIImages never touches the icon for its own status, so the order of these two
            // calls has no effect on the result.
            mImageButtonGeneral.setImageResource(R.drawable.list_icon_history_general_selected)
            setUIImages(1)
            mSettingType = 1
            mTextViewType.setText(R.string.string_complete_type_general)
        }

        mImageViewSitting.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics(
                "Clicked", "ResultHeartRateFirst: -> Position -> sitting"
            )
            mImageViewSitting.setImageResource(R.drawable.list_icon_history_sitting_selected)
            setUIImages(2)
            mSettingType = 2
            mTextViewType.setText(R.string.string_complete_type_sitting)
        }
        mImageViewRunning.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics(
                "Clicked", "ResultHeartRateFirst: -> Position -> exercising"
            )
            mImageViewRunning.setImageResource(R.drawable.list_icon_history_running_selected)
            setUIImages(3)
            mSettingType = 3
            mTextViewType.setText(R.string.string_complete_type_running)
        }
        mImageViewSleeping.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics(
                "Clicked", "ResultHeartRateFirst: -> Position -> stretching"
            )
            mImageViewSleeping.setImageResource(R.drawable.list_icon_history_sleeping_selected)
            setUIImages(4)
            mSettingType = 4
            mTextViewType.setText(R.string.string_complete_type_sleeping)
        }

        // Saves the current reading. It writes the last rate to preferences, passes a HeartRate
        // record to the view model, then leaves through an interstitial.
        mButtonSave.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("clicked", "ResultHeartRateFirst: btn_Save")
            // One tap saves one record; the screen leaves once it is saved.
            mButtonSave.isEnabled = false

            // The saved date and time use their own formats, separate from the "yyyy/MM/dd HH:mm"
            // shown on screen. A reading at 14:05 saves the time "02:05 PM" in an English locale;
            // the AM/PM marker follows the default locale.
            val date = SimpleDateFormat(
                "dd-MM-yyyy",
                Locale.getDefault()
            ).format(Date())
            val time = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date())

            // Stores only the latest rate under the heart_rate string key, replacing any earlier
            // value.
            SharedPrefHelper.writeInteger(getString(R.string.heart_rate), mBPMTotal)
            // trainingTimeZone is non-null by now, because settingInit falls back to the rest
            // string.
            val data = HeartRate(mBPMTotal, mSettingType, trainingTimeZone, date, time)
            viewModel.insertHeartRateRecord(data)

            // Passes "heart_rate" to TrackerActivity's static setter before either exit path runs.
            TrackerActivity.setSelectedFab("heart_rate")

            // A missing "isFromHome" extra counts as true, so the screen opens TrackerActivity
            // after the ad. When the extra is false the screen only finishes.
            if (intent.getBooleanExtra("isFromHome", true)) {
                // This local shadows the activity's intent inside this branch. The listeners start
                // this new Intent.
                val intent = Intent(this, TrackerActivity::class.java)
                if (!RemoteConfigValues.getInstance().adMangerValue)
                    AdsManager.getInstance().showInterstitialOnClickAction(
                        this,
                        object : InterstitialAdsListener {
                            override fun onAdDismissed() {
                                startActivity(intent)
                                finish()
                            }
                        })
                else {
                    AppLovinManager.getInstance().showInterstitialAdOnClickAction(
                        this,
                        object : InterstitialAdsListener {
                            override fun onAdDismissed() {
                                startActivity(intent)
                                finish()
                            }
                        })
                }
            } else {
                if (!RemoteConfigValues.getInstance().adMangerValue)
                    AdsManager.getInstance().showInterstitialOnClickAction(
                        this,
                        object : InterstitialAdsListener {
                            override fun onAdDismissed() {
                                finish()
                            }
                        })
                else {
                    AppLovinManager.getInstance().showInterstitialAdOnClickAction(
                        this,
                        object : InterstitialAdsListener {
                            override fun onAdDismissed() {
                                finish()
                            }
                        })
                }
            }
        }
    }

    /**
     * Fresh-reading display: stamps the current time in 24-hour "yyyy/MM/dd HH:mm" and shows the
     * rate, for example 72 as "72" and 35 as "<40".
     */
    private fun parameterInit() {
        val date = Calendar.getInstance().time

        val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())

        mTextViewTime!!.text = sdf.format(date)

        if (mBPMTotal >= BPM_LOWER_BOUND) {
            mTextViewRate!!.text = mBPMTotal.toString()
            seekBar?.progress = mBPMTotal
        } else {
            mTextViewRate!!.text = mBPMTotal.toString()
            mTextViewRate!!.text = "<$BPM_LOWER_BOUND"
        }
    }


    /**
     * The toolbar home item finishes the activity, and super's result is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Resets to normal the three icons other than the one for status. The selected icon is left to
     * the caller, and any value outside 1 to 4 changes nothing.
     */
    fun setUIImages(status: Int) {
        when (status) {
            1 -> {
                mImageViewRunning.setImageResource(R.drawable.list_icon_history_running_normal)
                mImageViewSleeping.setImageResource(R.drawable.list_icon_history_sleeping_normal)
                mImageViewSitting.setImageResource(R.drawable.list_icon_history_sitting_normal)
            }

            2 -> {
                mImageViewRunning.setImageResource(R.drawable.list_icon_history_running_normal)
                mImageViewSleeping.setImageResource(R.drawable.list_icon_history_sleeping_normal)
                mImageButtonGeneral.setImageResource(R.drawable.list_icon_history_general_normal)
            }

            3 -> {
                mImageButtonGeneral.setImageResource(R.drawable.list_icon_history_general_normal)
                mImageViewSleeping.setImageResource(R.drawable.list_icon_history_sleeping_normal)
                mImageViewSitting.setImageResource(R.drawable.list_icon_history_sitting_normal)
            }

            4 -> {
                mImageButtonGeneral.setImageResource(R.drawable.list_icon_history_general_normal)
                mImageViewRunning.setImageResource(R.drawable.list_icon_history_running_normal)
                mImageViewSitting.setImageResource(R.drawable.list_icon_history_sitting_normal)
            }
        }
    }

    /**
     * Recheck goes straight to MeasureHeartRateActivity with no interstitial. Its View parameter
     * gives it the signature that an android:onClick attribute requires.
     */
    fun recheckBpm_click(view: View?) {
        AnalyticsManager.getInstance().sendAnalytics("clicked", "ResultHeartRateFirst: btn_Recheck")
        startActivity(Intent(this, MeasureHeartRateActivity::class.java))
        finish()
    }

    /**
     * The request code that onRequestPermissionsResult matches against.
     */
    private val RC_CAMERA_AND_LOCATION = 12
    /**
     * Camera and storage permissions. The result check below reads the first and last entries of
     * grantResults.
     */
    var permsCamera = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request with code 12 is handled; any other code does nothing beyond super.
        if (requestCode == RC_CAMERA_AND_LOCATION) {
            // isNotEmpty is tested first, so the index reads never run on an empty array, as a
            // cancelled request delivers. When the first and last entries are granted,
            // MeasureHeartRateActivity opens after the interstitial is dismissed.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[grantResults.size - 1] == PackageManager.PERMISSION_GRANTED) {
                val intent = Intent(this, MeasureHeartRateActivity::class.java)
                if (!RemoteConfigValues.getInstance().adMangerValue)
                    AdsManager.getInstance().showInterstitialOnClickAction(
                        this,
                        object : InterstitialAdsListener {
                            override fun onAdDismissed() {
                                startActivity(intent)
                                finish()
                            }
                        })
                else {
                    AppLovinManager.getInstance().showInterstitialAdOnClickAction(
                        this,
                        object : InterstitialAdsListener {
                            override fun onAdDismissed() {
                                startActivity(intent)
                                finish()
                            }
                        })
                }
            }
        }

    }

    companion object {

        private const val TAG = "ResultHeartRateFirst"
    }


}
