/*
 * Feeds a ViewPager2 with onboarding pages. The page count is the number of fragments passed to
 * addFragment, and each page at positions 0 to 2 is built fresh as an OnBoardingFragment given its
 * position.
 */
package com.fl.bloodpressure.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.fl.bloodpressure.fragments.OnBoardingFragment

class OnboardingAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragmentList = ArrayList<Fragment>()

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    /**
     * Any position above 2 throws IllegalArgumentException, so adding more than three fragments
     * makes the fourth page fail.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> OnBoardingFragment(position)
            1 -> OnBoardingFragment(position)
            2 -> OnBoardingFragment(position)
            else -> throw IllegalArgumentException("Invalid position: ${position}")
        }
    }

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }
}
