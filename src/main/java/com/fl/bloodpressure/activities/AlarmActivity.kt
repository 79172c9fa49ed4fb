/*
 * Shows the user's reminder alarms and lets them add a reminder type, switch single weekdays on or
 * off, and delete a reminder. Each add-type button and both back paths first show an interstitial
 * from AdsManager or AppLovinManager, chosen by RemoteConfigValues.adMangerValue, and act only in
 * its onAdDismissed callback. Rows come from the view model's alarmRecordList LiveData through
 * AlarmRecordAdapter, whose tap and delete callbacks return here as onRecordClicked and
 * onRecordDeleted. Each weekday of an AlarmData keeps an on/off flag and the code Helper.setAlarm
 * returned, and cancelAlarm needs that stored code to find the scheduled broadcast.
 */
package com.fl.bloodpressure.activities

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fl.bloodpressure.R
import com.fl.bloodpressure.Utils.updateLanguage
import com.fl.bloodpressure.adapters.AlarmRecordAdapter
import com.fl.bloodpressure.databinding.ActivityAlarmBinding
import com.fl.bloodpressure.helper.AlarmReceiver
import com.fl.bloodpressure.helper.Helper
import com.fl.bloodpressure.helper.RemoteConfigValues
import com.fl.bloodpressure.interfaces.InterstitialAdsListener
import com.fl.bloodpressure.interfaces.OnRecordClickListener
import com.fl.bloodpressure.managers.AdsManager
import com.fl.bloodpressure.managers.AnalyticsManager
import com.fl.bloodpressure.managers.AppLovinManager
import com.fl.bloodpressure.model.AlarmData
import com.fl.bloodpressure.viewmodels.ShowRecordViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.launch

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class AlarmActivity : Hilt_AlarmActivity(), OnRecordClickListener {

    /**
     * Obtained through viewModels(), so this activity keeps the same ShowRecordViewModel instance
     * across configuration changes. Every read and write of alarm records goes through it.
     */
    private val viewModel: ShowRecordViewModel by viewModels()
    /**
     * Holds the Calendar from the most recent scheduling step. updateDataInDB replaces it with a
     * fresh instance before reading the current weekday and time, so an older value never feeds an
     * offset.
     */
    var cal: Calendar = Calendar.getInstance()

    /**
     * Assigned at the start of onCreate. Every listener, loadAds and the adapter observer read it,
     * so none of them may run before that assignment.
     */
    lateinit var binding: ActivityAlarmBinding
    /**
     * Created in initViews, which must run before initData, because the LiveData observer submits
     * data to this adapter.
     */
    lateinit var recordAdapter: AlarmRecordAdapter

    //region Lifecycle Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlarmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsManager.getInstance().sendAnalytics( "Opened","AlarmActivity")
        updateLanguage(this)
      loadAds()

        // From API 31 the add button goes through the exact-alarm check, which either opens the
        // type panel or sends the user to the system settings screen. Older versions open the
        // panel straight away.
        binding.ivAdd.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                checkAlarmPermissions()
            } else {
                showReminderTypePanel()
            }
        }
        // Undoes showReminderTypePanel: the panel hides and the add button comes back.
        binding.ivClos.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked","AlarmActivity: btn_close")
            binding.clAddLayout.visibility = GONE
            binding.ivAdd.visibility = VISIBLE
        }
        binding.ivBack.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics( "Clicked","AlarmActivity: btn_back")
            // A false adMangerValue picks AdsManager and a true one picks AppLovinManager. The
            // same test is repeated for every interstitial here and for the native ad in loadAds.
            if (!RemoteConfigValues.getInstance().adMangerValue) {

                AdsManager.getInstance().showInterstitialOnClickAction(this@AlarmActivity, object : InterstitialAdsListener {
                    override fun onAdDismissed() {
                        finish()
                    }
                })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(this@AlarmActivity, object : InterstitialAdsListener {
                    override fun onAdDismissed() {
                        finish()
                    }
                })
            }         }
        // Built once in onCreate and reused for each click. The four intents differ only in the
        // "type" string extra that SetAlarmActivity receives.
        val addBloodPressure = Intent(this, SetAlarmActivity::class.java)
        addBloodPressure.putExtra("type", "Blood Pressure")
        binding.ivBloodPressure.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics( "Clicked","AlarmActivity: btn_add_BP_Remainder")
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                // Both the panel closing and the start of SetAlarmActivity sit inside
                // onAdDismissed, so the panel stays open until that callback arrives. The sugar,
                // BMI and heart-rate buttons below repeat this pattern with their own intent.
                AdsManager.getInstance().showInterstitialOnClickAction(
                    this,
                    object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            binding.clAddLayout.visibility = GONE
                            binding.ivAdd.visibility = VISIBLE
                            startActivity(addBloodPressure)
                        }
                    },
                )
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(this@AlarmActivity, object : InterstitialAdsListener {
                    override fun onAdDismissed() {
                        binding.clAddLayout.visibility = GONE
                        binding.ivAdd.visibility = VISIBLE
                        startActivity(addBloodPressure)
                    }
                })
            }
        }

        val addSugar = Intent(this, SetAlarmActivity::class.java)
        addSugar.putExtra("type", "Sugar Test")
        binding.ivSugar.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked","AlarmActivity: btn_add_BS_Remainder")
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance().showInterstitialOnClickAction(
                    this,
                    object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            binding.clAddLayout.visibility = GONE
                            binding.ivAdd.visibility = VISIBLE
                            startActivity(addSugar)
                        }
                    },
                )
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(this@AlarmActivity, object : InterstitialAdsListener {
                    override fun onAdDismissed() {
                        binding.clAddLayout.visibility = GONE
                        binding.ivAdd.visibility = VISIBLE
                        startActivity(addSugar)
                    }
                })
            }
        }

        val addBmi = Intent(this, SetAlarmActivity::class.java)
        addBmi.putExtra("type", "Weight & BMI")
        binding.ivBmi.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked","AlarmActivity: btn_add_BMI_Remainder")
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance().showInterstitialOnClickAction(
                    this,
                    object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            binding.clAddLayout.visibility = GONE
                            binding.ivAdd.visibility = VISIBLE
                            startActivity(addBmi)
                        }
                    },
                )
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(this@AlarmActivity, object : InterstitialAdsListener {
                    override fun onAdDismissed() {
                        binding.clAddLayout.visibility = GONE
                        binding.ivAdd.visibility = VISIBLE
                        startActivity(addBmi)
                    }
                })
            }
        }

        val addRate = Intent(this, SetAlarmActivity::class.java)
        addRate.putExtra("type", "Heart Rate")
        binding.ivHeartRate.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked","AlarmActivity: btn_add_HR_Remainder")
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance().showInterstitialOnClickAction(
                    this,
                    object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            binding.clAddLayout.visibility = GONE
                            binding.ivAdd.visibility = VISIBLE
                            startActivity(addRate)
                        }
                    },
                )
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(this@AlarmActivity, object : InterstitialAdsListener {
                    override fun onAdDismissed() {
                        binding.clAddLayout.visibility = GONE
                        binding.ivAdd.visibility = VISIBLE
                        startActivity(addRate)
                    }
                })
            }
        }
        // initViews must come before initData. The observer set up in initData calls
        // recordAdapter, which is assigned only in initViews.
        initViews()
        initData()
        // Registered with this activity as lifecycle owner and enabled from the start. The system
        // back key or gesture therefore runs the same ad-then-finish path as ivBack instead of
        // closing the screen at once.
        onBackPressedDispatcher.addCallback(this@AlarmActivity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AnalyticsManager.getInstance().sendAnalytics("Clicked","AlarmActivity: btn_back")

                if (!RemoteConfigValues.getInstance().adMangerValue) {

                    AdsManager.getInstance().showInterstitialOnClickAction(this@AlarmActivity, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            finish()
                        }
                    })
                } else {
                    AppLovinManager.getInstance().showInterstitialAdOnClickAction(this@AlarmActivity, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            finish()
                        }
                    })
                }            }

        })
    }
