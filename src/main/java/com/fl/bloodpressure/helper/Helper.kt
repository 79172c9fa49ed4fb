/*
 * Provides a connectivity check and the scheduler for the reminder alarms that AlarmReceiver
 * handles. setAlarm packs the reminder's code, time and type into an intent for AlarmReceiver,
 * which calls setAlarm again with the same values on each delivery.
 */
package com.fl.bloodpressure.helper

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import java.util.Calendar
import java.util.GregorianCalendar
import kotlin.jvm.JvmStatic

object Helper {
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The result depends only on the active network's transport type.
            if (connectivityManager == null) return false
            val activeNetwork = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?: return false
            return when {
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> true
                else -> false
            }
        } else {
            // Older versions check the legacy network info, where only Wi-Fi and mobile count.
            if (connectivityManager == null) return false
            val activeNetwork = connectivityManager.activeNetworkInfo ?: return false
            return activeNetwork.type == ConnectivityManager.TYPE_WIFI || activeNetwork.type == ConnectivityManager.TYPE_MOBILE
        }
    }

    fun setAlarm(
        context: Context,
        addition: Int,
        code: Int,
        hour: Int,
        minute: Int,
        name: String
    ): Int {
        val cal = GregorianCalendar.getInstance()
        // The days are added before the time is set. For example, on Monday at 21:00 with addition
        // 7, hour 8 and minute 30, the alarm is next Monday at 08:30:00.000. With addition 0 an
        // earlier hour lies in the past, and such an alarm fires at once.
        if (addition != 0) {
            cal.add(Calendar.DAY_OF_MONTH, addition)
        }
        cal[Calendar.HOUR_OF_DAY] = hour
        cal[Calendar.MINUTE] = minute
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        val flag: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        else PendingIntent.FLAG_UPDATE_CURRENT
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val it = Intent(context, AlarmReceiver::class.java)
        it.putExtra("code", code)
        it.putExtra("hour", hour)
        it.putExtra("minute", minute)
        it.putExtra("type", name)

        // The reminder's code is the request code. Calling again with the same code updates the
        // existing PendingIntent, and the new alarm replaces the earlier one.
        val pi = PendingIntent.getBroadcast(context, code, it, flag)
        // RTC_WAKEUP uses wall-clock time and wakes the device. The system may deliver this
        // inexact alarm somewhat late.
        am[AlarmManager.RTC_WAKEUP, cal.timeInMillis] = pi
        return code
    }
}
