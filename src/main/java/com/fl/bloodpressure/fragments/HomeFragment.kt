/*
 * Builds the home screen: seven tappable entries each log an analytics click, ask an interstitial
 * ad manager to show an ad, and start their target activity from the ad listener's onAdDismissed
 * callback. The remote config flag adMangerValue picks the manager at every call site: false uses
 * AdsManager, true uses AppLovinManager. onCreateView inflates the binding, calls loadAd to set
 * premium/no-ads visibility, show an opening interstitial and load a native ad, then wires the
 * listeners. The heart-rate entry needs the camera permission; when it is missing the request goes
 * out under RC_CAMERA_AND_LOCATION, and onRequestPermissionsResult resumes the same ad-then-launch
 * path once it is granted.
 */
package com.fl.bloodpressure.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.fl.bloodpressure.R
import com.fl.bloodpressure.activities.BMIRecordActivity
import com.fl.bloodpressure.activities.BloodPressureRecordActivity
import com.fl.bloodpressure.activities.BloodSugarRecordActivity
import com.fl.bloodpressure.activities.MeasureHeartRateActivity
import com.fl.bloodpressure.activities.PremiumActivity
import com.fl.bloodpressure.activities.SelectLanguageActivity
import com.fl.bloodpressure.activities.TrackerActivity
import com.fl.bloodpressure.databinding.FragmentHomeBinding
import com.fl.bloodpressure.helper.RemoteConfigValues
import com.fl.bloodpressure.interfaces.InterstitialAdsListener
import com.fl.bloodpressure.managers.AdsManager
import com.fl.bloodpressure.managers.AnalyticsManager
import com.fl.bloodpressure.managers.AppLovinManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.EasyPermissions

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Assigned in onCreateView, so loadAd and every click listener must run only after that
     * assignment; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHomeBinding


    /**
     * Holds the host activity only between onAttach and onDetach; loadAd passes it to the ad
     * managers, and the reference is dropped on detach.
     */
    private var mActivity: FragmentActivity? = null

    /**
     * Must match in both the permission request and the when branch of onRequestPermissionsResult;
     * results under any other code are ignored.
     */
    private val RC_CAMERA_AND_LOCATION: Int = 12
    /**
     * Spread as varargs into both the permission check and the request, so whatever it holds is
     * checked and requested together.
     */
    private var permsCamera = arrayOf(Manifest.permission.CAMERA)


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Uses the one-argument inflate, so the root is not attached to container here; the
        // fragment manager attaches the returned root.
        binding = FragmentHomeBinding.inflate(layoutInflater)

        //send analytics
        AnalyticsManager.getInstance().sendAnalytics("Opened", "HomeFragment")

        // Must stay after the binding assignment because loadAd changes binding views and loads
        // the native ad into binding.adViewHome.
        loadAd()

        binding.contPro.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "Home_Premium")
            // The intent is built up front and captured by the listener; the activity starts only
            // if the chosen manager calls onAdDismissed.
            val intent = Intent(activity, PremiumActivity::class.java)
            intent.putExtra("isFromStart", false)
            // The same branch is repeated in every handler below; adding a new entry means copying
            // both branches so it works under either manager.
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance().showInterstitialOnClickAction(requireActivity(), object :
                    InterstitialAdsListener {
                    override fun onAdDismissed() {
                        startActivity(intent)
                    }
                })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(requireActivity(), object :
                    InterstitialAdsListener {
                    override fun onAdDismissed() {
                        startActivity(intent)
                    }
                })
            }
        }

        binding.languageIcon.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "Home_Language")
            val intent = Intent(requireContext(), SelectLanguageActivity::class.java)
            intent.putExtra("isFromStart", false)
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance().showInterstitialOnClickAction(requireActivity(), object :
                    InterstitialAdsListener {
                    override fun onAdDismissed() {
                        startActivity(intent)
                    }
                })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(requireActivity(), object :
                    InterstitialAdsListener {
                    override fun onAdDismissed() {
                        startActivity(intent)
                    }
                })
            }
        }
        // The record screens opened from here carry isFromHome = true; the tracker entry below
        // does not set it.
        binding.lyBmi.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "Home_BMI")
            val intent = Intent(requireActivity(), BMIRecordActivity::class.java)
            intent.putExtra("isFromHome", true)
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance().showInterstitialOnClickAction(requireActivity(), object :
                    InterstitialAdsListener {
                    override fun onAdDismissed() {
                        startActivity(intent)
                    }
                })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(requireActivity(), object :
                    InterstitialAdsListener {
                    override fun onAdDismissed() {
                        startActivity(intent)
                    }
                })
            }
            // Runs synchronously after the ad call returns, so the selection is set whether or not
            // the ad is ever dismissed.
            TrackerActivity.setSelectedFab("bmi_check")
        }
        binding.lyHeartRate.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "Home_HeartRate")
            // Set before the permission check, so it changes even when the permission is then
            // missing or denied.
            TrackerActivity.setSelectedFab("heart_rate")
            // EasyPermissions reports true only if every permission in permsCamera is already
            // granted.
            if (EasyPermissions.hasPermissions(requireActivity(), *permsCamera)) {
                val intent = Intent(requireActivity(), MeasureHeartRateActivity::class.java)
                intent.putExtra("isFromHome", true)
                if (!RemoteConfigValues.getInstance().adMangerValue) {
                    AdsManager.getInstance().showInterstitialOnClickAction(requireActivity(), object :
                        InterstitialAdsListener {
                        override fun onAdDismissed() {
                            startActivity(intent)
                        }
                    })
                } else {
                    AppLovinManager.getInstance().showInterstitialAdOnClickAction(requireActivity(), object :
                        InterstitialAdsListener {
                        override fun onAdDismissed() {
                            startActivity(intent)
                        }
                    })
                }
            } else {
                // Passing this fragment routes the result back to this fragment's
                // onRequestPermissionsResult under RC_CAMERA_AND_LOCATION; the rationale string is
                // shown when the library decides one is needed.
                EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.camera_and_location_rationale),
                    RC_CAMERA_AND_LOCATION,
                    *permsCamera
                )
            }
        }
        // Unlike the record entries, this intent has no isFromHome extra; the log lines record
        // which manager reported the dismissal.
        binding.lyCheckTracker.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "Home_Check_Tracker")
            val intent = Intent(requireActivity(), TrackerActivity::class.java)
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance().showInterstitialOnClickAction(requireActivity(), object :
                    InterstitialAdsListener {
                    override fun onAdDismissed() {
                        Log.d("InterstitialAd", "onAdDismissed - AdsManager")
                        startActivity(intent)
                    }
                })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(requireActivity(), object :
                    InterstitialAdsListener {
                    override fun onAdDismissed() {
                        Log.d("InterstitialAd", "onAdDismissed - AppLovinManager")
                        startActivity(intent)
                    }
                })
            }
            // Uses the same value as the blood-pressure entry, so both entries leave the same
            // selection behind.
            TrackerActivity.setSelectedFab("blood")
        }
        binding.lyBloodPressure.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "Home_BloodPressure")
            val intent = Intent(requireActivity(), BloodPressureRecordActivity::class.java)
            intent.putExtra("isFromHome", true)
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance().showInterstitialOnClickAction(requireActivity(), object :
                    InterstitialAdsListener {
                    override fun onAdDismissed() {
                        startActivity(intent)
                    }
                })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(requireActivity(), object :
                    InterstitialAdsListener {
                    override fun onAdDismissed() {
                        startActivity(intent)
                    }
                })
            }
            TrackerActivity.setSelectedFab("blood")
        }
        binding.lyBloodSugar.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "Home_BloodSugar")
            val intent = Intent(requireActivity(), BloodSugarRecordActivity::class.java)
            intent.putExtra("isFromHome", true)
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance().showInterstitialOnClickAction(requireActivity(), object :
                    InterstitialAdsListener {
                    override fun onAdDismissed() {
                        startActivity(intent)
                    }
                })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(requireActivity(), object :
                    InterstitialAdsListener {
                    override fun onAdDismissed() {
                        startActivity(intent)
                    }
                })
            }
            TrackerActivity.setSelectedFab("sugar")
        }

        return binding.root
    }

    /**
     * Runs once per onCreateView: sets the premium views, requests an interstitial whose dismissal
     * does nothing, loads a native ad into adViewHome, then hides ivNoAd after a delay.
     */
    private fun loadAd() {
        // No-ads on hides ivNoAd and the contPro button and shows clPremium; no-ads off does the
        // reverse, so exactly one of clPremium and contPro is visible.
        if (AdsManager.getInstance().isEnabledNoAds) {
            binding.ivNoAd.visibility = View.GONE
            binding.clPremium.visibility = View.VISIBLE
            binding.contPro.visibility = View.GONE
        } else {
            binding.ivNoAd.visibility = View.VISIBLE
            binding.clPremium.visibility = View.GONE
            binding.contPro.visibility = View.VISIBLE
        }

        // This interstitial is requested as soon as the home view is created, not on a click, and
        // its listener deliberately starts nothing.
        if (!RemoteConfigValues.getInstance().adMangerValue) {
            // mActivity is passed as the nullable field rather than requireActivity(), so the
            // manager receives whatever value it holds at this point.
            AdsManager.getInstance().showInterstitialOnClickAction(mActivity, object : InterstitialAdsListener {
                override fun onAdDismissed() {
                    /*no-ops*/
                }
            })
        } else {
            AppLovinManager.getInstance().showInterstitialAdOnClickAction(mActivity, object : InterstitialAdsListener {
                override fun onAdDismissed() {
                    /*no-ops*/
                }
            })
        }

        // The native ad fills adViewHome from a different layout for each manager:
        // native_ad_layout_home for AdsManager, app_lovin_native for AppLovinManager.
        if (!RemoteConfigValues.getInstance().adMangerValue) {
            AdsManager.getInstance()
                .loadNative(binding.adViewHome, layoutInflater, R.layout.native_ad_layout_home)
        } else {
            AppLovinManager.getInstance().loadNativeBannerAd(mActivity, binding.adViewHome, R.layout.app_lovin_native)
        }

        // Runs in the fragment's lifecycleScope; after 1200 ms ivNoAd is hidden in both branches,
        // which is a no-op when the no-ads branch already set it GONE.
        lifecycleScope.launch {
            delay(1200)
            binding.ivNoAd.visibility = View.GONE
        }
    }

    /**
     * Receives results from the EasyPermissions request made by the heart-rate entry, since that
     * request was made with this fragment.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request code used by the heart-rate entry is handled; super still runs first
        // for every code.
        when (requestCode) {
            // Checks both the first and the last result; with the single camera permission these
            // are the same entry. An empty result array or a denial falls through and nothing is
            // launched.
            RC_CAMERA_AND_LOCATION -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[grantResults.size - 1] == PackageManager.PERMISSION_GRANTED) {
                //send analytics
                AnalyticsManager.getInstance().sendAnalytics("Clicked", "Permission_Granted")
                // Repeats the heart-rate entry's launch path; setSelectedFab is not called again
                // because the click handler already set it.
                val intent = Intent(requireActivity(), MeasureHeartRateActivity::class.java)
                intent.putExtra("isFromHome", true)
                if (!RemoteConfigValues.getInstance().adMangerValue) {
                    AdsManager.getInstance().showInterstitialOnClickAction(requireActivity(), object :
                        InterstitialAdsListener {
                        override fun onAdDismissed() {
                            startActivity(intent)
                        }
                    })
                } else {
                    AppLovinManager.getInstance().showInterstitialAdOnClickAction(requireActivity(), object :
                        InterstitialAdsListener {
                        override fun onAdDismissed() {
                            startActivity(intent)
                        }
                    })
                }
            }
        }
    }
}
