// Stand-in: Firebase Realtime Database, which is not served on Maven Central and has no Firebase
// project here. A small working replacement: one JSON-like tree kept in memory for the process;
// setValue really stores a value at its path, and a single-value listener reads back what is
// stored, called on the main thread as the SDK does.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson

class FirebaseDatabase private constructor() {

    /** The whole tree: nested maps of child name to value. */
    internal val root: MutableMap<String, Any?> = LinkedHashMap()

    val reference: DatabaseReference
        get() = DatabaseReference(this, emptyList())

    internal fun read(path: List<String>): Any? {
        var node: Any? = root
        for (key in path) {
            node = (node as? Map<*, *>)?.get(key) ?: return null
        }
        return node
    }

    @Suppress("UNCHECKED_CAST")
    internal fun write(path: List<String>, value: Any?) {
        var node = root
        for (key in path.dropLast(1)) {
            node = node[key] as? MutableMap<String, Any?>
                ?: LinkedHashMap<String, Any?>().also { node[key] = it }
        }
        // A write at the root ignores the value and empties the tree, where Firebase would store
        // the value there.
        if (path.isEmpty()) {
            root.clear()
        } else if (value == null) {
            node.remove(path.last())
        } else {
            // The object is stored as given, where Firebase turns it into maps, so later changes
            // to the object show in reads.
            node[path.last()] = value
        }
    }

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance
    }
}

class DatabaseReference internal constructor(
    private val database: FirebaseDatabase,
    private val path: List<String>
) {
    fun child(pathString: String): DatabaseReference =
        DatabaseReference(database, path + pathString.split('/').filter { it.isNotEmpty() })

    fun setValue(value: Any?): Task<Void?> {
        synchronized(database) { database.write(path, value) }
        return Tasks.forResult(null)
    }

    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        val value = synchronized(database) { database.read(path) }
        Handler(Looper.getMainLooper()).post { listener.onDataChange(DataSnapshot(this, value)) }
    }
}

class DataSnapshot internal constructor(val ref: DatabaseReference, val value: Any?) {

    /** Maps the stored node onto an object of the class by its field names, as the SDK does. */
    fun <T> getValue(valueType: Class<T>): T? {
        if (value == null) return null
        val gson = Gson()
        return gson.fromJson(gson.toJsonTree(value), valueType)
    }
}

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}

class DatabaseError
