package com.fl.bloodpressure.Utils

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory

object AppRater  {

    fun showRating(context: Activity) {

        // Both the request and the launch are asynchronous. Results only arrive through the
        // completion listeners, so this method returns before any review dialog can appear.
        val manager = ReviewManagerFactory.create(context)
        val flow = manager.requestReviewFlow()
        // If the request fails, the app simply goes on, because the review prompt is optional.
        flow.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                manager.launchReviewFlow(context, reviewInfo).addOnCompleteListener {
                    // The flow has finished. The API does not indicate whether the user
                    // reviewed or not, or even whether the review dialog was shown. Thus, no
                    // matter the result, we continue our app flow.
                }
            } else {
                // There was some problem, continue regardless of the result.
            }
        }
    }

}
