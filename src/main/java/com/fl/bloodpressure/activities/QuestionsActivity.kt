/*
 * Shows one topic at a time: selectTopic stores the type, colors the tabs, parses the topic's
 * asset with Gson and calls showQuestions. showQuestions builds a new QuestionAdapter from the
 * questions, type, theme flag and font size, so a theme switch rebuilds the list while a font
 * change only calls changeFontSizes on the current adapter. Back, language and the adapter's
 * callback go through showInterstitial, and the banner network follows the remote config flag.
 */
package com.fl.bloodpressure.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.fl.bloodpressure.R
import com.fl.bloodpressure.Utils.updateLanguage
import com.fl.bloodpressure.adapters.QuestionAdapter
import com.fl.bloodpressure.databinding.ActivityQuestionsBinding
import com.fl.bloodpressure.helper.Helper
import com.fl.bloodpressure.helper.RemoteConfigValues
import com.fl.bloodpressure.interfaces.AdListener
import com.fl.bloodpressure.managers.AdsManager
import com.fl.bloodpressure.managers.AnalyticsManager
import com.fl.bloodpressure.managers.AppLovinManager
import com.fl.bloodpressure.model.ApiResponse.QuestionsResponse
import com.fl.bloodpressure.model.Questions
import com.google.gson.Gson
import java.io.IOException

/**
 * Common questions by topic (blood pressure, diabetes, BMI, heart rate), read from the topic's
 * JSON asset; a question expands to its answer. The header sets the font size and switches
 * between light and dark.
 */
class QuestionsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityQuestionsBinding
    private var questionAdapter: QuestionAdapter? = null
    private var questions: List<Questions> = emptyList()
    /**
     * The selected topic, passed to each new adapter and used in the expand analytics label.
     */
    private var type: String = TYPE_BLOOD
    /**
     * Only toggled by the switch button; it sets the list background and goes into every new
     * adapter.
     */
    private var darkTheme = false
    /**
     * Starting size, kept within MIN_FONT_SIZE..MAX_FONT_SIZE by changeFontSize and shown in
     * tvFontNo.
     */
    private var fontSize = 14

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuestionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsManager.getInstance().sendAnalytics("Opened", TAG)
        updateLanguage(this)

        binding.rvQs.layoutManager = LinearLayoutManager(this)
        binding.tvFontNo.text = fontSize.toString()
        clickListeners()
        loadAds()
        // The screen opens on the blood pressure topic, which also logs a tab event without a tap.
        selectTopic(TYPE_BLOOD)
    }

    private fun clickListeners() {
        binding.btnBack.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: btn_back")
            showInterstitial { finish() }
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: btn_back")
                showInterstitial { finish() }
            }
        })
        binding.clBlood.setOnClickListener { selectTopic(TYPE_BLOOD) }
        binding.clDiabetes.setOnClickListener { selectTopic(TYPE_DIABETES) }
        binding.clBmi.setOnClickListener { selectTopic(TYPE_BMI) }
        binding.clHeartRate.setOnClickListener { selectTopic(TYPE_HEART_RATE) }
        binding.btnIncrease.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: btn_increase")
            // Steps of 2: from 14 a tap gives 16, and from 30 it stays at 30.
            changeFontSize(fontSize + 2)
        }
        binding.btnDecrease.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: btn_decrease")
            changeFontSize(fontSize - 2)
        }
        binding.btnSwitchMode.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: btn_switch_mode")
            // A theme switch rebuilds the adapter, since the theme is a constructor argument.
            darkTheme = !darkTheme
            showQuestions()
        }
        binding.languageIcon.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: language_icon")
            val intent = Intent(this, SelectLanguageActivity::class.java)
            intent.putExtra("isFromStart", false)
            showInterstitial { startActivity(intent) }
        }
    }

    private fun changeFontSize(size: Int) {
        // The existing adapter is resized in place, not rebuilt.
        fontSize = size.coerceIn(MIN_FONT_SIZE, MAX_FONT_SIZE)
        binding.tvFontNo.text = fontSize.toString()
        questionAdapter?.changeFontSizes(fontSize)
    }

    /**
     * Marks the topic's tab and lists its questions.
     */
    private fun selectTopic(topic: String) {
        AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: tab $topic")
        type = topic
        // Each tab is its type, label and underline; only the matching tab is underlined and
        // colored with the theme color.
        val tabs = listOf(
            Triple(TYPE_BLOOD, binding.tvBlood, binding.viewBlood),
            Triple(TYPE_DIABETES, binding.tvDiabetes, binding.viewDiabetes),
            Triple(TYPE_BMI, binding.tvBmi, binding.viewBmi),
            Triple(TYPE_HEART_RATE, binding.tvHeartRate, binding.viewHeartRate)
        )
        for ((tabType, text, underline) in tabs) {
            val selected = tabType == topic
            underline.visibility = if (selected) View.VISIBLE else View.INVISIBLE
            text.setTextColor(ContextCompat.getColor(this, if (selected) R.color.themeColor else R.color.text_neutral_dark))
        }
        // readQuestions runs on the calling thread between showing and hiding the bar.
        binding.progressBar.visibility = View.VISIBLE
        // getValue throws for an unknown topic; only the four TYPE constants are passed in.
        questions = readQuestions(ASSETS.getValue(topic))
        binding.progressBar.visibility = View.GONE
        showQuestions()
    }

    private fun showQuestions() {
        binding.rvQs.setBackgroundColor(ContextCompat.getColor(this, if (darkTheme) R.color.black else R.color.white))
        // An empty list, such as from a missing asset, shows the empty state in place of the list.
        binding.qsEmptyState.visibility = if (questions.isEmpty()) View.VISIBLE else View.GONE
        binding.rvQs.visibility = if (questions.isEmpty()) View.GONE else View.VISIBLE
        // The adapter's callback ignores isLoaded and shows an interstitial with no follow-up
        // action.
        questionAdapter = QuestionAdapter(this, questions, object : AdListener {
            override fun onAdListener(isLoaded: Boolean) {
                AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: question_expand $type")
                showInterstitial { }
            }
        }, type, darkTheme)
        // The chosen size is applied to each new adapter, so a theme or topic change keeps it.
        questionAdapter?.changeFontSizes(fontSize)
        binding.rvQs.adapter = questionAdapter
    }

    /**
     * The questions of an asset in the form {"data":[{"question","answer"}]}; none when the asset
     * is missing.
     */
    private fun readQuestions(fileName: String): List<Questions> = try {
        // use closes the reader even if parsing throws; Gson gives null for empty input and the
        // data list is null-checked too, both becoming an empty list.
        assets.open(fileName).bufferedReader().use {
            Gson().fromJson(it, QuestionsResponse::class.java)?.data ?: emptyList()
        }
    } catch (e: IOException) {
        emptyList()
    }

    private fun loadAds() {
        // The slot is hidden with no network or with no ads, but a banner is still requested
        // below.
        if (!Helper.isNetworkAvailable(this) || AdsManager.getInstance().isEnabledNoAds) {
            binding.adQs.visibility = View.GONE
        }
        if (!RemoteConfigValues.getInstance().adMangerValue) {
            AdsManager.getInstance().loadBanner(this, binding.adQs, object : AdListener {
                override fun onAdListener(isLoaded: Boolean) {
                    // The AdsManager banner also hides the slot when it fails to load; the
                    // AppLovinManager branch has no such callback.
                    if (!isLoaded) binding.adQs.visibility = View.GONE
                }
            }, false)
        } else {
            AppLovinManager.getInstance().loadBannerAd(this, binding.adQs)
        }
    }

    companion object {
        private const val TAG = "QuestionsActivity"
        private const val MIN_FONT_SIZE = 10
        private const val MAX_FONT_SIZE = 30
        const val TYPE_BLOOD = "blood"
        const val TYPE_DIABETES = "diabetes"
        const val TYPE_BMI = "bmi"
        const val TYPE_HEART_RATE = "heart_rate"

        /**
         * The English questions asset of each topic.
         */
        private val ASSETS = mapOf(
            TYPE_BLOOD to "questions_bp.json",
            TYPE_DIABETES to "questions_bs.json",
            TYPE_BMI to "questions_bmi.json",
            TYPE_HEART_RATE to "questions_heart_rate.json"
        )
    }
}
