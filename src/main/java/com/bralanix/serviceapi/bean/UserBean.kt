/*
 * Models a user profile and copies it through a Parcel by hand, with helpers that derive
 * memberships, pictures and WeChat binding from its fields. writeToParcel and
 * CREATOR.createFromParcel must visit every field in exactly the same order and layout, because a
 * Parcel carries no field names: one extra or missing int shifts every later read. Nullable
 * primitives and nested beans are prefixed with an int flag, 0 for null and 1 for present, while
 * strings and string lists are written directly. convertMembershipsToJson, outside the class,
 * serializes a user's memberships through the shared GsonUtil instance.
 */
package com.bralanix.serviceapi.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.bralanix.foundation.GsonUtil

import java.util.ArrayList
import java.util.HashSet

/**
 * Always produces JSON through GsonUtil. It serializes an empty list when the user is null or its
 * memberships are null, and otherwise the memberships list itself, even when that list is empty.
 * The returns inside let and run exit the whole function, so the outer return's value is only used
 * for a null user.
 */
fun convertMembershipsToJson(userBean: UserBean?): String {
    return if (userBean == null) GsonUtil.getInstance().toJson(listOf<Membership>()) else userBean.memberships?.let {
            val json = GsonUtil.getInstance().toJson(it)
            return json
        } ?: run { return GsonUtil.getInstance().toJson(listOf<Membership>())}
}

