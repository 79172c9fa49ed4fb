/*
 * Maps chart x values to text labels by rounding to the nearest index: 1.6 becomes labels[2], and
 * an out-of-range value gets an empty label.
 */
package com.fl.bloodpressure.charts

import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.math.roundToInt

class CustomXAxisValueFormatter(private val labels: List<String>) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        val index = value.roundToInt()
        return if (index >= 0 && index < labels.size) {
            labels[index]
        } else {
            ""
        }
    }
}
