/*
 * Binds one BMI record to a list row. It computes the BMI from weight and height and picks a text
 * and colour band. A tap sends an analytics event and opens BMIResultActivity with the record,
 * after the interstitial step.
 */
package com.fl.bloodpressure.viewholder

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fl.bloodpressure.R
import com.fl.bloodpressure.activities.BMIResultActivity
import com.fl.bloodpressure.activities.showInterstitial
import com.fl.bloodpressure.databinding.ItemBmiLayoutBinding
import com.fl.bloodpressure.managers.AnalyticsManager
import com.fl.bloodpressure.model.BMI
import java.util.Locale

/**
 * One BMI row: the BMI and its category by the record screen's bands, the weight, date and time;
 * a tap opens the record's result screen after the interstitial.
 */
class BMIRecordViewHolder(
    val mContext: Activity,
    private val binding: ItemBmiLayoutBinding
) : RecyclerView.ViewHolder(binding.getRoot()) {

    /**
     * Sets every view on each call, and the click listener too, so a recycled row shows nothing
     * from its previous record.
     */
    fun bind(bmi: BMI) {
        // height is in centimetres, hence the factor of 10000
        val value = bmi.weight.toDouble() / (bmi.height * bmi.height) * 10000
        // Shown with one decimal, for example 70 kg at 175 cm gives 70 / 30625 × 10000 = 22.857,
        // shown as "22.9".
        binding.tvBmiValue.text = String.format(Locale.getDefault(), "%.1f", value)
        binding.tvWeightValue.text = bmi.weight.toString()
        binding.tvDate.text = bmi.date
        binding.tvTime.text = bmi.time

        // The band is chosen from the unrounded value, so 25.04 shows as "25.0" yet falls in over
        // weight. Exactly 25.0 is normal and exactly 30.0 is over weight.
        val (text, color) = when {
            // Anything below 18.5 is underweight.
            value < 18.5 -> R.string.underweight to R.color.colorLow
            value <= 25.0 -> R.string.normal_weight to R.color.colorNormal
            value <= 30.0 -> R.string.over_weight to R.color.colorElevated
            else -> R.string.obesity to R.color.colorHighLevel3
        }
        // The label comes from the chosen string resource.
        binding.tvCategory.text = mContext.getString(text)
        // The text colour comes from the same colour resource as the status image below.
        binding.tvCategory.setTextColor(ContextCompat.getColor(mContext, color))
        binding.ivStatus.setImageResource(color)

        binding.getRoot().setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "BMIRecordViewHolder: item")
            val intent = Intent(mContext, BMIResultActivity::class.java).putExtra("Key_Bmi_Record", bmi)
            // The screen opens only after the interstitial step ends, whether or not an ad was
            // shown.
            mContext.showInterstitial { mContext.startActivity(intent) }
        }
    }
}
