/*
 * Two kinds of state drive the screen. The companion's selectedFab is static, so it outlives the
 * activity, and it names the current tab; bloodList and sugarList are filled from the view model's
 * flows by the collectors started in onCreate. updateTabViews turns both into the visibility of
 * the export icon and add buttons, and it sets dataCheck, which exportCSVFile checks before
 * writing. Every add and back action first picks an ad listener and an ad manager by
 * RemoteConfigValues.adMangerValue: false uses AdsManager and true uses AppLovinManager.
 */
package com.fl.bloodpressure.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.fl.bloodpressure.R
import com.fl.bloodpressure.Utils.updateLanguage
import com.fl.bloodpressure.adapters.HomeViewPagerAdapter
import com.fl.bloodpressure.databinding.ActivityTrackerBinding
import com.fl.bloodpressure.fragments.BMITrackerFragment
import com.fl.bloodpressure.fragments.BPTrackerFragment
import com.fl.bloodpressure.fragments.BSTrackerFragment
import com.fl.bloodpressure.fragments.HRTrackerFragment
import com.fl.bloodpressure.helper.RemoteConfigValues
import com.fl.bloodpressure.helper.backup.ExportUtils
import com.fl.bloodpressure.helper.backup.MIME_TYPE_CSV
import com.fl.bloodpressure.managers.AdsManager
import com.fl.bloodpressure.managers.AnalyticsManager
import com.fl.bloodpressure.managers.AppLovinManager
import com.fl.bloodpressure.model.BloodPressure
import com.fl.bloodpressure.model.Sugar
import com.fl.bloodpressure.viewmodels.ShowRecordViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.EasyPermissions

