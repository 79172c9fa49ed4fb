/*
 * Shows one saved blood sugar reading, grades it against thresholds chosen by when it was
 * measured, and offers edit, delete and info actions around it. The Sugar record arrives as a
 * serializable Intent extra. initViews copies it into the screen, sets a colour-coded title,
 * indicator and text category, and starts loading localized articles. observer then shows up to
 * three articles whose category matches that text category. Every navigation (back, edit, delete,
 * article tap) waits for an interstitial to be dismissed first, with the ad provider picked by
 * RemoteConfigValues.adMangerValue. Steps in onCreate must keep their order, because later ones
 * read lateinit state that earlier ones set.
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
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fl.bloodpressure.R
import com.fl.bloodpressure.Utils.SharedPrefHelper
import com.fl.bloodpressure.Utils.updateLanguage
import com.fl.bloodpressure.adapters.BlogBmiResultAdapter
import com.fl.bloodpressure.databinding.ActivityBloodSugarResultBinding
import com.fl.bloodpressure.helper.RemoteConfigValues
import com.fl.bloodpressure.interfaces.InterstitialAdsListener
import com.fl.bloodpressure.managers.AdsManager
import com.fl.bloodpressure.managers.AnalyticsManager
import com.fl.bloodpressure.managers.AppLovinManager
import com.fl.bloodpressure.model.Knowledge
import com.fl.bloodpressure.model.Sugar
import com.fl.bloodpressure.viewmodels.ResultViewModel
import com.fl.bloodpressure.viewmodels.ShowRecordViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The explicit base-class form of the annotation pairs with extending
 * Hilt_BloodSugarResultActivity, which in turn extends AppCompatActivity, so the viewModels()
 * delegates below can be served by Hilt.
 */
