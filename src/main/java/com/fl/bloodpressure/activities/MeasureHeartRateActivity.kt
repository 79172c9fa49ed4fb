/*
 * Runs a ten-second heart-rate check with the phone camera and then passes the reading on. A tap
 * on the recheck button first shows an interstitial through AdsManager or AppLovinManager, chosen
 * by RemoteConfigValues.adMangerValue. Only when that ad is dismissed does recheckBPM create a new
 * SetCamera on the preview surface, switch the flash on and start updateProgress. The
 * CountDownTimer in updateProgress fills the progress bar only while the fingerCheck text reads
 * "true", and it starts over whenever it does not. When the timer ends, complete reads the BPM
 * from the text of binding.progress, one of the views handed to SetCamera, and either saves it and
 * returns RESULT_OK or opens ResultActivity. onPause and onDestroy stop the timer and handler
 * posts and release the camera under mLock, and a separate training-zone picker stores its label
 * in shared preferences for the result screen.
 */
package com.fl.bloodpressure.activities

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment

import com.airbnb.lottie.LottieAnimationView
import com.teltario.heartrate.heartrate_detector.SetCamera
import com.facebook.shimmer.ShimmerFrameLayout
import com.fl.bloodpressure.R
import com.fl.bloodpressure.Utils.LocaleUtils
import com.fl.bloodpressure.Utils.SharedPrefHelper
import com.fl.bloodpressure.Utils.updateLanguage
import com.fl.bloodpressure.adapters.TrainingTimeZoneListAdapter
import com.fl.bloodpressure.databinding.ActivityMeasureHeartRateBinding
import com.fl.bloodpressure.heartrate_detector.MyBounceInterpolator
import com.fl.bloodpressure.helper.Helper
import com.fl.bloodpressure.helper.RemoteConfigValues
import com.fl.bloodpressure.interfaces.InterstitialAdsListener
import com.fl.bloodpressure.managers.AdsManager
import com.fl.bloodpressure.managers.AnalyticsManager
import com.fl.bloodpressure.managers.AppLovinManager

import java.util.Locale
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * Implements SurfaceHolder.Callback so it can be registered on the preview's holder in viewInit,
 * and DialogInterface.OnDismissListener so it can drop fullScreenDialogFragment when a dialog
 * closes. Many m-prefixed flags are reset in onCreate and parameterInit, but the values read here
 * to choose a path are isClicked, scanAgain and scan_type.
 */
