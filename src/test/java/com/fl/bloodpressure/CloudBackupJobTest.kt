/*
 * Runs whole cloud backup and restore flows through the Settings tab under Robolectric. Records
 * are saved through the view models, and the Settings fragment is opened from the main activity's
 * bottom navigation. Its buttons are tapped, the Google sign-in activity is run with its result
 * delivered back, and the main looper is stepped until the done dialog appears. Before each test a
 * fresh DriveServer is started, the Firebase database is emptied and the server's root URL is
 * written to preferences, in that order, so no test sees another's files or ids. Assertions read
 * the server's file map and the stored rows back through ShowRecordViewModel.
 */
package com.fl.bloodpressure

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.fl.bloodpressure.Utils.SharedPrefHelper
import com.fl.bloodpressure.activities.MainActivity
import com.fl.bloodpressure.activities.PremiumActivity
import com.fl.bloodpressure.fragments.SettingsFragment
import com.fl.bloodpressure.helper.AppConstant
import com.fl.bloodpressure.helper.backup.gdrive.DriveServiceHelper
import com.fl.bloodpressure.helper.backup.gdrive.GDriveManager
import com.fl.bloodpressure.helper.backup.gdrive.GDriveRepo
import com.fl.bloodpressure.managers.AdsManager
import com.fl.bloodpressure.model.BMI
import com.fl.bloodpressure.model.BloodPressure
import com.fl.bloodpressure.model.HeartRate
import com.fl.bloodpressure.model.Sugar
import com.fl.bloodpressure.viewmodels.NewRecordViewModel
import com.fl.bloodpressure.viewmodels.ShowRecordViewModel
import com.google.android.gms.auth.api.signin.SignInActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.database.FirebaseDatabase
import driveserver.DriveServer
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Backup to and restore from the cloud, from the Settings tab: Google sign-in and Firebase through
 * their stand-ins, the served Drive client against a Drive server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class CloudBackupJobTest {

    /**
     * Both view models are created on first use, which happens inside a test after startDrive has
     * run.
     */
    private val newRecord by lazy { hiltViewModel<NewRecordViewModel>() }
    private val show by lazy { hiltViewModel<ShowRecordViewModel>() }
    /**
     * Assigned in startDrive before every test and stopped in stopDrive after it, so each test
     * talks to its own server.
     */
    private lateinit var drive: DriveServer

    @Before
    fun startDrive() {
        drive = DriveServer.start()
        // the database's file ids, like the Drive's files, start empty for each test
        FirebaseDatabase.getInstance().reference.setValue(null)
        // Must come after DriveServer.start, since it reads the new server's rootUrl.
        pointTheAppAtDrive()
    }

    /**
     * Also called again by restoreOnANewInstall, because clearing the preferences there erases
     * this setting.
     */
    private fun pointTheAppAtDrive() = SharedPrefHelper.writeString(DriveServiceHelper.ROOT_URL_SETTING, drive.rootUrl)

    @After
    fun stopDrive() = drive.stop()

    /**
     * The activity is taken through its full lifecycle before the settings item is selected.
     * Idling the looper lets the navigation transaction run. The cast fails if the nav host's
     * primary fragment is anything but SettingsFragment.
     */
    private fun openSettings(): SettingsFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.settingsFragment
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.mainController)!!
        return host.childFragmentManager.primaryNavigationFragment as SettingsFragment
    }

    /**
     * Looks the view up in the fragment's own view and clicks it; the Boolean returned by
     * performClick is passed through unused.
     */
    private fun SettingsFragment.tap(id: Int) = requireView().findViewById<View>(id).performClick()

    /** The Google sign-in screen that the tap opened: the person signs in and comes back. */
    private fun SettingsFragment.signIn() {
        val main = shadowOf(requireActivity())
        // Consumes the activity the last tap started for a result, so call this exactly once per
        // tap that asks for sign-in; a second backup made while already signed in skips it.
        val signIn = main.nextStartedActivityForResult
        val screen = shadowOf(Robolectric.buildActivity(SignInActivity::class.java, signIn.intent).setup().get())
        // Hands the sign-in screen's result code and intent back to the main activity as if it had
        // finished, which is what lets the tapped flow continue.
        main.receiveResult(signIn.intent, screen.resultCode, screen.resultIntent)
    }

    /**
     * Waits for the done dialog with this text, then for it to close itself. The main looper runs
     * one task at a time, so a chain that never ends fails here instead of hanging.
     */
    private fun SettingsFragment.awaitDone(text: Int) {
        val looper = shadowOf(Looper.getMainLooper())
        // The deadline is wall-clock time, 20 s, because uploads run against the server on other
        // threads while the looper only advances when stepped here.
        val end = System.currentTimeMillis() + 20000
        while (ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<TextView>(R.id.text)?.text == getString(text) } != true) {
            check(System.currentTimeMillis() < end) { "no dialog \"${getString(text)}\"" }
            // Sleeping 10 ms when the looper is idle gives background threads time to post their
            // results. Otherwise exactly one task runs before the dialog is checked again.
            if (looper.isIdle) Thread.sleep(10) else looper.runOneTask()
        }
        // Moves the looper's clock 3 s ahead, running every task posted with a delay of up to 3 s.
        looper.idleFor(Duration.ofSeconds(3))
    }

    /** Every stored record of the four types, with its id. */
    private fun rows(): List<List<Pair<Long, Any>>> = listOf(
        runBlocking { show.allBloodPressureRecords.first() }.map { it.id to it },
        runBlocking { show.getAllItemsSugar.first() }.map { it.id to it },
        show.getAllItemsBMI.await().map { it.id to it },
        show.getAllItemsHeartRate.await().map { it.id to it },
    )

    /**
     * Dispatches on the record's runtime type. Anything other than the first three types is cast
     * to HeartRate, so an unknown type throws ClassCastException.
     */
    private suspend fun save(record: Any) = when (record) {
        is BloodPressure -> newRecord.insertBloodPressure(record)
        is Sugar -> newRecord.insertSugarRecord(record)
        is BMI -> newRecord.insertBMIRecord(record)
        else -> newRecord.insertHeartRateRecord(record as HeartRate)
    }

    /**
     * Same dispatch as save, through the show view model's delete methods.
     */
    private fun delete(record: Any) = when (record) {
        is BloodPressure -> show.delRecord(record)
        is Sugar -> show.delRecordSugar(record)
        is BMI -> show.delRecordBMI(record)
        else -> show.delRecordHeartRate(record as HeartRate)
    }

    /**
     * Folders are left out and the names are sorted, so the comparison does not depend on upload
     * order.
     */
    private fun backedUpFiles() =
        drive.files.values.filter { it.mimeType != DriveServiceHelper.FOLDER_MIME_TYPE }.map { it.name }.sorted()

    @Test
    fun recordsBackedUpComeBackAfterTheDatabaseIsClearedWithoutOverwritingLocalRows() = runBlocking {
        // Three records of each type, in the order rows() returns them. For example, at it = 1 the
        // blood pressure is 120/75 with pulse 61.
        val saved = listOf(
            (1..3).map { BloodPressure(110 + 10 * it, 70 + 5 * it, 60 + it, "2024-05-0$it 08:00", "0$it/05/2024") },
            (1..3).map { Sugar("5.$it", "Fasting", "note $it", "2024-05-0$it 07:00", "0$it/05/2024") },
            (1..3).map { BMI(160 + it, 60 + it, 30, "Female", "0$it/05/2024", "09:00") },
            (1..3).map { HeartRate(70 + it, 1, "Rest", "0$it/05/2024", "10:00") },
        )
        saved.flatten().forEach { save(it) }
        idleUntil { rows().all { it.size == 3 } }
        // Without this call the backup button opens the premium screen instead, as the last test
        // shows.
        AdsManager.getInstance().setAdsEnabled(true)

        val settings = openSettings()
        // Waits until the fragment has loaded the rows, so the tap does not see an empty list and
        // answer with the no-data toast.
        idleUntil { settings.bloodList.size == 3 }
        settings.tap(R.id.btn_backup_setting)
        settings.signIn()
        settings.awaitDone(R.string.success_upload)
        // One CSV per record type.
        assertEquals(listOf("BloodPressure.csv", "Bmi.csv", "Heart.csv", "Sugar.csv"), backedUpFiles())

        // A second backup, signed in already, replaces the four files.
        settings.tap(R.id.btn_backup_setting)
        // No sign-in step here, and the list below is unchanged, which shows the four files were
        // replaced rather than added beside the first ones.
        settings.awaitDone(R.string.success_upload)
        assertEquals(listOf("BloodPressure.csv", "Bmi.csv", "Heart.csv", "Sugar.csv"), backedUpFiles())

        // Cleared but for the first record of each type, then one new record of each type.
        val kept = rows().map { list -> list.minBy { it.first } }
        // The outer index picks the type; every row of that type except the kept one is deleted.
        for ((type, list) in rows().withIndex()) for ((id, record) in list) if (id != kept[type].first) delete(record)
        val local = listOf(
            BloodPressure(150, 98, 88, "2024-05-09 08:00", "09/05/2024"), Sugar("7.7", "After meal", "", "2024-05-09 13:00", "09/05/2024"),
            BMI(175, 90, 40, "Male", "09/05/2024", "09:00"), HeartRate(95, 2, "Fat burn", "09/05/2024", "10:00"),
        )
        local.forEach { save(it) }
        // Each type now holds 2 rows: the kept one and one new one. The fragment's list must show
        // the same count before restore is tapped.
        idleUntil { rows().all { it.size == 2 } && settings.bloodList.size == 2 }

        settings.tap(R.id.btn_restore)
        settings.awaitDone(R.string.succes_sync)
        // Expected count per type: the kept row, the other 2 backed-up rows and the new local row,
        // 4 in all, since the kept row is not restored twice. A timeout is swallowed so the
        // assertions below report the actual rows.
        runCatching { idleUntil(2000) { rows().all { it.size == 4 } } }
        val after = rows()
        for (type in 0..3) {
            // Compared as sorted strings, so row order does not matter.
            assertEquals((saved[type] + local[type]).map { it.toString() }.sorted(), after[type].map { it.second.toString() }.sorted())
            // The kept row must still exist under its old id and be equal to what it was.
            assertEquals("the local row keeps its id and content", kept[type].second, after[type].single { it.first == kept[type].first }.second)
        }
    }

    /** Saves [records] and backs them up from the Settings tab, signing in, once [loaded] holds there: that tab. */
    private suspend fun backUp(records: List<Any>, loaded: (SettingsFragment) -> Boolean): SettingsFragment {
        records.forEach { save(it) }
        // Assumes the database held no rows before, since it compares the total to records.size.
        idleUntil { rows().flatten().size == records.size }
        AdsManager.getInstance().setAdsEnabled(true)
        val settings = openSettings()
        idleUntil { loaded(settings) }
        settings.tap(R.id.btn_backup_setting)
        settings.signIn()
        settings.awaitDone(R.string.success_upload)
        return settings
    }

    @Test
    fun restoreOnANewInstallSignsInAndFindsTheBackup() = runBlocking {
        val saved = listOf(
            BloodPressure(125, 82, 75, "2024-05-01 08:00", "01/05/2024"), Sugar("6.2", "Fasting", "", "2024-05-01 07:00", "01/05/2024"),
            BMI(168, 64, 35, "Male", "01/05/2024", "09:00"), HeartRate(68, 1, "Rest", "01/05/2024", "10:00"),
        )
        val old = backUp(saved) { it.bloodList.isNotEmpty() }

        // Every record deleted: backup says there is nothing to upload and the backup stays.
        rows().flatten().forEach { delete(it.second) }
        // Content is turned into a list so the snapshot compares by value, not by array identity.
        val backup = drive.files.values.map { it.id to it.content.toList() }
        // The fragment must see the deletions before the tap, or it would try to upload.
        idleUntil { !old.dataCheck }
        old.tap(R.id.btn_backup_setting)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(old.getString(R.string.you_have_no_statistics_so_please_add_then_upload_to_google_drive), ShadowToast.getTextOfLatestToast())
        // Ids and contents are unchanged, so nothing was uploaded or deleted on the server.
        assertEquals(backup, drive.files.values.map { it.id to it.content.toList() })

        restoreOnANewInstall(old)
        idleUntil { rows().all { it.size == 1 } }
        // One row per type, in rows() order, equal to the backed-up records.
        assertEquals(saved, rows().map { it.single().second })
    }

    /** A new install (no records, no settings, nobody signed in) restores from Settings. */
    private fun restoreOnANewInstall(old: SettingsFragment) {
        rows().flatten().forEach { delete(it.second) }
        // Signing out makes the restore tap below ask for sign-in again.
        GDriveManager.getInstance().signOut(old.requireContext())
        // commit writes synchronously, so the cleared preferences hold before the next lines run.
        old.requireContext().getSharedPreferences("bloodpressure_prefs", Context.MODE_PRIVATE).edit().clear().commit()
        pointTheAppAtDrive()
        // Set again after the preferences were cleared.
        AdsManager.getInstance().setAdsEnabled(true)
        // Waits until every table is empty, as after a fresh install.
        idleUntil { rows().all { it.isEmpty() } }

        val settings = openSettings()
        settings.tap(R.id.btn_restore)
        settings.signIn()
        settings.awaitDone(R.string.succes_sync)
    }

    @Test
    fun restoreOnANewInstallGoesOnPastATypeWithoutBackup() = runBlocking {
        val saved = listOf(Sugar("6.2", "Fasting", "", "2024-05-01 07:00", "01/05/2024"),
            BMI(168, 64, 35, "Male", "01/05/2024", "09:00"), HeartRate(68, 1, "Rest", "01/05/2024", "10:00"))
        // No blood pressure record was saved, so no blood pressure file is backed up, and the tab
        // is ready once its sugar list fills.
        val old = backUp(saved) { it.sugarList.isNotEmpty() }

        restoreOnANewInstall(old)
        // drop(1) skips blood pressure, the type with no backup; the other three must still each
        // come back.
        idleUntil { rows().drop(1).all { it.size == 1 } }
        assertEquals(saved, rows().drop(1).map { it.single().second })
    }

    @Test
    fun aSecondUploadOfOneTypeThatOverlapsTheFirstStoresTheIdOfTheFileThatStays() = runBlocking {
        val settings = backUp(listOf(BloodPressure(125, 82, 75, "2024-05-01 08:00", "01/05/2024"))) { it.bloodList.isNotEmpty() }
        // The UID the earlier backup left in preferences; uploads and the id lookup below use it.
        val uId = SharedPrefHelper.readString("UID")
        // Two local files with the same name in different directories, containing "first" and
        // "second", so the server copy shows which upload won.
        val (first, second) = listOf("first", "second").map { File(settings.requireContext().getDir(it, 0), "BloodPressure.csv").apply { writeText(it) } }
        val repo = GDriveRepo()
        val looper = shadowOf(Looper.getMainLooper())
        fun backups() = drive.files.values.filter { it.name == "BloodPressure.csv" }
        AppConstant.lastIndex = -1  // as the backup button leaves it
        // Index 0 is the blood pressure type, the same index read back by getValueFromFirebase
        // below.
        repo.saveToGDrive(settings.requireContext(), uId, first, settings, 0)
        looper.idle()
        while (looper.isIdle) Thread.sleep(10)  // the first file is uploaded
        looper.runOneTask()  // it reads the id stored before it
        // the second starts before the first stores its id
        repo.saveToGDrive(settings.requireContext(), uId, second, settings, 0)
        // Waits until exactly one BloodPressure.csv remains on the server and it holds the second
        // file. That also means the copy from the earlier backUp call is gone.
        idleUntil(20000) { backups().map { String(it.content) } == listOf("second") }
        looper.idle()

        var stored: String? = null
        // The callback runs on the main looper, hence the idle before the check.
        repo.getValueFromFirebase(uId, 0) { stored = it }
        looper.idle()
        // The id stored under index 0 must be the id of the single file still on the server.
        assertEquals(backups().single().id, stored)
    }

    @Test
    fun withoutNoAdsBackupOpensThePremiumScreenAndUploadsNothing() = runBlocking {
        save(BloodPressure(120, 80, 70, "2024-05-01 08:00", "01/05/2024"))
        val settings = openSettings()
        idleUntil { settings.bloodList.isNotEmpty() }

        settings.tap(R.id.btn_backup_setting)
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(settings.requireActivity()).nextStartedActivity
        assertEquals(PremiumActivity::class.java.name, started.component?.className)
        // Every test starts its own server, so an empty map means no upload at all.
        assertTrue(drive.files.isEmpty())
    }
}
