/*
 * Measures heart rate through the camera preview and shows it on a TextView, a thumb image and a
 * line chart. startWithPermissionCheck must run first: it binds the lateinit views and chart, then
 * subscribes to HeartRateOmeter and smooths each non-zero reading with a Kalman filter. onBpm then
 * updates the label, the image and, through updateData, the chart. Finger-detection callbacks go
 * to onFingerChange, which resets the display when the finger is lifted. The flash and camera
 * helpers act on the shared cameraSupport camera, and dispose ends the reading stream.
 */
package com.teltario.heartrate.heartrate_detector

import android.graphics.Color
import android.hardware.Camera
import android.util.Log
import android.view.SurfaceView
import android.widget.ImageView
import android.widget.TextView

import com.fl.bloodpressure.R
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.Date

import net.kibotu.heartrateometer.HeartRateOmeter
import net.kibotu.heartrateometer.HeartRateOmeter.Bpm
import net.kibotu.heartrateometer.HeartRateOmeter.Companion.cameraSupport
import net.kibotu.kalmanrx.jama.Matrix
import net.kibotu.kalmanrx.jkalman.JKalman

class SetCamera {


    /**
     * Set by startWithPermissionCheck; using them before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var label: TextView
    lateinit var thumbView: ImageView
    lateinit var finger: TextView
    // BPM chart part
    var yVals: ArrayList<Entry>? = null
    private var bpmUpdates: Disposable? = null
    /**
     * X position of the next chart point; updateData adds 2 per point, so points land at 0, 2, 4
     * and so on.
     */
    var savedTime = 0f
    var chartView: LineChart? = null
    /**
     * Latest filtered reading as a float, written in onBpm.
     */
    var currentBpm = 0f




    /**
     * Becomes true once the chart has been configured or given data.
     */
    var isChart = false
    var fingerDetected = false
    /**
     * Set to true whenever the finger is reported as lifted.
     */
    var playClicked = false

    var subscription: CompositeDisposable? = null
    var currentTime: Long = 0
    fun startWithPermissionCheck(
        preview: SurfaceView,
        chart: LineChart,
        label: TextView,
        finger: TextView,
        thumb: ImageView
    ) {
        this.label = label
        thumbView = thumb
        this.finger = finger
        chartView = chart
        initChart()

        // Two state values and one measurement. The identity transition treats the rate as
        // unchanged between samples, and the posterior error covariance starts as the identity.
        val kalmanFilter = JKalman(2, 1)
        val m = Matrix(1, 1) // measurement [1x1]

        val A = arrayOf(
            doubleArrayOf(1.0, 0.0),
            doubleArrayOf(0.0, 1.0)
        ) // state transition matrix
        kalmanFilter.setTransition_matrix(Matrix(A))
        kalmanFilter.setError_cov_post(kalmanFilter.error_cov_post.identity())

        // Frames come from the preview surface, and the ometer averages readings after one second
        // before emitting them.
        bpmUpdates = HeartRateOmeter()
            .withAverageAfterSeconds(1)
            .setFingerDetectionListener(this::onFingerChange)
            .bpmUpdates(preview)
            .subscribe(
                { bpm ->
                    if (bpm.value == 0) return@subscribe

                    m[0, 0] = bpm.value.toDouble()
                    // Predict must precede Correct. The first corrected state element, truncated
                    // to Int, replaces the raw value, so 72.8 becomes 72.
                    kalmanFilter.Predict()
                    val c: Matrix = kalmanFilter.Correct(m)
                    val bpm2 = bpm.copy(value = c[0, 0].toInt())
                    onBpm(bpm2)
                },
                Throwable::printStackTrace
            )

        // Nothing in this class assigns subscription, so while it stays null the update stream is
        // never added; dispose() stops bpmUpdates directly.
        subscription?.add(bpmUpdates!!)
    }

    private fun onBpm(bpm: Bpm) {
        currentBpm = bpm.value.toFloat()
        // The chart plots this marker rather than the BPM: 3 when the reading's type prints as ON,
        // and 2 otherwise.
        val c = if (bpm.type.toString() == "ON") 3 else 2
        // Picks the thumb colour by thresholds: red below 40, yellow for 41 to 54, and green above
        // 55, so a reading of 60 shows green.
        if (bpm.value<40) {

            thumbView.setImageResource(R.drawable.thumb_red)

        } else if (bpm.value in 41..54) {

            thumbView.setImageResource(R.drawable.thumb_yellow)

        } else if (bpm.value>55) {

            thumbView.setImageResource(R.drawable.thumb_green)

        }

        label.text = "${bpm.value}"
        updateData(c.toFloat(), currentTime)

    }

    private fun onFingerChange(v: Boolean) {
        finger.text = "$v"
        fingerDetected = v
        // On finger loss the label drops to 0 and the thumb turns red until new readings arrive.
        if (!v) {
            label.text = "0"
            thumbView.setImageResource(R.drawable.thumb_red)
            playClicked = true
        }


    }

