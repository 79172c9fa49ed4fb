/*
 * Shows paged Sugar records in a list, creating each row's SugarRecordViewHolder from the item
 * layout binding and the given Activity.
 */
package com.fl.bloodpressure.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.fl.bloodpressure.databinding.ItemSugarRecordLayoutBinding
import com.fl.bloodpressure.model.Sugar
import com.fl.bloodpressure.viewholder.SugarRecordViewHolder

@SuppressLint("NotifyDataSetChanged")

class SugarRecordAdapter(var mContext: Activity):

    PagingDataAdapter<Sugar, SugarRecordViewHolder>(SugarComparator) {

    /**
     * Two records count as the same row when their ids match and as unchanged when they are equal
     * by ==, so paging updates redraw only rows whose data differs.
     */
    object SugarComparator : DiffUtil.ItemCallback<Sugar>() {
        override fun areItemsTheSame(oldItem: Sugar, newItem: Sugar): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Sugar, newItem: Sugar): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SugarRecordViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSugarRecordLayoutBinding.inflate(inflater, parent, false)
        return SugarRecordViewHolder(mContext, binding)
    }

    override fun onBindViewHolder(holder: SugarRecordViewHolder, position: Int) {
        val item = getItem(position)
        // getItem returns null for a placeholder that has not loaded yet, and such rows are left
        // unbound.
        if (item != null) {
            holder.bind(item)
        }
    }

}
