/*
 * Fills one blood sugar list row from a Sugar record and makes the row open that record's result
 * screen. bind runs for every row the adapter shows. It sets the four texts, then chooses a class
 * and colour by comparing the concentration with three upper bounds that depend on the measurement
 * group. Last, it installs a click listener that captures this record. Nothing is kept between
 * binds except in the binding's views, so each bind must set every one of them.
 */
package com.fl.bloodpressure.viewholder

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fl.bloodpressure.R
import com.fl.bloodpressure.activities.BloodSugarResultActivity
import com.fl.bloodpressure.activities.showInterstitial
import com.fl.bloodpressure.databinding.ItemSugarRecordLayoutBinding
import com.fl.bloodpressure.managers.AnalyticsManager
import com.fl.bloodpressure.model.Sugar

/**
 * One blood sugar row: the concentration, when it was measured, its class by the result screen's
 * bands, date and time; a tap opens the record's result screen after the interstitial.
 */
class SugarRecordViewHolder(
    val mContext: Activity,
    private val binding: ItemSugarRecordLayoutBinding
) : RecyclerView.ViewHolder(binding.getRoot()) {

    fun bind(sugar: Sugar) {
        binding.tvSugarValue.text = sugar.concentration
        binding.tvMeasureText.text = sugar.measured
        // measureTime holds the date and createTime the time, as the result screen reads them.
        binding.tvDate.text = sugar.measureTime
        binding.tvTime.text = sugar.createTime

        // The upper bounds of low, normal and high for the measured group, as on the result screen.
        val bands = when (sugar.measured) {
            "After Breakfast", "After Lunch", "After Dinner" -> intArrayOf(119, 140, 160)
            "Before Breakfast", "Before Lunch", "Before Dinner" -> intArrayOf(169, 200, 230)
            else -> intArrayOf(79, 100, 125)
        }
        val value = sugar.concentration.toDoubleOrNull() ?: 0.0
        // Each bound covers values up to the next whole number. With the default bounds 79, 100
        // and 125 (any group not listed, such as "Fasting"): 79.9 is low, 80 and 100.5 are normal,
        // 101 is high, and 126 and above are diabetic.
        val (text, color) = when {
            value < bands[0] + 1 -> R.string.low to R.color.colorLow
            value < bands[1] + 1 -> R.string.normal to R.color.green_color
            value < bands[2] + 1 -> R.string.high to R.color.yellow_high
            else -> R.string.diabetic to R.color.danger_high
        }
        binding.tvSugarTitle.text = mContext.getString(text)
        binding.tvSugarTitle.setTextColor(ContextCompat.getColor(mContext, color))
        binding.ivStatus.setImageResource(color)

        // Setting the listener on every bind replaces the one left by the row's previous record,
        // so a recycled row opens the record it now shows.
        binding.getRoot().setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "SugarRecordViewHolder: item")
            val intent = Intent(mContext, BloodSugarResultActivity::class.java)
                .putExtra("Key_Blood_Sugar_Record", sugar)
            // The result screen is started only from the callback handed to showInterstitial.
            mContext.showInterstitial { mContext.startActivity(intent) }
        }
    }
}
