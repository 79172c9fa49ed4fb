/*
 * Builds the insight screen: it inflates the view binding, logs an open event, fills in a greeting
 * for the time of day and today's date, and shows or hides the premium card based on the no-ads
 * flag. Every tappable card works the same way. It logs a click event and builds an Intent. It
 * then asks one of two ad managers for an interstitial, picked by a remote config boolean, and
 * starts the target activity only from that ad's onAdDismissed callback. Five cards open
 * InformationActivityNew and differ only in their "type" extra.
 */
package com.fl.bloodpressure.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fl.bloodpressure.R
import com.fl.bloodpressure.activities.InformationActivityNew
import com.fl.bloodpressure.activities.MainActivity
import com.fl.bloodpressure.activities.PremiumActivity
import com.fl.bloodpressure.activities.QuestionsActivity
import com.fl.bloodpressure.activities.SelectLanguageActivity
import com.fl.bloodpressure.databinding.FragmentInsightBinding
import com.fl.bloodpressure.helper.RemoteConfigValues
import com.fl.bloodpressure.interfaces.InterstitialAdsListener
import com.fl.bloodpressure.managers.AdsManager
import com.fl.bloodpressure.managers.AnalyticsManager
import com.fl.bloodpressure.managers.AppLovinManager
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Hilt generates the Hilt_InsightFragment base class from this annotation, and the fragment must
 * extend it for injection to work.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class InsightFragment : Hilt_InsightFragment() {
    /**
     * Set only in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentInsightBinding
    /**
     * Set in onCreateView by casting the host activity.
     */
    private var parentActivity: MainActivity? = null

    companion object {
        private const val TAG="INSIGHT_FRAGMENT"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding has to exist before initListener runs, because every listener and text
        // assignment reads it.
        binding= FragmentInsightBinding.inflate(layoutInflater)
        // The fragment must be attached to a MainActivity. With any other host, or with no
        // activity, this cast throws.
        parentActivity = activity as MainActivity
        AnalyticsManager.getInstance().sendAnalytics("Opened", "INSIGHT_FRAGMENT")
        initListener()
        // The premium card is hidden only when the no-ads flag is true. Otherwise it is set
        // visible explicitly.
        if (AdsManager.getInstance().isEnabledNoAds){
            binding.contPro.visibility= View.GONE
        }else{
            binding.contPro.visibility= View.VISIBLE
        }
        return binding.root
    }
    private fun getGreeting(): String {
        val calendar = Calendar.getInstance()
        val date = calendar.time
        val dateFormatter = SimpleDateFormat("HH", Locale.getDefault()) // 24-hour format
        // The hour comes from formatting as two-digit "HH" and parsing back, so 09:30 gives "09",
        // which becomes 9.
        val currentHour = dateFormatter.format(date).toInt()

        // The hour bands are 0–11 for morning, 12–16 for afternoon and 17–23 for evening. For
        // example, 16:59 is afternoon and 17:00 is evening.
        return when (currentHour) {
            in 0..11 -> requireContext().getString(R.string.good_morning)
            in 12..16 -> requireContext().getString(R.string.good_afternoon)
            else -> requireContext().getString(R.string.good_evening)
        }
    }

    private fun getCurrentDateFormatted(): String {
        val calendar = Calendar.getInstance()
        val date = calendar.time
        // Gives day, abbreviated month and four-digit year. The month name follows the device's
        // default locale.
        val dateFormatter = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()) // Custom format
        return dateFormatter.format(date)
    }

    private fun initListener() {
        // Greeting and date are set once when the view is created, so they do not refresh if the
        // screen stays open past an hour or day boundary.
        binding.tvDayType.text=getGreeting()
        binding.tvDate.text = getCurrentDateFormatted()

        binding.contPro.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "Insight_Premium")
            val intent=Intent(activity,PremiumActivity::class.java)
            // Passes false so the premium screen knows it was not opened from the start flow.
            intent.putExtra("isFromStart",false)
            // When the remote config value is false, AdsManager shows the interstitial. When it is
            // true, AppLovinManager does. Every card handler below uses this same branch.
            if (!RemoteConfigValues.getInstance().getAdMangerValue()){
                AdsManager.getInstance().showInterstitialOnClickAction(requireActivity(),object :InterstitialAdsListener{
                    override fun onAdDismissed() {
                        // Navigation happens only inside onAdDismissed, so the target screen opens
                        // only once the chosen manager reports the ad dismissed.
                        startActivity(intent)
                    }
                })

            }else{
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(requireActivity(),object :InterstitialAdsListener{
                    override fun onAdDismissed() {
                        startActivity(intent)
                    }
                })
            }

        }
        binding.languageIcon.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "Insight_Language")
            val intent=Intent(requireContext(),SelectLanguageActivity::class.java)
            // Passes the same false "isFromStart" flag as the premium card.
            intent.putExtra("isFromStart",false)
            if (!RemoteConfigValues.getInstance().getAdMangerValue()){
                AdsManager.getInstance().showInterstitialOnClickAction(requireActivity(),object :InterstitialAdsListener{
                    override fun onAdDismissed() {
                        startActivity(intent)
                    }
                })

            }else{
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(requireActivity(),object :InterstitialAdsListener{
                    override fun onAdDismissed() {
                        startActivity(intent)
                    }
                })
            }
        }

        binding.lyCommonQuestions.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "Insight_Common_QA")

            if (!RemoteConfigValues.getInstance().getAdMangerValue()){
                AdsManager.getInstance().showInterstitialOnClickAction(requireActivity(),object :InterstitialAdsListener{
                    override fun onAdDismissed() {
                        // This Intent is built when the callback runs, not at tap time, so
                        // requireActivity needs the fragment to still be attached when the ad is
                        // dismissed, or it throws.
                        startActivity(Intent(requireActivity(),QuestionsActivity::class.java))
                    }
                })

            }else{
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(requireActivity(),object :InterstitialAdsListener{
                    override fun onAdDismissed() {
                        startActivity(Intent(requireActivity(),QuestionsActivity::class.java))
                    }
                })
            }
        }
        binding.lyBloodPressure.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "Insight_BloodPressure")
            val intent=Intent(requireContext(),InformationActivityNew::class.java)
            // The "type" extra is the only difference between the five InformationActivityNew
            // cards. The values used are blood_pressure, blood_sugar, bmi, heart_rate and
            // healthy_diet.
            intent.putExtra("type","blood_pressure")

            if (!RemoteConfigValues.getInstance().getAdMangerValue()){
                AdsManager.getInstance().showInterstitialOnClickAction(requireActivity(),object :InterstitialAdsListener{
                    override fun onAdDismissed() {
                        startActivity(intent)
                    }
                })

            }else{
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(requireActivity(),object :InterstitialAdsListener{
                    override fun onAdDismissed() {
                        startActivity(intent)
                    }
                })
            }
        }

        binding.lyBloodSugar.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "Insight_BloodSugar")
            val intent=Intent(requireContext(),InformationActivityNew::class.java)
            intent.putExtra("type","blood_sugar")
            if (!RemoteConfigValues.getInstance().getAdMangerValue()){
                AdsManager.getInstance().showInterstitialOnClickAction(requireActivity(),object :InterstitialAdsListener{
                    override fun onAdDismissed() {
                        startActivity(intent)
                    }
                })

            }else{
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(requireActivity(),object :InterstitialAdsListener{
                    override fun onAdDismissed() {
                        startActivity(intent)
                    }
                })
            }
        }

        binding.lyBmi.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "Insight_BMI")
            val intent=Intent(requireContext(),InformationActivityNew::class.java)
            intent.putExtra("type","bmi")

            if (!RemoteConfigValues.getInstance().getAdMangerValue()){
                AdsManager.getInstance().showInterstitialOnClickAction(requireActivity(),object :InterstitialAdsListener{
                    override fun onAdDismissed() {
                        startActivity(intent)
                    }
                })

            }else{
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(requireActivity(),object :InterstitialAdsListener{
                    override fun onAdDismissed() {
                        startActivity(intent)
                    }
                })
            }
        }

        binding.lyHeartRate.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "Insight_HeartRate")
            val intent=Intent(requireContext(),InformationActivityNew::class.java)
            intent.putExtra("type","heart_rate")

            if (!RemoteConfigValues.getInstance().getAdMangerValue()){
                AdsManager.getInstance().showInterstitialOnClickAction(requireActivity(),object :InterstitialAdsListener{
                    override fun onAdDismissed() {
                        startActivity(intent)
                    }
                })

            }else{
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(requireActivity(),object :InterstitialAdsListener{
                    override fun onAdDismissed() {
                        startActivity(intent)
                    }
                })
            }
        }
        binding.lyHealthyDiet.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "Insight_HealthyDiet")

            // Each tap builds a fresh Intent, which the anonymous listener captures. Repeated taps
            // therefore each keep their own Intent until their ad callback fires.
            val intent=Intent(requireContext(),InformationActivityNew::class.java)
            intent.putExtra("type","healthy_diet")

            if (!RemoteConfigValues.getInstance().getAdMangerValue()){
                AdsManager.getInstance().showInterstitialOnClickAction(requireActivity(),object :InterstitialAdsListener{
                    override fun onAdDismissed() {
                        startActivity(intent)
                    }
                })

            }else{
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(requireActivity(),object :InterstitialAdsListener{
                    override fun onAdDismissed() {
                        startActivity(intent)
                    }
                })
            }
        }
    }
}
