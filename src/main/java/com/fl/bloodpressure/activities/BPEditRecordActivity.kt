/*
 * Lets the user edit or delete one saved blood pressure reading that arrives as a serialized extra
 * in the launching intent. onCreate inflates the binding, starts a native ad load, fills the date,
 * time and three number pickers from the record, and then wires the click handlers. Picker changes
 * write into the activity fields, and systolic or diastolic changes re-run checkValue to redraw
 * the category indicator. Update builds a record carrying the old id and hands it to the view
 * model, then opens the result screen with it once an interstitial is dismissed. Back does the
 * same with the unchanged record, and delete removes it through the view model after a
 * confirmation dialog. A remote config flag picks between two ad providers at every ad step.
 */
package com.fl.bloodpressure.activities

import android.app.AlertDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.fl.bloodpressure.R
import com.fl.bloodpressure.Utils.DatePickerFragment
import com.fl.bloodpressure.Utils.updateLanguage
import com.fl.bloodpressure.databinding.ActivityEditRecordBinding
import com.fl.bloodpressure.helper.Helper
import com.fl.bloodpressure.helper.RemoteConfigValues
import com.fl.bloodpressure.interfaces.InterstitialAdsListener
import com.fl.bloodpressure.managers.AdsManager
import com.fl.bloodpressure.managers.AnalyticsManager
import com.fl.bloodpressure.managers.AppLovinManager
import com.fl.bloodpressure.model.BloodPressure
import com.fl.bloodpressure.viewmodels.ShowRecordViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Hilt generates the Hilt_BPEditRecordActivity base from this annotation; naming AppCompatActivity
 * here is the form used when the Hilt Gradle plugin does not rewrite the superclass.
 */
