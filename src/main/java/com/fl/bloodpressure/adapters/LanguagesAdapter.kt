/*
 * Shows a list of languages, each row labelled with its language name, and works in one of two
 * modes chosen by booleanExtra. In picking mode a tap stores the row's language code in
 * SelectLanguageActivity.selected and redraws the list, so the picked row is filled with the
 * accent color and the rest stay white. Otherwise a tap hands the code to CallBacks, and the row
 * whose code equals the saved "locale" preference shows the check icon.
 */
package com.fl.bloodpressure.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.fl.bloodpressure.R
import com.fl.bloodpressure.Utils.SharedPrefHelper
import com.fl.bloodpressure.activities.SelectLanguageActivity
import com.fl.bloodpressure.model.LanguageModel

class LanguagesAdapter(
    val context: Context,
    val booleanExtra: Boolean,
    val languagesList: ArrayList<LanguageModel>,
    val callBacks: CallBacks
) : RecyclerView.Adapter<LanguagesAdapter.InnerClassViewHolder?>() {
    /**
     * Receives the tapped row's language code, and is called only when the adapter is not in
     * picking mode.
     */
    interface  CallBacks{
        fun OnSelectLanguage(langCode:String)
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: InnerClassViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.language_name.text = languagesList[position].language
        // The listener reads languagesList at the bound position when tapped; in picking mode
        // notifyDataSetChanged rebinds every row, so the old highlight is cleared and the new one
        // drawn.
        holder.itemView.setOnClickListener {
            if (booleanExtra) {
                SelectLanguageActivity.selected =  languagesList[position].languageCode
                notifyDataSetChanged()
            } else {
                callBacks.OnSelectLanguage(languagesList[position].languageCode)
            }
        }
        if (booleanExtra) {
            // SelectLanguageActivity.selected must be non-null here, since !! throws otherwise;
            // the check icon stays hidden in both branches of this mode.
            if (SelectLanguageActivity.selected!!.equals(languagesList[position].languageCode)) {
                holder.cl_language.setBackgroundColor(context.resources.getColor(R.color.colorAccent))
                holder.language_name.setTextColor(context.resources.getColor(R.color.white))
                holder.iv_checked.visibility = View.INVISIBLE
            } else {
                holder.cl_language.setBackgroundColor(context.resources.getColor(R.color.white))
                holder.language_name.setTextColor(context.resources.getColor(R.color.black))
                holder.iv_checked.visibility = View.INVISIBLE
            }
        } else {
            // The stored "locale" string must exist when this mode binds, as !! throws on null.
            if (SharedPrefHelper.readString("locale")!!.equals(languagesList[position].languageCode)) {
                holder.iv_checked.visibility = View.VISIBLE
            } else {
                holder.iv_checked.visibility = View.INVISIBLE
            }
        }
    }

    override fun getItemCount(): Int {
        return languagesList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerClassViewHolder
    {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false)
        return InnerClassViewHolder(view)
    }

    inner class InnerClassViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val language_name: TextView = itemView.findViewById(R.id.language_name)
        val iv_checked: ImageView = itemView.findViewById(R.id.iv_checked)
        val cl_language: ConstraintLayout = itemView.findViewById(R.id.cl_language)
    }
}
