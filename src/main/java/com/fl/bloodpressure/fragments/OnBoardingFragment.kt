/*
 * Shows one onboarding page, filling an image, a title and a body text from resources chosen by a
 * page index. The index set at construction is stored in the arguments bundle and read back
 * through currentPosition in onViewCreated. The host activity reference is set in onAttach and
 * cleared in onDetach, and the binding lives from onCreateView until onDestroy. Indices 0, 1 and 2
 * have pages, and any other value throws once the view is created.
 */
package com.fl.bloodpressure.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.fl.bloodpressure.R
import com.fl.bloodpressure.databinding.FragmentOnBoardingBinding

import dagger.hilt.android.AndroidEntryPoint

/**
 * Picks image, title and body text from the position given to its constructor. The position is
 * kept in the arguments, so that the fragment that the system recreates without it shows its page.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class OnBoardingFragment(
    position: Int = 0,
) : Hilt_OnBoardingFragment() {

    init {
        // Arguments can't be replaced once the fragment is added and its state saved, so init is
        // the point that surely runs before that.
        arguments = Bundle().apply { putInt(KEY_POSITION, position) }
    }

    /**
     * requireArguments throws if no bundle is set, and init always sets one; getInt returns 0 when
     * the key is absent.
     */
    private val currentPosition: Int get() = requireArguments().getInt(KEY_POSITION)

    private var _binding: FragmentOnBoardingBinding? = null
    /**
     * The nullable getter turns every access below into a safe call, so writes made while the
     * binding is null do nothing instead of crashing.
     */
    private val binding: FragmentOnBoardingBinding? get() = _binding

    /**
     * onViewCreated fills the page only while this is non-null and uses it as the Context for
     * loading drawables.
     */
    private var mActivity: FragmentActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireActivity throws if the fragment isn't hosted by an activity; after super.onAttach
        // the host is available.
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentOnBoardingBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity?.let {

            // For example, a fragment built with position 1 reads 1 here and shows
            // img_two_onboarding with its matching title and body, while position 3 falls to the
            // else branch and throws.
            when (currentPosition) {

                0 -> {
                    binding?.ivOnboarding?.setImageDrawable(
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.img_one_onboarding,
                        )
                    )
                    binding?.tvOnboardingTitle?.text = getString(R.string.your_health_your_priority)
                    binding?.tvOnboardingInfo?.text =
                        getString(R.string.monitor_your_blood_pressure_sugar_level_easily_with_our_app_keep_recordings_with_yourself_to_track_your_health_anywhere_anytime)
                }

                1 -> {
                    binding?.ivOnboarding?.setImageDrawable(
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.img_two_onboarding,
                        )
                    )
                    binding?.tvOnboardingTitle?.text =
                        getString(R.string.analyze_your_data_and_share_with_your_consultant)
                    binding?.tvOnboardingInfo?.text =
                        getString(R.string.tracking_your_readings_viewing_trends_and_setting_reminders_for_regular_measurements_and_easily_sync_with_your_health_consultants)
                }

                2 -> {
                    binding?.ivOnboarding?.setImageDrawable(
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.img_three_onboarding,
                        )
                    )
                    binding?.tvOnboardingTitle?.text =
                        getString(R.string.healthier_living_with_mobile_blog_oasis)
                    binding?.tvOnboardingInfo?.text =
                        getString(R.string.explore_tailored_health_blogs_for_informed_wellness_choices_on_blood_pressure_and_blood_sugar_start_your_journey_to_a_healthier_you_today)
                }

                else -> throw IllegalStateException("invalid position in IntroScreenFragment")
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference keeps the detached fragment from holding on to the activity.
        mActivity = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the binding and its views, after which every binding access yields null.
        _binding = null
    }

    companion object {
        private const val KEY_POSITION = "position"
    }
}
