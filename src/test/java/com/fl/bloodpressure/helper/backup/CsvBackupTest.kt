package com.fl.bloodpressure.helper.backup

import com.github.doyaaaaaken.kotlincsv.dsl.csvWriter
import com.teltario.heartrate.helper.backup.csv.CSVReader
import java.io.File
import java.io.FileReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * A backup file read back: rows written as ExportUtils writes them (kotlin-csv, default format, no
 * header), read with CSVReader as the imports read them.
 */
class CsvBackupTest {

    @Test
    fun csvReaderReadsBackTheRowsWrittenWithKotlinCsv() {
        val rows = listOf(
            listOf(0, "5.4", "Fasting", "before breakfast, as usual", "01-05-2024", "08:00"),
            listOf(1, "7.9", "After meal", "said \"too much\"\nat lunch", "01-05-2024", "14:00"),
            listOf(2, "6.1", "", "", "02-05-2024", "09:30"),
        )
        val file = File.createTempFile("Sugar", ".csv").apply { deleteOnExit() }
        csvWriter().open(file, append = false) { rows.forEach { writeRow(it) } }

        val reader = CSVReader(FileReader(file))
        val read = generateSequence { reader.readNext()?.toList() }.toList()

        assertEquals(rows.map { row -> row.map { it.toString() } }, read)
        assertNull(reader.readNext())
    }
}
