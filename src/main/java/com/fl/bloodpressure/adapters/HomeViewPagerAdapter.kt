/*
 * Backs a four-page home view pager with fragments registered through addFragment, and titles the
 * pages from string resources by position.
 */
package com.fl.bloodpressure.adapters

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.fl.bloodpressure.R

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen pages at STARTED, so only the visible
 * fragment is resumed.
 */
class HomeViewPagerAdapter(var context: Activity, fm: FragmentManager) : FragmentPagerAdapter(
    fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

    private val fragmentList: MutableList<Fragment> = ArrayList()
    private val fragmentTitleList: MutableList<String> = ArrayList()

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    /**
     * The count is fixed at 4, so addFragment must have added four fragments before the pager asks
     * for pages. With fewer, getItem indexes past the end of fragmentList and throws.
     */
    override fun getCount(): Int {
        return 4
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> {
                context.resources.getString(R.string.blood_pressure)
            }

            1 -> {
                context.resources.getString(R.string.sugar)
            }

            2 -> {
                context.resources.getString(R.string.bmi)
            }

            3 -> {
                context.resources.getString(R.string.heart_rate)
            }

            else -> null
        }
    }

    fun addFragment(fragment: Fragment, title: String) {
        fragmentList.add(fragment)
        fragmentTitleList.add(title)
    }
}
