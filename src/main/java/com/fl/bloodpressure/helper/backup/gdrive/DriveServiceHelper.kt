/*
 * Wraps the Drive v3 client for backup: folder lookup or creation, upload, delete and download.
 * Each method wraps its blocking Drive request in Tasks.call on one shared executor, so an
 * exception inside a request fails the returned Task. getDriveServiceHelper builds the client from
 * the last Google sign-in and returns null when there is none. Callers get folder ids from
 * createFolderIfNotExist and pass them to uploadFile.
 */
package com.fl.bloodpressure.helper.backup.gdrive

import android.content.Context
import com.fl.bloodpressure.R
import com.fl.bloodpressure.Utils.SharedPrefHelper
import com.fl.bloodpressure.helper.backup.gdrive.model.GoogleDriveFileHolder
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.FileContent
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import com.google.api.services.drive.model.File
import java.io.FileOutputStream
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The backup's calls into the signed-in user's Google Drive. Each call runs on a background
 * thread and reports through a Task, whose listeners run on the main thread.
 */
class DriveServiceHelper(private val driveService: Drive) {

    /**
     * A single thread, so requests run one at a time in the order they were called, and a slow
     * upload delays any later delete or download.
     */
    private val executor: Executor = Executors.newSingleThreadExecutor()

    /**
     * Finds the folder of that name under the parent (the Drive root when null), or creates it.
     */
    fun createFolderIfNotExist(folderName: String, parentFolderId: String?): Task<GoogleDriveFileHolder> =
        Tasks.call(executor, Callable {
            // "root" is the Drive alias for the user's top folder.
            val parent = parentFolderId ?: "root"
            // Matches only untrashed folders with this exact name directly under the parent;
            // single quotes in the name are backslash-escaped to keep the query string intact.
            val query = "mimeType = '$FOLDER_MIME_TYPE' and name = '${folderName.replace("'", "\\'")}'" +
                " and '$parent' in parents and trashed = false"
            // Only id and name are requested, which is all the holder needs.
            val found = driveService.files().list().setQ(query).setSpaces("drive")
                .setFields("files(id, name)").execute().files
            // With several same-named folders the first listed is reused; with none, one is
            // created under the parent.
            val folder = found?.firstOrNull() ?: driveService.files()
                .create(File().setName(folderName).setMimeType(FOLDER_MIME_TYPE).setParents(listOf(parent)))
                .setFields("id, name").execute()
            GoogleDriveFileHolder(folderId = folder.id, name = folder.name)
        })

    /**
     * Uploads the file into the folder, content and metadata in one multipart request; the new
     * Drive id is set on the field of its type by index (0 blood pressure, 1 sugar, 2 BMI, 3 heart
     * rate).
     */
    fun uploadFile(localFile: java.io.File, mimeType: String, folderId: String?, index: Int): Task<GoogleDriveFileHolder> =
        Tasks.call(executor, Callable {
            val metadata = File().setName(localFile.name).setMimeType(mimeType)
                .setParents(folderId?.let { listOf(it) })
            val request = driveService.files().create(metadata, FileContent(mimeType, localFile)).setFields("id, name")
            // Sends the whole file in one request instead of resumable chunks.
            request.mediaHttpUploader.setDirectUploadEnabled(true)
            val uploaded = request.execute()
            val holder = GoogleDriveFileHolder(folderId = folderId, name = uploaded.name)
            // Any index outside 0 to 3 leaves all four id fields unset; e.g. index 1 sets only
            // idSugar.
            when (index) {
                0 -> holder.idBlood = uploaded.id
                1 -> holder.idSugar = uploaded.id
                2 -> holder.idBmi = uploaded.id
                3 -> holder.idHeart = uploaded.id
            }
            holder
        })

    fun deleteFolderFile(fileId: String): Task<Void?> =
        Tasks.call(executor, Callable<Void?> {
            // Drive's files.delete removes the file permanently, bypassing the trash; the Task
            // completes with null.
            driveService.files().delete(fileId).execute()
            null
        })

    /**
     * Writes the Drive file's content into the local file.
     */
    fun downloadFile(targetFile: java.io.File, fileId: String): Task<Void?> =
        Tasks.call(executor, Callable<Void?> {
            // The stream is opened before the request, so the target file is truncated first; use
            // closes it whether or not the download succeeds.
            FileOutputStream(targetFile).use { driveService.files().get(fileId).executeMediaAndDownloadTo(it) }
            null
        })

    companion object {
        // Drive's MIME type for folders, used both to find and to create one.
        const val FOLDER_MIME_TYPE = "application/vnd.google-apps.folder"

        /** The setting that points the client at another Drive server than Google's (its root URL). */
        const val ROOT_URL_SETTING = "drive_root_url"

        /**
         * A helper for the last signed-in Google account, or null when no account is signed in.
         */
        fun getDriveServiceHelper(context: Context): DriveServiceHelper? {
            // Returns null when no one is signed in, or when the sign-in carries no Account.
            val account = GoogleSignIn.getLastSignedInAccount(context)?.account ?: return null
            // The DRIVE_FILE scope covers only files this app created or opened, which is enough
            // for its own backup folder.
            val credential = GoogleAccountCredential.usingOAuth2(context, listOf(DriveScopes.DRIVE_FILE))
            credential.selectedAccount = account
            val builder = Drive.Builder(NetHttpTransport(), GsonFactory.getDefaultInstance(), credential)
                .setApplicationName(context.getString(R.string.app_name))
            SharedPrefHelper.readString(ROOT_URL_SETTING).takeIf { it.isNotEmpty() }?.let { builder.setRootUrl(it) }
            val drive = builder.build()
            return DriveServiceHelper(drive)
        }
    }
}
