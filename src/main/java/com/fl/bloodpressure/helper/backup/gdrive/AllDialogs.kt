/*
 * Shows modal, non-cancelable dialogs for Drive backup steps and keeps them in shared top-level
 * variables between calls. Both show functions store their dialog in progressDialog and return
 * early while it is showing, so a done dialog appears only after dismissProgressDialog closes the
 * progress one.
 */
package com.fl.bloodpressure.helper.backup.gdrive

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.fl.bloodpressure.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds whichever dialog was built last, progress or done, so dismissProgressDialog closes either.
 */
var progressDialog: Dialog? = null
var statusDialog: Dialog? = null

fun showProgressDialog(activity: AppCompatActivity) {
    if (progressDialog?.isShowing == true) {
        return
    }

    progressDialog = Dialog(activity).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        setContentView(R.layout.dialog_progress)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Stretches the dialog to the full window width while height follows its content.
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    // The dialog is stored even when the activity is finishing, but is only shown otherwise.
    if (!activity.isFinishing) {
        activity.runOnUiThread {
            progressDialog?.show()
        }
    }
}

fun dismissProgressDialog() {
    progressDialog?.dismiss()
}

fun showDoneDialog(activity: AppCompatActivity, text: String) {
    if (progressDialog?.isShowing == true) {
        return
    }

    progressDialog = Dialog(activity).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        val view = activity.layoutInflater.inflate(R.layout.dialog_done, null)
        view.findViewById<TextView>(R.id.text).text = text
        setContentView(view)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    if (!activity.isFinishing) {
        activity.runOnUiThread {
            progressDialog?.show()

            // Close the done dialog automatically after three seconds
            activity.lifecycleScope.launch {
                // Runs in the activity's lifecycleScope, so the wait is cancelled if the activity
                // is destroyed first.
                delay(3000)
                // Dismisses whatever progressDialog holds after 3000 ms.
                progressDialog!!.dismiss()
            }
        }

    }
}