//endregion

    //region Ads and List Setup
    private fun loadAds() {
        // With no network the ad container is hidden. When no-ads is enabled, both the container
        // and the shimmer placeholder are hidden. The native ad load below still runs in both
        // cases.
        val isInternet: Boolean = Helper.isNetworkAvailable(this)
        if (!isInternet) binding.clAd.visibility = GONE
        if (AdsManager.getInstance().isEnabledNoAds) {
            binding.shimmerViewContainer.visibility = GONE
            binding.clAd.visibility = GONE
        }

        // A false adMangerValue loads through AdsManager into adViewSettings with the layout
        // without media. A true value loads through AppLovinManager with its banner layout.
        if (!RemoteConfigValues.getInstance().adMangerValue) {
            AdsManager.getInstance().loadNative(
                binding.adViewSettings,
                layoutInflater,
                R.layout.native_ad_without_media_layout)
        } else {
            AppLovinManager.getInstance().loadNativeAd(this, binding.adViewSettings, R.layout.applovin_native_banner)
        }
        // The shimmer is hidden after a fixed 4000 ms on the main looper, whatever state the ad
        // load has reached by then.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.shimmerViewContainer.visibility = GONE
        }, 4000)
    }

    private fun initViews() {
        // The adapter receives this activity twice: once as its context and once as the
        // OnRecordClickListener that gets onRecordClicked and onRecordDeleted.
        recordAdapter = AlarmRecordAdapter(this@AlarmActivity, this)
        // The list scrolls back to the top when items are inserted at position 0. The empty-state
        // views follow itemCount for each insert batch, and come back when removals empty the list.
        recordAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0) binding.rvAlarms.smoothScrollToPosition(0)
                if (itemCount > 0) {
                    binding.ivAlarmImage.visibility = GONE
                    binding.tvEmptyDesc.visibility = GONE
                } else {
                    binding.ivAlarmImage.visibility = VISIBLE
                    binding.tvEmptyDesc.visibility = VISIBLE
                }
            }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                if (recordAdapter.itemCount == 0) {
                    binding.ivAlarmImage.visibility = VISIBLE
                    binding.tvEmptyDesc.visibility = VISIBLE
                }
            }
        })
        binding.rvAlarms.setLayoutManager(LinearLayoutManager(this@AlarmActivity))
        binding.rvAlarms.adapter = recordAdapter
        binding.rvAlarms.isNestedScrollingEnabled = false
    }

    private fun initData() {
        // Observed with the activity as lifecycle owner, so updates arrive only while it is at
        // least started, and observation ends when it is destroyed.
        val alarmRecordList = viewModel.alarmRecordList
        alarmRecordList.observe(this) {
            lifecycleScope.launch {
                Log.d("data: ", it.toString())
                // submitData is called inside lifecycleScope.launch. After it returns, the
                // empty-state views are set again from the adapter's itemCount, separately from
                // the data observer registered in initViews.
                recordAdapter.submitData(it)
                if (recordAdapter.itemCount > 0) {
                    binding.ivAlarmImage.visibility = GONE
                    binding.tvEmptyDesc.visibility = GONE
                } else {
                    binding.ivAlarmImage.visibility = VISIBLE
                    binding.tvEmptyDesc.visibility = VISIBLE
                }
            }
        }
    }
