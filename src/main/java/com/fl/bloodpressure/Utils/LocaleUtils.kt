/*
 * Multiplies dp by the screen density and rounds to nearest: 10 dp at density 2.625 is 26.25,
 * giving 26.
 */
package com.fl.bloodpressure.Utils

import android.content.Context
import kotlin.math.roundToInt

object LocaleUtils {
    /** [dp] density-independent pixels in this screen's pixels. */
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
