/*
 * Moves the four measurement kinds between in-memory lists and CSV files for backup and restore.
 * Each export extension gets a path from createDirectoryPath and overwrites that file with one row
 * per record. Each row starts with the record's list position, and the method returns the File.
 * Each file-based import reads the CSV back row by row, skipping that leading position, and builds
 * model objects. It then calls dismissProgressDialog and hands the list to the matching
 * CustomClickListener callback, so the column order of each export must match the indexes its
 * import reads.
 */
package com.fl.bloodpressure.helper.backup

import android.content.Context
import android.util.Log
import com.teltario.heartrate.helper.backup.csv.CSVReader
import com.fl.bloodpressure.helper.backup.gdrive.dismissProgressDialog
import com.fl.bloodpressure.model.BMI
import com.fl.bloodpressure.model.BloodPressure
import com.fl.bloodpressure.model.HeartRate
import com.fl.bloodpressure.model.Sugar
import com.github.doyaaaaaken.kotlincsv.dsl.csvWriter
import java.io.File
import java.io.FileReader

object ExportUtils {

    val TAG: String = ExportUtils::class.java.name

    const val backupLocalFolder = "BackupLocal"
    const val backupDriveFolder = "BackupDrive"

    const val backupCSVBlood: String = "BloodPressure.csv"
    const val backupCSVSugar: String = "Sugar.csv"
    const val backupCSVBMI: String = "Bmi.csv"
    const val backupCSVHeart: String = "Heart.csv"

    fun Context.exportBloodDBToCSV(
        folderName: String,
        fileName: String,
        bloodList: List<BloodPressure>
    ): File? {
        // A null path from createDirectoryPath skips all writing, and the method returns null.
        val file = createDirectoryPath(this, folderName, fileName)?.let { File(it) }

        if (file != null) {
            // Any exception while creating or writing is logged and swallowed, so a non-null
            // return does not show that the write succeeded; the file may be empty or hold only
            // the rows written before the failure.
            kotlin.runCatching {
                file.createNewFile()
                // With append = false an existing file is truncated, so a new backup replaces the
                // previous one instead of extending it.
                csvWriter().open(file, append = false) {
                    // The first column is the list position, not a stored field: three records
                    // give rows numbered 0, 1 and 2. No header row is written, so the imports
                    // treat every line as data.
                    bloodList.forEachIndexed { index, bloodPressure ->
                        writeRow(
                            listOf(
                                index,
                                bloodPressure.sys,
                                bloodPressure.dia,
                                bloodPressure.pul,
                                bloodPressure.measureTime,
                                bloodPressure.createTime
                            )
                        )
                    }
                }
            }.onFailure {
                Log.e(TAG, it.message.toString())
            }
        }
        return file
    }

    fun Context.exportSugarDBToCSV(
        folderName: String,
        fileName: String,
        sugarList: List<Sugar>
    ): File? {
        val file = createDirectoryPath(this, folderName, fileName)?.let { File(it) }

        if (file != null) {
            kotlin.runCatching {
                file.createNewFile()
                csvWriter().open(file, append = false) {
                    // Sugar rows have six columns; the import takes columns 1 to 5 in this order.
                    sugarList.forEachIndexed { index, sugar ->
                        writeRow(
                            listOf(
                                index,
                                sugar.concentration,
                                sugar.measured,
                                sugar.notes,
                                sugar.measureTime,
                                sugar.createTime
                            )
                        )
                    }
                }
            }.onFailure {
                Log.e(TAG, it.message.toString())
            }
        }
        return file
    }

    fun Context.exportBMIDBToCSV(
        folderName: String,
        fileName: String,
        bmiList: List<BMI>
    ): File? {
        val file = createDirectoryPath(this, folderName, fileName)?.let { File(it) }

        if (file != null) {
            kotlin.runCatching {
                file.createNewFile()
                csvWriter().open(file, append = false) {
                    // BMI rows have seven columns; importCSVToBmiDB reads columns 1 to 6 and
                    // parses height, weight and age with toInt.
                    bmiList.forEachIndexed { index, bmi ->
                        writeRow(
                            listOf(
                                index,
                                bmi.height,
                                bmi.weight,
                                bmi.age,
                                bmi.gender,
                                bmi.date,
                                bmi.time
                            )
                        )
                    }
                }
            }.onFailure {
                Log.e(TAG, it.message.toString())
            }
        }
        return file
    }