@SuppressLint("ParcelCreator")
data class UserBean(
        var id: String?,
        var nickName: String?,
        var selfIntroduction: String?,
        var mobile: String?,
        var email: String?,
        var subTitle: String?,
        var title: String?,
        var friendship: FriendShipBean?,
        var skills: List<SkillBean>?,
        var avatars: List<String>?,
        val avatar: String?,
        var photo: String?,
        var contact: ContactBean?,
        var company: CompanyBean?,
        var gender: String?,
        val hubId: Int?,//社区id
        val picUrl: String?,//头像链接
        val cityName: String?,//城市名称
        val hubName: String?,//社区名称
        val cityId: Int?,//城市id
        var companyRole: CompanyRoleBean?,
        val companyName: String?,
        val userId: String?,//用户Id
        val imAccId: String?,
        var location: LocationBean?,
        var invitationCode: String?,
        var isInGlobal: Boolean?,
        var isMobileVerified: Boolean?,
        var isEmailVerified: Boolean?,
        var isInvoiceAccess: Boolean?,
        var hideContact: Boolean?,
        var completionRate: Float?,//完成度
        var accessToken: String?,
        var uuid: String?,
        var status: String?,//用户状态
        val kind: String?,
        val isBlock: Boolean?,
        val isHide: Boolean?,
        var hasPassword: Boolean?,
        val thirdPartyAccounts: List<String>?,
        val terminated: Boolean? = null,
        val isMe: Boolean?,
        val region: String? = "CN",//国家编号
        var isFullTime: Boolean?,//全职
        val countryCode: String?,
        val weID: String?,
        var verificationStatus: String?,
        val memberships: List<Membership>?
) : Parcelable {
    // Returns null rather than an empty list when there are no memberships. Otherwise it keeps the
    // first membership for each displayName, in the original order. The set marks names already
    // seen, since HashSet.add returns false for a repeat. Example: displayNames A, B, A, null,
    // null give A, B, null, because null also counts as one key.
    fun getDistinctMemberships(): List<Membership>? {
        if (memberships.isNullOrEmpty()) return null
        val set = HashSet<String?>()
        val newList = ArrayList<Membership>()
        memberships.forEach {
            if (set.add(it.displayName)) {
                newList.add(it)
            }
        }
        return newList
    }

    // Looks only at the first membership's type. It falls back to MembershipType.BASIC's name when
    // the list is null or empty, or when that first type is null.
    fun getMembershipType(): String {
        return if (memberships.isNullOrEmpty()) {
            MembershipType.BASIC.name
        } else {
            memberships[0].type ?: MembershipType.BASIC.name
        }
    }

    // Builds a new list with photo first, when it is non-null and non-empty, followed by every
    // avatar in order. Duplicates are kept, and the avatar field is not included. Example: photo
    // "p" with avatars ["a","b"] gives ["p","a","b"]; photo "" gives ["a","b"].
    fun getPictures(): List<String> {
        return mutableListOf<String>().apply {
            if (!TextUtils.isEmpty(photo)) this.add(photo!!)
            avatars?.let {
                addAll(it)
            }
        }
    }

    // A null or empty list gives false. Otherwise the match is exact and case-sensitive on
    // "WECHAT", the same text as ThirdPartyLoginType.WECHAT.name.
    fun isWechatBound(): Boolean {
        return if (thirdPartyAccounts.isNullOrEmpty()) false else thirdPartyAccounts.contains("WECHAT")
    }

    // Fields are written in declaration order. Each write has a matching read at the same position
    // in createFromParcel, so a new field must be added to both at the same spot.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(nickName)
        out.writeString(selfIntroduction)
        out.writeString(mobile)
        out.writeString(email)
        out.writeString(subTitle)
        out.writeString(title)
        // A nested bean is written as a presence int (0 for null, 1 for present), followed by the
        // bean's own writeToParcel output, which its CREATOR reads back.
        if (friendship == null) out.writeInt(0)
        else {
            out.writeInt(1)
            friendship!!.writeToParcel(out, flags)
        }
        // A bean list is written as flag, then size, then each element: two skills write 1, 2,
        // skill0, skill1.
        if (skills == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(skills!!.size)
            for (skill in skills!!) {
                skill.writeToParcel(out, flags)
            }
        }
        // writeStringList encodes null itself, so no flag comes before it, and
        // createStringArrayList restores null as null.
        out.writeStringList(avatars)
        out.writeString(avatar)
        out.writeString(photo)
        if (contact == null) out.writeInt(0)
        else {
            out.writeInt(1)
            contact!!.writeToParcel(out, flags)
        }
        if (company == null) out.writeInt(0)
        else {
            out.writeInt(1)
            company!!.writeToParcel(out, flags)
        }
        out.writeString(gender)
        // A nullable Int is written as flag then value: null writes 0, and 42 writes 1 then 42.
        if (hubId == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(hubId)
        }
        out.writeString(picUrl)
        out.writeString(cityName)
        out.writeString(hubName)
        if (cityId == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(cityId)
        }
        if (companyRole == null) out.writeInt(0)
        else {
            out.writeInt(1)
            companyRole!!.writeToParcel(out, flags)
        }
        out.writeString(companyName)
        out.writeString(userId)
        out.writeString(imAccId)
        // location goes through Java serialization rather than Parcelable. writeSerializable
        // accepts null, so no flag is written.
        out.writeSerializable(location)
        out.writeString(invitationCode)
        // A nullable Boolean takes up to two ints, presence then 1 or 0: true writes 1,1, false
        // writes 1,0, and null writes only 0.
        if (isInGlobal == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (isInGlobal!!) 1 else 0)
        }
        if (isMobileVerified == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (isMobileVerified!!) 1 else 0)
        }
        if (isEmailVerified == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (isEmailVerified!!) 1 else 0)
        }
        if (isInvoiceAccess == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (isInvoiceAccess!!) 1 else 0)
        }
        if (hideContact == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (hideContact!!) 1 else 0)
        }
        // completionRate uses the same flag scheme but stores the value with writeFloat.
        if (completionRate == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeFloat(completionRate!!)
        }
        out.writeString(accessToken)
        out.writeString(uuid)
        out.writeString(status)
        out.writeString(kind)
        if (isBlock == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (isBlock!!) 1 else 0)
        }
        if (isHide == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (isHide!!) 1 else 0)
        }
        if (hasPassword == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (hasPassword!!) 1 else 0)
        }

        // Like avatars, this list relies on writeStringList's own null handling.
        out.writeStringList(thirdPartyAccounts)
        if (terminated == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (terminated) 1 else 0)
        }
        if (isMe == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (isMe) 1 else 0)
        }
        // region is written even when null. createFromParcel passes the read value straight to the
        // constructor, so a null region stays null and never becomes "CN".
        out.writeString(region)
        if (isFullTime == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (isFullTime!!) 1 else 0)
        }
        out.writeString(countryCode)
        out.writeString(weID)
        out.writeString(verificationStatus)
        // memberships is written last, with the same flag, size and elements layout as skills.
        // Nothing follows it in the stream.
        if (memberships == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(memberships.size)
            for (membership in memberships) {
                membership.writeToParcel(out, flags)
            }
        }
    }

    // Returns 0 because no special objects such as file descriptors are flagged.
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserBean> = object : Parcelable.Creator<UserBean> {
            // Reads in exactly the order writeToParcel wrote and rebuilds each nullable value from
            // its presence flag. A mismatch on either side misaligns every later field instead of
            // failing at once.
            override fun createFromParcel(`in`: Parcel): UserBean {
                val id = `in`.readString()
                val nickName = `in`.readString()
                val selfIntroduction = `in`.readString()
                val mobile = `in`.readString()
                val email = `in`.readString()
                val subTitle = `in`.readString()
                val title = `in`.readString()
                var friendship: FriendShipBean? = null
                if (`in`.readInt() != 0) {
                    // Delegates to the nested bean's CREATOR, which must consume exactly the bytes
                    // its writeToParcel produced.
                    friendship = FriendShipBean.CREATOR.createFromParcel(`in`)
                }
                var skills: ArrayList<SkillBean>? = null
                if (`in`.readInt() != 0) {
                    val count = `in`.readInt()
                    // count comes from the parcel; ArrayList(count) preallocates that capacity
                    // before the loop reads count skills.
                    skills = ArrayList(count)
                    for (i in 0 until count) {
                        skills.add(SkillBean.CREATOR.createFromParcel(`in`))
                    }
                }
                var avatars: List<String>? = null
                // The null start value is replaced at once; createStringArrayList yields null when
                // a null list was written.
                avatars = `in`.createStringArrayList()
                val avatar = `in`.readString()
                val photo = `in`.readString()
                var contact: ContactBean? = null
                if (`in`.readInt() != 0) {
                    contact = ContactBean.CREATOR.createFromParcel(`in`)
                }
                var company: CompanyBean? = null
                if (`in`.readInt() != 0) {
                    company = CompanyBean.CREATOR.createFromParcel(`in`)
                }
                val gender = `in`.readString()
                var hubId: Int? = null
                if (`in`.readInt() != 0) {
                    hubId = `in`.readInt()
                }
                val picUrl = `in`.readString()
                val cityName = `in`.readString()
                val hubName = `in`.readString()
                var cityId: Int? = null
                if (`in`.readInt() != 0) {
                    cityId = `in`.readInt()
                }
                var companyRole: CompanyRoleBean? = null
                if (`in`.readInt() != 0) {
                    companyRole = CompanyRoleBean.CREATOR.createFromParcel(`in`)
                }
                val companyName = `in`.readString()
                val userId = `in`.readString()
                val imAccId = `in`.readString()
                // The cast to LocationBean? lets a null location through, but any other
                // Serializable type would throw ClassCastException.
                val location = `in`.readSerializable() as LocationBean?
                val invitationCode = `in`.readString()
                var isInGlobal: Boolean? = null
                if (`in`.readInt() != 0) {
                    isInGlobal = `in`.readInt() != 0
                }
                var isMobileVerified: Boolean? = null
                if (`in`.readInt() != 0) {
                    isMobileVerified = `in`.readInt() != 0
                }
                var isEmailVerified: Boolean? = null
                if (`in`.readInt() != 0) {
                    isEmailVerified = `in`.readInt() != 0
                }
                var isInvoiceAccess: Boolean? = null
                if (`in`.readInt() != 0) {
                    isInvoiceAccess = `in`.readInt() != 0
                }
                var hideContact: Boolean? = null
                if (`in`.readInt() != 0) {
                    hideContact = `in`.readInt() != 0
                }
                var completionRate: Float? = null
                // Flag 1 means a float follows, read with readFloat to mirror writeFloat.
                if (`in`.readInt() != 0) {
                    completionRate = `in`.readFloat()
                }
                val accessToken = `in`.readString()
                val uuid = `in`.readString()
                val status = `in`.readString()
                val kind = `in`.readString()
                var isBlock: Boolean? = null
                if (`in`.readInt() != 0) {
                    isBlock = `in`.readInt() != 0
                }
                var isHide: Boolean? = null
                if (`in`.readInt() != 0) {
                    isHide = `in`.readInt() != 0
                }
                var hasPassword: Boolean? = null
                if (`in`.readInt() != 0) {
                    hasPassword = `in`.readInt() != 0
                }
                var thirdPartyAccounts: List<String>? = null
                thirdPartyAccounts = `in`.createStringArrayList()
                var terminated: Boolean? = null
                if (`in`.readInt() != 0) {
                    terminated = `in`.readInt() != 0
                }
                var isMe: Boolean? = null
                if (`in`.readInt() != 0) {
                    isMe = `in`.readInt() != 0
                }
                val region = `in`.readString()
                var isFullTime: Boolean? = null
                if (`in`.readInt() != 0) {
                    isFullTime = `in`.readInt() != 0
                }
                val countryCode = `in`.readString()
                val weID = `in`.readString()
                val verificationStatus = `in`.readString()
                // memberships ends the stream; nothing is read after its elements.
                var memberships: ArrayList<Membership>? = null
                if (`in`.readInt() != 0) {
                    val count = `in`.readInt()
                    memberships = ArrayList(count)
                    for (i in 0 until count) {
                        memberships.add(Membership.CREATOR.createFromParcel(`in`))
                    }
                }
                // Arguments are positional and must follow the constructor's parameter order. Many
                // neighbours share a type, such as the String? and Boolean? fields, so a swap
                // would compile and silently put values in the wrong fields.
                return UserBean(
                        id,
                        nickName,
                        selfIntroduction,
                        mobile,
                        email,
                        subTitle,
                        title,
                        friendship,
                        skills,
                        avatars,
                        avatar,
                        photo,
                        contact,
                        company,
                        gender,
                        hubId,
                        picUrl,
                        cityName,
                        hubName,
                        cityId,
                        companyRole,
                        companyName,
                        userId,
                        imAccId,
                        location,
                        invitationCode,
                        isInGlobal,
                        isMobileVerified,
                        isEmailVerified,
                        isInvoiceAccess,
                        hideContact,
                        completionRate,
                        accessToken,
                        uuid,
                        status,
                        kind,
                        isBlock,
                        isHide,
                        hasPassword,
                        thirdPartyAccounts,
                        terminated,
                        isMe,
                        region,
                        isFullTime,
                        countryCode,
                        weID,
                        verificationStatus,
                        memberships
                )
            }

            // Creates an empty array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<UserBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
