/*
 * Feeds paged BMI records into a RecyclerView, inflating one row layout per holder and passing
 * each loaded record to BMIRecordViewHolder.
 */
package com.fl.bloodpressure.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.fl.bloodpressure.databinding.ItemBmiLayoutBinding
import com.fl.bloodpressure.model.BMI
import com.fl.bloodpressure.viewholder.BMIRecordViewHolder

class BMIRecordAdapter(var mContext: Activity) :
    PagingDataAdapter<BMI, BMIRecordViewHolder>(BMIComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BMIRecordViewHolder {
        val binding = ItemBmiLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BMIRecordViewHolder(mContext, binding)
    }

    override fun onBindViewHolder(holder: BMIRecordViewHolder, position: Int) {
        val currentItem = getItem(position)
        // Placeholder positions give null, so binding is skipped rather than passing null into
        // bind.
        if (currentItem != null) {
            holder.bind(currentItem)
        }
    }

    /**
     * Rows are matched by id, and a matched row is rebound only when equals reports a difference,
     * so an unchanged record keeps its view.
     */
    object BMIComparator : DiffUtil.ItemCallback<BMI>() {
        override fun areItemsTheSame(oldItem: BMI, newItem: BMI): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: BMI, newItem: BMI): Boolean =
            oldItem == newItem
    }
}
