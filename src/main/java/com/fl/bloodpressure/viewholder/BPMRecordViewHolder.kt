/*
 * Binds one heart rate record to a list row. It maps the stored position type to a label and the
 * rate to a colour zone. A tap sends an analytics event and opens BPMResultActivity with the
 * record after the interstitial step, and a long press hands the record to the owner's
 * CustomClickListener.
 */
package com.fl.bloodpressure.viewholder

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fl.bloodpressure.R
import com.fl.bloodpressure.activities.BPMResultActivity
import com.fl.bloodpressure.activities.showInterstitial
import com.fl.bloodpressure.databinding.ItemBpmLayoutBinding
import com.fl.bloodpressure.helper.AppConstant
import com.fl.bloodpressure.managers.AnalyticsManager
import com.fl.bloodpressure.model.HeartRate

/**
 * One heart rate row: the rate, the position it was taken in, date and time, coloured by the
 * result screen's zones. A tap opens the record's result screen after the interstitial; a long
 * press goes to the listener.
 */
class BPMRecordViewHolder(
    val mContext: Activity,
    private val binding: ItemBpmLayoutBinding,
    private val customClickListener: CustomClickListener
) : RecyclerView.ViewHolder(binding.getRoot()) {

    /**
     * Implemented by the list's owner, which decides what a long press does with the record.
     */
    interface CustomClickListener {
        fun onItemLongClick(heartRate: HeartRate)
    }

    /**
     * Sets all views and both listeners on every bind, so recycled rows carry nothing over.
     */
    fun bind(heartRate: HeartRate) {
        binding.tvBPM.text = heartRate.hearRate.toString()
        binding.tvDate.text = heartRate.date
        binding.tvTime.text = heartRate.time
        // The position label is chosen by heartStatus.
        binding.tvUserPosition.text = when (heartRate.heartStatus) {
            AppConstant.TYPE_GENERAL -> mContext.getString(R.string.string_complete_type_general)
            AppConstant.TYPE_SITTING -> mContext.getString(R.string.string_complete_type_sitting)
            AppConstant.TYPE_RUNNING -> mContext.getString(R.string.string_complete_type_running)
            AppConstant.TYPE_SLEEPING -> mContext.getString(R.string.string_complete_type_sleeping)
            else -> ""
        }
        // The zones are inclusive: 20–40 low, 41–60 average, 61–100 normal. Everything else is the
        // danger colour, both below 20 and above 100; for example 72 is normal, and 15 and 101 are
        // danger.
        val color = when (heartRate.hearRate) {
            in 20..40 -> R.color.hr_low_color
            in 41..60 -> R.color.hr_avg_color
            in 61..100 -> R.color.hr_normal_color
            else -> R.color.hr_danger_color
        }
        // The rate text and the status image share the zone colour.
        binding.tvBPM.setTextColor(ContextCompat.getColor(mContext, color))
        binding.ivStatus.setImageResource(color)

        binding.getRoot().setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "BPMRecordViewHolder: item")
            val intent = Intent(mContext, BPMResultActivity::class.java).putExtra("Key_BPM_Record", heartRate)
            // The result screen opens only once the interstitial step has finished.
            mContext.showInterstitial { mContext.startActivity(intent) }
        }
        binding.getRoot().setOnLongClickListener {
            customClickListener.onItemLongClick(heartRate)
            // Returning true consumes the long press, so no tap follows it and the result screen
            // does not open.
            true
        }
    }
}
