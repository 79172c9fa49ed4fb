/*
 * Shows a date picker that opens on today's date and returns the chosen date through the Fragment
 * Result API. The date is a "dd-MM-yyyy" string stored under "SELECTED_DATE" with request key
 * "REQUEST_KEY", and the host must listen for that key to receive it.
 */
package com.fl.bloodpressure.Utils

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {
    private val calendar = Calendar.getInstance()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        return DatePickerDialog(requireActivity(), this, year, month, day)
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        calendar.set(Calendar.YEAR, year)
        // The picker and Calendar both count months from 0, so the value passes through unchanged:
        // month 2, day 5 formats as "05-03-yyyy".
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
        val selectedDate = SimpleDateFormat("dd-MM-yyyy",Locale.ENGLISH).format(calendar.time)

        val result = Bundle().apply {
            putString("SELECTED_DATE", selectedDate)
        }
        setFragmentResult("REQUEST_KEY", result)
    }
}
