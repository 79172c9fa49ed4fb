/*
 * Shows one saved heart-rate reading that arrives in the launching intent. It sorts the reading
 * into a low, average, healthy or danger band and suggests up to three articles in that band,
 * taken from a JSON file chosen by locale. onCreate loads ads, then initViews reads the record and
 * sets bpmCategory before it builds the article list and starts collecting. That order lets the
 * collector filter by the band. Back, recheck, confirmed delete and article taps each go through
 * an interstitial from one of two ad managers, chosen by a remote-config flag. The action itself
 * runs only in the listener's onAdDismissed.
 */
package com.fl.bloodpressure.activities

import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fl.bloodpressure.R
import com.fl.bloodpressure.Utils.SharedPrefHelper
import com.fl.bloodpressure.Utils.updateLanguage
import com.fl.bloodpressure.adapters.BlogBmiResultAdapter
import com.fl.bloodpressure.databinding.ActivityBpmresultBinding
import com.fl.bloodpressure.helper.RemoteConfigValues
import com.fl.bloodpressure.interfaces.InterstitialAdsListener
import com.fl.bloodpressure.managers.AdsManager
import com.fl.bloodpressure.managers.AnalyticsManager
import com.fl.bloodpressure.managers.AppLovinManager
import com.fl.bloodpressure.model.HeartRate
import com.fl.bloodpressure.model.Knowledge
import com.fl.bloodpressure.viewmodels.ResultViewModel
import com.fl.bloodpressure.viewmodels.ShowRecordViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The annotation names AppCompatActivity as the real superclass, with Hilt_BPMResultActivity in
 * between, so Hilt can supply the dependencies of the viewModels() delegates below.
 */