    fun Context.exportHeartDBToCSV(
        folderName: String,
        fileName: String,
        heartList: List<HeartRate>
    ): File? {
        val file = createDirectoryPath(this, folderName, fileName)?.let { File(it) }

        if (file != null) {
            kotlin.runCatching {
                file.createNewFile()
                csvWriter().open(file, append = false) {
                    // The import parses columns 1 and 2 (hearRate and heartStatus) with toInt, so
                    // their text here must be a plain whole number to read back.
                    heartList.forEachIndexed { index, heartRate ->
                        writeRow(
                            listOf(
                                index,
                                heartRate.hearRate,
                                heartRate.heartStatus,
                                heartRate.timeZone,
                                heartRate.date,
                                heartRate.time
                            )
                        )
                    }
                }
            }.onFailure {
                Log.e(TAG, it.message.toString())
            }
        }
        return file
    }

    /**
     * Unlike the file-based imports, this overload only builds text from the file and logs it:
     * nothing is returned or passed to a listener.
     */
    fun Context.importCSVToSugarDB(
        folderName: String,
        fileName: String
    ) {
        kotlin.runCatching {
            // Any failure, including a path that cannot be opened, is caught below and logged with
            // the exception text.
            val path = createDirectoryPath(this, folderName, fileName)
            val reader = CSVReader(FileReader(path))

            var nextLine: Array<String>?
            val allLine: StringBuilder = StringBuilder()
            val allLineList = ArrayList<StringBuilder>()
            var row = 0
            // readNext returns null at end of input, which ends the loop; the assignment inside
            // the condition keeps the current row in nextLine.
            while (reader.readNext().also { nextLine = it } != null) {
                val rowText: StringBuilder = StringBuilder()
                // The first row is joined as the header, later rows are collected with quoted values
                for (column in nextLine!!.indices) {
                    // For example, a first row of a, b, c becomes a,b,c in allLine, while a later
                    // row with the same values becomes "a","b","c" in its own builder.
                    if (row == 0) {
                        if (column == nextLine!!.size - 1) {
                            allLine.append(nextLine!![column])
                        } else {
                            allLine.append(nextLine!![column])
                            allLine.append(",")
                        }
                    } else {
                        if (column == nextLine!!.size - 1) {
                            rowText.append("\"").append(nextLine!![column]).append("\"")
                        } else
                            rowText.append("\"").append(nextLine!![column]).append("\",")
                    }
                }

                // Only rows after the first are kept, so a one-line file leaves allLineList empty.
                if (row != 0){
                    allLineList.add(rowText)
                }

                row++
            }
            Log.d(TAG, "$allLine-------$allLineList")
        }.onFailure {
            Log.e(TAG, it.toString())
        }
    }

    fun importCSVToBloodDB(
        file: File,
        context: Context,
        listener: CustomClickListener
    ) {
        // FileReader is created outside the try block, so a missing file throws
        // FileNotFoundException to the caller, and neither dismissProgressDialog nor the listener
        // runs.
        val reader = CSVReader(FileReader(file))

        val list: ArrayList<BloodPressure> = arrayListOf()
        // A short row or a non-numeric value in columns 1 to 3 throws inside the loop; the catch
        // ends the whole loop, so later rows are dropped while earlier ones stay in the list.
        try {
            var nextLine = reader.readNext()
            while (nextLine != null) {
                // nextLine[] is an array of values from the line
                val s = nextLine[0].toString() + nextLine[1].toString() + "etc..."
                println(s)
                Log.d("dataaaaaaa", "" + nextLine[0].toString() + nextLine[1].toString() + "etc...")
                // Columns match exportBloodDBToCSV: 1 sys, 2 dia, 3 pul, 4 measureTime, 5
                // createTime. The first three go through toInt, so text such as 120.0 would throw.
                var bloodPressure = BloodPressure(
                    nextLine[1].toInt(),
                    nextLine[2].toInt(),
                    nextLine[3].toInt(),
                    nextLine[4],
                    nextLine[5]
                )
                // Column 0 holds the list position, not an id: the record keeps id 0, so the
                // insert gives it a new id and replaces no other row.
                list.add(bloodPressure)
                Log.d("dataaaaaaa", "" + list)
                nextLine = reader.readNext()
            }
        } catch (e: Exception) {
            Log.d("execptioooon", "" + e)
        }

        Log.d(TAG, "Child 2B -> mainCoroutine : ")
        // Reached whether the loop ended at end of file or by a caught exception, so the listener
        // gets the rows read so far, possibly none.
        dismissProgressDialog()
        listener.onDownloadedBloodPressure(list)
        Log.d(TAG, "Child 2B -> mainCoroutine : ")

    }

