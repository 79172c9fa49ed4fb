/*
 * Lists Knowledge entries in a RecyclerView as rows with a title and an image. ListAdapter diffs
 * submitted lists with DiffCallback, and a tap anywhere on a row calls OnItemClickListener with
 * that entry.
 */
package com.fl.bloodpressure.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.fl.bloodpressure.R
import com.fl.bloodpressure.databinding.ItemLayoutBinding
import com.fl.bloodpressure.model.Knowledge

class BlogInfoAdapter(private val onItemClickListener: OnItemClickListener) :
    ListAdapter<Knowledge, BlogInfoAdapter.BlogInfoViewHolder>(DiffCallback()) {

    companion object {
        private const val VIEW_TYPE_FIRST_ITEM = 0
        private const val VIEW_TYPE_NORMAL_ITEM = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlogInfoViewHolder {
        val binding = ItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BlogInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BlogInfoViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Position 0 gets its own view type, so RecyclerView keeps the first row's holder in a recycle
     * pool separate from all other rows. onCreateViewHolder inflates the same layout for both
     * types.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_FIRST_ITEM else VIEW_TYPE_NORMAL_ITEM
    }

    inner class BlogInfoViewHolder(private val binding: ItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Knowledge) {
            binding.tvTitle.text = item.name

            // The listener is set on every bind, so a recycled holder reports the item now at its
            // position.
            binding.root.setOnClickListener {
                onItemClickListener.onItemClick(item)
            }

            // If the image fails to load, the row still shows the blood pressure drawable. ALL
            // caches both the source and the transformed images on disk.
            Glide.with(binding.root)
                .load(item.img)
                .placeholder(R.drawable.img_blood_pressure) // Placeholder image while loading
                .error(R.drawable.img_blood_pressure) // Error image if image fails to load
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivInfoIcon)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: Knowledge)
    }
}
