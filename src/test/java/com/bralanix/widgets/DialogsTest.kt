/*
 * Robolectric tests of the ShowDialog helpers and of back-key handling in BaseDialog. Each
 * ShowDialog test opens a dialog, takes it from ShadowDialog, clicks a button or row, then checks
 * the listener's values and that the dialog closed. Lists are measured and laid out first so their
 * rows exist, and the picker tests show that back closes a dialog only when shouldCancel allows
 * it.
 */
package com.bralanix.widgets

import android.app.Dialog
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bralanix.widgets.dialog.ConfirmDialog
import com.bralanix.widgets.dialog.DatePickerMeetingDialog
import com.bralanix.widgets.dialog.DialogColorItem
import com.bralanix.widgets.dialog.ListDialog
import com.bralanix.widgets.dialog.ShowDialog
import com.bralanix.widgets.dialog.ShowDialogListener
import com.bralanix.widgets.dialog.hotdeskDialog.HotDeskReservation
import com.bralanix.widgets.numberpicker.widget.BaseDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The shared dialogs: a confirm dialog reports its button, a list dialog the row picked, and the
 * bottom action list the action's text and code; each closes itself.
 */
@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
        it.get().setTheme(R.style.AppTheme)
    }.setup().get()

    private fun latest(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * The width is exactly 480 and the height at most 800, then the view is laid out at its
     * measured height. RecyclerView only creates its child rows during layout.
     */
    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 480, view.measuredHeight)
    }

    @Test
    fun confirmDialogShowsTheMessageAndReportsTheButton() {
        var confirmed = false
        ShowDialog.showConfirmDialog(activity, "Delete this photo?", "Delete", object : ConfirmDialog.Builder.ConfirmDialogListener {
            override fun onConfirm(view: View) { confirmed = true }
            override fun onCancel(view: View) {}
        })
        val dialog = latest()
        assertEquals("Delete this photo?", dialog.findViewById<TextView>(R.id.tv_message).text.toString())
        // With only a confirm label given, the cancel button stays hidden.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tv_cancel).visibility)

        dialog.findViewById<TextView>(R.id.tv_confirm).performClick()
        assertEquals(true, confirmed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun listDialogBindsEachRowAndReportsThePickedOne() {
        val rows = listOf(HotDeskReservation(R.string.today, "9:00 - 12:00", 0), HotDeskReservation(R.string.tomorrow, "14:00 - 18:00", 1))
        var picked: Pair<Any?, Int>? = null
        ShowDialog.showListDialog(activity, rows, R.layout.dlg_adapter_hot_desk_reservation, BR.item, object : ListDialog.Builder.ListDialogListener {
            override fun onItemSelected(view: View, item: Any?, index: Int) { picked = item to index }
            override fun onCancel(view: View) {}
        })
        val dialog = latest()
        val list = dialog.findViewById<ListView>(R.id.lv)
        layOut(list)
        // Builds the second row straight from the adapter, so its bound text can be checked
        // without relying on the list's children.
        val second = list.adapter.getView(1, null, list)
        assertEquals("14:00 - 18:00", findText(second as android.view.ViewGroup, "14:00 - 18:00"))
        // The click goes to position 1 with id 1, which the listener should report as the second
        // row and index 1.
        list.performItemClick(second, 1, 1L)
        assertEquals(rows[1] to 1, picked)
        assertFalse(dialog.isShowing)
    }

    /**
     * Depth-first search of the root's descendants. It returns the text if some TextView shows
     * exactly that, else null, and never checks the root itself.
     */
    private fun findText(root: android.view.ViewGroup, text: String): String? {
        for (i in 0 until root.childCount) {
            val child = root.getChildAt(i)
            if (child is TextView && child.text.toString() == text) return text
            if (child is android.view.ViewGroup) findText(child, text)?.let { return it }
        }
        return null
    }

    @Test
    fun actionListReportsTheTappedActionsTextAndCode() {
        var chosen: Pair<String, Int>? = null
        // Each item holds a name, a color resource and a code. The assert below shows the
        // listener's third argument carries the code, 3 for "Report", not the color.
        ShowDialog.showShieldingListDialog(activity,
            listOf(DialogColorItem("Hide", android.R.color.black, 1), DialogColorItem("Report", android.R.color.black, 3)),
            object : ShowDialogListener() {
                override fun onItemClick(name: String, dialog: Dialog, backgroundColor: Int) { chosen = name to backgroundColor }
            })
        // Runs the main-looper tasks posted while opening, so the dialog and its list exist before
        // they are read.
        ShadowLooper.idleMainLooper()
        val dialog = latest()
        val list = dialog.findViewById<RecyclerView>(R.id.recycler_view)
        layOut(list)
        // pull-to-refresh and load-more are off, so the rows are just the two actions
        assertEquals(2, list.childCount)
        list.getChildAt(1).performClick()
        assertEquals("Report" to 3, chosen)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun backClosesAPickerDialogOnlyWhenItMayBeCancelled() {
        // Only ACTION_DOWN is sent to the picker, so it has to close on the key-down.
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        val picker = DatePickerMeetingDialog(activity, 2024, 3, 20, intArrayOf(2024, 3, 15), true, 9f, 18f, null)
        picker.show()
        picker.dispatchKeyEvent(back)
        assertFalse(picker.isShowing)

        // A BaseDialog whose shouldCancel is false. Both the down and the up event are sent below,
        // so closing on either one would fail the test.
        val kept = object : BaseDialog(activity, R.layout.time_cubic) {
            override fun getWindowAnimations() = 0
            override fun getGravity() = Gravity.BOTTOM
            override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT
            override fun shouldCancel() = false
        }
        kept.show()
        kept.dispatchKeyEvent(back)
        kept.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(kept.isShowing)
    }
}
