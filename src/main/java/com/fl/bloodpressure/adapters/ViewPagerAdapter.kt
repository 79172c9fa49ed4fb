/*
 * Shows a three-page carousel of image slides, one per entry in the images list, each page built
 * from the carousel item layout. onCreateViewHolder picks a holder by comparing the view type to
 * ItemType codes and falls back to the carousel holder for any other code. onBindViewHolder then
 * sets the image for positions 0 to 2.
 */
package com.fl.bloodpressure.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fl.bloodpressure.R
import com.fl.bloodpressure.constants.ItemType
import com.fl.bloodpressure.databinding.AddRootBinding
import com.fl.bloodpressure.databinding.CrouselItemBinding

class ViewPagerAdapter(val context: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    /**
     * Its size sets the item count, so it must list one drawable for each page the bind step
     * handles.
     */
    private val images: ArrayList<Int> = arrayListOf(R.drawable.ic_unlimited_records, R.drawable.ic_sync_and_export_your_data, R.drawable.ic_noads)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ItemType.ITEM.typeCode) {
            val binding = CrouselItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DataViewHolder(binding)
        } else if (viewType == ItemType.ADS.typeCode) {
            val binding = AddRootBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AdsViewHolder(binding)
        }
        val binding = CrouselItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DataViewHolder(binding)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val integer = images[position]
        // The holder is cast to DataViewHolder, so binding relies on every page being created as a
        // carousel holder; an AdsViewHolder here would throw ClassCastException.
        val dataHolder = holder as DataViewHolder

        // Each position sets the same drawable that sits at that index in images.
        when (position) {
            0 -> {
                dataHolder.main.imageView.setImageResource(R.drawable.ic_unlimited_records)
            }
            1 -> {
                dataHolder.main.imageView.setImageResource(R.drawable.ic_sync_and_export_your_data)
            }
            2 -> {
                dataHolder.main.imageView.setImageResource(R.drawable.ic_noads)
            }
        }
    }

    override fun getItemCount(): Int {
        return images.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class DataViewHolder(val binding: CrouselItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val main: CrouselItemBinding

        init {
            main = binding
        }

    }

    inner class AdsViewHolder(val adsbinding: AddRootBinding) : RecyclerView.ViewHolder(adsbinding.root) {

        val main: AddRootBinding

        init {
            main = adsbinding
        }

    }

}
