/*
 * Reads a serialized BloodPressure from the intent, shows its values, and turns its level into
 * indicators, texts and an article category through the companion's mapping functions, which the
 * record screen also calls. That category filters the articles ResultViewModel loads from a
 * locale-specific asset and emits through contentList. bpModel holds the record that edit passes
 * on to BPEditRecordActivity and that delete hands to ShowRecordViewModel. Every ad choice follows
 * the remote config flag: AdsManager when false, AppLovinManager when true.
 */
package com.fl.bloodpressure.activities

import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import BloodPressureLevel
import com.fl.bloodpressure.R
import com.fl.bloodpressure.Utils.SharedPrefHelper
import com.fl.bloodpressure.Utils.updateLanguage
import com.fl.bloodpressure.adapters.BlogBmiResultAdapter
import com.fl.bloodpressure.databinding.ActivityBloodPressureResultBinding
import com.fl.bloodpressure.helper.RemoteConfigValues
import com.fl.bloodpressure.managers.AdsManager
import com.fl.bloodpressure.managers.AnalyticsManager
import com.fl.bloodpressure.managers.AppLovinManager
import com.fl.bloodpressure.model.BloodPressure
import com.fl.bloodpressure.model.Knowledge
import com.fl.bloodpressure.viewmodels.ResultViewModel
import com.fl.bloodpressure.viewmodels.ShowRecordViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shows one saved blood pressure record with its level, indicator and related articles; edit,
 * delete, back and article taps go through an interstitial first, as on the other result screens.
 */
