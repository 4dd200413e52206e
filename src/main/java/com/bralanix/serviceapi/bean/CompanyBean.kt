/*
 * Carries a company record across Android components as a Parcel. writeToParcel flattens the
 * fields into a fixed sequence, and the private Parcel constructor reads them back in that same
 * sequence, so the two must change together. Plain strings are written directly. Nullable numbers,
 * booleans, nested beans and lists are preceded by an int flag, where 0 means null. The companion
 * CREATOR is the entry point the platform calls to rebuild single instances and arrays.
 */
package com.bralanix.serviceapi.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CompanyBean(
    var id: String?
    , var uuid: String?
    , var shortName: String?
    , var fullName: String?//这里的fullName是全名称
    , val industry: String?
    , val employeeNumRange: String?
    , var contacter: UserBean?
    , var description: String?
    , var email: String?
    , var phone: String?
    , var website: String?
    , var followerNum: Int?
    , var memberNum: Int?
    , var logo: String?
    , var location: LocationBean?
    , var isFollowed: Boolean?
    , var isMyCompany: Boolean?
    , var services: ArrayList<CompanyServiceBean>?
    , var credits: String?
    , var usedCredits: String?
    , var members: ArrayList<UserBean>?
    , var visible: Boolean?
    , var editable: Boolean?
    , var name: String?
) : BaseModel(), Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes; adding or moving a field in only one of the
     * two shifts every later read onto the wrong bytes.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.run {

            // A leading 0 means contacter was null and nothing else was written for it; otherwise
            // the following data is handed to UserBean.CREATOR.
            if (readInt() == 0) null
            else
                UserBean.
            CREATOR.createFromParcel(this)
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.run {

            // Flag then value: a followerNum of 42 was written as 1 then 42, while null was
            // written as a lone 0, so the value is read only after a non-zero flag.
            if (readInt() == 0) null
            else readInt()
        },
        parcel.run {

            if (readInt() == 0) null
            else readInt()
        },
        parcel.readString(),
        parcel.readSerializable() as LocationBean?,
        parcel.run {
            // Booleans take two ints when present: an isFollowed of false arrives as 1 then 0,
            // giving false, and a lone 0 gives null.
            if (readInt() == 0) null else readInt() != 0
        },
        parcel.run {
            if (readInt() == 0) null else readInt() != 0
        },
        parcel.run {
            if (readInt() == 0) null
            else {
                // After the flag comes the element count, then that many CompanyServiceBean
                // entries; a count of 0 yields an empty list rather than null.
                arrayListOf<CompanyServiceBean>().apply {
                    (0 until parcel.readInt()).forEach { _ ->
                        add(CompanyServiceBean.
                        CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.run {
            if (readInt() == 0) null
            else arrayListOf<UserBean>().apply {
                (0 until parcel.readInt()).forEach { _ ->
                    add(UserBean.
                    CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.run {
            if (readInt() == 0) null else readInt() != 0
        },
        parcel.run {
            if (readInt() == 0) null else readInt() != 0
        },
        parcel.readString()

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(uuid)
        parcel.writeString(shortName)
        parcel.writeString(fullName)
        parcel.writeString(industry)
        parcel.writeString(employeeNumRange)
        if (null == contacter) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            contacter?.
            writeToParcel(parcel, flags)
        }

        parcel.writeString(description)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(website)

        if (null == followerNum) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(followerNum!!)
        }

        if (null == memberNum) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(memberNum!!)
        }

        parcel.writeString(logo)
        // location goes through Java serialization instead of a flag, and is read back with a cast
        // to LocationBean?.
        parcel.writeSerializable(location)

        if (null == isFollowed) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFollowed == true) 1 else 0)
        }

        if (null == isMyCompany) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isMyCompany == true) 1 else 0)
        }

        if (null == services) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The size comes before the entries so the reader knows how many to consume; two
            // services write 1, then 2, then each service's own data.
            parcel.writeInt(services!!.size)
            services!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(credits)
        parcel.writeString(usedCredits)

        if (null == members) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(members!!.size)
            members!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (null == visible) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (visible == true) 1 else 0)
        }

        if (null == editable) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (editable == true) 1 else 0)
        }

        parcel.writeString(name)
    }

    /**
     * 0 signals that the written contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CompanyBean> {
            // Delegates to the private constructor, which consumes this bean's data from the
            // current Parcel position.
            override fun createFromParcel(parcel: Parcel): CompanyBean {
                return CompanyBean(parcel)
            }

            override fun newArray(size: Int): Array<CompanyBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
