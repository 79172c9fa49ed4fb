/*
 * Shows blood sugar readings as a paged record list and as a bar chart, and switches to a no-data
 * layout when there are no readings. After the view is created, setUpViews builds the list adapter
 * from the attached activity, then observer feeds paged records into that adapter and collects the
 * full reading list to redraw the chart. setupBarChartData sets the chart axes at once. It builds
 * the bar entries, colors and date labels on the IO dispatcher, then copies them into the
 * fragment's shared lists on the main thread before giving the chart its data. mActivity is set in
 * onAttach and cleared in onDetach, and the adapter and chart steps run only while it is non-null.
 */
package com.fl.bloodpressure.fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fl.bloodpressure.R
import com.fl.bloodpressure.adapters.SugarRecordAdapter
import com.fl.bloodpressure.charts.CustomBarChartRenderer
import com.fl.bloodpressure.charts.CustomXAxisValueFormatter
import com.fl.bloodpressure.databinding.FragmentSugarTrackerBinding
import com.fl.bloodpressure.managers.AnalyticsManager
import com.fl.bloodpressure.model.Sugar
import com.fl.bloodpressure.viewmodels.ShowRecordViewModel
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(Fragment::class)
class BSTrackerFragment : Hilt_BSTrackerFragment() {
    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroy, so
     * every view access below goes through the nullable binding.
     */
    private var _binding: FragmentSugarTrackerBinding? =null
    val binding: FragmentSugarTrackerBinding?
        get() = _binding

    var mActivity: FragmentActivity? = null
    /**
     * These three lists are cleared and refilled together on the main thread on each chart
     * rebuild, and the chart dataset and x-axis formatter hold these same list objects.
     */
    val bsColorList: MutableList<Int> = ArrayList()
    val bsDataList: MutableList<BarEntry> = ArrayList()
    val dateList: MutableList<String> = ArrayList()

    /**
     * Assigned only in setUpViews when mActivity is non-null, and observer submits pages to it, so
     * setUpViews must run before observer.
     */
    lateinit var recordAdapter: SugarRecordAdapter

    companion object {
        const val TAG = "BloodSugarTrackerFragment"
    }

    private val viewModel: ShowRecordViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Cached for the color lookups and the adapter construction that happen later.
        mActivity = requireActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSugarTrackerBinding.inflate(layoutInflater, container, false)

        AnalyticsManager.getInstance().sendAnalytics("Opened", "BS_Record_Fragment")

