/*
 * Implemented by the reminder list's owner; the row passes its AlarmData and, for toggles, the
 * weekday name.
 */
package com.fl.bloodpressure.interfaces

import com.fl.bloodpressure.model.AlarmData

/** A reminder row's actions: a weekday ("sunday".."saturday") toggled, or the reminder deleted. */
interface OnRecordClickListener {
    fun onRecordClicked(alarmData: AlarmData, day: String)
    fun onRecordDeleted(alarmData: AlarmData)
}
