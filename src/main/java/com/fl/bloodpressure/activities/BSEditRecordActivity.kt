/*
 * Edits one stored blood-sugar record and sends the user on to the result screen. onCreate loads
 * the record from the launching intent, fills the form and builds the chips for when it was
 * measured. It then wires the date picker, time picker, save, delete and back actions. Save, back
 * and delete each show an interstitial first, from AdsManager or AppLovinManager depending on the
 * remote-config flag. The follow-up step (update, navigate or delete) runs only in that ad's
 * onAdDismissed callback. bsModel must be set by initViews before any chip is built or any of
 * these actions runs.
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
import com.fl.bloodpressure.Utils.updateLanguage
import com.fl.bloodpressure.Utils.DatePickerFragment
import com.fl.bloodpressure.databinding.ActivityBseditRecordBinding
import com.fl.bloodpressure.databinding.ChoiceChipBinding
import com.fl.bloodpressure.helper.Helper
import com.fl.bloodpressure.helper.RemoteConfigValues
import com.fl.bloodpressure.interfaces.InterstitialAdsListener
import com.fl.bloodpressure.managers.AdsManager
import com.fl.bloodpressure.managers.AnalyticsManager
import com.fl.bloodpressure.managers.AppLovinManager
import com.fl.bloodpressure.model.Sugar
import com.fl.bloodpressure.viewmodels.ShowRecordViewModel
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The suppression covers the older getSerializableExtra(String) call used below API 33.
 */
