/*
 * Describes one filter option whose name, type and two flags, select and selected, can be
 * parcelled and are also exposed as LiveData for binding. Each LiveData is filled once from its
 * constructor value. The flags go into the parcel as 1 or 0 and are read back as non-zero checks.
 */
package com.bralanix.bookroom.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData

@SuppressLint("ParcelCreator")
data class BookFilterItem(
        val name: String,
        val type: String,
        private var select: Boolean,
        private var selected: Boolean
) : Parcelable {

    val selectLive = MutableLiveData<Boolean>().apply {
        this.value = select
    }

    val selectedLive = MutableLiveData<Boolean>().apply {
        this.value = selected
    }

    val nameLive = MutableLiveData<String>().apply {
        this.value = name
    }


    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(type)
        out.writeInt(if (select) 1 else 0)
        out.writeInt(if (selected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookFilterItem> = object : Parcelable.Creator<BookFilterItem> {
            override fun newArray(size: Int) = arrayOfNulls<BookFilterItem>(size)
            // Reads name, type, select and then selected, in the same order writeToParcel writes
            // them; reordering either side would swap the two flags.
            override fun createFromParcel(source: Parcel) = BookFilterItem(
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0,
                    source.readInt() != 0
            )
        }
    }
}
