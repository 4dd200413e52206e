/*
 * Loads every generated binding class from the module's compiled output and inflates each one into
 * a fresh FrameLayout. It takes the data-binding path or the view-binding path depending on the
 * class. bindingClasses reads file names from a directory relative to the working directory, so
 * the result depends on where the test run starts. The other tests each exercise one widget: the
 * data-binding mapper, TimeCubic, LifeFragmentLayout's lifecycle, ScrollPickerAdapter's selection
 * and GlideApp's typed requests.
 */
package com.bralanix.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import org.robolectric.RuntimeEnvironment
import androidx.viewbinding.ViewBinding
import java.io.File
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Every binding class of the widgets module inflates its layout: view bindings find each view
 * they bind (bind throws on a missing id or a wrong type), data bindings come back from
 * DataBindingUtil as the module's generated Impl (the mapper checks the layout tag).
 */
@RunWith(RobolectricTestRunner::class)
class WidgetsLayoutsTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    private fun bindingClasses(): List<Class<*>> {
        // the compiled classes of the module (Maven runs tests from the project directory)
        val dir = File("target/classes/com/bralanix/widgets/databinding")
        // listFiles returns null when the directory is absent, and the non-null assertion turns
        // that into an immediate failure. The suffix filter keeps FooBinding.class and drops
        // FooBindingImpl.class.
        return dir.listFiles()!!.map { it.name }
            .filter { it.endsWith("Binding.class") }
            .map { Class.forName("com.bralanix.widgets.databinding." + it.removeSuffix(".class")) }
            .sortedBy { it.simpleName }
    }

    @Test
    fun everyLayoutInflatesThroughItsBindingClass() {
        val classes = bindingClasses()
        // The count pins the set of binding classes, so adding or removing a bound layout changes
        // it.
        assertEquals(77, classes.size)
        for (cls in classes) {
            // A new parent for each class keeps merge layouts, which add their children to it,
            // from piling up.
            val parent = FrameLayout(context)
            if (ViewDataBinding::class.java.isAssignableFrom(cls)) {
                // javaPrimitiveType selects the overload taking a primitive boolean, matching
                // inflate(LayoutInflater, ViewGroup, boolean).
                val layout = cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                val binding = layout.invoke(null, inflater, parent, false) as ViewDataBinding
                // For a data binding, the object returned is the generated subclass whose name is
                // the binding class name followed by Impl.
                assertEquals(cls.name + "Impl", binding.javaClass.name)
                assertTrue(cls.simpleName, binding.root.tag == null || binding.root.tag is String)
            } else {
                // The three-argument static inflate is matched by name and argument count only,
                // not by exact parameter types.
                val withParent = cls.methods.firstOrNull {
                    it.name == "inflate" && Modifier.isStatic(it.modifiers) && it.parameterCount == 3
                }
                val binding = if (withParent != null) {
                    withParent.invoke(null, inflater, parent, false)
                } else {
                    // <merge> layouts inflate straight into their parent.
                    cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
                } as ViewBinding
                // Only a non-null root is checked here, because a failing bind already surfaces as
                // an exception thrown from invoke.
                assertNotNull(cls.simpleName, binding.root)
            }
        }
    }

    @Test
    fun dataBindingUtilFindsTheWidgetsMapper() {
        // Inflating with no parent gives the bare root view, and bind then resolves its binding
        // class through the module's mapper.
        val view: View = inflater.inflate(R.layout.dialog_action_item, null)
        val binding = DataBindingUtil.bind<ViewDataBinding>(view)
        assertTrue(binding is com.bralanix.widgets.databinding.DialogActionItemBinding)
    }

    @Test
    fun timeCubicShowsTheTimeItIsGiven() {
        val cubic = com.bralanix.widgets.numberpicker.TimeCubic(context)
        cubic.setTimeDesc("09:30")
        assertEquals("09:30", cubic.findViewById<android.widget.TextView>(R.id.time_block_desc).text.toString())
    }

    @Test
    fun lifeFragmentLayoutTakesItsLifecycleFromTheHostActivity() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val layout = com.bralanix.widgets.layout.LifeFragmentLayout(activity)
        activity.setContentView(layout)
        // The state is read straight after setContentView, with no looper idling in between.
        assertEquals(Lifecycle.State.INITIALIZED, layout.lifecycle.currentState)
    }

    @Test
    fun scrollPickerAdapterReportsTheSelectedRowWithoutAScrollListener() {
        val adapter = com.bralanix.widgets.singleWheel.adapter.ScrollPickerAdapter.ScrollPickerAdapterBuilder<String>(context)
            .setData(listOf("a", "b", "c", "d")).build()
        // The row is created with view type 0 under a FrameLayout that is not attached to
        // anything.
        val row = adapter.onCreateViewHolder(FrameLayout(context), 0).itemView
        // Passing true for row 3 records it as selected, with no scroll listener involved.
        adapter.updateItemView(3, row, true)
        assertEquals(3, adapter.getSelectedPosition())
    }

    @Test
    fun glideAppHandsOutTheTypedRequests() {
        val requests = com.bralanix.widgets.utils.glide.GlideApp.with(context)
        // dontTransition still returns the typed request, so the chain keeps the GlideRequest
        // type.
        assertTrue(requests.loadModel(R.drawable.placeholder).dontTransition() is com.bralanix.widgets.utils.glide.GlideRequest<*>)
    }
}
