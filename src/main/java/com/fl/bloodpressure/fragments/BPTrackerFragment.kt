/*
 * Shows blood pressure records as a paged list and as a bar chart of systolic and diastolic
 * readings. onViewCreated builds the adapter and list first, then observer feeds paging data to
 * the adapter and collects the full record list; an empty list shows the no-data layout, otherwise
 * setupBarChartData configures the chart. For each chart rebuild, five shared lists (bar entries,
 * bar colors, date labels) are cleared, refilled in gettingChartData and then wrapped into data
 * sets by settingChartData. The binding is nulled in onDestroy and the activity reference in
 * onDetach, so both are read through null-safe calls.
 */
package com.fl.bloodpressure.fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fl.bloodpressure.R
import com.fl.bloodpressure.adapters.BloodRecordAdapter
import com.fl.bloodpressure.charts.CustomBarChartRenderer
import com.fl.bloodpressure.charts.CustomXAxisValueFormatter
import com.fl.bloodpressure.databinding.FragmentBloodTrackerBinding
import com.fl.bloodpressure.managers.AnalyticsManager
import com.fl.bloodpressure.model.BloodPressure
import com.fl.bloodpressure.viewmodels.ShowRecordViewModel
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

@AndroidEntryPoint(Fragment::class)
class BPTrackerFragment : Hilt_BPTrackerFragment() {

    /**
     * Set in onCreateView and cleared in onDestroy.
     */
    private var _binding: FragmentBloodTrackerBinding? = null
    /**
     * Is null outside the view's lifetime, so every use goes through ?. and an update made then
     * does nothing.
     */
    private val binding get() = _binding
    private val viewModel: ShowRecordViewModel by activityViewModels()

    /**
     * Set in onAttach and cleared in onDetach; while it is null, gettingChartData adds nothing and
     * setUpViews creates no adapter.
     */
    private var mActivity: FragmentActivity? = null
    /**
     * Holds one color per record, filled in gettingChartData; the data set maps each color to its
     * bar by position.
     */
    private val systolicColors: MutableList<Int> = mutableListOf()
    private val diastolicColors: MutableList<Int> = mutableListOf()
    /**
     * Holds bar entries whose x value is the record's index in the list passed to
     * setupBarChartData.
     */
    private val diastolicList: MutableList<BarEntry> = mutableListOf()
    private val systolicList: MutableList<BarEntry> = mutableListOf()

    private lateinit var recordAdapter: BloodRecordAdapter

    companion object {
        // tag of the fragment.
        const val TAG = "BPRecordFragment"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentBloodTrackerBinding.inflate(layoutInflater, container, false)
        AnalyticsManager.getInstance().sendAnalytics("Opened", TAG)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUpViews must run first, because observer submits data to the lateinit recordAdapter
        // that setUpViews creates.
        setUpViews()
        observer()
    }

