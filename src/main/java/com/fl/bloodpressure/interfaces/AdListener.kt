/*
 * With no-ads on, loadBanner reports false and requests no banner.
 */
package com.fl.bloodpressure.interfaces

/** Called once when a banner request ends, with whether an ad was loaded. */
interface AdListener {
    fun onAdListener(isLoaded: Boolean)
}
