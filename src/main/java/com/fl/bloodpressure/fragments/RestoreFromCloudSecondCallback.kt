/*
 * Receives the Drive file id, or null, for the backup entry that the settings fragment's index
 * currently points at during a cloud restore. A present id leads to a local CSV path under
 * BackupDrive, and gDriveRepo then downloads into it with the fragment and index passed as well. A
 * null id or a null path instead advances index, calls restoreFromCloud again and dismisses the
 * progress dialog.
 */
package com.fl.bloodpressure.fragments

import com.fl.bloodpressure.helper.backup.createDirectoryPath
import com.fl.bloodpressure.helper.backup.gdrive.dismissProgressDialog
import java.io.File

internal class RestoreFromCloudSecondCallback(
    private val fragment: SettingsFragment
) : (String?) -> Unit {

    override fun invoke(fileId: String?) {
        if (fileId != null) {
            // Index 0 selects BloodPressure.csv, 1 selects Sugar.csv and 2 selects Bmi.csv; every
            // other index falls through to Heart.csv.
            val requiredFile: String? = when (fragment.index) {
                0 -> {
                    createDirectoryPath(
                        fragment.requireActivity(),
                        "BackupDrive",
                        "BloodPressure.csv"
                    )
                }

                1 -> {
                    createDirectoryPath(
                        fragment.requireActivity(),
                        "BackupDrive",
                        "Sugar.csv"
                    )
                }

                2 -> {
                    createDirectoryPath(
                        fragment.requireActivity(),
                        "BackupDrive",
                        "Bmi.csv"
                    )
                }

                else -> {
                    createDirectoryPath(
                        fragment.requireActivity(),
                        "BackupDrive",
                        "Heart.csv"
                    )
                }
            }
            // A null result from createDirectoryPath leaves nothing to download into, so the entry
            // is skipped like a missing id.
            if (requiredFile != null) {
                fragment.gDriveRepo.downloadFile(
                    fragment.requireContext(),
                    File(requiredFile),
                    fileId,
                    fragment,
                    fragment.index
                )
            } else {
                fragment.index++
                fragment.restoreFromCloud()
                dismissProgressDialog()
            }
        } else {
            // Index is raised first, so the repeated restoreFromCloud call works on the following
            // entry; for example, 0 becomes 1, which is Sugar.csv.
            fragment.index++
            fragment.restoreFromCloud()
            dismissProgressDialog()
        }
    }
}
