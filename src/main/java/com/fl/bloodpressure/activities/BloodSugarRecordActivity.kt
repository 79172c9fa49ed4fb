/*
 * Collects one blood sugar reading and opens a result screen for it. The user picks a
 * time-of-measurement chip, a date and time (prefilled with the current moment), a concentration
 * and optional notes. A valid save builds a Sugar and inserts it through NewRecordViewModel. The
 * new row id comes back through the view model's bloodSugar LiveData and goes into the record
 * before navigation. Every exit path, whether back, the back button or a save, first shows an
 * interstitial from the provider chosen by the remote config flag, and acts only when that ad is
 * dismissed.
 */
package com.fl.bloodpressure.activities

import android.annotation.SuppressLint
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.fl.bloodpressure.R
import com.fl.bloodpressure.Utils.DatePickerFragment
import com.fl.bloodpressure.Utils.updateLanguage
import com.fl.bloodpressure.databinding.ActivityNewSugarRecordBinding
import com.fl.bloodpressure.databinding.ChoiceChipBinding
import com.fl.bloodpressure.helper.Helper
import com.fl.bloodpressure.helper.RemoteConfigValues
import com.fl.bloodpressure.interfaces.InterstitialAdsListener
import com.fl.bloodpressure.managers.AdsManager
import com.fl.bloodpressure.managers.AnalyticsManager
import com.fl.bloodpressure.managers.AppLovinManager
import com.fl.bloodpressure.model.Sugar
import com.fl.bloodpressure.viewmodels.NewRecordViewModel
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar

@AndroidEntryPoint(AppCompatActivity::class)
class BloodSugarRecordActivity : Hilt_BloodSugarRecordActivity() {

    /**
     * Chips are added in this order, so a chip's child index in categoryChipsView is its index
     * here; the checked-change listener relies on that to map a selection back to its label.
     */
    private val timeList = arrayListOf(
        "Before Breakfast",
        "After Breakfast",
        "Before Lunch",
        "After Lunch",
        "Before Dinner",
        "After Dinner",
        "Before Sleep",
        "After Sleep",
        "Fasting")
    /**
     * An empty value means no chip is checked, and insertSugarRecord refuses to save while it
     * stays empty.
     */
    var measureTime = ""
    /**
     * Stays empty unless the notes field has text at save time.
     */
    var notes = ""
    /**
     * Set only after validation passes, and nothing here sets it back. Once a save has started,
     * later taps on save return early for the rest of this activity's life.
     */
    private var isSaving = false

