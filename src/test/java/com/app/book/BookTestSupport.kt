package com.app.book

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.app.wwc.host.AppDriver
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment

/** What the user does on the screen on top of an [AppDriver]: waits, taps a text, types into a field. */
object BookTestSupport {
    fun waitFor(d: AppDriver, what: String, check: () -> Boolean) {
        d.runUntil(15_000) { check() }
        assertTrue("timed out waiting for $what: ${d.texts()}", check())
    }

    /** Opens a route from the screen on top with string extras, as the app's Navigator does. */
    fun open(d: AppDriver, route: String, vararg extras: Pair<String, String>) {
        val card = ARouter.getInstance().build(route)
        extras.forEach { card.withString(it.first, it.second) }
        card.navigation(d.current() ?: RuntimeEnvironment.getApplication())
        d.run(1000)
    }

    private fun find(v: View, match: (TextView) -> Boolean): TextView? {
        if (v is TextView && v.isShown && match(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), match)?.let { return it }
        return null
    }

    /** Taps the shown text: its nearest clickable parent, or the row of the list that holds it. */
    fun tap(d: AppDriver, text: String) {
        var v: View = find(d.current().window.decorView) { it.text.toString() == text }
            ?: throw AssertionError("no \"$text\" in ${d.texts()}")
        while (!v.hasOnClickListeners()) {
            val parent = v.parent as? View ?: break
            if (parent is AdapterView<*>) {
                val at = parent.getPositionForView(v)
                parent.performItemClick(v, at, parent.getItemIdAtPosition(at))
                return
            }
            v = parent
        }
        v.performClick()
        d.run(300)
    }

    /** Types into the field that shows this hint or this text. */
    fun type(d: AppDriver, field: String, text: String) {
        val edit = find(d.current().window.decorView) { it is EditText && (it.hint?.toString() == field || it.text.toString() == field) }
            ?: throw AssertionError("no field \"$field\" in ${d.texts()}")
        edit.text = text
        d.run(100)
    }
}
