/*
 * Helpers that drive the app's screens under Robolectric the way a person would, so the job tests
 * can share them. main builds the main activity and switches its bottom tab. tapFor clears the
 * application's queue of started activities, clicks a view and returns the intent that the click
 * started. open checks that intent's target class and builds that activity from it, and tap chains
 * tapFor and open. rows lays a list out so that its row views can be read, and asset reads the
 * expected values from a JSON asset.
 */
package com.fl.bloodpressure

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.RecyclerView
import com.fl.bloodpressure.activities.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Steps a person takes through the app's screens: open a tab, tap, follow the screen it starts. */
object JobScreens {

    /**
     * A getter rather than a stored value, so each use reads the application that Robolectric
     * created for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The main screen with the given bottom tab selected. */
    fun main(tab: Int): Activity {
        // setup() takes the activity through create, start and resume, so its views exist and can
        // be found by id.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting the selected id runs the navigation listener, just as a tap on that tab would.
        main.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = tab
        // Runs the work the tab switch posted to the main looper, so the tab's fragment is shown
        // before the caller looks up its views.
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /** Taps the view [id] of [screen] and returns the one intent that the tap starts. */
    fun tapFor(screen: Activity, id: Int): Intent = tapFor(screen.findViewById(id))

    /**
     * Any view of the current activity can be passed here, such as a list row.
     */
    fun tapFor(view: View): Intent {
        // Removes intents that earlier steps started but never consumed, so the intent returned
        // below can only come from this click. The loop body is empty because each call already
        // removes one intent.
        while (shadowOf(app).nextStartedActivity != null) Unit
        // A click that starts nothing makes this call fail rather than return, because the
        // platform null cannot pass Kotlin's non-null return type. Only the first intent started
        // after the click is returned, and any later ones stay queued.
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity
    }

    /** Taps the view [id] of [screen] and opens the screen of class [cls] that the tap starts. */
    fun <T : Activity> tap(screen: Activity, id: Int, cls: Class<T>): T = open(tapFor(screen, id), cls)

    fun <T : Activity> open(intent: Intent, cls: Class<T>): T {
        // A missing component gives null, which fails this check against the expected class name.
        assertEquals(cls.name, intent.component?.className)
        // Building from the intent gives the new activity the extras that the tapping screen put
        // into it.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The row views of a list once it holds [count] rows, each laid out as on a tall screen. */
    fun rows(list: RecyclerView, count: Int): List<View> {
        // The adapter must report exactly count rows before the list is laid out. The !! fails if
        // the list has no adapter.
        idleUntil { list.adapter!!.itemCount == count }
        // A RecyclerView binds only the rows that fit its height. A fixed 1080 by 40000 pixel size
        // gives every expected row a place and a view holder.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(40000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 40000)
        // The !! fails if a row did not fit the 40000-pixel height or was never bound.
        return (0 until count).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** The [keys] of each object in the array [array] of the JSON asset [name]. */
    fun asset(name: String, array: String, vararg keys: String): List<List<String>> {
        // Reads the whole asset as text, parses it as one JSON object and takes the named array. A
        // missing asset or a missing array throws.
        val items = JSONObject(app.assets.open(name).bufferedReader().use { it.readText() }).getJSONArray(array)
        // Returns one inner list per array element, with values in the order of keys. For keys
        // "name" and "description" this gives [[name0, description0], [name1, description1], …].
        // getString throws on a missing key, so a malformed asset fails the test.
        return (0 until items.length()).map { i -> keys.map { items.getJSONObject(i).getString(it) } }
    }
}
