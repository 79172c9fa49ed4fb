/*
 * Bounce timing for animations, rising from 0 through decaying overshoots.
 */
package com.fl.bloodpressure.heartrate_detector

import android.view.animation.Interpolator
import kotlin.math.cos
import kotlin.math.exp

/**
 * A bounce that overshoots and settles: a cosine of [frequency] whose swing decays with
 * [amplitude] (smaller settles faster), running from 0 to about 1.
 */
class MyBounceInterpolator(private val amplitude: Double, private val frequency: Double) : Interpolator {
    /**
     * With amplitude 0.2 and frequency 20, time 0 gives 0 and time 1 gives about 0.997.
     */
    override fun getInterpolation(time: Float): Float =
        (1 - exp(-time / amplitude) * cos(frequency * time)).toFloat()
}
