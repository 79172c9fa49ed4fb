/*
 * Shows a person's saved BMI records as a list and a bar chart of their weights, and every
 * navigation control routes through an interstitial ad first. onCreate binds all views, then
 * initViews sets up the list adapter and initData subscribes to two view-model streams; this order
 * matters because the observers write to those views. One stream pages records into the list. The
 * other feeds the full record list to getBarChartData, which computes the summary statistics and
 * builds the chart. A remote-config flag picks which ad manager serves both interstitial and
 * native ads.
 */
package com.fl.bloodpressure.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.fl.bloodpressure.R
import com.fl.bloodpressure.Utils.updateLanguage
import com.fl.bloodpressure.adapters.BMIRecordAdapter
import com.fl.bloodpressure.helper.Helper
import com.fl.bloodpressure.helper.RemoteConfigValues
import com.fl.bloodpressure.interfaces.InterstitialAdsListener
import com.fl.bloodpressure.managers.AdsManager
import com.fl.bloodpressure.managers.AnalyticsManager
import com.fl.bloodpressure.managers.AppLovinManager
import com.fl.bloodpressure.model.BMI
import com.fl.bloodpressure.viewmodels.ShowRecordViewModel
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarEntry
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import kotlinx.coroutines.launch

/**
 * Hilt injects into this activity through the generated base class it extends, which supplies the
 * factory behind the viewModels() delegate below.
 */
