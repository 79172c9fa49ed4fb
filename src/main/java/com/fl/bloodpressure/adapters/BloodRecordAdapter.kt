/*
 * Binds paged blood pressure readings to a RecyclerView, creating each BloodRecordViewHolder with
 * the host activity and leaving all row filling to its bind.
 */
package com.fl.bloodpressure.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.fl.bloodpressure.databinding.ItemRecordLayoutBinding
import com.fl.bloodpressure.model.BloodPressure
import com.fl.bloodpressure.viewholder.BloodRecordViewHolder

class BloodRecordAdapter(var mContext: Activity) :
    PagingDataAdapter<BloodPressure, BloodRecordViewHolder>(BloodPressureComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BloodRecordViewHolder {
        val binding = ItemRecordLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BloodRecordViewHolder(mContext, binding)
    }

    override fun onBindViewHolder(holder: BloodRecordViewHolder, position: Int) {
        // With placeholders, an unloaded position returns null and is skipped. Paging loads data
        // around the requested index, and the row is bound again once its item arrives.
        val currentItem = getItem(position)
        if (currentItem != null) {
            holder.bind(currentItem)
        }
    }

    /**
     * areItemsTheSame pairs old and new rows by id, and only pairs that differ by equals are
     * rebound.
     */
    object BloodPressureComparator : DiffUtil.ItemCallback<BloodPressure>() {
        override fun areItemsTheSame(oldItem: BloodPressure, newItem: BloodPressure): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: BloodPressure,
            newItem: BloodPressure
        ): Boolean = oldItem == newItem
    }
}
