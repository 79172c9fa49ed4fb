/*
 * Binds one blood pressure record to a list row. The level, its text and its colour come from
 * BloodPressureResultActivity's levelOf, levelText and levelColor, so the row always matches the
 * result screen's classification. A tap sends an analytics event and opens that screen with the
 * record under its own key, after the interstitial step.
 */
package com.fl.bloodpressure.viewholder

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fl.bloodpressure.activities.BloodPressureResultActivity
import com.fl.bloodpressure.activities.showInterstitial
import com.fl.bloodpressure.databinding.ItemRecordLayoutBinding
import com.fl.bloodpressure.managers.AnalyticsManager
import com.fl.bloodpressure.model.BloodPressure

/**
 * One blood pressure row: the reading, its level and colour, date and time; a tap opens the
 * record's result screen after the interstitial.
 */
class BloodRecordViewHolder(
    val mContext: Activity,
    private val binding: ItemRecordLayoutBinding
) : RecyclerView.ViewHolder(binding.getRoot()) {

    /**
     * Sets every view and the click listener on each bind, so a recycled row shows only the
     * current record.
     */
    fun bind(bloodPressure: BloodPressure) {
        binding.tvSystolicValue.text = bloodPressure.sys.toString()
        binding.tvDiastolicValue.text = bloodPressure.dia.toString()
        // Systolic, diastolic and pulse are shown as plain integers, with no units.
        binding.tvPulseValue.text = bloodPressure.pul.toString()
        // measureTime holds the date and createTime the time, as the record screens write them.
        binding.tvDate.text = bloodPressure.measureTime
        binding.tvTime.text = bloodPressure.createTime

        // The level is computed once from systolic and diastolic and reused for the text, the text
        // colour and the status image.
        val level = BloodPressureResultActivity.levelOf(bloodPressure.sys, bloodPressure.dia)
        binding.tvBpStatus.text = mContext.getString(BloodPressureResultActivity.levelText(level))
        // The colour resource is resolved to a colour int for the text, while the image uses the
        // resource id itself.
        val color = ContextCompat.getColor(mContext, BloodPressureResultActivity.levelColor(level))
        binding.tvBpStatus.setTextColor(color)
        binding.ivStatus.setImageResource(BloodPressureResultActivity.levelColor(level))

        binding.getRoot().setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "BloodRecordViewHolder: item")
            // The record is put under BloodPressureResultActivity's own key constant, so the
            // result screen reads it back under the same key.
            val intent = Intent(mContext, BloodPressureResultActivity::class.java)
                .putExtra(BloodPressureResultActivity.KEY_BLOOD_PRESSURE_RECORD, bloodPressure)
            // The screen opens only after the interstitial step ends, whether or not an ad was
            // shown.
            mContext.showInterstitial { mContext.startActivity(intent) }
        }
    }
}
