/*
 * List row of view type 6 that pairs a title with an optional company account, plus an observable
 * account name for data binding. Only title and account go through the Parcel; accountName starts
 * empty on every construction, unparceling included.
 */
package com.bralanix.bookroom.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableField
import com.bralanix.serviceapi.bean.bookroom.CompanyAccountBean

@SuppressLint("ParcelCreator")
class PayAccountItem(
    showTitle: String,
    open var account: CompanyAccountBean?
) : RoomDetailListItem(showTitle), Parcelable {

    override val viewType: Int
        get() = 6

    override val title: String = showTitle

    val accountName: ObservableField<String> = ObservableField()

    init {
        accountName.set(null)
    }


    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(title)
            // writeParcelable stores the account's class name with its data, which lets
            // readParcelable below rebuild it through this class's loader; a null account reads
            // back as null.
            writeParcelable(account, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayAccountItem> = object : Parcelable.Creator<PayAccountItem> {
            override fun createFromParcel(parcel: Parcel): PayAccountItem {
                return PayAccountItem(parcel.readString(),
                    parcel.readParcelable<CompanyAccountBean>(PayAccountItem::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<PayAccountItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
