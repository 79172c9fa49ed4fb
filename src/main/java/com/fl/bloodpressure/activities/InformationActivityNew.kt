/*
 * Shows health-information articles for one topic, chosen by the "type" extra, in a two-column
 * grid, along with ad slots and navigation buttons. onCreate reads the type, sets up ads, picks
 * the action-button label and a locale-specific JSON asset name for
 * resultViewModel.jsonFileReader, builds the adapter, and then collects
 * resultViewModel.contentList into it. Each user action first sends analytics and then runs its
 * navigation inside onAdDismissed of an interstitial. That interstitial comes from AdsManager when
 * RemoteConfigValues.adMangerValue is false and from AppLovinManager when it is true. Heart-rate
 * measuring is gated on the camera permission, and onRequestPermissionsResult resumes the flow
 * after a grant.
 */
package com.fl.bloodpressure.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.fl.bloodpressure.R
import com.fl.bloodpressure.Utils.SharedPrefHelper
import com.fl.bloodpressure.Utils.updateLanguage
import com.fl.bloodpressure.adapters.BlogInfoAdapter
import com.fl.bloodpressure.databinding.ActivityInformationNewBinding
import com.fl.bloodpressure.helper.Helper
import com.fl.bloodpressure.helper.RemoteConfigValues
import com.fl.bloodpressure.interfaces.InterstitialAdsListener
import com.fl.bloodpressure.managers.AdsManager
import com.fl.bloodpressure.managers.AnalyticsManager
import com.fl.bloodpressure.managers.AppLovinManager
import com.fl.bloodpressure.model.Knowledge
import com.fl.bloodpressure.viewmodels.ResultViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.EasyPermissions

/**
 * Hilt injects this activity through Hilt_InformationActivityNew, which takes BaseActivity as its
 * superclass per the annotation argument, so lifecycle calls pass through BaseActivity.
 */
@AndroidEntryPoint(BaseActivity::class)
class InformationActivityNew : Hilt_InformationActivityNew() {
    companion object {
        /**
         * The five topic keys below are compared against the "type" extra in initViews and
         * goToRecordActivity; a type matching none of them leaves the screen without content or a
         * record action.
         */
        private const val HEART_RATE = "heart_rate"
        private const val HEALTHY_DIET = "healthy_diet"
        private const val BMI = "bmi"
        private const val BLOOD_SUGAR = "blood_sugar"
        private const val BLOOD_PRESSURE = "blood_pressure"
        /**
         * Extra key set to true on every record or measure screen launched from here.
         */
        private const val IS_FROM_HOME = "isFromHome"
        /**
         * Extra key set to false on the premium and language screens opened from here.
         */
        private const val IS_FROM_START = "isFromStart"
        private const val TYPE = "type"
        private const val TAG = "InformationActivity"
        private const val LOCALE = "locale"
        /**
         * Holds only the camera permission; it is spread into both the hasPermissions check and
         * the request in goToRecordActivity.
         */
        var permsCamera =
            arrayOf(
                Manifest.permission.CAMERA,
            )
        /**
         * Request code matched in onRequestPermissionsResult to resume the heart-rate measure
         * launch.
         */
        private const val RC_CAMERA_AND_LOCATION = 12
    }

    private lateinit var binding: ActivityInformationNewBinding
    /**
     * Activity-scoped via viewModels(), so the same instance and its contentList survive
     * configuration changes.
     */
    private val resultViewModel: ResultViewModel by viewModels()
    /**
     * Assigned in setupRecyclerView; observer touches it, so observer must run after
     * setupRecyclerView.
     */
    lateinit var blogInfoAdapter: BlogInfoAdapter
    /**
     * Set once in onCreate and read by initViews and goToRecordActivity.
     */
    private lateinit var type: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInformationNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AnalyticsManager.getInstance()
            .sendAnalytics("Opened", "$TAG")

        // If the extra is absent, getStringExtra returns null and toString() yields "null", which
        // matches no topic key.
        type = intent.getStringExtra(TYPE).toString()

