/*
 * Shows the stored heart-rate history as a list with maximum, minimum and average figures, and
 * lets the user delete one record or clear them all. onCreate binds every view field first;
 * initViews then attaches the adapter and its empty-state observer, and initData subscribes to the
 * view model's LiveData streams, which drive the list, the three figures and the ad area. Each
 * exit path (back arrow, system back, confirming a clear) asks one of two ad managers, picked by a
 * remote config flag, to show an interstitial. The activity finishes only in that ad's dismiss
 * callback. Single-record deletion arrives through onItemLongClick as the adapter's click
 * listener.
 */
package com.fl.bloodpressure.activities

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.annotation.NonNull
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.fl.bloodpressure.viewholder.BPMRecordViewHolder.CustomClickListener
import com.fl.bloodpressure.viewmodels.ShowRecordViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class BPMRecordsHistoryActivity : Hilt_BPMRecordsHistoryActivity(), CustomClickListener {
    /**
     * Both this and viewModelDel ask the activity's ViewModel store for the same class with the
     * default key, so they resolve to one shared instance.
     */
    private val viewModel: ShowRecordViewModel by viewModels()

    /**
     * Used as the label of the "activity_opened" analytics event.
     */
    var TAG = "BPMRecordsHistoryActivity"

    lateinit var recordAdapter: BPMRecordAdapter

    lateinit var tvHistory: TextView
    lateinit var tv_no_records: TextView
    val viewModelDel: ShowRecordViewModel by viewModels()
    lateinit var adView: FrameLayout
    lateinit var rvRecord: RecyclerView
    lateinit var iv_no_records: ImageView
    lateinit var record_layout: LinearLayout
    lateinit var tv_max_bpm: TextView
    lateinit var tv_min_bpm: TextView
    lateinit var tv_avg_bpm: TextView
    lateinit var cl_back: ImageView
    lateinit var cl_ad: ConstraintLayout

    @RequiresApi(Build.VERSION_CODES.S)
    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bpm_records_history)
        AnalyticsManager.getInstance().sendAnalytics("activity_opened",TAG)
        updateLanguage(this@BPMRecordsHistoryActivity)
        // Every lateinit view field must be assigned here before initViews and initData run,
        // because their callbacks read these fields and an unassigned lateinit throws on access.
        iv_no_records = findViewById<ImageView>(R.id.iv_no_records)
        rvRecord = findViewById<RecyclerView>(R.id.rvShowRecords)
        record_layout = findViewById<LinearLayout>(R.id.record_layout)
        tv_max_bpm = findViewById<TextView>(R.id.tvMax)
        tvHistory = findViewById<TextView>(R.id.tvHistory)
        tv_no_records = findViewById<TextView>(R.id.tv_no_records)
        tv_avg_bpm = findViewById<TextView>(R.id.tvAvg)
        tv_min_bpm = findViewById<TextView>(R.id.tvMinimum)
        adView = findViewById<FrameLayout>(R.id.adViewSettings)
        cl_back = findViewById<ImageView>(R.id.iv_back)
        cl_ad = findViewById<ConstraintLayout>(R.id.cl_ad)


        // initViews must come before initData: the list observer calls recordAdapter.submitData,
        // and recordAdapter is only created in initViews.
        initViews()
        initData()
        // With no-ads enabled the placeholder shimmer and ad container are hidden, and the list
        // observer later re-shows cl_ad only when no-ads is off.
        if (AdsManager.getInstance().isEnabledNoAds) {
            val shimmer = findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
            shimmer.visibility = View.GONE
            cl_ad.visibility = View.GONE
        }

        tvHistory.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("clicked","btn_bmp_records_clear")
            // With an empty adapter the tap does nothing, so the clear dialog only opens when
            // there is something to delete.
            if (recordAdapter.itemCount > 0)deleteDialog()
        }

        cl_back.setOnClickListener {
            // A false flag routes to AdsManager and a true flag to AppLovinManager; the same split
            // chooses the ad network in deleteDialog and initData.
            if (!RemoteConfigValues.getInstance().getAdMangerValue()) {
                AdsManager.getInstance().showInterstitialOnClickAction(
                    this@BPMRecordsHistoryActivity,
                    object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            // finish runs only when the interstitial is dismissed, so closing the
                            // activity depends on this callback firing.
                            finish()
                        }
                    })

            }
            else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(
                    this@BPMRecordsHistoryActivity,
                    object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            finish()
                        }
                    })
            }
            // The analytics event is sent after the ad request, whichever manager handled it.
            AnalyticsManager.getInstance().sendAnalytics("clicked","btn_back_bpm_records_history")
        }

        // Without a network connection the ad container is hidden at start.
        if (!Helper.isNetworkAvailable(this)) {
            cl_ad.visibility = View.GONE
        }

        // The callback is registered as enabled, so it replaces the default back behaviour and
        // system back follows the same ad-then-finish path as the back arrow.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!RemoteConfigValues.getInstance().getAdMangerValue()) {
                    AdsManager.getInstance()
                        .showInterstitialOnClickAction(this@BPMRecordsHistoryActivity,
                            object : InterstitialAdsListener {
                                override fun onAdDismissed() {
                                    finish()
                                }
                            })
                }
                else {
                    AppLovinManager.getInstance()
                        .showInterstitialAdOnClickAction(this@BPMRecordsHistoryActivity,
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
     * Builds the "clear all" confirmation from the shared delete layout, placing an ad in it when
     * the layout has an ad frame.
     */
    private fun deleteDialog() {
        val dialogView = LayoutInflater.from(this@BPMRecordsHistoryActivity)
            .inflate(R.layout.dialog_delete, null)
        val ad_Frame = dialogView.findViewById<FrameLayout>(R.id.ad_Frame)
        val cancel = dialogView.findViewById<TextView>(R.id.tv_cancel)
        val yes = dialogView.findViewById<TextView>(R.id.tv_yes)
        val disc_text = dialogView.findViewById<TextView>(R.id.disc_text)
        val header_text = dialogView.findViewById<TextView>(R.id.header_text)

        // ad_Frame is handled with ?.let, so a layout without that id skips loading the ad: a
        // banner from AdsManager or an MREC from AppLovinManager.
        ad_Frame?.let {
            if (!RemoteConfigValues.getInstance().getAdMangerValue()) {
                AdsManager.getInstance().loadAdaptiveBanner(this, it)

            }
            else {
                AppLovinManager.getInstance().loadMRECAd(this, it)
            }
        }

        // The shared delete layout is reused with its header hidden and its texts swapped for the
        // clear-history wording.
        header_text.visibility = View.GONE
        disc_text.text = getString(R.string.delete_history)
        yes.text = getString(R.string.yes_clear)
        val exitdialog = AlertDialog.Builder(this)
            .create()
        // The dialog window is given a transparent background so only the inflated layout's own
        // styling shows.
        exitdialog.window!!.setBackgroundDrawableResource(com.google.android.material.R.color.mtrl_btn_transparent_bg_color)
        exitdialog.setView(dialogView)
        exitdialog.show()
        yes.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("clicked","btn_clear_bpm_history")
            if (!RemoteConfigValues.getInstance().getAdMangerValue()) {
                AdsManager.getInstance()
                    .showInterstitialOnClickAction(this, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            finish()
                        }
                    })
            }
            else {
                AppLovinManager.getInstance()
                    .showInterstitialAdOnClickAction(this, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            finish()
                        }
                    })
            }

            // Deletion is requested right after asking for the interstitial, not inside its
            // callback, so records are cleared even while the ad is on screen; the activity then
            // finishes on dismissal.
            viewModel.deleteAllHeartRate()
        }

        cancel.setOnClickListener {
            // Cancel only closes the dialog; nothing is deleted and no ad is shown.
            exitdialog.dismiss()

        }
    }

        @SuppressLint("NotifyDataSetChanged")
        private fun initViews() {
            recordAdapter = BPMRecordAdapter(this, this)
            // Shows the list or the empty-state views when rows are inserted. For example, a first
            // load of 5 rows at position 0 scrolls to the top, hides the empty image and text and
            // shows record_layout; an insert at 0 with count 0 would show the empty state instead.
            recordAdapter.registerAdapterDataObserver(object :
                RecyclerView.AdapterDataObserver() {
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
            rvRecord.apply {
                layoutManager = LinearLayoutManager(this@BPMRecordsHistoryActivity)
                adapter = recordAdapter
                isNestedScrollingEnabled = false
            }
        }


        @RequiresApi(Build.VERSION_CODES.S)
        private fun initData() {

            // Each emitted list is handed to the adapter inside a coroutine on lifecycleScope, so
            // the submission is cancelled when the activity is destroyed.
            viewModel.heartRateRecordList.observe(this) {
                lifecycleScope.launch {
                    Log.d("data: ", "$it")
                    recordAdapter.submitData(it)
                }
            }

            // The maximum, minimum and average figures are each written as their value's toString,
            // with no formatting.
            viewModel.getMaxHeartRate.observe(this) {

                lifecycleScope.launch {
                    tv_max_bpm.text = it.toString()
                }
            }

            viewModel.getMINHeartRate.observe(this) {

                lifecycleScope.launch {
                    tv_min_bpm.text = it.toString()
                }
            }

            viewModel.queryAVGHeartRate.observe(this) {

                lifecycleScope.launch {
                    tv_avg_bpm.text = it.toString()
                }
            }

            // The full record list decides the empty state and the ad. An empty list hides cl_ad
            // and shows the empty-state views. A non-empty list re-shows cl_ad unless no-ads is on
            // and requests a native ad from the manager chosen by the remote flag.
            viewModel.getAllItemsHeartRate.observe(this) { heartRate ->

                if (heartRate.isEmpty()) {
                    cl_ad.visibility = View.GONE
                    iv_no_records.visibility = View.VISIBLE
                    tv_no_records.visibility = View.VISIBLE
                    record_layout.visibility = View.GONE
                }
                else {
                    if (!AdsManager.getInstance().isEnabledNoAds) cl_ad.visibility = View.VISIBLE
                    if (!RemoteConfigValues.getInstance().getAdMangerValue()) {
                        AdsManager.getInstance().loadNative(
                            adView, layoutInflater, R.layout.native_ad_without_media_layout
                        )
                    }
                    else {

                        AppLovinManager.getInstance().loadNativeAd(
                            this, adView, R.layout.applovin_native_banner_ad_layout
                        )
                    }
                    // The shimmer is hidden 4000 ms later whether or not the ad has loaded, and
                    // every non-empty emission loads another native ad and posts another hide.
                    Handler(Looper.getMainLooper()).postDelayed({
                        val shimmer_view_container =
                            findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                        shimmer_view_container.visibility = View.GONE
                    }, 4000)

                }
            }


        }

        /**
         * Permission names, in this order, that go with request code RC_CAMERA_AND_LOCATION.
         */
        var permsCamera = arrayOf(
            "android.permission.CAMERA",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
        )
        private val RC_CAMERA_AND_LOCATION = 12

        override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            @NonNull grantResults: IntArray
        ) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            if (requestCode == RC_CAMERA_AND_LOCATION) {
                // Only the first and last grant results are checked. With three results [GRANTED,
                // DENIED, GRANTED], indexes 0 and 2 pass and the measuring screen opens; an empty
                // array never opens it.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[grantResults.size - 1] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(
                        Intent(
                            this@BPMRecordsHistoryActivity,
                            MeasureHeartRateActivity::class.java
                        )
                    )
                }

            }
        }

        /**
         * Asks for confirmation before deleting one record; the dialog can be cancelled, and "no"
         * only dismisses it. On "yes" the record goes to viewModelDel.delRecordHeartRate, and the
         * toast appears right after that request, without waiting for it to complete.
         */
        override fun onItemLongClick(heartRate: HeartRate) {
            androidx.appcompat.app.AlertDialog.Builder(this)
                .setCancelable(true)
                .setMessage(getString(R.string.do_you_want_to_delete_the_record))
                .setPositiveButton(
                    getString(R.string.yes))
                { dialog, which ->
                    AnalyticsManager.getInstance().sendAnalytics("clicked","btn_delete_bpm_record")
                    viewModelDel.delRecordHeartRate(heartRate)
                    Toast.makeText(
                        this,
                        R.string.record_deleted,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                .setNegativeButton(
                    getString(R.string.no))
                { dialog, which -> dialog.dismiss() }
                .show()
        }
    }
