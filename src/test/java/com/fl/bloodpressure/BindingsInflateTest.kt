/*
 * Checks every generated binding class against the layout it was generated from. The class names
 * are listed from the databinding package on the test classpath. Data-binding classes are built
 * through their generated Impl constructor from a layout inflated by hand; view-binding classes
 * are built through their static inflate. A throwing inflate, or any public View field left null,
 * fails the test with the binding's name.
 */
package com.fl.bloodpressure

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Each binding class in the build against its layout, under the app theme. */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    @Test
    fun everyBindingFindsEachOfItsViewsInItsLayout() {
        // The theme is set on the activity before setup, so attributes that the layouts resolve
        // from the app theme exist when they are inflated.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(R.style.Theme_BloodPressure) }.setup().get()
        // activity_main's nav host starts the home tab: the app's own fragments are not what is checked here.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className.startsWith("com.fl.bloodpressure.")) Fragment() else super.instantiate(classLoader, className)
        }
        val inflater = activity.layoutInflater
        val parent = FrameLayout(activity)
        // This needs the generated classes as files in a directory on the classpath. A jar entry
        // would not turn into a File.
        val dir = File(javaClass.classLoader!!.getResource("com/fl/bloodpressure/databinding")!!.toURI())
        // Sorting gives a fixed order, so a failure always names the same first binding.
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.sorted()
        // Guards against a listing that comes back nearly empty, which would otherwise let the
        // loop pass without checking anything.
        assertTrue(names.toString(), names.size >= 60)
        for (name in names) {
            val cls = Class.forName("com.fl.bloodpressure.databinding.$name")
            val binding = try {
                if (ViewDataBinding::class.java.isAssignableFrom(cls)) {
                    // The generated Impl maps the views by the layout's tags and ids (what DataBindingUtil hands it).
                    val layout = name.removeSuffix("Binding").replace(Regex("(?<=.)([A-Z])"), "_$1").lowercase()
                    val root = inflater.inflate(R.layout::class.java.getField(layout).getInt(null), parent, false)
                    // The Impl is given a null DataBindingComponent and the inflated root, so it
                    // looks up its views in that root.
                    Class.forName(cls.name + "Impl").getConstructor(DataBindingComponent::class.java, View::class.java)
                        .newInstance(null, root)
                } else {
                    // View-binding classes are inflated into the parent without being attached, as
                    // with attachToParent false.
                    cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                        .invoke(null, inflater, parent, false)
                }
            } catch (e: InvocationTargetException) {
                // The exception from the reflective call is unwrapped, so the failure shows the
                // inflate error itself under the binding's name.
                throw AssertionError(name, e.cause)
            }
            // Only public View-typed fields are checked, so other public fields of the binding are
            // not looked at.
            cls.declaredFields.filter { Modifier.isPublic(it.modifiers) && View::class.java.isAssignableFrom(it.type) }
                .forEach { assertNotNull("$name.${it.name}", it.get(binding)) }
        }
    }
}