@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class BloodPressureResultActivity : Hilt_BloodPressureResultActivity() {
    private lateinit var binding: ActivityBloodPressureResultBinding
    /**
     * Set by initViews only when the intent holds a record; edit and the delete dialog read it, so
     * those taps need that extra to have been present.
     */
    lateinit var bpModel: BloodPressure
    private val resultViewModel: ResultViewModel by viewModels()
    private val viewModel: ShowRecordViewModel by viewModels()
    /**
     * Created in setupRecyclerViewForFilteredBlogs before observer starts collecting, since the
     * collector submits to it.
     */
    lateinit var blogBmiResultAdapter: BlogBmiResultAdapter
    /**
     * The article category of the shown record, set by showLevel before observer filters with it;
     * it stays empty when no record came in.
     */
    var bpCategory: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBloodPressureResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsManager.getInstance().sendAnalytics("Opened", TAG)
        updateLanguage(this)
        loadAd()
        initViews()
        clickListeners()
    }

    private fun initViews() {
        // Reads the record and sets the level and bpCategory, then builds the list and starts
        // observer; that order lets the first emission be filtered by the right category.
        intent?.let {
            // From API 33 the typed getSerializableExtra is used and older versions take the
            // untyped one; both give null when the extra is missing, and as? also maps a value of
            // another type to null.
            val model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra(KEY_BLOOD_PRESSURE_RECORD, BloodPressure::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializableExtra(KEY_BLOOD_PRESSURE_RECORD) as? BloodPressure
            }
            model?.let { record ->
                bpModel = record
                binding.tvSystolicValue.text = record.sys.toString()
                binding.tvDiastolicValue.text = record.dia.toString()
                binding.tvPulseValue.text = record.pul.toString()
                // measureTime holds the date and createTime the time, as BPEditRecordActivity
                // reads them.
                binding.tvDate.text = record.measureTime
                binding.tvTime.text = record.createTime
                // Example: 150 over 85 fails HIGH_LEVEL_1 because the systolic is not below 140,
                // so it shows HIGH_LEVEL_2.
                showLevel(levelOf(record.sys, record.dia))
            }
        }
        setupRecyclerViewForFilteredBlogs()
        observer()
    }

    /**
     * Exactly one of the six indicators is visible for a level and none for null; null also gives
     * the out-of-range text, the neutral color, the undefined range and an empty category.
     */
    private fun showLevel(level: BloodPressureLevel?) {
        binding.apply {
            ivIndicatorLow.visibility = if (level == BloodPressureLevel.LOW) View.VISIBLE else View.INVISIBLE
            ivIndicatorNormal.visibility = if (level == BloodPressureLevel.NORMAL) View.VISIBLE else View.INVISIBLE
            ivIndicatorElevated.visibility = if (level == BloodPressureLevel.ELEVATED) View.VISIBLE else View.INVISIBLE
            ivIndicatorHigh1.visibility = if (level == BloodPressureLevel.HIGH_LEVEL_1) View.VISIBLE else View.INVISIBLE
            ivIndicatorHigh2.visibility = if (level == BloodPressureLevel.HIGH_LEVEL_2) View.VISIBLE else View.INVISIBLE
            ivIndicatorHigh3.visibility = if (level == BloodPressureLevel.HIGH_LEVEL_3) View.VISIBLE else View.INVISIBLE
            tvBpStatus.text = getString(levelText(level))
            tvBpStatus.setTextColor(ContextCompat.getColor(this@BloodPressureResultActivity, levelColor(level)))
            tvRangeStatus.text = getString(rangeText(level))
        }
        // Kept for observer, which filters the articles against it.
        bpCategory = category(level)
    }

    private fun clickListeners() {
        binding.ivBack.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: btn_back")
            showInterstitial { finish() }
        }
        // Owned by this activity, so the dispatcher drops it on destroy; it replaces the default
        // back, which would finish without an interstitial.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: btn_back")
                showInterstitial { finish() }
            }
        })
        binding.ivDelete.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: btn_Delete")
            deleteDialog()
        }
        binding.ivShowDetail.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: btn_Show_info")
            infoDialog()
        }
        binding.ivEditRecord.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: btn_Edit_record")
            // The same record goes to the edit screen under the same key; this screen finishes
            // after the interstitial, so the edit screen takes its place.
            val intent = Intent(this, BPEditRecordActivity::class.java)
            intent.putExtra(KEY_BLOOD_PRESSURE_RECORD, bpModel)
            showInterstitial {
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * The reference ranges of the levels.
     */
    private fun infoDialog() {
        // Listed in band order from LOW up; each line is the level name, a colon and its range
        // text.
        val levels = listOf(
            BloodPressureLevel.LOW, BloodPressureLevel.NORMAL, BloodPressureLevel.ELEVATED,
            BloodPressureLevel.HIGH_LEVEL_1, BloodPressureLevel.HIGH_LEVEL_2, BloodPressureLevel.HIGH_LEVEL_3
        )
        AlertDialog.Builder(this)
            .setTitle(R.string.blood_pressure)
            .setMessage(levels.joinToString("\n") { "${getString(levelText(it))}: ${getString(rangeText(it))}" })
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    private fun deleteDialog() {
        // Inflated with a null parent, since the dialog supplies its own container once setView is
        // called.
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_delete, null)
        val adContainer = dialogView.findViewById<FrameLayout>(R.id.ad_Frame)
        val tvNo = dialogView.findViewById<TextView>(R.id.tv_cancel)
        val tvYes = dialogView.findViewById<TextView>(R.id.tv_yes)
        // When the layout has the ad slot, the remote config flag picks an AdsManager adaptive
        // banner or an AppLovinManager MREC for it.
        if (adContainer != null) {
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance().loadAdaptiveBanner(this, adContainer)
            } else {
                AppLovinManager.getInstance().loadMRECAd(this, adContainer)
            }
        }
        val builder = AlertDialog.Builder(this).create()
        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        builder.window?.setBackgroundDrawableResource(com.google.android.material.R.color.mtrl_btn_transparent_bg_color)
        builder.setView(dialogView)
        builder.show()
        tvYes.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: btn_Delete_yes")
            // Deleting, dismissing the dialog and leaving all wait until the interstitial is
            // dismissed.
            showInterstitial {
                viewModel.delRecord(bpModel)
                builder.dismiss()
                finish()
            }
        }
        tvNo.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: btn_No")
            // No only closes the dialog; nothing is deleted.
            builder.dismiss()
        }
    }

    /**
     * Fires an interstitial as the screen opens, loads the native ad, and swaps the no-ads icon for
     * the premium block for premium users.
     */
    private fun loadAd() {
        if (AdsManager.getInstance().isEnabledNoAds) {
            binding.ivNoAd.visibility = View.GONE
            binding.clPremium.visibility = View.VISIBLE
        } else {
            binding.ivNoAd.visibility = View.VISIBLE
            binding.clPremium.visibility = View.GONE
        }
        showInterstitial { }
        // The flag picks the network: false loads the AdsManager native layout, true the
        // AppLovinManager native banner.
        if (!RemoteConfigValues.getInstance().adMangerValue) {
            AdsManager.getInstance().loadNative(binding.adViewHome, layoutInflater, R.layout.native_ad_layout_home)
        } else {
            AppLovinManager.getInstance().loadNativeBannerAd(this, binding.adViewHome, R.layout.app_lovin_native)
        }
        // A second after opening, the no-ads icon is hidden whatever the branch above chose; the
        // delay belongs to lifecycleScope, so it is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            delay(1000)
            binding.ivNoAd.visibility = View.GONE
        }
    }

    private fun setupRecyclerViewForFilteredBlogs() {
        // The asset read is started first; its articles arrive through contentList, which observer
        // collects afterwards.
        readArrayOfJsonObjectBlood()
        binding.rvFilteredBlogs.apply {
            layoutManager = LinearLayoutManager(this@BloodPressureResultActivity, LinearLayoutManager.HORIZONTAL, false)
            blogBmiResultAdapter = BlogBmiResultAdapter(object : BlogBmiResultAdapter.OnItemClickListener {
                override fun onItemClick(item: Knowledge) {
                    AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: Blog_item")
                    val intent = Intent(this@BloodPressureResultActivity, KnowledgeDetailsActivity::class.java)
                    intent.putExtra("model", item)
                    // The details screen opens after the interstitial and this screen stays, so
                    // back returns here.
                    showInterstitial { startActivity(intent) }
                }
            })
            adapter = blogBmiResultAdapter
        }
    }

    /**
     * Shows up to three random articles of the record's category.
     */
    private fun observer() {
        lifecycleScope.launch {
            // Runs for every list contentList emits. Example: five articles of the category give
            // three picked at random, while two are both shown in their original order.
            resultViewModel.contentList.collect {
                val filteredList = it.filter { content -> content.category == bpCategory }
                blogBmiResultAdapter.submitList(if (filteredList.size > 2) filteredList.shuffled().take(3) else filteredList)
            }
        }
    }

    /**
     * The articles file of the saved locale, English when the locale has none.
     */
    private fun readArrayOfJsonObjectBlood() {
        val locale = SharedPrefHelper.readString(LOCALE)
        // Example: fr gives content_bp_fr.json; a code outside LOCALES, or one never saved, gives
        // content_bp.json.
        val fileName = if (locale in LOCALES) "content_bp_$locale.json" else "content_bp.json"
        resultViewModel.jsonFileReader(this, fileName)
    }

    companion object {
        private const val TAG = "BloodPressureResultActivity"
        /**
         * SharedPrefHelper key of the saved language code.
         */
        private const val LOCALE = "locale"
        /**
         * Language codes that have their own content_bp asset; any other falls back to the default
         * file.
         */
        private val LOCALES = listOf("ar", "fr", "es", "ko", "pl", "pt", "ru", "nl", "it", "zh", "ja")

        /**
         * The key of the record extra, read here and passed on to BPEditRecordActivity.
         */
        const val KEY_BLOOD_PRESSURE_RECORD = "Key_Blood_Pressure_Record"

        /**
         * The level of a reading by the bands BPEditRecordActivity shows, tried in its order; a
         * reading below the pickers' range has no level (null).
         */
        fun levelOf(sys: Int, dia: Int): BloodPressureLevel? = when {
            // Order matters: LOW is tried first and needs only one side low, so 85 over 100 reads
            // LOW, not HIGH_LEVEL_2.
            sys in 20..89 || dia in 20..59 -> BloodPressureLevel.LOW
            // NORMAL and ELEVATED both need the diastolic in 60..79; 125 over 70 is ELEVATED,
            // while 125 over 82 falls through to HIGH_LEVEL_1.
            sys in 90..119 && dia in 60..79 -> BloodPressureLevel.NORMAL
            sys in 120..129 && dia in 60..79 -> BloodPressureLevel.ELEVATED
            (sys in 130..139 || dia in 80..89) && dia < 90 && sys < 140 -> BloodPressureLevel.HIGH_LEVEL_1
            (sys in 140..180 || dia in 90..120) && sys <= 180 && dia <= 120 -> BloodPressureLevel.HIGH_LEVEL_2
            // HIGH_LEVEL_1 needs both sides under 140 and 90 and HIGH_LEVEL_2 both at most 180 and
            // 120, so 135 over 95 is HIGH_LEVEL_2 and 190 over 100 reaches this branch.
            sys > 180 || dia > 120 -> BloodPressureLevel.HIGH_LEVEL_3
            else -> null
        }

        @StringRes
        fun levelText(level: BloodPressureLevel?): Int = when (level) {
            BloodPressureLevel.LOW -> R.string.blood_pressure_level_low
            BloodPressureLevel.NORMAL -> R.string.blood_pressure_level_normal
            BloodPressureLevel.ELEVATED -> R.string.blood_pressure_level_elevated
            BloodPressureLevel.HIGH_LEVEL_1 -> R.string.blood_pressure_level_high_1
            BloodPressureLevel.HIGH_LEVEL_2 -> R.string.blood_pressure_level_high_2
            BloodPressureLevel.HIGH_LEVEL_3 -> R.string.blood_pressure_level_high_3
            null -> R.string.values_out_of_range
        }

        @StringRes
        fun rangeText(level: BloodPressureLevel?): Int = when (level) {
            BloodPressureLevel.LOW -> R.string.low_range
            BloodPressureLevel.NORMAL -> R.string.normal_range
            BloodPressureLevel.ELEVATED -> R.string.elevated_range
            BloodPressureLevel.HIGH_LEVEL_1 -> R.string.hypertension_stage1_range
            BloodPressureLevel.HIGH_LEVEL_2 -> R.string.hyper_stage_2_range
            BloodPressureLevel.HIGH_LEVEL_3 -> R.string.hyper_tensive_crisis_range
            null -> R.string.undefined_range
        }

        @ColorRes
        fun levelColor(level: BloodPressureLevel?): Int = when (level) {
            BloodPressureLevel.LOW -> R.color.colorLow
            BloodPressureLevel.NORMAL -> R.color.colorNormal
            BloodPressureLevel.ELEVATED -> R.color.colorElevated
            BloodPressureLevel.HIGH_LEVEL_1 -> R.color.colorHighLevel1
            BloodPressureLevel.HIGH_LEVEL_2 -> R.color.colorHighLevel2
            BloodPressureLevel.HIGH_LEVEL_3 -> R.color.colorHighLevel3
            null -> R.color.text_neutral_dark
        }

        /**
         * The article category of content_bp: every hypertension stage reads the "high" articles.
         */
        fun category(level: BloodPressureLevel?): String = when (level) {
            BloodPressureLevel.LOW -> "low"
            BloodPressureLevel.NORMAL -> "normal"
            BloodPressureLevel.ELEVATED -> "elevated"
            null -> ""
            else -> "high"
        }
    }
}
