/*
 * Shows the user's BMI record history: a paged list of records, the min, average and max height
 * and weight supplied by the view model, and the min, average and max BMI computed here from the
 * full record list. onCreate binds every view first, then initViews builds the adapter before
 * initData subscribes to the view model's LiveData, because those observers feed that adapter. The
 * full-list observer also drives the empty state and the native ad container. The clear button
 * opens a confirmation dialog that deletes all BMI records. Leaving through the back icon, system
 * back or the clear confirmation goes through an interstitial from one of two ad managers chosen
 * by a remote config flag, and the activity finishes when that ad is dismissed.
 */
package com.fl.bloodpressure.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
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
import com.fl.bloodpressure.viewmodels.ShowRecordViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_BMIRecordsHistoryActivity from this annotation, and extending it is what
 * wires injection into this activity.
 */
@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class BMIRecordsHistoryActivity : Hilt_BMIRecordsHistoryActivity() {

    lateinit var iv_no_records: ImageView
    lateinit var tv_no_records: TextView
    lateinit var rvRecord: RecyclerView
    private val viewModel: ShowRecordViewModel by viewModels()
    lateinit var record_layout: CardView
    lateinit var tv_max_bmi: TextView
    lateinit var cl_back: ImageView
    lateinit var cl_ad: ConstraintLayout

    lateinit var tv_avg_height: TextView
    lateinit var tv_avg_weight: TextView
    lateinit var tv_avg_bmi: TextView
    lateinit var tv_min_height: TextView
    lateinit var tv_min_weight: TextView
    lateinit var tv_min_bmi: TextView
    lateinit var tv_max_height: TextView
    lateinit var tv_max_weight: TextView
    lateinit var adView: FrameLayout

    lateinit var tvClear: TextView
    /**
     * TAG is sent as the label of the activity_opened analytics event.
     */
    var TAG = "BMIRecordsHistoryActivity"

    private lateinit var recordAdapter: BMIRecordAdapter

    /**
     * Reused buffer of per-record BMI values, cleared and refilled on each getAllItemsBMI emission
     * so the BMI statistics reflect only the latest list.
     */
    private val bmiList = ArrayList<Double>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bmi_records_history)
        AnalyticsManager.getInstance().sendAnalytics("activity_opened", TAG)
        updateLanguage(this)
        iv_no_records = findViewById(R.id.iv_no_records)
        tv_no_records = findViewById(R.id.tv_no_records)
        rvRecord = findViewById(R.id.rvShowRecords)
        record_layout = findViewById(R.id.record_layout)
        tv_max_bmi = findViewById(R.id.tv_max_bmi)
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
        tvClear = findViewById(R.id.tvClear)
        // initViews must run before initData and before any tap on tvClear, because both read the
        // lateinit recordAdapter, which throws if it is still unset.
        initViews()
        initData()
        // With no-ads enabled, the shimmer placeholder and the ad container are hidden here, and
        // the records observer checks the same flag, so it never shows them again.
        if (AdsManager.getInstance().isEnabledNoAds) {
            findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility = View.GONE
            cl_ad.visibility = View.GONE
        }
        tvClear.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics(
                "clicked", "btn_clear_bmi_records_history"
            )
            // itemCount counts only what the paging adapter currently holds, so with nothing
            // loaded the tap does nothing.
            if (recordAdapter.itemCount > 0) {
                deleteDialog()
            }
        }

        cl_back.setOnClickListener {
            // A false remote flag selects AdsManager and a true one selects AppLovinManager, and
            // every ad call in this file uses the same split. The activity finishes only from
            // onAdDismissed, not directly in this handler.
            if (!RemoteConfigValues.getInstance().getAdMangerValue()) {
                AdsManager.getInstance().showInterstitialOnClickAction(
                    this,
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
                    }
                )
            }
            AnalyticsManager.getInstance()
                .sendAnalytics("clicked", "btn_back_bmi_records_history")
        }

        // With no network, the ad container is hidden. A later non-empty record emission sets it
        // visible again in the getAllItemsBMI observer.
        if (!Helper.isNetworkAvailable(this)) {
            cl_ad.visibility = View.GONE
        }
        // System back goes through the same interstitial path as the back icon instead of
        // finishing immediately.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!RemoteConfigValues.getInstance().getAdMangerValue()) {
                    AdsManager.getInstance().showInterstitialOnClickAction(
                        this@BMIRecordsHistoryActivity,
                        object : InterstitialAdsListener {
                            override fun onAdDismissed() {
                                finish()
                            }
                        })
                } else {
                    AppLovinManager.getInstance().showInterstitialAdOnClickAction(
                        this@BMIRecordsHistoryActivity,
                        object : InterstitialAdsListener {
                            override fun onAdDismissed() {
                                finish()
                            }
                        }
                    )
                }
            }
        })
    }

    private fun initViews() {
        recordAdapter = BMIRecordAdapter(this)
        // When items are inserted at position 0, the list scrolls to the top so the new entries
        // become visible. Any non-empty insert also swaps the empty-state views for the records
        // card.
        recordAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0) {
                    rvRecord.smoothScrollToPosition(0)
                }
                if (itemCount > 0) {
                    iv_no_records.visibility = View.GONE
                    tv_no_records.visibility = View.GONE
                    record_layout.visibility = View.VISIBLE
                } else {
                    iv_no_records.visibility = View.VISIBLE
                    tv_no_records.visibility = View.VISIBLE
                    record_layout.visibility = View.GONE
                }
            }
        })
        rvRecord.layoutManager = LinearLayoutManager(this)
        rvRecord.adapter = recordAdapter
        rvRecord.isNestedScrollingEnabled = false

    }

    private fun initData() {
        // Each PagingData emission starts a new coroutine, and the paging adapter's submitData
        // replaces whatever was submitted before.
        viewModel.bmiRecordList.observe(this) {
            lifecycleScope.launch {
                // submitData suspends, so it runs inside the lifecycle coroutine
                Log.d("data: ", it.toString())
                recordAdapter.submitData(it)
            }
        }
        // The six height and weight statistics arrive ready-made from the view model and are shown
        // through toString, with no rounding here, unlike the BMI values below.
        viewModel.getMaxHeight.observe(this) {
            lifecycleScope.launch {
                tv_max_height.text = it.toString()
            }
        }
        viewModel.getMINHeight.observe(this) {
            lifecycleScope.launch {
                tv_min_height.text = it.toString()
            }
        }
        viewModel.queryAVGHeight.observe(this) {
            lifecycleScope.launch {
                tv_avg_height.text = it.toString()
            }
        }

        viewModel.queryMAXWeight.observe(this) {
            lifecycleScope.launch {
                tv_max_weight.text = it.toString()
            }
        }
        viewModel.queryMINWeight.observe(this) {
            lifecycleScope.launch {
                tv_min_weight.text = it.toString()
            }
        }
        viewModel.queryAVGWeight.observe(this) {
            lifecycleScope.launch {
                tv_avg_weight.text = it.toString()
            }
        }
        viewModel.getAllItemsBMI.observe(this) {
            // An empty list hides the ad container and the records card, and it shows the
            // empty-state image and text.
            if (it.isEmpty()) {
                cl_ad.visibility = View.GONE
                iv_no_records.visibility = View.VISIBLE
                tv_no_records.visibility = View.VISIBLE
                record_layout.visibility = View.GONE
            } else {
                // cl_ad is forced visible whenever records exist and no-ads is not enabled. This
                // can re-show it after onCreate hid it for the offline case.
                if (!AdsManager.getInstance().isEnabledNoAds) {
                    cl_ad.visibility = View.VISIBLE
                    if (!RemoteConfigValues.getInstance().getAdMangerValue()) {
                        AdsManager.getInstance().loadNative(
                            adView,
                            layoutInflater,
                            R.layout.native_ad_without_media_layout
                        )
                    } else {
                        AppLovinManager.getInstance()
                            .loadNativeAd(
                                this,
                                adView,
                                R.layout.applovin_native_banner_ad_layout
                            )
                    }
                }
                // The shimmer placeholder is hidden 4 seconds after each non-empty emission,
                // whether or not the native ad has loaded by then.
                Handler(Looper.getMainLooper()).postDelayed({
                    findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility =
                        View.GONE
                }, 4000)
                bmiList.clear()
                for (i in it) {
                    // Height is squared here, in cm². The bmi line below multiplies by 10000 to
                    // convert. For example, height 170 and weight 65 give 28900, then
                    // 65 / 28900 * 10000 ≈ 22.5.
                    val heightSquared = i.height?.times(i.height)
                    // Each record needs a non-null height and weight, because the non-null
                    // assertions here and on the next line throw otherwise.
                    val bmi = i.weight?.toDouble()?.div(heightSquared!!)?.times(10000)
                    bmiList.add(bmi!!)

                }
                // bmiList is non-empty in this branch, so average, minOrNull and maxOrNull always
                // have values. String.format uses the default locale, so the decimal separator may
                // be a comma. For example, BMIs of 22.5 and 24.0 give 23.25, which shows as 23.3,
                // then 22.5 and 24.0.
                tv_avg_bmi.text = String.format("%.1f", bmiList.average())
                tv_min_bmi.text = String.format("%.1f", bmiList.minOrNull())
                tv_max_bmi.text = String.format("%.1f", bmiList.maxOrNull())
            }
        }
    }

    private fun deleteDialog() {
        val adb = LayoutInflater.from(this)
        // Inflating with a null parent means the root layout params of the dialog layout are
        // ignored. The view is attached later through setView.
        val dialogView: View = adb.inflate(R.layout.dialog_delete, null)
        val adFrame = dialogView.findViewById<FrameLayout>(R.id.ad_Frame)
        val tvCancel = dialogView.findViewById<TextView>(R.id.tv_cancel)
        val tvYes = dialogView.findViewById<TextView>(R.id.tv_yes)
        val tvDisc = dialogView.findViewById<TextView>(R.id.disc_text)
        val tvHeader = dialogView.findViewById<TextView>(R.id.header_text)
        // The ad slot is optional in the dialog layout. AdsManager fills it with an adaptive
        // banner, and AppLovinManager fills it with an MREC.
        if (adFrame != null) {
            if (!RemoteConfigValues.getInstance().getAdMangerValue()) {
                AdsManager.getInstance().loadAdaptiveBanner(this@BMIRecordsHistoryActivity, adFrame)
            } else {
                AppLovinManager.getInstance().loadMRECAd(this, adFrame)
            }
        }
        tvHeader.visibility = View.GONE
        tvDisc.text = getString(R.string.delete_history)
        tvYes.text = getString(R.string.yes_clear)

        val alertDialog = android.app.AlertDialog.Builder(this)
        val exitDialog = alertDialog.create()
        // The transparent window background lets the inflated layout's own shape show in place of
        // the default dialog frame.
        exitDialog.window!!.setBackgroundDrawableResource(com.google.android.material.R.color.mtrl_btn_transparent_bg_color)
        exitDialog.setView(dialogView)
        exitDialog.show()
        // Confirming requests the interstitial and then immediately deletes all BMI records
        // through the view model, without waiting for the ad. The activity finishes once the ad is
        // dismissed.
        tvYes.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("clicked", "btn_clear_bmi_history")
            if (!RemoteConfigValues.getInstance().getAdMangerValue()) {
                AdsManager.getInstance().showInterstitialOnClickAction(
                    this,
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
                    }
                )
            }
            viewModel.deleteAllBMI()
        }
        tvCancel.setOnClickListener {
            // Cancel only closes the dialog and leaves the records untouched.
            exitDialog.dismiss()
        }
    }
}
