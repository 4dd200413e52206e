/*
 * Inflates every generated binding class found in appkit's databinding source folder under
 * Robolectric and collects one failure message for each class whose inflate call throws or returns
 * null, then asserts that the list is empty. Each binding is first tried through its
 * three-argument inflate, with a FrameLayout parent and attach set to true. A class without that
 * method is retried through the two-argument form. Exceptions from either form are unwrapped to
 * their cause, so each message names the inflation error itself.
 */
package com.bralanix.appkit

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Every appkit binding inflates its layout and finds the views it binds. */
@RunWith(RobolectricTestRunner::class)
class AppkitLayoutsTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        // The relative path resolves against the working directory, so the test only finds the
        // sources when run from a directory that holds src/main/java. From anywhere else listFiles
        // returns null and the !! below throws.
        val dir = File("src/main/java/com/bralanix/appkit/databinding")
        val failures = mutableListOf<String>()
        // Layout names that widgets defines too: the merged resources keep widgets' copy, and
        // nothing in the code uses appkit's binding of them.
        val sharedWithWidgets = setOf("DialogLayoutListBinding.java", "DialogOneClickLoginMoreBinding.java")
        // Sorting by name fixes the order of the checks, and so the order of the failure messages.
        dir.listFiles { f -> f.name.endsWith("Binding.java") && f.name !in sharedWithWidgets }!!.sortedBy { it.name }.forEach { f ->
            val cls = Class.forName("com.bralanix.appkit.databinding." + f.name.removeSuffix(".java"))
            try {
                val parent = FrameLayout(activity)
                // The boolean parameter is looked up as the primitive type, because the generated
                // Java method takes a boolean, not a Boolean.
                val inflate = cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                val binding = inflate.invoke(null, inflater, parent, true)
                if (binding == null) failures.add(cls.simpleName + ": null binding")
            } catch (e: NoSuchMethodException) {
                // <merge> layouts: inflate(inflater, parent)
                try {
                    cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(activity))
                } catch (e2: Exception) {
                    failures.add(cls.simpleName + ": " + (e2.cause ?: e2))
                }
            } catch (e: Exception) {
                // invoke wraps the inflate error in an InvocationTargetException, so its cause is
                // the real error; the exception itself is reported when it has no cause.
                failures.add(cls.simpleName + ": " + (e.cause ?: e))
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