        return binding?.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        observer()
    }

    private fun observer() {
        viewLifecycleOwner.lifecycleScope.launch() {
            // The LiveData observer is registered before the collect below, because collect
            // suspends this coroutine for as long as the flow runs.
            viewModel.sugarRecordList.observe(viewLifecycleOwner) { data ->
                data?.let {
                    lifecycleScope.launch {
                        // submitData suspends, so it runs in its own coroutine rather than
                        // blocking the observer callback.
                        recordAdapter.submitData(it)
                    }
                }
            }

            viewModel.getAllItemsSugar.collect {
                // An empty list shows the no-data layout; any readings make the chart visible and
                // rebuild it from the whole list.
                if (it.isEmpty()) {
                    hideCharts()
                } else {
                    showCharts()
                    setupBarChartData(it)
                }
            }
        }
    }

    /**
     * Rebuilds the bar chart from bsList, with one slot per index: the axis and renderer are set
     * up synchronously, and entries, colors and the y range are filled in asynchronously.
     */
    fun setupBarChartData(bsList: List<Sugar?>) {
        binding?.chart?.axisRight?.isEnabled = false

        binding?.chart?.isDoubleTapToZoomEnabled = false

        binding?.chart?.description?.text = ""

        val xAxis: XAxis? = binding?.chart?.xAxis
        xAxis?.position = XAxis.XAxisPosition.BOTTOM
        xAxis?.granularity = 1f
        xAxis?.isGranularityEnabled = true

        try {
            val barChartRenderer = CustomBarChartRenderer(
                binding?.chart,
                binding?.chart?.animator,
                binding?.chart?.viewPortHandler
            )
            barChartRenderer.setRadius(30) // Set the radius as needed
            binding?.chart?.renderer = barChartRenderer

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Fewer than six readings fixes the x range at 4.5, so a few bars are not stretched across
        // the width. For example, 10 readings give 9.5, half a slot past the last index 9.
        if (bsList.size < 6) {
            xAxis?.axisMaximum = 4.5f
            xAxis?.granularity = 1f
        } else {
            xAxis?.axisMaximum = bsList.size - 0.5f
            xAxis?.granularity = 1f
        }

        // Readings are gathered on the IO thread, then these shared lists are cleared and refilled
        // on the main thread, and the chart is built from them only after that.
        lifecycleScope.launch(Dispatchers.IO) {
            val bsColors: MutableList<Int> = ArrayList()
            val bsData: MutableList<BarEntry> = ArrayList()
            val dates: MutableList<String> = ArrayList()
            mActivity?.let { activity ->
                for (i in bsList.indices) {
                    // The list index is the x position, so a null concentration leaves a gap but
                    // keeps later bars in place. A null timestamp adds no label, so dates can be
                    // shorter than bsList.
                    val bsValue = bsList[i]?.concentration?.toDouble()
                    val timeStamp = bsList[i]?.measureTime

                    // A color is added for every element, including those with no bar.
                    bsColors.add(ContextCompat.getColor(activity, R.color.colorSystolic))
                    bsValue?.let { bsData.add(BarEntry(i.toFloat(), it.toFloat())) }
                    timeStamp?.let { dates.add(it) }
                }
            }

            // Replacing the shared lists on the main thread keeps the chart from reading them
            // while they change.
            withContext(Dispatchers.Main) {
                bsDataList.clear()
                bsColorList.clear()
                dateList.clear()
                bsDataList.addAll(bsData)
                bsColorList.addAll(bsColors)
                dateList.addAll(dates)
                mActivity?.let { activity ->
                    val barDataSet1 = BarDataSet(bsDataList, "Pulse")
                    barDataSet1.highLightAlpha = 30
                    barDataSet1.colors = bsColorList
                    binding?.chart?.axisLeft?.axisMinimum = 0f

                    // Calculate the maximum value in bsList
                    var maxBSValue = 300f
                    try {
                        // The y maximum starts at 300. Any concentration above 300 raises it to
                        // 1000: readings of 250 and 420 give 1000, and readings that are all at or
                        // below 300 give 300.
                        for (bs in bsList) {
                             val concentration = bs?.concentration?.toDouble()?.toFloat()
                            if (concentration != null && concentration > maxBSValue) {
                                maxBSValue = concentration
                            }

                            if (concentration != null && concentration > 300f) {
                                maxBSValue = 1000f
                            }
                        }
                    }catch (e:Exception){
                        binding?.chart?.axisLeft?.axisMaximum=1000f
                    }


                    // Set the axisMaximum based on the maximum value in bsList
                    binding?.chart?.axisLeft?.axisMaximum = maxBSValue
                    binding?.chart?.legend?.isEnabled = false

                    val barData = BarData(barDataSet1)
                    // The width is in x-axis units, so each bar fills 0.3 of its one-unit slot.
                    barData.barWidth = 0.3f
                    binding?.chart?.data = barData
                    xAxis?.textColor = Color.BLACK
                    xAxis?.setDrawGridLines(false)
                    xAxis?.setGridColor(Color.BLACK)
                    binding?.chart?.xAxis?.axisLineColor = ContextCompat.getColor(activity, R.color.gray100)
                    // The formatter gets dateList, whose items line up with the x positions only
                    // when every reading has a timestamp.
                    val valueFormatter = CustomXAxisValueFormatter(dateList)
                    xAxis?.setValueFormatter(valueFormatter)


                    binding?.chart?.axisLeft?.gridColor = ContextCompat.getColor(activity, R.color.gray100)
                    binding?.chart?.axisLeft?.axisLineColor = Color.WHITE

                    binding?.chart?.animateY(1000)
                    binding?.chart?.invalidate()
                }
            }
        }
    }

    private fun setUpViews() {
        // Without an attached activity, nothing is built and recordAdapter stays unassigned.
        mActivity?.let { activity ->
             recordAdapter = SugarRecordAdapter(activity)
            recordAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    // Inserts at the top scroll the list back to the first item, so newly added
                    // records come into view.
                    if (positionStart == 0) {
                        binding?.rvShowRecords?.smoothScrollToPosition(0)
                    }
                    // Any inserted item shows the chart container, even before the flow emits.
                    if (itemCount > 0) {
                        showCharts()
                    }
                }
            })
            binding?.rvShowRecords?.layoutManager = LinearLayoutManager(activity)
            binding?.rvShowRecords?.adapter = recordAdapter
            binding?.rvShowRecords?.isNestedScrollingEnabled =false
        }
    }

    /**
     * showCharts and hideCharts toggle the no-data layout and the chart container as opposites.
     */
    fun showCharts() {
        binding?.lyNoData?.visibility = View.GONE
        binding?.contBarChart?.visibility = View.VISIBLE
    }

    fun hideCharts() {
        binding?.lyNoData?.visibility = View.VISIBLE
        binding?.contBarChart?.visibility = View.GONE
    }


    override fun onDetach() {
        super.onDetach()
        // Releases the activity so pending chart work skips its activity-dependent steps.
        mActivity = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }


}