/**
 * The records of the four kinds in tabs (blood pressure, sugar, BMI, heart rate), opened on the
 * tab of selectedFab. The add buttons open the record screen of a kind, and the export icon writes
 * the current tab's blood pressure or sugar list to a CSV file and shares it.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class TrackerActivity : Hilt_TrackerActivity() {

    private lateinit var binding: ActivityTrackerBinding
    private val viewModel: ShowRecordViewModel by viewModels()

    /**
     * Public and set in onCreate before anything shows or hides it; as it is lateinit, reading it
     * any earlier throws.
     */
    lateinit var ivExportCSVFile: ImageView
    /**
     * Both lists start empty, so the export icon stays hidden until a list with rows arrives.
     */
    var bloodList: List<BloodPressure> = emptyList()
    var sugarList: List<Sugar> = emptyList()

    /**
     * Set once a collected list had rows; export is offered only then.
     */
    var dataCheck: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrackerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsManager.getInstance().sendAnalytics("Opened", TAG)
        updateLanguage(this)

        // Assigned before updateTabViews and clickListeners use it.
        ivExportCSVFile = binding.ivExportCSVFile
        ivExportCSVFile.visibility = View.GONE
        setUpViewPager()
        // The page listener is added only after the start tab is chosen, so the start tab is never
        // reported through it; this call sets the views for the start tab instead.
        updateTabViews()
        clickListeners()
        loadNativeAd(binding.clAd, binding.shimmerViewContainer, binding.adView)

        // collect suspends while its flow runs, so each flow gets its own coroutine; in a single
        // coroutine the sugar list would wait for the blood list's flow to end. Both collectors
        // stop with the activity's lifecycle scope.
        lifecycleScope.launch { viewModel.allBloodPressureRecords.collect(BloodListCollector(this@TrackerActivity)) }
        lifecycleScope.launch { viewModel.getAllItemsSugar.collect(SugarListCollector(this@TrackerActivity)) }
    }

    private fun setUpViewPager() {
        val adapter = HomeViewPagerAdapter(this, supportFragmentManager)
        // Pages are added in TABS order, and an index found in TABS is used as the page position,
        // so the two lists must stay aligned.
        adapter.addFragment(BPTrackerFragment(), getString(R.string.blood_pressure))
        adapter.addFragment(BSTrackerFragment(), getString(R.string.sugar))
        adapter.addFragment(BMITrackerFragment(), getString(R.string.bmi))
        adapter.addFragment(HRTrackerFragment(), getString(R.string.heart_rate))
        binding.viewPager.adapter = adapter
        // With four pages, a limit of 3 keeps every page alive, whichever one is shown.
        binding.viewPager.offscreenPageLimit = 3
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // An unknown selectedFab gives -1, which is raised to 0, the blood pressure tab;
        // "bmi_check" gives 2.
        binding.viewPager.currentItem = TABS.indexOf(selectedFab).coerceAtLeast(0)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: tab ${TABS[position]}")
                // Stored in the static field, so the next tracker opens on this tab, and the
                // export follows this tab.
                selectedFab = TABS[position]
                updateTabViews()
            }
        })
    }

    /**
     * The export icon shows on the blood pressure and sugar tabs when their list has rows (the
     * collectors do the same when a list arrives); the labelled add button of a kind shows on its
     * own tab, so every add button shown opens the current tab's record screen.
     */
    private fun updateTabViews() {
        // Only blood and sugar can be exported; on the BMI or heart rate tab hasRows is false,
        // which hides the icon and clears dataCheck.
        val hasRows = when (selectedFab) {
            "blood" -> bloodList.isNotEmpty()
            "sugar" -> sugarList.isNotEmpty()
            else -> false
        }
        dataCheck = hasRows
        ivExportCSVFile.visibility = if (hasRows) View.VISIBLE else View.GONE
        val blood = if (selectedFab == "blood") View.VISIBLE else View.GONE
        val sugar = if (selectedFab == "sugar") View.VISIBLE else View.GONE
        binding.apply {
            addBloodFab.visibility = blood
            addBloodActionText.visibility = blood
            addSugarFab.visibility = sugar
            addSugarActionText.visibility = sugar
        }
    }

    private fun clickListeners() {
        binding.ivBack.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: btn_back")
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance().showInterstitialOnClickAction(this, FinishAdListener1(this))
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(this, FinishAdListener2(this))
            }
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: btn_back")
                if (!RemoteConfigValues.getInstance().adMangerValue) {
                    AdsManager.getInstance().showInterstitialOnClickAction(this@TrackerActivity, BackPressAdListener1(this@TrackerActivity))
                } else {
                    AppLovinManager.getInstance().showInterstitialAdOnClickAction(this@TrackerActivity, BackPressAdListener2(this@TrackerActivity))
                }
            }
        })
        // The main add button opens the record screen of the tab shown.
        binding.btnAddRecord.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: btn_add_record")
            // This passes the page shown, 0 to 3, whereas the labelled buttons below always pass 0
            // or 1.
            addRecord(binding.viewPager.currentItem)
        }
        binding.addBloodFab.setOnClickListener { addRecord(0) }
        binding.addBloodActionText.setOnClickListener { addRecord(0) }
        binding.addSugarFab.setOnClickListener { addRecord(1) }
        binding.addSugarActionText.setOnClickListener { addRecord(1) }
        ivExportCSVFile.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "$TAG: btn_export_csv")
            exportCSVFile()
        }
    }

    /**
     * Shows the interstitial, then opens the record screen of the tab at position.
     */
    private fun addRecord(position: Int) {
        val adMob = !RemoteConfigValues.getInstance().adMangerValue
        // Each position has one listener per ad manager: for position 1 with adMangerValue false,
        // HomeTabAdListener3 goes to AdsManager. Any position past 2 takes the pair of position 3.
        val listener = when (position) {
            0 -> if (adMob) HomeTabAdListener1(this) else HomeTabAdListener2(this)
            1 -> if (adMob) HomeTabAdListener3(this) else HomeTabAdListener4(this)
            2 -> if (adMob) HomeTabAdListener5(this) else HomeTabAdListener6(this)
            else -> if (adMob) HomeTabAdListener7(this) else HomeTabAdListener8(this)
        }
        if (adMob) {
            AdsManager.getInstance().showInterstitialOnClickAction(this, listener)
        } else {
            AppLovinManager.getInstance().showInterstitialAdOnClickAction(this, listener)
        }
    }

    /**
     * These are public, so they can be called from outside this class; each starts its record
     * screen with the extra isFromHome set to false.
     */
    fun openBloodPressureRecord() {
        startActivity(Intent(this, BloodPressureRecordActivity::class.java).putExtra("isFromHome", false))
    }

    fun openBloodSugarRecord() {
        startActivity(Intent(this, BloodSugarRecordActivity::class.java).putExtra("isFromHome", false))
    }

    fun openBMIRecord() {
        startActivity(Intent(this, BMIRecordActivity::class.java).putExtra("isFromHome", false))
    }

    /**
     * Measuring needs the camera; without the permission it is asked for first.
     */
    fun openHeartRateMeasure() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            startActivity(Intent(this, MeasureHeartRateActivity::class.java).putExtra("isFromHome", false))
        } else {
            // The answer comes back to onRequestPermissionsResult under RC_CAMERA.
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.camera_and_location_rationale),
                RC_CAMERA,
                Manifest.permission.CAMERA
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults means the request was cut off, so nothing opens. On a grant the
        // method is called again, and this time it passes the permission check.
        if (requestCode == RC_CAMERA && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openHeartRateMeasure()
        }
    }

    /**
     * Writes the current tab's list to its CSV file and hands the file on through the share sheet.
     */
    private fun exportCSVFile() {
        if (!dataCheck) {
            Toast.makeText(this, getString(R.string.no_statistics), Toast.LENGTH_SHORT).show()
            return
        }
        // Only the blood and sugar lists are written, each to its own file name in
        // backupLocalFolder; any other tab gives null.
        val file: File? = with(ExportUtils) {
            when (selectedFab) {
                "blood" -> exportBloodDBToCSV(ExportUtils.backupLocalFolder, ExportUtils.backupCSVBlood, bloodList)
                "sugar" -> exportSugarDBToCSV(ExportUtils.backupLocalFolder, ExportUtils.backupCSVSugar, sugarList)
                else -> null
            }
        }
        // A file that is missing after the write is treated the same as having no data.
        if (file == null || !file.exists()) {
            Toast.makeText(this, getString(R.string.no_statistics), Toast.LENGTH_SHORT).show()
            return
        }
        Toast.makeText(this, getString(R.string.exported_text), Toast.LENGTH_SHORT).show()
        // The authority must match a FileProvider declared for this package, and the file must lie
        // in one of its configured paths, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
        // The read grant lets the app picked in the chooser open the content URI without storage
        // permission of its own.
        val share = Intent(Intent.ACTION_SEND)
            .setType(MIME_TYPE_CSV)
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(share, getString(R.string.share_csv)))
    }

    companion object {
        private const val TAG = "TrackerActivity"
        /**
         * Pairs the camera request with its result in onRequestPermissionsResult.
         */
        private const val RC_CAMERA = 12

        /**
         * The selectedFab value of each tab, in tab order.
         */
        private val TABS = listOf("blood", "sugar", "bmi_check", "heart_rate")

        /**
         * The tab the tracker opens on and the kind the export icon follows: "blood", "sugar",
         * "bmi_check" or "heart_rate".
         */
        @JvmField
        var selectedFab: String = "blood"

        @JvmStatic
        fun setSelectedFab(fab: String) {
            selectedFab = fab
        }
    }
}
