/*
 * Shows a heart-rate summary (maximum, minimum and average) above a short list of recent
 * heart-rate records, and switches between that content and a no-data layout. onCreateView
 * inflates the binding. onViewCreated then sends an analytics event, builds the adapter and list,
 * and subscribes to the view model's LiveData. The adapter has to be built before the observers
 * run, because the list observer hands its data straight to it. Visibility is set from two places,
 * adapter insertions and the limited item list, and whichever runs last wins.
 */
package com.fl.bloodpressure.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fl.bloodpressure.activities.BPMRecordsActivity
import com.fl.bloodpressure.adapters.BPMRecordAdapter
import com.fl.bloodpressure.databinding.FragmentHeartRateBinding
import com.fl.bloodpressure.managers.AnalyticsManager
import com.fl.bloodpressure.model.HeartRate
import com.fl.bloodpressure.viewholder.BPMRecordViewHolder
import com.fl.bloodpressure.viewmodels.ShowRecordViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The class form of the annotation makes the fragment extend the generated Hilt_HRTrackerFragment
 * base, which the viewModels() delegate below relies on.
 */
@AndroidEntryPoint(Fragment::class)
class HRTrackerFragment : Hilt_HRTrackerFragment(), BPMRecordViewHolder.CustomClickListener {
    companion object {
        private const val TAG = "HRTrackerFragment"
    }
    private var _binding: FragmentHeartRateBinding? = null
    /**
     * Nullable accessor: every use goes through safe calls, so UI updates do nothing while
     * _binding is null.
     */
    private val binding get() = _binding

    /**
     * Assigned only inside setUpRecyclerView, and only when mActivity is non-null; the list
     * observer calls submitData on it.
     */
    internal lateinit var recordAdapter: BPMRecordAdapter

    private val viewModel: ShowRecordViewModel by viewModels()

    private var mActivity: FragmentActivity?= null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept until onDetach clears it, so setUpRecyclerView can skip building the list when no
        // activity is held.
        mActivity = requireActivity()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHeartRateBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsManager.getInstance().sendAnalytics("Opened", "HR_Record_Fragment")
        setUpRecyclerView()
        observer()
        // The summary opens the heart-rate records screen (chart, history, new measurement).
        binding?.lyValues?.setOnClickListener { startActivity(Intent(requireActivity(), BPMRecordsActivity::class.java)) }
    }

    private fun setUpRecyclerView() {
        mActivity?.let {
            recordAdapter = BPMRecordAdapter(it, this)

            // Inserted ranges also drive the content/no-data toggle. For example, inserting 3
            // items at position 0 scrolls to the top and shows the values.
            recordAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver(){
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    // Keep the newest record in view when items are added at the top
                    if (positionStart == 0 )
                        binding?.rvShowRecords?.smoothScrollToPosition(0)

                    // An insert with itemCount 0 switches to the no-data layout.
                    if (itemCount > 0)
                        showViews()
                    else
                        hideViews()
                }
            })
            binding?.rvShowRecords?.layoutManager = LinearLayoutManager(requireActivity())
            binding?.rvShowRecords?.adapter = recordAdapter

            // The list does not take part in nested scrolling with its parent.
            binding?.rvShowRecords?.isNestedScrollingEnabled=false
        }
    }
    private fun observer() {
        viewModel.heartRateRecordListLimited.observe(viewLifecycleOwner) {
            // The adapter update runs in a coroutine on the fragment's lifecycleScope, not the
            // view's.
            lifecycleScope.launch {
                Log.d("data: ",it.toString())
                recordAdapter.submitData(it)
            }
        }

        viewModel.getMaxHeartRate.observe(viewLifecycleOwner){
            lifecycleScope.launch {
                // Each statistic is shown as the toString of the value emitted.
                binding?.tvHrMaxValue?.setText(it.toString())
            }
        }
        viewModel.getMINHeartRate.observe(viewLifecycleOwner){
            lifecycleScope.launch {
                binding?.tvHrMinValue?.setText(it.toString())
            }
        }
        viewModel.queryAVGHeartRate.observe(viewLifecycleOwner){
            lifecycleScope.launch {
                binding?.tvHrAvgValue?.setText(it.toString())
            }
        }

        // Second visibility source: an empty limited list shows the no-data layout, and any items
        // show the values.
        viewModel.getAllItemsHeartRateLimited.observe(viewLifecycleOwner){
            if (it.isEmpty()){
                hideViews()
            }else{
                showViews()
            }
        }
    }

    private fun showViews(){
        binding?.lyNoData?.visibility = View.GONE
        binding?.lyValues?.visibility = View.VISIBLE
    }
    private fun hideViews(){
        binding?.lyNoData?.visibility = View.VISIBLE
        binding?.lyValues?.visibility = View.GONE
    }

    /**
     * Long clicks on list rows are accepted and ignored.
     */
    override fun onItemLongClick(heartRate: HeartRate) {
    }

    override fun onDetach() {
        super.onDetach()
        mActivity=null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released only here, in onDestroy.
        _binding = null
    }

}
