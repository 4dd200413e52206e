/*
 * Shows a duration number in a bound text view, choosing a singular or plural string resource by
 * its value.
 */
package com.bralanix.bookroom.widget

import com.bralanix.bookroom.R
import com.bralanix.bookroom.databinding.WidgetBookDurationBinding

class BookDurationView : ExtendView() {

    private lateinit var binding: WidgetBookDurationBinding

    var durationOfTheDate: Float = 0F

    private fun setDurationValue(value: Float) {
        binding.tvDurationMinute.text = with(value) {
            // Values from 0.5 to 1 inclusive use the singular string, so 0.5 and 1.0 read as
            // singular, while 0.25, 0 and 1.5 use the plural one.
            if (this >= 0.5F && this <= 1F) context.getString(R.string.book_duration_single, this)
            else context.getString(R.string.book_duration_plural, this)
        }
    }
}
