/*
 * Keeps the three picker values in fields; each systolic or diastolic change re-runs checkValue,
 * which takes level, text, color and range from BloodPressureResultActivity's companion, so both
 * screens agree. Date and time live only in their TextViews, filled with now at start and
 * overwritten by the date fragment's result or the time dialog. Save reads those texts back,
 * inserts the record through NewRecordViewModel in lifecycleScope, takes the new id from it and
 * passes the record to the result screen. Leaving by back or after save always waits for the
 * interstitial to be dismissed.
 */
package com.fl.bloodpressure.activities

import android.annotation.SuppressLint
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import BloodPressureLevel
import com.fl.bloodpressure.R
import com.fl.bloodpressure.Utils.DatePickerFragment
import com.fl.bloodpressure.Utils.updateLanguage
import com.fl.bloodpressure.databinding.ActivityNewRecordBinding
import com.fl.bloodpressure.managers.AnalyticsManager
import com.fl.bloodpressure.model.BloodPressure
import com.fl.bloodpressure.viewmodels.NewRecordViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * Records a new blood pressure reading (systolic, diastolic, pulse, date and time) with its live
 * level, saves it, and opens its result screen.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class BloodPressureRecordActivity : Hilt_BloodPressureRecordActivity() {

    private lateinit var binding: ActivityNewRecordBinding
    private val viewModel: NewRecordViewModel by viewModels()

    /**
     * Picker values; the defaults 119 over 79 fall inside NORMAL (90..119 and 60..79), so the
     * screen opens on that level.
     */
    private var sysValue: Int = 119
    private var disValue: Int = 79
    private var pulseValue: Int = 80

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsManager.getInstance().sendAnalytics("Opened", TAG)
        updateLanguage(this)
        loadNativeAd(binding.clAd, binding.shimmerViewContainer, binding.adViewSettings)
        initViews()
        clickListeners()
    }

    @SuppressLint("SimpleDateFormat")
    private fun initViews() {
        binding.apply {
            // Bounds come before values and wrapping: setValue clamps to the current bounds, and
            // changing the bounds recomputes wrapping.
            npSis.minValue = 20
            npSis.maxValue = 300
            npDias.minValue = 20
            npDias.maxValue = 300
            npPulse.minValue = 20
            npPulse.maxValue = 300
            npSis.value = sysValue
            npDias.value = disValue
            npPulse.value = pulseValue
            npSis.wrapSelectorWheel = true
            npDias.wrapSelectorWheel = true
            npPulse.wrapSelectorWheel = true

            // Systolic and diastolic changes re-run checkValue so the level follows the pickers
            // live; pulse only stores its value, as the level ignores it.
            npSis.setOnValueChangedListener { _, _, newValue ->
                AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: Np_Systolic")
                sysValue = newValue
                checkValue()
            }
            npDias.setOnValueChangedListener { _, _, newValue ->
                AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: Np_Diastolic")
                disValue = newValue
                checkValue()
            }
            npPulse.setOnValueChangedListener { _, _, newValue ->
                AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: Np_Pulse")
                pulseValue = newValue
            }

            // Date and time default to now, in the formats the pickers write.
            val calendar = Calendar.getInstance()
            tvSelectedDate.text = SimpleDateFormat("dd-MM-yyyy").format(calendar.time)
            tvSelectedTime.text = SimpleDateFormat("HH:mm").format(calendar.time)
        }
        // Runs once with the defaults so the level shows before the first pick.
        checkValue()
    }

    @SuppressLint("SimpleDateFormat")
    private fun clickListeners() {
        binding.ivBack.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: btn_back")
            showInterstitial { finish() }
        }
        // Owned by this activity, so it is dropped on destroy; it replaces the default back, which
        // would finish without an interstitial.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: btn_back")
                showInterstitial { finish() }
            }
        })
        binding.contDate.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: btn_Date")
            // Registering again on each tap replaces the earlier listener for this key, so a
            // result updates the date once.
            supportFragmentManager.setFragmentResultListener("REQUEST_KEY", this) { resultKey, bundle ->
                if (resultKey == "REQUEST_KEY") {
                    // A result without SELECTED_DATE sets null, which shows as empty and makes
                    // save stop with the set_time_or_date toast.
                    binding.tvSelectedDate.text = bundle.getString("SELECTED_DATE")
                }
            }
            DatePickerFragment().show(supportFragmentManager, "DatePickerFragment")
        }
        binding.contTime.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: btn_Time")
            // A fresh calendar per tap: the dialog opens at the current time, not the last pick,
            // and the final true selects 24-hour mode to match HH:mm.
            val calendar = Calendar.getInstance()
            TimePickerDialog(
                this,
                { _, hour, minute ->
                    calendar.set(Calendar.HOUR_OF_DAY, hour)
                    calendar.set(Calendar.MINUTE, minute)
                    binding.tvSelectedTime.text = SimpleDateFormat("HH:mm").format(calendar.time)
                },
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                true
            ).show()
        }
        binding.saveRecord.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: btn_Save_record")
            insertBloodPressure()
        }
    }

    /**
     * Builds the record from the picker fields and the two texts and inserts it; a blank date or
     * time stops here with a toast and nothing saved.
     */
    private fun insertBloodPressure() {
        val date = binding.tvSelectedDate.text.toString()
        val time = binding.tvSelectedTime.text.toString()
        if (date.isBlank() || time.isBlank()) {
            Toast.makeText(this, resources.getString(R.string.set_time_or_date), Toast.LENGTH_SHORT).show()
            return
        }
        // measureTime holds the date and createTime the time, as BPEditRecordActivity reads them.
        val bloodPressure = BloodPressure(
            sys = sysValue,
            dia = disValue,
            pul = pulseValue,
            measureTime = date,
            createTime = time
        )
        // Disabled first so a second tap cannot insert the same reading twice; nothing enables it
        // again, as the screen leaves after the interstitial.
        binding.saveRecord.isEnabled = false
        // Tied to lifecycleScope: if the activity is destroyed during the insert, the coroutine is
        // cancelled and goToNextActivity is not reached.
        lifecycleScope.launch {
            viewModel.insertBloodPressure(bloodPressure)
            // insertBloodPressure has published the new row id by the time it returns.
            bloodPressure.id = viewModel.bloodPressure.value ?: 0
            goToNextActivity(bloodPressure)
        }
    }

    /**
     * Opens the result screen with the saved record after the interstitial, and leaves the form.
     */
    internal fun goToNextActivity(bloodPressure: BloodPressure) {
        val intent = Intent(this, BloodPressureResultActivity::class.java)
        intent.putExtra(BloodPressureResultActivity.KEY_BLOOD_PRESSURE_RECORD, bloodPressure)
        // Finishing after startActivity takes the form off the back stack, so back from the result
        // does not return here.
        showInterstitial {
            startActivity(intent)
            finish()
        }
    }

    /**
     * Shows the level of the picked reading: its indicator, name and reference range.
     */
    private fun checkValue() {
        // Example: 125 over 85 passes the ELEVATED systolic band but not its 60..79 diastolic one,
        // so it lands in HIGH_LEVEL_1; one indicator is visible, none when the level is null.
        val level = BloodPressureResultActivity.levelOf(sysValue, disValue)
        binding.apply {
            ivIndicatorLow.visibility = if (level == BloodPressureLevel.LOW) View.VISIBLE else View.INVISIBLE
            ivIndicatorNormal.visibility = if (level == BloodPressureLevel.NORMAL) View.VISIBLE else View.INVISIBLE
            ivIndicatorElevated.visibility = if (level == BloodPressureLevel.ELEVATED) View.VISIBLE else View.INVISIBLE
            ivIndicatorHigh1.visibility = if (level == BloodPressureLevel.HIGH_LEVEL_1) View.VISIBLE else View.INVISIBLE
            ivIndicatorHigh2.visibility = if (level == BloodPressureLevel.HIGH_LEVEL_2) View.VISIBLE else View.INVISIBLE
            ivIndicatorHigh3.visibility = if (level == BloodPressureLevel.HIGH_LEVEL_3) View.VISIBLE else View.INVISIBLE
            tvBpStatus.text = getString(BloodPressureResultActivity.levelText(level))
            tvBpStatus.setTextColor(ContextCompat.getColor(this@BloodPressureRecordActivity, BloodPressureResultActivity.levelColor(level)))
            tvRangeStatus.text = getString(BloodPressureResultActivity.rangeText(level))
        }
    }

    companion object {
        private const val TAG = "BloodPressureRecordActivity"
    }
}
