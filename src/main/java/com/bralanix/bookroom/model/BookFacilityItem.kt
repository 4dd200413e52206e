/*
 * Describes one selectable facility with a name, a type, two optional capacity bounds and a
 * selection flag that is mirrored into LiveData for observers. The class is Parcelable, so
 * writeToParcel and CREATOR must keep the same field order. Each nullable bound is written as a
 * presence marker, followed by the value only when there is one.
 */
package com.bralanix.bookroom.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData

@SuppressLint("ParcelCreator")
data class BookFacilityItem(
        val name: String,
        val type: String,
        val capacityGteq: Int? = null,
        val capacityIteq: Int? = null,
        private var select: Boolean = false



) : Parcelable {

    /**
     * Seeded once from select when the item is constructed; after that the LiveData and select are
     * not linked.
     */
    val selectState = MutableLiveData<Boolean>().apply {
        this.value = select
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(type)
        // A null bound is written as 0 alone, while a value such as 12 is written as 1 then 12.
        // The leading int is how createFromParcel knows whether a second int follows.
        if (capacityGteq == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(capacityGteq)
        }
        if (capacityIteq == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(capacityIteq)
        }
        out.writeInt(if (select) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookFacilityItem> = object : Parcelable.Creator<BookFacilityItem> {
            override fun newArray(size: Int) = arrayOfNulls<BookFacilityItem>(size)

            override fun createFromParcel(source: Parcel) = BookFacilityItem(
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readInt() != 0
            )
        }
    }
}
