/*
 * Wraps a single title string as a Parcelable that writes the title to a parcel and rebuilds the
 * item from it through CREATOR.
 */
package com.bralanix.widgets.businesstag

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class BusinessTagItem(
  val title: String
): Parcelable {

  override fun describeContents() = 0
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(title)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<BusinessTagItem> {
      // The forced non-null read holds because writeToParcel writes the non-null title
      // unconditionally.
      override fun createFromParcel(parcel: Parcel) = BusinessTagItem(parcel.readString()!!)
      override fun newArray(size: Int): Array<BusinessTagItem?> = arrayOfNulls(size)
    }
  }
}
