/*
 * Holds one company account's booking and credit details and moves them across Android Parcel
 * boundaries through hand-written serialization. writeToParcel writes the fields in declaration
 * order, and CREATOR reads them back in that same order straight into the constructor. Both lists
 * must therefore change together.
 */
package com.bralanix.serviceapi.bean.bookroom

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * The lint check is silenced because the companion object supplies CREATOR by hand rather than
 * through generated code.
 */
@SuppressLint("ParcelCreator")
data class CompanyAccountBean(val key: String?,
                              val uuid: String?,
                              var shortName: String?,
                              var fullName: String?,
                              val credits: String?,
                              val allowBooking: Boolean,
                              val allowPurchasingCredit: Boolean,
                              val creditAccountType: String?,
                              val balanceEnough: Boolean = false, // 余额是否满足预定费用
                              var costAmount: String?,  //预定花费的credit
                              var blockBookingReason: String? = null,
                              val paymentMethod: String? = null,
                              val srAmountLimit: String? = null,
                              val currency: String? = null,
                              val companyUuid: String? = null,
                              val cancelPolicyInMeetingRoomReservation: String? = null,
                              val showCost: String? = null,
                              val showBalance: String? = null): Parcelable
{
    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int = 0

    // Write order must match the read order in createFromParcel. Adding, removing or reordering a
    // field on only one side shifts every later value into the wrong property.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(uuid)
        out.writeString(shortName)
        out.writeString(fullName)
        out.writeString(credits)
        // Booleans are stored as ints, true as 1 and false as 0. The reader treats any nonzero int
        // as true.
        out.writeInt(if (allowBooking) 1 else 0)
        out.writeInt(if (allowPurchasingCredit) 1 else 0)
        out.writeString(creditAccountType)
        out.writeInt(if (balanceEnough) 1 else 0)
        out.writeString(costAmount)
        out.writeString(blockBookingReason)
        out.writeString(paymentMethod)
        out.writeString(srAmountLimit)
        out.writeString(currency)
        out.writeString(companyUuid)
        out.writeString(cancelPolicyInMeetingRoomReservation)
        out.writeString(showCost)
        out.writeString(showBalance)

    }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<CompanyAccountBean> {
            override fun createFromParcel(parcel: Parcel): CompanyAccountBean {
                // The arguments are positional and follow the write order: five strings, two ints,
                // one string, one int, then nine strings.
                val companyAccountBean = CompanyAccountBean(parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readString(),
                        (parcel.readInt() != 0),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
                return companyAccountBean
            }

            // Returns an array of the requested size filled with nulls, as Parcel array reads
            // expect.
            override fun newArray(size: Int): Array<CompanyAccountBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
