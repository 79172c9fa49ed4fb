/*
 * Receives each emitted list of sugar records and stores it on the activity. When the sugar tab is
 * selected, it also shows the CSV export icon for a non-empty list and hides it for an empty one.
 */
package com.fl.bloodpressure.activities

import android.view.View

import com.fl.bloodpressure.model.Sugar

import kotlinx.coroutines.flow.FlowCollector

class SugarListCollector(private val activity: TrackerActivity): FlowCollector<List<Sugar>> {
    override suspend fun emit(value: List<Sugar>) {
        activity.sugarList = value

        // On other tabs the list is stored but the icon is left untouched.
        if (TrackerActivity.selectedFab == "sugar" && activity.sugarList != null) {
            if (activity.sugarList.isEmpty()) {

                activity.ivExportCSVFile.visibility = View.GONE
            } else {

                activity.dataCheck = true
                activity.ivExportCSVFile.visibility = View.VISIBLE
            }
        }
    }
}
