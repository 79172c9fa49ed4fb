/*
 * Builds the settings screen, logs analytics for each tap and shows a banner ad. Before most
 * navigation it shows an interstitial through AdsManager or AppLovinManager, chosen by the
 * remote-config flag. It also runs a step-by-step Drive backup and restore over four record
 * tables, driven by the shared index field. Upload exports one table to CSV per step, and restore
 * fetches one file per step. The repo's callbacks (onUploaded and the onDownloaded methods)
 * advance index and call saveToCloud or restoreFromCloud again until index reaches 4. onResume
 * refreshes the cached lists that export and duplicate-skipping depend on, and sign-in results
 * come back through onActivityResult into gDriveManager's LiveData.
 */
package com.fl.bloodpressure.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.facebook.shimmer.ShimmerFrameLayout
import com.fl.bloodpressure.App
import com.fl.bloodpressure.R
import com.fl.bloodpressure.Utils.SharedPrefHelper
import com.fl.bloodpressure.activities.AlarmActivity
import com.fl.bloodpressure.activities.PersonalDetails
import com.fl.bloodpressure.activities.PremiumActivity
import com.fl.bloodpressure.activities.SelectLanguageActivity
import com.fl.bloodpressure.activities.StartActivity
import com.fl.bloodpressure.constants.Constants
import com.fl.bloodpressure.helper.AppConstant
import com.fl.bloodpressure.helper.Helper
import com.fl.bloodpressure.helper.RemoteConfigValues
import com.fl.bloodpressure.helper.backup.CustomClickListener
import com.fl.bloodpressure.helper.backup.ExportUtils
import com.fl.bloodpressure.helper.backup.createDirectoryPath
import com.fl.bloodpressure.helper.backup.showLongToastError
import com.fl.bloodpressure.helper.backup.gdrive.dismissProgressDialog
import com.fl.bloodpressure.helper.backup.gdrive.showDoneDialog
import com.fl.bloodpressure.helper.backup.gdrive.showProgressDialog
import com.fl.bloodpressure.helper.backup.gdrive.GDriveManager
import com.fl.bloodpressure.helper.backup.gdrive.GDriveRepo
import com.fl.bloodpressure.iab.AppBillingClient
import com.fl.bloodpressure.iab.ProductItem
import com.fl.bloodpressure.iab.interfaces.ConnectResponse
import com.fl.bloodpressure.iab.interfaces.PurchaseResponse
import com.fl.bloodpressure.iab.subscription.SubscriptionItem
import com.fl.bloodpressure.interfaces.AdListener
import com.fl.bloodpressure.interfaces.InterstitialAdsListener
import com.fl.bloodpressure.managers.AdsManager
import com.fl.bloodpressure.managers.AnalyticsManager
import com.fl.bloodpressure.managers.AppLovinManager
import com.fl.bloodpressure.model.BMI
import com.fl.bloodpressure.model.BloodPressure
import com.fl.bloodpressure.model.HeartRate
import com.fl.bloodpressure.model.Sugar
import com.fl.bloodpressure.viewmodels.NewRecordViewModel
import com.fl.bloodpressure.viewmodels.ShowRecordViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch

