/*
 * The chosen code lives in the companion's selected, a static field shared with LanguagesAdapter.
 * onCreate seeds it from the saved pref, the adapter's OnSelectLanguage callback overwrites it as
 * rows are tapped, and done() reads it back. Nothing is written to prefs until Done, so Back
 * leaves the saved language as it was. Back and Done both run their navigation inside the block
 * given to showInterstitial, so the screen closes only when that block runs.
 */
package com.fl.bloodpressure.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.fl.bloodpressure.R
import com.fl.bloodpressure.Utils.SharedPrefHelper
import com.fl.bloodpressure.Utils.updateLanguage
import com.fl.bloodpressure.adapters.LanguagesAdapter
import com.fl.bloodpressure.databinding.ActivitySelectLanguageBinding
import com.fl.bloodpressure.managers.AnalyticsManager
import com.fl.bloodpressure.model.LanguageModel

/**
 * Lists the languages the app has texts for, marks the saved one, and Done saves the choice as
 * pref "locale" and applies it: from the start (isFromStart) it goes on to onboarding, otherwise
 * back to the screen it came from.
 */
class SelectLanguageActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySelectLanguageBinding
    /**
     * Read once from the starting intent; it hides Back and decides in done() whether onboarding
     * is opened.
     */
    private var isFromStart = false

    /**
     * Each language under its own name, with the locale code the screens switch on.
     */
    private val languagesList = arrayListOf(
        LanguageModel("English", "en"),
        LanguageModel("العربية", "ar"),
        LanguageModel("Français", "fr"),
        LanguageModel("Español", "es"),
        LanguageModel("한국어", "ko"),
        LanguageModel("Polski", "pl"),
        LanguageModel("Português", "pt"),
        LanguageModel("Русский", "ru"),
        LanguageModel("Nederlands", "nl"),
        LanguageModel("Italiano", "it"),
        LanguageModel("中文", "zh"),
        LanguageModel("日本語", "ja")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate and before the layout is inflated, so whatever it applies
        // is already in place when the screen's texts are loaded.
        updateLanguage(this)
        super.onCreate(savedInstanceState)
        binding = ActivitySelectLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsManager.getInstance().sendAnalytics("Opened", TAG)

        isFromStart = intent.getBooleanExtra("isFromStart", false)
        // The saved language is marked; with none saved, English.
        selected = SharedPrefHelper.readString(LOCALE).ifEmpty { "en" }

        binding.languagesRecyclerview.layoutManager = LinearLayoutManager(this)
        // The callback only updates selected, so tapping a row never saves or applies anything by
        // itself.
        binding.languagesRecyclerview.adapter = LanguagesAdapter(this, true, languagesList,
            object : LanguagesAdapter.CallBacks {
                override fun OnSelectLanguage(langCode: String) {
                    selected = langCode
                }
            })

        // From the start there is no screen to go back to.
        if (isFromStart) binding.btnBack.visibility = View.GONE
        binding.btnBack.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: btn_back")
            showInterstitial { finish() }
        }
        binding.btnDone.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: btn_done $selected")
            done()
        }
        loadNativeAd(binding.clAd, binding.shimmerViewContainer, binding.addView)
    }

    private fun done() {
        val code = selected
        // onCreate always leaves a non-empty code here, so the toast shows only if selected was
        // later set empty or null.
        if (code.isNullOrEmpty()) {
            Toast.makeText(this, getString(R.string.please_select_langauge), Toast.LENGTH_SHORT).show()
            return
        }
        // updateLanguage takes only the activity, so the new code can reach it only through shared
        // state such as this pref; that is why the write comes first.
        SharedPrefHelper.writeString(LOCALE, code)
        updateLanguage(this)
        showInterstitial {
            if (isFromStart) {
                val intent = Intent(this, OnBoardingActivity::class.java)
                intent.putExtra("isFromStart", true)
                // CLEAR_TOP drops any screens above an existing onboarding screen in the task;
                // finish() below closes this screen in both branches.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
            finish()
        }
    }

    companion object {
        private const val TAG = "SelectLanguageActivity"
        private const val LOCALE = "locale"

        /**
         * The language picked in the list and not yet saved; LanguagesAdapter marks it.
         */
        var selected: String? = null
    }
}
