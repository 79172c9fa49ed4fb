/*
 * Shows a heart-rate screen that lists recent measurements, draws them as a bar chart and shows
 * their minimum, maximum and average, all fed by LiveData from ShowRecordViewModel. onCreate binds
 * the views first, then initViews builds the list adapter, then initData starts the observers, and
 * only then are click handlers and ads wired. Most navigation actions (starting a measurement,
 * opening history, going back) first ask an interstitial manager to show an ad and act only in its
 * onAdDismissed callback. A remote-config flag picks between AdsManager and AppLovinManager for
 * these ads. Starting a measurement also needs the camera permission, which is requested through
 * EasyPermissions when missing, and a long press on a row asks before deleting that record.
 */
package com.fl.bloodpressure.activities

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver

import com.facebook.shimmer.ShimmerFrameLayout
import com.fl.bloodpressure.R
import com.fl.bloodpressure.Utils.updateLanguage
import com.fl.bloodpressure.adapters.BPMRecordAdapter
import com.fl.bloodpressure.helper.Helper
import com.fl.bloodpressure.helper.RemoteConfigValues
import com.fl.bloodpressure.interfaces.InterstitialAdsListener
import com.fl.bloodpressure.managers.AdsManager
import com.fl.bloodpressure.managers.AnalyticsManager
import com.fl.bloodpressure.managers.AppLovinManager
import com.fl.bloodpressure.model.HeartRate
import com.fl.bloodpressure.viewholder.BPMRecordViewHolder
import com.fl.bloodpressure.viewmodels.ShowRecordViewModel
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter

import dagger.hilt.android.AndroidEntryPoint

import java.text.ParseException
import java.text.SimpleDateFormat

import kotlinx.coroutines.launch

import pub.devrel.easypermissions.EasyPermissions

/**
 * Hilt generates Hilt_BPMRecordsActivity as a subclass of BaseActivity, and this class extends it,
 * so Hilt-provided view models work with viewModels(). The activity also passes itself to the
 * adapter in initViews as the CustomClickListener, which is how row long presses reach
 * onItemLongClick.
 */
@AndroidEntryPoint(BaseActivity::class)
class BPMRecordsActivity : Hilt_BPMRecordsActivity(), BPMRecordViewHolder.CustomClickListener {
    lateinit var rvRecord: RecyclerView
    lateinit var tvHistory: TextView
    lateinit var newRecord: ConstraintLayout
    lateinit var iv_no_records: ConstraintLayout
    lateinit var cl_back: ImageView
    lateinit var cl_ad: ConstraintLayout
    lateinit var adView: FrameLayout
    private lateinit var recordAdapter: BPMRecordAdapter
    /**
     * Used for every observed LiveData in initData; viewModelDel below comes from the same
     * ViewModelStore with the same class and default key, so both delegates resolve to one
     * instance.
     */
    private val viewModel: ShowRecordViewModel by viewModels()
    lateinit var chart: ConstraintLayout
    var TAG = "BPMRecordsActivity"
    lateinit var record_layout: LinearLayout
    lateinit var tv_min_bpm: TextView
    lateinit var tv_max_bpm: TextView
    lateinit var tv_avg_bpm: TextView
    private lateinit var barChart: BarChart
    /**
     * Reused across chart rebuilds: getBarChartData clears it before refilling, so entries from an
     * earlier list never carry over.
     */
    private val barEntriesList = ArrayList<BarEntry>()
    /**
     * Request code passed to EasyPermissions and matched again in onRequestPermissionsResult to
     * recognise the camera request.
     */
    private val RC_CAMERA_AND_LOCATION = 12
    /**
     * Holds only the camera permission; it is checked before a measurement starts and is the set
     * requested when missing.
     */
    var permsCamera = arrayOf(
        android.Manifest.permission.CAMERA
    )

