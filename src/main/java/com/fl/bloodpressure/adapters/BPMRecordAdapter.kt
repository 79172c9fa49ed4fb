/*
 * Shows paged heart-rate records in a RecyclerView. Every holder receives the single
 * CustomClickListener given to the adapter, so taps on any row reach the same handler.
 */
package com.fl.bloodpressure.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.fl.bloodpressure.databinding.ItemBpmLayoutBinding
import com.fl.bloodpressure.model.HeartRate
import com.fl.bloodpressure.viewholder.BPMRecordViewHolder

/**
 * Both properties are var, but each holder receives customClickListener when it is created.
 * Replacing it later only affects holders created afterwards.
 */
class BPMRecordAdapter(
    var mContext: Activity,
    var customClickListener: BPMRecordViewHolder.CustomClickListener
) : PagingDataAdapter<HeartRate, BPMRecordViewHolder>(HeartRateComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BPMRecordViewHolder {
        val binding = ItemBpmLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BPMRecordViewHolder(mContext, binding, customClickListener)
    }

    override fun onBindViewHolder(holder: BPMRecordViewHolder, position: Int) {
        val currentItem = getItem(position)
        if (currentItem != null) {
            holder.bind(currentItem)
        }
    }

    /**
     * An id match marks the same record, so an edited value animates as a change instead of a
     * remove plus an insert.
     */
    object HeartRateComparator : DiffUtil.ItemCallback<HeartRate>() {
        override fun areItemsTheSame(oldItem: HeartRate, newItem: HeartRate): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: HeartRate, newItem: HeartRate): Boolean =
            oldItem == newItem
    }
}
