/*
 * Receives each emitted list of blood pressure records and stores it on the activity. When the
 * blood tab is selected, it also shows the CSV export icon for a non-empty list and hides it for
 * an empty one.
 */
package com.fl.bloodpressure.activities

import android.view.View

import com.fl.bloodpressure.model.BloodPressure

import kotlinx.coroutines.flow.FlowCollector

class BloodListCollector(private val activity: TrackerActivity): FlowCollector<List<BloodPressure>> {
    override suspend fun emit(value: List<BloodPressure>) {
        activity.bloodList = value

        // On other tabs the list is still stored, but the icon's visibility is left as it was.
        if (TrackerActivity.selectedFab == "blood") {
            if (activity.bloodList.isEmpty()) {

                activity.ivExportCSVFile.visibility = View.GONE
            } else {

                // This collector only ever sets dataCheck to true and never clears it.
                activity.dataCheck = true
                activity.ivExportCSVFile.visibility = View.VISIBLE
            }
        }
    }
}
