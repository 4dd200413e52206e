/*
 * Shows UpdateFragment on a bare AppCompatActivity and checks the dialog it builds. show sets the
 * theme before setup, calls UpdateFragment.show with the force flag and an update listener, and
 * idles the looper so the fragment transaction has committed. It then finds the fragment by its
 * tag. Calls records each listener callback in order, so the tests can click the dialog's buttons
 * and check which callbacks ran and whether the fragment is still added.
 */
package com.bralanix.widgets

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.bralanix.widgets.upgrade.UpdateFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The upgrade dialog MainActivity's version check shows: a forced update offers no way out, an
 * optional one can be put off ("later"), which closes the dialog and tells the listener.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateDialogTest {

    private class Calls : UpdateFragment.UpdateListener {
        val seen = mutableListOf<String>()
        override fun onConfirm() { seen += "confirm" }
        override fun onLater() { seen += "later" }
    }

    private fun show(force: Boolean, calls: Calls): Pair<AppCompatActivity, DialogFragment> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the activity before setup, so its content is created under AppTheme.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        UpdateFragment.show(activity, force, "http://127.0.0.1/app.apk", "hub-2.0.apk",
            "Faster lists", "Version 2.0", activity.packageName, calls)
        // Idling lets the pending show transaction commit before findFragmentByTag looks it up.
        ShadowLooper.idleMainLooper()
        val fragment = activity.supportFragmentManager.findFragmentByTag("UpdateFragment") as DialogFragment
        return activity to fragment
    }

    @Test
    fun optionalUpdateCanBePutOffUntilLater() {
        val calls = Calls()
        val (_, fragment) = show(force = false, calls = calls)
        val dialog = fragment.requireDialog()
        val later = dialog.findViewById<View>(R.id.tv_cancel)
        assertEquals(View.VISIBLE, later.visibility)
        assertEquals("Faster lists", dialog.findViewById<android.widget.TextView>(R.id.tv_desc).text.toString())

        later.performClick()
        ShadowLooper.idleMainLooper()

        // The list checks both calls and their order: "later" first, then "confirm".
        assertEquals(listOf("later", "confirm"), calls.seen)
        // isAdded being false means the dialog fragment was removed.
        assertFalse(fragment.isAdded)
    }

    @Test
    fun theDialogShowsItsTitleAndLater() {
        val dialog = show(force = false, calls = Calls()).second.requireDialog()
        assertEquals("New version available", dialog.findViewById<android.widget.TextView>(R.id.tv_title).text.toString())
        assertEquals("Later", dialog.findViewById<android.widget.TextView>(R.id.tv_cancel).text.toString())
    }

    @Test
    fun forcedUpdateHasNoLaterAndStaysOpen() {
        val calls = Calls()
        val (_, fragment) = show(force = true, calls = calls)
        val dialog = fragment.requireDialog()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tv_cancel).visibility)
        // The divider v_line is hidden along with the later button.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.v_line).visibility)

        // without storage permission the download cannot start; the dialog stays and nobody is told
        dialog.findViewById<View>(R.id.tv_ok).performClick()
        ShadowLooper.idleMainLooper()

        assertTrue(fragment.isAdded)
        assertTrue(calls.seen.isEmpty())
    }
}
