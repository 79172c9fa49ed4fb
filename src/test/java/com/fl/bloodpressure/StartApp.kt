/*
 * Starts the app from its launcher intent and follows each activity that the previous one starts,
 * until one starts nothing. For each screen it prints the class name and the visible texts. Native
 * graphics mode and the fixed screen qualifiers let the last screen be drawn to a PNG file.
 */
package com.fl.bloodpressure

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command, not a test (`mvn -B test` leaves it out):
 *     mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * Starts the app as the launcher intent does, runs the looper through the start flow, follows each activity
 * it starts, prints each screen (activity and visible texts), and saves the last one as app/target/start-app.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    /**
     * Walks the view tree depth first and collects non-blank TextView texts in on-screen order. A
     * view that is not shown or has no visible area is skipped along with its whole subtree.
     */
    private fun texts(view: View, out: MutableList<String>) {
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
        // Newlines become spaces, so each text stays on the one printed line.
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString().replace("\n", " ")
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Null if the manifest declares no launcher activity. The loop then never runs and last!!
        // below throws.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var last: Activity? = null
        while (intent != null) {
            // The class name comes from the intent's component. asSubclass fails if that class is
            // not an Activity.
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            // A short idle before reading texts, so a screen's first posted updates are included.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val shown = mutableListOf<String>()
            texts(activity.window.decorView, shown)
            println("Screen: ${cls.simpleName}\n  texts: ${shown.joinToString(" | ")}")
            // Five seconds of looper time let delayed work run, such as a splash screen's timed
            // move to its next screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            last = activity
            // Null when the screen started nothing, which ends the loop.
            intent = shadowOf(activity).nextStartedActivity
        }
        val decor = last!!.window.decorView
        // The size comes from the laid-out decor view. Under w360dp-h640dp-xhdpi (2 pixels per dp)
        // that is 720 by 1280 pixels.
        val picture = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(picture))
        // The relative path is resolved against the working directory, and the absolute form is
        // what gets printed.
        val file = File("target/start-app.png").absoluteFile
        file.parentFile.mkdirs()
        // PNG is lossless, so the quality value of 100 has no effect on the image.
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Last screen, ${last.javaClass.simpleName}, saved as $file")
    }
}