/**
 * A Hilt entry point that implements CustomClickListener, so it can pass itself to gDriveRepo and
 * receive upload and download results through onUploaded and the onDownloaded methods.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
public class SettingsFragment : Hilt_SettingsFragment(), CustomClickListener {

    /**
     * Shared repo instance. Every upload and download call passes this fragment as the listener
     * along with the current index.
     */
    val gDriveRepo = GDriveRepo.getInstance()
    // Backup step: 0 blood pressure, 1 sugar, 2 BMI, 3 heart rate
    var index: Int = 0
    /**
     * Snapshots of the four tables, refreshed by initData. getFile exports them for upload, and
     * the onDownloaded callbacks compare against them to skip rows that already exist.
     */
    var bloodList: List<BloodPressure> = listOf()
    var sugarList: List<Sugar> = listOf()
    private var bmiList: List<BMI> = listOf()
    private var heartList: List<HeartRate> = listOf()
    var exitDialog: AlertDialog? = null
    /**
     * True when at least one table has rows. For example, with only sugar rows it is true, so
     * upload proceeds and getFile returns null for steps 0, 2 and 3, which are skipped.
     */
    val dataCheck get() = bloodList.isNotEmpty() || sugarList.isNotEmpty() || bmiList.isNotEmpty() || heartList.isNotEmpty()

    /**
     * Used for writing: restored rows are inserted through this view model.
     */
    private val viewModelRecord by viewModels<NewRecordViewModel>()
    /**
     * Used for reading: initData collects or observes its four table sources.
     */
    private val viewModel: ShowRecordViewModel by viewModels()

    var tvTimer: TextView? = null
    private var timeRemaining: Long = 0
    var timeOver = false
    var countDownTimer: CountDownTimer? = null
    /**
     * Kept as a field so the close button's ad callback can cancel the dialog after the
     * interstitial closes.
     */
    var bsDialog: BottomSheetDialog? = null

    /**
     * Null until the billing ok callback finds the product whose id equals ITEM_SKU_ONE_MONTH.
     * While it is null, the sheet shows no price and the subscribe button does nothing.
     */
    var skuDetailOneMonth: SubscriptionItem? = null

    lateinit var premium: ConstraintLayout
    /**
     * Created in onCreateView before getSubscriptionDetails, which dereferences it with !!.
     */
    var appBillingClient: AppBillingClient? = null

    lateinit var moreApp: ConstraintLayout
    lateinit var shareApp: ConstraintLayout

    lateinit var cpl_ad: ConstraintLayout

    lateinit var rateUs: ConstraintLayout

    lateinit var privacyPolicy: ConstraintLayout

    lateinit var change_lang_layout: ConstraintLayout
    lateinit var personal_details_layout: ConstraintLayout
    lateinit var change_noti_layout: ConstraintLayout

    lateinit var upload_layout: ConstraintLayout
    lateinit var restore_layout: ConstraintLayout

    lateinit var ad: FrameLayout
    lateinit var btn_pro: ConstraintLayout

    /**
     * Singleton that handles Google sign-in and publishes the user id through getLiveData. Both
     * cloud flows observe it.
     */
    private val gDriveManager = GDriveManager.getInstance()

    /**
     * Also sent as the screen name of the "Opened" analytics event.
     */
    var TAG: String = "SettingsFragment"

    /**
     * Binds every row, starts billing, shows an entry interstitial, loads the banner and attaches
     * the click listeners. It also fills in a default notification preference.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_settings, container, false)
        AnalyticsManager.getInstance().sendAnalytics("Opened", TAG)

        premium = view.findViewById(R.id.cl_contPremium)

        moreApp = view.findViewById(R.id.contMoreApps)
        cpl_ad = view.findViewById(R.id.cpl_ad)
        rateUs = view.findViewById(R.id.contRateUs)
        shareApp = view.findViewById(R.id.contShare)
        privacyPolicy = view.findViewById(R.id.contPolicy)
        change_lang_layout = view.findViewById(R.id.btn_change_language)
        personal_details_layout = view.findViewById(R.id.btn_personal_details)
        change_noti_layout = view.findViewById(R.id.btn_set_alarm)
        upload_layout = view.findViewById(R.id.btn_backup_setting)
        restore_layout = view.findViewById(R.id.btn_restore)
        ad = view.findViewById(R.id.adViewBanner)
        btn_pro = view.findViewById(R.id.btn_pro)

        // Must come before getSubscriptionDetails, because that method reads the client with !!.
        appBillingClient = AppBillingClient()
        getSubscriptionDetails()

        // A false flag selects AdsManager and a true flag selects AppLovinManager; every listener
        // below follows this same split. The dismissal callbacks here are empty, so the ad shows
        // when the screen opens with nothing to do afterwards.
        if (!RemoteConfigValues.getInstance().getAdMangerValue()) {
            AdsManager.getInstance().showInterstitialOnClickAction(requireActivity(), object : InterstitialAdsListener {
                override fun onAdDismissed() {
                }

            })
        } else {
            AppLovinManager.getInstance().showInterstitialAdOnClickAction(requireActivity(), object : InterstitialAdsListener {
                override fun onAdDismissed() {
                }

            })
        }

        // Users with no-ads enabled lose the premium row, the shimmer placeholder and the ad
        // container.
        if (AdsManager.getInstance().isEnabledNoAds) {
            premium.visibility = View.GONE
            view.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility = View.GONE
            view.findViewById<ConstraintLayout>(R.id.cl_ad).visibility = View.GONE
        }
        // Without a network the ad container is hidden as well, even if the no-ads check left it
        // visible.
        if (!Helper.isNetworkAvailable(requireActivity())) {
            view.findViewById<ConstraintLayout>(R.id.cl_ad).visibility = View.GONE
        }
        if (!RemoteConfigValues.getInstance().getAdMangerValue()) {
            // The shimmer placeholder is hidden when the listener fires, whether isLoad is true or
            // false.
            AdsManager.getInstance().loadBanner(requireActivity(), ad, object : AdListener {
                override fun onAdListener(isLoad: Boolean) {
                    view.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility = View.GONE
                }
            }, true)
        } else {
            // On this branch no listener is passed, so nothing here hides the shimmer.
            AppLovinManager.getInstance().loadBannerAd(requireActivity(), ad)
        }

        // Navigation happens in onAdDismissed, so the target screen opens only after the interstitial
        // step reports that it is closed.
        premium.setOnClickListener {
            if (!RemoteConfigValues.getInstance().getAdMangerValue()) {
                AdsManager.getInstance().showInterstitialOnClickAction(requireActivity(), object : InterstitialAdsListener {
                    override fun onAdDismissed() {
                        val intent = Intent(activity, PremiumActivity::class.java)
                        intent.putExtra("isFromStart", false)
                        // CLEAR_TOP with SINGLE_TOP brings an existing PremiumActivity in the task
                        // to the front instead of stacking a second one.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        startActivity(intent)
                    }

                })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(requireActivity(), object : InterstitialAdsListener {
                    override fun onAdDismissed() {
                        val intent = Intent(activity, PremiumActivity::class.java)
                        intent.putExtra("isFromStart", false)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        startActivity(intent)
                    }

                })
            }
            // Logged at tap time, before the ad is dismissed and before navigation.
            AnalyticsManager.getInstance().sendAnalytics("clicked", "btn_premium")
        }

        btn_pro.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "Settings_Premium")
            // The intent is built before the ad is shown, so the callback only needs to start it.
            // Unlike the premium row, no flags are set.
            val intent = Intent(activity, PremiumActivity::class.java)
            intent.putExtra("isFromStart", false)
            if (!RemoteConfigValues.getInstance().getAdMangerValue()) {
                AdsManager.getInstance().showInterstitialOnClickAction(requireActivity(), object : InterstitialAdsListener {
                    override fun onAdDismissed() {
                        startActivity(intent)
                    }

                })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(requireActivity(), object : InterstitialAdsListener {
                    override fun onAdDismissed() {
                        startActivity(intent)
                    }
                })
            }
        }

        // Opens a store web page in a new document. MULTIPLE_TASK makes each tap open a separate
        // recents entry instead of reusing one.
        moreApp.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "Settings_MoreApps")
            if (!RemoteConfigValues.getInstance().getAdMangerValue()) {
                AdsManager.getInstance().showInterstitialOnClickAction(requireActivity(), object: InterstitialAdsListener {
                   override fun onAdDismissed() {
                       val appPackageName = "https://play.google.com/store/apps/dev?id=0000000000000000000"
                       val intent = Intent(Intent.ACTION_VIEW, Uri.parse(appPackageName))
                       intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                       startActivity(intent)
                   }

                })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(requireActivity(), object: InterstitialAdsListener {
                    override fun onAdDismissed() {
                        val appPackageName = "https://play.google.com/store/apps/dev?id=0000000000000000000"
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(appPackageName))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                        startActivity(intent)
                    }
                })
            }
            AnalyticsManager.getInstance().sendAnalytics("clicked", "btn_more_apps")
        }

        // Opens another app's store listing after the interstitial, with the same new-document
        // flags as the more-apps row.
        cpl_ad.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "Settings_HRM_Clicked")
            if (!RemoteConfigValues.getInstance().getAdMangerValue()) {
                AdsManager.getInstance().showInterstitialOnClickAction(requireActivity(), object: InterstitialAdsListener {
                    override fun onAdDismissed() {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.fl.android.hrm.heart.rate.monitor"))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                        startActivity(intent)
                    }

                })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(requireActivity(), object: InterstitialAdsListener {
                    override fun onAdDismissed() {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.fl.android.hrm.heart.rate.monitor"))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                        startActivity(intent)
                    }
                })
            }
            AnalyticsManager.getInstance().sendAnalytics("clicked", "btn_more_apps")
        }

        // rateUs runs only after the ad reports that it was dismissed.
        rateUs.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "Settings_RateUs")
            if (!RemoteConfigValues.getInstance().getAdMangerValue()) {
                AdsManager.getInstance().showInterstitialOnClickAction(requireActivity(), object: InterstitialAdsListener {
                    override fun onAdDismissed() {
                        rateUs()
                    }

                })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(requireActivity(), object: InterstitialAdsListener {
                    override fun onAdDismissed() {
                        rateUs()
                    }
                })
            }
            AnalyticsManager.getInstance().sendAnalytics("clicked", "btn_rate_us")
        }

        // The share sheet opens after the ad closes. Analytics is logged immediately.
        shareApp.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "Settings_ShareApp")
            if (!RemoteConfigValues.getInstance().getAdMangerValue()) {
                AdsManager.getInstance().showInterstitialOnClickAction(requireActivity(), object: InterstitialAdsListener {
                    override fun onAdDismissed() {
                        share()
                    }

                })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(requireActivity(), object: InterstitialAdsListener {
                    override fun onAdDismissed() {
                        share()
                    }
                })
            }
            AnalyticsManager.getInstance().sendAnalytics("clicked", "btn_share")
        }

        privacyPolicy.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("clicked", "Settings_PrivacyPolicy")
            // The browser intent is prepared up front and launched in a new task and document once
            // the ad closes.
            val gotoBrowser = Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/PrivacyPolicy.htm"))
            gotoBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            if (!RemoteConfigValues.getInstance().getAdMangerValue()) {
                AdsManager.getInstance().showInterstitialOnClickAction(requireActivity(), object: InterstitialAdsListener {
                    override fun onAdDismissed() {
                        startActivity(gotoBrowser)
                    }

                })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(requireActivity(), object: InterstitialAdsListener {
                    override fun onAdDismissed() {
                        startActivity(gotoBrowser)
                    }
                })
            }
        }

        change_lang_layout.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "Settings_Language")
            // isFromStart=false tells SelectLanguageActivity it was opened from settings and not
            // from the first-run flow.
            val intent = Intent(requireContext(), SelectLanguageActivity::class.java)
            intent.putExtra("isFromStart", false)
            if (!RemoteConfigValues.getInstance().getAdMangerValue()) {
                AdsManager.getInstance().showInterstitialOnClickAction(requireActivity(), object: InterstitialAdsListener {
                    override fun onAdDismissed() {
                        startActivity(intent)
                    }

                })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(requireActivity(),object: InterstitialAdsListener {
                    override fun onAdDismissed() {
                        startActivity(intent)
                    }
                })
            }
        }

        change_noti_layout.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "Settings_Alarm")
            // The alarm and personal-details rows follow the same pattern: build the intent, then
            // start it from the ad callback.
            val intent = Intent(requireContext(), AlarmActivity::class.java)
            if (!RemoteConfigValues.getInstance().getAdMangerValue()) {
                AdsManager.getInstance().showInterstitialOnClickAction(requireActivity(), object: InterstitialAdsListener {
                    override fun onAdDismissed() {
                        startActivity(intent)
                    }

                })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(requireActivity(), object: InterstitialAdsListener {
                    override fun onAdDismissed() {
                        startActivity(intent)
                    }
                })
            }
        }

        personal_details_layout.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "Settings_Personal_Detail")
            val intent = Intent(requireContext(), PersonalDetails::class.java)
            if (!RemoteConfigValues.getInstance().getAdMangerValue()) {
                AdsManager.getInstance().showInterstitialOnClickAction(requireActivity(), object: InterstitialAdsListener {
                    override fun onAdDismissed() {
                        startActivity(intent)
                    }

                })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(requireActivity(),object: InterstitialAdsListener {
                    override fun onAdDismissed() {
                        startActivity(intent)
                    }
                })
            }
        }

        // Resets AppConstant.lastIndex to -1 and index to 0 before the gate in checkRewardedAd
        // decides whether upload may run.
        upload_layout.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "Settings_Upload_Cloud")
            AppConstant.lastIndex = -1
            index = 0
            checkRewardedAd("upload")
        }

        // Same reset as upload, so restore always starts from step 0.
        restore_layout.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked", "Settings_Restore_Cloud")
            AppConstant.lastIndex = -1
            index = 0
            checkRewardedAd("restore")
        }

        // For no-ads users, the pro button and the two icons on the backup and restore rows are
        // hidden.
        if (AdsManager.getInstance().isEnabledNoAds) {
            btn_pro.visibility = View.GONE
            view.findViewById<ImageView>(R.id.ivBtnRestore).visibility = View.GONE
            view.findViewById<ImageView>(R.id.ivBtnSave).visibility = View.GONE
        }

        // When the stored notification value reads empty, it is written as "on", so later reads
        // find a value.
        if (SharedPrefHelper.readString("notification") == "") {
            SharedPrefHelper.writeString("notification", "on")
        }

        return view
    }

    /**
     * Sends plain text made of the share string, a newline and a store link built from the app's
     * own package name.
     */
    internal fun share() {
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        sharingIntent.putExtra(Intent.EXTRA_TEXT, App.mInstance.resources.getString(R.string.app_share_text_intent) + "\n" +
                " https://play.google.com/store/apps/details?id=" + App.mInstance.packageName)
        sharingIntent.type = "text/plain"
        startActivity(sharingIntent)
    }

    /**
     * Opens this app's store page. Both branches build the same URL from context's package name.
     */
    internal fun rateUs() {
        val appPackageName = try {
            "https://play.google.com/store/apps/details?id=" + context!!.packageName
        } catch (e: Exception) {
            "https://play.google.com/store/apps/details?id=" + context!!.packageName
        }

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(appPackageName))
        // NEW_TASK is added because the intent is started through the context, not the fragment.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        context!!.startActivity(intent)
    }

    /**
     * Creates a new bottom sheet on each call and replaces bsDialog. The close icon must exist in
     * the layout (!!), while the other views are looked up as nullable.
     */
    internal fun showBottomSheetDialog() {
        bsDialog = BottomSheetDialog(requireActivity(), R.style.TransparentDialog)
        bsDialog!!.setContentView(R.layout.ads_bottom)
        val ivClose: ImageView = bsDialog!!.findViewById(R.id.iv_close)!!
        val tvPrivacy: TextView? = bsDialog!!.findViewById(R.id.tv_privacy)
        val tvPrice: TextView? = bsDialog!!.findViewById(R.id.tv_price)
        val btnSubMonthly: AppCompatButton? = bsDialog!!.findViewById(R.id.btn_subscribe_monthly)

        // The price is filled in only after billing has loaded the monthly item. Example: with
        // formattedPrice "$4.99" the text becomes the subscribe string, a space, then "$4.99".
        if (skuDetailOneMonth != null) {
            tvPrice!!.text =resources.getString(R.string.subscribe_monthly_5_99)+" "+ skuDetailOneMonth?.pricingPhase!!.formattedPrice
        }

        // Closing waits for the interstitial, and the sheet is cancelled only in the dismissal
        // callback.
        ivClose.setOnClickListener {
            if (!RemoteConfigValues.getInstance().getAdMangerValue()) {
                AdsManager.getInstance().showInterstitialOnClickAction(requireActivity(), object: InterstitialAdsListener {
                    override fun onAdDismissed() {
                        bsDialog!!.cancel()
                    }

                })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(requireActivity(), object: InterstitialAdsListener {
                    override fun onAdDismissed() {
                        bsDialog!!.cancel()
                    }
                })
            }
        }
        // Starts the purchase flow when the monthly item is loaded. The purchase result arrives at
        // the PurchaseResponse given in getSubscriptionDetails, whose ok leads to restartApp.
        btnSubMonthly!!.setOnClickListener {
            skuDetailOneMonth?.let { it1 -> appBillingClient!!.purchaseSkuItem(requireActivity(), it1 as ProductItem) }
            AnalyticsManager.getInstance().sendAnalytics("clicked", "btn_subscribe_monthly")
        }

        // Same ad-then-browser flow as the settings privacy row.
        tvPrivacy?.setOnClickListener {
            val gotoBrowser = Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/PrivacyPolicy.htm"))
            gotoBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            if (!RemoteConfigValues.getInstance().getAdMangerValue()) {
                AdsManager.getInstance().showInterstitialOnClickAction(requireActivity(), object: InterstitialAdsListener {
                    override fun onAdDismissed() {
                        startActivity(gotoBrowser)
                    }

                })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(requireActivity(), object: InterstitialAdsListener {
                    override fun onAdDismissed() {
                        startActivity(gotoBrowser)
                    }
                })
            }
            AnalyticsManager.getInstance().sendAnalytics("clicked", "btn_privacy")
        }
        // Shown last, after all views have been filled and their listeners attached.
        bsDialog!!.show()
    }

    /**
     * Gates both cloud actions. It needs a network, otherwise it shows a toast and stops. With
     * no-ads enabled, "upload" runs saveToCloud and any other status runs restoreFromCloud. All
     * other users are sent to PremiumActivity instead.
     */
    private fun checkRewardedAd(status: String) {
        AnalyticsManager.getInstance().sendAnalytics("CloudBackupClicked", "ProfileFragment"+"-saveToCloud")
        if (!Helper.isNetworkAvailable(requireActivity())) {
            showLongToastError(getString(R.string.check_internet))
            return
        }
        if (AdsManager.getInstance().isEnabledNoAds) {
            if (status == "upload")
                saveToCloud()
            else
                restoreFromCloud()
        } else {
            val intent = Intent(activity, PremiumActivity::class.java)
            intent.putExtra("isFromStart", false)
            // NEW_TASK with CLEAR_TOP is used here, unlike the SINGLE_TOP used by the premium row.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
    }

    /**
     * Maps index to a table: 0 blood pressure, 1 sugar, 2 BMI, any other value heart rate. It
     * exports that table's cached list to a CSV under BackupLocal. An empty list gives null, which
     * saveToCloud treats as "skip this step". Example: index 2 with no BMI rows returns null, and
     * upload moves on to 3.
     */
    private fun getFile(): File? {
        var file: File? = null
        when (index) {
            0 -> if (bloodList.isNotEmpty())
                file = with(ExportUtils) { requireActivity().exportBloodDBToCSV("BackupLocal", "BloodPressure.csv", bloodList) }
            1 -> if (sugarList.isNotEmpty())
                file = with(ExportUtils) { requireActivity().exportSugarDBToCSV("BackupLocal", "Sugar.csv", sugarList) }
            2 -> if (bmiList.isNotEmpty())
                file = with(ExportUtils) { requireActivity().exportBMIDBToCSV("BackupLocal", "Bmi.csv", bmiList) }
            else -> if (heartList.isNotEmpty())
                file = with(ExportUtils) { requireActivity().exportHeartDBToCSV("BackupLocal", "Heart.csv", heartList) }
        }
        return file
    }

    /**
     * Handles one upload step per call. Skipped steps recurse right away. A real upload goes to
     * gDriveRepo.saveToGDrive, and the next step starts from onUploaded. Example: only blood
     * pressure rows exist. Step 0 uploads, onUploaded moves to 1, and steps 1 to 3 each return a
     * null file and recurse until index 4 shows the done dialog.
     */
    private fun saveToCloud() {
        try {
            if (gDriveManager == null)
                return

            // dataCheck holds while any of the lists that initData keeps has rows. If every table
            // is empty there is nothing to upload.
            if (!dataCheck) {
                showLongToastError(getString(R.string.you_have_no_statistics_so_please_add_then_upload_to_google_drive))
                return
            }
            // Reached when the last steps were all skipped. The done dialog is shown here because
            // onUploaded is not called for skipped steps.
            if (index >= 4) {
                dismissProgressDialog()
                showDoneDialog(requireActivity() as AppCompatActivity, context!!.getString(R.string.success_upload))
                return
            }
            val file = getFile()
            if (file == null) {
                index++
                saveToCloud()
                return
            }
            // A file object that is not on disk is treated like an empty table and skipped.
            if (!file.exists()) {
                index++
                saveToCloud()
                return
            }

            // With no signed-in account, sign-in starts and googleLoginCode gets this fragment.
            // The result comes back through onActivityResult, where handleSignInResult publishes
            // the uid to the LiveData this observer waits on.
            val signInAccount = gDriveManager?.getLastSignInAccount(requireActivity())
            if (signInAccount == null) {
                gDriveManager?.intGoogleSignIn(requireActivity() as AppCompatActivity)
                gDriveManager?.googleLoginCode(null, this)
                // The observer removes itself after the first non-null uid, so each step uploads
                // once. The uid is saved for restore to use later.
                gDriveManager?.getLiveData()?.observe(viewLifecycleOwner, Observer {
                    it?.let { uId: String ->
                        SharedPrefHelper.writeString("UID", uId)
                        gDriveRepo.saveToGDrive(requireContext(), uId, file, this, index)
                        gDriveManager?.getLiveData()?.removeObservers(viewLifecycleOwner)
                    }
                })

            } else {
                // The observer is registered before handleSignInResult so the uid it publishes is
                // caught. LiveData also delivers a value it already holds as soon as the observer
                // is added.
                gDriveManager?.getLiveData()?.observe(viewLifecycleOwner, Observer {
                    it?.let { uId: String ->
                        gDriveRepo.saveToGDrive(requireContext(), uId, file, this, index)
                        gDriveManager?.getLiveData()?.removeObservers(viewLifecycleOwner)
                    }
                })
                gDriveManager?.handleSignInResult(requireActivity() as AppCompatActivity, signInAccount)
            }
        } catch (e: Exception) {
            // Any failure is recorded and ends the chain at the current step, leaving index where
            // it was.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Handles one restore step per call. It looks up the Drive file id stored for the current
     * index. If one exists, it downloads the file, and an onDownloaded callback inserts new rows
     * and calls back here. A missing id advances index and recurses.
     */
    internal fun restoreFromCloud() {
        try {
            if (gDriveManager == null) {
                return
            }

            // Returns silently. The completion dialog comes from the onDownloaded callback that
            // sets index to 4.
            if (index >= 4) {
                return
            }

            val signInAccount = gDriveManager?.getLastSignInAccount(requireContext())

            // Not signed in: sign-in starts, and the uid arrives through the LiveData observer
            // below.
            if (signInAccount == null) {
                gDriveManager?.intGoogleSignIn(requireActivity() as AppCompatActivity)
                gDriveManager?.googleLoginCode(null, this)

                gDriveManager?.getLiveData()?.observe(viewLifecycleOwner, Observer {
                    it?.let { uId: String ->
                        gDriveManager?.getLiveData()?.removeObservers(viewLifecycleOwner)
                        SharedPrefHelper.writeString("UID", uId)
                        // When a file id is found, index is not advanced. The next call, with UID
                        // now stored, can take the download branch for the same table.
                        gDriveRepo.getValueFromFirebase(uId, index) { fileId ->
                            if (fileId != null)
                                restoreFromCloud()
                            else {
                                index++
                                restoreFromCloud()
                            }
                        }
                    }

                })
            } else {
                // Signed in: uses the uid saved on this device. An empty value means none has been
                // saved yet, so it is obtained through handleSignInResult first.
                val uId: String = SharedPrefHelper.readString("UID")
                if (uId.isEmpty()) {
                    // Registered before handleSignInResult so the uid it publishes is received.
                    // The observer removes itself on the first non-null value.
                    gDriveManager?.getLiveData()?.observe(viewLifecycleOwner, Observer {
                        if (it != null) {
                            gDriveManager?.getLiveData()?.removeObservers(viewLifecycleOwner)
                            SharedPrefHelper.writeString("UID", it)
                            gDriveRepo.getValueFromFirebase(it, index) { fileId ->
                                if (fileId != null)
                                    restoreFromCloud()
                                else {
                                    index++
                                    restoreFromCloud()
                                }
                            }
                        }
                    })
                    gDriveManager?.handleSignInResult(requireActivity() as AppCompatActivity, signInAccount)
                } else {

                    // Shown once per download step. The skip branches start the next step before
                    // dismissing.
                    showProgressDialog(requireActivity() as AppCompatActivity)

                    gDriveRepo.getValueFromFirebase(uId, index) { fileId ->
                        val path: String?
                        if (fileId != null) {
                            // Uses the same file names as getFile, but under BackupDrive instead
                            // of BackupLocal, so downloads do not overwrite the local export
                            // files.
                            path = when (index) {
                                0 -> createDirectoryPath(requireActivity(), "BackupDrive", "BloodPressure.csv")
                                1 -> createDirectoryPath(requireActivity(), "BackupDrive", "Sugar.csv")
                                2 -> createDirectoryPath(requireActivity(), "BackupDrive", "Bmi.csv")
                                else -> createDirectoryPath(requireActivity(), "BackupDrive", "Heart.csv")
                            }
                            if (path != null) {
                                // The index is passed along, and the parsed rows return through
                                // the onDownloaded callbacks, which advance index.
                                gDriveRepo.downloadFile(requireContext(), File(path), fileId, this@SettingsFragment, index)
                            } else {
                                index++
                                restoreFromCloud()

                                dismissProgressDialog()
                            }
                        } else {
                            index++
                            restoreFromCloud()

                            dismissProgressDialog()
                        }
                    }

                }

            }
        } catch (e: Exception) {
            // Failures are recorded and the chain stops at the current step.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Completes Google sign-in. A result whose request code matches gDriveManager.RC_SIGN_IN is
     * turned into an account and passed to handleSignInResult. That call feeds the LiveData the
     * cloud flows observe. Other request codes are ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        try {
            if (gDriveManager != null && requestCode == gDriveManager!!.RC_SIGN_IN) {
                // The Task returned from this call is always completed, no need to attach
                // a listener.
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                try {
                    val account = task.getResult(ApiException::class.java)
                    gDriveManager!!.handleSignInResult(requireActivity() as AppCompatActivity, account)
                } catch (e: ApiException) {
                    // On a failed or cancelled sign-in, only the progress dialog is dismissed. The
                    // cloud step does not continue.
                    dismissProgressDialog()
                }

            }
        } catch (e: Exception) {
            // Any other failure is printed and logged, and the progress dialog is dismissed.
            e.printStackTrace()
            dismissProgressDialog()
            Log.i("Google sign in Exception   %s", e.message!!)
        }

    }

    private fun createTime(status: String) {
        if (countDownTimer != null)
            countDownTimer!!.cancel()
        countDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timeRemaining = millisUntilFinished / 1000 + 1
                if (tvTimer != null)
                    tvTimer!!.text = getString(R.string.seconds_remaining) + timeRemaining
            }

            override fun onFinish() {
                timeOver = true
                if (exitDialog!!.isShowing) {
                    exitDialog!!.dismiss()
                    if (status == "upload")
                        saveToCloud()
                    else
                        restoreFromCloud()
                }
            }
        }.start()
    }

    /**
     * The list-click methods of CustomClickListener are left empty because this screen has no such
     * list.
     */
    override fun onItemClick(po: Int) {
    }

    override fun onItemLongClick(po: Int) {
    }

    override fun onDetailClick(bpm: String?, date: String?, time: String?, timezone: String?) {
    }

    /**
     * Advances index first, so the check below sees the next step. Each downloaded row is inserted
     * only if no row in bloodList is equal to it. Example: 3 rows downloaded with 2 already
     * present gives 1 insert. The inserts run in coroutines, so the next step can start before
     * they finish.
     */
    override fun onDownloadedBloodPressure(bloodPressures: java.util.ArrayList<BloodPressure>) {
        index++
        if (bloodPressures.isNotEmpty())
            bloodPressures.forEach { item1 ->
                var match = false
                bloodList.forEach {
                    if (it == item1) match = true
                }
                if (!match)
                    lifecycleScope.launch {
                        viewModelRecord.insertBloodPressure(item1)

                    }
            }
        // Index 4 means all four tables are done. Otherwise the next table is restored.
        if (index == 4) {
            dismissProgressDialog()
            showDoneDialog(requireActivity() as AppCompatActivity, context!!.getString(R.string.succes_sync))
        } else {
            restoreFromCloud()
        }
    }

    /**
     * Same as the blood pressure callback, checked against sugarList.
     */
    override fun onDownloadedSugar(sugarArrayList: java.util.ArrayList<Sugar>) {
        index++
        if (sugarArrayList.isNotEmpty())
            sugarArrayList.forEach { item1 ->
                var match = false
                sugarList.forEach {
                    if (it == item1) match = true
                }
                if (!match)
                    lifecycleScope.launch {
                        viewModelRecord.insertSugarRecord(item1)
                    }
            }
        if (index == 4) {
            dismissProgressDialog()
            showDoneDialog(requireActivity() as AppCompatActivity, context!!.getString(R.string.succes_sync))
        } else {
            restoreFromCloud()
        }
    }

    /**
     * Same as the blood pressure callback, checked against bmiList.
     */
    override fun onDownloadedBmi(bmiArrayList: java.util.ArrayList<BMI>) {
        index++
        if (bmiArrayList.isNotEmpty())
            bmiArrayList.forEach { item1 ->
                var match = false
                bmiList.forEach {
                    if (it == item1) match = true
                }
                if (!match)
                    lifecycleScope.launch {
                        viewModelRecord.insertBMIRecord(item1)
                    }
            }
        if (index == 4) {
            dismissProgressDialog()
            showDoneDialog(requireActivity() as AppCompatActivity, context!!.getString(R.string.succes_sync))
        } else {
            restoreFromCloud()
        }
    }

    /**
     * Same flow as the others, except the insert is called directly rather than in a launched
     * coroutine.
     */
    override fun onDownloadedHeartRate(heartArrayList: java.util.ArrayList<HeartRate>) {
        index++
        if (heartArrayList.isNotEmpty())
            heartArrayList.forEach { item1 ->
                var match = false
                heartList.forEach {
                    if (it == item1) match = true
                }
                if (!match)
                    viewModelRecord.insertHeartRateRecord(item1)
            }
        if (index == 4) {
            dismissProgressDialog()
            showDoneDialog(requireActivity() as AppCompatActivity, context!!.getString(R.string.succes_sync))
        } else {
            restoreFromCloud()
        }
    }

    /**
     * Called by the repo after each successful upload. It moves to the next table or, at 4,
     * dismisses progress and shows the success dialog.
     */
    override fun onUploaded() {
        index++
        if (index >= 4) {
            dismissProgressDialog()

            showDoneDialog(requireActivity() as AppCompatActivity, context!!.getString(R.string.success_upload))
        } else {
            saveToCloud()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the caches on each return to the screen, so a backup started afterwards
        // exports current rows.
        initData()
    }

    /**
     * Refreshes the cached lists that upload exports and restore uses for de-duplication. It runs
     * on every resume, so the lists follow database changes. Each list is collected in its own
     * coroutine, because collect suspends for as long as its flow runs.
     */
    private fun initData() {
        lifecycleScope.launch {
            viewModel.allBloodPressureRecords.collect {
                bloodList = it
            }
        }
        lifecycleScope.launch {
            viewModel.getAllItemsSugar.collect {
                sugarList = it
            }
        }
        // Observed with the fragment as owner, so a new observer is added on each resume. Empty
        // results reset the list.
        viewModel.getAllItemsHeartRate.observe(this) {
            if (it.isNotEmpty()) {
                heartList = it
            } else
                heartList = mutableListOf()
        }
        viewModel.getAllItemsBMI.observe(this) {
            if (it.isNotEmpty()) {
                bmiList = it
            } else
                bmiList = mutableListOf()
        }
    }

    /**
     * Connects billing and passes ITEM_SKU_ONE_YEAR as the requested item. The ok callback keeps
     * the last returned item whose product id is ITEM_SKU_ONE_MONTH. All connection failures are
     * ignored, leaving skuDetailOneMonth null.
     */
    private fun getSubscriptionDetails() {
        appBillingClient!!.connect(requireActivity(),
            Constants.ITEM_SKU_ONE_YEAR, object : ConnectResponse {
                override fun ok(subscriptionItems: List<SubscriptionItem>) {
                    for (i in subscriptionItems.indices) {
                        if (subscriptionItems[i]
                                .productDetails.productId == Constants.ITEM_SKU_ONE_MONTH
                        ) {
                            skuDetailOneMonth = subscriptionItems[i]
                        }
                    }
                }

                override fun featureNotSupported() {}
                override fun itemUnavailable() {}
                override fun disconnected() {}
                override fun developerError() {}
                override fun error() {}
                override fun billingUnavailable() {}
                override fun serviceDisconnected() {}
                override fun serviceUnavailable() {}
            }, object : PurchaseResponse {
                // A completed purchase restarts the app so it reloads in its no-ads state.
                override fun ok(productItem: ProductItem) {
                    restartApp()
                }

                // Already-owned and user-cancelled results do nothing.
                override fun isAlreadyOwned() {

                }

                override fun error(response: String) {


                    // Any purchase error shows this dialog. Continue opens the store's
                    // subscription management page, and either button closes the dialog.
                    val builder = AlertDialog.Builder(requireActivity())
                    builder.setMessage("There is a problem with your subscription. Click CONTINUE to go to the Google Play subscription settings to fix your payment method.")
                        .setCancelable(true)
                        .setPositiveButton(
                            "Continue"
                        ) { dialog, _ ->
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/account/subscriptions")
                                )
                            )
                            dialog.cancel()
                        }
                        .setNegativeButton("Cancel") { dialog, _ -> dialog.cancel() }
                    val alert = builder.create()
                    alert.show()
                }

                override fun userCancelled() {}
            })

    }

    /**
     * Stores "is_ad_disable" as true and sets the no-ads state in both ad managers. It then starts
     * StartActivity, and finishAffinity closes every activity in this task, so the app reopens
     * with ads disabled.
     */
    private fun restartApp() {
        SharedPrefHelper.writeBoolean("is_ad_disable", true)
        AdsManager.getInstance().setAdsEnabled(true)
        AppLovinManager.getInstance().setEnabledNoAds(true)
        val ref = Intent(requireActivity(), StartActivity::class.java)
        startActivity(ref)
        requireActivity().finishAffinity()
    }
}
