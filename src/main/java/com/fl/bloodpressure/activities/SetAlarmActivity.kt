/*
 * The screen works on shared state: hour and minute hold the chosen time in 24-hour form, days
 * holds the ticked weekdays, and type holds the reminder kind. initViews seeds the time from the
 * clock, and the time picker and day boxes change it. saveReminder reads it all at once: it
 * schedules one alarm per ticked day through Helper.setAlarm and collects the codes that call
 * returns. It then hands one AlarmData to the view model before leaving through the interstitial.
 */
package com.fl.bloodpressure.activities

import android.annotation.SuppressLint
import android.app.TimePickerDialog
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.fl.bloodpressure.R
import com.fl.bloodpressure.Utils.updateLanguage
import com.fl.bloodpressure.databinding.ActivitySetAlarmBinding
import com.fl.bloodpressure.helper.Helper
import com.fl.bloodpressure.managers.AnalyticsManager
import com.fl.bloodpressure.model.AlarmData
import com.fl.bloodpressure.viewmodels.NewRecordViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Adds a weekly reminder of the kind in extra "type" ("Blood Pressure", "Sugar Test",
 * "Weight & BMI" or "Heart Rate"): a time, a note and the weekdays it rings on. Save sets each
 * chosen day's alarm and stores the reminder with the alarms' codes.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SetAlarmActivity : Hilt_SetAlarmActivity() {

    private lateinit var binding: ActivitySetAlarmBinding
    private val viewModel: NewRecordViewModel by viewModels()

    /**
     * Kept when the starting intent has no "type" extra.
     */
    private var type: String = "Blood Pressure"
    /**
     * These are 24-hour values (hour 0 to 23, minute 0 to 59), read by timeText, daysUntil and
     * saveReminder.
     */
    private var hour = 0
    private var minute = 0

    /**
     * The chosen weekdays by Calendar.DAY_OF_WEEK (SUNDAY = 1 .. SATURDAY = 7).
     */
    private val days = BooleanArray(8)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetAlarmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsManager.getInstance().sendAnalytics("Opened", TAG)
        updateLanguage(this)
        loadNativeAd(binding.clAd, binding.shimmerViewContainer, binding.adView)
        initViews()
        clickListeners()
    }

    @SuppressLint("SimpleDateFormat")
    private fun initViews() {
        type = intent.getStringExtra("type") ?: type
        // Only the header and picture depend on type; an unknown value gets the blood pressure
        // look but is still stored unchanged as the reminder's name.
        when (type) {
            "Sugar Test" -> {
                binding.tvName.text = getString(R.string.sugar_reminder)
                binding.ivAlarmImage.setImageResource(R.drawable.ic_sugar_alarm)
            }
            "Weight & BMI" -> {
                binding.tvName.text = getString(R.string.bmi_reminder)
                binding.ivAlarmImage.setImageResource(R.drawable.ic_bmi_alarm)
            }
            "Heart Rate" -> {
                binding.tvName.text = getString(R.string.heart_rate_reminder)
                binding.ivAlarmImage.setImageResource(R.drawable.ic_bp_alarm)
            }
            else -> {
                binding.tvName.text = getString(R.string.blood_reminder)
                binding.ivAlarmImage.setImageResource(R.drawable.ic_bp_alaram_)
            }
        }
        // The reminder starts from today at the current time until another time is picked.
        val calendar = Calendar.getInstance()
        hour = calendar.get(Calendar.HOUR_OF_DAY)
        minute = calendar.get(Calendar.MINUTE)
        // Today's date is only shown; AlarmData below carries no date, since the reminder repeats
        // on weekdays.
        binding.tvSelectedDateEdit.text = SimpleDateFormat("dd-MM-yyyy").format(calendar.time)
        binding.tvSelectedTimeEdit.text = timeText()
    }

    @SuppressLint("SimpleDateFormat")
    private fun timeText(): String {
        // This builds a calendar for today with the chosen hour and minute, used only to format
        // them: in an English locale, hour 14 and minute 5 give "02:05 PM".
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        return SimpleDateFormat("hh:mm a").format(calendar.time)
    }

    private fun clickListeners() {
        binding.ivBack.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: btn_back")
            showInterstitial { finish() }
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: btn_back")
                showInterstitial { finish() }
            }
        })
        binding.contTimeEdit.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: btn_time")
            // The picker opens at the current choice in its 12-hour view (false), yet it still
            // reports the hour as 0 to 23, which is the form hour keeps.
            TimePickerDialog(this, { _, pickedHour, pickedMinute ->
                hour = pickedHour
                minute = pickedMinute
                binding.tvSelectedTimeEdit.text = timeText()
            }, hour, minute, false).show()
        }
        val boxes = listOf(
            Calendar.SUNDAY to binding.cbSunday,
            Calendar.MONDAY to binding.cbMonday,
            Calendar.TUESDAY to binding.cbTuesday,
            Calendar.WEDNESDAY to binding.cbWednesday,
            Calendar.THURSDAY to binding.cbThursday,
            Calendar.FRIDAY to binding.cbFriday,
            Calendar.SATURDAY to binding.cbSaturday
        )
        for ((day, box) in boxes) {
            // Each box carries its Calendar constant, so days is indexed the same way daysUntil
            // and AlarmData read it.
            box.setOnClickListener { toggleDay(day, box) }
        }
        binding.saveRecord.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: btn_save")
            saveReminder()
        }
        binding.btnSave.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: btn_save")
            saveReminder()
        }
    }

    private fun toggleDay(day: Int, box: ImageView) {
        // A tap flips the day and swaps the picture: a ticked day shows ic_checkbox_fill and an
        // unticked one shows ic_check_box.
        days[day] = !days[day]
        box.setImageResource(if (days[day]) R.drawable.ic_checkbox_fill else R.drawable.ic_check_box)
    }

    /**
     * Days from today until the next ringing on that weekday at the reminder's time: 0 when it is
     * still ahead today, 7 when today's time has passed.
     */
    private fun daysUntil(day: Int): Int {
        val now = Calendar.getInstance()
        // Adding 7 before % keeps the result in 0..6: for Monday (2) seen on a Friday (6) it is (2
        // - 6 + 7) % 7 = 3.
        var addition = (day - now.get(Calendar.DAY_OF_WEEK) + 7) % 7
        val alarmMinutes = hour * 60 + minute
        val nowMinutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
        // Both times are compared in minutes since midnight; an alarm set for this very minute
        // counts as passed and moves a week on.
        if (addition == 0 && alarmMinutes <= nowMinutes) addition = 7
        return addition
    }

    private fun saveReminder() {
        if (days.none { it }) {
            Toast.makeText(this, getString(R.string.choose_days), Toast.LENGTH_SHORT).show()
            return
        }
        // Each chosen day gets its own alarm; the code of each is stored to cancel it later.
        val codes = IntArray(8)
        for (day in Calendar.SUNDAY..Calendar.SATURDAY) {
            if (days[day]) {
                // Codes are drawn from 100..999, so they never equal the 0 of an unused slot. The
                // loop redraws until the code differs from every value already in codes, which
                // covers only this reminder's days.
                var code = (100..999).random()
                while (code in codes) code = (100..999).random()
                // The value kept is what Helper.setAlarm returns, not necessarily the code that
                // was drawn.
                codes[day] = Helper.setAlarm(this, daysUntil(day), code, hour, minute, type)
            }
        }
        val alarmData = AlarmData(
            hour = hour,
            minute = minute,
            name = type,
            time = timeText(),
            notes = binding.etNotes.text.toString(),
            sunday = days[Calendar.SUNDAY],
            monday = days[Calendar.MONDAY],
            tuesday = days[Calendar.TUESDAY],
            wednesday = days[Calendar.WEDNESDAY],
            thursday = days[Calendar.THURSDAY],
            friday = days[Calendar.FRIDAY],
            saturday = days[Calendar.SATURDAY],
            sundayCode = codes[Calendar.SUNDAY],
            mondayCode = codes[Calendar.MONDAY],
            tuesdayCode = codes[Calendar.TUESDAY],
            wednesdayCode = codes[Calendar.WEDNESDAY],
            thursdayCode = codes[Calendar.THURSDAY],
            fridayCode = codes[Calendar.FRIDAY],
            saturdayCode = codes[Calendar.SATURDAY]
        )
        viewModel.insertAlarmRecord(alarmData)
        // Both save buttons are disabled so that a second tap while the interstitial shows cannot
        // schedule the alarms and insert the record again.
        binding.saveRecord.isEnabled = false
        binding.btnSave.isEnabled = false
        showInterstitial { finish() }
    }

    companion object {
        private const val TAG = "SetAlarmActivity"
    }
}