@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class BMIRecordsActivity : Hilt_BMIRecordsActivity() {

    lateinit var iv_no_records: ConstraintLayout
    lateinit var cl_back: ImageView
    lateinit var newRecord: ConstraintLayout
    lateinit var chart: ConstraintLayout
    lateinit var record_layout: CardView
    /**
     * Chart view inside the chart container; it is configured again on every call to
     * getBarChartData.
     */
    private lateinit var barChart: BarChart

    lateinit var rvRecord: RecyclerView
    lateinit var recordAdapter: BMIRecordAdapter
    /**
     * Rebuilt on each chart refresh from barDataSet2, so neither holds data between calls.
     */
    private lateinit var barData: com.github.mikephil.charting.data.BarData
    private lateinit var barDataSet2: com.github.mikephil.charting.data.BarDataSet
    private val viewModel: ShowRecordViewModel by viewModels()
    var TAG = "BMIRecordsActivity"
    lateinit var tvHistory: TextView
    /**
     * Scratch lists refilled by getBarChartData; they are cleared at its start so a second
     * emission of records does not add to the values from the first.
     */
    private val barEntriesList2 = ArrayList<BarEntry>()
    private val bmiList = ArrayList<Double>()
    private val heightList = ArrayList<Int>()
    private val weightList = ArrayList<Int>()
    lateinit var adView: FrameLayout
    lateinit var cl_ad: com.google.android.material.card.MaterialCardView

    lateinit var tv_avg_bmi: TextView
    lateinit var tv_min_bmi: TextView
    lateinit var tv_max_bmi: TextView
    lateinit var tv_avg_weight: TextView
    lateinit var tv_min_weight: TextView
    lateinit var tv_max_weight: TextView
    lateinit var tv_avg_height: TextView
    lateinit var tv_min_height: TextView
    lateinit var tv_max_height: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before any findViewById call below, or those lookups find
        // nothing.
        setContentView(R.layout.activity_bmi_records)
        AnalyticsManager.getInstance().sendAnalytics("activity_opened", TAG)

        val context = this@BMIRecordsActivity
        updateLanguage(context)

        iv_no_records = findViewById(R.id.iv_no_records)
        chart = findViewById(R.id.contBarChart)
        barChart = findViewById(R.id.chart)
        rvRecord = findViewById(R.id.rvShowRecords)
        newRecord = findViewById(R.id.newRecord)
        record_layout = findViewById(R.id.record_layout)
        tv_max_bmi = findViewById(R.id.tv_max_bmi)
        tvHistory = findViewById(R.id.tvHistory)
        cl_back = findViewById(R.id.iv_back)
        cl_ad = findViewById(R.id.cl_ad)
        tv_avg_height = findViewById(R.id.tv_avg_height)
        tv_avg_weight = findViewById(R.id.tv_avg_weight)
        tv_avg_bmi = findViewById(R.id.tv_avg_bmi)
        tv_min_height = findViewById(R.id.tv_min_height)
        tv_min_weight = findViewById(R.id.tv_min_weight)
        tv_min_bmi = findViewById(R.id.tv_min_bmi)
        tv_max_height = findViewById(R.id.tv_max_height)
        tv_max_weight = findViewById(R.id.tv_max_weight)
        adView = findViewById(R.id.adViewSettings)

        // Runs only after every lateinit view above is assigned, because the adapter observer and
        // the LiveData callbacks touch those views.
        initViews()
        initData()

        // With ads turned off, the loading shimmer and the ad card are hidden at once instead of
        // waiting for the delayed hide below.
        if (AdsManager.getInstance().isEnabledNoAds) {
            val shimmerLayout = findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
            shimmerLayout.visibility = View.GONE
            cl_ad.visibility = View.GONE
        }

        // A single Intent is built once and reused on every click, since it carries no per-click
        // extras.
        val intent = Intent(context, BMIRecordActivity::class.java)
        newRecord.setOnClickListener {
            AnalyticsManager.getInstance()
                .sendAnalytics("clicked", "btn_new_bmi_record")
            // When adMangerValue is false the interstitial comes from AdsManager, otherwise from
            // AppLovinManager. In both cases the next screen opens from onAdDismissed, so
            // navigation waits for the ad callback.
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance()
                    .showInterstitialOnClickAction(this, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            AnalyticsManager.getInstance().sendAnalytics(
                                "clicked", "btn_new_bmi_record"
                            )
                            startActivity(intent)
                        }
                    })
            } else {
                AppLovinManager.getInstance()
                    .showInterstitialAdOnClickAction(this, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            AnalyticsManager.getInstance().sendAnalytics(
                                "clicked", "btn_new_bmi_record"
                            )
                            startActivity(intent)
                        }
                    })
            }
        }

        val intent1 = Intent(context, BMIRecordActivity::class.java)
        // The empty-state view doubles as a button that opens the same new-record screen through
        // the same ad path.
        iv_no_records.setOnClickListener {
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance()
                    .showInterstitialOnClickAction(this, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            AnalyticsManager.getInstance().sendAnalytics(
                                "clicked", "btn_new_bmi_record"
                            )
                            startActivity(intent1)
                        }
                    })
            } else {
                AppLovinManager.getInstance()
                    .showInterstitialAdOnClickAction(this, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            AnalyticsManager.getInstance().sendAnalytics(
                                "clicked", "btn_new_bmi_record"
                            )
                            startActivity(intent1)
                        }
                    })
            }
        }

        val intent2 = Intent(context, BMIRecordsHistoryActivity::class.java)

        tvHistory.setOnClickListener {
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance()
                    .showInterstitialOnClickAction(this, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            startActivity(intent2)
                        }
                    })
            } else {
                AppLovinManager.getInstance()
                    .showInterstitialAdOnClickAction(this, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            startActivity(intent2)
                        }
                    })
            }
            // This event is sent right after the ad is requested, not after it is dismissed,
            // unlike the new-record handlers.
            AnalyticsManager.getInstance()
                .sendAnalytics("clicked", "btn_bmi_history")
        }


        // The on-screen back arrow closes the activity only once the interstitial is dismissed,
        // matching the system back callback below.
        cl_back.setOnClickListener {
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance()
                    .showInterstitialOnClickAction(this, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            finish()
                        }
                    })
            } else {
                AppLovinManager.getInstance()
                    .showInterstitialAdOnClickAction(this, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            finish()
                        }
                    })
            }
            AnalyticsManager.getInstance()
                .sendAnalytics("clicked", "btn_back_bmi_record")
        }

        // The native ad is loaded into adView with a layout that belongs to the chosen ad
        // provider.
        if (!RemoteConfigValues.getInstance().adMangerValue) {
            AdsManager.getInstance().loadNative(
                adView, layoutInflater, R.layout.native_ad_without_media_layout
            )
        } else {
            AppLovinManager.getInstance().loadNativeAd(
                this, adView, R.layout.applovin_native_banner_ad_layout
            )
        }

        // Hide shimmer
        Handler(Looper.getMainLooper()).postDelayed({
            // Whatever the ad load does, the shimmer placeholder is hidden 4000 ms after onCreate.
            val shimmerLayout1 = findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
            shimmerLayout1.visibility = View.GONE
        }, 4000)

        // With no network, the ad card is hidden right away.
        if (!Helper.isNetworkAvailable(context)) cl_ad.visibility = View.GONE

        // The callback is created enabled (true), so system back presses are handled here rather
        // than finishing the activity directly.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!RemoteConfigValues.getInstance().adMangerValue) {
                    AdsManager.getInstance()
                        .showInterstitialOnClickAction(this@BMIRecordsActivity,
                            object : InterstitialAdsListener {
                                override fun onAdDismissed() {
                                    finish()
                                }
                            })
                } else {
                    AppLovinManager.getInstance()
                        .showInterstitialAdOnClickAction(this@BMIRecordsActivity,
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
     * Builds the summary text and the weight bar chart from the full record list. It is only
     * called from initData with a non-empty list, so the averages, minimums and maximums below
     * always have values.
     */
    private fun getBarChartData(list: List<BMI>) {
        barEntriesList2.clear()
        bmiList.clear()
        heightList.clear()
        weightList.clear()
        val xAxisLabels = ArrayList<String>()
        // One colour resource per record, indexed the same as the list; each entry is replaced in
        // the when below according to that record's BMI band.
        val colorArray = IntArray(list.size) { 1 }

        for ((i, records) in list.withIndex()) {
            // height is an Int, so heightSquared is an Int too. The division is floating-point
            // only because weight is converted to Double first.
            val heightSquared = records.height * records.height
            // The factor 10000 converts a centimetre height into metres squared. For example,
            // weight 70 and height 175 give 70 / 30625 × 10000 ≈ 22.86, which falls in the normal
            // band.
            val bmi = (records.weight.toDouble() / heightSquared) * 10000
            when {
                bmi < 18.5 -> {
                    colorArray[i] = R.color.colorLow
                }

                // The bands share their end values (25 appears in two ranges), and the first
                // matching branch wins. So a BMI of exactly 25 is coloured normal and exactly 30
                // is coloured elevated.
                18.5 <= bmi && bmi <= 25 -> {
                    colorArray[i] = R.color.colorNormal
                }

                25 <= bmi && bmi <= 30 -> {
                    colorArray[i] = R.color.colorElevated
                }

                bmi > 30 -> {
                    colorArray[i] = R.color.colorHighLevel3
                }
            }
            bmiList.add(bmi)
            heightList.add(records.height)
            weightList.add(records.weight)

            // Dates are stored as dd-MM-yyyy and turned into short dd MMM axis labels (for example
            // 05-03-2024 becomes "05 Mar"). A string that fails to parse is logged and adds no
            // label.
            try {
                val inputDate = records.date
                val inputFormat = SimpleDateFormat("dd-MM-yyyy")
                val outputFormat = SimpleDateFormat("dd MMM")
                val date = inputFormat.parse(inputDate)
                val formattedDate = outputFormat.format(date).toString()
                xAxisLabels.add(formattedDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // The bar's x position is the record's list index i, which is also how the axis
            // formatter below looks up its label.
            if (records.weight >= 0) {
                barEntriesList2.add(i.toFloat().let { BarEntry(it, records.weight.toFloat()) })
            }
        }
        // BMI and the weight and height averages are shown to one decimal place. Weight and height
        // minimum and maximum are Ints and print as whole numbers through string templates.
        tv_avg_bmi.text = String.format("%.1f", bmiList.average())
        tv_min_bmi.text = String.format("%.1f", bmiList.minOrNull())
        tv_max_bmi.text = String.format("%.1f", bmiList.maxOrNull())
        tv_avg_weight.text = String.format("%.1f", weightList.average())
        tv_min_weight.text = String.format("${weightList.minOrNull()}")
        tv_max_weight.text = String.format("${weightList.maxOrNull()}")
        tv_avg_height.text = String.format("%.1f", heightList.average())
        tv_min_height.text = String.format("${heightList.minOrNull()}")
        tv_max_height.text = String.format("${heightList.maxOrNull()}")

        // The data set uses the localised "weight" string as its label; the legend is turned off
        // just below.
        barDataSet2 = com.github.mikephil.charting.data.BarDataSet(
            barEntriesList2,
            getString(R.string.weight)
        )
        barData = com.github.mikephil.charting.data.BarData(barDataSet2)
        barChart.data = barData
        barChart.legend.isEnabled = false
        barChart.setFitBars(true)
        barChart.invalidate()

        barDataSet2.valueTextColor = Color.BLACK
        // setColors with a Context resolves each colour resource ID in colorArray, giving each bar
        // the colour of its BMI band.
        barDataSet2.setColors(colorArray, this)
        // A text size of 0 keeps the value numbers off the top of the bars.
        barDataSet2.valueTextSize = 0f
        barChart.description.isEnabled = false
        val xAxis: XAxis = barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawLabels(true)
        // The label count matches the number of parsed dates, so the axis tries to show one label
        // per bar.
        xAxis.labelCount = xAxisLabels.size
        // Half a unit of padding on each side stops the first and last bars from being clipped at
        // the chart edges.
        xAxis.spaceMax = 0.5f
        xAxis.spaceMin = 0.5f
        try {
            xAxis.valueFormatter = object : com.github.mikephil.charting.formatter.ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // The float x value is truncated to an index into xAxisLabels. Any index past
                    // the end gets an empty label instead of an exception.
                    val index = value.toInt()
                    return if (index < xAxisLabels.size) xAxisLabels[index] else ""
                }
            }
        } catch (e: Exception) {
        }

        // The y-axis top is the heaviest weight plus 50 (for example 80 becomes 130), which leaves
        // headroom above the tallest bar. If there is no weight it falls back to 100.
        var highestBarYValue: Double? = weightList.maxOrNull()?.toDouble()
        if (highestBarYValue != null) {
            highestBarYValue += 50
        }

        val leftAxis = barChart.axisLeft
        val rightAxis = barChart.axisRight
        leftAxis.textSize = 10f
        // Both axes share the same 0-to-maximum range so the left and right scales line up.
        leftAxis.axisMinimum = 0f
        leftAxis.axisMaximum = highestBarYValue?.toFloat() ?: 100f
        rightAxis.textSize = 10f
        rightAxis.axisMinimum = 0f
        rightAxis.axisMaximum = highestBarYValue?.toFloat() ?: 100f
    }

    private fun initViews() {
        recordAdapter = BMIRecordAdapter(this)
        // Watches insertions into the list adapter. An insert at position 0 scrolls back to the
        // top so the newest record is visible, and the item count switches between the list and
        // empty-state layouts.
        recordAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0) rvRecord.smoothScrollToPosition(0)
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
        // Nested scrolling is off so the list scrolls with its parent rather than on its own.
        rvRecord.isNestedScrollingEnabled = false
    }

    private fun initData() {
        // The limited, paged record stream goes to the adapter. submitData is launched in
        // lifecycleScope so it runs in a coroutine that is cancelled with the activity.
        viewModel.bmiRecordListLimited.observe(this) { data ->
            lifecycleScope.launch { recordAdapter.submitData(data) }
        }
        // The full record list decides what is visible and drives the chart and statistics. An
        // empty list hides the chart, list and new-record button, and shows the empty-state view.
        viewModel.getAllItemsBMI.observe(this) { records ->
            if (records.isEmpty()) {
                iv_no_records.visibility = View.VISIBLE
                newRecord.visibility = View.GONE
                chart.visibility = View.GONE
                record_layout.visibility = View.GONE
            } else {
                iv_no_records.visibility = View.GONE
                newRecord.visibility = View.VISIBLE
                // Only this observer makes the chart visible; the adapter observer can only hide
                // it.
                chart.visibility = View.VISIBLE

                getBarChartData(records)
            }
        }
    }
}
