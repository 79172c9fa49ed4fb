/*
 * Shows a three-page onboarding pager whose three dot views are tinted to mark the current page,
 * and a Next button that either advances the pager or leaves it. onCreate logs the opening and
 * sets the locale to "en" only when none is stored. It then applies the language and fills the
 * adapter with three OnBoardingFragment pages. A page-scroll callback recolors the dots through
 * setCustomBackground. On the last page, index 2, Next opens PremiumActivity when the remote
 * config value equals 2, and MainActivity otherwise.
 */
package com.fl.bloodpressure.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.fl.bloodpressure.R
import com.fl.bloodpressure.Utils.SharedPrefHelper
import com.fl.bloodpressure.Utils.updateLanguage
import com.fl.bloodpressure.adapters.OnboardingAdapter
import com.fl.bloodpressure.databinding.ActivityOnBoardingBinding
import com.fl.bloodpressure.fragments.OnBoardingFragment
import com.fl.bloodpressure.helper.RemoteConfigValues
import com.fl.bloodpressure.managers.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_OnBoardingActivity as the superclass, which extends AppCompatActivity.
 */
@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class OnBoardingActivity : Hilt_OnBoardingActivity() {
    /**
     * Inflated at the start of onCreate; every later view access goes through it.
     */
    private lateinit var binding: ActivityOnBoardingBinding

    companion object {
        private const val TAG = "OnBoardingActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AnalyticsManager.getInstance().sendAnalytics("activity_opened", TAG)
        // The locale is written as "en" before it is applied, unless one was chosen earlier.
        if (SharedPrefHelper.readString("locale").isEmpty()) SharedPrefHelper.writeString("locale", "en")
        updateLanguage(this)
        // The order in which fragments are added fixes their page indexes 0, 1 and 2, which
        // setCustomBackground and the currentItem == 2 check rely on.
        val adapter = OnboardingAdapter(supportFragmentManager, lifecycle)
        // No adapter is attached yet, so currentItem is 0 here, and that value is passed to each
        // of the three fragments.
        adapter.addFragment(OnBoardingFragment(binding.vpIntroScreen.currentItem))
        adapter.addFragment(OnBoardingFragment(binding.vpIntroScreen.currentItem))
        adapter.addFragment(OnBoardingFragment(binding.vpIntroScreen.currentItem))

        binding.vpIntroScreen.adapter = adapter
        binding.vpIntroScreen.isUserInputEnabled = false
        binding.vpIntroScreen.isUserInputEnabled = true


        // Of the three callbacks, only onPageScrolled does anything.
        binding.vpIntroScreen.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // position is the leftmost page in view, so swiping from page 0 to page 1 keeps
                // the first dot highlighted until page 1 is fully shown.
                setCustomBackground(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        binding.btnNext.setOnClickListener {

            AnalyticsManager.getInstance()
                .sendAnalytics("Clicked", "Onboarding_Btn_Next")
            // Written on every Next tap, before the page is checked, so it is already true on the
            // very first tap.
            SharedPrefHelper.writeBoolean("isFirstTimeTest", true)
            // Index 2 is the last of the three pages; on the earlier pages the click only moves
            // forward.
            if (binding.vpIntroScreen.currentItem == 2) {
                // Only the exact value 2 leads to the premium screen; every other value goes
                // straight to MainActivity.
                if (RemoteConfigValues.getInstance().isInterstitialLanguageValue == 2) {
                    val intent = Intent(this, PremiumActivity::class.java)
                    intent.putExtra("isFromStart", true)
                    // CLEAR_TOP with NEW_TASK clears activities above an existing instance of the
                    // target in its task.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)

                } else {
                    val intent = Intent(this, MainActivity::class.java)
                    intent.putExtra("isFromStart", true)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)

                    // Only this branch calls finish(); the premium branch starts its activity
                    // without finishing onboarding.
                    finish()
                }
            } else {
                // Moves one page forward with the default smooth scroll, for example from 0 to 1.
                binding.vpIntroScreen.setCurrentItem(binding.vpIntroScreen.currentItem + 1)
            }
        }

    }


    /**
     * Hides the status bar by using the fullscreen UI flag on every version. From API 30 it also
     * takes the insets controller and sets swipe-to-show bars only on API 31 and later, while
     * below API 30 it adds the window fullscreen flag.
     */
    private fun statusBar() {
            val view: View = this.window.decorView
            view.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val controller = window.insetsController
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (controller != null) {
                        controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    }
                }
            } else {
                @Suppress("DEPRECATION")
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }


    }


    /**
     * Gives the dot matching the position themeColor and the other two dot_not_selected; any
     * position outside 0..2 throws IllegalArgumentException.
     */
    private fun setCustomBackground(position: Int) {
        when (position) {
            0 -> {
                binding.view1.backgroundTintList = ContextCompat.getColorStateList(
                    this,
                    R.color.themeColor
                )
                binding.view2.backgroundTintList = ContextCompat.getColorStateList(
                    this,
                    R.color.dot_not_selected
                )

                binding.view3.backgroundTintList = ContextCompat.getColorStateList(
                    this,
                    R.color.dot_not_selected

                )

            }

            1 -> {
                binding.view1.backgroundTintList = ContextCompat.getColorStateList(
                    this,
                    R.color.dot_not_selected
                )
                binding.view2.backgroundTintList = ContextCompat.getColorStateList(
                    this,
                    R.color.themeColor
                )

                binding.view3.backgroundTintList = ContextCompat.getColorStateList(
                    this,
                    R.color.dot_not_selected

                )
            }

            2 -> {
                binding.view1.backgroundTintList = ContextCompat.getColorStateList(
                    this,
                    R.color.dot_not_selected
                )
                binding.view2.backgroundTintList = ContextCompat.getColorStateList(
                    this,
                    R.color.dot_not_selected
                )

                binding.view3.backgroundTintList = ContextCompat.getColorStateList(
                    this,
                    R.color.themeColor

                )
            }

            else -> throw IllegalArgumentException("invalid position in IntroScreenHolderFragment on line 104")
        }
    }
}
