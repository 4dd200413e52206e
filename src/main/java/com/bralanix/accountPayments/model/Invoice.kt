/*
 * Holds one invoice's fields, all nullable. It can be an item in the shared multi-type list and
 * can be passed between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must read and write every field in the same fixed order. Adding, removing or
 * moving a field in only one of them shifts every later field. CREATOR is what Android calls to
 * rebuild an Invoice from a Parcel.
 */
package com.bralanix.accountPayments.model

import android.os.Parcel
import android.os.Parcelable
import com.bralanix.accountBase.mulRecyclerView.ItemData
import java.io.Serializable

class Invoice() : ItemData, Parcelable {
    var id: String? = null
    var number: String? = null
    var issueDate: String? = null
    var serviceDate: String? = null
    var amount: Double? = null
    var currency: String? = null
    var note: String? = null
    var customerName: String? = null
    var billingAddress: String? = null
    var vendorName: String? = null
    var memo: String? = null
    var tax: String? = null
    var totalAmount: Double? = null
    var paymentMethod: String? = null
    var dueDate: String? = null
    var receiptUrl: String? = null
    var description: String? = null
    var periodStart: String? = null
    var periodEnd: String? = null
    var reference: String? = null
    var pdfUrl: String? = null
    /**
     * Defaults to false rather than null. A null here survives parcelling as null, because
     * writeValue and readValue handle null.
     */
    var paid : Boolean? = false
    var extra: Serializable? = null
    var invoiceType: String? = null

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        number = parcel.readString()
        issueDate = parcel.readString()
        serviceDate = parcel.readString()
        // This reads back whatever writeToParcel wrote, so a null amount returns as
        // Double.NEGATIVE_INFINITY rather than null. The safe cast yields null only when the
        // stored value is not a Double.
        amount = parcel.readValue(Double::class.java.classLoader) as? Double
        currency = parcel.readString()
        note = parcel.readString()
        customerName = parcel.readString()
        billingAddress = parcel.readString()
        vendorName = parcel.readString()
        memo = parcel.readString()
        tax = parcel.readString()
        totalAmount = parcel.readValue(Double::class.java.classLoader) as? Double
        paymentMethod = parcel.readString()
        dueDate = parcel.readString()
        receiptUrl = parcel.readString()
        description = parcel.readString()
        periodStart = parcel.readString()
        periodEnd = parcel.readString()
        reference = parcel.readString()
        pdfUrl = parcel.readString()
        paid = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        // Must stay in the same slot as writeSerializable, and the stored object's class must be
        // available when the Parcel is read.
        extra = parcel.readSerializable()
        invoiceType = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(number)
        parcel.writeString(issueDate)
        parcel.writeString(serviceDate)
        // a missing amount is written as negative infinity
        parcel.writeValue(amount ?: Double.NEGATIVE_INFINITY)
        parcel.writeString(currency)
        parcel.writeString(note)
        parcel.writeString(customerName)
        parcel.writeString(billingAddress)
        parcel.writeString(vendorName)
        parcel.writeString(memo)
        parcel.writeString(tax)
        // totalAmount gets the same substitution as amount, so a null total is rebuilt as negative
        // infinity.
        parcel.writeValue(totalAmount ?: Double.NEGATIVE_INFINITY)
        parcel.writeString(paymentMethod)
        parcel.writeString(dueDate)
        parcel.writeString(receiptUrl)
        parcel.writeString(description)
        parcel.writeString(periodStart)
        parcel.writeString(periodEnd)
        parcel.writeString(reference)
        parcel.writeString(pdfUrl)
        parcel.writeValue(paid)
        parcel.writeSerializable(extra)
        parcel.writeString(invoiceType)
    }

    /**
     * Zero declares that the parcelled data contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Invoice> {
        override fun createFromParcel(parcel: Parcel): Invoice {
            return Invoice(parcel)
        }

        /**
         * Android uses this when unparcelling arrays: slots start null and are filled through
         * createFromParcel.
         */
        override fun newArray(size: Int): Array<Invoice?> {
            return arrayOfNulls(size)
        }
    }


}