    /**
     * Stops the preview, detaches the frame callback and releases the camera; a RuntimeException
     * from the camera is printed, not rethrown.
     */
    fun stopCameraPreview() {
        try {
            if (cameraSupport != null) {
                cameraSupport?.stopPreview()
                cameraSupport?.setPreviewCallback(null)
                cameraSupport?.release()
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    /**
     * Turns the torch off by writing modified parameters back to the camera; any exception here,
     * including a null cameraSupport, is swallowed.
     */
    fun instanceFlashOff() {
        try {
            val parameters = cameraSupport!!.parameters
            parameters?.flashMode = Camera.Parameters.FLASH_MODE_OFF
            parameters?.maxExposureCompensation == parameters?.minExposureCompensation
            parameters?.isAutoExposureLockSupported
            parameters?.isAutoWhiteBalanceLockSupported
            cameraSupport!!.parameters = parameters
        } catch (ex: Exception) {

        }
    }

    /**
     * Switches the flash to torch mode so it stays lit; the safe calls make this do nothing when
     * cameraSupport is null.
     */
    fun instanceFlashOn() {
        val parameters = cameraSupport?.parameters
        parameters?.flashMode = Camera.Parameters.FLASH_MODE_TORCH
        parameters?.maxExposureCompensation == parameters?.minExposureCompensation
        parameters?.isAutoExposureLockSupported
        parameters?.isAutoWhiteBalanceLockSupported
        cameraSupport?.parameters = parameters
        Log.d("test light", "dfgbhn")
    }


    /**
     * Stops the reading stream first, then the composite if one is set and not yet disposed.
     */
    fun dispose() {
        bpmUpdates?.dispose()
        subscription?.let {
            if (!it.isDisposed) subscription!!.dispose()
        }
    }

    /**
     * Appends one point at savedTime with value v, rebuilds a styled data set from the whole list,
     * replaces the chart data and redraws.
     */
    private fun updateData(v: Float, time: Long) {
        if (chartView == null) return

        if (yVals == null) {
            yVals = ArrayList()
        }
        yVals!!.add(BarEntry(savedTime, v))

        var set: LineDataSet
        set = LineDataSet(yVals, null)
        chartView!!.setBackgroundColor(Color.TRANSPARENT)
        chartView!!.setDrawBorders(false)
        chartView!!.setDrawGridBackground(false)
        chartView!!.setAutoScaleMinMaxEnabled(false)
        chartView!!.description.isEnabled= false
        chartView!!.axisLeft.isEnabled = false
        chartView!!.axisRight.isEnabled = false
        chartView!!.xAxis.isEnabled= false
        chartView!!.legend.isEnabled= false
        chartView!!.invalidate()
        isChart = true


        set.fillAlpha = 100
        set.setDrawCircles(false)
        set.lineWidth = 3f
        set.mode = LineDataSet.Mode.CUBIC_BEZIER
        set.color = Color.RED
        set.setDrawFilled(false)
        set.setDrawValues(false)
        set.lineWidth= 2f
        set.fillColor= Color.TRANSPARENT


        val lineData = LineData(dataSetsFromSets(set))

        // When the chart already holds data, its first data set takes the full list, and the trim
        // below then acts on that set.
        if (chartView!!.data != null && chartView!!.data.dataSetCount > 0) {
            set = chartView!!.data.getDataSetByIndex(0) as LineDataSet
            set.values = yVals
        }

        // Keeps a sliding window: once the set holds more than 20 entries, its first entry is
        // removed.
        if (set.entryCount > 20) {
            set.removeFirst()
            set.setDrawValues(false)
        }


        // The new LineData replaces the chart's data, and both are notified so the chart
        // recomputes its ranges before redrawing.
        chartView!!.data = lineData
        chartView!!.data.notifyDataChanged()
        chartView!!.notifyDataSetChanged()
        chartView!!.invalidate()


        savedTime = savedTime + 2

    }

    private fun initChart() {


        // A chart that already has data moves savedTime on by 1 and is marked ready.
        if (chartView != null) {
            if (chartView!!.data != null && chartView!!.data.dataSetCount > 0) {
                savedTime = savedTime + 1

                isChart = true
            }
        } else {
            currentTime = Date().time
            chartView!!.setBackgroundColor(Color.TRANSPARENT)
            chartView!!.setDrawBorders(false)
            chartView!!.setDrawGridBackground(false)
            chartView!!.setAutoScaleMinMaxEnabled(false)
            chartView!!.setTouchEnabled(false)
            chartView!!.setPinchZoom(false)
            chartView!!.axisLeft.setStartAtZero(true)

            // Seeds the series with a single point at (0, 0).
            yVals = ArrayList()
            yVals!!.add(BarEntry(0f, 0f))

            var set: LineDataSet
            set = LineDataSet(yVals, null)
            set.lineWidth = 3f
            set.mode = LineDataSet.Mode.CUBIC_BEZIER
            set.color = Color.RED
            set.setDrawFilled(false)
            set.axisDependency = YAxis.AxisDependency.LEFT
            set.setDrawValues(false)
            set.lineWidth= 2f
            set.isDrawCubicEnabled
            set.setDrawCircles(false)
            set.fillColor= Color.TRANSPARENT
            set.setDrawFilled(true)

            var lineData = LineData(dataSetsFromSets(set))

            // Existing data is cleared, and its first set is swapped for the new one.
            if (chartView!!.data != null && chartView!!.data.dataSetCount > 0) {

                lineData = chartView!!.lineData
                lineData.clearValues()

                lineData.removeDataSet(0)
                lineData.addDataSet(set)

            }


            chartView!!.data = lineData

            chartView!!.axisLeft.isEnabled = false
            chartView!!.axisRight.isEnabled = false
            chartView!!.xAxis.isEnabled= false
            chartView!!.legend.isEnabled= false


            chartView!!.invalidate()

            isChart = true
        }

    }

    /**
     * Wraps the given sets in a list for the LineData constructor.
     */
    private fun dataSetsFromSets(vararg dataSets: LineDataSet): List<LineDataSet> {
        return arrayListOf(*dataSets)
    }
}
