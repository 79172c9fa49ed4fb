/*
 * Backs up and restores per-category CSV exports through Google Drive, and keeps the Drive folder
 * id and one file id per category under the user's node in Firebase Realtime Database. An upload
 * reads the stored folder id and creates the app-named folder when none comes back. It then
 * uploads the file, deletes the file previously stored for that category, writes the new ids and
 * calls the listener. Index 0 to 3 selects the idBlood, idSugar, idBmi or idHeart slot.
 * AppConstant.lastIndex is shared state: saveToFireBase sets it, and uploadFile does nothing for
 * the index it already holds.
 */
package com.fl.bloodpressure.helper.backup.gdrive

import android.content.Context
import android.util.Log
import com.fl.bloodpressure.R
import com.fl.bloodpressure.helper.AppConstant
import com.fl.bloodpressure.helper.backup.CustomClickListener
import com.fl.bloodpressure.helper.backup.MIME_TYPE_CSV
import com.fl.bloodpressure.helper.backup.ExportUtils
import com.fl.bloodpressure.helper.backup.showLongToastError
import com.fl.bloodpressure.helper.backup.showShortToastError
import com.fl.bloodpressure.helper.backup.gdrive.model.GoogleDriveFileHolder
import com.fl.bloodpressure.managers.AnalyticsManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import java.io.File

/**
 * getInstance returns one shared instance, so every caller uses the same bpmRef.
 */
class GDriveRepo {
    private val firebaseDatabase = FirebaseDatabase.getInstance()
    /**
     * Each user's record sits under the child keyed by uid, and reads map it onto
     * GoogleDriveFileHolder.
     */
    private val bpmRef: DatabaseReference = firebaseDatabase.reference.child(BPM_REF)
    fun saveToGDrive(
        context: Context, uId: String, file: File, listener: CustomClickListener, index: Int
    ) {
        // The helper is nullable; when it is null, the safe calls in uploadFile skip all Drive
        // work and the listener is never called.
        val driveServiceHelper = DriveServiceHelper.getDriveServiceHelper(context)
        // The folder lookup ignores index because every category shares one Drive folder.
        getFolderIdFromFirebase(
            uId, index
        ) { folderId ->
            Log.d(TAG, "saveToGDrive: $folderId")
            uploadFile(context, uId, driveServiceHelper, file, folderId, listener, index)
        }
    }

    private fun uploadFile(
        context: Context,
        uId: String,
        driveServiceHelper: DriveServiceHelper?,
        file: File,
        driveFolderId: String?,
        listener: CustomClickListener,
        index: Int,
    ) {
        // A null id means no record, no folderId, a cancelled read, or a retry after a 404. The
        // folder is looked up or created by the app name with a null parent.
        if (driveFolderId == null) {
            driveServiceHelper?.createFolderIfNotExist(context.getString(R.string.app_name), null)
                ?.addOnSuccessListener { googleDriveFileHolder ->
                Log.d(TAG, "saveToGDrive: $googleDriveFileHolder")

                // When index already equals lastIndex, nothing is uploaded and the listener is not
                // called.
                if (index != AppConstant.lastIndex) {
                    driveServiceHelper.uploadFile(
                        file, MIME_TYPE_CSV, googleDriveFileHolder.folderId, index
                    ).addOnSuccessListener {
                        // The returned holder carries the new file id, and the folder id is copied
                        // in so saveToFireBase can store both.
                        it.folderId = googleDriveFileHolder.folderId
                        Log.d("googleDriveFileHolder", googleDriveFileHolder.toString())
                        // The previous file id for this category is read before it is overwritten.
                        // The old Drive file is then deleted without waiting for the result, and
                        // the new ids are saved.
                        getValueFromFirebase(uId, index) { result ->
                            result?.let { idGdrive ->
                                driveServiceHelper.deleteFolderFile(
                                    idGdrive
                                )
                            }
                            saveToFireBase(uId, it, listener, index)
                        }
                    }.addOnFailureListener { e ->
                        listener.onUploaded()
                        Log.e(TAG, "onFailure-> Upload File: $e")
                        showLongToastError(context.getString(R.string.upload_failure))
                        FirebaseCrashlytics.getInstance().recordException(e)

                    }

                }
            }?.addOnFailureListener { e ->
                listener.onUploaded()
                Log.e(TAG, "onFailure -> Create Folder: $e")
                showLongToastError(context.getString(R.string.upload_failure))
                FirebaseCrashlytics.getInstance().recordException(e)

            }
        } else {
            // This is the same upload path as above, but it uses the stored folder id directly.
            if (index != AppConstant.lastIndex) {
                driveServiceHelper?.uploadFile(
                    file, MIME_TYPE_CSV, driveFolderId, index
                )?.addOnSuccessListener {
                    it.folderId = driveFolderId
                    getValueFromFirebase(uId, index) { result ->
                        result?.let { idGdrive -> driveServiceHelper.deleteFolderFile(idGdrive) }
                        saveToFireBase(uId, it, listener, index)
                    }
                }?.addOnFailureListener { e ->
                    Log.e(TAG, "onFailure-> Else Upload File: $e")
                    // A 404 means the stored folder is gone. The call retries with a null folder
                    // id, so the folder is recreated and the upload repeats. Any other error shows
                    // a toast and releases the listener.
                    if (!e.toString().contains("404 Not Found")) {
                        showLongToastError(context.getString(R.string.upload_failure))
                        listener.onUploaded()
                    } else {
                        uploadFile(context, uId, driveServiceHelper, file, null, listener, index)
                    }
                }
            }
        }
    }

