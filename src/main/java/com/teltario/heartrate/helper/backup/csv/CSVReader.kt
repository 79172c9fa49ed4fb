/*
 * Turns a character stream into string arrays, one per CSV row in file order, for reading the
 * backup files.
 */
package com.teltario.heartrate.helper.backup.csv

import com.github.doyaaaaaken.kotlincsv.dsl.csvReader
import java.io.Reader

/**
 * Reads CSV rows one at a time, in kotlin-csv's default format (comma, double-quoted fields with
 * doubled quotes inside), which is how ExportUtils writes the backup files. The input is read and
 * closed at the first readNext, so a malformed file fails there.
 */
class CSVReader(private val reader: Reader) {
    /**
     * The whole input is parsed into memory at once. The iterator is the only state, so each row
     * comes out exactly once, and an empty input yields null on the first call.
     */
    private val rows by lazy { csvReader().readAll(reader.use { it.readText() }).iterator() }

    /** The next row's fields, or null at the end of the input. */
    fun readNext(): Array<String>? = if (rows.hasNext()) rows.next().toTypedArray() else null
}
