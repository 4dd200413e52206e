/*
 * Feeds a RecyclerView with a mixed list of date headers, booking rows, a placeholder and a
 * footer, chosen by each ListItem's itemType. updateData swaps in a new list; getItemViewType
 * reads the type, onCreateViewHolder inflates one layout per type, and onBindViewHolder fills date
 * headers through bindDateItem and booking rows inline. Tapping a booking row logs a click event
 * and then navigates through Navigator. Two known redirect paths are mapped to in-app routes, any
 * other path is passed on unchanged, and the reservation id always travels in a Bundle.
 */
package com.bralanix.calendar.bookinglist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.appkit.utils.DateUtil
import com.bralanix.calendar.R
import com.bralanix.calendar.model.BookingDataModel
import com.bralanix.widgets.R as WidgetsR
import com.bralanix.widgets.utils.loadImage
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

class MyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until updateData is first called, and getItemCount reports zero rows while it is
     * null.
     */
    private var items: List<ListItem>? = null

    companion object {
        /**
         * Item dates and today's date are both formatted with this pattern, so bindDateItem can
         * compare them as plain strings.
         */
        const val TIME_FORMAT = "yyyy-MM-dd"
    }

    /**
     * The parameters are fixed, and openRedirect sends this event once per tap before it
     * navigates.
     */
    private fun trackClick() {
        val para = HashMap<String, String>()
        para["screen_name"] = "upcoming_list"
        para["feature"] = "upcoming"
        para["object"] = "reservations"
        AnalyticsUtil.trackEvent("click", para)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Falls back to 0 only when items is null, and getItemCount is then 0, so no position is
        // requested.
        return items?.get(position)?.itemType ?: 0
    }

    // View types: 0 = date header, 1 = booking event, 3 = placeholder, 4 = footer
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Types 3 and 4 have no branch and are left unbound, since FooterViewHolder exposes no
        // views to fill.
        when (getItemViewType(position)) {
            0 -> {
                // The cast assumes that every item of type 0 is a DateListItem, and a mismatch
                // throws ClassCastException.
                val dateListItem = items?.get(position) as DateListItem
                val dateViewHolder = holder as DateViewHolder
                bindDateItem(
                    dateViewHolder.itemView.context,
                    dateViewHolder
                    ,
                    dateListItem
                )
            }
            1 -> {
                // The destructuring keeps only the second component, the booking model.
                val (_, bookingData) = items?.get(position) as BookingDataListItem
                val eventViewHolder = holder as EventViewHolder
                eventViewHolder.typeIcon?.let {
                    it.loadImage(bookingData.redirectConfig.iconUrl)
                }
                eventViewHolder.startTimeView?.let {
                    // startTime is the HH:mm part that BookingDataModel derives from the start
                    // millis.
                    it.text = bookingData.startTime
                }
                eventViewHolder.titleView?.text = bookingData.title
                eventViewHolder.contentView?.text = bookingData.content
                // Each bind replaces the listener on a recycled view, so a tap always opens the
                // booking currently shown.
                holder.itemView.setOnClickListener {
                    openRedirect(it.context, bookingData)
                }
                // Any type containing "GUEST", such as "GUEST_ROOM", shows extra in the end-time
                // slot; a null or empty type takes the else branch and shows endTime.
                if (!bookingData.type.isNullOrEmpty() && (bookingData.type!!.contains("GUEST")))//guest booking
                {
                    eventViewHolder.endTimeView?.let {
                        it.text = bookingData.extra
                    }
                } else {
                    eventViewHolder.endTimeView?.let {
                        it.text = bookingData.endTime
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 3 reuses FooterViewHolder with its own layout, and any type other than 0, 1, 3 or 4
        // throws here, so item types must stay within that set.
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.date_list_item, parent, false)
                DateViewHolder(view)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.event_list_item, parent, false)
                EventViewHolder(view)
            }
            4 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.footer_list_item, parent, false)
                FooterViewHolder(view)
            }
            3 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.holder_list_item, parent, false)
                FooterViewHolder(view)
            }
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Stores the list reference as given, and notifyDataSetChanged makes every visible row rebind;
     * passing null empties the list.
     */
    fun updateData(items: List<ListItem>?) {
        this.items = items
        this.notifyDataSetChanged()
    }

    class DateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * findViewById gives null when the layout lacks the id, and bindDateItem uses safe calls,
         * so a missing view is just skipped.
         */
        val dateDesc: TextView? = view.findViewById(R.id.tv_date_desc)
        val weekdayDesc: TextView? = view.findViewById(R.id.tv_weekday_desc)
    }

    class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class EventViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val typeIcon: ImageView? = view.findViewById(R.id.iv_type_icon)
        val startTimeView: TextView? = view.findViewById(R.id.tv_start_time)
        val endTimeView: TextView? = view.findViewById(R.id.tv_end_time)
        val titleView: TextView? = view.findViewById(R.id.tv_event_title)
        val contentView: TextView? = view.findViewById(R.id.tv_booking_content)
    }

    private fun bindDateItem(context: Context?, holder: DateViewHolder, dateItem: DateListItem) {
        // With no context, nothing is bound and the header keeps whatever a recycled view last
        // showed.
        context ?: return

        val currentTime = DateUtil.currentTimeMillis(
            TimeZone.getDefault().id
        )
        val todayFormat = SimpleDateFormat(TIME_FORMAT, Locale.ENGLISH)
        // Gives today's date in the yyyy-MM-dd form that item dates use.
        val today = DateUtil.formatMillis(todayFormat, currentTime)
        val simpleDateFormat = SimpleDateFormat(context.getString(R.string.date_time_format), Locale.getDefault())
        // parse throws ParseException when the item date does not match yyyy-MM-dd.
        val date = todayFormat.parse(dateItem.date)

        holder.dateDesc?.text = simpleDateFormat.format(date)

        // Matching is by string equality, so only an item dated exactly today gets the blue
        // colours and the "today" label; every other item gets a weekday name in grey and black.
        val weekText = if (!today.isNullOrEmpty() && today == dateItem.date) {
            holder.weekdayDesc?.setTextColor(context.resources.getColor(R.color.colorBlueLite))
            holder.dateDesc?.setTextColor(context.resources.getColor(R.color.colorBlueLite))
            context.getString(R.string.date_today)
        } else {
            // parsing sets the format's calendar to the item's date
            todayFormat.parse(dateItem.date)
            val calendar = todayFormat.calendar
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so tmpIndex runs 0 to 6; the
            // weekday array needs seven entries starting at Sunday, or a Saturday item goes out of
            // bounds.
            val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

            val tmpIndex = dayOfWeek - 1
            val weekDays = context.resources.getStringArray(WidgetsR.array.weekday)
            holder.weekdayDesc?.setTextColor(context.resources.getColor(R.color.colorGreyH2))
            holder.dateDesc?.setTextColor(context.resources.getColor(R.color.colorBlack))
            weekDays[tmpIndex]
        }
        holder.weekdayDesc?.text = weekText
    }

    /**
     * Does nothing without a context, including not tracking the click.
     */
    private fun openRedirect(context: Context?, bookingDataModel: BookingDataModel) {
        context?.let {
            val redirectConfig = bookingDataModel.redirectConfig
            val bundle = Bundle()
            // The same refId key is sent on every route, including the generic one.
            bundle.putString("reservationId", redirectConfig.refId)
            trackClick()

            // Two known paths are remapped to in-app routes; a null androidUrl tracks the click
            // but navigates nowhere.
            when (redirectConfig.androidUrl) {
                "/reservation/detail" -> {
                    Navigator.navigate(
                        context,
                        "/bookroom/roomreserve/detail",
                        bundle
                    )
                    // let is inline, so this returns from openRedirect itself and skips the
                    // generic navigation below.
                    return
                }
                "/reservation/desk_history" -> {
                    Navigator.navigate(
                        context,
                        "/hotdesk/order",
                        bundle
                    )
                    return
                }
            }

            redirectConfig.androidUrl?.let { androidUrl ->
                Navigator.navigate(
                    context,
                    androidUrl,
                    bundle
                )
            }
        }
    }
}
