/*
 * Binds one alarm record to a list row and wires up its taps. The record's name picks a localized
 * label, text colour and icon, and each weekday flag picks a filled or empty checkbox image. Each
 * weekday tap and the delete tap first go through an interstitial ad. A remote config flag chooses
 * which of two ad managers shows it. The record is only passed on to the OnRecordClickListener
 * from that ad's onAdDismissed callback. Every listener captures the alarmData given to the latest
 * bind call, so the row acts on whatever record it last displayed.
 */
package com.fl.bloodpressure.viewholder

import android.app.Activity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fl.bloodpressure.R
import com.fl.bloodpressure.databinding.AlarmItemLayoutBinding
import com.fl.bloodpressure.helper.RemoteConfigValues
import com.fl.bloodpressure.interfaces.InterstitialAdsListener
import com.fl.bloodpressure.interfaces.OnRecordClickListener
import com.fl.bloodpressure.managers.AdsManager
import com.fl.bloodpressure.managers.AnalyticsManager
import com.fl.bloodpressure.managers.AppLovinManager
import com.fl.bloodpressure.model.AlarmData

/**
 * Row holder for one alarm entry. mContext serves two roles: it resolves strings and colours, and
 * it is handed to both ad managers as the host for interstitials.
 */
class AlarmRecordViewHolder(
    val mContext: Activity,
    private val binding: AlarmItemLayoutBinding,
    internal val onRecordClickListener: OnRecordClickListener
) : RecyclerView.ViewHolder(binding.getRoot()) {

    /**
     * Called each time the row is shown for a record, including when the holder is reused. Every
     * click listener is set again here, replacing the previous ones, so no closure keeps an older
     * record.
     */
    fun bind(alarmData: AlarmData) {
        // Time and notes are shown exactly as stored, with no formatting applied here.
        binding.tvTime.setText(alarmData.time)
        binding.tvNoteDetail.setText(alarmData.notes)
        // Matches the exact English values stored in name, such as "Sugar Test". The label
        // displayed comes from string resources, so it can be localized while the stored key stays
        // fixed. A name outside these four cases changes nothing, and the label, colour and icon
        // stay as the row last showed them.
        when (alarmData.name) {
            "Sugar Test" -> {
                binding.tvName.setText(mContext.getString(R.string.sugar_test))
                binding.tvName.setTextColor(
                    ContextCompat.getColor(mContext, R.color.bs_color_new)
                )
                binding.ivAlarmImage.setImageResource(R.drawable.ic_sugar_alarm)
            }

            "Weight & BMI" -> {
                binding.tvName.setText(mContext.getString(R.string.weight_amp_bmi))
                binding.tvName.setTextColor(
                    ContextCompat.getColor(mContext, R.color.bmi_blue)
                )
                binding.ivAlarmImage.setImageResource(R.drawable.ic_bmi_alarm)
            }

            "Heart Rate" -> {
                // Heart Rate and Blood Pressure share the text_neutral_dark colour but use
                // different icons, ic_bp_alarm and ic_bp_alaram_.
                binding.tvName.setText(mContext.getString(R.string.heart_rate))
                binding.tvName.setTextColor(
                    ContextCompat.getColor(mContext, R.color.text_neutral_dark)
                )
                binding.ivAlarmImage.setImageResource(R.drawable.ic_bp_alarm)
            }

            "Blood Pressure" -> {
                binding.tvName.setText(mContext.getString(R.string.blood_pressure))
                binding.tvName.setTextColor(
                    ContextCompat.getColor(mContext, R.color.text_neutral_dark)
                )
                binding.ivAlarmImage.setImageResource(R.drawable.ic_bp_alaram_)
            }

            else -> {}
        }
        // Both branches set an image, so a reused row never keeps the previous record's checkbox
        // state. For example, sunday = false always gives ic_check_box, even if the row showed
        // ic_checkbox_fill before.
        if (alarmData.sunday) {
            binding.cbSunday.setImageResource(R.drawable.ic_checkbox_fill)
        } else {
            binding.cbSunday.setImageResource(R.drawable.ic_check_box)
        }

        if (alarmData.monday) {
            binding.cbMonday.setImageResource(R.drawable.ic_checkbox_fill)
        } else {
            binding.cbMonday.setImageResource(R.drawable.ic_check_box)
        }
        if (alarmData.tuesday) {
            binding.cbTuesday.setImageResource(R.drawable.ic_checkbox_fill)
        } else {
            binding.cbTuesday.setImageResource(R.drawable.ic_check_box)
        }
        if (alarmData.wednesday) {
            binding.cbWednesday.setImageResource(R.drawable.ic_checkbox_fill)
        } else {
            binding.cbWednesday.setImageResource(R.drawable.ic_check_box)
        }
        if (alarmData.thursday) {
            binding.cbThursday.setImageResource(R.drawable.ic_checkbox_fill)
        } else {
            binding.cbThursday.setImageResource(R.drawable.ic_check_box)
        }
        if (alarmData.friday) {
            binding.cbFriday.setImageResource(R.drawable.ic_checkbox_fill)
        } else {
            binding.cbFriday.setImageResource(R.drawable.ic_check_box)
        }
        if (alarmData.saturday) {
            binding.cbSaturday.setImageResource(R.drawable.ic_checkbox_fill)
        } else {
            binding.cbSaturday.setImageResource(R.drawable.ic_check_box)
        }
        // Tapping a day does not change its image here; the image only changes if the listener
        // updates the record and the row is bound again. When adMangerValue is false the
        // interstitial goes through AdsManager, and when it is true through AppLovinManager. The
        // two paths pass on the same record and the same day string.
        binding.cbSunday.setOnClickListener {
            if (! RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance().showInterstitialOnClickAction(mContext, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            // The listener gets the whole record plus the lowercase day name. So
                            // whether a day is toggled, and in which direction, is decided by the
                            // listener, not by this holder.
                            onRecordClickListener.onRecordClicked(alarmData, "sunday")
                        }
                    })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(mContext, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            onRecordClickListener.onRecordClicked(alarmData, "sunday")
                        }
                    })
            }
        }
        // The same ad-then-forward pattern repeats for each remaining day. Only the checkbox view
        // and the lowercase day string ("monday" through "saturday") differ, so the strings must
        // stay in step with what onRecordClicked expects.
        binding.cbMonday.setOnClickListener {
            if (! RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance().showInterstitialOnClickAction(mContext, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            onRecordClickListener.onRecordClicked(alarmData, "monday")
                        }
                    })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(mContext, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            onRecordClickListener.onRecordClicked(alarmData, "monday")
                        }
                    })
            }
        }
        binding.cbTuesday.setOnClickListener {
            if (! RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance().showInterstitialOnClickAction(mContext, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            onRecordClickListener.onRecordClicked(alarmData, "tuesday")
                        }
                    })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(mContext, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            onRecordClickListener.onRecordClicked(alarmData, "tuesday")
                        }
                    })
            }
        }
        binding.cbWednesday.setOnClickListener {
            if (! RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance().showInterstitialOnClickAction(mContext, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            onRecordClickListener.onRecordClicked(alarmData, "wednesday")
                        }
                    })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(mContext, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            onRecordClickListener.onRecordClicked(alarmData, "wednesday")
                        }
                    })
            }
        }
        binding.cbThursday.setOnClickListener {
            if (! RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance().showInterstitialOnClickAction(mContext, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            onRecordClickListener.onRecordClicked(alarmData, "thursday")
                        }
                    })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(mContext, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            onRecordClickListener.onRecordClicked(alarmData, "thursday")
                        }
                    })
            }
        }
        binding.cbFriday.setOnClickListener {
            if (! RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance().showInterstitialOnClickAction(mContext, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            onRecordClickListener.onRecordClicked(alarmData, "friday")
                        }
                    })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(mContext, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            onRecordClickListener.onRecordClicked(alarmData, "friday")
                        }
                    })
            }
        }
        binding.cbSaturday.setOnClickListener {
            if (! RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance().showInterstitialOnClickAction(mContext, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            onRecordClickListener.onRecordClicked(alarmData, "saturday")
                        }
                    })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(mContext, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            onRecordClickListener.onRecordClicked(alarmData, "saturday")
                        }
                    })
            }
        }
        // The delete tap logs an analytics event before the ad is requested. As a result, the
        // event is recorded even when the ad is not dismissed at once.
        binding.ivAlarmDelete.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "btn_delete_remainder")
            // The flag is read again on every tap rather than once per bind. A change in the
            // remote config value therefore takes effect on the next tap without rebinding.
            if (! RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance().showInterstitialOnClickAction(mContext, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            // Deletion is only requested from inside the ad's dismissal callback.
                            // The listener receives the full record so it can work out which alarm
                            // to remove.
                            onRecordClickListener.onRecordDeleted(
                                alarmData
                            )
                        }
                    })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(mContext, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            onRecordClickListener.onRecordDeleted(
                                alarmData
                            )
                        }
                    })
            }
        }
    }
}