//endregion

    //region alarm Operations
    override fun onRecordClicked(alarmData: AlarmData, day: String) {
        // The day string comes from the adapter and names one weekday in lower case.
        // updateDataInDB flips that one day's state for the record.
        AnalyticsManager.getInstance().sendAnalytics("Clicked","AlarmActivity: btn_update_remainder")
        updateDataInDB(alarmData, day)
    }

    override fun onRecordDeleted(alarmData: AlarmData) {
        AnalyticsManager.getInstance().sendAnalytics( "Clicked","AlarmActivity: btn_Delete_remainder")
        // Each enabled day has its own scheduled alarm under its own stored code, so each is
        // cancelled separately, and disabled days are skipped. The record is deleted only after
        // the cancels, since the codes are read from this AlarmData.
        if (alarmData.monday) cancelAlarm(alarmData.mondayCode)
        if (alarmData.tuesday) cancelAlarm(alarmData.tuesdayCode)
        if (alarmData.wednesday) cancelAlarm(alarmData.wednesdayCode)
        if (alarmData.thursday) cancelAlarm(alarmData.thursdayCode)
        if (alarmData.friday) cancelAlarm(alarmData.fridayCode)
        if (alarmData.saturday) cancelAlarm(alarmData.saturdayCode)
        if (alarmData.sunday) cancelAlarm(alarmData.sundayCode)
        viewModel.delRecordAlarm(alarmData)
    }

    private fun updateDataInDB(alarmData: AlarmData, day: String) {
        // The flags in alarmData hold the state before the tap. A day that is off gets scheduled
        // and saved as on with the new code. A day that is on gets its alarm cancelled and saved
        // as off with code 0. A string outside the seven names matches no branch and changes
        // nothing.
        when (day) {
            "monday" -> {
                if (!alarmData.monday) {
                    cal = Calendar.getInstance()
                    // Days until the next Monday, counted from today's DAY_OF_WEEK, for
                    // Helper.setAlarm. Example: on Wednesday this gives 5 (Thu, Fri, Sat, Sun,
                    // Mon). When today is already Monday, a time already past gives 7, so the
                    // alarm goes to next week, and a later time gives 0, so it stays today.
                    val day = when (cal.get(Calendar.DAY_OF_WEEK)) {
                        Calendar.SUNDAY -> 1
                        // Both sides are minutes since midnight. Example: at 08:30 now gives 510
                        // and an alarm at 09:00 gives 540; 510 >= 540 is false, so the offset is
                        // 0. At exactly 09:00 both sides are 540, the test is true, and the alarm
                        // moves a week ahead to 7.
                        Calendar.MONDAY -> if (cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE) >= alarmData.hour * 60 + alarmData.minute) 7 else 0
                        Calendar.TUESDAY -> 6
                        Calendar.WEDNESDAY -> 5
                        Calendar.THURSDAY -> 4
                        Calendar.FRIDAY -> 3
                        Calendar.SATURDAY -> 2
                        else -> 0
                    }
                    // A request code is drawn from 100..999 inclusive each time a day is switched
                    // on. The value Helper.setAlarm returns, not requestCode itself, is what gets
                    // stored.
                    val requestCode = (100..999).random()
                    // The arguments are the days until the target weekday, the request code, and
                    // the reminder's hour, minute and name.
                    val code = Helper.setAlarm(
                        this@AlarmActivity,
                        day,
                        requestCode,
                        alarmData.hour,
                        alarmData.minute,
                        alarmData.name,
                    )
                    // Saves the on-state together with the returned code. Without that code, the
                    // alarm could not be found again when the day is switched off or the record is
                    // deleted.
                    viewModel.updateMonday(alarmData.id, true, code)
                } else {
                    // Cancels with the code saved when the day was switched on, then stores off
                    // with code 0.
                    cancelAlarm(alarmData.mondayCode)
                    viewModel.updateMonday(alarmData.id, false, 0)
                }
            }
            "tuesday" -> {
                if (!alarmData.tuesday) {
                    cal = Calendar.getInstance()
                    // Same offset table as Monday, shifted so Tuesday is the target. For example,
                    // on Sunday this gives 2. On Tuesday itself a time already past picks 7, a
                    // later one 0.
                    val day = when (cal.get(Calendar.DAY_OF_WEEK)) {
                        Calendar.SUNDAY -> 2
                        Calendar.MONDAY -> 1
                        // Same minute comparison as Monday: an equal time counts as already past
                        // and gives 7.
                        Calendar.TUESDAY -> if (cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE) >= alarmData.hour * 60 + alarmData.minute) 7 else 0
                        Calendar.WEDNESDAY -> 6
                        Calendar.THURSDAY -> 5
                        Calendar.FRIDAY -> 4
                        Calendar.SATURDAY -> 3
                        else -> 0
                    }
                    val requestCode = (100..999).random()
                    val code = Helper.setAlarm(
                        this@AlarmActivity,
                        day,
                        requestCode,
                        alarmData.hour,
                        alarmData.minute,
                        alarmData.name,
                    )
                    // Same save-with-code step as Monday. Wednesday through Sunday below follow
                    // this shape, each with its own update call and code field.
                    viewModel.updateTuesday(alarmData.id, true, code)
                } else {
                    cancelAlarm(alarmData.tuesdayCode)
                    viewModel.updateTuesday(alarmData.id, false, 0)
                }
            }
            "wednesday" -> {
                if (!alarmData.wednesday) {
                    cal = Calendar.getInstance()
                    // Wednesday target. For example, on Saturday this gives 4. On Wednesday itself
                    // a time already past picks 7, a later one 0.
                    val day = when (cal.get(Calendar.DAY_OF_WEEK)) {
                        Calendar.SUNDAY -> 3
                        Calendar.MONDAY -> 2
                        Calendar.TUESDAY -> 1
                        Calendar.WEDNESDAY -> if (cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE) >= alarmData.hour * 60 + alarmData.minute) 7 else 0
                        Calendar.THURSDAY -> 6
                        Calendar.FRIDAY -> 5
                        Calendar.SATURDAY -> 4
                        else -> 0
                    }
                    val requestCode = (100..999).random()
                    val code = Helper.setAlarm(
                        this@AlarmActivity,
                        day,
                        requestCode,
                        alarmData.hour,
                        alarmData.minute,
                        alarmData.name,
                    )
                    viewModel.updateWednesday(alarmData.id, true, code)
                } else {
                    cancelAlarm(alarmData.wednesdayCode)
                    viewModel.updateWednesday(alarmData.id, false, 0)
                }
            }
            "thursday" -> {
                if (!alarmData.thursday) {
                    cal = Calendar.getInstance()
                    // Thursday target. For example, on Friday this gives 6. On Thursday itself
                    // a time already past picks 7, a later one 0.
                    val day = when (cal.get(Calendar.DAY_OF_WEEK)) {
                        Calendar.SUNDAY -> 4
                        Calendar.MONDAY -> 3
                        Calendar.TUESDAY -> 2
                        Calendar.WEDNESDAY -> 1
                        Calendar.THURSDAY -> if (cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE) >= alarmData.hour * 60 + alarmData.minute) 7 else 0
                        Calendar.FRIDAY -> 6
                        Calendar.SATURDAY -> 5
                        else -> 0
                    }
                    val requestCode = (100..999).random()
                    val code = Helper.setAlarm(
                        this@AlarmActivity,
                        day,
                        requestCode,
                        alarmData.hour,
                        alarmData.minute,
                        alarmData.name,
                    )
                    viewModel.updateThursday(alarmData.id, true, code)
                } else {
                    cancelAlarm(alarmData.thursdayCode)
                    viewModel.updateThursday(alarmData.id, false, 0)
                }
            }
            "friday" -> {
                if (!alarmData.friday) {
                    cal = Calendar.getInstance()
                    // Friday target. For example, on Monday this gives 4. On Friday itself
                    // a time already past picks 7, a later one 0.
                    val day = when (cal.get(Calendar.DAY_OF_WEEK)) {
                        Calendar.SUNDAY -> 5
                        Calendar.MONDAY -> 4
                        Calendar.TUESDAY -> 3
                        Calendar.WEDNESDAY -> 2
                        Calendar.THURSDAY -> 1
                        Calendar.FRIDAY -> if (cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE) >= alarmData.hour * 60 + alarmData.minute) 7 else 0
                        Calendar.SATURDAY -> 6
                        else -> 0
                    }
                    val requestCode = (100..999).random()
                    val code = Helper.setAlarm(
                        this@AlarmActivity,
                        day,
                        requestCode,
                        alarmData.hour,
                        alarmData.minute,
                        alarmData.name,
                    )
                    viewModel.updateFriday(alarmData.id, true, code)
                } else {
                    cancelAlarm(alarmData.fridayCode)
                    viewModel.updateFriday(alarmData.id, false, 0)
                }
            }
            "saturday" -> {
                if (!alarmData.saturday) {
                    cal = Calendar.getInstance()
                    // Saturday target. For example, on Sunday this gives 6. On Saturday itself
                    // a time already past picks 7, a later one 0.
                    val day = when (cal.get(Calendar.DAY_OF_WEEK)) {
                        Calendar.SUNDAY -> 6
                        Calendar.MONDAY -> 5
                        Calendar.TUESDAY -> 4
                        Calendar.WEDNESDAY -> 3
                        Calendar.THURSDAY -> 2
                        Calendar.FRIDAY -> 1
                        Calendar.SATURDAY -> if (cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE) >= alarmData.hour * 60 + alarmData.minute) 7 else 0
                        else -> 0
                    }
                    val requestCode = (100..999).random()
                    val code = Helper.setAlarm(
                        this@AlarmActivity,
                        day,
                        requestCode,
                        alarmData.hour,
                        alarmData.minute,
                        alarmData.name,
                    )
                    viewModel.updateSaturday(alarmData.id, true, code)
                } else {
                    cancelAlarm(alarmData.saturdayCode)
                    viewModel.updateSaturday(alarmData.id, false, 0)
                }
            }
            "sunday" -> {
                if (!alarmData.sunday) {
                    cal = Calendar.getInstance()
                    // Sunday target. For example, on Saturday this gives 1. On Sunday itself
                    // a time already past picks 7, a later one 0.
                    val day = when (cal.get(Calendar.DAY_OF_WEEK)) {
                        Calendar.SUNDAY -> if (cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE) >= alarmData.hour * 60 + alarmData.minute) 7 else 0
                        Calendar.MONDAY -> 6
                        Calendar.TUESDAY -> 5
                        Calendar.WEDNESDAY -> 4
                        Calendar.THURSDAY -> 3
                        Calendar.FRIDAY -> 2
                        Calendar.SATURDAY -> 1
                        else -> 0
                    }
                    val requestCode = (100..999).random()
                    val code = Helper.setAlarm(
                        this@AlarmActivity,
                        day,
                        requestCode,
                        alarmData.hour,
                        alarmData.minute,
                        alarmData.name,
                    )
                    viewModel.updateSunday(alarmData.id, true, code)
                } else {
                    cancelAlarm(alarmData.sundayCode)
                    viewModel.updateSunday(alarmData.id, false, 0)
                }
            }
        }
    }

    private fun cancelAlarm(code: Int) {
        // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is added there.
        // FLAG_UPDATE_CURRENT is set on both paths.
        val flag: Int =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        val alarmMgr = getSystemService(ALARM_SERVICE) as AlarmManager
        val intent = Intent(this@AlarmActivity, AlarmReceiver::class.java)
        // AlarmManager.cancel removes alarms whose PendingIntent matches this one, and the match
        // includes the request code and the intent's target. The code passed in therefore has to
        // be the one the alarm was scheduled with.
        val pendingIntent = PendingIntent.getBroadcast(
            this@AlarmActivity,
            code,
            intent,
            flag
        )

        alarmMgr.cancel(pendingIntent)
    }


    private fun checkAlarmPermissions() {
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // canScheduleExactAlarms exists only from API 31 (S). The caller checks the SDK version
        // before calling this, and older versions go straight to showReminderTypePanel.
        if (alarmManager.canScheduleExactAlarms()) {
            showReminderTypePanel()
        } else {
            requestPermission()
        }
    }


    private fun requestPermission() {
        // Opens the system screen where the user can allow exact alarms. The package Uri points it
        // at this app's own entry.
        val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
        intent.data = Uri.fromParts("package", packageName, null)
        // The outcome comes back in onActivityResult under REQUEST_CODE_SCHEDULE_EXACT_ALARM.
        startActivityForResult(intent, REQUEST_CODE_SCHEDULE_EXACT_ALARM)
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return for this request opens the panel. Any other result leaves the
        // screen as it was, and the user has to tap add again.
        if (requestCode == REQUEST_CODE_SCHEDULE_EXACT_ALARM && resultCode == Activity.RESULT_OK) {
          showReminderTypePanel()
        }
    }

    /**
     * Reveals the panel for choosing a reminder type and hides the add button. No alarm is
     * scheduled here.
     */
    private fun showReminderTypePanel() {
        AnalyticsManager.getInstance().sendAnalytics("Clicked","AlarmActivity: btn_add_remainder")

        binding.clAddLayout.visibility = VISIBLE
        binding.ivAdd.visibility = GONE

    }

    companion object {
        /**
         * Links the request sent in requestPermission to its result in onActivityResult.
         */
        private const val REQUEST_CODE_SCHEDULE_EXACT_ALARM = 123
        private const val TAG = "AlarmActivity"
    }

}
