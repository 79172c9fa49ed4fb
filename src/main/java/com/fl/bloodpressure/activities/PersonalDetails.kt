/*
 * Lets the user set age, height and weight on three number pickers and pick a gender from a popup
 * menu, then saves them as strings in shared preferences. onCreate inflates the binding, sets up
 * the banner, bounds the pickers and fills them from saved values, and only then wires the
 * listeners. The gender field is shared by the prefill step, the popup menu and the save button,
 * and save refuses while it is empty. The toolbar back, system back and save paths all choose the
 * ad provider by the same remote config flag and call finish only from the ad's dismissal
 * callback.
 */
package com.fl.bloodpressure.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import com.facebook.shimmer.ShimmerFrameLayout
import com.fl.bloodpressure.R
import com.fl.bloodpressure.Utils.updateLanguage
import com.fl.bloodpressure.Utils.SharedPrefHelper
import com.fl.bloodpressure.databinding.ActivityPersonalDetailsBinding
import com.fl.bloodpressure.helper.Helper
import com.fl.bloodpressure.helper.RemoteConfigValues
import com.fl.bloodpressure.interfaces.InterstitialAdsListener
import com.fl.bloodpressure.managers.AdsManager
import com.fl.bloodpressure.managers.AnalyticsManager
import com.fl.bloodpressure.managers.AppLovinManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class PersonalDetails : Hilt_PersonalDetails() {

    /**
     * An empty string means no gender has been chosen, and save checks for exactly "". Otherwise
     * it holds the localized display text of the chosen option, and that text is what gets saved.
     */
    private var gender: String = ""
    private lateinit var binding: ActivityPersonalDetailsBinding

    /**
     * These keys are shared by the save handler and initViews, so renaming one stops saved values
     * from being read back.
     */
    companion object {
        private const val TAG = "PersonalDetailsActivity"
        private const val HEIGHT = "height"
        private const val WEIGHT = "weight"
        private const val AGE = "age"
        private const val GENDER = "gender"
    }


    /**
     * The binding must be inflated and set as content before adsSetUp, initViews and
     * clickListeners, because all three reach views through it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AnalyticsManager.getInstance().sendAnalytics("Opened",TAG)
        updateLanguage(this)
        adsSetUp()
        initViews()
        clickListeners()
    }

    /**
     * Being in no-ads mode or offline only hides the ad container. The code below still requests a
     * banner in either case.
     */
    private fun adsSetUp() {
        if (AdsManager.getInstance().isEnabledNoAds) {
            val shimmerViewContainer: ShimmerFrameLayout =
                findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
            shimmerViewContainer.visibility = View.GONE
            binding.clAd.visibility = View.GONE
        }
        if (!Helper.isNetworkAvailable(this)) {
            binding.clAd.visibility = View.GONE
        }
        if (!RemoteConfigValues.getInstance().adMangerValue) {
            AdsManager.getInstance()
                .loadBanner(this@PersonalDetails, binding.adView, object :
                    com.fl.bloodpressure.interfaces.AdListener {
                    // The loaded flag is ignored, so the shimmer placeholder is hidden whether or
                    // not the banner loaded.
                    override fun onAdListener(loaded: Boolean) {
                        val shimmerFrame = findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                        shimmerFrame.visibility=  View.GONE
                    }

                }, false)
        } else {
            // No listener is passed on this path, so nothing here hides the shimmer placeholder.
            AppLovinManager.getInstance().loadBannerAd(this@PersonalDetails, binding.adView)
        }
    }

    private fun clickListeners() {

        binding.ivBack.setOnClickListener{
            AnalyticsManager.getInstance().sendAnalytics("Clicked","${TAG}: btn_back")
            // When the flag is false, AdsManager is used. When it is true, AppLovin is used. The
            // screen closes only when the chosen manager calls onAdDismissed.
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance()
                    .showInterstitialOnClickAction(this@PersonalDetails, object :
                        InterstitialAdsListener {
                        override fun onAdDismissed() {
                            finish()
                        }
                    })
            } else {
                AppLovinManager.getInstance()
                    .showInterstitialAdOnClickAction(this@PersonalDetails, object :
                        InterstitialAdsListener {
                        override fun onAdDismissed() {
                            finish()
                        }
                    })
            }
        }

        // The callback is created enabled and tied to this activity's lifecycle, so system back
        // never closes the screen directly. It goes through the same ad-then-finish flow as the
        // toolbar back button.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AnalyticsManager.getInstance().sendAnalytics("Clicked","${TAG}: btn_back")
                if (!RemoteConfigValues.getInstance().adMangerValue) {
                    AdsManager.getInstance()
                        .showInterstitialOnClickAction(this@PersonalDetails, object :
                            InterstitialAdsListener {
                            override fun onAdDismissed() {
                                finish()
                            }
                        })
                } else {
                    AppLovinManager.getInstance()
                        .showInterstitialAdOnClickAction(this@PersonalDetails, object :
                            InterstitialAdsListener {
                            override fun onAdDismissed() {
                                finish()
                            }
                        })
                }
            }

        })

        binding.saveRecord.setOnClickListener{
            AnalyticsManager.getInstance().sendAnalytics("Clicked","${TAG}: btn_save")
            try {
                when {
                    // Only the unset state is rejected. Choosing "unspecified" counts as a
                    // selection and allows saving.
                    gender == "" -> Toast.makeText(
                        this@PersonalDetails,
                        resources.getString(R.string.select_gender),
                        Toast.LENGTH_SHORT
                    ).show()
                    else -> {
                        // Picker values are stored as decimal strings, for example a height of 170
                        // becomes "170". initViews parses them back with toInt.
                        SharedPrefHelper.writeString(HEIGHT, binding.npHeight.value.toString())

                        SharedPrefHelper.writeString(WEIGHT, binding.npWeight.value.toString())
                        SharedPrefHelper.writeString(AGE, binding.npAge.value.toString())

                        // The localized label is stored, so on reload it matches the male or
                        // female string only if the language resources give the same text.
                        SharedPrefHelper.writeString(GENDER, gender)
                        // The data is already written before the ad is shown, so it stays saved
                        // even if the ad never calls back.
                        if (!RemoteConfigValues.getInstance().adMangerValue) {
                            AdsManager.getInstance()
                                .showInterstitialOnClickAction(this@PersonalDetails, object :
                                    InterstitialAdsListener {
                                    override fun onAdDismissed() {
                                        finish()
                                    }
                                })
                        } else {
                            AppLovinManager.getInstance()
                                .showInterstitialAdOnClickAction(this@PersonalDetails, object :
                                    InterstitialAdsListener {
                                    override fun onAdDismissed() {
                                        finish()
                                    }
                                })
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                // Any exception is only printed, and the screen stays open without finishing.
                e.printStackTrace()
            }
        }

        binding.tvGender.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked","${TAG}: Gender -> Popup")
            showGenderPopupMenu(it)
        }
    }

    /**
     * Ranges are set before any value is assigned because NumberPicker clamps its value to min and
     * max. With the default max of 0, a saved height of 170 would become 0. Saved values outside
     * these ranges are clamped too, so a stored height of 300 shows as 250.
     */
    private fun initViews() {
        binding.npAge.minValue = 0
        binding.npAge.maxValue = 100
        binding.npHeight.minValue = 0
        binding.npHeight.maxValue = 250
        binding.npWeight.minValue = 0
        binding.npWeight.maxValue = 200

        try {
            // Prefill happens only when height, weight and age are all non-empty. Otherwise the
            // pickers stay at 0 and gender stays "", so save demands a gender choice.
            if (SharedPrefHelper.readString(HEIGHT).isNotEmpty()) {
                if (SharedPrefHelper.readString(WEIGHT).isNotEmpty()) {
                    if (SharedPrefHelper.readString(AGE).isNotEmpty()) {
                        val h = SharedPrefHelper.readString(HEIGHT)
                        val w = SharedPrefHelper.readString(WEIGHT)
                        val a = SharedPrefHelper.readString(AGE)
                        // A value that is not a number throws NumberFormatException and jumps to
                        // the catch. Values set before it remain. For example, height "170" with
                        // weight "abc" sets height only, and weight, age and gender are left as
                        // they were.
                        binding.npHeight.value = h.toInt()
                        binding.npWeight.value = w.toInt()
                        binding.npAge.value = a.toInt()

                        Log.d(TAG, "clickListeners: $h\n$w\n$a")
                        // Each branch assigns gender and updates the label, then returns the same
                        // string, so the outer assignment stores that value again.
                        gender = when {
                            SharedPrefHelper.readString(GENDER) == getString(R.string.male) -> {
                                gender = getString(R.string.male)
                                binding.tvGender.text = gender
                                gender
                            }
                            SharedPrefHelper.readString(GENDER) == getString(R.string.female) -> {
                                gender = getString(R.string.female)
                                binding.tvGender.text = gender
                                gender
                            }
                            else -> {
                                // Any other saved text, including an empty one, shows as
                                // unspecified. This makes gender non-empty, so save is allowed
                                // immediately.
                                gender = getString(R.string.unspecified)
                                binding.tvGender.text = gender
                                gender
                            }
                        }

                    }
                }
            }

        } catch (ex: NumberFormatException) {
            Log.e(TAG, "NumberFormatException: ${ex.message}")
        }
    }

    /**
     * Each menu item updates both the label and the field, so the text shown is exactly what save
     * writes.
     */
    private fun showGenderPopupMenu(view: View) {
        val popupMenu = PopupMenu(this, view)
        popupMenu.menuInflater.inflate(R.menu.gender_menu, popupMenu.menu)

        // Returning true marks the click as handled. Item ids not listed here return false and
        // leave gender unchanged.
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_female -> {
                    binding.tvGender.text = getString(R.string.female)
                    gender = getString(R.string.female)
                    AnalyticsManager.getInstance().sendAnalytics("Clicked","${TAG}: Selected_gender -> $gender")
                    true
                }
                R.id.menu_male -> {
                    binding.tvGender.text = getString(R.string.male)
                    gender = getString(R.string.male)
                    AnalyticsManager.getInstance().sendAnalytics("Clicked","${TAG}: Selected_gender -> $gender")
                    true
                }
                R.id.menu_unspecified -> {
                    binding.tvGender.text = getString(R.string.unspecified)
                    gender = getString(R.string.unspecified)
                    AnalyticsManager.getInstance().sendAnalytics("Clicked","${TAG}: Selected_gender -> $gender")
                    true
                }
                else -> false
            }
        }
        popupMenu.show()
    }


}
