/*
 * Edits one saved BMI record that arrives as a serializable intent extra. initViews copies it into
 * the weight, height and gender fields, and the number pickers and gender menu then change those
 * fields, with calculateBMI redrawing the category after each change. Saving writes the picker
 * values to preferences, sends them to ShowRecordViewModel under the same id and, once an
 * interstitial is dismissed, opens BMIResultActivity with the new record. Back and delete also
 * wait for the ad listener before leaving. The adMangerValue flag picks AdsManager when false and
 * AppLovinManager when true. Back, save and delete all read bmiModel, so they depend on the intent
 * having carried a record.
 */
package com.fl.bloodpressure.activities

import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.fl.bloodpressure.R
import com.fl.bloodpressure.Utils.SharedPrefHelper
import com.fl.bloodpressure.Utils.updateLanguage
import com.fl.bloodpressure.databinding.ActivityEditBmiRecordBinding
import com.fl.bloodpressure.helper.Helper
import com.fl.bloodpressure.helper.RemoteConfigValues
import com.fl.bloodpressure.interfaces.InterstitialAdsListener
import com.fl.bloodpressure.managers.AdsManager
import com.fl.bloodpressure.managers.AnalyticsManager
import com.fl.bloodpressure.managers.AppLovinManager
import com.fl.bloodpressure.model.BMI
import com.fl.bloodpressure.viewmodels.ShowRecordViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Hilt injects dependencies through the base class named in the annotation, which in turn extends
 * AppCompatActivity.
 */