class MeasureHeartRateActivity : AppCompatActivity(), SurfaceHolder.Callback,
    DialogInterface.OnDismissListener {
    private var MEASURE_TIME_UNSET: Long = 0
    private var mHandler: Handler? = null
    private var mResult: DoubleArray? = null
    /**
     * Length of the last check in seconds, computed in complete and sent to ResultActivity under
     * "Total_Time".
     */
    private var mTotalTime = 0.0
    /**
     * Timing fields hold SystemClock.uptimeMillis values or their difference, all in milliseconds.
     */
    private var mMeasureStartTime: Long = 0
    private var mMeasureEndTime: Long = 0
    private var mMeasureTotalTime: Long = 0
    private var mBPMTotal = 0

    var mBPMValue: Int = 0
    private var mKernelProgress = 0

    /**
     * Five icons, index-aligned with maintitle and with list positions 0 to 4 in the zone picker;
     * the adapter receives both arrays together.
     */
    var imgid = arrayOf(

        R.drawable.standing_black, R.drawable.rest_zone,
        R.drawable.fat_burn, R.drawable.exercises_black,
        R.drawable.peak_zone
    )

    /**
     * The zone picker dialog, created anew each time the picker opens; closeDialogClick
     * dereferences it with !!, so it must be called only after the picker has been shown.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Read from the launching intent, with true when the extra is missing, and forwarded unchanged
     * to ResultActivity.
     */
    var isFromHome: Boolean = false
    private var mIsRun = false
    private var mIsPause = false
    private var mIsRelease = false
    private var mIsParsingHBResult = false
    private var mIsKernelComplete = false
    private var mIsMeasure = false
    private var mIsCheck = false
    private var mIsHasFlash = false
    private var mIsDebug = false
    private var mIsIgnoreFlash = false
    private var mImageButtonMeasure: Button? = null
    /**
     * Guards camera start in setCamera and camera teardown in onPause and onDestroy; all of these
     * run on the main thread, and ReentrantLock lets the same thread lock again.
     */
    private lateinit var mLock: Lock
    /**
     * Assigned a new SetCamera each time setCamera runs, so it stays uninitialized until the first
     * check starts.
     */
    private lateinit var camera: SetCamera
    var lastBpmLayout: LinearLayout? = null

    private var isMeasuringBPM = false

    var heartRate = 0
    private var context: Context? = null
    private lateinit var activity: Activity
    private lateinit var binding: ActivityMeasureHeartRateBinding
    private var lp: WindowManager.LayoutParams? = null

    private var mSurfaceHolder: SurfaceHolder? = null
    /**
     * Loaded from the "scan_type" preference; any value above 0 turns on scanAgain in onCreate.
     */
    private var scan_type = 0
    private var tv_selectTimeZone: TextView? = null
    /**
     * Chooses the branch in complete: true saves maxBpmText and returns RESULT_OK to the caller,
     * while false opens ResultActivity with the reading.
     */
    private var scanAgain = false
    /**
     * Blocks a second check while one is running. setCamera clears it, but recheckBPM sets it
     * again right afterwards, so it stays true until onFinish or onPause clears it.
     */
    private var isClicked = false
    /**
     * Assigned on every call to vibrate, so the isInitialized checks in onPause and onDestroy skip
     * cancel() if no tick has ever vibrated.
     */
    private lateinit var vibrator: Vibrator
    private lateinit var lottieAnimationView: LottieAnimationView
    private lateinit var lottieSingleRippleAnimation: LottieAnimationView
    private lateinit var lottieContinuesRippleAnimation: LottieAnimationView
    /**
     * The timer of the current run; updateProgress replaces it each time a run restarts after the
     * finger is lost.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Zone titles for the picker rows, chosen by the default locale's language in onCreate.
     */
    private lateinit var maintitle: Array<String>

    /**
     * Cleared by onDismiss when a dialog closes.
     */
    var fullScreenDialogFragment: DialogFragment? = null

    /**
     * Posted by reStart 1500 ms later; onCreate sets it to a Runnable with an empty body.
     */
    private var runnableMeasureButton: Runnable? = null

    var count = 0
    /**
     * Request code used when complete launches ResultActivity.
     */
    private val REQUEST_FOR_RESULT = 34354

    /**
     * Inflates the binding first, because every later step reads views through it. The camera is
     * not started here; it starts only from the recheck button through recheckBPM.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMeasureHeartRateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AnalyticsManager.getInstance().sendAnalytics("Opened","Measure_HR_Activity")

        updateLanguage(this@MeasureHeartRateActivity)

        val intent = getIntent()
        // Defaults to true when the caller did not put the extra.
        isFromHome = intent.getBooleanExtra("isFromHome",true)

        // finish() runs only from onAdDismissed, so the screen closes after the interstitial is
        // dismissed. The second analytics call runs as soon as the show call returns, not when the
        // ad closes.
        binding.ivBack.setOnClickListener {

            AnalyticsManager.getInstance().sendAnalytics("Clicked","Measure_HR_Activity: btn_Back")

            if(!RemoteConfigValues.getInstance().adMangerValue){
                AdsManager.getInstance().showInterstitialOnClickAction(this@MeasureHeartRateActivity,object : InterstitialAdsListener {
                    override fun onAdDismissed() {
                        finish()
                    }
                })
            }else{
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(this@MeasureHeartRateActivity,object : InterstitialAdsListener {
                    override fun onAdDismissed() {
                        finish()
                    }
                })
            }
            AnalyticsManager.getInstance().sendAnalytics("clicked","btn_back_heart_rate")
        }

        // With no-ads on, the shimmer placeholder and the ad container are hidden, although the
        // native ad load below still runs.
        if(AdsManager.getInstance().isEnabledNoAds){
            val shimmerViewContainer =  findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
            shimmerViewContainer.visibility = View.GONE
            binding.clAd.visibility = View.GONE
        }
        if(!RemoteConfigValues.getInstance().adMangerValue){
            AdsManager.getInstance().loadNative(binding.adViewSettings,layoutInflater,R.layout.native_ad_without_media_layout)
        }else{
            AppLovinManager.getInstance().loadNativeAd(this@MeasureHeartRateActivity,binding.adViewSettings,R.layout.applovin_native_banner)
        }
        // Hides the shimmer placeholder 4000 ms after creation, whether or not the native ad has
        // loaded.
        Handler(Looper.getMainLooper()).postDelayed({
            val shimmerViewContainer =  findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
            shimmerViewContainer.visibility = View.GONE
        },4000)

        if(!Helper.isNetworkAvailable(this@MeasureHeartRateActivity)){
            binding.clAd.visibility = View.GONE
        }

        // A check starts only after the interstitial is dismissed, and recheckBPM itself ignores
        // the tap while isClicked is true.
        binding.recheckButton.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("Clicked","Measure_HR_Activity: btn_Check_HR")
            if(!RemoteConfigValues.getInstance().adMangerValue){
                AdsManager.getInstance().showInterstitialOnClickAction(this,object :
                    InterstitialAdsListener {
                    override fun onAdDismissed() {
                        recheckBPM()
                    }

                })
            }else{
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(this,object :
                    InterstitialAdsListener {
                    override fun onAdDismissed() {
                        recheckBPM()
                    }
                })
            }
        }

        // context and activity both point to this activity; later code dereferences context with
        // !!, which is safe only after this line.
        context = this
        activity = this
        mResult = DoubleArray(3)
        mTotalTime = 0.0
        mBPMTotal = 0
        mBPMValue = 0
        mKernelProgress = 0
        // MEASURE_TIME_UNSET is 0, so all three timing fields start at 0.
        mMeasureStartTime = MEASURE_TIME_UNSET
        mMeasureEndTime = mMeasureStartTime
        mMeasureTotalTime = mMeasureEndTime
        mIsCheck = true
        mIsDebug = false
        mIsHasFlash = false
        mIsIgnoreFlash = false
        mIsKernelComplete = false
        mIsMeasure = false
        mIsParsingHBResult = false
        mIsPause = false
        mIsRelease = true
        isMeasuringBPM = false
        mIsRun = false
        runnableMeasureButton = Runnable {}
        // Keeps the window's attributes object in lp.
        lp = window.attributes
        lastBpmLayout  = findViewById(R.id.layoutLastBpm)
        if (SharedPrefHelper.readInteger(getString(R.string.heart_rate)) == 0) {
            lastBpmLayout!!.visibility = View.VISIBLE
        } else {
            lastBpmLayout!!.visibility = View.VISIBLE
        }

        val resources = resources
        val conf = Configuration()
        conf.setToDefaults()
        resources.updateConfiguration(conf, resources.displayMetrics)
        // Checks the "android.hardware.camera.flash" system feature through the package manager.
        mIsHasFlash =
            activity.applicationContext.packageManager.hasSystemFeature("android.hardware.camera.flash")

        mLock = ReentrantLock()
        mHandler = Handler(Looper.getMainLooper())

        // Languages other than es, pt, ar and ru fall back to the English titles.
        val language = Locale.getDefault().language

        maintitle = if (language == "es") {
            arrayOf(
                "Zona predeterminada",
                "Zona de descanso",
                "Zona de quema de grasa",
                "Zona de cardio",
                "Zona pico"
            )
        } else if (language == "pt") {
            arrayOf(
                "Zona Padrão",
                "Zona de Repouso",
                "Zona de queima de gordura",
                "Cardio Zone",
                "Zona de Pico"
            )
        } else if (language == "ar") {
            arrayOf(
                "المنطقة الافتراضية",
                "منطقة الراحة",
                "منطقة حرق الدهون",
                "منطقة القلب",
                "منطقة الذروة"
            )
        } else if (language == "ru") {
            arrayOf(
                "Зона по умолчанию",
                "Зона отдыха",
                "Зона сжигания жира",
                "Кардиозона",
                "Пиковая зона"
            )
        } else {
            arrayOf("Default Zone", "Rest Zone", "Fat Burn Zone", "Cardio Zone", "Peak Zone")
        }

        scan_type = SharedPrefHelper.readInteger("scan_type")
        heartRate = SharedPrefHelper.readInteger(getString(R.string.heart_rate))

        // Pads single-digit values with a leading zero: a stored 7 shows "07", while 72 shows
        // "72".
        if (heartRate < 10) {
            binding.lastbpm2.text = "0$heartRate"
        } else {
            binding.lastbpm2.text = "$heartRate"
        }
        // All three animations are started, but visibility decides which one shows: the heartbeat
        // is hidden here, and showSingleRippleAnim hides the continuous ripple until a check
        // begins.
        lottieAnimationView = findViewById(R.id.lottie)
        lottieSingleRippleAnimation = findViewById(R.id.lottie_one_ripple)
        lottieContinuesRippleAnimation = findViewById(R.id.lottie_continue_ripple)

        lottieSingleRippleAnimation.setAnimation(R.raw.single_ripple_effect)
        lottieContinuesRippleAnimation.setAnimation(R.raw.continues_ripple)
        lottieAnimationView.setAnimation(R.raw.heart_beat)
        lottieSingleRippleAnimation.playAnimation()
        lottieContinuesRippleAnimation.playAnimation()
        lottieAnimationView.playAnimation()
        lottieAnimationView.visibility = View.GONE
        showSingleRippleAnim()

        // Refers to the same view as binding.tvSelectTrainingTimeZone, and starts with the default
        // zone label.
        tv_selectTimeZone = findViewById(R.id.tv_selectTrainingTimeZone)
        tv_selectTimeZone!!.setText(R.string.default_zone)
        viewInit()

        // In scan-again mode the last-BPM rows stay hidden, and complete returns the reading to
        // the caller instead of opening ResultActivity.
        if (scan_type > 0) {
            binding.lastBpm.visibility = View.GONE
            binding.lastBpmInfo.visibility = View.GONE
            scanAgain = true
        } else {
            scanAgain = false
        }

        binding.tvSelectTrainingTimeZone.setOnClickListener{ v: View? ->
            AnalyticsManager.getInstance().sendAnalytics("clicked","btn_select_timezone")
            // The click listener always receives the clicked view, so v!! does not fail here.
            trainingTimeZone_click(v!!);
        }
        binding.imageView8.setOnClickListener{
            showTrainingTimeZoneClick()
        }
        // The tutorial dialog keeps appearing until its radio button writes true to "tut".
        if (!SharedPrefHelper.readBoolean("tut")) {
            showAlert()
        }

        // System back behaves like ivBack: it shows an interstitial and finishes only when the ad
        // is dismissed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                AnalyticsManager.getInstance().sendAnalytics("Clicked","Measure_HR_Activity: btn_Back")

                if(!RemoteConfigValues.getInstance().adMangerValue){
                    AdsManager.getInstance().showInterstitialOnClickAction(this@MeasureHeartRateActivity,object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            finish()
                        }
                    })
                }else{
                    AppLovinManager.getInstance().showInterstitialAdOnClickAction(this@MeasureHeartRateActivity,object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            finish()
                        }
                    })
                }
            }
        })
    }

    /**
     * Order matters: the screen is kept on and the UI switched first, then the start time is
     * recorded. After that, setCamera starts the camera and updateProgress starts the timer.
     * Exceptions are only printed, and isClicked is set to true either way.
     */
    private fun recheckBPM() {
        if(!isClicked){
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

            changeUI(true)
            Log.d(TAG, "onViewCreated: ")
            showContinuesRippleAnim()

            lastBpmLayout?.visibility = View.GONE
            isMeasuringBPM = true
            // complete subtracts this start time, so Total_Time also counts camera setup and any
            // restarts after finger loss; a run that ends 10.4 s after the tap gives 10.4.
            mMeasureStartTime = SystemClock.uptimeMillis()
            try {
                setCamera()
                updateProgress()
            } catch (runtimeException: RuntimeException) {
                runtimeException.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            isClicked = true
        }

    }

    /**
     * Drops the reference so the fragment is not held after it closes.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        fullScreenDialogFragment = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("sssss", "onActivityResult: hereee in fragment")
    }

    /**
     * Ends any running check and returns the screen to its idle layout, so the next tap on recheck
     * starts a fresh run. The whole body is in a try, so any exception skips the remaining steps
     * and is only logged.
     */
    override fun onPause() {
        super.onPause()
        try {
            Log.d(TAG, "onPause: ")
            // The measurement ends with the screen: the 10 s timer and a pending restart of it.
            countDownTimer?.cancel()
            // Passing null removes every pending post on mHandler, including the updateProgress
            // restart and the reStart runnable.
            mHandler?.removeCallbacksAndMessages(null)
            camera.instanceFlashOff()
            if (::vibrator.isInitialized) vibrator.cancel()
            changeUI(false)
            mIsMeasure = false
            mIsPause = true
            mIsRun = false
            binding.recheckButton.visibility = View.VISIBLE
            binding.tvChecking.visibility = View.GONE
            changeUI(false)
            isClicked = false
            // Clears the background image drawable.
            binding.ImageViewBackground.setImageDrawable(null)
            if (::vibrator.isInitialized)
                vibrator.cancel()
            // Uses the same lock as setCamera and onDestroy, so camera start and teardown do not
            // interleave.
            mLock.lock()
            if (camera != null) {
                camera.dispose()
            }
            if (camera != null) {
                camera.instanceFlashOff()
                camera.stopCameraPreview()
            }
            mLock.unlock()
        } catch (e: Exception) {
            Log.d(TAG, "onPause: " + e.message)
        }


    }

    /**
     * Restores only the idle ripple; the camera is not restarted, so the user must tap recheck
     * again.
     */
    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume: ")
        showSingleRippleAnim()
    }

    /**
     * Builds a new SetCamera for each check and hands it the preview surface, chart, progress
     * text, finger-check text and thumb image. It then turns on the flash, shows the red thumb,
     * and runs reStart under mLock; any exception is only printed.
     */
    private fun setCamera() {
        camera = SetCamera()
        try {
            camera.startWithPermissionCheck(
                binding.mainSurfaceViewPreview,
                binding.realTimeChart,
                binding.progress,
                binding.fingerCheck,
                binding.thumb
            )
            camera.instanceFlashOn()
            binding.thumb.setImageDrawable(
                AppCompatResources.getDrawable(
                    context!!,
                    R.drawable.thumb_red
                )
            )
            isClicked = false
            isMeasuringBPM = false
            // Reloads the stored heart rate before the new run.
            heartRate = SharedPrefHelper.readInteger(getString(R.string.heart_rate))
            mLock.lock()
            reStart()
            mLock.unlock()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Releases the vibrator and the camera before super.onDestroy(), taking the same lock as
     * onPause.
     */
    override fun onDestroy() {
        binding.ImageViewBackground.setImageDrawable(null)
        // vibrator is lateinit and is assigned only in vibrate(), and camera only once a check
        // starts, so each is used only when set.
        if (::vibrator.isInitialized)
            vibrator.cancel()

        mLock.lock()
        if (::camera.isInitialized) {
            camera.dispose()
        }
        if (::camera.isInitialized) {
            camera.instanceFlashOff()
            camera.stopCameraPreview()
        }
        mLock.unlock()
        super.onDestroy()
    }

    /**
     * Consumes the toolbar home item without navigating; every other item goes to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Hides the heartbeat animation whenever the activity stops.
     */
    override fun onStop() {
        super.onStop()
        Log.d(TAG, "onStop: ")
        lottieAnimationView.visibility = View.GONE

    }

    /**
     * Registered on the preview's holder in viewInit; all three callbacks have empty bodies, so
     * surface changes cause no action here.
     */
    override fun surfaceChanged(p0: SurfaceHolder, p1: Int, p2: Int, p3: Int) {
    }

    override fun surfaceCreated(p0: SurfaceHolder) {
    }

    override fun surfaceDestroyed(p0: SurfaceHolder) {
    }

    /**
     * Resets the per-run flags and counters and reloads the stored heart rate; reStart calls it at
     * the start of every check.
     */
    private fun parameterInit() {

        mIsKernelComplete = false
        mIsMeasure = false
        mIsParsingHBResult = false
        mIsPause = false
        mIsRun = false
        mBPMValue = 0
        mKernelProgress = 0
        heartRate = SharedPrefHelper.readInteger(getString(R.string.heart_rate))
    }

    /**
     * Sizes the preview from the screen height in dp. For example, at 800 dp and density 2 the
     * action-bar height is 90, so (800-90-48-25)*0.35 gives 222 and the width 166. In pixels that
     * becomes 148 and 332, so the height is set to 589 and the width to 330. The later assignment
     * of a 120 dp square replaces those params, so the final size is 120 by 120 dp.
     */
    private fun viewInit() {
        val dm = resources.displayMetrics
        val height = (dm.heightPixels / dm.density).toInt()
        val gap = 48
        var actionbarHeight = 0
        val statusbarHeight = 25
        // Heights below 400 dp use 32, heights from 400 through 720 use 50, and heights above 720
        // use 90.
        if (height < 400) {
            actionbarHeight = 32
        } else if (400 <= height && height < 721) {
            actionbarHeight = 50
        } else if (720 < height) {
            actionbarHeight = 90
        }
        val realDist: Double = 0.35
        var surfaceHeight = ((height - actionbarHeight - gap - statusbarHeight) * realDist).toInt()
        var surfaceWidth = surfaceHeight * 3 / 4
        var param = binding.mainSurfaceViewPreview.layoutParams
        surfaceHeight = (surfaceHeight * dm.density).toInt() / 3
        surfaceWidth = ((surfaceWidth * dm.density).toInt() / 4) * 4
        param.height = surfaceHeight * 4 - 3
        param.width = surfaceWidth - 2
        binding.mainSurfaceViewPreview.layoutParams = param
        val mParams = RelativeLayout.LayoutParams(
            LocaleUtils.dpToPx(context!!, 120),
            LocaleUtils.dpToPx(context!!, 120)
        )
        mParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        binding.mainSurfaceViewPreview.layoutParams = mParams
        // Registers this activity's empty surface callbacks on the preview's holder.
        mSurfaceHolder = binding.mainSurfaceViewPreview.getHolder()
        mSurfaceHolder!!.addCallback(this)
    }


    /**
     * Called from the timer's onFinish. It fills the bar to 100, computes the elapsed time and
     * turns off the flash, then either saves and returns the reading or shows it. Errors thrown
     * here, such as a non-numeric text, reach the catch in onFinish.
     */
    private fun complete() {
        changeUI(false)
        count = 0
        updateSchedule("100")
        mMeasureEndTime = SystemClock.uptimeMillis()
        // uptimeMillis minus the start time gives elapsed milliseconds. mMeasureStartTime is set
        // in recheckBPM when the check begins, so this is the time since measuring began.
        mMeasureTotalTime = mMeasureEndTime - mMeasureStartTime
        mTotalTime = mMeasureTotalTime.toDouble() / 1000.0
        camera.instanceFlashOff();
        // Both scan_type branches write the integer in maxBpmText to the heart-rate preference.
        // The activity then finishes with RESULT_OK 1500 ms later, after the full progress bar has
        // been shown.
        if (scanAgain) {
            if (scan_type == 1) {
                SharedPrefHelper.writeInteger(
                    getString(R.string.heart_rate),
                    binding.maxBpmText.text.toString().toInt()
                )
            } else {
                SharedPrefHelper.writeInteger(
                    getString(R.string.heart_rate),
                    binding.maxBpmText.text.toString().toInt()
                )
            }
            Handler(Looper.getMainLooper()).postDelayed({
                val intent = Intent()
                activity.setResult(Activity.RESULT_OK, intent)
                activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left)
                activity.finish()
            }, 1500)
        } else {
            // Integer.valueOf throws on any non-numeric text other than "NaN". Only readings above
            // 55 are accepted: 72 opens ResultActivity, while 50 shows the error text and the red
            // thumb.
            if (binding.progress.text.toString() != "NaN") {
                val bpm = Integer.valueOf(binding.progress.text.toString())
                if (bpm > 55) {
                    binding.lastBpm.text = binding.progress.text.toString()
                    binding.lastbpm2.text = binding.progress.text.toString()
                    val intent = Intent(activity, ResultActivity::class.java)
                    val mBundle = Bundle()

                    mBundle.putInt("BPMTotal", bpm)
                    mBundle.putDouble("Total_Time", mTotalTime)
                    mBundle.putString(
                        "Training_Time_Zone",
                        tv_selectTimeZone!!.text.toString()
                    )
                    intent.putExtra("isFromHome",isFromHome)
                    intent.putExtras(mBundle)

                    // The 1500 ms delay keeps the completed bar on screen. The activity then
                    // resets its views, starts ResultActivity and finishes at once, with a slide
                    // transition.
                    Handler(Looper.getMainLooper()).postDelayed({
                        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        showSingleRippleAnim()
                        lottieAnimationView.visibility = View.GONE
                        binding.layoutLastBpm.visibility = View.VISIBLE
                        binding.recheckButton.visibility = View.VISIBLE
                        binding.tvChecking.visibility = View.GONE
                        startActivityForResult(intent,REQUEST_FOR_RESULT)
                        finish()
                        activity.overridePendingTransition(
                            R.anim.anim_slide_in_left,
                            R.anim.anim_slide_out_left
                        )
                    }, 1500)
                } else {
                    binding.lastBpm.text = getString(R.string.error)
                    binding.thumb.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.thumb_red, theme
                        )
                    )
                }
            } else {
                binding.lastBpm.text = getString(R.string.error)
                binding.thumb.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.thumb_red, theme
                    )
                )
                lottieAnimationView.visibility = View.GONE
            }

        }

    }

    /**
     * Builds a bounce animation whose end listener would restart it on mImageButtonMeasure, but
     * this method never starts it. The method resets the progress bar to 0, posts
     * runnableMeasureButton and calls parameterInit; setCamera calls it while holding mLock.
     */
    private fun reStart() {
        val myAnim = AnimationUtils.loadAnimation(
            activity,
            R.anim.bounce
        )
        val interpolator =
            MyBounceInterpolator(
                0.2,
                15.0
            )
        myAnim.interpolator = interpolator
        myAnim.repeatMode = Animation.REVERSE
        myAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                mImageButtonMeasure!!.startAnimation(myAnim)
            }
        })
        binding.progressbar.progress = 0f
        mHandler!!.postDelayed(runnableMeasureButton!!, 1500)
        parameterInit()
    }

    /**
     * Parses the percent string as a float and animates the bar to it, so "100" fills the bar and
     * "0" empties it; text that is not a number throws NumberFormatException.
     */
    private fun updateSchedule(percent: String) {
        binding.progressbar.setProgressWithAnimation(percent.toFloat() )
    }

    /**
     * Shows the training time zone picker dialog.
     */
    private fun trainingTimeZone_click(view: View) {
        val alert = AlertDialog.Builder(activity)
        // The dialog layout is inflated with attachToRoot false, so this lookup only supplies
        // layout params; a null result just inflates the layout without a parent.
        val viewGroup = view.findViewById<ViewGroup>(android.R.id.content)
        val dialogView: View =
            LayoutInflater.from(view.context).inflate(R.layout.training_timezone_dialog, viewGroup, false)
        val listView: ListView = dialogView.findViewById(R.id.listview_countrycode)
        val img_close: ImageView = dialogView.findViewById(R.id.img_close)
        alert.setView(dialogView)
        alertDialog = alert.create()
        // A transparent window background lets the dialog layout's own shape show through.
        alertDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog!!.window!!.setGravity(Gravity.CENTER_VERTICAL)
        alertDialog!!.show()
        alertDialog!!.setCanceledOnTouchOutside(true)

        // Rows take their text from maintitle and their icons from imgid, which are parallel
        // arrays of five.
        val adapter = TrainingTimeZoneListAdapter(activity, maintitle, imgid)
        listView.adapter = adapter

        dialogView.findViewById<View>(R.id.imageView_close).setOnClickListener {
            closeDialogClick()
        }
        img_close.setOnClickListener {
            closeDialogClick()
        }

        // Each position sets a label from string resources rather than from maintitle. That label
        // is saved under "trainingTimeZone" and later sent as "Training_Time_Zone"; a position
        // outside 0 to 4 keeps the old text but still saves it and closes the dialog.
        listView.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                when (position) {
                    0 -> {
                        tv_selectTimeZone!!.setText(R.string.default_zone)
                    }

                    1 -> {
                        tv_selectTimeZone!!.setText(R.string.rest_zone)
                    }

                    2 -> {
                        tv_selectTimeZone!!.setText(R.string.fat_burn_zone)
                    }

                    3 -> {
                        tv_selectTimeZone!!.setText(R.string.cardio_zone)
                    }

                    4 -> {
                        tv_selectTimeZone!!.setText(R.string.peak_zone)
                    }
                }
                SharedPrefHelper.writeString("trainingTimeZone", tv_selectTimeZone!!.text.toString())
                alertDialog!!.dismiss()
            }

    }

    fun closeDialogClick() {
        alertDialog!!.dismiss()
    }

    /**
     * Starts a 10 s timer that ticks once a second. With a finger present, a tick with 7000 ms
     * left sets the bar to (10000-7000)/10000*100 = 30 and vibrates.
     */
    private fun updateProgress() {
        changeUI(true)
        // cancel() inside onTick stops this timer object, and a restart replaces the field with a
        // new one.
        countDownTimer = object : CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Progress only advances while a finger is detected on the camera
                if (binding.fingerCheck.text.toString() == "true") {
                    val progressPercentage: Int = ((10000 - millisUntilFinished).toFloat() / 10000 * 100.0).toInt()
                    binding.progressbar.progress = progressPercentage.toFloat()
                    vibrate()
                } else {
                    binding.thumb.setImageDrawable(
                        AppCompatResources.getDrawable(
                            context!!,
                            R.drawable.thumb_red
                        )
                    )
                    updateSchedule("0")
                    cancel()
                    // Losing the finger restarts the whole 10 s timer from zero, one tick later: a
                    // new timer ticks at once, so restarting at once would spin while no finger is
                    // there. onPause removes a pending restart.
                    mHandler!!.postDelayed({ updateProgress() }, 1000)
                }
            }

            override fun onFinish() {
                // Measurement finished: show the result and reset the UI
                try {
                    complete()
                    isMeasuringBPM = false
                    lottieAnimationView.visibility = View.INVISIBLE
                    binding.recheckButton.visibility = View.VISIBLE
                    binding.tvChecking.visibility = View.GONE
                    changeUI(false)
                    // Clearing isClicked lets the recheck button start a new run.
                    isClicked = false

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }.start()


    }

    /**
     * true shows the progress bar, progress text, heartbeat and "checking" text and hides the
     * recheck controls and last-BPM layout; false shows the opposite set.
     */
    private fun changeUI(isChecking: Boolean) {

        if (isChecking) {
            binding.recheckLayout.visibility = View.INVISIBLE
            binding.recheckButton.visibility = View.INVISIBLE
            binding.progressbar.visibility = View.VISIBLE
            lottieAnimationView.visibility = View.VISIBLE
            binding.tvChecking.visibility = View.VISIBLE
            binding.layoutLastBpm.visibility = View.INVISIBLE
            binding.progress.visibility = View.VISIBLE

        } else {
            binding.recheckLayout.visibility = View.VISIBLE
            lottieAnimationView.visibility = View.GONE
            binding.tvChecking.visibility = View.GONE
            binding.layoutLastBpm.visibility = View.VISIBLE
            binding.recheckButton.visibility = View.VISIBLE
            binding.progressbar.visibility = View.INVISIBLE
            binding.progress.visibility = View.INVISIBLE
        }
    }

    /**
     * Fetches the vibrator on every call. From API 26 it plays a one-shot waveform, where -1 means
     * no repeat: 0 ms at amplitude 0, then 50 ms at amplitude 20 on the 1 to 255 scale. Older
     * versions vibrate for 20 ms.
     */
    private fun vibrate() {
        vibrator = activity.getSystemService(VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createWaveform(
                    longArrayOf(0, 50),
                    intArrayOf(0, 20),
                    -1))
        } else {
            vibrator.vibrate(20)
        }
    }

    /**
     * Idle look: only the single ripple shows, and the recheck button and last-BPM layout are
     * visible.
     */
    private fun showSingleRippleAnim() {
        lottieSingleRippleAnimation.visibility = View.VISIBLE
        lottieContinuesRippleAnimation.visibility = View.GONE
        lottieAnimationView.visibility = View.GONE
        binding.tvChecking.visibility = View.GONE
        binding.recheckButton.visibility = View.VISIBLE
        binding.layoutLastBpm.visibility = View.VISIBLE
    }

    /**
     * Measuring look: the continuous ripple and heartbeat show, and the recheck button is hidden.
     */
    private fun showContinuesRippleAnim() {
        lottieSingleRippleAnimation.visibility = View.GONE
        lottieContinuesRippleAnimation.visibility = View.VISIBLE
        lottieAnimationView.visibility = View.VISIBLE
        binding.tvChecking.visibility = View.VISIBLE
        binding.recheckButton.visibility = View.GONE


    }

    /**
     * The dialog cannot be cancelled, so it closes only through imgdone. Checking the radio button
     * writes true to "tut", which stops onCreate from showing this dialog again.
     */
    private fun showAlert() {
        val builder = android.app.AlertDialog.Builder(this, R.style.WideDialog)
        builder.setCancelable(false)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.heart_rate_dialog_layout, null)
        builder.setView(dialogView)
        val alertDialog = builder.create()
        val imgdone = dialogView.findViewById<ImageView>(R.id.imgdone)
        dialogView.findViewById<RadioButton>(R.id.showTutorial).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                SharedPrefHelper.writeBoolean("tut", isChecked)
            } else {
                SharedPrefHelper.writeBoolean("tut", isChecked)
            }
        }
        imgdone.setOnClickListener { alertDialog.dismiss() }
        val window = alertDialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
    }

    private fun showTrainingTimeZoneClick() {

    }

    companion object {
        /**
         * Log tag used by this activity's Log.d calls.
         */
        private const val TAG = "Measure_HR_Activity"
    }

}
