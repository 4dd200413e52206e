/*
 * Bundles everything the home page shows into one Parcelable value: whether a door can be opened,
 * and lists of banners, function tools, upcoming items and events, with the lists empty by
 * default. writeToParcel and createFromParcel must agree on one fixed order, first the door flag
 * and then each list as a count followed by its elements. Adding or reordering a field therefore
 * means changing both methods. Equality and hashing compare all five values, and the lists are
 * compared element by element.
 */
package com.bralanix.homepage.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.bralanix.appkit.model.BannerItem
import com.bralanix.appkit.model.Event
import java.util.ArrayList

@SuppressLint("ParcelCreator")
class HomePageCombined(
    val canOpenDoor: Boolean = false,
    val banners: List<BannerItem> = emptyList(),
    val functions: List<FunctionTool> = emptyList(),
    val upcoming: List<UpcomingItem> = emptyList(),
    val events: List<Event> = emptyList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomePageCombined) return false

        if (canOpenDoor != other.canOpenDoor) return false
        if (banners != other.banners) return false
        if (functions != other.functions) return false
        if (upcoming != other.upcoming) return false
        if (events != other.events) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from 1 or 0 for the flag and folds in each list hash with a multiplier of 31.
        var result = if (canOpenDoor) 1 else 0
        result = 31 * result + banners.hashCode()
        result = 31 * result + functions.hashCode()
        result = 31 * result + upcoming.hashCode()
        result = 31 * result + events.hashCode()
        return result
    }

    override fun toString(): String {
        return "HomePageCombined(canOpenDoor=$canOpenDoor, banners=$banners, functions=$functions, upcoming=$upcoming, events=$events)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: canOpenDoor true with two banners and no functions begins the parcel 1, 2,
        // banner, banner, 0, followed by upcoming and events.
        dest.writeInt(if (canOpenDoor) 1 else 0)

        banners.let {
            dest.writeInt(it.size)
            it.forEach { item ->
                dest.writeParcelable(item, flags)
            }
        }

        functions.let {
            dest.writeInt(it.size)
            // Function tools are written without a class header, so the reader must call
            // FunctionTool.createFromParcel directly and not readParcelable.
            it.forEach { item ->
                item.writeToParcel(dest, flags)
            }
        }

        upcoming.let {
            dest.writeInt(it.size)
            it.forEach { item ->
                dest.writeParcelable(item, flags)
            }

        }
        events.let {
            dest.writeInt(it.size)
            it.forEach { item ->
                dest.writeParcelable(item, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<HomePageCombined> {
        override fun createFromParcel(source: Parcel): HomePageCombined {
            val canOpenDoor = source.readInt() != 0
            val bannerCount = source.readInt()
            // The stored count both presizes the list and sets how many records are read, so a
            // count that disagrees with the data misaligns every later field.
            val banners = ArrayList<BannerItem>(bannerCount).apply {
                repeat(bannerCount) {
                    // readParcelable uses this class's loader to find the element class named in
                    // each record that writeParcelable wrote.
                    this.add(source.readParcelable(HomePageCombined::class.java.classLoader))
                }
            }
            val functionCount = source.readInt()
            val functions = ArrayList<FunctionTool>(functionCount).apply {
                repeat(functionCount) {
                    this.add(FunctionTool.createFromParcel(source))
                }
            }
            val upcomingCount = source.readInt()
            val upcoming = ArrayList<UpcomingItem>(upcomingCount).apply {
                repeat(upcomingCount) {
                    this.add(source.readParcelable(HomePageCombined::class.java.classLoader))
                }
            }
            val eventCount = source.readInt()
            val events = ArrayList<Event>(eventCount).apply {
                repeat(eventCount) {
                    this.add(source.readParcelable(HomePageCombined::class.java.classLoader))
                }
            }

            return HomePageCombined(
                canOpenDoor,
                banners,
                functions,
                upcoming,
                events
            )
        }

        override fun newArray(size: Int): Array<HomePageCombined?> {
            return arrayOfNulls(size)
        }
    }


}
