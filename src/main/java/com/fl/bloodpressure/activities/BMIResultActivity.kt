/*
 * Shows the result screen for one stored BMI record. It reads the record from the launching
 * intent, computes BMI from weight and height, picks a category that sets the text colours and
 * shows one indicator, and lists up to three related articles. onCreate sets the layout and then
 * calls loadAd, initViews and clickListeners in that order; initViews must come before
 * clickListeners because the edit button's intent copies the record only if it has already been
 * read. The category string set by checkBmiValues is the filter key for articles, which come from
 * a locale-specific JSON file loaded through ResultViewModel. Every way out of the screen (back,
 * edit, delete, opening an article) first shows an interstitial from one of two ad managers,
 * chosen by a remote config flag, and acts only in that ad's dismissed callback.
 */
package com.fl.bloodpressure.activities

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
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
import com.fl.bloodpressure.R
import com.fl.bloodpressure.Utils.SharedPrefHelper
import com.fl.bloodpressure.Utils.updateLanguage
import com.fl.bloodpressure.adapters.BlogBmiResultAdapter
import com.fl.bloodpressure.databinding.ActivityBmiresultBinding
import com.fl.bloodpressure.helper.RemoteConfigValues
import com.fl.bloodpressure.interfaces.InterstitialAdsListener
import com.fl.bloodpressure.managers.AdsManager
import com.fl.bloodpressure.managers.AnalyticsManager
import com.fl.bloodpressure.managers.AppLovinManager
import com.fl.bloodpressure.model.BMI
import com.fl.bloodpressure.model.Knowledge
import com.fl.bloodpressure.viewmodels.ResultViewModel
import com.fl.bloodpressure.viewmodels.ShowRecordViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class BMIResultActivity : Hilt_BMIResultActivity() {

    private lateinit var binding: ActivityBmiresultBinding
    /**
     * Supplies the contentList flow that observer collects and the jsonFileReader that fills it.
     */
    private val resultViewModel: ResultViewModel by viewModels()
    lateinit var blogBmiResultAdapter: BlogBmiResultAdapter
    /**
     * Set only when the launching intent carries a record; clickListeners checks isInitialized
     * before copying it into the edit intent.
     */
    lateinit var bmi: BMI
    /**
     * Used only by the delete dialog, through delRecordBMI.
     */
    val viewModel: ShowRecordViewModel by viewModels()
    /**
     * Fallback weight and height used when no record arrives. With these, checkBmiValues computes
     * 70 / 27556 * 10000 ≈ 25.4, which lands in the overweight branch.
     */
    private var weight = 70
    private var height = 166
    /**
     * Written by checkBmiValues and read by the filter in observer, so it must hold the same
     * strings as the article categories in the JSON content. It stays empty if no branch in
     * checkBmiValues matches.
     */
    var bmiCategory = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBmiresultBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        //analytics
        AnalyticsManager.getInstance().sendAnalytics("Opened", "BMIResultActivity")
        updateLanguage(this)
        loadAd()
        // Must run before clickListeners: the edit intent is built once inside clickListeners and
        // includes bmi only if it is already initialized.
        initViews()
        clickListeners()
    }

    private fun clickListeners() {
        binding.ivBack.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "BMIResultActivity: btn_back")
            // A false flag routes to AdsManager and a true one to AppLovinManager; the same switch
            // is repeated for every ad in this class. The screen closes only from onAdDismissed,
            // so closing depends on the manager invoking that callback.
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance().showInterstitialOnClickAction(this, object : InterstitialAdsListener {
                    override fun onAdDismissed() {
                        finish()
                    }
                })
            } else AppLovinManager.getInstance().showInterstitialAdOnClickAction(
                this, object : InterstitialAdsListener {
                    override fun onAdDismissed() {
                        finish()
                    }
                })

        }

        // Registered with this activity as lifecycle owner and enabled from the start. System back
        // is therefore intercepted and follows the same ad-then-finish path as the back icon,
        // instead of closing immediately.
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AnalyticsManager.getInstance().sendAnalytics("Clicked", "BMIResultActivity: btn_back")
                if (!RemoteConfigValues.getInstance().adMangerValue) {
                    AdsManager.getInstance().showInterstitialOnClickAction(this@BMIResultActivity, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            finish()
                        }
                    })
                } else AppLovinManager.getInstance().showInterstitialAdOnClickAction(
                    this@BMIResultActivity, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            finish()
                        }
                    })
            }
        })

        binding.ivDelete.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "BMIResultActivity: btn_delete")
            deleteDialog()
        }
        // Built once here rather than per click, so it carries bmi as it stood when clickListeners
        // ran. Without a record it starts the edit screen with no extra.
        val intent = Intent(this, BMIEditRecordActivity::class.java)
        if (::bmi.isInitialized) intent.putExtra(KEY_BMI_RECORD, bmi)

        binding.ivEditRecord.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "BMIResultActivity: btn_Edit_record")
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance().showInterstitialOnClickAction(this, object : InterstitialAdsListener {
                    override fun onAdDismissed() {
                        // The edit screen is started and this one is finished, so going back from
                        // the edit screen does not return here.
                        startActivity(intent)
                        finish()
                    }
                })
            } else AppLovinManager.getInstance().showInterstitialAdOnClickAction(
                this, object : InterstitialAdsListener {
                    override fun onAdDismissed() {
                        startActivity(intent)
                        finish()
                    }
                })

        }
    }

    private fun initViews() {
        intent?.let {
            // API 33 and later use the typed getSerializableExtra overload. Older versions use the
            // deprecated untyped one with a safe cast, so an extra of the wrong type gives null
            // instead of throwing.
            val recordBMI: BMI? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra(KEY_BMI_RECORD, BMI::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializableExtra(KEY_BMI_RECORD) as? BMI
            }
            // When no record arrives, bmi stays uninitialized, the text views keep their layout
            // values and the default weight and height are used.
            recordBMI?.let {
                bmi = it
                binding.apply {
                    tvAgeValue.text = bmi.age.toString()
                    tvWeightValue.text = bmi.weight.toString()
                    tvTime.text = bmi.time

                    tvDate.text = bmi.date

                }
                weight = bmi.weight
                height = bmi.height

            }
        }
        // The order matters: checkBmiValues sets bmiCategory, setupRecyclerViewForFilteredBlogs
        // creates the lateinit adapter, and only then does observer start collecting, which reads
        // both.
        checkBmiValues()
        setupRecyclerViewForFilteredBlogs()
        observer()
    }

    private fun setupRecyclerViewForFilteredBlogs() {
        // Requests the locale's JSON before the adapter exists; the results reach the list only
        // through the contentList flow that observer collects.
        readArrayOfJsonObjectBmi()
        binding.rvFilteredBlogs.apply {
            layoutManager = LinearLayoutManager(
                this@BMIResultActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )

            // One intent is shared by every item click; each click overwrites the model extra
            // before the details screen is started.
            val intent = Intent(this@BMIResultActivity, KnowledgeDetailsActivity::class.java)
            blogBmiResultAdapter = BlogBmiResultAdapter(object : BlogBmiResultAdapter.OnItemClickListener {

                override fun onItemClick(item: Knowledge) {
                    AnalyticsManager.getInstance().sendAnalytics("Clicked", "BMIResultActivity: blog_item")
                    intent.putExtra("model", item)
                    if (!RemoteConfigValues.getInstance().adMangerValue) {
                        AdsManager.getInstance().showInterstitialOnClickAction(this@BMIResultActivity, object : InterstitialAdsListener {
                            override fun onAdDismissed() {
                                startActivity(intent)
                            }
                        })
                    } else AppLovinManager.getInstance().showInterstitialAdOnClickAction(
                        this@BMIResultActivity, object : InterstitialAdsListener {
                            override fun onAdDismissed() {
                                startActivity(intent)
                            }
                        })

                }
            })
            adapter = blogBmiResultAdapter
        }
    }

    private fun observer() {
        lifecycleScope.launch {
            // collect suspends for as long as lifecycleScope is active and reruns the filter on
            // every emission of contentList.
            resultViewModel.contentList.collect { blogList ->

                val filteredList = blogList.filter { it.category == bmiCategory }
                // With more than two matches the list is shuffled and cut to three, so five
                // matching articles show a random three and a later emission can show a different
                // three. Two or fewer matches, including none, are shown unchanged.
                if (filteredList.size > 2) {
                    blogBmiResultAdapter.submitList(filteredList.shuffled().take(3))
                } else {
                    blogBmiResultAdapter.submitList(filteredList)

                }
                Log.d("BMIResultActivity", "observer: $blogList")
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun checkBmiValues() {
        // Adding 0.0 makes the divisor a Double so this is not integer division (70 / 27556 would
        // be 0). The factor 10000 treats height as centimetres: 70 and 166 give about 25.4. A
        // height of 0 divides by 0.0, which gives Infinity (the obesity branch), or NaN when
        // weight is also 0, and NaN matches no branch.
        val BMIResult = weight / (0.0 + height * height) * 10000
        // Shows the unrounded Double text, so 25.4 appears with its full decimal expansion.
        binding.tvBmiValue.text = BMIResult.toString()

        binding.apply {
            // All four indicators are hidden first, so after the branches below exactly one is
            // visible, or none if no branch matched.
            ivIndicatorLow.visibility = View.INVISIBLE
            ivIndicatorNormal.visibility = View.INVISIBLE
            ivIndicatorElevated.visibility = View.INVISIBLE
            ivIndicatorHigh3.visibility = View.INVISIBLE
        }
        // The ranges are closed and tested in order, so exactly 25.0 counts as normal and exactly
        // 30.0 as overweight; only values above 30 reach obesity.
        if (BMIResult < 18.5) {

            binding.apply {
                ivIndicatorLow.visibility = View.VISIBLE
                // progress takes the truncated integer, so 17.9 sets 17.
                ivIndicatorLow.progress = BMIResult.toInt()
                tvCategory.setTextColor(ContextCompat.getColor(this@BMIResultActivity, R.color.colorLow))
                tvMoreResult.text = getString(R.string.low_bmi)
                tvMoreResult.setTextColor(ContextCompat.getColor(this@BMIResultActivity, R.color.colorLow))
                bmiCategory = "underweight"
                tvCategory.text = getString(R.string.underweight)
            }
        } else if (BMIResult in 18.5..25.0) {
            binding.apply {
                tvCategory.setTextColor(ContextCompat.getColor(this@BMIResultActivity, R.color.colorNormal))
                ivIndicatorNormal.visibility = View.VISIBLE
                tvMoreResult.text = getString(R.string.normal_bmi)
                tvMoreResult.setTextColor(ContextCompat.getColor(this@BMIResultActivity, R.color.colorNormal))
                ivIndicatorNormal.progress = BMIResult.toInt()
                bmiCategory = "normal"
                tvCategory.text = getString(R.string.normal_weight)
            }
        } else if (BMIResult in 25.0..30.0) {
            binding.apply {
                tvCategory.setTextColor(ContextCompat.getColor(this@BMIResultActivity, R.color.colorElevated))
                ivIndicatorElevated.visibility = View.VISIBLE
                ivIndicatorElevated.progress = BMIResult.toInt()
                tvMoreResult.text = getString(R.string.overweight)
                tvMoreResult.setTextColor(ContextCompat.getColor(this@BMIResultActivity, R.color.colorElevated))
                bmiCategory = "overweight"
                tvCategory.text = getString(R.string.over_weight)
            }
        } else if (BMIResult > 30) {
            binding.apply {
                tvCategory.setTextColor(ContextCompat.getColor(this@BMIResultActivity, R.color.colorHighLevel3))
                ivIndicatorHigh3.visibility = View.VISIBLE
                tvMoreResult.text = getString(R.string.obesity_bmi)
                tvMoreResult.setTextColor(ContextCompat.getColor(this@BMIResultActivity, R.color.colorHighLevel3))
                ivIndicatorHigh3.progress = BMIResult.toInt()
                bmiCategory = "obesity"
                tvCategory.text = getString(R.string.obesity)
            }
        }
    }

    private fun loadAd() {
        // With no-ads enabled, the premium view replaces the no-ad icon. Otherwise the icon shows,
        // but the coroutine at the end of this method hides it again after one second.
        if (AdsManager.getInstance().isEnabledNoAds) {
            binding.ivNoAd.visibility = View.GONE
            binding.clPremium.visibility=View.VISIBLE
        } else {
            binding.ivNoAd.visibility = View.VISIBLE
            binding.clPremium.visibility=View.GONE
        }
        // Shows an interstitial as the screen opens; the empty callbacks mean nothing follows its
        // dismissal.
        if (!RemoteConfigValues.getInstance().adMangerValue) {
            AdsManager.getInstance().showInterstitialOnClickAction(this, object : InterstitialAdsListener {
                override fun onAdDismissed() {

                }
            })
        } else AppLovinManager.getInstance().showInterstitialAdOnClickAction(
            this, object : InterstitialAdsListener {
                override fun onAdDismissed() {

                }
            })

        if (!RemoteConfigValues.getInstance().adMangerValue) {
            // The native ad goes into adViewHome, using a layout that matches the selected
            // network.
            AdsManager.getInstance().loadNative(binding.adViewHome, layoutInflater, R.layout.native_ad_layout_home)
        } else {
            AppLovinManager.getInstance().loadNativeBannerAd(
                this,
                binding.adViewHome,
                R.layout.app_lovin_native
            )
        }

        lifecycleScope.launch {
            // Runs in lifecycleScope, so the delayed hide is cancelled if the activity is
            // destroyed within that second.
            delay(1000)
            binding.ivNoAd.visibility = View.GONE
        }

    }

    private fun deleteDialog() {

        // Inflated with a null parent because the AlertDialog supplies its own container.
        val dialogLayout = LayoutInflater.from(this).inflate(R.layout.dialog_delete, null)
        val tvCancel: TextView = dialogLayout.findViewById(R.id.tv_cancel)
        val tvYes: TextView = dialogLayout.findViewById(R.id.tv_yes)
        val frameLayout = dialogLayout.findViewById<FrameLayout>(R.id.ad_Frame)
        // Loads an ad only if the layout contains the ad frame: an adaptive banner from AdsManager
        // or an MREC from AppLovinManager.
        frameLayout?.let {
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance().loadAdaptiveBanner(this,it)
            } else AppLovinManager.getInstance().loadMRECAd(this, it)

        }

        val builder = AlertDialog.Builder(this).create()
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        builder.window?.setBackgroundDrawableResource(com.google.android.material.R.color.mtrl_btn_transparent_bg_color)
        builder.setView(dialogLayout)
        builder.show()

        tvYes.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "BMIResultActivity: btn_Delete_yes")
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance().showInterstitialOnClickAction(this, object : InterstitialAdsListener {
                    override fun onAdDismissed() {
                        // The record is deleted and the screen finished only after the ad is
                        // dismissed.
                        viewModel.delRecordBMI(bmi)
                        finish()
                    }
                })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(
                    this, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            viewModel.delRecordBMI(bmi)
                            finish()
                        }
                    })
            }

        }
        tvCancel.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "BMIResultActivity: btn_delete_no")
            // Cancel only closes the dialog; the record is kept.
            builder.dismiss()

        }
    }

    private fun readArrayOfJsonObjectBmi() {
        // Picks the content file by the stored locale code, and English uses the file without a
        // suffix. Any other or missing code requests no file, so the article list shows only
        // whatever contentList already holds.
        when (SharedPrefHelper.readString(LOCALE)) {
            "zh" -> resultViewModel.jsonFileReader(this, "content_bmi_new_zh.json")
            "es" -> resultViewModel.jsonFileReader(this, "content_bmi_new_es.json")
            "fr" -> resultViewModel.jsonFileReader(this, "content_bmi_new_fr.json")
            "ar" -> resultViewModel.jsonFileReader(this, "content_bmi_new_ar.json")
            "pt" -> resultViewModel.jsonFileReader(this, "content_bmi_new_pt.json")
            "ru" -> resultViewModel.jsonFileReader(this, "content_bmi_new_ru.json")
            "en" -> resultViewModel.jsonFileReader(this, "content_bmi_new.json")
            "ja" -> resultViewModel.jsonFileReader(this, "content_bmi_new_ja.json")
            "it" -> resultViewModel.jsonFileReader(this, "content_bmi_new_it.json")
            "ko" -> resultViewModel.jsonFileReader(this, "content_bmi_new_ko.json")
            "pl" -> resultViewModel.jsonFileReader(this, "content_bmi_new_pl.json")
            "nl" -> resultViewModel.jsonFileReader(this, "content_bmi_new_nl.json")

        }

    }

    companion object {
        private const val TAG = "BMIResultActivity"
        /**
         * This key must match the edit intent's extra name and that of whoever starts this activity.
         */
        private const val KEY_BMI_RECORD = "Key_Bmi_Record"
        /**
         * Preference key read by readArrayOfJsonObjectBmi to choose the content language.
         */
        private const val LOCALE = "locale"
    }
}
