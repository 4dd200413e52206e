/*
 * Company is a Parcelable record that writeToParcel flattens field by field and
 * CREATOR.createFromParcel rebuilds by reading the same sequence back. Nested User, Location and
 * CompanyService values are written inline through their own writeToParcel and read through their
 * CREATORs, so no class name goes into the parcel. A nullable location is preceded by a 0/1
 * marker, and each list is preceded by its size. Writer and reader must keep the exact same order
 * and types, or every later read is misaligned.
 */
package com.bralanix.appkit.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Company(
    val id: String,
    val uuid: String,
    val shortName: String,
    val fullName: String,
    val industry: String,
    val employeeNumRange: String,
    val contacter: User,
    val description: String,
    val email: String?,
    val phone: String?,
    val website: String?,
    var followerCount: Int,
    val memberCount: Int,
    val logo: String?,
    val location: Location?,
    var followed: Boolean,
    private val isMyCompany: Boolean,
    val services: ArrayList<CompanyService>,
    val credits: String,
    val usedCredits: String,
    val members: ArrayList<User>,
    var visibleByCommunity: Boolean,
    var editable: Boolean,
    val name: String
) : Parcelable {

    /**
     * Exposes the private isMyCompany constructor value through a method.
     */
    fun isMyCompany(): Boolean {
        return isMyCompany
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(uuid)
            writeString(shortName)
            writeString(fullName)
            writeString(industry)
            writeString(employeeNumRange)
            // Writes the contacter inline rather than with writeParcelable, so the reader has to
            // call User.CREATOR at this exact position.
            contacter.writeToParcel(out, flags)
            writeString(description)
            writeString(email)
            writeString(phone)
            writeString(website)
            writeInt(followerCount)
            writeInt(memberCount)
            writeString(logo)
            // Writes a 0 marker and nothing else for a missing location, and a 1 marker followed
            // by the location's fields otherwise. createFromParcel tests this marker before
            // reading any location data.
            if (location == null) {
                writeInt(0)
            } else {
                writeInt(1)
                location.writeToParcel(out, flags)
            }

            writeInt(if (followed) 1 else 0)
            writeInt(if (isMyCompany) 1 else 0)
            // The count comes before the elements so the reader knows how many to read. For
            // example, two services produce 2 followed by two id/name pairs.
            writeInt(services.size)
            services.forEach { it.writeToParcel(this, flags) }
            writeString(credits)
            writeString(usedCredits)
            writeInt(members.size)
            members.forEach { it.writeToParcel(this, flags) }
            writeInt(if (visibleByCommunity) 1 else 0)
            writeInt(if (editable) 1 else 0)
            writeString(name)
        }
    }

    companion object CREATOR : Parcelable.Creator<Company> {
        override fun createFromParcel(parcel: Parcel): Company {
            return with(parcel) {
                // Non-null properties are read with !!, so a null string at any of these positions
                // throws instead of producing a Company.
                val id = readString()!!
                val uuid = readString()!!
                val shortName = readString()!!
                val fullName = readString()!!
                val industry = readString()!!
                val employeeNumRange = readString()!!
                val contacter = User.CREATOR.createFromParcel(parcel)
                val description = readString()!!
                // email, phone and website are nullable, so they are read without !!.
                val email = readString()
                val phone = readString()
                val website = readString()
                val followerCount = readInt()
                val memberCount = readInt()
                val logo = readString()
                val location =
                    if (readInt() == 0) null else Location.CREATOR.createFromParcel(parcel)
                // This flag becomes the followed constructor argument.
                val isFocus = readInt() != 0
                val isMyCompany = readInt() != 0
                val serviceLen = readInt()
                val services = ArrayList<CompanyService>(serviceLen)
                for (i in 0 until serviceLen) {
                    services.add(CompanyService.CREATOR.createFromParcel(parcel))
                }
                val credits = readString()!!
                val usedCredits = readString()!!

                val membersLen = readInt()
                val members = ArrayList<User>(membersLen)
                for (i in 0 until membersLen) {
                    members.add(User.CREATOR.createFromParcel(parcel))
                }
                val visibleByCommunity = readInt() != 0
                val editable = readInt() != 0
                val name = readString()!!
                 // Arguments are positional and must follow the constructor's parameter order, not
                 // the read order.
                 Company(id, uuid, shortName, fullName, industry, employeeNumRange, contacter, description, email, phone, website, followerCount, memberCount, logo, location, isFocus, isMyCompany, services, credits, usedCredits, members, visibleByCommunity, editable, name)
            }

        }

        override fun newArray(size: Int): Array<Company?> {
            return arrayOfNulls(size)
        }
    }
}
