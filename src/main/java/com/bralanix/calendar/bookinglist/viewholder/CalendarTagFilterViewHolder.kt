/*
 * Renders one calendar filter tag by showing the filter model's title and choosing the text color
 * and background from its enabled and selected flags.
 */
package com.bralanix.calendar.bookinglist.viewholder

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bralanix.appkit.base.BaseViewHolder
import com.bralanix.calendar.R
import com.bralanix.calendar.databinding.ItemCalendarTagFilterBinding
import com.bralanix.calendar.model.CalendarDateFilterModel

class CalendarTagFilterViewHolder(parent: ViewGroup) :
    BaseViewHolder(R.layout.item_calendar_tag_filter, parent) {

    val binding = ItemCalendarTagFilterBinding.bind(itemView)

    fun updateTag(data: CalendarDateFilterModel) {
        with(binding) {
            tvTag.text = data.title

            when {
                // Disabled is checked first, so a filter that is both disabled and selected still
                // looks disabled. Its background is the same as an unselected tag's, and only the
                // text color differs.
                !data.enabled -> {
                    // it is disabled
                    tvTag.setBackgroundResource(R.drawable.tag_background)
                    tvTag.setTextColor(ContextCompat.getColor(tvTag.context, R.color.text_disabled))
                }
                // Only filters that are both enabled and selected reach this branch and get the
                // selected background.
                data.selected -> {

                    tvTag.setTextColor(
                        ContextCompat.getColor(
                            tvTag.context,
                            R.color.text_selected
                        )
                    )
                    tvTag.setBackgroundResource(R.drawable.tag_selected_background)
                }
                else -> {
                    // enabled but is not selected
                    tvTag.setTextColor(ContextCompat.getColor(tvTag.context, R.color.text_normal))
                    tvTag.setBackgroundResource(R.drawable.tag_background)
                }
            }
        }

    }

}
