/*
 * Gives independent helpers for backup and export work: copying the database or any file to
 * storage, building an export path that depends on the Android version, offering an attachment
 * through an email chooser, checking connectivity, starting coroutines and fetching a messaging
 * token as LiveData. They share no state, so they can be called in any order.
 */
package com.fl.bloodpressure.helper.backup

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.apache.commons.io.FileUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel

/**
 * Copies the database file named database_name into the app-specific external files directory as
 * backupss.db. It does nothing when that directory is null or not writable, or when the database
 * file is missing. An IOException is logged and swallowed, so callers get no signal of failure.
 */
fun Context.exportDatabase() {
    val sd = getExternalFilesDir(null)
    if (sd != null) {
        if (sd.canWrite()) {
            val currentDBPath = getDatabasePath("database_name")
            val backupDB = File(sd, "backupss.db")
            if (currentDBPath.exists()) {
                try {
                    val src: FileChannel = FileInputStream(currentDBPath).getChannel()
                    val dst: FileChannel = FileOutputStream(backupDB).getChannel()
                    // Starting at position 0 with a count of src.size() copies the whole file in
                    // one call, and FileOutputStream has already truncated any older backup.
                    dst.transferFrom(src, 0, src.size())
                    src.close()
                    dst.close()
                    Log.d("exportDB", "DB exported successfully")
                } catch (e: IOException) {
                    e.printStackTrace()
                    Log.e("exportDB", "Failed to export DB: $e")
                }
            }
        }
    }
}

/**
 * Returns true only when the copy finishes. A missing source returns false without touching the
 * destination, and an IOException is logged before false is returned.
 */
fun Context.copyFile(fromPath: String, toPath: String): Boolean {
    val from = File(fromPath)
    if (!from.exists()) {
        Log.d("copyFile", "File is not exist")
        return false
    }
    val to = File(toPath)
    var isCreated = false
    try {
        FileUtils.copyFile(from, to)
        Log.d("copyFile", "File is successfully copied")
        isCreated = true
    } catch (ex: IOException) {
        ex.printStackTrace()
        Log.d("copyFile", "Exception on Moving: %s" + ex.message)
    }
    return isCreated
}

/**
 * The attachment URI goes in EXTRA_STREAM with a fixed subject, and the chooser lets the user pick
 * which app sends it.
 */
fun sendEmail(activity: AppCompatActivity, attachment: Uri) {
    val emailIntent = Intent(Intent.ACTION_SEND)
    emailIntent.type = "vnd.android.cursor.dir/email"
    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("recipient@mail.example"))
    emailIntent.putExtra(Intent.EXTRA_STREAM, attachment)
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Data for Training Log")
    activity.startActivity(
        Intent.createChooser(
            emailIntent,
            "Send Email"
        )
    )
}

/**
 * Before Android M, it returns true only if the active network is connected and is Wi-Fi or
 * mobile. From M on, it checks the active network for a cellular or Wi-Fi transport, so a network
 * with only other transports gives false.
 */
fun Context.isNetworkAvailable(): Boolean {
    val connMgr: ConnectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        val networkInfo: NetworkInfo = connMgr.getActiveNetworkInfo() ?: return false
        return if (networkInfo.isConnected) {
            networkInfo.type == ConnectivityManager.TYPE_WIFI || networkInfo.type == ConnectivityManager.TYPE_MOBILE
        } else false
    } else {
        connMgr.activeNetwork?.let {
            val actNetwork: NetworkCapabilities = connMgr.getNetworkCapabilities(it)!!
            return actNetwork.hasTransport(TRANSPORT_CELLULAR) || actNetwork.hasTransport(
                TRANSPORT_WIFI
            )
        }
    }

    // Reached on M and later when there is no active network.
    return false
}

fun isRPlus(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}

const val MIME_TYPE_CSV = "application/vnd.ms-excel"
/**
 * On R and later it uses the app-specific directory, which can be null, giving a null result.
 * Older versions use the shared storage root, for example subFolder Exports with filename a.csv
 * gives root/Exports/a.csv. A directory that is missing and cannot be created also gives null.
 */
fun createDirectoryPath(context: Context, subFolder: String, filename: String): String? {
    var path: String? = if (isRPlus()) {
        context.getExternalFilesDir(subFolder)?.path
    } else {
        Environment.getExternalStorageDirectory().path + File.separator + subFolder
    }

    if (path != null) {
        val file = File(path)
        if (!file.exists()) {
            if (!file.mkdirs()) {
                Log.d("Utils", "Oops! Failed create directory")
                return null
            }
        }
        path += File.separator + filename
    }

    return path
}

/**
 * Each call creates a new scope that no lifecycle owns, so the work only stops if the caller
 * cancels the returned Job.
 */
fun mainCoroutine(work: suspend (() -> Unit)): Job =
    CoroutineScope(Dispatchers.Main).launch {
        work()
    }

fun ioCoroutine(work: suspend (() -> Unit)): Job =
    CoroutineScope(Dispatchers.IO).launch {
        work()
    }

/**
 * Returns at once with an empty LiveData, which receives the token when the task succeeds. On
 * failure it never receives a value.
 */
fun getFirebaseToken(): LiveData<String> {
    val result = MutableLiveData<String>()

    FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
        if (!task.isSuccessful) {
            Log.d("getNotificationToken", "Fetching FCM registration token failed", task.exception)
            return@addOnCompleteListener
        }


        val t = task.result
        Log.d("getNotificationToken", t)
        result.value = t
    }

    return result
}