        updateLanguage(this)
        // The order matters: initViews needs type, and observer needs the adapter built by
        // setupRecyclerView.
        loadAds()
        initViews()
        setupRecyclerView()
        observer()
    }

    /**
     * Sets the action button for the topic and starts reading that topic's content; unmatched
     * types fall through and leave the layout's default text.
     */
    private fun initViews() {
        when (type) {
            BLOOD_SUGAR -> {
                binding.tvRecordBlood.text = getString(R.string.record_sugar)
                readArrayOfJsonObjectSugar()
            }
            BMI -> {
                binding.tvRecordBlood.text = getString(R.string.check_bmi)
                readArrayOfJsonObjectBmi()
            }
            BLOOD_PRESSURE -> {
                binding.tvRecordBlood.text = getString(R.string.record_blood)
                readArrayOfJsonObjectBlood()
            }
            HEALTHY_DIET -> {
                // The diet topic has no record screen (goToRecordActivity has no branch for it),
                // so the button is hidden instead of relabelled.
                binding.tvRecordBlood.visibility = View.GONE
                readArrayOfJsonObjectHealthyDiet()
            }
            HEART_RATE -> {
                binding.tvRecordBlood.text = getString(R.string.check_heart)
                readArrayOfJsonObjectHeartRate()
            }
        }
        // Listeners are attached for every type, including diet, where the record button is
        // hidden.
        clickListeners()
    }

    /**
     * Maps the stored locale to a diet asset name, e.g. "fr" gives "content_diet_fr.json"; any
     * other stored value triggers no read, so the grid stays empty.
     */
    private fun readArrayOfJsonObjectHealthyDiet() {
        when (SharedPrefHelper.readString(LOCALE)) {
            "en" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_diet.json")
            }
            "ar" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_diet_ar.json")
            }
            "es" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_diet_es.json")
            }
            "fr" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_diet_fr.json")
            }
            "it" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_diet_it.json")
            }
            "ja" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_diet_ja.json")
            }
            "ko" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_diet_ko.json")
            }
            "nl" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_diet_nl.json")
            }
            "pl" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_diet_pl.json")
            }
            "pt" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_diet_pt.json")
            }
            "ru" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_diet_ru.json")
            }
            "zh" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_diet_zh.json")
            }
        }
    }

    /**
     * Same locale mapping for heart-rate assets, e.g. "ja" gives "content_heart_rate_ja.json";
     * there is no fallback, so an unlisted locale loads nothing.
     */
    private fun readArrayOfJsonObjectHeartRate() {
        when (SharedPrefHelper.readString(LOCALE)) {
            "en" -> {
                resultViewModel.jsonFileReader(
                    this@InformationActivityNew,
                    "content_heart_rate.json"
                )
            }
            "ar" -> {
                resultViewModel.jsonFileReader(
                    this@InformationActivityNew,
                    "content_heart_rate_ar.json"
                )
            }
            "es" -> {
                resultViewModel.jsonFileReader(
                    this@InformationActivityNew,
                    "content_heart_rate_es.json"
                )
            }
            "fr" -> {
                resultViewModel.jsonFileReader(
                    this@InformationActivityNew,
                    "content_heart_rate_fr.json"
                )
            }
            "it" -> {
                resultViewModel.jsonFileReader(
                    this@InformationActivityNew,
                    "content_heart_rate_it.json"
                )
            }
            "ja" -> {
                resultViewModel.jsonFileReader(
                    this@InformationActivityNew,
                    "content_heart_rate_ja.json"
                )
            }
            "ko" -> {
                resultViewModel.jsonFileReader(
                    this@InformationActivityNew,
                    "content_heart_rate_ko.json"
                )
            }
            "nl" -> {
                resultViewModel.jsonFileReader(
                    this@InformationActivityNew,
                    "content_heart_rate_nl.json"
                )
            }
            "pl" -> {
                resultViewModel.jsonFileReader(
                    this@InformationActivityNew,
                    "content_heart_rate_pl.json"
                )
            }
            "pt" -> {
                resultViewModel.jsonFileReader(
                    this@InformationActivityNew,
                    "content_heart_rate_pt.json"
                )
            }
            "ru" -> {
                resultViewModel.jsonFileReader(
                    this@InformationActivityNew,
                    "content_heart_rate_ru.json"
                )
            }
            "zh" -> {
                resultViewModel.jsonFileReader(
                    this@InformationActivityNew,
                    "content_heart_rate_zh.json"
                )
            }
        }
    }

    /**
     * BMI assets use the "content_bmi_new" stem, e.g. "ko" gives "content_bmi_new_ko.json"; an
     * unlisted locale loads nothing.
     */
    private fun readArrayOfJsonObjectBmi() {
        when (SharedPrefHelper.readString(LOCALE)) {
            "en" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_bmi_new.json")
            }
            "ar" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_bmi_new_ar.json")
            }
            "es" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_bmi_new_es.json")
            }
            "fr" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_bmi_new_fr.json")
            }
            "it" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_bmi_new_it.json")
            }
            "ja" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_bmi_new_ja.json")
            }
            "ko" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_bmi_new_ko.json")
            }
            "nl" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_bmi_new_nl.json")
            }
            "pl" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_bmi_new_pl.json")
            }
            "pt" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_bmi_new_pt.json")
            }
            "ru" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_bmi_new_ru.json")
            }
            "zh" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_bmi_new_zh.json")
            }
        }
    }

    /**
     * Blood-sugar assets use the "content_bs" stem, e.g. "pt" gives "content_bs_pt.json"; an
     * unlisted locale loads nothing.
     */
    private fun readArrayOfJsonObjectSugar() {
        when (SharedPrefHelper.readString(LOCALE)) {
            "en" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_bs.json")
            }
            "ar" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_bs_ar.json")
            }
            "es" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_bs_es.json")
            }
            "fr" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_bs_fr.json")
            }
            "it" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_bs_it.json")
            }
            "ja" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_bs_ja.json")
            }
            "ko" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_bs_ko.json")
            }
            "nl" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_bs_nl.json")
            }
            "pl" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_bs_pl.json")
            }
            "pt" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_bs_pt.json")
            }
            "ru" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_bs_ru.json")
            }
            "zh" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_bs_zh.json")
            }
        }
    }

    /**
     * Blood-pressure assets use the "content_bp" stem; this is the only reader with an else
     * branch.
     */
    private fun readArrayOfJsonObjectBlood() {
        when (SharedPrefHelper.readString(LOCALE)) {
            "en" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_bp.json")
            }
            "ar" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_bp_ar.json")
            }
            "es" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_bp_es.json")
            }
            "fr" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_bp_fr.json")
            }
            "it" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_bp_it.json")
            }
            "ja" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_bp_ja.json")
            }
            "ko" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_bp_ko.json")
            }
            "nl" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_bp_nl.json")
            }
            "pl" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_bp_pl.json")
            }
            "pt" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_bp_pt.json")
            }
            "ru" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_bp_ru.json")
            }
            "zh" -> {
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_bp_zh.json")
            }
            else -> {
                // Any locale not listed above falls back to the English blood-pressure file.
                resultViewModel.jsonFileReader(this@InformationActivityNew, "content_bp.json")
            }
        }
    }

    /**
     * Every handler defers its navigation to onAdDismissed, so nothing opens until the chosen ad
     * manager invokes that callback.
     */
    private fun clickListeners() {

        // Built once here and reused by every tap on the premium button.
        val premiumIntent =
            Intent(this@InformationActivityNew, PremiumActivity::class.java).apply {
                putExtra(IS_FROM_START, false)
            }
        binding.contPro.setOnClickListener {
            AnalyticsManager.getInstance()
                .sendAnalytics("Clicked", "$TAG: btn_premium")

            // adMangerValue false selects AdsManager, true selects AppLovinManager; the same
            // switch is repeated in every handler below.
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance().showInterstitialOnClickAction(this, object :
                    InterstitialAdsListener {
                    override fun onAdDismissed() {
                        startActivity(premiumIntent)
                    }
                })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(this, object :
                    InterstitialAdsListener {
                    override fun onAdDismissed() {
                        startActivity(premiumIntent)
                    }
                })
            }
        }

        // Also built once and reused; IS_FROM_START false is the only extra passed to the language
        // screen.
        val languageIntent =
            Intent(this@InformationActivityNew, SelectLanguageActivity::class.java).apply {
                putExtra(IS_FROM_START, false)
            }
        binding.languageIcon.setOnClickListener {
            AnalyticsManager.getInstance()
                .sendAnalytics("Clicked", "$TAG: btn_Language")

            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance().showInterstitialOnClickAction(this, object :
                    InterstitialAdsListener {
                    override fun onAdDismissed() {
                        startActivity(languageIntent)
                    }
                })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(this, object :
                    InterstitialAdsListener {
                    override fun onAdDismissed() {
                        startActivity(languageIntent)
                    }
                })
            }
        }

        // Back closes this activity only after the interstitial is dismissed, not immediately on
        // tap.
        binding.btnBack.setOnClickListener {
            AnalyticsManager.getInstance()
                .sendAnalytics("Clicked", "$TAG: btn_back")
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance().showInterstitialOnClickAction(this@InformationActivityNew,
                    object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            finish()
                        }
                    })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(
                    this@InformationActivityNew,
                    object :
                        InterstitialAdsListener {
                        override fun onAdDismissed() {
                            finish()
                        }
                    })
            }
        }

        // The destination depends on type and is resolved inside goToRecordActivity when the ad
        // closes.
        binding.tvRecordBlood.setOnClickListener {
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance()
                    .showInterstitialOnClickAction(this@InformationActivityNew, object :
                        InterstitialAdsListener {
                        override fun onAdDismissed() {
                            goToRecordActivity()
                        }
                    })
            } else {
                AppLovinManager.getInstance()
                    .showInterstitialAdOnClickAction(this@InformationActivityNew, object :
                        InterstitialAdsListener {
                        override fun onAdDismissed() {
                            goToRecordActivity()
                        }
                    })
            }
            // Unlike the other handlers, analytics is sent after the ad call is made and uses a
            // lowercase "clicked" event name.
            AnalyticsManager.getInstance()
                .sendAnalytics("clicked", "btn_add_record")
        }
    }

    /**
     * Opens the record or measure screen for the current type; the diet type and unknown types
     * match no branch and do nothing.
     */
    fun goToRecordActivity() {
        when (type) {
            BLOOD_SUGAR -> {
                Intent(this@InformationActivityNew, BloodSugarRecordActivity::class.java).apply {
                    putExtra(IS_FROM_HOME, true)
                    startActivity(this)
                }
            }
            BMI -> {
                Intent(this@InformationActivityNew, BMIRecordActivity::class.java).apply {
                    putExtra(IS_FROM_HOME, true)
                    startActivity(this)
                }
            }
            BLOOD_PRESSURE -> {
                Intent(this@InformationActivityNew, BloodPressureRecordActivity::class.java).apply {
                    putExtra(IS_FROM_HOME, true)
                    startActivity(this)
                }
            }
            HEART_RATE -> {
                // Heart-rate measuring needs the camera. If it is already held, the screen opens
                // at once; otherwise a request is made and the launch continues in
                // onRequestPermissionsResult.
                when {
                    EasyPermissions.hasPermissions(this, *permsCamera) -> {
                        Intent(this@InformationActivityNew, MeasureHeartRateActivity::class.java).apply {
                            putExtra(IS_FROM_HOME, true)
                            startActivity(this)
                        }
                    }
                    else -> {
                        val message = getString(R.string.camera_and_location_rationale)
                        // The rationale string is shown by EasyPermissions before the system
                        // dialog when a rationale is needed; the result comes back under request
                        // code 12.
                        EasyPermissions.requestPermissions(
                            this,
                            message,
                            RC_CAMERA_AND_LOCATION,
                            *permsCamera
                        )
                    }
                }
            }
        }
    }

    /**
     * Sets ad-related visibility and starts a native ad load into adViewSettings; both ad
     * providers are reached through the same adMangerValue switch.
     */
    private fun loadAds() {
        // Without a network the ad container is hidden, but the native load below is still
        // requested.
        if (!Helper.isNetworkAvailable(this)) {
            binding.clAd.visibility = View.GONE
        }

        // With no-ads enabled, the shimmer, the ad container and the premium button are all
        // hidden; the native load below still runs into the hidden view.
        if (AdsManager.getInstance().isEnabledNoAds) {
            binding.shimmerViewContainer.visibility = View.GONE
            binding.clAd.visibility = View.GONE
            binding.contPro.visibility = View.GONE
        }

        // adMangerValue false loads an AdsManager native ad with the no-media layout, and true
        // loads an AppLovin native banner layout.
        if (!RemoteConfigValues.getInstance().adMangerValue) {
            AdsManager.getInstance().loadNative(
                binding.adViewSettings,
                layoutInflater,
                R.layout.native_ad_without_media_layout
            )
        } else {
            AppLovinManager.getInstance().loadNativeAd(this, binding.adViewSettings,R.layout.applovin_native_banner)
        }

        // The shimmer is hidden after 4000 ms whatever the ad load result, so a slow ad still
        // loses its placeholder.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.shimmerViewContainer.visibility = View.GONE
        }, 4000) //delay to hide shimmer
    }

    private fun setupRecyclerView() {
        // Each article tap sends analytics, then opens KnowledgeDetailsActivity with the tapped
        // Knowledge as the "model" extra once the interstitial is dismissed.
        blogInfoAdapter = BlogInfoAdapter(
            object : BlogInfoAdapter.OnItemClickListener {
                override fun onItemClick(item: Knowledge) {
                    AnalyticsManager.getInstance()
                        .sendAnalytics("Clicked", "$TAG: Blog_item")

                    // The intent is created per tap, so each one carries the item that was
                    // actually clicked.
                    val intent = Intent(this@InformationActivityNew, KnowledgeDetailsActivity::class.java)
                    intent.putExtra("model", item)
                    if (!RemoteConfigValues.getInstance().adMangerValue) {
                        AdsManager.getInstance().showInterstitialOnClickAction(this@InformationActivityNew,
                            object :
                                InterstitialAdsListener {
                                override fun onAdDismissed() {
                                    startActivity(intent)
                                }
                            })
                    } else {
                        AppLovinManager.getInstance().showInterstitialAdOnClickAction(
                            this@InformationActivityNew,
                            object :
                                InterstitialAdsListener {
                                override fun onAdDismissed() {
                                    startActivity(intent)
                                }
                            })
                    }

                }
            }
        )

        // A two-span grid in which the item at position 0 fills both spans as a full-width first
        // card. For example, 5 items lay out as row 1 [0], row 2 [1, 2], row 3 [3, 4].
        val gridLayoutManager = GridLayoutManager(this, 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == 0) 2 else 1
            }
        }

        binding.rvBlogs.layoutManager = gridLayoutManager
        binding.rvBlogs.adapter = blogInfoAdapter
    }

    /**
     * Collects contentList for the lifetime of lifecycleScope. Empty emissions are skipped, so the
     * adapter keeps the last non-empty list rather than clearing.
     */
    private fun observer() {
        lifecycleScope.launch {
            resultViewModel.contentList.collect() {
                if (it.isNotEmpty()) {
                    // submitList hands the whole list to the adapter, which takes the place of any
                    // list shown before.
                    blogInfoAdapter.submitList(it)
                    Log.d("TAG", "observer: $it")
                }
            }
        }
    }

    /**
     * Resumes the heart-rate flow started in goToRecordActivity; other request codes are left to
     * the super call.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == RC_CAMERA_AND_LOCATION) {
            // An empty result array, as when the request is cancelled, starts nothing. The code
            // checks both the first and last entries; with the single camera permission in
            // permsCamera, these are the same entry.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[grantResults.size -1] == PackageManager.PERMISSION_GRANTED) {
                // Launches the same screen with the same IS_FROM_HOME extra as the already-granted
                // path in goToRecordActivity.
                Intent(this@InformationActivityNew, MeasureHeartRateActivity::class.java).apply {
                    putExtra(IS_FROM_HOME, true)
                    startActivity(this)
                }
            }

        }

    }

}
