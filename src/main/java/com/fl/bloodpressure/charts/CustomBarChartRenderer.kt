/*
 * drawBar receives each bar's bounds and paint from the base renderer and changes only the shape
 * that is drawn.
 */
package com.fl.bloodpressure.charts

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * The tracker charts' bar renderer: draws each bar with its corners rounded by [setRadius] pixels.
 */
class CustomBarChartRenderer(
    chart: BarChart?,
    animator: ChartAnimator?,
    viewPortHandler: ViewPortHandler?
) : BarChartRenderer(chart, animator, viewPortHandler) {

    /**
     * Starts at 0, so bars keep square corners until setRadius is called.
     */
    private var radius = 0f

    fun setRadius(radius: Int) {
        this.radius = radius.toFloat()
    }

    override fun drawBar(canvas: Canvas, bar: RectF, paint: Paint) {
        // The same radius on both axes gives circular corners; for example, setRadius(8) rounds
        // each corner by 8 pixels.
        canvas.drawRoundRect(bar, radius, radius, paint)
    }
}
