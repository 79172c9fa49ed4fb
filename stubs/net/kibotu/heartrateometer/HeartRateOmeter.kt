// Stand-in for net.kibotu:Heart-Rate-Ometer (not on Maven Central): own code, written from the app's
// calls. Measures the pulse from the back camera's preview with a finger on the lens: each NV21 frame
// gives its mean red level; a finger is there while that level is high and red dominates; the red level
// over the last seconds is band-passed (about 0.1 s smoothing less a 1 s trend) and every rise through
// zero that swings past a threshold is a beat; the rate is the mean of the beat intervals, from the
// frames' arrival times (SystemClock.elapsedRealtimeNanos).
package net.kibotu.heartrateometer

import android.hardware.Camera
import android.os.SystemClock
import android.view.SurfaceView
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.sqrt

class HeartRateOmeter {

    /** Whether the red level is in the rising half of a beat (ON) at the reading's last frame. */
    enum class PulseType { OFF, ON }

    data class Bpm(val value: Int, val type: PulseType)

    companion object {
        /** The camera of the running measurement, null before one starts; whoever stops it releases it. */
        var cameraSupport: Camera? = null

        private const val WINDOW_NANOS = 6_000_000_000L
        private const val SMOOTH_HALF_NANOS = 50_000_000L
        private const val TREND_HALF_NANOS = 500_000_000L
        private const val MIN_BEAT_NANOS = 300_000_000.0
        private const val MIN_RED = 60.0
        private const val RED_DOMINANCE = 1.5
    }

    private var averageAfterSeconds = 1
    private var fingerDetectionListener: ((Boolean) -> Unit)? = null

    /** A rate is given every this many seconds while a finger is on the lens. */
    fun withAverageAfterSeconds(seconds: Int): HeartRateOmeter {
        averageAfterSeconds = seconds
        return this
    }

    /** Told true when a finger covers the lens and false when it leaves. */
    fun setFingerDetectionListener(listener: ((Boolean) -> Unit)?): HeartRateOmeter {
        fingerDetectionListener = listener
        return this
    }

    /** Opens the back camera on subscribing, previews into the view, and gives the measured rates. */
    fun bpmUpdates(preview: SurfaceView): Observable<Bpm> = Observable.create { emitter ->
        val camera = Camera.open() ?: throw IllegalStateException("No back-facing camera")
        cameraSupport = camera
        emitter.setCancellable {
            try {
                camera.setPreviewCallback(null)
                camera.stopPreview()
                camera.release()
            } catch (e: RuntimeException) {
                // already released by its owner
            }
            if (cameraSupport === camera) cameraSupport = null
        }
        camera.setPreviewDisplay(preview.holder)
        camera.setPreviewCallback(PulseCounter(emitter))
        camera.startPreview()
    }

    private inner class PulseCounter(private val emitter: ObservableEmitter<Bpm>) : Camera.PreviewCallback {
        private val times = ArrayList<Long>()
        private val reds = ArrayList<Double>()
        private var finger: Boolean? = null
        private var lastReading = 0L
        private var rising = false

        override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
            if (data == null || data.size < 3) return
            val now = SystemClock.elapsedRealtimeNanos()
            val (red, green, blue) = meanRgb(data)
            val on = red >= MIN_RED && red >= RED_DOMINANCE * max(green, blue)
            if (on != finger) {
                finger = on
                times.clear()
                reds.clear()
                lastReading = now
                fingerDetectionListener?.invoke(on)
            }
            if (!on) return
            times.add(now)
            reds.add(red)
            while (now - times[0] > WINDOW_NANOS) {
                times.removeAt(0)
                reds.removeAt(0)
            }
            if (now - lastReading < averageAfterSeconds * 1_000_000_000L) return
            lastReading = now
            val beats = beats()
            if (beats.size < 3) return
            val bpm = 60e9 * (beats.size - 1) / (beats.last() - beats.first())
            emitter.onNext(Bpm(bpm.roundToInt(), if (rising) PulseType.ON else PulseType.OFF))
        }

        /** Mean red, green and blue of an NV21 frame: a Y plane of 2/3 of it, then V,U pairs. */
        private fun meanRgb(frame: ByteArray): Triple<Double, Double, Double> {
            val ySize = frame.size * 2 / 3
            var y = 0L
            for (i in 0 until ySize) y += frame[i].toInt() and 0xFF
            var v = 0L
            var u = 0L
            var pairs = 0
            var i = ySize
            while (i + 1 < frame.size) {
                v += frame[i].toInt() and 0xFF
                u += frame[i + 1].toInt() and 0xFF
                pairs++
                i += 2
            }
            val luma = y.toDouble() / ySize
            val cr = if (pairs == 0) 0.0 else v.toDouble() / pairs - 128
            val cb = if (pairs == 0) 0.0 else u.toDouble() / pairs - 128
            return Triple(luma + 1.402 * cr, luma - 0.344 * cb - 0.714 * cr, luma + 1.772 * cb)
        }

        /** Times (ns) of the beats in the window; also notes whether the last frame is rising. */
        private fun beats(): List<Double> {
            val t = times.toLongArray()
            val smooth = movingAverage(reds.toDoubleArray(), t, SMOOTH_HALF_NANOS)
            val trend = movingAverage(smooth, t, TREND_HALF_NANOS)
            val band = DoubleArray(t.size) { smooth[it] - trend[it] }
            val threshold = 0.3 * sqrt(band.sumOf { it * it } / band.size)
            val beats = ArrayList<Double>()
            var armed = false
            var crossing = Double.NaN
            for (i in 1 until band.size) {
                if (band[i] < -threshold) armed = true
                if (band[i - 1] <= 0 && band[i] > 0) {
                    crossing = t[i - 1] + (t[i] - t[i - 1]) * (-band[i - 1] / (band[i] - band[i - 1]))
                }
                if (armed && band[i] > threshold && !crossing.isNaN()) {
                    if (beats.isEmpty() || crossing - beats.last() >= MIN_BEAT_NANOS) beats.add(crossing)
                    armed = false
                }
            }
            rising = band.size > 1 && band[band.size - 1] > band[band.size - 2]
            return beats
        }

        /** Mean of the values within half of each value's time, on either side. */
        private fun movingAverage(v: DoubleArray, t: LongArray, half: Long): DoubleArray {
            val out = DoubleArray(v.size)
            var lo = 0
            var hi = 0
            var sum = 0.0
            for (i in v.indices) {
                while (hi < v.size && t[hi] <= t[i] + half) sum += v[hi++]
                while (t[lo] < t[i] - half) sum -= v[lo++]
                out[i] = sum / (hi - lo)
            }
            return out
        }
    }
}
