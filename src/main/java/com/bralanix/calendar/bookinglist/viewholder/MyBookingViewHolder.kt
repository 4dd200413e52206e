/*
 * Shows one booking row and turns a tap into navigation. bindData copies a BookingModel's icon,
 * times, title and content into the views and colors them by status and type. It then sets a click
 * listener on itemView.rootView that logs an analytics event and calls navigateTo with the model's
 * androidUrl and refId. navigateTo maps a few known url keys to fixed routes or a playground
 * screen and passes any other slash path through as the route.
 */
package com.bralanix.calendar.bookinglist.viewholder

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.bralanix.appkit.base.BaseViewHolder
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.router.RouterPath
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.calendar.R
import com.bralanix.calendar.databinding.ItemMyBookingBinding
import com.bralanix.calendar.model.BookingModel
import com.bralanix.foundation.PatternUtil
import com.bralanix.widgets.utils.loadImage
import com.ww.tars.core.util.startPlayground

class MyBookingViewHolder(parent: ViewGroup) :
    BaseViewHolder(R.layout.item_my_booking, parent) {

    private val binding = ItemMyBookingBinding.bind(itemView)


    fun bindData(data: BookingModel) {

        binding.ivTypeIcon.loadImage(data.iconUrl)
        binding.tvStartTime.text = data.startTime
        binding.tvEndTime.text = data.endTime
        binding.tvEventTitle.text = data.title
        binding.tvBookingContent.text = data.content

        // Only the exact string CANCELED counts as canceled. Any other status, including an empty
        // one, is drawn as active.
        val isCanceled = "CANCELED" == data.status

        updateTextColors(isCanceled, data.type)

        itemView.rootView?.run {
            setOnClickListener {
                trackClick()
                // A missing refId is passed as an empty string, so every route below gets a
                // non-null id.
                navigateTo(data.androidUrl, data.refId ?: "")
            }
        }
    }

    /**
     * A member extension, so the color resource resolves against the text view's own context.
     */
    fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
        setTextColor(ContextCompat.getColor(context, colorRes))
    }



    /**
     * Each known key puts refId under reservationId, except the guest route, which passes it
     * straight to showGuestInfo. An unmatched url that is not a slash path is ignored, so the tap
     * does nothing.
     */
    private fun navigateTo(url: String, refId: String?) {
        when (url) {
            "/reservation/detail" -> {
                val data = Bundle().apply { putString("reservationId", refId) }
                Navigator.navigate(context, "/bookroom/roomreserve/detail", data)
            }
            "/reservation/desk_history" -> {
                val data = Bundle().apply { putString("reservationId", refId) }
                Navigator.navigate(context, "/hotdesk/order", data)
            }
            "/reservation/register_guest_history" -> RouterPath.guestService?.showGuestInfo(
                context, refId ?: ""
            )

            "miniapp-pass-detail" -> {
                // This step is skipped when context is null. Here the id travels in a string map
                // rather than in a Bundle.
                context?.let {
                    val map = HashMap<String, String?>()
                    map["reservationId"] = refId
                    it.startPlayground("miniapp-pass-detail", map)
                }
            }
            else -> {
                if (PatternUtil.isSlashPath(url)) {
                    val data = Bundle().apply { putString("reservationId", refId) }

                    Navigator.navigate(context, url, data)
                }
            }
        }
    }

    /**
     * Canceled bookings draw all four texts in the highlight color. Active GUEST bookings
     * highlight only the end time, which holds the guest extra text, and the content.
     */
    private fun updateTextColors(isCanceled: Boolean, type: String) {
        if (isCanceled) {
            binding.tvStartTime.setTextColorRes(R.color.text_highlight)
            binding.tvEndTime.setTextColorRes(R.color.text_highlight)
            binding.tvEventTitle.setTextColorRes(R.color.text_highlight)
            binding.tvBookingContent.setTextColorRes(R.color.text_highlight)
        } else if (!isCanceled) {
            binding.tvStartTime.setTextColorRes(R.color.text_normal)
            binding.tvEventTitle.setTextColorRes(R.color.text_normal)

            if ("GUEST" == type) {
                binding.tvEndTime.setTextColorRes(R.color.text_highlight)
                binding.tvBookingContent.setTextColorRes(R.color.text_highlight)
            } else {
                binding.tvEndTime.setTextColorRes(R.color.text_normal)
                binding.tvBookingContent.setTextColorRes(R.color.text_normal)
            }
        }
    }

    private fun trackClick() {
        AnalyticsUtil.logScreenEvent(
            "click", hashMapOf(
                "screen_name" to "upcoming_list",
                "feature" to "upcoming",
                "object" to "reservations"
            )
        )
    }

}
