/*
 * Tests reminders reached from the Settings tab. addReminder takes a reminder through the add
 * screen: type, time from the picker dialog, weekday boxes and a note. The scheduled alarm times
 * are then compared with times computed here by nextRinging and atTime. Each weekday box on the
 * reminder's row turns that day's alarm off or on, and delete removes the row and all its alarms.
 * Firing an alarm must re-arm it a week later, and must post the type's notification only while
 * the "notification" preference is "on". tapRow waits for the adapter's snapshot to change after
 * each tap, so the next check reads the updated state.
 */
package com.fl.bloodpressure

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fl.bloodpressure.JobScreens.main
import com.fl.bloodpressure.JobScreens.rows
import com.fl.bloodpressure.JobScreens.tap
import com.fl.bloodpressure.Utils.SharedPrefHelper
import com.fl.bloodpressure.activities.AlarmActivity
import com.fl.bloodpressure.activities.MainActivity
import com.fl.bloodpressure.activities.SetAlarmActivity
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog

/** Reminders from the Settings tab: adding one, its weekday alarms, deleting it, and the notification it posts. */
@RunWith(RobolectricTestRunner::class)
class RemindersJobTest {

    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A shadow of the alarm manager, so the test can read the scheduled alarms and fire them.
     */
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    /**
     * Maps each Calendar weekday constant to its checkbox id. Both addReminder and tapRow use it,
     * and getValue throws for any value that is not a weekday.
     */
    private val boxes = mapOf(
        Calendar.SUNDAY to R.id.cb_sunday, Calendar.MONDAY to R.id.cb_monday, Calendar.TUESDAY to R.id.cb_tuesday,
        Calendar.WEDNESDAY to R.id.cb_wednesday, Calendar.THURSDAY to R.id.cb_thursday,
        Calendar.FRIDAY to R.id.cb_friday, Calendar.SATURDAY to R.id.cb_saturday
    )
    /**
     * Read once when the test instance is created, and used by weekday and by every "today" box.
     */
    private val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)

    /** The weekday [days] after today. */
    private fun weekday(days: Int) = (today - 1 + days) % 7 + 1

    /** The hour and minute [minutes] from now. */
    private fun inMinutes(minutes: Int) = Calendar.getInstance().apply { add(Calendar.MINUTE, minutes) }
        .let { it.get(Calendar.HOUR_OF_DAY) to it.get(Calendar.MINUTE) }

    /** When a weekly reminder at [time] on [weekday] rings next, counted from now. */
    private fun nextRinging(weekday: Int, time: Pair<Int, Int>): Long {
        // Starts at today's date, with seconds and milliseconds cleared.
        val at = atTime(0, time)
        // Steps one day at a time until the weekday matches and the moment is strictly after now.
        // For example, if it is Wednesday 10:00 and the reminder is Wednesday at 9:59, today is
        // skipped and the result is 9:59 the next Wednesday.
        while (at.get(Calendar.DAY_OF_WEEK) != weekday || at.timeInMillis <= System.currentTimeMillis()) at.add(Calendar.DAY_OF_MONTH, 1)
        return at.timeInMillis
    }

    /** [time] on the day [days] from today. */
    private fun atTime(days: Int, time: Pair<Int, Int>) = Calendar.getInstance().apply {
        // The days are added before the hour and minute are set, so atTime(7, t) is time t on the
        // same weekday, seven days away.
        add(Calendar.DAY_OF_MONTH, days)
        set(Calendar.HOUR_OF_DAY, time.first); set(Calendar.MINUTE, time.second); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }

    /**
     * Sorted so that the order in which the app scheduled its alarms does not affect the
     * comparisons.
     */
    private fun ringing() = alarms.scheduledAlarms.map { it.triggerAtTime }.sorted()

    /** The reminders screen, opened from Settings, after adding a reminder of [type] through its add panel. */
    private fun addReminder(type: Int, time: Pair<Int, Int>, vararg days: Int): AlarmActivity {
        ShadowAlarmManager.setCanScheduleExactAlarms(true) // the user has allowed exact alarms
        // Each call builds a new main screen on the Settings tab and opens the reminders screen
        // from it.
        val reminders = tap(main(R.id.settingsFragment), R.id.btn_set_alarm, AlarmActivity::class.java)
        reminders.findViewById<View>(R.id.iv_add).performClick()
        val add = tap(reminders, type, SetAlarmActivity::class.java)
        add.findViewById<View>(R.id.contTimeEdit).performClick()
        // The cast requires the latest dialog to be the time picker that the time field opened.
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(time.first, time.second)
        // Confirming the picker sets the reminder's time before the days and note are entered.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Clicks the box of each requested day. Boxes start unticked here, so each click ticks its
        // day.
        for (day in days) add.findViewById<View>(boxes.getValue(day)).performClick()
        add.findViewById<EditText>(R.id.et_notes).setText("before breakfast")
        add.findViewById<View>(R.id.saveRecord).performClick()
        // Saving finishes the add screen. The reminders screen that opened it is returned and used
        // for the row checks.
        assertTrue(add.isFinishing)
        return reminders
    }

    /** Taps [view] of the reminder's row and waits until the row shows the changed reminder. */
    private fun tapRow(reminders: AlarmActivity, view: Int) {
        // The row is taken from a list laid out with exactly one reminder.
        val row = rows(reminders.findViewById(R.id.rvAlarms), 1)[0]
        val before = reminders.recordAdapter.snapshot().single()
        row.findViewById<View>(view).performClick()
        // Waits until the single item differs from the one before the tap. A list that became
        // empty also counts, because singleOrNull then gives null, which is how a delete ends the
        // wait.
        idleUntil { reminders.recordAdapter.snapshot().singleOrNull() != before }
    }

    @Test
    fun aReminderForTwoWeekdaysSetsTheirAlarmsEachBoxTogglesItsDayAndDeleteRemovesAll() {
        // Two minutes ahead, so today's alarm is still in the future and rings today rather than a
        // week on.
        val time = inMinutes(2)
        // weekday(3) counts round the week: if today is Saturday (7), (7 - 1 + 3) % 7 + 1 = 3,
        // which is Tuesday.
        val reminders = addReminder(R.id.iv_blood_pressure, time, today, weekday(3))
        // Two days give two alarms, each at the next time that day comes round.
        assertEquals(listOf(nextRinging(today, time), nextRinging(weekday(3), time)).sorted(), ringing())
        val row = rows(reminders.findViewById(R.id.rvAlarms), 1)[0]
        assertEquals("before breakfast", row.findViewById<TextView>(R.id.tv_note_detail).text.toString())
        assertEquals(app.getString(R.string.blood_pressure), row.findViewById<TextView>(R.id.tv_name).text.toString())

        // Unticking today's box removes only today's alarm.
        tapRow(reminders, boxes.getValue(today))
        assertEquals(listOf(nextRinging(weekday(3), time)), ringing())
        tapRow(reminders, boxes.getValue(weekday(3)))
        assertEquals(emptyList<Long>(), ringing())
        tapRow(reminders, boxes.getValue(today)) // on again, later today: it rings today
        assertEquals(listOf(nextRinging(today, time)), ringing())

        // Deleting the row leaves no items, shows the empty text and leaves no alarm scheduled.
        tapRow(reminders, R.id.iv_alarm_delete)
        assertEquals(0, reminders.recordAdapter.itemCount)
        assertEquals(View.VISIBLE, reminders.findViewById<View>(R.id.tvEmptyDesc).visibility)
        assertEquals(emptyList<Long>(), ringing())
    }

    @Test
    fun todaysBoxSwitchedOnAfterItsTimeHasPassedRingsAWeekOn() {
        // One minute in the past, so today's time has already gone by.
        val time = inMinutes(-1)
        // The reminder is added for tomorrow only, and today's box is switched on afterwards
        // through the row.
        val reminders = addReminder(R.id.iv_heart_rate, time, weekday(1))
        tapRow(reminders, boxes.getValue(weekday(1))) // off first: a random code drawn next can then clash with no live alarm
        tapRow(reminders, boxes.getValue(today)) // its time passed a minute ago: it rings a week on
        // nextRinging skips today because the time has passed, so it expects the alarm a week from
        // today.
        assertEquals(listOf(nextRinging(today, time)), ringing())
    }

    @Test
    fun theReminderPostsTheNotificationOfItsTypeOnlyWhenNotificationsAreOnAndRingsAgainAWeekOn() {
        // Two minutes ahead, so the single alarm is today's.
        val time = inMinutes(2)
        addReminder(R.id.iv_sugar, time, today)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val reArmed = listOf(atTime(7, time).timeInMillis) // a week on from the day it rang

        SharedPrefHelper.writeString("notification", "off")
        // Fires the reminder's only alarm, and the idle runs the work it posts.
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        shadowOf(Looper.getMainLooper()).idle()
        // With notifications "off", nothing is posted, but the alarm is still set again for a week
        // later.
        assertEquals(0, notifications.size())
        assertEquals(reArmed, ringing())

        SharedPrefHelper.writeString("notification", "on") // as the Settings tab sets it
        // scheduledAlarms.single() now finds the alarm that the first firing re-armed.
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        shadowOf(Looper.getMainLooper()).idle()
        val posted = notifications.allNotifications.single()
        // The blood-sugar reminder must post the title_three and body_three strings.
        assertEquals(app.getString(R.string.title_three), posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(app.getString(R.string.body_three), posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The content intent can hold several intents. The last one, which starts the screen shown
        // on top, must target MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(posted.contentIntent).savedIntents.last().component?.className)
        assertEquals(reArmed, ringing())
    }
}
