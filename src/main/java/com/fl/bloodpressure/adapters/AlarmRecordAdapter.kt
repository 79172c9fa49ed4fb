/*
 * Supplies paged alarm records to a RecyclerView: each row inflates the alarm item layout, and
 * AlarmRecordViewHolder gets the activity and the click listener, so row taps reach the caller.
 * AlarmComparator lets paging decide which rows moved, changed or stayed the same.
 */
package com.fl.bloodpressure.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.fl.bloodpressure.databinding.AlarmItemLayoutBinding
import com.fl.bloodpressure.interfaces.OnRecordClickListener
import com.fl.bloodpressure.model.AlarmData
import com.fl.bloodpressure.viewholder.AlarmRecordViewHolder

class AlarmRecordAdapter(
    var mContext: Activity,
    private val onRecordClickListener: OnRecordClickListener
) : PagingDataAdapter<AlarmData, AlarmRecordViewHolder>(AlarmComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlarmRecordViewHolder {
        val binding = AlarmItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AlarmRecordViewHolder(mContext, binding, onRecordClickListener)
    }

    override fun onBindViewHolder(holder: AlarmRecordViewHolder, position: Int) {
        // For a placeholder that has not loaded yet, getItem returns null. Such a holder is left
        // unbound and keeps what it last showed until the real item arrives and the row is bound
        // again.
        val currentItem = getItem(position)
        if (currentItem != null) {
            holder.bind(currentItem)
        }
    }

    object AlarmComparator : DiffUtil.ItemCallback<AlarmData>() {
        override fun areItemsTheSame(oldItem: AlarmData, newItem: AlarmData): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: AlarmData, newItem: AlarmData): Boolean =
            oldItem == newItem
    }
}
