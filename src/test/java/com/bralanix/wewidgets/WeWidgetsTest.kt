/*
 * Robolectric tests of RatingBarLayout's two-way binding with a RatingBarViewModel, of the rule
 * that enables submit, and of PopupDialog's hidden parts and cancel behaviour. Each test uses a
 * freshly set-up plain Activity. Where LiveData has to reach the views, the main looper is idled
 * and pending bindings are executed before the views are read.
 */
package com.bralanix.wewidgets

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.bralanix.wewidgets.rating.RatingBarLayout
import com.bralanix.wewidgets.rating.RatingBarViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeWidgetsTest {
    /**
     * JUnit creates the class again for each test, so every test gets a new Activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun ratingBarBindsTheModelBothWays() {
        // The anonymous subclass provides the two formatters. The label is "great" above 3 and
        // "tell us more" otherwise.
        val model = object : RatingBarViewModel() {
            override fun formatScore(value: Float) = "score ${value.toInt()}"
            override fun formatLabel(value: Float) = if (value > 3) "great" else "tell us more"
        }
        val layout = RatingBarLayout(activity, Robolectric.buildAttributeSet().build())
        activity.setContentView(layout)
        layout.setRatingViewModel(model)
        layout.binding.ratingBar.rating = 2f
        // Idling lets the LiveData change be delivered, and executePendingBindings pushes it into
        // the views before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        layout.binding.executePendingBindings()
        assertEquals(2f, model.rating.value)
        assertEquals("score 2", layout.binding.tvRatingDesc.text.toString())
        val edit = findEdit(layout)
        // The rating is 2, which is not above 3, so the hint is the lower label.
        assertEquals("tell us more", edit.hint.toString())
        edit.setText("too loud")
        // No idling is needed here: typing writes to the model at once through the two-way
        // binding.
        assertEquals("too loud", model.subtitle.value)
        model.isHideDesc.value = true
        shadowOf(Looper.getMainLooper()).idle()
        layout.binding.executePendingBindings()
        assertEquals(View.GONE, layout.binding.tvRatingDesc.visibility)
    }

    /**
     * Depth-first search for the first EditText. A subtree without one throws, and runCatching
     * turns that into null so the next sibling is tried. If nothing matches at all, firstNotNullOf
     * throws.
     */
    private fun findEdit(view: View): EditText =
        (0 until (view as android.view.ViewGroup).childCount).map { view.getChildAt(it) }
            .firstNotNullOf { it as? EditText ?: (it as? android.view.ViewGroup)?.let { g -> runCatching { findEdit(g) }.getOrNull() } }

    @Test
    fun popupDialogShowsOnlyWhatWasGivenAndCancelsFromOutsideWhenCancelable() {
        var cancels = 0
        val content = TextView(activity)
        val dialog = PopupDialog.Builder(activity).setContentView(content).setShowToolbar(false)
            .setOnCancelListener { cancels++ }.build()
        dialog.show()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.ll_toolbar).visibility)
        assertEquals(View.GONE, dialog.findViewById<Button>(R.id.btn_positive).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.ll_button_container).visibility)
        assertEquals(content, dialog.findViewById<FrameLayout>(R.id.fl_content_container).getChildAt(0))
        dialog.findViewById<View>(R.id.rl_outside).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, cancels)
        assertFalse(dialog.isShowing)

        // Built with no content and not cancelable, to show that an outside click then leaves it
        // open.
        val fixed = PopupDialog.Builder(activity).setCancelable(false).build()
        fixed.show()
        fixed.findViewById<View>(R.id.rl_outside).performClick()
        assertTrue(fixed.isShowing)
        // The close icon cancels even when not cancelable.
        fixed.findViewById<View>(R.id.iv_close).performClick()
        assertFalse(fixed.isShowing)
    }

    @Test
    fun ratingBarEnablesSubmitOnlyForAChosenRating() {
        val model = object : RatingBarViewModel() {
            override fun formatScore(value: Float): String? = null
            override fun formatLabel(value: Float) = ""
        }
        // 4 enables submit and 0 turns it off again, so the flag follows every update, not just
        // the first.
        model.updateRating(4f)
        assertEquals(true, model.submitEnabled.value)
        model.updateRating(0f)
        assertEquals(false, model.submitEnabled.value)
    }
}
