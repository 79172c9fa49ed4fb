/*
 * Reads the saved "locale" preference and, when it is non-empty, makes it the JVM default locale
 * and applies it to the resources of the given context; a missing or empty value changes nothing.
 */
package com.fl.bloodpressure.Utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

fun updateLanguage(ctx: Context) {
    val lang = SharedPrefHelper.readString("locale")
    if (!lang.isNullOrEmpty()) {
        val locale = Locale(lang)
        Locale.setDefault(locale)

        val config = Configuration()
        config.locale = locale
        config.setLocale(locale)
        ctx.resources.updateConfiguration(
            config,
            ctx.resources.displayMetrics
        )
    }
}