    private lateinit var barDataSet1: BarDataSet
    private lateinit var barData: BarData
     /**
      * Used only by the delete confirmation in onItemLongClick.
      */
     val viewModelDel : ShowRecordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bpm_records)
        AnalyticsManager.getInstance().sendAnalytics("activity_opened", TAG)
        // Applies the saved app language to this activity before any strings are read from
        // resources below.
        updateLanguage(this)
        iv_no_records = findViewById(R.id.iv_no_records)
        chart = findViewById(R.id.contBarChart)
        barChart = findViewById(R.id.chart)
        rvRecord = findViewById(R.id.rvShowRecords)
        newRecord = findViewById(R.id.newRecord)
        record_layout = findViewById(R.id.record_layout)
        tv_max_bpm = findViewById(R.id.tvMax)
        tvHistory = findViewById(R.id.tvHistory)
        cl_back = findViewById(R.id.iv_back)
        cl_ad = findViewById(R.id.cl_ad)
        tv_avg_bpm = findViewById(R.id.tvAvg)
        tv_min_bpm = findViewById(R.id.tvMinimum)
        adView = findViewById(R.id.adViewSettings)
        // initViews must run before initData, because the observers there call recordAdapter, and
        // reading that lateinit before it is set would throw.
        initViews()
        initData()
        newRecord.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("clicked", "btn_new_bpm_record")
            // With the permission held, the measurement screen opens only after the interstitial
            // reports dismissal; without it, the request goes out and onRequestPermissionsResult
            // starts the screen once it is granted.
            if (EasyPermissions.hasPermissions(this, *permsCamera)) {
                var intent = Intent(this, MeasureHeartRateActivity::class.java)
                // The flag is read on every click, so a remote-config change applies to the next
                // tap; false selects AdsManager, true selects AppLovinManager.
                if (!RemoteConfigValues.getInstance().getAdMangerValue()) {
                    // show Admob Ads
                    AdsManager.getInstance().showInterstitialOnClickAction(this,
                        object : InterstitialAdsListener {
                            override fun onAdDismissed() {
                                startActivity(intent)
                            }
                        })

                } else {
                    AppLovinManager.getInstance().showInterstitialAdOnClickAction(this,
                        object : InterstitialAdsListener {
                            override fun onAdDismissed() {
                                startActivity(intent)
                            }
                        })
                }
            } else {
                val rationale: String = getString(R.string.camera_and_location_rationale)
                EasyPermissions.requestPermissions(
                    this,
                    rationale,
                    RC_CAMERA_AND_LOCATION,
                    *permsCamera
                )
            }
        }
        // The empty-state view starts a measurement the same way as the newRecord button,
        // including the permission check and the interstitial.
        iv_no_records.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("clicked", "btn_new_bpm_record")
            if (EasyPermissions.hasPermissions(this, *permsCamera)) {
                var intent = Intent(this, MeasureHeartRateActivity::class.java)
                if (!RemoteConfigValues.getInstance().getAdMangerValue()) {
                    // show Admob Ads
                    AdsManager.getInstance().showInterstitialOnClickAction(this,
                        object : InterstitialAdsListener {
                            override fun onAdDismissed() {
                                startActivity(intent)
                            }
                        })

                } else {
                    AppLovinManager.getInstance().showInterstitialAdOnClickAction(this,
                        object : InterstitialAdsListener {
                            override fun onAdDismissed() {
                                startActivity(intent)
                            }
                        })
                }
            } else {
                val rationale: String = getString(R.string.camera_and_location_rationale)
                EasyPermissions.requestPermissions(
                    this,
                    rationale,
                    RC_CAMERA_AND_LOCATION,
                    *permsCamera
                )
            }
        }
        // When the no-ads option is on, both the shimmer placeholder and the ad container are
        // hidden at once rather than waiting for the delayed hide below.
        if (AdsManager.getInstance().isEnabledNoAds) {
            findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility = View.GONE
            cl_ad.visibility = View.GONE
        }
        tvHistory.setOnClickListener {
            val historyIntent = Intent(this, BPMRecordsHistoryActivity::class.java)
            AnalyticsManager.getInstance().sendAnalytics("clicked", "btn_bpm_records_history")
            if (!RemoteConfigValues.getInstance().getAdMangerValue()) {
                // show Admob Ads
                AdsManager.getInstance().showInterstitialOnClickAction(this,
                    object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            startActivity(historyIntent)
                        }
                    })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(this,
                    object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            startActivity(historyIntent)
                        }
                    })
            }

        }
        cl_back.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("clicked", "btn_back_bpm_record")
            if (!RemoteConfigValues.getInstance().getAdMangerValue()) {
                // show Admob Ads
                AdsManager.getInstance().showInterstitialOnClickAction(this, object :
                    InterstitialAdsListener {
                    override fun onAdDismissed() {
                        finish()
                    }
                })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(this, object :
                    InterstitialAdsListener {
                    override fun onAdDismissed() {
                        finish()
                    }
                })
            }
        }
        // Loads the native ad into adView from the manager chosen by the same remote-config flag,
        // each with its own ad layout.
        if (!RemoteConfigValues.getInstance().getAdMangerValue()) {
            AdsManager.getInstance().loadNative(
                adView,
                layoutInflater,
                R.layout.native_ad_without_media_layout
            )
        } else {

            AppLovinManager.getInstance().loadNativeAd(
                this,
                adView,
                R.layout.applovin_native_banner_ad_layout
            )
        }
        // Hides the shimmer placeholder 4000 ms after onCreate whether or not the native ad has
        // loaded by then.
        Handler(Looper.getMainLooper()).postDelayed({
            findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility =
                View.GONE

        }, 4000)
        // Without a network connection the ad container is hidden, since no ad can fill it.
        if (!Helper.isNetworkAvailable(this)) {
            cl_ad.visibility = View.GONE
        }
        // The callback is enabled from the start, so it takes over system back, and the activity
        // finishes only after the interstitial reports dismissal, the same as the on-screen back
        // button.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!RemoteConfigValues.getInstance().getAdMangerValue()) {
                    // show Admob Ads
                    AdsManager.getInstance()
                        .showInterstitialOnClickAction(this@BPMRecordsActivity, object :
                            InterstitialAdsListener {
                            override fun onAdDismissed() {
                                finish()
                            }
                        })
                } else {
                    AppLovinManager.getInstance()
                        .showInterstitialAdOnClickAction(this@BPMRecordsActivity, object :
                            InterstitialAdsListener {
                            override fun onAdDismissed() {
                                finish()
                            }
                        })
                }


            }
        })
    }

    /**
     * Rebuilds the bar chart from the full record list, with one bar per record placed at the
     * record's position in the list; records whose hearRate is negative get no bar, so their slot
     * stays empty.
     */
    private fun getBarChartData(list: List<HeartRate>) {
        barEntriesList.clear()
        val xAxisLabels = ArrayList<String>()
        for ((index, item) in list.withIndex()) {
            try {
                // Converts the stored dd-MM-yyyy date into a short day-and-month label; when
                // parsing fails, the stack trace is printed and no label is added for that record.
                val date = SimpleDateFormat("dd-MM-yyyy").parse(item.date)
                val mDate = SimpleDateFormat("dd MMM").format(date).toString()
                xAxisLabels.add(mDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            if (item.hearRate >= 0) {
                barEntriesList.add(BarEntry(index.toFloat(), item.hearRate.toFloat()))
            }


        }
        barDataSet1 = BarDataSet(barEntriesList, getString(R.string.heart_rate_new))
        barData = BarData(barDataSet1)
        barChart.setData(barData)
        // The legend and description are turned off, leaving only the bars and the axis labels.
        barChart.getLegend().setEnabled(false);
        barChart.setFitBars(true)
        barChart.invalidate()
// set data text color
        barDataSet1.valueTextColor = Color.BLACK
// set data set color
        barDataSet1.color = resources.getColor(R.color.themeColor)
        // A value text size of zero keeps numbers from being drawn above the bars.
        barDataSet1.setValueTextSize(0.0f)
        barChart.getDescription().setEnabled(false)

        val xAxis: XAxis = barChart.getXAxis()
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawLabels(true)
        // Asks for one axis label per collected date label; the half-unit spaces on both ends stop
        // the first and last bars from being cut at the chart edges.
        xAxis.setLabelCount(xAxisLabels.size)
        xAxis.setSpaceMax(0.5f)
        xAxis.setSpaceMin(0.5f)
        try {
            xAxis.setValueFormatter(object : ValueFormatter() {
                // Turns an x position back into its label, e.g. 2.0f gives index 2 and the third
                // label; a position at or past the label count gives an empty string.
                override fun getFormattedValue(value: Float): String {
                    val index = value.toInt()
                    return if (index < xAxisLabels.size) xAxisLabels[index] else ""
                }
            })
        } catch (e: Exception) {

        }
        val yl: YAxis = barChart.getAxisLeft()
        val yr: YAxis = barChart.getAxisRight()
        yl.setTextSize(10F)
        // Both y axes are fixed to the range 0 to 150 regardless of the data, so charts built from
        // different lists share the same scale.
        yl.setAxisMinimum(0f)
        yl.setAxisMaximum(150f)
        yr.setTextSize(10F)
        yr.setAxisMinimum(0f)
        yr.setAxisMaximum(150f)

    }


    private fun initViews() {
        recordAdapter = BPMRecordAdapter(this, this)
        // Toggles the empty state from adapter inserts: a non-empty insert shows the list and the
        // new-record button and hides the placeholder, while a zero-count insert shows the
        // placeholder and hides the list, button and chart.
        recordAdapter.registerAdapterDataObserver(object : AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                // An insert at position 0 scrolls back to the top so the newest row is visible.
                if (positionStart == 0) {
                    rvRecord.smoothScrollToPosition(0)
                }
                if (itemCount > 0) {
                    iv_no_records.visibility = View.GONE
                    newRecord.visibility = View.VISIBLE
                    record_layout.visibility = View.VISIBLE
                } else {
                    iv_no_records.visibility = View.VISIBLE
                    newRecord.visibility = View.GONE
                    chart.visibility = View.GONE
                    record_layout.visibility = View.GONE
                }
            }
        })
        rvRecord.layoutManager = LinearLayoutManager(this)
        rvRecord.adapter = recordAdapter
        // Nested scrolling is off so the list scrolls with its surrounding layout rather than on
        // its own.
        rvRecord.setNestedScrollingEnabled(false)
    }

    private fun initData() {
        // Each limited-list emission is handed to the adapter inside lifecycleScope, so the work
        // is cancelled when the activity is destroyed.
        viewModel.heartRateRecordListLimited.observe(this, Observer {
            lifecycleScope.launch {
                Log.d("data: ", it.toString())
                recordAdapter.submitData(it)
            }
        })
        // The max, min and average observers write the emitted value's string form straight into
        // their text views.
        viewModel.getMaxHeartRate.observe(this, Observer {
            lifecycleScope.launch {
                tv_max_bpm.text = it.toString()

            }
        })
        viewModel.getMINHeartRate.observe(this, Observer {
            lifecycleScope.launch {
                tv_min_bpm.text = it.toString()

            }
        })
        viewModel.queryAVGHeartRate.observe(this, Observer {
            lifecycleScope.launch {
                tv_avg_bpm.text = it.toString()

            }
        })
        // The full list drives the chart and the empty state: an empty list shows only the
        // placeholder, and a non-empty one shows the chart and rebuilds it, while record_layout is
        // made visible by the adapter observer instead.
        viewModel.getAllItemsHeartRate.observe(this, Observer {
            if (it.isEmpty()) {
                iv_no_records.visibility = View.VISIBLE
                newRecord.visibility = View.GONE
                chart.visibility = View.GONE
                record_layout.visibility = View.GONE
            } else {
                iv_no_records.visibility = View.GONE
                newRecord.visibility = View.VISIBLE
                chart.visibility = View.VISIBLE
                getBarChartData(it)
            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == RC_CAMERA_AND_LOCATION) {
            // With the single camera permission, the first and last results are the same entry; an
            // empty result array means the request was cancelled.
            if (grantResults.isNotEmpty() &&   // Check if the request is cancelled
                grantResults[0] == PackageManager.PERMISSION_GRANTED &&   // Check if the first permission was granted
                grantResults[grantResults.size - 1] == PackageManager.PERMISSION_GRANTED // Check if the last permission was granted
            ) {
                // This path opens the measurement screen directly, without an interstitial.
                startActivity(Intent(this, MeasureHeartRateActivity::class.java))
            }
        }
    }


    /**
     * Confirms before deleting; on yes the record goes to the view model and the toast appears
     * right after the call is made, while no just dismisses the dialog.
     */
    override fun onItemLongClick(heartRate: HeartRate) {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(true)
        builder.setMessage(getString(R.string.do_you_want_to_delete_the_record))
        builder.setPositiveButton(getString(R.string.yes))
        { dialog2: DialogInterface, which: Int ->
            AnalyticsManager.getInstance().sendAnalytics("clicked", "btn_delete_bpm_record")
            viewModelDel.delRecordHeartRate(heartRate)
            Toast.makeText(this, getString(R.string.record_deleted), Toast.LENGTH_SHORT).show()
        }
        builder.setNegativeButton(getString(R.string.no))
        { dialog1: DialogInterface, which: Int ->
            dialog1.dismiss()

        }
        builder.show()
    }
}