    private lateinit var binding : ActivityNewSugarRecordBinding
    private val viewModel : NewRecordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before loadAds and initViews, since both touch its views.
        binding = ActivityNewSugarRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsManager.getInstance().sendAnalytics("Opened", TAG)
        updateLanguage(this)
        loadAds()
        initViews()
        clickListeners()
    }

    @SuppressLint("SimpleDateFormat")
    private fun initViews() {
        for (text in timeList) {
            val newChip = createChip(text)
            binding.categoryChipsView.addView(newChip)
        }
        binding.categoryChipsView.setOnCheckedChangeListener { chipGroup, checkedId ->
            val checkedIndex = chipGroup.indexOfChild(chipGroup.findViewById(checkedId))
            measureTime = if (checkedIndex != -1) {
                AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: chip -> ${ timeList[checkedIndex] }")
                timeList[checkedIndex]
            } else {
                "" }
        }

        // Prefilling both fields means the blank date/time check in insertSugarRecord passes
        // unless the user clears them. The date uses two-digit day, month and year to match what
        // the date picker result replaces it with.
        val calTemp: Calendar = Calendar.getInstance()
        binding.tvSelectedTime.text =SimpleDateFormat("HH:mm").format(calTemp.time)
        binding.tvSelectedDate.text =SimpleDateFormat("dd/MM/yy").format(calTemp.time)
    }

    private fun createChip(text: String): Chip {
        val chip = ChoiceChipBinding.inflate(layoutInflater).root
        // Context.getColorStateList(int) needs API 23, so older devices keep the chip layout's own
        // background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            chip.chipBackgroundColor = getColorStateList(R.color.chip_bg)
        }
        chip.text = text
        return chip
    }

    private fun getSelectedText(id: Int): String {
        val m = (id - 1) % 9
        return timeList[m]
    }

    private fun clickListeners() {
        // The on-screen back button and system back run the same flow; the activity finishes only
        // from onAdDismissed, so nothing closes until the ad callback fires.
        binding.ivBack.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: btn_back")
            if (!RemoteConfigValues.getInstance().adMangerValue){
                AdsManager.getInstance().showInterstitialOnClickAction(this@BloodSugarRecordActivity, object : InterstitialAdsListener {
                    override fun onAdDismissed() {
                        finish()
                    }
                })
            }  else{
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(this@BloodSugarRecordActivity, object : InterstitialAdsListener {
                    override fun onAdDismissed() {
                        finish()
                    }
                })
            }
        }

        // Registered with this activity as lifecycle owner and enabled from the start, so it takes
        // the place of the default back handling.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: btn_back")
                if (!RemoteConfigValues.getInstance().adMangerValue){
                    AdsManager.getInstance().showInterstitialOnClickAction(this@BloodSugarRecordActivity, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            finish()
                        }
                    })
                }  else{
                    AppLovinManager.getInstance().showInterstitialAdOnClickAction(this@BloodSugarRecordActivity, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            finish()
                        }
                    })
                }
            }
        })

        binding.contDate.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: btn_date")
            val datepicker = DatePickerFragment()
            val fragmentmanager = supportFragmentManager
            // Registered again on each tap under the same key, which replaces the earlier listener
            // for this owner. The result bundle's SELECTED_DATE string is shown as is.
            fragmentmanager.setFragmentResultListener("REQUEST_KEY", this) { requestKey, bundle ->
                when (requestKey) {
                    "REQUEST_KEY" -> {
                        val str = bundle.getString("SELECTED_DATE")
                        binding.tvSelectedDate.text = str
                    }
                }
            }
            datepicker.show(fragmentmanager, "DatePickerFragment")
        }
        binding.contTime.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: btn_Time")
            // The picker opens at the current clock time, not the time already shown. It uses
            // 24-hour mode to match the HH:mm display.
            val cal = Calendar.getInstance()
            val timeSetListener = TimePickerDialog.OnTimeSetListener { _, hour, minute ->
                cal.set(Calendar.HOUR_OF_DAY, hour)
                cal.set(Calendar.MINUTE, minute)
                binding.tvSelectedTime.text = SimpleDateFormat("HH:mm").format(cal.time)
            }
            TimePickerDialog(
                this, timeSetListener, cal.get(Calendar.HOUR_OF_DAY),
                cal.get(Calendar.MINUTE), true
            ).show()
        }
        binding.saveRecord.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: btn_Save_record")
            insertSugarRecord()
        }
    }

    private fun insertSugarRecord() {
        // The stored date and time are read back from the text views, so they are whatever the
        // pickers or the prefill last wrote.
        val date = binding.tvSelectedDate.text.toString()
        val time = binding.tvSelectedTime.text.toString()

        // Checks run in order: date or time blank, then concentration empty, then no chip chosen.
        // The first failure shows its toast and nothing is saved.
        if (date.isBlank() || time.isBlank()){
            Toast.makeText(this, resources.getString(R.string.set_time_or_date) , Toast.LENGTH_SHORT).show()
        } else if(binding.etConcentration.text.isEmpty()){
            Toast.makeText(this,resources.getString(R.string.concenetration), Toast.LENGTH_SHORT).show()
        }
        else if (measureTime == ""){
            Toast.makeText(this,resources.getString(R.string.measure_time) , Toast.LENGTH_SHORT).show()
        }
        else{
            // The guard sits after validation, so a rejected attempt does not block a retry.
            if (isSaving) return
            isSaving = true
            if (binding.etNotes.text.isNotEmpty()){
                notes = binding.etNotes.text.toString()
            }

            val concentration = binding.etConcentration.text.toString()
            // The Sugar's measureTime field receives the date string and createTime receives the
            // time string, while measured holds the chip label.
            val bloodSugar = Sugar(
                concentration = concentration,
                measured = measureTime,
                notes = notes,
                measureTime = date,
                createTime = time
            )
            lifecycleScope.launch {
                viewModel.insertSugarRecord(bloodSugar)
                // The inserted row id arrives through the view model's LiveData
                viewModel.bloodSugar.observe(this@BloodSugarRecordActivity) {
                    if (it != null) {
                        try {
                            bloodSugar.id = it.toLong()
                            goToNextActivity(bloodSugar)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

        }
    }

    /**
     * The record travels as an extra under KEY_BLOOD_SUGAR_RECORD, so Sugar must be a Parcelable
     * or Serializable type for putExtra. The result screen starts only after the interstitial is
     * dismissed, and this activity then finishes.
     */
    internal fun goToNextActivity(bloodSugar: Sugar){
        val intent = Intent(this, BloodSugarResultActivity::class.java)
        intent.putExtra(KEY_BLOOD_SUGAR_RECORD, bloodSugar)
        if(!RemoteConfigValues.getInstance().adMangerValue){
            AdsManager.getInstance().showInterstitialOnClickAction(this,
                object : InterstitialAdsListener {
                    override fun onAdDismissed() {
                        startActivity(intent)
                        finish()
                    }
                })
        }
        else {
            AppLovinManager.getInstance().showInterstitialAdOnClickAction(this,
                object: InterstitialAdsListener {
                    override fun onAdDismissed() {
                        startActivity(intent)
                        finish()
                    }

                })
        }
    }

    private fun loadAds() {
        // The ad container is hidden when offline or when no-ads is enabled. A native ad is still
        // requested from the provider picked by the remote flag either way.
        if (!Helper.isNetworkAvailable(this@BloodSugarRecordActivity)) {
            binding.clAd.visibility = View.GONE
        }
        if (AdsManager.getInstance().isEnabledNoAds) {
            binding.shimmerViewContainer.visibility = View.GONE
            binding.clAd.visibility = View.GONE
        }
        if (!RemoteConfigValues.getInstance().adMangerValue){
            AdsManager.getInstance().loadNative(
                binding.adViewSettings, layoutInflater,
                R.layout.native_ad_without_media_layout
            )
        }
        else
            AppLovinManager.getInstance().loadNativeAd(
                this,
                binding.adViewSettings,
                R.layout.applovin_native_banner
            )

        // The shimmer placeholder is hidden after 4000 ms whether or not the native ad has loaded.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.shimmerViewContainer.visibility = View.GONE
        }, 4000L)
    }

    companion object{
        /**
         * The receiving activity must read the record with this same string.
         */
        private const val KEY_BLOOD_SUGAR_RECORD = "Key_Blood_Sugar_Record"
        private const val TAG = "BloodSugarRecordActivity"
    }
}
