/*
 * Shows question-and-answer rows whose answer text a button expands or collapses, with colors
 * chosen by a dark flag (theme) and one shared text size. changeFontSizes stores a new size and
 * rebinds every row, and onBindViewHolder applies the size, text and colors, then wires the expand
 * button. Each tap animates the change with an AutoTransition and reports to AdListener. Each
 * position gets its own view type and an id equal to its index.
 */
package com.fl.bloodpressure.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import com.fl.bloodpressure.R
import com.fl.bloodpressure.databinding.ItemQuestionBinding
import com.fl.bloodpressure.interfaces.AdListener
import com.fl.bloodpressure.model.Questions

class QuestionAdapter(
    val context: Context,
    private var mList: List<Questions>,
    private val adListener: AdListener,
    private val type: String,
    private val theme: Boolean
) :
    RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder>() {

    /**
     * Text size in sp applied to both question and answer; it starts at 14 and changes only
     * through changeFontSizes.
     */
    private var fontSize:Int = 14

    /**
     * notifyDataSetChanged is needed because every visible row must rebind to pick up the new
     * size.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun changeFontSizes(textSize: Int){
        fontSize = textSize
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {

        val binding = ItemQuestionBinding.inflate(LayoutInflater.from(context), parent, false)

        return QuestionViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {

        val questions = mList[position]

        holder.binding.tvQuestion.text = questions.qs
        holder.binding.tvQuestion.textSize = fontSize.toFloat()

        holder.binding.tvAnswer.text = questions.ans
        holder.binding.tvAnswer.textSize = fontSize.toFloat()

        // When theme is true the card and background turn black with white question text and a
        // dark plus icon; otherwise they are white with black text, and the answer keeps
        // neutral_color in both cases.
        if (theme){
            ViewCompat.setBackgroundTintList(holder.binding.root, ContextCompat.getColorStateList(context, R.color.black))
            ViewCompat.setBackgroundTintList(holder.binding.btnExpand, ContextCompat.getColorStateList(context, R.color.white))
            holder.binding.clBack.setBackgroundColor(context.resources.getColor(R.color.black))
            holder.binding.tvQuestion.setTextColor(context.resources.getColor(R.color.white))
            holder.binding.tvAnswer.setTextColor(context.resources.getColor(R.color.neutral_color))
            holder.binding.btnExpand.setImageResource(R.drawable.ic_plus_dark)
        }else{
            ViewCompat.setBackgroundTintList(holder.binding.root, ContextCompat.getColorStateList(context, R.color.white))
            ViewCompat.setBackgroundTintList(holder.binding.btnExpand, ContextCompat.getColorStateList(context, R.color.black))
            holder.binding.clBack.setBackgroundColor(context.resources.getColor(R.color.white))
            holder.binding.tvQuestion.setTextColor(context.resources.getColor(R.color.black))
            holder.binding.tvAnswer.setTextColor(context.resources.getColor(R.color.neutral_color))
            holder.binding.btnExpand.setImageResource(R.drawable.ic_plus)
        }

        holder.binding.btnExpand.setOnClickListener {

            // The answer's visibility is the only expand state, kept in the view itself, so the
            // button toggles it: visible becomes GONE with a plus icon, anything else becomes
            // VISIBLE with a minus icon, using the dark icons when theme is set.
            if (holder.binding.tvAnswer.visibility == View.VISIBLE) {
                TransitionManager.beginDelayedTransition(holder.binding.root, AutoTransition())
                holder.binding.tvAnswer.visibility = View.GONE
                if (!theme){
                    holder.binding.btnExpand.setImageResource(R.drawable.ic_plus)
                }else{
                    holder.binding.btnExpand.setImageResource(R.drawable.ic_plus_dark)
                }

            } else {
                TransitionManager.beginDelayedTransition(holder.binding.root, AutoTransition())

                holder.binding.tvAnswer.visibility = View.VISIBLE
                if (!theme){
                    holder.binding.btnExpand.setImageResource(R.drawable.ic_minus)
                }else{
                    holder.binding.btnExpand.setImageResource(R.drawable.ic_minus_dark)
                }
            }
            // Called with true on every tap, whether the row opened or closed.
            adListener.onAdListener(true)
        }

    }

    override fun getItemCount(): Int {
        return mList.size
    }


    inner class QuestionViewHolder(val binding: ItemQuestionBinding) :

        RecyclerView.ViewHolder(binding.root)

    /**
     * Returning the position makes each row its own view type, so RecyclerView reuses a holder
     * only for the same position; with 10 questions there are 10 types.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
