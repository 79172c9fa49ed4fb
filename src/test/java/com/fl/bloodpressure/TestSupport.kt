/*
 * Helpers for Robolectric tests. hiltViewModel gets view models from the app's Hilt graph. await
 * and items observe a LiveData while idleUntil drains the main looper, then unregister once their
 * condition holds or the timeout fails the test.
 */
package com.fl.bloodpressure

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A bare activity that takes its view models from the app's Hilt graph, as the app's Hilt_ activities do. */
class HiltHostActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    /**
     * Lazy, so the component manager is made only when Hilt first asks for the component.
     */
    private val manager by lazy { ActivityComponentManager(this) }
    override fun generatedComponent(): Any = manager.generatedComponent()
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}

/**
 * Each call builds and sets up a new host activity, so each call returns a new view model with its
 * own store; keep the result to share one.
 */
inline fun <reified T : ViewModel> hiltViewModel(): T =
    ViewModelProvider(Robolectric.buildActivity(HiltHostActivity::class.java).setup().get())[T::class.java]

/** Runs the main looper until [done] holds: Room queries and paging loads run on their own threads. */
fun idleUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Runs pending main-looper tasks first, so results posted from background threads are
        // delivered before done is checked.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        // Throws IllegalStateException only after a check that found done false; the 10 ms sleep
        // gives background threads time to move on.
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        Thread.sleep(10)
    }
}

/** The first value of this LiveData for which [done] holds. */
@Suppress("UNCHECKED_CAST")
fun <T> LiveData<T>.await(done: (T) -> Boolean = { true }): T {
    // Holds Any? because T may be nullable; values are cast back to T only when read.
    val seen = ArrayList<Any?>()
    val observer = Observer<T> { seen.add(it) }
    observeForever(observer)
    try {
        // Only the latest value is tested, so a matching value later replaced by a non-matching
        // one does not count.
        idleUntil { seen.isNotEmpty() && done(seen.last() as T) }
    } finally {
        removeObserver(observer)
    }
    return seen.last() as T
}

/** The rows that a paged list shows once it has loaded, as a RecyclerView adapter would get them. */
fun <T : Any> LiveData<PagingData<T>>.items(done: (List<T>) -> Boolean = { true }): List<T> {
    // Both dispatchers are Main, so diffing runs on the looper that idleUntil drains. The update
    // callbacks do nothing because only the snapshot is read.
    val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem === newItem
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }, object : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {}
        override fun onRemoved(position: Int, count: Int) {}
        override fun onMoved(fromPosition: Int, toPosition: Int) {}
        override fun onChanged(position: Int, count: Int, payload: Any?) {}
    }, Dispatchers.Main, Dispatchers.Main)
    var presented = false
    // Set on the first page update, so an empty snapshot from before any load is not taken as the
    // result.
    differ.addOnPagesUpdatedListener { presented = true }
    val jobs = ArrayList<Job>()
    val observer = Observer<PagingData<T>> { jobs.add(GlobalScope.launch(Dispatchers.Main) { differ.submitData(it) }) }
    observeForever(observer)
    try {
        idleUntil { presented && done(differ.snapshot().items) }
    } finally {
        removeObserver(observer)
        // submitData keeps collecting until cancelled, so each launched job is cancelled here to
        // stop it outliving the call.
        jobs.forEach { it.cancel() }
    }
    return differ.snapshot().items
}
