/*
 * Lets the user set weight, height, age and gender with number pickers and a popup menu, shows a
 * live BMI category as they change, and saves the entry as a BMI record. initViews fills the
 * pickers from stored preferences, or from fixed defaults, and copies their values into the height
 * and weight fields that calculateBMI reads. Saving writes the picker values back to preferences
 * and inserts the record through NewRecordViewModel. It then waits for the view model's bmiRecord
 * value before opening BMIResultActivity. Leaving the screen, by back or by result, always goes
 * through an interstitial, and the next step runs only in its onAdDismissed callback.
 */
package com.fl.bloodpressure.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.fl.bloodpressure.R
import com.fl.bloodpressure.Utils.SharedPrefHelper
import com.fl.bloodpressure.Utils.updateLanguage
import com.fl.bloodpressure.databinding.ActivityNewBmiRecordBinding
import com.fl.bloodpressure.helper.Helper
import com.fl.bloodpressure.helper.RemoteConfigValues
import com.fl.bloodpressure.interfaces.InterstitialAdsListener
import com.fl.bloodpressure.managers.AdsManager
import com.fl.bloodpressure.managers.AnalyticsManager
import com.fl.bloodpressure.managers.AppLovinManager
import com.fl.bloodpressure.model.BMI
import com.fl.bloodpressure.viewmodels.NewRecordViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class BMIRecordActivity : Hilt_BMIRecordActivity() {
    /**
     * Preference keys shared by initViews, which reads them, and insertBMIRecord, which writes
     * them, so the last saved entry comes back on the next visit; KEY_BMI_RECORD is the intent
     * extra name for the saved record.
     */
    companion object {
        private const val TAG = "BMIRecordActivity"
        private const val KEY_BMI_RECORD = "Key_Bmi_Record"
        private const val GENDER = "gender"
        private const val WEIGHT = "weight"
        private const val HEIGHT = "height"
        private const val AGE = "age"
    }

    private lateinit var binding: ActivityNewBmiRecordBinding
    /**
     * Empty means no gender has been chosen yet, and insertBMIRecord refuses to save in that
     * state.
     */
    private var gender = ""
    /**
     * Set once a save starts, so that repeated taps on Save do not insert a second record.
     */
    private var isSaving = false
    /**
     * The values that the pickers show, used by calculateBMI: initViews sets them, and each picker
     * change updates them.
     */
    private var weight = 70
    /**
     * These starting values never reach calculateBMI, because initViews overwrites both fields
     * from the pickers first.
     */
    private var height = 166
    private val viewModel: NewRecordViewModel by viewModels()
    /**
     * The pickers get their ranges and starting values in initViews before clickListeners attaches
     * the listeners that update the fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewBmiRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsManager.getInstance().sendAnalytics("Opened", "BMIRecordActivity")
        updateLanguage(this)
        loadAds()
        initViews()
        clickListeners()
    }

    private fun clickListeners() {
        binding.etGender.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "BMIRecordActivity: Popup_Select_gender")
            showGenderPopupMenu(it)
        }

        binding.ivBack.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "BMIRecordActivity: btn_Back")
            // The remote config flag picks the ad network: false uses AdsManager, true uses
            // AppLovinManager, and finish happens only after the ad is dismissed.
            if (!RemoteConfigValues.getInstance().getAdMangerValue()) {
                AdsManager.getInstance().showInterstitialOnClickAction(this,object : InterstitialAdsListener {
                    override fun onAdDismissed() {
                        finish()
                    }
                })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(this, object : InterstitialAdsListener {
                    override fun onAdDismissed() {
                        finish()
                    }
                })
            }
        }
        binding.saveRecord.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "BMIRecordActivity: btn_Save")
            insertBMIRecord()
        }
        // Same flow as the back icon, so the system back gesture also waits for the interstitial
        // before closing.
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AnalyticsManager.getInstance().sendAnalytics("Clicked","BMIRecordActivity: btn_Back")
                if (!RemoteConfigValues.getInstance().getAdMangerValue()) {
                    AdsManager.getInstance().showInterstitialOnClickAction(this@BMIRecordActivity,object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            finish()
                        }
                    })
                } else {
                    AppLovinManager.getInstance().showInterstitialAdOnClickAction(this@BMIRecordActivity,object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            finish()
                        }
                    })
                }
            }
        })
        // Only weight and height feed the BMI, so only these two pickers recalculate; the age
        // picker has no listener and is only read at save time.
        binding.npWeight.setOnValueChangedListener { picker, oldVal, newVal ->
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "BMIRecordActivity: Np_Weight")
            weight = newVal
            calculateBMI()
        }
        binding.npHeight.setOnValueChangedListener { picker, oldVal, newVal ->
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "BMIRecordActivity: Np_Height")
            height = newVal
            calculateBMI()
        }
    }

    /**
     * Defaults apply first (height 150, weight 50, age 20), then stored values replace them, and
     * the final picker values are copied into the fields.
     */
    private fun initViews() {
        try {
            binding.npAge.minValue = 0
            binding.npAge.maxValue = 100
            binding.npHeight.minValue = 0
            binding.npHeight.maxValue = 250
            binding.npWeight.minValue = 0
            binding.npWeight.maxValue = 200
            binding.npHeight.value = 150
            binding.npWeight.value = 50
            binding.npAge.value = 20
            // Values are restored only when all three are stored, so a partial set leaves every
            // picker at its default.
            if (SharedPrefHelper.readString(HEIGHT).isNotEmpty() &&
                SharedPrefHelper.readString(WEIGHT).isNotEmpty() &&
                SharedPrefHelper.readString(AGE).isNotEmpty()){
                binding.npHeight.value = SharedPrefHelper.readString(HEIGHT).toInt()
                binding.npWeight.value = SharedPrefHelper.readString(WEIGHT).toInt()
                binding.npAge.value = SharedPrefHelper.readString(AGE).toInt()
                // The stored gender is compared with the current localized strings, and any other
                // value, including an empty one, becomes unspecified. After a restore, gender is
                // therefore never empty and Save works without opening the menu.
                if (SharedPrefHelper.readString(GENDER) == getString(R.string.male)){
                    gender = getString(R.string.male)
                    binding.etGender.setText(gender)
                }else if (SharedPrefHelper.readString(GENDER) == getString(R.string.female)){
                    gender = getString(R.string.female)
                    binding.etGender.setText(gender)
                }else{
                    gender = getString(R.string.unspecified)
                    binding.etGender.setText(gender)
                }
            }
        } catch (e: NumberFormatException) {
            Log.e(TAG, "NumberFormatException: ${e.message}")
        }
        // Runs even after an exception, so the fields always match what the pickers show.
        height = binding.npHeight.value
        weight = binding.npWeight.value
        calculateBMI()
    }

    /**
     * The native ad still loads when offline or when no-ads is enabled; only the containers are
     * hidden.
     */
    private fun loadAds() {
        if (!Helper.isNetworkAvailable(this)) {
            binding.clAd.visibility = View.GONE
        }
        if (AdsManager.getInstance().isEnabledNoAds) {
            binding.shimmerViewContainer.visibility = View.GONE
            binding.clAd.visibility = View.GONE
        }
        if (!RemoteConfigValues.getInstance().getAdMangerValue()) {
            AdsManager.getInstance().loadNative(binding.adViewSettings,layoutInflater,R.layout.native_ad_without_media_layout)
        } else {
            AppLovinManager.getInstance().loadNativeAd(this, binding.adViewSettings, R.layout.applovin_native_banner)
        }

        // Hides the shimmer placeholder after 4000 ms whether or not the ad has loaded.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.shimmerViewContainer.visibility = View.GONE
        }, 4000)
    }

    /**
     * Shows one of four indicators and a category label. For example, weight 70 and height 166
     * give 70 / 27556 × 10000 ≈ 25.40, which is over weight with a progress of 25; the defaults 50
     * and 150 give ≈ 22.2, normal weight.
     */
    private fun calculateBMI() {
        // height is in centimetres, hence the factor of 10000
        val bmi = (weight.toDouble() / (height * height)) * 10000

        // Hides all four first, so only the indicator of the branch taken below stays visible.
        binding.ivIndicatorLow.visibility = View.INVISIBLE
        binding.ivIndicatorNormal.visibility = View.INVISIBLE
        binding.ivIndicatorElevated.visibility = View.INVISIBLE
        binding.ivIndicatorHigh3.visibility = View.INVISIBLE

        // Branches are tried in order, so a BMI of exactly 25.0 counts as normal and exactly 30.0
        // as over weight; a value no branch matches leaves everything hidden and the label as it
        // was.
        when {
            bmi < 18.5 -> {
                binding.ivIndicatorLow.visibility = View.VISIBLE
                binding.ivIndicatorLow.progress = bmi.toInt()
                binding.tvCategory.setTextColor(ContextCompat.getColor(this, R.color.colorLow))
                binding.tvCategory.text = getString(R.string.underweight)
            }
            bmi in 18.5..25.0 -> {
                binding.tvCategory.setTextColor(ContextCompat.getColor(this, R.color.colorNormal))
                binding.ivIndicatorNormal.visibility = View.VISIBLE
                binding.ivIndicatorNormal.progress = bmi.toInt()
                binding.tvCategory.text = getString(R.string.normal_weight)
            }
            bmi in 25.0..30.0 -> {
                binding.tvCategory.setTextColor(ContextCompat.getColor(this, R.color.colorElevated))
                binding.ivIndicatorElevated.visibility = View.VISIBLE
                binding.ivIndicatorElevated.progress = bmi.toInt()
                binding.tvCategory.text = getString(R.string.over_weight)
            }
            bmi > 30.0 -> {
                binding.tvCategory.setTextColor(ContextCompat.getColor(this, R.color.colorHighLevel3))
                binding.ivIndicatorHigh3.visibility = View.VISIBLE
                binding.ivIndicatorHigh3.progress = bmi.toInt()
                binding.tvCategory.text = getString(R.string.obesity)
            }
        }
    }

    /**
     * Each item stores the localized label as the gender, so the text that gets saved depends on
     * the app language at the time.
     */
    private fun showGenderPopupMenu(view: View) {
        val popupMenu = PopupMenu(this, view)
        popupMenu.menuInflater.inflate(R.menu.gender_menu, popupMenu.menu)

        popupMenu.setOnMenuItemClickListener { menuItem: MenuItem ->
            when (menuItem.itemId) {
                R.id.menu_female -> {
                    binding.etGender.setText(getString(R.string.female))
                    gender = getString(R.string.female)
                    AnalyticsManager.getInstance().sendAnalytics("Clicked", "BMIRecordActivity: Popup_Select_${gender}")
                    true
                }

                R.id.menu_male -> {
                    binding.etGender.setText(getString(R.string.male))
                    gender = getString(R.string.male)
                    AnalyticsManager.getInstance().sendAnalytics("Clicked", "BMIRecordActivity: Popup_Select_${gender}")
                    true
                }

                R.id.menu_unspecified -> {
                    binding.etGender.setText(getString(R.string.unspecified))
                    gender = getString(R.string.unspecified)
                    AnalyticsManager.getInstance().sendAnalytics("Clicked", "BMIRecordActivity: Popup_Select_${gender}")
                    true
                }
                else -> false
            }
        }
        popupMenu.show()
    }
    /**
     * Date and time are taken before any checks. Preferences are written before the insert, so the
     * entry is restored next time even if the insert never reports back.
     */
    private fun insertBMIRecord() {

        val date = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(
            Date()
        )
        val time = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date())
        // Checked before isSaving is set, so a refusal here does not block a later save.
        if (gender == ""){
            Toast.makeText(this,resources.getString(R.string.select_gender), Toast.LENGTH_SHORT).show()
            return
        }
        if (isSaving) return
        isSaving = true

        SharedPrefHelper.writeString(HEIGHT,binding.npHeight.value.toString())
        SharedPrefHelper.writeString(WEIGHT,binding.npWeight.value.toString())
        SharedPrefHelper.writeString(AGE,binding.npAge.value.toString())
        SharedPrefHelper.writeString(GENDER,gender)

        // Built from the picker values rather than the height and weight fields; after initViews
        // they hold the same numbers.
        val record = BMI(binding.npHeight.value,binding.npWeight.value,binding.npAge.value,gender,date,
         time)
        lifecycleScope.launch {
            viewModel.insertBMIRecord(record)
            // The observer is added after insertBMIRecord returns, and any non-null value is taken
            // as the new row id. A value that cannot be converted is only logged, and no
            // navigation happens.
            viewModel.bmiRecord.observe(this@BMIRecordActivity) {
                if (it != null) {
                    try {
                        record.id = it.toLong()
                        goToNextActivity(record)
                    } catch (e: Exception){
                        e.printStackTrace()
                    }
                }
            }
        }

    }

    /**
     * Puts the record, with its id, into the intent under KEY_BMI_RECORD. The result screen opens,
     * and this one finishes, only in onAdDismissed, on whichever ad network the remote config flag
     * picks.
     */
    internal fun goToNextActivity(record: BMI) {
        val intent: Intent
        intent = Intent(this, BMIResultActivity::class.java)
        intent.putExtra(KEY_BMI_RECORD, record)
        if (!RemoteConfigValues.getInstance().getAdMangerValue()) {
            AdsManager.getInstance().showInterstitialOnClickAction(
                this,
                object : InterstitialAdsListener {
                    override fun onAdDismissed() {
                        startActivity(intent)
                        finish()
                    }
                }
            )
        } else {
            AppLovinManager.getInstance().showInterstitialAdOnClickAction(
                this,
                object : InterstitialAdsListener {
                    override fun onAdDismissed() {
                        startActivity(intent)
                        finish()
                    }
                }
            )
        }
    }
}
