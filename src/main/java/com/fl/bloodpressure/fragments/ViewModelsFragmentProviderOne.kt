/*
 * Returns the fragment it was constructed with, as a no-argument function that can serve as an
 * owner producer.
 */
package com.fl.bloodpressure.fragments

import androidx.fragment.app.Fragment

class ViewModelsFragmentProviderOne(
    private val showWithAdViewModel: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return showWithAdViewModel
    }
}