@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class BMIEditRecordActivity : Hilt_BMIEditRecordActivity() {
    private lateinit var binding: ActivityEditBmiRecordBinding
    /**
     * Set only in initViews and only when the intent holds a BMI, so every other use relies on
     * that having happened.
     */
    lateinit var bmiModel: BMI
    /**
     * The view model is created lazily on first access and is kept across configuration changes.
     */
    private val viewModel: ShowRecordViewModel by viewModels()

    /**
     * An empty string means no gender has been picked yet, and updateBMIRecord refuses to save in
     * that state.
     */
    private var gender = ""
    /**
     * These defaults are used for the pickers when no record is supplied; a record overwrites them
     * in initViews.
     */
    private var weight = 70
    private var height = 166
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditBmiRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsManager.getInstance().sendAnalytics("Opened", "BMIEditRecordActivity")
        updateLanguage(this)
        // Ads load before initViews, so the ad containers are set up even if no record arrives.
        loadAds()
        initViews()
        clickListeners()
    }
    companion object {
        private const val TAG = "BMIEditRecordActivity"
        /**
         * This is the extra key this screen reads its record from and also writes to when it opens
         * the result screen.
         */
        private const val KEY_BMI_RECORD = "Key_Bmi_Record"
        /**
         * These preference keys are written on save, and AGE is read back to prefill the age
         * picker.
         */
        private const val AGE = "age"
        private const val GENDER = "gender"
        private const val WEIGHT = "weight"
        private const val HEIGHT = "height"
    }
    private fun clickListeners() {
        binding.ivBack.setOnClickListener {
            AnalyticsManager.getInstance()
                .sendAnalytics("Clicked","BMIEditRecordActivity: btn_Back" )
            // When adMangerValue is false the AdsManager interstitial is used, otherwise AppLovin;
            // navigation happens only inside onAdDismissed, so it depends on the listener being
            // called.
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance()
                    .showInterstitialOnClickAction(this, object :
                        InterstitialAdsListener {
                        override fun onAdDismissed() {
                            openDetailScreen(bmiModel)
                        }
                    })
            } else {
                AppLovinManager.getInstance()
                    .showInterstitialAdOnClickAction(this, object :
                        InterstitialAdsListener {
                        override fun onAdDismissed() {
                            openDetailScreen(bmiModel)
                        }
                    })
            }
        }
        // With the callback enabled, system back never simply finishes the activity; it shows an
        // ad and then opens the result screen with the unedited record.
        onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    AnalyticsManager.getInstance()
                        .sendAnalytics("Clicked","BMIEditRecordActivity: btn_Back" )
                    if (!RemoteConfigValues.getInstance().adMangerValue) {
                        AdsManager.getInstance()
                            .showInterstitialOnClickAction(this@BMIEditRecordActivity, object :
                                InterstitialAdsListener {
                                override fun onAdDismissed() {
                                    openDetailScreen(bmiModel)
                                }
                            })
                    } else {
                        AppLovinManager.getInstance()
                            .showInterstitialAdOnClickAction(this@BMIEditRecordActivity, object :
                                InterstitialAdsListener {
                                override fun onAdDismissed() {
                                    openDetailScreen(bmiModel)
                                }
                            })
                    }
                }
            })
        binding.ivDelete.setOnClickListener {
            AnalyticsManager.getInstance()
                .sendAnalytics("Clicked","BMIEditRecordActivity: btn_Delete" )
            deleteDialog()
        }
        binding.etGender.setOnClickListener {
            AnalyticsManager.getInstance()
                .sendAnalytics("Clicked","BMIEditRecordActivity: btn_Select_gender" )
            showGenderPopupMenu(it)
        }
        binding.updateRecord.setOnClickListener {
            AnalyticsManager.getInstance()
                .sendAnalytics("Clicked","BMIEditRecordActivity: btn_Save_record" )
            updateBMIRecord()
        }
        binding.npWeight.setOnValueChangedListener { _, _, newValue ->
            AnalyticsManager.getInstance()
                .sendAnalytics("Clicked","BMIEditRecordActivity: Np_Weight" )
            // The field is updated before recalculating, because calculateBMI reads the fields and
            // not the pickers.
            weight = newValue
            calculateBMI()
        }
        binding.npHeight.setOnValueChangedListener { _, _, newValue ->
            AnalyticsManager.getInstance()
                .sendAnalytics("Clicked","BMIEditRecordActivity: Np_Height" )
            height = newValue
            calculateBMI()
        }

    }

    private fun initViews() {
        intent?.let { model ->
            val bmi: BMI? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    // From API 33 the typed overload is used; older versions use the untyped call,
                    // where the safe cast gives null for a missing or foreign extra.
                    model.getSerializableExtra(KEY_BMI_RECORD, BMI::class.java)
                else
                    model.getSerializableExtra(KEY_BMI_RECORD) as? BMI
            bmi?.let {
                bmiModel = it
                // The stored gender is shown and also kept in the field, so an existing record can
                // be saved again without reopening the menu.
                binding.etGender.setText(it.gender)
                weight = it.weight
                height = it.height
                gender = it.gender
                // Without a record this is never called here, so no indicator shows until a picker
                // changes.
                calculateBMI()
            }
        }

        // The ranges are set before the values are assigned because a picker only keeps values
        // inside its current range; the default range is 0 to 0.
        binding.npAge.apply {
            minValue = 0
            maxValue = 100
        }
        binding.npHeight.apply {
            minValue = 0
            maxValue = 250
        }
        binding.npWeight.apply {
            minValue = 0
            maxValue = 200
        }
        binding.npHeight.value = height
        binding.npWeight.value = weight
        val ageString = SharedPrefHelper.readString(AGE)
        // A supplied record takes priority over the saved preference for the age.
        if (::bmiModel.isInitialized) {
            binding.npAge.value = bmiModel.age
        } else if (ageString.isNotEmpty()) {
            // Without a record, age is prefilled from the last value saved in preferences.
            // toInt() throws if the stored string is not a plain integer.
            binding.npAge.value = ageString.toInt()
        }
    }

    private fun calculateBMI() {
        // Height is in centimetres, hence the 10000 factor
        val bmi = weight.div((height * height).toDouble()) * 10000
        // All four indicators are hidden first, so at most one is visible after the branch below.
        binding.ivIndicatorLow.visibility = View.INVISIBLE
        binding.ivIndicatorNormal.visibility = View.INVISIBLE
        binding.ivIndicatorElevated.visibility = View.INVISIBLE
        binding.ivIndicatorHigh3.visibility = View.INVISIBLE

        // Example: weight 70 and height 166 give 70 / 27556 * 10000 ≈ 25.40, which falls in the
        // overweight branch. The ranges are inclusive and checked in order, so exactly 25.0 counts
        // as normal and exactly 30.0 as overweight. When height is 0 and weight is positive, the
        // division gives Infinity and lands in obesity. When both are 0, it gives NaN, no branch
        // matches and everything stays hidden.
        if (bmi < 18.5) {
            binding.ivIndicatorLow.visibility = View.VISIBLE
            // The progress is the BMI truncated to an integer, so 25.40 shows as 25.
            binding.ivIndicatorLow.progress = bmi.toInt()
            binding.tvCategory.setTextColor(ContextCompat.getColor(this, R.color.colorLow))
            binding.tvCategory.text = getString(R.string.underweight)
        } else if (bmi in 18.5..25.0) {
            binding.tvCategory.setTextColor(ContextCompat.getColor(this, R.color.colorNormal))

            binding.ivIndicatorNormal.visibility = View.VISIBLE
            binding.ivIndicatorNormal.progress = bmi.toInt()
            binding.tvCategory.text = getString(R.string.normal_weight)
        } else if (bmi in 25.0..30.0) {
            binding.tvCategory.setTextColor(ContextCompat.getColor(this, R.color.colorElevated))

            binding.ivIndicatorElevated.visibility = View.VISIBLE
            binding.ivIndicatorElevated.progress = bmi.toInt()
            binding.tvCategory.text = getString(R.string.over_weight)
        } else if (bmi > 30.0) {
            binding.tvCategory.setTextColor(ContextCompat.getColor(this, R.color.colorHighLevel3))
            binding.ivIndicatorHigh3.visibility = View.VISIBLE
            binding.ivIndicatorHigh3.progress = bmi.toInt()
            binding.tvCategory.text = getString(R.string.obesity)
        }

    }


    private fun updateBMIRecord() {
        // The date is day-month-year, and the time uses a 12-hour clock with an AM/PM marker. Both
        // are formatted in the device locale and reflect the moment of saving, not the record's
        // original time.
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val currentDate = dateFormat.format(Date())

        val timeFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
        val currentTime = timeFormat.format(Date())

        // If no gender is chosen, only the toast appears, and nothing is written or navigated.
        if (gender != "") {
            // These values are stored as strings under the preference keys; the next time this
            // screen opens without a record, it reads AGE from here.
            SharedPrefHelper.writeString(HEIGHT, binding.npHeight.value.toString())
            SharedPrefHelper.writeString(WEIGHT, binding.npWeight.value.toString())
            SharedPrefHelper.writeString(AGE, binding.npAge.value.toString())
            SharedPrefHelper.writeString(GENDER, gender)

            // The values come from the pickers rather than the weight and height fields. The two
            // normally match, since the change listeners keep the fields in sync.
            val updatedBmi = BMI(
                height = binding.npHeight.value,
                weight = binding.npWeight.value,
                age = binding.npAge.value,
                gender = gender,
                date = currentDate,
                time = currentTime,
            )
            // Copying the id keeps the edit tied to the same stored record, and the view model
            // receives that id as a string.
            updatedBmi.id = bmiModel.id
            viewModel.updateBMI(
                bmiModel.id.toString(),
                updatedBmi.height,
                updatedBmi.weight,
                updatedBmi.age,
                updatedBmi.gender,
                updatedBmi.date,
                updatedBmi.time
            )

            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance()
                    .showInterstitialOnClickAction(this, object :
                        InterstitialAdsListener {
                        override fun onAdDismissed() {
                            // The result screen gets the edited record, not the original bmiModel.
                            openDetailScreen(updatedBmi)
                        }
                    })

            } else {
                AppLovinManager.getInstance()
                    .showInterstitialAdOnClickAction(this, object :
                        InterstitialAdsListener {
                        override fun onAdDismissed() {
                            openDetailScreen(updatedBmi)
                        }
                    })
            }
        } else {
            Toast.makeText(this, resources.getString(R.string.select_gender), Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun showGenderPopupMenu(view: View) {
        val popupMenu = PopupMenu(this, view)
        val inflater: MenuInflater = popupMenu.menuInflater
        inflater.inflate(R.menu.gender_menu, popupMenu.menu)
        // Each item stores the localized label, so the saved gender text depends on the app
        // language at that moment. Returning true marks the click as handled, and any other item
        // returns false.
        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.menu_male -> {
                    binding.etGender.setText(
                        getString(R.string.male)
                    )
                    gender = getString(R.string.male)
                    AnalyticsManager.getInstance()
                        .sendAnalytics("Clicked","BMIEditRecordActivity: Popup -> $gender" )
                    true
                }

                R.id.menu_female -> {
                    binding.etGender.setText(
                        getString(R.string.female)
                    )
                    gender = getString(R.string.female)
                    AnalyticsManager.getInstance()
                        .sendAnalytics("Clicked","BMIEditRecordActivity: Popup -> $gender" )
                    true
                }

                R.id.menu_unspecified -> {
                    binding.etGender.setText(
                        getString(R.string.unspecified)
                    )
                    gender = getString(R.string.unspecified)
                    AnalyticsManager.getInstance()
                        .sendAnalytics("Clicked","BMIEditRecordActivity: Popup -> $gender" )
                    true
                }

                else -> false
            }
        }
        popupMenu.show()

    }
    private fun loadAds() {
        val isNetwork = Helper.isNetworkAvailable(this)
        // Without a network, the ad container is hidden, but the native ad request below is still
        // made.
        if (!isNetwork) {
            binding.clAd.visibility = View.GONE
        }
        // The no-ads setting hides both the shimmer placeholder and the ad container.
        if (AdsManager.getInstance().isEnabledNoAds) {
            binding.shimmerViewContainer.visibility = View.GONE
            binding.clAd.visibility = View.GONE
        }
        if (!RemoteConfigValues.getInstance().adMangerValue) {
            AdsManager.getInstance().loadNative(
                binding.adViewSettings,
                layoutInflater,
                R.layout.native_ad_without_media_layout
            )
        } else {
            AppLovinManager.getInstance().loadNativeAd(this, binding.adViewSettings, R.layout.applovin_native_banner)
        }
        // After 4000 ms the shimmer placeholder is hidden whether or not an ad has loaded.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.shimmerViewContainer.visibility = View.GONE
        }, 4000)
    }
    private fun deleteDialog() {
        val dialogView: View = LayoutInflater.from(this).inflate(R.layout.dialog_delete, null)
        val adFrame = dialogView.findViewById<FrameLayout>(R.id.ad_Frame)
        val tvCancel = dialogView.findViewById<TextView>(R.id.tv_cancel)
        val tvYes = dialogView.findViewById<TextView>(R.id.tv_yes)
        // The ad is loaded into the dialog only when the layout contains the frame, so the dialog
        // also works without it.
        if (adFrame != null) {
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance().loadAdaptiveBanner(this, adFrame)
            } else {
                AppLovinManager.getInstance().loadMRECAd(this, adFrame)
            }
        }
        val builder = AlertDialog.Builder(this)
        val dialog = builder.create()
        // The background is set on the window of the created dialog before it is shown.
        dialog.window!!.setBackgroundDrawableResource(com.google.android.material.R.color.mtrl_btn_transparent_bg_color)
        dialog.setView(dialogView)
        dialog.show()
        tvYes.setOnClickListener {
            AnalyticsManager.getInstance()
                .sendAnalytics("Clicked","BMIEditRecordActivity: btn_delete_yes" )
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance()
                    .showInterstitialOnClickAction(this@BMIEditRecordActivity, object :
                        InterstitialAdsListener {
                        override fun onAdDismissed() {
                            // Deletion waits for the ad to close. Then finish returns to the
                            // previous screen instead of opening the result screen.
                            viewModel.delRecordBMI(bmiModel)
                            finish()
                        }
                    })

            } else {
                AppLovinManager.getInstance()
                    .showInterstitialAdOnClickAction(this@BMIEditRecordActivity, object :
                        InterstitialAdsListener {
                        override fun onAdDismissed() {
                            viewModel.delRecordBMI(bmiModel)
                            finish()
                        }
                    })
            }
        }
        tvCancel.setOnClickListener {
            AnalyticsManager.getInstance()
                .sendAnalytics("Clicked","BMIEditRecordActivity: btn_delete_no" )
            // Cancel only closes the dialog, and the record is left unchanged.
            dialog.dismiss()
        }
    }
    fun openDetailScreen(model: BMI) {
        // The record is passed as a serializable extra. Calling finish removes this editor from
        // the back stack, so back from the result screen does not return here.
        startActivity(Intent(this, BMIResultActivity::class.java).putExtra(KEY_BMI_RECORD, model))
        finish()
    }
}
