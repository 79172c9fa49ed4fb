// Stand-in: the ad-consent (GDPR) helper of an ads library that no registry serves. There is no
// consent service here: no consent is on record, and the form "closes" at once without an error.
package com.ozi.bootstrap33.ad_consent

import android.app.Activity

class AdsConsentManager(activity: Activity) {

    class FormError(val errorCode: Int, val message: String)

    val canRequestAds: Boolean
        get() = false

    fun showGDPRConsent(activity: Activity, debug: Boolean, onDone: (FormError?) -> Unit) = onDone(null)
}