    fun importCSVToSugarDB(
        file: File,
        context: Context,
        listener: CustomClickListener
    ) {
        // As in importCSVToBloodDB, a missing file throws here before the try, and the listener is
        // not called.
        val reader = CSVReader(FileReader(file))

        val list: ArrayList<Sugar> = arrayListOf()
        // If the fourth row is short, the three rows before it are delivered and any later rows
        // are never read.
        try {
            var nextLine = reader.readNext()
            while (nextLine != null) {
                // nextLine[] is an array of values from the line
                val s = nextLine[0].toString() + nextLine[1].toString() + "etc..."
                println(s)
                Log.d("dataaaaaaa", "" + nextLine[0].toString() + nextLine[1].toString() + "etc...")
                // Sugar columns one to five are all passed as text, so only a short row fails.
                var sugar = Sugar(
                    nextLine[1],
                    nextLine[2],
                    nextLine[3],
                    nextLine[4],
                    nextLine[5]
                )
                // Column 0 holds the export index, not an id: the record keeps id 0.
                list.add(sugar)
                Log.d("dataaaaaaa", "" + list)
                nextLine = reader.readNext()
            }
        } catch (e: Exception) {
            Log.d("execptioooon", "" + e)
        }

        Log.d(TAG, "Child 2B -> mainCoroutine : ")
        dismissProgressDialog()
        // Called after the loop ends normally or by a caught exception, with a possibly empty or
        // partial list.
        listener.onDownloadedSugar(list)
        Log.d(TAG, "Child 2B -> mainCoroutine : ")

    }

    fun importCSVToBmiDB(
        file: File,
        context: Context,
        listener: CustomClickListener
    ) {
        // The reader is opened before the try, so failure to open the file reaches the caller.
        val reader = CSVReader(FileReader(file))

        val list: ArrayList<BMI> = arrayListOf()
        try {
            var nextLine = reader.readNext()
            while (nextLine != null) {
                // nextLine[] is an array of values from the line
                val s = nextLine[0].toString() + nextLine[1].toString() + "etc..."
                println(s)
                Log.d("dataaaaaaa", "" + nextLine[0].toString() + nextLine[1].toString() + "etc...")
                // Columns match exportBMIDBToCSV: 1 height, 2 weight, 3 age as Int, then 4 gender,
                // 5 date, 6 time as text.
                var bmi = BMI(
                    nextLine[1].toInt(),
                    nextLine[2].toInt(),
                    nextLine[3].toInt(),
                    nextLine[4],
                    nextLine[5],
                    nextLine[6]
                )
                // As with the other imports, column 0 is the row index and the id stays 0.
                list.add(bmi)
                Log.d("dataaaaaaa", "" + list)
                nextLine = reader.readNext()
            }
        } catch (e: Exception) {
            Log.d("execptioooon", "" + e)
        }

        Log.d(TAG, "Child 2B -> mainCoroutine : ")
        dismissProgressDialog()
        // The BMI list is delivered even when parsing stopped early, holding only the rows before
        // the failing one.
        listener.onDownloadedBmi(list)
        Log.d(TAG, "Child 2B -> mainCoroutine : ")

    }

    fun importCSVToHeartRateDB(
        file: File,
        context: Context,
        listener: CustomClickListener
    ) {
        // As in the other imports, opening the file happens outside the try, so a missing file
        // skips the listener.
        val reader = CSVReader(FileReader(file))

        val list: ArrayList<HeartRate> = arrayListOf()
        try {
            var nextLine = reader.readNext()
            while (nextLine != null) {
                // nextLine[] is an array of values from the line
                val s = nextLine[0].toString() + nextLine[1].toString() + "etc..."
                println(s)
                Log.d("dataaaaaaa", "" + nextLine[0].toString() + nextLine[1].toString() + "etc...")
                // Columns match exportHeartDBToCSV: 1 hearRate and 2 heartStatus as Int, then 3
                // timeZone, 4 date, 5 time as text.
                var heartRate = HeartRate(
                    nextLine[1].toInt(),
                    nextLine[2].toInt(),
                    nextLine[3],
                    nextLine[4],
                    nextLine[5]
                )
                // As with the other imports, column 0 is the row index and the id stays 0.
                list.add(heartRate)
                Log.d("dataaaaaaa", "" + list)
                nextLine = reader.readNext()
            }
        } catch (e: Exception) {
            Log.d("execptioooon", "" + e)
        }


        Log.d(TAG, "Child 2B -> mainCoroutine : ")
        dismissProgressDialog()
        // Runs after the loop ends normally or by a caught exception, so a bad row yields a
        // shorter list rather than no callback.
        listener.onDownloadedHeartRate(list)
        Log.d(TAG, "Child 2B -> mainCoroutine : ")

    }

}