@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class BloodSugarResultActivity : Hilt_BloodSugarResultActivity() {
    /**
     * Created in onCreate before any other method touches a view, so every later method can use it
     * directly.
     */
    private lateinit var binding: ActivityBloodSugarResultBinding
    /**
     * Assigned only in initViews when the intent carries a Sugar extra. clickListeners and the
     * delete flow read it, so it must be set before clickListeners runs or the lateinit access
     * throws.
     */
    lateinit var bsModel: Sugar
    /**
     * Owns the parsed article list. readArrayOfJsonObjectSugar fills it and observer collects it.
     */
    private val resultViewModel: ResultViewModel by viewModels()
    /**
     * Built in setupRecyclerViewForFilteredBlogs, which must run before observer submits lists
     * into it.
     */
    lateinit var blogBmiResultAdapter: BlogBmiResultAdapter
    /**
     * Category key used to filter articles. It stays empty until checkValues matches a known
     * measure time, so with no record the filter matches only articles whose category is also
     * empty.
     */
    var bsCategory: String = ""
    /**
     * Used only to delete the shown record once the delete confirmation's ad is dismissed.
     */
    val viewModel: ShowRecordViewModel by viewModels()
    /**
     * Order matters here: the layout must be set before loadAd touches ad views, and initViews
     * must run before clickListeners, because the edit intent built there reads bsModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBloodSugarResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsManager.getInstance().sendAnalytics("Opened","BloodSugarResultActivity")
        updateLanguage(this)
        loadAd()
        initViews()
        clickListeners()
    }

    /**
     * Wires the back arrow and the system back gesture to the same flow, so both show an
     * interstitial and finish only after it is dismissed.
     */
    private fun clickListeners() {
        binding.ivBack.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked","BloodSugarResultActivity: btn_back")
            // A false flag routes to AdsManager and a true flag routes to AppLovinManager. The
            // same split is repeated at every ad call site in this class.
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance().showInterstitialOnClickAction(this, object : InterstitialAdsListener{
                    override fun onAdDismissed() {
                        finish()
                    }
                })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(this,object : InterstitialAdsListener {
                    override fun onAdDismissed() {
                        finish()
                    }
                })
            }
        }
        // Registered with this activity as lifecycle owner and enabled from the start, so it
        // replaces the default back behaviour for as long as the screen is alive.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AnalyticsManager.getInstance().sendAnalytics("Clicked","BloodSugarResultActivity: btn_back")
                if (!RemoteConfigValues.getInstance().adMangerValue) {
                    AdsManager.getInstance().showInterstitialOnClickAction(this@BloodSugarResultActivity, object : InterstitialAdsListener{
                        override fun onAdDismissed() {
                            finish()
                        }
                    })
                } else {
                    AppLovinManager.getInstance().showInterstitialAdOnClickAction(this@BloodSugarResultActivity,object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            finish()
                        }
                    })
                }
            }
        })
        binding.ivDelete.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked","BloodSugarResultActivity: btn_Delete")
            deleteDialog()
        }
        binding.ivShowDetail.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked","BloodSugarResultActivity: btn_Show_info")
            infoDialog()
        }
        // Built once when the listeners are set up, so it carries the record as it was when the
        // screen opened, under the same key this screen reads from.
        val intent = Intent(this, BSEditRecordActivity::class.java)
        intent.putExtra(KEY_BLOOD_SUGAR_RECORD, bsModel)
        // Starts the edit screen and then finishes this one, so returning from editing does not
        // land on a result screen showing stale values.
        binding.ivEditRecord.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked","BloodSugarResultActivity: btn_Edit_record")
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance().showInterstitialOnClickAction(this, object : InterstitialAdsListener {
                    override fun onAdDismissed() {
                        startActivity(intent)
                        finish()
                    }

                })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(this,object : InterstitialAdsListener {
                    override fun onAdDismissed() {
                        startActivity(intent)
                        finish()
                    }
                } )
            }
        }
    }

    /**
     * Shows the static info layout. The dialog window is made transparent so that only the
     * layout's own background is visible.
     */
    private fun infoDialog(){
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_info, null)
        val builder = AlertDialog.Builder(this).create()
        builder.setView(dialogView)
        val window = builder.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        builder.show()
    }

    /**
     * Builds the delete confirmation from a custom layout and, if that layout has an ad_Frame
     * container, fills it with a banner (AdsManager) or an MREC (AppLovinManager).
     */
    private fun deleteDialog(){
        val dialogView =
            LayoutInflater.from(this).inflate(R.layout.dialog_delete, null)
        val adContainer = dialogView.findViewById<FrameLayout>(R.id.ad_Frame)
        val tvNo = dialogView.findViewById<TextView>(R.id.tv_cancel)
        val tvYes = dialogView.findViewById<TextView>(R.id.tv_yes)
        if (adContainer != null) {
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance().loadAdaptiveBanner(this,adContainer)
            } else {
                AppLovinManager.getInstance().loadMRECAd(this,adContainer)
            }
        }
        // create() returns the AlertDialog itself, so the same object is later used to dismiss it
        // on "No".
        val builder = AlertDialog.Builder(this).create()
        val window = builder.window
        window?.setBackgroundDrawableResource(com.google.android.material.R.color.mtrl_btn_transparent_bg_color)
        builder.setView(dialogView)

        builder.show()
        // Listeners are attached after show(). This still works because the views belong to the
        // dialog's content, and clicks can only arrive once it is visible.
        tvYes.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked","BloodSugarResultActivity: btn_Delete_yes")
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance().showInterstitialOnClickAction(this, object : InterstitialAdsListener {
                    override fun onAdDismissed() {
                        // Deletion and finish both wait for the ad to be dismissed. Until then the
                        // record still exists and the dialog stays open beneath the ad.
                        viewModel.delRecordSugar(bsModel)
                        finish()
                    }
                })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(this,object : InterstitialAdsListener {
                    override fun onAdDismissed() {
                        viewModel.delRecordSugar(bsModel)
                        finish()
                    }
                } )
            }
        }
        // Only closes the dialog. No ad is shown and the record is kept.
        tvNo.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked","BloodSugarResultActivity: btn_No")
            builder.dismiss()
        }
    }

    /**
     * Reads the record, fills the text views, grades it, then prepares the article list.
     * checkValues runs before observer is started, so bsCategory is already set when the first
     * list is filtered.
     */
    private fun initViews() {
        intent?.let {
            // From API 33 (TIRAMISU) the typed overload is used. Older versions use the untyped
            // call with a safe cast, so an extra of another type yields null instead of throwing.
            val bsModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra(KEY_BLOOD_SUGAR_RECORD, Sugar::class.java)
            } else {
                it.getSerializableExtra(KEY_BLOOD_SUGAR_RECORD) as? Sugar
            }
            // With no usable extra, nothing here runs: the views keep their layout defaults,
            // bsModel stays unassigned and bsCategory stays empty.
            bsModel?.let { record ->
                this.bsModel = record
                binding.tvMeasureText.text = record.measured
                binding.tvSugarValue.text = record.concentration
                binding.tvDate.text = record.measureTime
                binding.tvTime.text = record.createTime
                checkValues(record)
            }

        }
        setupRecyclerViewForFilteredBlogs()
        observer()
    }

    // The thresholds depend on when the reading was measured; unknown measure times leave the result untouched.
    private fun checkValues(bloodSugar: Sugar) {
        // Matches exact measured strings. Each of the three groups applies four bands (low,
        // normal, high, diabetic) checked top to bottom, and anything past the top band falls to
        // else.
        when (bloodSugar.measured) {
            "After Breakfast", "After Lunch", "After Dinner" -> {
                when {
                    bloodSugar.concentration.toDouble().toInt() in 0..119 -> {
                        binding.tvSugarTitle.text = getString(R.string.low)
                        binding.tvSugarTitle.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.colorLow
                            )
                        )
                        binding.tvMoreResult.text = getString(R.string.low_diabetic)
                        binding.tvMoreResult.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.colorLow
                            )
                        )
                        setIndicatorsVisibility(View.VISIBLE, View.INVISIBLE, View.INVISIBLE , View.INVISIBLE)
                        bsCategory = "low"
                    }

                    // Example for this group: 130 lands here as normal, 150 reaches the next
                    // branch as high, and 175 falls to else as diabetic.
                    bloodSugar.concentration.toDouble().toInt() in 120..140 -> {
                        binding.tvSugarTitle.text = getString(R.string.normal)
                        binding.tvSugarTitle.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.green_color
                            )
                        )
                        binding.tvMoreResult.text = getString(R.string.normal_diabetic)
                        binding.tvMoreResult.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.green_color
                            )
                        )
                        setIndicatorsVisibility(View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE)
                        bsCategory = "normal"
                    }
                    ((bloodSugar.concentration.toDouble().toInt() in 141..160)) -> {
                        binding.tvSugarTitle.text = getString(R.string.high)
                        binding.tvSugarTitle.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.yellow_high
                            )
                        )
                        binding.tvMoreResult.text = getString(R.string.high_diabetic)
                        binding.tvMoreResult.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.yellow_high
                            )
                        )
                        setIndicatorsVisibility(View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE)
                        // Both the high band and the else band store "high", so articles for these
                        // two grades are drawn from the same category.
                        bsCategory = "high"
                    }


                    else -> {
                        binding.tvSugarTitle.text = getString(R.string.diabetic)
                        binding.tvSugarTitle.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.danger_high
                            )
                        )
                        binding.tvMoreResult.text = getString(R.string.danger_diabetic)
                        binding.tvMoreResult.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.danger_high
                            )
                        )
                        setIndicatorsVisibility(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE)
                        // The else band differs from high only in its title, text, colour and
                        // fourth indicator. The article category stays "high".
                        bsCategory = "high"
                    }
                }
            }

            "Before Sleep", "After Sleep", "Fasting" -> {
                when {
                    // Fasting and sleep readings use lower cut-offs: 79 is low, 80 to 100 is
                    // normal, 101 to 125 is high and 126 or more is diabetic.
                    bloodSugar.concentration.toDouble().toInt() in 0..79 -> {
                        binding.tvSugarTitle.text = getString(R.string.low)
                        binding.tvSugarTitle.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.colorLow
                            )
                        )
                        binding.tvMoreResult.text = getString(R.string.low_diabetic)
                        binding.tvMoreResult.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.colorLow
                            )
                        )
                        setIndicatorsVisibility(View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE)
                        bsCategory = "low"
                    }

                    // Example: a reading of "100.7" truncates to 100 and is still normal, while
                    // "101" moves to high.
                    bloodSugar.concentration.toDouble().toInt() in 80..100 -> {
                        binding.tvSugarTitle.text = getString(R.string.normal)
                        binding.tvSugarTitle.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.green_color
                            )
                        )
                        binding.tvMoreResult.text = getString(R.string.normal_diabetic)
                        binding.tvMoreResult.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.green_color
                            )
                        )
                        setIndicatorsVisibility(View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE)
                        bsCategory = "normal"
                    }
                    ((bloodSugar.concentration.toDouble().toInt() in 101..125)) -> {
                        binding.tvSugarTitle.text = getString(R.string.high)
                        binding.tvSugarTitle.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.yellow_high
                            )
                        )
                        binding.tvMoreResult.text = getString(R.string.high_diabetic)
                        binding.tvMoreResult.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.yellow_high
                            )
                        )
                        setIndicatorsVisibility(View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE)
                        bsCategory = "high"
                    }


                    else -> {
                        binding.tvSugarTitle.text = getString(R.string.diabetic)
                        binding.tvSugarTitle.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.danger_high
                            )
                        )
                        binding.tvMoreResult.text = getString(R.string.danger_diabetic)
                        binding.tvMoreResult.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.danger_high
                            )
                        )
                        setIndicatorsVisibility(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE)
                        bsCategory = "high"
                    }
                }
            }

            "Before Breakfast", "Before Lunch", "Before Dinner" -> {
                when {
                    // The before-meal group uses the highest cut-offs in this method: up to 169 is
                    // low, 170 to 200 is normal, 201 to 230 is high and anything larger is
                    // diabetic.
                    bloodSugar.concentration.toDouble().toInt() in 0..169 -> {
                        binding.tvSugarTitle.text = getString(R.string.low)
                        binding.tvSugarTitle.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.colorLow
                            )
                        )
                        binding.tvMoreResult.text = getString(R.string.low_diabetic)
                        binding.tvMoreResult.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.colorLow
                            )
                        )
                        setIndicatorsVisibility(View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE)
                        bsCategory = "low"
                    }

                    // Example: 185 shows the normal title in green with only the second indicator
                    // visible.
                    bloodSugar.concentration.toDouble().toInt() in 170..200 -> {
                        binding.tvSugarTitle.text = getString(R.string.normal)
                        binding.tvSugarTitle.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.green_color
                            )
                        )
                        binding.tvMoreResult.text = getString(R.string.normal_diabetic)
                        binding.tvMoreResult.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.green_color
                            )
                        )
                        setIndicatorsVisibility(View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE)
                        bsCategory = "normal"
                    }
                    ((bloodSugar.concentration.toDouble().toInt() in 201..230)) -> {
                        binding.tvSugarTitle.text = getString(R.string.high)
                        binding.tvSugarTitle.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.yellow_high
                            )
                        )
                        binding.tvMoreResult.text = getString(R.string.high_diabetic)
                        binding.tvMoreResult.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.yellow_high
                            )
                        )
                        setIndicatorsVisibility(View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE)
                        bsCategory = "high"
                    }


                    else -> {
                        binding.tvSugarTitle.text = getString(R.string.diabetic)
                        binding.tvSugarTitle.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.danger_high
                            )
                        )
                        binding.tvMoreResult.text = getString(R.string.danger_diabetic)
                        binding.tvMoreResult.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.danger_high
                            )
                        )
                        setIndicatorsVisibility(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE)
                        bsCategory = "high"
                    }
                }
            }
        }
    }


    /**
     * Exactly one indicator is made visible per grade by the callers. INVISIBLE rather than GONE
     * keeps each hidden indicator's space, so the visible one stays at its own position.
     */
    private fun setIndicatorsVisibility(
        visibilityLow: Int,
        visibilityNormal: Int,
        visibilityElevated: Int,
        visibilityHigh: Int
    ) {
        binding.ivIndicatorLow.visibility = visibilityLow
        binding.ivIndicatorNormal.visibility = visibilityNormal
        binding.ivIndicatorElevated.visibility = visibilityElevated
        binding.ivIndicatorHigh3.visibility = visibilityHigh
    }

    /**
     * Toggles the premium and no-ads views, shows an entry interstitial with an empty dismiss
     * callback, loads a native ad into adViewHome, and hides ivNoAd again one second later.
     */
    private fun loadAd() {
        // With no-ads enabled the premium container is shown and the no-ad icon is hidden.
        // Otherwise it is the reverse.
        if (AdsManager.getInstance().isEnabledNoAds) {
            binding.ivNoAd.visibility = View.GONE
            binding.clPremium.visibility = View.VISIBLE
        } else {
            binding.ivNoAd.visibility = View.VISIBLE
            binding.clPremium.visibility = View.GONE
        }

        if (!RemoteConfigValues.getInstance().adMangerValue) {
            // The dismiss callback is empty because opening this screen needs no follow-up action
            // once the ad closes.
            AdsManager.getInstance().showInterstitialOnClickAction(this, object : InterstitialAdsListener {
                override fun onAdDismissed() {

                }
            })
        } else {
            AppLovinManager.getInstance()
                .showInterstitialAdOnClickAction(this, object : InterstitialAdsListener {
                    override fun onAdDismissed() {

                    }
                })
        }

        // AdsManager inflates the native ad with the home native layout, while AppLovinManager
        // gets its own layout resource.
        if (!RemoteConfigValues.getInstance().adMangerValue) {
            AdsManager.getInstance().loadNative(
                binding.adViewHome,
                layoutInflater,
                R.layout.native_ad_layout_home
            )
        } else {
            AppLovinManager.getInstance().loadNativeBannerAd(this,
                binding.adViewHome,R.layout.app_lovin_native
            )
        }
        // Tied to lifecycleScope, so if the activity is destroyed within the second the delayed
        // hide is cancelled instead of touching the views.
        lifecycleScope.launch {
            delay(1000)
            binding.ivNoAd.visibility = View.GONE
        }
    }

    /**
     * Starts loading the localized articles, then sets up a horizontal list whose item taps open
     * the article detail screen after an interstitial.
     */
    private fun setupRecyclerViewForFilteredBlogs() {
        readArrayOfJsonObjectSugar()
        binding.rvFilteredBlogs.apply {
            layoutManager =
                LinearLayoutManager(this@BloodSugarResultActivity, LinearLayoutManager.HORIZONTAL, false)

            // One Intent is reused for every tap, and each tap replaces its "model" extra with the
            // tapped item before starting.
            val intent = Intent(this@BloodSugarResultActivity, KnowledgeDetailsActivity::class.java)
            blogBmiResultAdapter = BlogBmiResultAdapter(object :
                BlogBmiResultAdapter.OnItemClickListener {
                override fun onItemClick(item: Knowledge) {
                    AnalyticsManager.getInstance().sendAnalytics("Clicked","BloodSugarResultActivity: Blog_item")
                    intent.putExtra("model", item)
                    if (!RemoteConfigValues.getInstance().adMangerValue) {
                        AdsManager.getInstance().showInterstitialOnClickAction(this@BloodSugarResultActivity, object : InterstitialAdsListener {
                            override fun onAdDismissed() {
                                // Unlike edit or delete, this screen is not finished, so back from
                                // the article returns here.
                                startActivity(intent)
                            }
                        })
                    } else {
                        AppLovinManager.getInstance().showInterstitialAdOnClickAction(this@BloodSugarResultActivity,object : InterstitialAdsListener {
                            override fun onAdDismissed() {
                                startActivity(intent)
                            }
                        } )
                    }
                }
            })
            adapter = blogBmiResultAdapter
        }
    }

    /**
     * Collection runs in lifecycleScope for as long as the activity lives, and every new list
     * emission is filtered again against the current bsCategory.
     */
    private fun observer() {
        lifecycleScope.launch {
            resultViewModel.contentList.collect { it ->
                val filteredList = it.filter { content -> (content.category == bsCategory) }
                // More than two matches are shuffled and cut to three. For example, five matching
                // articles show three chosen at random, while two matches show both in their
                // original order.
                if (filteredList.size > 2) {
                    blogBmiResultAdapter.submitList(filteredList.shuffled().take(3))
                } else {
                    blogBmiResultAdapter.submitList(filteredList)
                }
            }
        }
    }

    /**
     * Picks the article file from the stored locale code. For a code not listed here no file is
     * read, so contentList keeps whatever it already holds.
     */
    private fun readArrayOfJsonObjectSugar() {
        when (SharedPrefHelper.readString(LOCALE)) {
            "en" -> resultViewModel.jsonFileReader(this, "content_bs.json")
            "ar" -> resultViewModel.jsonFileReader(this, "content_bs_ar.json")
            "fr" -> resultViewModel.jsonFileReader(this, "content_bs_fr.json")
            "es" -> resultViewModel.jsonFileReader(this, "content_bs_es.json")
            "ko" -> resultViewModel.jsonFileReader(this, "content_bs_ko.json")
            "pl" -> resultViewModel.jsonFileReader(this, "content_bs_pl.json")
            "pt" -> resultViewModel.jsonFileReader(this, "content_bs_pt.json")
            "ru" -> resultViewModel.jsonFileReader(this, "content_bs_ru.json")
            "nl" -> resultViewModel.jsonFileReader(this, "content_bs_nl.json")
            "it" -> resultViewModel.jsonFileReader(this, "content_bs_it.json")
            "zh" -> resultViewModel.jsonFileReader(this, "content_bs_zh.json")
            "ja" -> resultViewModel.jsonFileReader(this, "content_bs_ja.json")
        }
    }

    /**
     * KEY_BLOOD_SUGAR_RECORD is both read by this screen and used to pass the record on to
     * BSEditRecordActivity. LOCALE is the SharedPrefHelper key for the chosen language code.
     */
    companion object{
        private const val KEY_BLOOD_SUGAR_RECORD = "Key_Blood_Sugar_Record"
        private const val TAG = "BloodSugarResultActivity"
        private const val LOCALE = "locale"
    }
}
