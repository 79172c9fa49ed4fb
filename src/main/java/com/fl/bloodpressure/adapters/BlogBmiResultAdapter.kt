/*
 * Lists Knowledge entries as cards with a title and an image. ListAdapter diffs each submitted
 * list with DiffCallback, and a tap on a card's changeLangLayout is passed to OnItemClickListener
 * with that entry.
 */
package com.fl.bloodpressure.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.fl.bloodpressure.R
import com.fl.bloodpressure.databinding.ItemBlogNewBinding
import com.fl.bloodpressure.model.Knowledge

class BlogBmiResultAdapter(private val onItemClickListener: OnItemClickListener) :
    ListAdapter<Knowledge, BlogBmiResultAdapter.BlogBmiResultViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlogBmiResultViewHolder {
        val binding =
            ItemBlogNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BlogBmiResultViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BlogBmiResultViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class BlogBmiResultViewHolder(private val binding: ItemBlogNewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Knowledge) {
            binding.tvTitle.text = item.name
            // Only changeLangLayout takes the tap, not the whole row. The listener is set on every
            // bind, so a recycled holder reports its current item rather than the one it first
            // showed.
            binding.changeLangLayout.setOnClickListener {
                onItemClickListener.onItemClick(item)
            }
            // Glide is tied to the row view's lifecycle, and loading into the same ImageView
            // cancels that view's earlier request, so a recycled row does not show a stale image.
            // ALL caches both the source and the cropped result.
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