@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class BPMResultActivity : Hilt_BPMResultActivity() {
    private lateinit var binding: ActivityBpmresultBinding
    /**
     * Supplies the article list that observer filters; jsonFileReader fills it from an asset file.
     */
    private val resultViewModel: ResultViewModel by viewModels()
    /**
     * Used only to delete the shown record from the delete dialog.
     */
    private val viewModel: ShowRecordViewModel by viewModels()
    /**
     * Stays empty until updateViews runs; it is then one of "low", "average", "healthy" or
     * "danger" and is compared with Knowledge.category.
     */
    private var bpmCategory = ""
    private lateinit var blogBmiResultAdapter: BlogBmiResultAdapter
    /**
     * Assigned only when the intent carries a HeartRate, so the code that reads it (updateViews
     * and the delete confirmation) relies on that extra being present.
     */
    private lateinit var bpmModel: HeartRate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBpmresultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsManager.getInstance().sendAnalytics("Opened", "BPMResultActivity")

        updateLanguage(this)

        // Ads and the premium/no-ad icons are set up before any reading is shown.
        loadAd()
        initViews()

        clickListeners()
    }

    private fun clickListeners() {

        binding.ivBack.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "BPMResultActivity: btn_back")
            // A false flag routes through AdsManager and a true one through AppLovinManager; every
            // ad call in this class repeats this switch.
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance().showInterstitialOnClickAction(this, object :
                    InterstitialAdsListener {
                    override fun onAdDismissed() {
                      // The screen closes only from the dismissal callback, so the listener passed
                      // here is what ends the activity.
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

        // Bound to this activity's lifecycle and created enabled, so system back is intercepted
        // and behaves exactly like the toolbar back button, with the same analytics label.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AnalyticsManager.getInstance().sendAnalytics("Clicked", "BPMResultActivity: btn_back")
                if (!RemoteConfigValues.getInstance().adMangerValue) {
                    AdsManager.getInstance().showInterstitialOnClickAction(this@BPMResultActivity,
                        object :
                            InterstitialAdsListener {
                            override fun onAdDismissed() {
                                finish()
                            }

                        })
                } else {
                    AppLovinManager.getInstance().showInterstitialAdOnClickAction(this@BPMResultActivity,
                        object :
                            InterstitialAdsListener {
                            override fun onAdDismissed() {
                                finish()
                            }
                        })
                }
            }
        })

        binding.btnRecheck.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "BPMResultActivity: btn_Recheck")
            // The intent is built before the ad is shown so the dismissal callback can launch it.
            // Finishing right after starting keeps this result screen off the back stack.
            val intent = Intent(this, MeasureHeartRateActivity::class.java)
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance()
                    .showInterstitialOnClickAction(this, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            startActivity(intent)
                            finish()
                        }
                    })
            } else
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(this, object :
                    InterstitialAdsListener {
                    override fun onAdDismissed() {
                        startActivity(intent)
                        finish()
                    }

                })
        }

        binding.ivDelete.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "BPMResultActivity: btn_Delete")
            deleteDialog()
        }
    }

    private fun deleteDialog() {
        // The layout is inflated with a null root because the AlertDialog provides the parent once
        // setView attaches it.
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_delete, null)
        val mFrameAd = dialogView.findViewById<FrameLayout>(R.id.ad_Frame)
        val tvCancel = dialogView.findViewById<TextView>(R.id.tv_cancel)
        val tvYes = dialogView.findViewById<TextView>(R.id.tv_yes)

        // The check lets the dialog still work with a layout variant that has no ad frame; the
        // banner type follows the same flag switch as the interstitials.
        if (mFrameAd != null) {
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance().loadAdaptiveBanner(this, mFrameAd)
            } else {
                AppLovinManager.getInstance().loadMRECAd(this, mFrameAd)
            }
        }

        val dialog = AlertDialog.Builder(this).create().apply {
            // A transparent window background lets the dialog layout's own shape and corners show
            // instead of the default dialog frame.
            window?.setBackgroundDrawableResource(com.google.android.material.R.color.mtrl_btn_transparent_bg_color)
            setView(dialogView)
        }
        dialog.show()


        // The record is deleted and the activity finished only after the interstitial is
        // dismissed. Until then the dialog stays open and nothing is removed.
        tvYes.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "BPMResultActivity: btn_Delete_Yes")
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance()
                    .showInterstitialOnClickAction(this, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            viewModel.delRecordHeartRate(bpmModel)
                            finish()
                        }

                    })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(this, object : InterstitialAdsListener{
                    override fun onAdDismissed() {
                        viewModel.delRecordHeartRate(bpmModel)
                        finish()
                    }
                })
            }
        }

        // Cancel just closes the dialog; the result screen stays as it was.
        tvCancel.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "BPMResultActivity: btn_Delete_No")
            dialog.dismiss()
        }
    }

    private fun initViews() {
        if (intent != null) {
            // Android 13 and later use the typed overload. Older versions cast with as?, so an
            // extra of the wrong type yields null and the views keep their layout defaults.
            val model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(KEY_BPM_RECORD, HeartRate::class.java)
            } else {
                intent.getSerializableExtra(KEY_BPM_RECORD) as? HeartRate
            }

            if (model != null) {
                bpmModel = model

                updateViews(model)
            }
        }

        // This runs after updateViews so bpmCategory is already set when observer filters. The
        // adapter must also exist before observer, because the collector calls submitList on it.
        setupRecyclerViewForFilteredBlogs()

        observer()

    }

    private fun updateViews(model: HeartRate) {


        // heartStatus 1 to 4 picks the position label and image; any other value leaves both as
        // the layout defines them.
        when (model.heartStatus) {
            1 -> {
                binding.tvUserPosition.text =
                    getString(R.string.string_complete_type_general)
                binding.ivUserPosition.setImageResource(R.drawable.iv_standing)

            }

            2 -> {
                binding.tvUserPosition.text =
                    getString(R.string.string_complete_type_sitting)
                binding.ivUserPosition.setImageResource(R.drawable.iv_sitting)
            }

            3 -> {
                binding.tvUserPosition.text =
                    getString(R.string.string_complete_type_running)
                binding.ivUserPosition.setImageResource(R.drawable.iv_exercising)
            }

            4 -> {
                binding.tvUserPosition.text =
                    getString(R.string.string_complete_type_sleeping)
                binding.ivUserPosition.setImageResource(R.drawable.iv_streching)
            }
        }

        binding.tvHrValue.text = model.hearRate.toString()
        binding.tvTime.text = model.time + " | " + model.date
        // bpmModel is the same object as model, assigned just before this call. For example, 72
        // falls in 61..100 and gives "healthy", and 45 gives "average". Both 15 and 130 reach else
        // and give "danger", so readings under 20 count as danger too.
        bpmCategory = when (bpmModel.hearRate) {
            in 20..40 -> {
                binding.tvMoreResult.text = getString(R.string.low_hr)
                binding.tvMoreResult.setTextColor(ContextCompat.getColor(this, R.color.hr_low_color))
                "low"
            }

            in 41..60 -> {
                binding.tvMoreResult.text = getString(R.string.avg_hr)
                binding.tvMoreResult.setTextColor(ContextCompat.getColor(this, R.color.hr_avg_color))
                "average"
            }

            in 61..100 -> {
                binding.tvMoreResult.text = getString(R.string.healthy_hr)
                binding.tvMoreResult.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.hr_normal_color
                    )
                )
                "healthy"
            }

            else -> {
                binding.tvMoreResult.text = getString(R.string.danger_hr)
                binding.tvMoreResult.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.hr_danger_color
                    )
                )
                "danger"
            }
        }

        binding.imageviewMeter.setImageResource(R.drawable.graph_test)
        // The bar is disabled, so it only shows the reading and cannot be dragged.
        binding.bpmSeekBar.apply {
            isEnabled = false

            // From Android 8 the range is 20..140, so 80 sits at (80-20)/120 = 50%. Earlier
            // versions keep the minimum at 0, so the same 80 sits at 80/140 ≈ 57%. Values outside
            // the range are clamped by ProgressBar to its ends.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                min = 20
                max = 140
                progress = model.hearRate
            } else {
                max = 140
                progress = model.hearRate
            }
        }
    }

    private fun observer() {
        // The collection is tied to lifecycleScope, so it is cancelled when the activity is
        // destroyed. Each new emission of contentList re-filters and resubmits.
        lifecycleScope.launch {
            resultViewModel.contentList.collect {

                // The inner it is each Knowledge item and shadows the outer list. An empty
                // bpmCategory matches only items whose category is also empty.
                val filteredList = it.filter { it.category == bpmCategory }

                // With more than two matches, three are picked at random, so five matches give a
                // random three. Two or fewer are shown as they are, and none clears the list.
                if (filteredList.size > 2) {
                    blogBmiResultAdapter.submitList(filteredList.shuffled().take(3))
                } else {
                    blogBmiResultAdapter.submitList(filteredList)

                }

                Log.d(TAG, "observer: $it")
            }
        }
    }

    private fun setupRecyclerViewForFilteredBlogs() {
        // The asset read is requested before the adapter is created; the list reaches the adapter
        // only through the collector started later in initViews.
        readArrayOfJsonObjectHeartRate()

        val recyclerView = findViewById<RecyclerView>(R.id.rvFilteredBlogs)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // One intent is shared by all taps. putExtra replaces "model" on each tap, so the latest
        // tapped item is the one sent.
        val intent= Intent(this, KnowledgeDetailsActivity::class.java)
        blogBmiResultAdapter = BlogBmiResultAdapter(object : BlogBmiResultAdapter.OnItemClickListener{
            override fun onItemClick(item: Knowledge) {
                AnalyticsManager.getInstance().sendAnalytics("Clicked", "BPMResultActivity: Blog_item")
                intent.putExtra("model", item)
                if (!RemoteConfigValues.getInstance().adMangerValue) {
                    AdsManager.getInstance()
                        .showInterstitialOnClickAction(this@BPMResultActivity, object : InterstitialAdsListener {
                            override fun onAdDismissed() {
                                // Unlike back and recheck, this does not finish, so the result
                                // screen remains underneath the article.
                                startActivity(intent)
                            }

                        })
                } else {
                    AppLovinManager.getInstance().showInterstitialAdOnClickAction(this@BPMResultActivity, object : InterstitialAdsListener{
                        override fun onAdDismissed() {
                            startActivity(intent)
                        }
                    })
                }
            }

        })
        recyclerView.adapter = blogBmiResultAdapter

    }

    private fun loadAd() {
        // With no-ads enabled, the premium badge is shown and the no-ad icon hidden; otherwise the
        // reverse.
        if (AdsManager.getInstance().isEnabledNoAds) {
            binding.ivNoAd.visibility = View.GONE
            binding.clPremium.visibility = View.VISIBLE
        } else {
            binding.ivNoAd.visibility = View.VISIBLE
            binding.clPremium.visibility = View.GONE
        }

        if (!RemoteConfigValues.getInstance().adMangerValue) {
            // An interstitial is requested as the screen opens. Its dismissal does nothing, so the
            // screen simply stays.
            AdsManager.getInstance().showInterstitialOnClickAction(this, object : InterstitialAdsListener{
                override fun onAdDismissed() {

                }
            })
        } else {
            AppLovinManager.getInstance().showInterstitialAdOnClickAction(this, object : InterstitialAdsListener{
                override fun onAdDismissed() {

                }
            })
        }


        // The native ad in adViewHome uses a different layout for each network.
        if (!RemoteConfigValues.getInstance().adMangerValue) {
            AdsManager.getInstance()
                .loadNative(
                    binding.adViewHome,
                    layoutInflater,
                    R.layout.native_ad_layout_home
                )
        } else {
            AppLovinManager.getInstance().loadNativeBannerAd(this, binding.adViewHome, R.layout.app_lovin_native)
        }

        // After one second ivNoAd is hidden whatever the no-ads state; the coroutine is dropped if
        // the activity is destroyed first.
        lifecycleScope.launch {
            delay(1000)
            binding.ivNoAd.visibility = View.GONE
        }
    }

    private fun readArrayOfJsonObjectHeartRate() {
        // The stored locale picks the asset file. A null value or a code not listed below requests
        // no file, so contentList gets nothing from this screen.
        val locale = SharedPrefHelper.readString(LOCALE)
        locale?.let {
            when(it){
                "en"->{
                    resultViewModel.jsonFileReader(this,"content_heart_rate.json")
                }
                "zh"->{
                    resultViewModel.jsonFileReader(this,"content_heart_rate_zh.json")
                }
                "ar"->{
                    resultViewModel.jsonFileReader(this,"content_heart_rate_ar.json")
                }
                "fr"->{
                    resultViewModel.jsonFileReader(this,"content_heart_rate_fr.json")
                }
                "ja"->{
                    resultViewModel.jsonFileReader(this,"content_heart_rate_ja.json")
                }
                "ko"->{
                    resultViewModel.jsonFileReader(this,"content_heart_rate_ko.json")
                }
                "es"->{
                    resultViewModel.jsonFileReader(this,"content_heart_rate_es.json")
                }
                "pt"->{
                    resultViewModel.jsonFileReader(this,"content_heart_rate_pt.json")
                }
                "it"->{
                    resultViewModel.jsonFileReader(this,"content_heart_rate_it.json")
                }
                "ru"->{
                    resultViewModel.jsonFileReader(this,"content_heart_rate_ru.json")
                }
                "pl"->{
                    resultViewModel.jsonFileReader(this,"content_heart_rate_pl.json")
                }
                "nl"->{
                    resultViewModel.jsonFileReader(this,"content_heart_rate_nl.json")
                }
            }
        }

    }

    /**
     * KEY_BPM_RECORD is the extra that initViews reads the HeartRate from; LOCALE is the
     * shared-preferences key read by readArrayOfJsonObjectHeartRate.
     */
    companion object{
        private const val TAG = "BPMResultActivity"
        private const val LOCALE = "locale"
        private const val KEY_BPM_RECORD = "Key_BPM_Record"
    }

}
