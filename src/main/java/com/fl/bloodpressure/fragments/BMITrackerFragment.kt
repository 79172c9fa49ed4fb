/*
 * Shows a BMI tracker screen with a paged list of records and average, minimum and maximum figures
 * for BMI, weight and height, or an empty-state layout when there are no records. The view model
 * feeds two LiveData streams: paged data goes into the adapter, and the full record list drives
 * the summary figures. Visibility of the summary versus the empty layout is switched both by that
 * full-list observer and by an adapter observer on inserts. View access goes through a nullable
 * binding, so every call after teardown does nothing.
 */
package com.fl.bloodpressure.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fl.bloodpressure.activities.BMIRecordsActivity
import com.fl.bloodpressure.adapters.BMIRecordAdapter
import com.fl.bloodpressure.databinding.FragmentBMIBinding
import com.fl.bloodpressure.managers.AnalyticsManager
import com.fl.bloodpressure.model.BMI
import com.fl.bloodpressure.viewmodels.ShowRecordViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class BMITrackerFragment : Hilt_BMITrackerFragment() {
    /**
     * Reads the backing field on each access, so it is null before onCreateView and after
     * onDestroy.
     */
    private val binding get() = _binding
    private var mActivity: FragmentActivity? = null
    private var _binding: FragmentBMIBinding? = null
    private val viewModel: ShowRecordViewModel by viewModels()
    internal lateinit var recordAdapter: BMIRecordAdapter
    private val bmiList = ArrayList<Double>()
    private val heightList = ArrayList<Int>()
    private val weightList = ArrayList<Int>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set here, before onViewCreated, so setUpRecyclerView can build the adapter.
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBMIBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsManager.getInstance().sendAnalytics("Opened", "BMI_Record_Fragment")
        setUpRecyclerView()
        observer()
        // The figures open the BMI records screen (chart, history, new record), as the heart-rate tab's do.
        binding?.recordLayout?.setOnClickListener { startActivity(Intent(requireActivity(), BMIRecordsActivity::class.java)) }
    }

    private fun setupViews(list: List<BMI>) {
        try {
            // Cleared on each emission so the figures come only from the latest list and never
            // pile up across updates.
            bmiList.clear()
            heightList.clear()
            weightList.clear()
            for (i in list) {
                val heightSquared = i.height * i.height
                // Multiplying by 10000 turns a centimetre height into metres squared: weight 70,
                // height 175 gives 70 / 30625 * 10000 = 22.86, shown as 22.9.
                val bmi = (i.weight.toDouble() / heightSquared * 10000)
                bmiList.add(bmi)
                heightList.add(i.height)
                weightList.add(i.weight)
            }

            // Only reached with a non-empty list from the observer, so the average is a real
            // number and min and max are not null.
            val avgBmi = bmiList.average()
            binding?.tvAvgBmi?.text = String.format("%.1f", avgBmi)

            val minBmi = bmiList.minOrNull()
            binding?.tvMinBmi?.text = String.format("%.1f", minBmi)

            val maxBmi = bmiList.maxOrNull()
            binding?.tvMaxBmi?.text = String.format("%.1f", maxBmi)

            // Weight and height are whole numbers, so min and max print without decimals while the
            // averages keep one.
            val avgWeight = weightList.average()
            binding?.tvAvgWeight?.text = String.format("%.1f", avgWeight)

            val minWeight = weightList.minOrNull()
            binding?.tvMinWeight?.text = minWeight.toString()

            val maxWeight = weightList.maxOrNull()
            binding?.tvMaxWeight?.text = maxWeight.toString()

            val avgHeight = heightList.average()
            binding?.tvAvgHeight?.text = String.format("%.1f", avgHeight)

            val minHeight = heightList.minOrNull()
            binding?.tvMinHeight?.text = minHeight.toString()

            val maxHeight = heightList.maxOrNull()
            binding?.tvMaxHeight?.text = maxHeight.toString()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setUpRecyclerView() {
        // The adapter exists only if the fragment is attached, and observer relies on it being
        // set.
        mActivity?.let { mActivity ->
            recordAdapter = BMIRecordAdapter(mActivity)
            recordAdapter.registerAdapterDataObserver(object :
                RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    // New items at the top scroll the list up so the newest record is visible.
                    if (positionStart == 0) {
                        binding?.rvShowRecords?.smoothScrollToPosition(0)
                    }
                    if (itemCount > 0) {
                        showViews()
                    } else {
                        hideViews()
                    }
                }
            })

            binding?.rvShowRecords?.layoutManager = LinearLayoutManager(requireActivity())
            binding?.rvShowRecords?.adapter = recordAdapter
            binding?.rvShowRecords?.isNestedScrollingEnabled = false
        }
    }

    private fun observer() {
        // submitData suspends, so it runs in a coroutine on the fragment's lifecycle scope.
        viewModel.bmiRecordList.observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                recordAdapter.submitData(it)
            }
        }

        // The full list decides between the empty layout and the summary, and fills the summary
        // only when records exist.
        viewModel.getAllItemsBMI.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                hideViews()
            } else {
                showViews()
                setupViews(it)
            }
        }
    }

    private fun showViews() {
        binding?.lyNoData?.visibility = View.GONE
        binding?.recordLayout?.visibility = View.VISIBLE
    }

    private fun hideViews() {
        binding?.lyNoData?.visibility = View.VISIBLE
        binding?.recordLayout?.visibility = View.GONE
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the activity reference once the fragment leaves it.
        mActivity = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, binding is null and every safe view call above becomes a no-op.
        _binding = null
    }

    companion object {
        private const val TAG = "BMITrackerFragment"
    }
}