@Suppress("DEPRECATION")
@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class BSEditRecordActivity : Hilt_BSEditRecordActivity() {

    companion object {
        /**
         * The same key reads the record from the incoming intent and writes it into the intent for
         * the result screen.
         */
        private const val KEY_BLOOD_SUGAR_RECORD = "Key_Blood_Sugar_Record"
        private const val TAG = "BSEditRecordActivity"
    }

    private lateinit var binding: ActivityBseditRecordBinding

    val viewModel: ShowRecordViewModel by viewModels()
    private lateinit var editChip: Chip

    lateinit var bsModel: Sugar
    /**
     * Holds the value stored in the record, not the shown label; initViews replaces this default
     * with the record's own value.
     */
    var measureTime: String = "Before Breakfast"

    /**
     * These are the stored values, in the same order as the chips and the localized
     * R.array.MeasuredTime labels; setupChip pairs them by index.
     */
    private val timeList = arrayListOf("Before Breakfast", "After Breakfast", "Before Lunch", "After Lunch", "Before Dinner", "After Dinner",  "Before Sleep", "After Sleep", "Fasting")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBseditRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsManager.getInstance().sendAnalytics("opened", BSEditRecordActivity::class.java.simpleName)
        updateLanguage(this)
        // initViews runs before clickListeners, so bsModel is already set when any listener can
        // fire.
        loadAds()
        initViews()
        clickListeners()
    }

    private fun clickListeners() {
        binding.ivDelete.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "${TAG}: btn_Delete")
            deleteDialog()
        }
        binding.contDate.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "${TAG}: btn_Date")
            val date = DatePickerFragment()
            val fragmentManager = supportFragmentManager
            // Registering again under "REQUEST_KEY" replaces the earlier listener for that key, so
            // repeated taps do not stack callbacks.
            fragmentManager.setFragmentResultListener("REQUEST_KEY", this) { requestKey, bundle ->
                when (requestKey) {
                    "REQUEST_KEY" -> {
                        val resultValue = bundle.getString("SELECTED_DATE")
                        binding.tvSelectedDate.text = resultValue
                    }
                }
            }
            date.show(fragmentManager, "DatePickerFragment")
        }
        binding.contTime.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "${TAG}: btn_Time")
            // The picker opens at the current clock time, not the record's time, and uses a
            // 24-hour face.
            val c = Calendar.getInstance()
            val timeDialog =
                TimePickerDialog(this, { view, hourOfDay, minute ->
                    c[Calendar.HOUR_OF_DAY] = hourOfDay
                    c[Calendar.MINUTE] = minute
                    // For example, 7:05 PM is shown as "19:05".
                    val sdf = SimpleDateFormat("HH:mm")
                    binding.tvSelectedTime.text = sdf.format(c.time)
                }, c[Calendar.HOUR_OF_DAY], c[Calendar.MINUTE], true)
            timeDialog.show()
        }
        binding.ivBack.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "${TAG}: btn_Back")
            // A false flag picks AdsManager and a true flag picks AppLovinManager; every ad call
            // in this class makes the same choice.
            if(!RemoteConfigValues.getInstance().getAdMangerValue()){
                AdsManager.getInstance().showInterstitialOnClickAction(
                    this,
                    object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            // Back passes the record as it was loaded, so unsaved edits in the
                            // form are dropped.
                            openDetailScreen(bsModel)
                        }
                    }
                )

            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(
                    this,
                    object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            openDetailScreen(bsModel)
                        }
                    }
                )
            }
        }
        // The system back gesture follows the same route as the on-screen back arrow.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AnalyticsManager.getInstance().sendAnalytics("Clicked", "${TAG}: btn_Back")
                if(!RemoteConfigValues.getInstance().getAdMangerValue()){
                    AdsManager.getInstance().showInterstitialOnClickAction(
                        this@BSEditRecordActivity,
                        object : InterstitialAdsListener {
                            override fun onAdDismissed() {
                                 openDetailScreen(bsModel)
                            }
                        }
                    )
                } else {
                    AppLovinManager.getInstance().showInterstitialAdOnClickAction(
                        this@BSEditRecordActivity,
                        object : InterstitialAdsListener {
                            override fun onAdDismissed() {
                                openDetailScreen(bsModel)
                            }
                        }
                    )
                }
            }
        })
        binding.saveRecord.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "${TAG}: btn_Save_record")
            val createDate = binding.tvSelectedDate.text.toString()
            val createTime = binding.tvSelectedTime.text.toString()
            // The checks run in order: a missing date or time is reported before a missing
            // concentration.
            if (createDate.isBlank() || createTime.isBlank()) {
                Toast.makeText(this, resources.getString(R.string.set_time_or_date), Toast.LENGTH_SHORT).show()
            } else if (binding.etConcentration.text.isNullOrEmpty()) {
                Toast.makeText(this, resources.getString(R.string.concenetration), Toast.LENGTH_SHORT).show()
            } else {
                val concentration = binding.etConcentration.text.toString()
                val measured = measureTime
                val notes = binding.etNotes.text.toString()
                // This local copy shadows the property, so the result screen receives the edited
                // values.
                val bsModel = Sugar(concentration, measured, notes, createDate, createTime)
                // Copying the loaded record's id makes the update target the same stored row.
                bsModel.id = this.bsModel.id

                // The id is passed as text, and the time is passed before the date.
                viewModel.updateSugar(
                    bsModel.id.toString(),
                    concentration,
                    measured,
                    notes,
                    createTime,
                    createDate
                )

                if(!RemoteConfigValues.getInstance().getAdMangerValue()){
                    AdsManager.getInstance().showInterstitialOnClickAction(
                        this,
                        object : InterstitialAdsListener {
                            override fun onAdDismissed() {
                                openDetailScreen(bsModel)
                            }
                        }
                    )

                } else {
                    AppLovinManager.getInstance().showInterstitialAdOnClickAction(
                        this,
                        object : InterstitialAdsListener {
                            override fun onAdDismissed() {
                                openDetailScreen(bsModel)
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * finish() removes this screen from the back stack, so back from the result screen does not
     * return to the form.
     */
    internal fun openDetailScreen(model: Sugar){
        startActivity(
            Intent(this, BloodSugarResultActivity::class.java)
                .putExtra(KEY_BLOOD_SUGAR_RECORD, model)
        )
        finish()
    }


    private fun initViews() {
        binding.categoryChipsView.refreshDrawableState()
        // Nothing is filled in when the extra is missing. setupChip still runs and reads bsModel,
        // so the intent must carry a record.
        intent?.apply {
            val model: Sugar?
            model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33+ uses the typed overload. Older versions use a safe cast, which gives
                // null if the extra is absent or of another type.
                getSerializableExtra(KEY_BLOOD_SUGAR_RECORD, Sugar::class.java)
            } else {
                getSerializableExtra(KEY_BLOOD_SUGAR_RECORD) as? Sugar
            }
            model?.apply {
                bsModel = this
                binding.etConcentration.setText(bsModel.concentration)
                // The view fields are filled from the record's own fields. The date text comes
                // from measureTime and the time text from createTime.
                binding.tvSelectedTime.text = bsModel.createTime
                binding.tvSelectedDate.text = bsModel.measureTime
                binding.etNotes.setText(bsModel.notes)
                // The chips are built from this value, so it must be set before setupChip.
                this@BSEditRecordActivity.measureTime = bsModel.measured
            }
            setupChip()
        }
    }

    private fun setupChip() {
        // The label array needs at least as many entries as timeList, or the lookup by index
        // fails.
        val measureArray = resources.getStringArray(R.array.MeasuredTime)
        timeList.forEachIndexed { i, text ->
            val bloodPressureText = measureArray[i]
            val chip = createChip(bloodPressureText, text)
            binding.categoryChipsView.addView(chip)
        }

        binding.categoryChipsView.isSingleSelection = true
        binding.categoryChipsView.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId > 0) {
                measureTime = getSelectedText(group, checkedId)
            }
            // The preselected chip was only marked selected, not checked in the group. Its
            // highlight is therefore cleared by hand on the first change.
            editChip.isSelected = false
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                editChip.chipBackgroundColor = getColorStateList(R.color.chip_bg)
            }

        }
    }

    private fun loadAds() {
        // Being offline or having no-ads enabled only hides containers; the native ad request
        // below is still made.
        val isOnline = Helper.isNetworkAvailable(this)
        if (!isOnline) {
            binding.clAd.visibility = View.GONE
        }
        if (AdsManager.getInstance().isEnabledNoAds) {
            binding.shimmerViewContainer.visibility = View.GONE
            binding.clAd.visibility = View.GONE
        }
        if(!RemoteConfigValues.getInstance().getAdMangerValue()) {
            AdsManager.getInstance()
                .loadNative(
                    binding.adViewSettings,
                    layoutInflater,
                    R.layout.native_ad_without_media_layout
                )
        } else {
            AppLovinManager.getInstance().loadNativeAd(this, binding.adViewSettings, R.layout.applovin_native_banner)
        }
        val mainHandler = Handler(Looper.getMainLooper())
        // The shimmer placeholder is hidden after 4 seconds whether or not the ad has loaded.
        mainHandler.postDelayed({
            binding.shimmerViewContainer.visibility = View.GONE
        }, 4000L)
    }

    private fun deleteDialog() {
        val mbuilder = AlertDialog.Builder(this)
        val dialogView: View =
            LayoutInflater.from(this).inflate(R.layout.dialog_delete, null)
        val bannerContainer_mDialog =
            dialogView.findViewById<FrameLayout>(R.id.ad_Frame)
        val cancelBtn = dialogView.findViewById<TextView>(R.id.tv_cancel)
        val yesBtn = dialogView.findViewById<TextView>(R.id.tv_yes)
        // The dialog's ad slot gets an adaptive banner or an AppLovin MREC, following the same
        // flag as the interstitials.
        if (!RemoteConfigValues.getInstance().getAdMangerValue()) {
            if (bannerContainer_mDialog != null) {
                AdsManager.getInstance().loadAdaptiveBanner(
                    this@BSEditRecordActivity,
                    bannerContainer_mDialog
                )
            }
        } else {
            if (bannerContainer_mDialog != null) {
                AppLovinManager.getInstance()
                    .loadMRECAd(this@BSEditRecordActivity, bannerContainer_mDialog)
            }
        }


        mbuilder.setView(dialogView)
        val mainDialog = mbuilder.create()
        // A transparent window background lets the dialog layout's own shape show.
        mainDialog.window?.setBackgroundDrawableResource(com.google.android.material.R.color.mtrl_btn_transparent_bg_color)
        mainDialog.show()

        yesBtn.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "${TAG}: btn_Delete_Yes")
            if(!RemoteConfigValues.getInstance().getAdMangerValue()){
                AdsManager.getInstance().showInterstitialOnClickAction(
                    this,
                    object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            // Deletion happens only after the ad is dismissed. finish() then
                            // returns to the screen below instead of the result screen, since the
                            // record is gone.
                            viewModel.delRecordSugar(bsModel)
                            finish()
                        }
                    }
                )
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(
                    this,
                    object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            viewModel.delRecordSugar(bsModel)
                            finish()
                        }
                    }
                )
            }
        }
        cancelBtn.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "${TAG}: btn_Delete_No")
            // Cancel only closes the dialog and leaves the record untouched.
            mainDialog.dismiss()
        }
    }


    // Maps the checked chip id back onto an entry of timeList
    private fun getSelectedText(group: ChipGroup, checkedId: Int): String {
        // The chip's position in the group is its index in timeList, as the chips were added in
        // setupChip; generated chip ids follow whatever else took ids before.
        return timeList[group.indexOfChild(group.findViewById(checkedId))]
    }

    /**
     * Each call inflates a fresh chip. If its value equals the record's measured value, it is
     * drawn as selected and remembered in editChip for the change listener.
     */
    private fun createChip(text: String, value: String): Chip {
        val binding1 = ChoiceChipBinding.inflate(layoutInflater)
        val chip = binding1.root
        chip.text = text
        if (value == bsModel.measured) {
            chip.isSelected = true
            editChip = chip
            // Setting the background colour this way needs API 23, so older devices keep the
            // chip's default colours.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                chip.chipBackgroundColor = getColorStateList(R.color.chip_bg_selected)
            }
        } else {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                chip.chipBackgroundColor = getColorStateList(R.color.chip_bg)
            }
        }
        return chip
    }

}