@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class BPEditRecordActivity : Hilt_BPEditRecordActivity() {
    // region ViewBinding
    private lateinit var binding: ActivityEditRecordBinding
    // endregion

    // region Members
    private var pulseValue: Int = 80
    /**
     * The defaults 119/79/80 are only shown when no record arrives; checkValue is not run for
     * them, so this code sets no indicator until a systolic or diastolic picker moves.
     */
    private var sysValue: Int = 119
    private var disValue: Int = 79

    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes.
     */
    private val viewModel: ShowRecordViewModel by viewModels<ShowRecordViewModel>()

    /**
     * Set only in initViews when the intent carries a record; back, update and delete all read it,
     * so they depend on that record having been passed, or the lateinit access throws.
     */
    internal lateinit var bpModel: BloodPressure
    // endregion

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AnalyticsManager.getInstance().sendAnalytics("Opened", "BPEditRecordActivity")
        updateLanguage(this)
        loadAds()
        initViews()
        clickListeners()
    }
    // endregion

    // region Initialization
    private fun initViews() {
        intent?.let {
            // On API 33 and up the typed getSerializableExtra overload is used; below it the
            // untyped call is cast with as?, so a missing extra or one of another type leaves
            // model null and the fields keep their defaults.
            val model: BloodPressure? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializableExtra(KEY_BLOOD_PRESSURE_RECORD, BloodPressure::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializableExtra(KEY_BLOOD_PRESSURE_RECORD) as? BloodPressure
                }

            model?.let {
                bpModel = model
                binding.apply {
                    // createTime goes into the time view and measureTime into the date view; the
                    // update handler reads its values back from these same views.
                    tvSelectedTime.text = it.createTime
                    tvSelectedDate.text = it.measureTime
                }

                sysValue = it.sys
                disValue = it.dia
                pulseValue = it.pul

                // Runs before the pickers are configured below; it reads only the fields, so the
                // indicator already reflects the stored values.
                checkValue()
            }
        }

        binding.apply {
            // Pulse picker
            npPulse.minValue = 20
            // Each picker spans 20 to 300 with wrapping, so scrolling past 300 returns to 20; the
            // value is assigned after the bounds so the stored reading lands inside that range.
            npPulse.maxValue = 300
            npPulse.value = pulseValue
            npPulse.wrapSelectorWheel = true
            // Pulse changes only update the field; the category ignores pulse, so checkValue is
            // not called here.
            npPulse.setOnValueChangedListener { _, _, newValue ->
                AnalyticsManager.getInstance().sendAnalytics("Clicked", "BPEditRecordActivity: Np_Pulse")
                pulseValue = newValue
            }

            // Systolic & Diastolic pickers
            npSis.minValue = 20
            npSis.maxValue = 300
            npDias.minValue = 20
            npDias.maxValue = 300
            npSis.value = sysValue
            npDias.value = disValue
            npSis.wrapSelectorWheel = true
            npDias.wrapSelectorWheel = true

            // Each systolic or diastolic change re-runs checkValue with both current values, so
            // the indicator follows every scroll step.
            npSis.setOnValueChangedListener { _, _, newValue ->
                AnalyticsManager.getInstance().sendAnalytics("Clicked", "BPEditRecordActivity: Np_Systolic")
                sysValue = newValue
                checkValue()
            }
            npDias.setOnValueChangedListener { _, _, newValue ->
                AnalyticsManager.getInstance().sendAnalytics("Clicked", "BPEditRecordActivity: Np_Diastolic")
                disValue = newValue
                checkValue()
            }
        }
    }
    // endregion

    // region Click Listeners
    private fun clickListeners() {
        binding.apply {
            ivDelete.setOnClickListener {
                AnalyticsManager.getInstance().sendAnalytics("Clicked", "BPEditRecordActivity: btn_Delete")
                deleteDialog()
            }

            contDate.setOnClickListener {
                AnalyticsManager.getInstance().sendAnalytics("Clicked", "BPEditRecordActivity: btn_Date")
                val datePickerFragment = DatePickerFragment()

                // Registering again on each tap replaces the earlier listener for the same key, so
                // handlers don't pile up; the listener is bound to this activity's lifecycle.
                supportFragmentManager.setFragmentResultListener("REQUEST_KEY", this@BPEditRecordActivity) { resultKey, bundle ->
                    if (resultKey == "REQUEST_KEY") {
                        // If the result lacks SELECTED_DATE, getString returns null and the date
                        // view shows empty text, which makes a later update show the toast.
                        val selectedDate = bundle.getString("SELECTED_DATE")
                        tvSelectedDate.text = selectedDate
                    }
                }

                datePickerFragment.show(supportFragmentManager, "DatePickerFragment")
            }

            contTime.setOnClickListener {
                AnalyticsManager.getInstance().sendAnalytics("Clicked", "BPEditRecordActivity: btn_Time")
                // The calendar starts at the current moment, so the dialog opens on the present
                // hour and minute in 24-hour mode; only hour and minute are formatted, so its date
                // part never matters.
                val calendar = Calendar.getInstance()
                val timeSetListener = TimePickerDialog.OnTimeSetListener { _, hour, minute ->
                    calendar.set(Calendar.HOUR_OF_DAY, hour)
                    calendar.set(Calendar.MINUTE, minute)
                    // HH:mm zero-pads in 24-hour form, e.g. hour 9 and minute 5 give 09:05.
                    val time = SimpleDateFormat("HH:mm").format(calendar.time)
                    binding.tvSelectedTime.text = time
                }

                TimePickerDialog(
                    this@BPEditRecordActivity,
                    timeSetListener,
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    true
                ).show()
            }

            ivBack.setOnClickListener {
                AnalyticsManager.getInstance().sendAnalytics("Clicked", "BPEditRecordActivity: btn_Back")
                AnalyticsManager.getInstance().sendAnalytics("closedBloodRecordActivity", "BPEditRecordActivity")
                // adMangerValue false uses AdsManager and true uses AppLovinManager; navigation
                // happens only inside onAdDismissed, so leaving this screen depends on that
                // callback firing.
                if (!RemoteConfigValues.getInstance().adMangerValue) {
                    AdsManager.getInstance().showInterstitialOnClickAction(this@BPEditRecordActivity, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            openDetailScreen(bpModel)
                            return
                        }
                    })
                } else {
                    AppLovinManager.getInstance().showInterstitialAdOnClickAction(this@BPEditRecordActivity, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            openDetailScreen(bpModel)
                            return
                        }
                    })
                }
            }

            // Registered with this activity as lifecycle owner and enabled from the start, so the
            // system back gesture is intercepted and follows the same path as the back icon,
            // forwarding the unchanged record.
            onBackPressedDispatcher.addCallback(this@BPEditRecordActivity, object : OnBackPressedCallback(true) {
                /**
                 * Shows an interstitial ad and then opens the detail screen for the current record.
                 */
                override fun handleOnBackPressed() {
                    AnalyticsManager.getInstance().sendAnalytics("Clicked", "BPEditRecordActivity: btn_Back")
                    if (!RemoteConfigValues.getInstance().adMangerValue) {
                        AdsManager.getInstance().showInterstitialOnClickAction(this@BPEditRecordActivity, object : InterstitialAdsListener {
                            override fun onAdDismissed() {
                                openDetailScreen(bpModel)
                                return
                            }
                        })
                    } else {
                        AppLovinManager.getInstance().showInterstitialAdOnClickAction(this@BPEditRecordActivity, object : InterstitialAdsListener {
                            override fun onAdDismissed() {
                                openDetailScreen(bpModel)
                                return
                            }
                        })
                    }
                }
            })

            updateRecord.setOnClickListener {
                AnalyticsManager.getInstance().sendAnalytics("Clicked", "BPEditRecordActivity: btn_Update_Record")
                // Date and time are read back from the views, so whatever the pickers last wrote
                // there is what gets saved.
                val msrDate = binding.tvSelectedDate.text.toString()
                val msrTime = binding.tvSelectedTime.text.toString()

                // A blank date or time stops the update and shows a toast instead.
                if (msrDate.isNotBlank() && msrTime.isNotBlank()) {
                    val model = BloodPressure(
                        sys = sysValue,
                        dia = disValue,
                        pul = pulseValue,
                        measureTime = msrDate,
                        createTime = msrTime
                    )

                    // Copying the existing id makes this an edit of the stored record rather than
                    // a new one; the id is then handed to the view model as a string.
                    model.id = bpModel.id

                    viewModel.update(
                        id = "${model.id}",
                        newsys = model.sys,
                        newdis = model.dia,
                        newpuls = model.pul,
                        newTime = model.measureTime,
                        newDate = model.createTime
                    )

                    // The new model, not bpModel, is forwarded so the result screen shows the
                    // edited values; the view model update is started before the ad is shown, not
                    // after it closes.
                    if (!RemoteConfigValues.getInstance().adMangerValue) {
                        AdsManager.getInstance().showInterstitialOnClickAction(this@BPEditRecordActivity, object : InterstitialAdsListener {
                            override fun onAdDismissed() {
                                openDetailScreen(model)
                                return
                            }
                        })
                    } else {
                        AppLovinManager.getInstance().showInterstitialAdOnClickAction(this@BPEditRecordActivity, object : InterstitialAdsListener {
                            override fun onAdDismissed() {
                                openDetailScreen(model)
                                return
                            }
                        })
                    }
                } else {
                    Toast.makeText(this@BPEditRecordActivity, resources.getString(R.string.set_time_or_date), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    // endregion

    // region Navigation
    /**
     * Navigates to the [BloodPressureResultActivity] screen and finishes the current activity.
     *
     * @param model The selected blood pressure record model.
     */
    internal fun openDetailScreen(model: BloodPressure) {
        // The record travels under the same key this screen reads in initViews; finish takes this
        // screen off the back stack so back from the result screen does not return here.
        startActivity(
            Intent(
                this@BPEditRecordActivity,
                BloodPressureResultActivity::class.java
            ).putExtra(KEY_BLOOD_PRESSURE_RECORD, model)
        )
        finish()
    }
    // endregion

    // region Helpers
    private fun checkValue() {
        // Branches are tried top to bottom and the first match wins, so order settles overlaps.
        // Each branch shows one indicator, hides the other five, and sets the status label and
        // range text.
        when {
            // Either value in its low band is enough, even when the other is high: 85/95 matches
            // here through the systolic value before any later branch is tested.
            sysValue in 20..89 || disValue in 20..59 -> {
                binding.apply {
                    ivIndicatorLow.visibility = View.VISIBLE
                    ivIndicatorNormal.visibility = View.INVISIBLE
                    ivIndicatorElevated.visibility = View.INVISIBLE
                    ivIndicatorHigh1.visibility = View.INVISIBLE
                    ivIndicatorHigh2.visibility = View.INVISIBLE
                    ivIndicatorHigh3.visibility = View.INVISIBLE
                    tvBpStatus.text = resources.getString(R.string.low)
                    tvRangeStatus.text = "SYS < 89 or DIA < 59"

                }
            }

            // Both values must be in range, e.g. 110/70; 110/82 fails here, fails elevated too,
            // and falls to stage 1 through its diastolic value.
            sysValue in 90..119 && disValue in 60..79 -> {
                binding.apply {
                    ivIndicatorLow.visibility = View.INVISIBLE
                    ivIndicatorNormal.visibility = View.VISIBLE
                    ivIndicatorElevated.visibility = View.INVISIBLE
                    ivIndicatorHigh1.visibility = View.INVISIBLE
                    ivIndicatorHigh2.visibility = View.INVISIBLE
                    ivIndicatorHigh3.visibility = View.INVISIBLE
                    tvBpStatus.text = resources.getString(R.string.normal)
                    tvRangeStatus.text = "SYS 90-119 and DIA 60-79"
                }
            }

            // The diastolic lower bound is 60, as for normal, so 125/60 is elevated.
            sysValue in 120..129 && disValue in 60..79 -> {
                binding.apply {
                    ivIndicatorLow.visibility = View.INVISIBLE
                    ivIndicatorNormal.visibility = View.INVISIBLE
                    ivIndicatorElevated.visibility = View.VISIBLE
                    ivIndicatorHigh1.visibility = View.INVISIBLE
                    ivIndicatorHigh2.visibility = View.INVISIBLE
                    ivIndicatorHigh3.visibility = View.INVISIBLE
                    tvBpStatus.text = resources.getString(R.string.elevated)
                    tvRangeStatus.text = "SYS 120-129 and DIA 60-79"
                }
            }

            (sysValue in 130..139 || disValue in 80..89) && disValue < 90 && sysValue < 140 -> {
                // Reached when either value is in its stage 1 band and neither has reached stage
                // 2, e.g. 125/85 through the diastolic value or 135/75 through the systolic value.
                binding.apply {
                    ivIndicatorLow.visibility = View.INVISIBLE
                    ivIndicatorNormal.visibility = View.INVISIBLE
                    ivIndicatorElevated.visibility = View.INVISIBLE
                    ivIndicatorHigh1.visibility = View.VISIBLE
                    ivIndicatorHigh2.visibility = View.INVISIBLE
                    ivIndicatorHigh3.visibility = View.INVISIBLE
                    tvBpStatus.text = resources.getString(R.string.hypertension_stage_1)
                    tvRangeStatus.text = "SYS 130-139 or DIA 80-89"
                }
            }

            // Either value alone is enough while neither passes the crisis bound. For example,
            // 150/85 lands here through the systolic value.
            (sysValue in 140..180 || disValue in 90..120) && sysValue <= 180 && disValue <= 120 -> {
                binding.apply {
                    ivIndicatorLow.visibility = View.INVISIBLE
                    ivIndicatorNormal.visibility = View.INVISIBLE
                    ivIndicatorElevated.visibility = View.INVISIBLE
                    ivIndicatorHigh1.visibility = View.INVISIBLE
                    ivIndicatorHigh2.visibility = View.VISIBLE
                    ivIndicatorHigh3.visibility = View.INVISIBLE
                    tvBpStatus.text = resources.getString(R.string.hypertension_stage_2)
                    tvRangeStatus.text = "SYS 140-180 or DIA 90-120"
                }
            }

            // Either value past its limit is enough. For example, 200/70 lands here.
            sysValue > 180 || disValue > 120 -> {
                binding.apply {
                    ivIndicatorLow.visibility = View.INVISIBLE
                    ivIndicatorNormal.visibility = View.INVISIBLE
                    ivIndicatorElevated.visibility = View.INVISIBLE
                    ivIndicatorHigh1.visibility = View.INVISIBLE
                    ivIndicatorHigh2.visibility = View.INVISIBLE
                    ivIndicatorHigh3.visibility = View.VISIBLE
                    tvBpStatus.text = resources.getString(R.string.high)
                    tvRangeStatus.text = "SYS > 180 or DIA > 120"
                }
            }
        }
    }
    // endregion

    // region Ads
    private fun loadAds() {
        // Offline only hides the ad container; the provider load below is still called either way.
        val isConnected = Helper.isNetworkAvailable(this@BPEditRecordActivity)

        if (!isConnected) {
            binding.clAd.visibility = View.GONE
        }

        // With no-ads enabled both the shimmer placeholder and the ad container are hidden, yet
        // the native ad load below still runs.
        if (AdsManager.getInstance().isEnabledNoAds) {
            binding.apply {
                shimmerViewContainer.visibility = View.GONE
                clAd.visibility = View.GONE
            }
        }

        if (!RemoteConfigValues.getInstance().adMangerValue) {
            AdsManager.getInstance().loadNative(
                binding.adViewSettings,
                layoutInflater,
                R.layout.native_ad_without_media_layout
            )
        } else {
            AppLovinManager.getInstance().loadNativeAd(
                this@BPEditRecordActivity,
                binding.adViewSettings,
                R.layout.applovin_native_banner
            ) 
        }

        // The shimmer placeholder is hidden after a fixed 4000 ms whether or not an ad has loaded
        // by then.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.shimmerViewContainer.visibility = View.GONE
        }, 4000)
    }
    // endregion

    // region Delete Dialog
    private fun deleteDialog() {
        // Inflated with a null parent because the dialog supplies the window; the banner is loaded
        // only when the layout contains ad_Frame.
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_delete, null)
        val adFrame = view.findViewById<FrameLayout>(R.id.ad_Frame)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tvYes = view.findViewById<TextView>(R.id.tv_yes)
        if (adFrame != null) {
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance().loadAdaptiveBanner(this@BPEditRecordActivity, adFrame)
            } else {
                AppLovinManager.getInstance().loadMRECAd(this@BPEditRecordActivity, adFrame)
            }
        }

        // The transparent window background lets the inflated layout draw its own shape instead of
        // the default dialog frame.
        val alert = AlertDialog.Builder(this).create().apply {
            window?.setBackgroundDrawableResource(com.google.android.material.R.color.mtrl_btn_transparent_bg_color)
            setView(view)
            show()
        }

        // Deletion and finish wait for onAdDismissed, while the analytics event at the end of this
        // handler is sent at once, before the ad closes.
        tvYes.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "BPEditRecordActivity: btn_Delete_Yes")
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance().showInterstitialOnClickAction(this@BPEditRecordActivity, object : InterstitialAdsListener {
                    override fun onAdDismissed() {
                        viewModel.delRecord(bpModel)
                        finish()
                        return
                    }
                })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(this@BPEditRecordActivity, object : InterstitialAdsListener {
                    override fun onAdDismissed() {
                        viewModel.delRecord(bpModel)
                        finish()
                        return
                    }
                })
            }

            AnalyticsManager.getInstance().sendAnalytics("clickedDeleteBPRecord", "BloodPressureResultActivity")
        }

        tvCancel.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "BPEditRecordActivity: btn_Delete_No")
            alert.dismiss()
        }
    }
    // endregion

    // region Companion
    companion object {
        const val TAG = "BPEditRecordActivity"

        /**
         * Shared by initViews and openDetailScreen, so the extra name matches both when reading
         * the record and when forwarding it.
         */
        const val KEY_BLOOD_PRESSURE_RECORD = "Key_Blood_Pressure_Record"
    }
    // endregion
}