    /**
     * Holds the date labels passed to CustomXAxisValueFormatter when the chart data is set.
     */
    private val dateList: MutableList<String> = mutableListOf()
    private fun setUpViews() {

        // The adapter is built with the activity, so the list is only set up while the activity
        // reference is held.
        mActivity?.let {
            recordAdapter = BloodRecordAdapter(it)

            // Scroll to the newest record and show the chart when records arrive
            recordAdapter.registerAdapterDataObserver(object :
                RecyclerView.AdapterDataObserver() {
                // An insert at position 0 puts new records at the top, so the list scrolls there.
                // Any non-empty insert switches to the chart layout.
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    if (positionStart == 0) binding?.rvShowRecords?.smoothScrollToPosition(0)
                    if (itemCount > 0)
                        chartVisible()
                }
            })

            binding?.apply {
                rvShowRecords.layoutManager = LinearLayoutManager(requireContext())
                rvShowRecords.adapter = recordAdapter
                rvShowRecords.isNestedScrollingEnabled = false
            }
        }
    }

    private fun chartVisible() {
        binding?.lyNoData?.visibility = View.GONE
        binding?.contBarChart?.visibility = View.VISIBLE
    }

    private fun chartHide() {
        binding?.lyNoData?.visibility = View.VISIBLE
        binding?.contBarChart?.visibility = View.GONE
    }

    private fun observer() {
        // collect below suspends for as long as the flow runs, so the LiveData observer has to be
        // registered before it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.bloodPressureRecordList.observe(viewLifecycleOwner) {
                it?.let {
                    // submitData suspends until the next submission or cancellation, so each page
                    // set is submitted in its own coroutine.
                    lifecycleScope.launch { recordAdapter.submitData(it) }
                }
            }
            // An empty list shows the no-data layout. Otherwise, each emission rebuilds the whole
            // chart.
            viewModel.allBloodPressureRecords.collect {
                if (it.isEmpty())
                    chartHide()
                else {
                    chartVisible()
                    setupBarChartData(it)
                }
            }
        }
    }

    private fun setupBarChartData(bpList: List<BloodPressure?>) {
        // Bar chart related logic
        binding?.apply {
            val xAxis = chart.xAxis
            chart.description.text = ""
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            chart.axisRight.isEnabled = false
            chart.setDoubleTapToZoomEnabled(false)
            chart.setPinchZoom(false)
            chart.setTouchEnabled(true)
            chart.isDragEnabled = true
            chart.setScaleEnabled(true)

            try {
                val customBarChartRenderer = CustomBarChartRenderer(
                    chart,
                    chart.animator,
                    chart.viewPortHandler
                )
                customBarChartRenderer.setRadius(24)
                chart.renderer = customBarChartRenderer
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            // With fewer than 6 records the axis ends at 4.5, which leaves room for slots 0 to 4,
            // so a few bars keep their width. With 8 records the maximum is 7.5, half a slot past
            // the last bar at index 7.
            if (bpList.size < 6) {
                xAxis.axisMaximum = 4.5F
                xAxis.granularity = 1f
            } else {
                xAxis.axisMaximum = bpList.size - 0.5F
                xAxis.granularity = 1f
            }

            // Runs on the main thread, and clears the shared lists before refilling them so that
            // bars from the previous emission are not kept.
            lifecycleScope.launch(Dispatchers.Main) {
                systolicList.clear()
                diastolicList.clear()
                diastolicColors.clear()
                systolicColors.clear()
                dateList.clear()
                gettingChartData(bpList)
                settingChartData(xAxis, bpList)
            }
        }
    }

    /**
     * Example: a record at index 2 with sys 130 and dia 85 adds BarEntry(2, 130) and BarEntry(2,
     * 85). A null sys or dia adds no entry for that value.
     */
    private fun gettingChartData(bpList: List<BloodPressure?>) {
        bpList.forEachIndexed { index, bloodPressure ->
            mActivity?.let {
                synchronized(systolicList) {
                    synchronized(diastolicList) {
                        synchronized(systolicColors) {
                            synchronized(diastolicColors) {
                                synchronized(dateList) {
                                    val sys = bloodPressure?.sys
                                    val dia = bloodPressure?.dia
                                    sys?.let { s -> systolicList.add(BarEntry(index.toFloat(), s.toFloat())) }
                                    dia?.let { diastolicList.add(BarEntry(index.toFloat(), it.toFloat())) }
                                    // A record without measureTime (its date) adds no label, which
                                    // moves every later label one slot to the left of its bars.
                                    bloodPressure?.measureTime?.let { date -> dateList.add(date) }
                                    // A color is added for every record the loop visits, even one
                                    // whose sys or dia is null and so adds no entry.
                                    runBlocking {
                                        diastolicColors.add(
                                            ContextCompat.getColor(
                                                it,
                                                R.color.colorDiastolic
                                            )
                                        )
                                        systolicColors.add(
                                            ContextCompat.getColor(
                                                it,
                                                R.color.colorSystolic
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds one data set from systolicList and one from diastolicList, gives each its color list,
     * and installs both on the chart. It expects gettingChartData to have filled the lists first.
     */
    private suspend fun settingChartData(
        xAxis: XAxis,
        bpList: List<BloodPressure?>,
    ) {

        withContext(Dispatchers.Main) {
            binding?.let {
                // Locks on the binding object while the data sets are built from the shared lists.
                synchronized(it) {
                    val diastolicDataSet = BarDataSet(diastolicList, "Diastolic")
                    val systolicDataSet = BarDataSet(systolicList, "Systolic")
                    systolicDataSet.colors = systolicColors
                    diastolicDataSet.colors = diastolicColors
                    systolicDataSet.highLightAlpha = 30
                    diastolicDataSet.highLightAlpha = 30

                    try {
                        it.chart.legend.isEnabled = false

                        val formatter = CustomXAxisValueFormatter(dateList)
                        xAxis.valueFormatter = formatter

                        // Systolic is passed before diastolic. Each bar is 0.30 x-units wide.
                        val data = BarData(systolicDataSet, diastolicDataSet)
                        data.barWidth = 0.30f // set custom bar width
                        it.chart.data = data
                        it.chart.axisLeft.axisMinimum = 0f
                        // Sets the top of the left axis to the highest systolic value. Example:
                        // 120, 145 and 138 give 145. The 200 fallback applies only to an empty
                        // list. A null record or null sys makes !! throw, and the catch below then
                        // prints it and skips the remaining settings.
                        it.chart.axisLeft.axisMaximum = bpList.maxOfOrNull { a -> a?.sys?.toFloat()!! }
                            ?: 200f // set the maximum value
                        xAxis.textColor = Color.BLACK
                        xAxis.setDrawGridLines(false)

                        // The axis-line and grid colors come from resources, so they are only set
                        // while the activity reference is held.
                        mActivity?.let { nonNullActivity ->
                            xAxis.axisLineColor = ContextCompat.getColor(nonNullActivity, R.color.gray100)
                            it.chart.axisLeft.gridColor = ContextCompat.getColor(nonNullActivity, R.color.gray100)
                        }
                        it.chart.axisLeft.axisLineColor = Color.WHITE
                        // Starts a one-second vertical animation, then invalidate requests a
                        // redraw with the new data.
                        it.chart.animateY(1000)
                        it.chart.invalidate()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // From here on, chart rebuilds add no entries or colors.
        mActivity = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Later binding reads return null, so late callbacks update nothing.
        _binding = null
    }
}
