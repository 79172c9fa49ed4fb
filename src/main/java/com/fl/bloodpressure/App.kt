/*
 * onCreate fills the companion statics before any activity is created; mInstance is lateinit, so
 * reading it earlier throws, and context stays null until then.
 */
package com.fl.bloodpressure

import android.app.Application
import android.content.Context
import dagger.hilt.android.HiltAndroidApp

/**
 * The application: the root of the Hilt graph, and the process-wide context that helpers reach
 * through [mInstance] and [context].
 */
@HiltAndroidApp(Application::class)
class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()
        mInstance = this
        context = applicationContext
    }

    companion object {
        lateinit var mInstance: App
        var context: Context? = null
    }
}