    internal fun saveToFireBase(
        id: String, googleDriveFileHolder: GoogleDriveFileHolder, listener: CustomClickListener,
        index: Int
    ) {
        Log.d(TAG, "saveToFireBase: $googleDriveFileHolder")
        // A single read is enough; the writes go through snapshot.ref, so they land on this user's
        // node.
        bpmRef.child(id).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // This re-checks lastIndex and then records index in it. A second save for the
                // same index (an upload that overlapped the first, and may have deleted its file)
                // still writes its file id, but does not call the listener again.
                val firstSave = index != AppConstant.lastIndex
                AppConstant.lastIndex = index
                // folderId is written for every index, but only the file id slot matching index
                // changes. An index outside 0..3 updates just the folder.
                snapshot.ref.child("folderId").setValue(googleDriveFileHolder.folderId)
                when (index) {
                    0 -> snapshot.ref.child("idBlood").setValue(googleDriveFileHolder.idBlood)
                    1 -> snapshot.ref.child("idSugar").setValue(googleDriveFileHolder.idSugar)
                    2 -> snapshot.ref.child("idBmi").setValue(googleDriveFileHolder.idBmi)
                    3 -> snapshot.ref.child("idHeart").setValue(googleDriveFileHolder.idHeart)
                }
                Log.d(
                    TAG, "getDriveServiceHelper: USER_FOLDER_ID= ${googleDriveFileHolder.folderId}"
                )
                if (firstSave) listener.onUploaded()
            }

            override fun onCancelled(error: DatabaseError) {
                // On a cancelled read nothing is written, but the progress dialog is hidden and
                // the listener is still called so the caller is not left waiting.
                dismissProgressDialog()
                listener.onUploaded()
            }
        })
    }

    // Get folderId from Firebase
    fun getFolderIdFromFirebase(uid: String, index: Int, callback: (String?) -> Unit) {
        // A missing record and a cancelled read both yield null, and uploadFile treats either one
        // as "create the folder".
        bpmRef.child(uid).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val snapshotValue = dataSnapshot.getValue(GoogleDriveFileHolder::class.java)
                callback(snapshotValue?.folderId)
            }

            override fun onCancelled(databaseError: DatabaseError) {
                callback(null)
            }
        })
    }

    /**
     * Returns the Drive file id stored for the category at index. An index outside 0..3 and a
     * cancelled read both give null.
     */
    fun getValueFromFirebase(uid: String, index: Int, callback: (String?) -> Unit) {
        bpmRef.child(uid).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val snapshotValue = dataSnapshot.getValue(GoogleDriveFileHolder::class.java)
                when (index) {
                    0 -> callback(snapshotValue?.idBlood)
                    1 -> callback(snapshotValue?.idSugar)
                    2 -> callback(snapshotValue?.idBmi)
                    3 -> callback(snapshotValue?.idHeart)
                    else -> callback(null)
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
                callback(null)
            }
        })
    }

    /**
     * Fetches one Drive file into downloadedDriveFile and passes it to the CSV importer for index.
     * The importer receives the listener, so completion is reported from there.
     */
    fun downloadFile(
        context: Context, downloadedDriveFile: File, fileId: String, listener: CustomClickListener,
        index: Int
    ) {
        // The catch only sees errors thrown while getting the helper or registering callbacks;
        // failures of the download itself go to the failure listener.
        try {
            val driveServiceHelper: DriveServiceHelper? =
                DriveServiceHelper.getDriveServiceHelper(context)
            driveServiceHelper?.apply {
                this.downloadFile(downloadedDriveFile, fileId).addOnSuccessListener {
                    AnalyticsManager.getInstance().sendAnalytics("RestoreBackupFromDrive", "RestoreBackupFromDrive")
                    // For an index outside 0..3 the file is downloaded but not imported, and the
                    // listener is not called.
                    when(index) {
                        0 -> ExportUtils.importCSVToBloodDB(downloadedDriveFile, context, listener)
                        1 -> ExportUtils.importCSVToSugarDB(downloadedDriveFile, context, listener)
                        2 -> ExportUtils.importCSVToBmiDB(downloadedDriveFile, context, listener)
                        3 -> ExportUtils.importCSVToHeartRateDB(downloadedDriveFile, context, listener)
                    }
                }.addOnFailureListener {
                    // Failure for any category is reported through onDownloadedBloodPressure with
                    // an empty list.
                    listener.onDownloadedBloodPressure(ArrayList())
                    Log.d(TAG, "downloadFile: " + it.message)
                    showShortToastError(context.getString(R.string.failure_download))
                }
            }
        } catch (e: Throwable) {
            Log.e(TAG, "downloadFile: ${e.message}")
            dismissProgressDialog()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    companion object {
        val TAG: String = GDriveRepo::class.simpleName.toString()
        private var sInstance: GDriveRepo? = null
        const val USER_UID = "UID"
        const val BPM_REF = "BPM_REF_BLOOD"
        /**
         * The instance is created on the first call and returned unchanged afterwards.
         */
        fun getInstance(): GDriveRepo {
            if (sInstance == null) {
                sInstance = GDriveRepo()
            }
            return sInstance as GDriveRepo
        }
    }
}
