/*
 * When an article keeps its name but changes other fields, DiffUtil updates its row in place
 * instead of removing and re-adding it.
 */
package com.fl.bloodpressure.adapters

import androidx.recyclerview.widget.DiffUtil
import com.fl.bloodpressure.model.Knowledge

/** Articles are the same item when their titles match, and unchanged when all their fields match. */
class DiffCallback : DiffUtil.ItemCallback<Knowledge>() {
    override fun areItemsTheSame(oldItem: Knowledge, newItem: Knowledge) = oldItem.name == newItem.name
    override fun areContentsTheSame(oldItem: Knowledge, newItem: Knowledge) = oldItem == newItem
}
