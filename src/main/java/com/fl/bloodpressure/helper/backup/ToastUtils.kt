/*
 * Shows short messages to the user as toasts. The error and success helpers pass a fixed length to
 * a styled toast builder that takes the application instance as its context, so callers need no
 * Context of their own. Error toasts use the accent color and success toasts use green, both with
 * white 12sp text and a corner radius of 12. A separate extension inflates a given layout and
 * shows it as a short toast centered on the screen.
 */
package com.fl.bloodpressure.helper.backup

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG
import android.widget.Toast.LENGTH_SHORT
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.fl.bloodpressure.App
import com.fl.bloodpressure.R
import com.muddzdev.styleabletoast.StyleableToast

fun Context.showBuiltInToast(context: Context?, string: String, inflater: LayoutInflater, layoutId: Int) {
    // Inflating with a null parent means the layout's root attributes are not applied, and the
    // inflated view becomes the toast's entire content.
    val layout = inflater.inflate(layoutId, null)

    val toast = Toast(context)
    toast.view = layout
    toast.duration = LENGTH_SHORT
    toast.setGravity(Gravity.CENTER, 0, 0)
    toast.show()
}

fun showShortToastError(message: String) {
    showToastError(message, LENGTH_SHORT)
}

fun showLongToastError(message: String) {
    showToastError(message, LENGTH_LONG)
}

/**
 * The short and long wrappers above pass Toast.LENGTH_SHORT or LENGTH_LONG as length, and it is
 * handed straight to the builder. Colors are resolved from resources on every call.
 */
fun showToastError(message: String, length: Int) {
    StyleableToast.Builder(App.mInstance)
            .backgroundColor(ContextCompat.getColor(App.mInstance, R.color.colorAccent))
            .text(message)
            .textColor(ContextCompat.getColor(App.mInstance, R.color.white))
            .solidBackground()
            .textSize(12F)
            .cornerRadius(12)
            .length(length)
            .show()
}


fun showShortToastSuccess(message: String) {
    showToastSuccess(message, LENGTH_SHORT)
}

fun showLongToastSuccess(message: String) {
    showToastSuccess(message, LENGTH_LONG)
}

/**
 * Uses the same styling as showToastError, with only the background color changed to green.
 */
fun showToastSuccess(message: String, length: Int) {
    StyleableToast.Builder(App.mInstance)
            .backgroundColor(ContextCompat.getColor(App.mInstance, R.color.greenColor))
            .text(message)
            .textColor(ContextCompat.getColor(App.mInstance, R.color.white))
            .solidBackground()
            .textSize(12F)
            .cornerRadius(12)
            .length(length)
            .show()
}
