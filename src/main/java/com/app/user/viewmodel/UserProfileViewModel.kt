/*
 * Backs a user profile screen by turning one fetched UserBean into many LiveData values that the
 * view observes. setUserId stores the id and marks whether it is the signed-in user, then calls
 * loadUserProfile, whose success callback fills text, icons, flow lists and section visibility
 * flags. The mute, block and follow actions call the user service and, only on success, update the
 * muted, blocked and following flags. They then re-derive the status line through refreshStatus
 * and post bus messages so other screens can react. One-shot ViewEvent values on followEvent,
 * moreEvent and toggleEvent ask the view to act, and the click handlers navigate by route path
 * with Bundle arguments and log a click event.
 */
package com.app.user.viewmodel

import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.IntRange
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.app.user.R
import com.app.user.model.FlowModel
import com.bralanix.appkit.base.BaseActivity
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.network.CallBack
import com.bralanix.appkit.network.SubObserver
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.router.navigateView
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.rx.RxMessage
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.appkit.utils.AppUtil
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.foundation.GsonUtil
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.Network
import com.bralanix.serviceapi.bean.RxProxyModel
import com.bralanix.serviceapi.bean.UserBean
import com.bralanix.serviceapi.service.IUserService
import java.util.TreeMap

class UserProfileViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Id of the signed-in account, read through the Preference delegate under key
     * "preferenceUserId" with an empty default. Comparing it with the profile id decides self
     * versus other in setUserId, and which contact hint the owner sees.
     */
    private var signedInUserId by Preference("preferenceUserId","")
    /**
     * Set once in init from the application context. buildStyledText and every FlowModel
     * construction use it with !!, so they depend on init having run.
     */
    private var appContext: Context? = null
    /**
     * Finishes the hosting screen. navigateBack casts the clicked view's context to BaseActivity,
     * so the listener may only be attached to views inside such an activity.
     */
    private val backClickListener= View.OnClickListener {
        navigateBack(it)
    }

    private fun navigateBack(view: View) {
        (view.context as BaseActivity<*>).finish()
    }

    /**
     * Every click event shares the same feature and screen_name values and differs only in the
     * object name, for example "follow", "company" or "more".
     */
    private fun trackClickEvent(objectName: String) {
        val extra = HashMap<String, String>()
        extra["feature"] = "profile"
        extra["object"] = objectName
        extra["screen_name"] = "user_profile_detail"
        AnalyticsUtil.logTrackEvent("click", extra)
    }

    /**
     * Id of the profile shown, stored by setUserId. loadUserProfile sends an empty string when it
     * is null, and reportUser does nothing while it is null.
     */
    private var userId: String? = null
    /**
     * Filled from the loaded company through setCompanyId. openCompanyProfile navigates only while
     * it is non-null.
     */
    private var companyId:String?=null
    private val loadingState = MutableLiveData<Boolean>()
    val disableCollapse = MutableLiveData<Boolean>()
    private val nickName = MutableLiveData<String>()
    private val headline = MutableLiveData<String>()
    private val companyInfo = MutableLiveData<String>()
    private val addressText = MutableLiveData<SpannableStringBuilder>()
    /**
     * Local copy of the follower count, taken from friendship.followerNum and moved by one in
     * updateFollowerCount. This lets the follower text change after a follow or unfollow without a
     * reload.
     */
    private var followerCount: Int? = 0
    /**
     * Last result of loadUserProfile. It is cleared if the service returns null, which makes
     * toggleMute, toggleBlock, sendEmail, callMobile and openEditProfile return early.
     */
    private var user: UserBean? = null

    private val followedCountText = MutableLiveData<SpannableStringBuilder>()
    private val followerCountText = MutableLiveData<SpannableStringBuilder>()
    private val following = MutableLiveData<Boolean>()
    private val profileVisible = MutableLiveData<Boolean>()
    private val selfIntroduction = MutableLiveData<String>()
    private val mobile = MutableLiveData<String>()
    private val email = MutableLiveData<String>()
    private val companyLogo = MutableLiveData<String>()
    private val companyShortName = MutableLiveData<String>()
    private val memberCount = MutableLiveData<String>()
    private val statusText = MutableLiveData<String>()
    private val statusIcon = MutableLiveData<Drawable?>()

    private val genderIcon = MutableLiveData<Drawable?>()
    private val contactFlows = MutableLiveData<List<FlowModel>>()
    private val skillFlows = MutableLiveData<List<FlowModel>>()

    private val skillsVisible = MutableLiveData<Boolean>()
    private val contactInfoVisible = MutableLiveData<Boolean>()
    private val hasContacts = MutableLiveData<Boolean>()
    private val companyVisible = MutableLiveData<Boolean>()
    private val introVisible = MutableLiveData<Boolean>()
    private val detailsVisible = MutableLiveData<Boolean>()
    private val selfVisible = MutableLiveData<Boolean>()
    private val otherUser = MutableLiveData<Boolean>()
    private val selfUser = MutableLiveData<Boolean>()
    private val terminated = MutableLiveData<Boolean>()
    private val contactHint = MutableLiveData<String>()
    private val pictures = MutableLiveData<List<String?>?>()
    private val photo = MutableLiveData<String>()

    /**
     * Only touches fields declared above. The blocked, muted and event fields further down are
     * initialised after this block, so init must not use them.
     */
    init {
        profileVisible.setValue(true)
        selfVisible.setValue(false);
        appContext = application.getApplicationContext()
    }


    fun getHeadline(): MutableLiveData<String> {
        return headline
    }

    fun getPictures(): MutableLiveData<List<String?>?> {
        return pictures
    }

    fun getPhoto(): MutableLiveData<String> {
        return photo
    }

    fun getCurrentUserId(): String {
        return signedInUserId
    }

    fun getSkillFlows(): MutableLiveData<List<FlowModel>> {
        return skillFlows
    }

    fun getContactFlows(): MutableLiveData<List<FlowModel>> {
        return contactFlows
    }


    /**
     * 创建样式化文本
     */
    fun buildStyledText(text: String?, start: Int = 0, end: Int = 0, @ColorRes colorRes: Int = R.color.user_profile_highlight, @IntRange(from = 0L) size: Int = 14): SpannableStringBuilder {
        // Applies a colour, a size in dp (AbsoluteSizeSpan with dip true) and bold to the range
        // start..end. Callers pass 0 and the digit count of a number, so "120" gives end 3 and
        // styles the first three characters. That styles the number only when the formatted string
        // begins with it. The default start and end of 0 give an empty range.
        return SpannableStringBuilder(text ).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(appContext!!, colorRes)),
                start, end,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            setSpan(
                AbsoluteSizeSpan(size, true),
                start, end,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            setSpan(
                StyleSpan(Typeface.BOLD),
                start, end,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
    }


        fun getLoadingState(): MutableLiveData<Boolean> {
            return loadingState
        }

        fun getStatusIcon(): MutableLiveData<Drawable?> {
            return statusIcon
        }

        fun getStatusText(): MutableLiveData<String> {
            return statusText
        }

        /**
         * Null until a load succeeds with data, and again after a load returns null.
         */
        fun getUser(): UserBean? {
            return user
        }

        /**
         * 加载用户资料
         */
        fun loadUserProfile(showError: Boolean = true) {
            // Fetches the member for userId, using an empty string when it is null. showError is
            // handed to SubObserver. A failure only sets loadingState to false and leaves every
            // other field as it was.
            Network.create(IUserService::class.java).getMemberById(userId ?: "")
                .subscribe(SubObserver<UserBean?>(object :
                    CallBack<UserBean?> {
                    override fun onFailure(code: Int?, msg: String?) {
                        loadingState.value = false
                    }

                    override fun onSuccess(data: UserBean?) {
                        // Stored before the null check, so a null response clears user even though
                        // the fields below keep their old values.
                        setUser(data)
                        if (data != null) {
                            selfIntroduction.value = data.selfIntroduction
                            mobile.value = data.mobile
                            email.value = data.email
                            nickName.value = data.nickName
                            // A missing terminated flag counts as not terminated.
                            terminated.value = data.terminated ?: false;
                            // Builds "subTitle - shortName" only when both are present, otherwise
                            // whichever one exists, or an empty string. For example "Lead" with
                            // "Co" gives "Lead - Co", and only "Co" gives "Co".
                            val builder = StringBuffer()
                            val companyRoleBean = data.companyRole
                            val companyBean = companyRoleBean?.company
                            val shortName = companyBean?.shortName ?: ""
                            if (!TextUtils.isEmpty(data.subTitle)) {
                                builder.append(data.subTitle)
                                if (!TextUtils.isEmpty(shortName)) {
                                    builder.append(" - ")
                                }
                            }
                            if (!TextUtils.isEmpty(shortName) ) {
                                builder.append(shortName)
                            }
                            companyInfo.setValue(builder.toString())
                            pictures.setValue(data.avatars)
                            photo.setValue(data.photo)
                            // Only "M" and "F" set an icon. Any other value leaves genderIcon
                            // unchanged from an earlier load.
                            if (data.gender == "M") {
                                genderIcon.setValue(ContextCompat.getDrawable(appContext!!, R.drawable.ic_gender_male))
                            } else if (data.gender == "F") {
                                genderIcon.setValue(ContextCompat.getDrawable(appContext!!, R.drawable.ic_gender_female))
                            }
                            // Reset to false first, so a profile without friendship data shows as
                            // not followed. The muted and blocked flags, by contrast, are written
                            // only inside the friendship block.
                            following.setValue(false)
                            data.friendship?.let {
                                // Kept for updateFollowerCount, which changes it by one on each
                                // follow toggle.
                                followerCount = it.followerNum
                                val activity = BaseApplication.getTopActivity()
                                // The highlighted length is the digit count of followedNum, for
                                // example 7 gives 1. The string is formatted through the current
                                // top activity and is null when there is none.
                                followedCountText.setValue(
                                    buildStyledText(
                                        activity?.getString(R.string.user_following_count, it.followedNum),
                                        0,
                                        it.followedNum.toString().length
                                    )
                                )
                                val activity2 = BaseApplication.getTopActivity()
                                followerCountText.setValue(
                                    buildStyledText(
                                        activity2?.getString(R.string.user_followers_count, it.followerNum),
                                        0,
                                        it.followerNum.toString().length
                                    )
                                )
                                following.setValue(
                                    it.isFollowing
                                )
                                // These three flags feed refreshStatus, which is called at the end
                                // of this callback so the status line reflects them.
                                muted.setValue(it.isHide)
                                blocked.setValue(it.isBlock)
                                blockedByOther.setValue(it.isBlockReverse)
                            }
                            // Contacts are shown only if a mobile or an email exists. With
                            // hideContact set, only the owner sees them, together with the hidden
                            // hint. Otherwise everyone sees them and the owner gets the visible
                            // hint. contactHint is never cleared for other users.
                            contactInfoVisible.value = false
                            if (!TextUtils.isEmpty(data.mobile) || !TextUtils.isEmpty(data.email)) {
                                if (data.hideContact == true) {
                                    if (signedInUserId == data.id) {
                                        BaseApplication.getTopActivity()
                                            ?.let {
                                                contactHint.setValue(
                                                    it.getString(R.string.user_contact_hidden_hint)
                                                )
                                            }
                                        contactInfoVisible.setValue(true)
                                    }
                                } else {
                                    contactInfoVisible.setValue(true)
                                    if (signedInUserId == data.id) {
                                        BaseApplication.getTopActivity()
                                            ?.let {
                                                contactHint.setValue(
                                                    it.getString(R.string.user_contact_visible_hint)
                                                )
                                            }
                                    }
                                }
                            }
                            // Social handles are added in a fixed order: facebook, twitter,
                            // linkedin, wechat, with type numbers 1 to 4. hasContacts turns true
                            // only when at least one handle is non-empty. When contact is null,
                            // contactFlows keeps its previous list.
                            hasContacts.setValue(false)
                            data.contact?.run {
                                val flows: MutableList<FlowModel> = ArrayList()
                                if (!TextUtils.isEmpty(this.facebook)) {
                                    flows.add(
                                        FlowModel(appContext!!,this.facebook, R.drawable.ic_social_facebook,  1)
                                    )
                                }
                                if (!TextUtils.isEmpty(this.twitter)) {
                                    flows.add(
                                        FlowModel(appContext!!,this.twitter, R.drawable.ic_social_twitter, 2)
                                    )
                                }
                                if (!TextUtils.isEmpty(this.linkedin)) {
                                    flows.add(
                                        FlowModel(appContext!!,this.linkedin, R.drawable.ic_social_linkedin,  3)
                                    )
                                }
                                if (!TextUtils.isEmpty(this.wechat)) {
                                    flows.add(
                                        FlowModel(appContext!!,this.wechat, R.drawable.ic_social_wechat,  4)
                                    )
                                }
                                contactFlows.setValue(flows)
                                // The elvis binds before the comparison, so this reads (size ?: 0)
                                // > 0.
                                if (contactFlows.getValue()?.size ?: 0 > 0) {
                                    hasContacts.setValue(true)
                                }
                            }
                            // The details section shows when there is an introduction or at least
                            // one social handle.
                            detailsVisible.setValue(false)
                            if (!TextUtils.isEmpty(selfIntroduction.getValue()) || hasContacts.getValue() == true) {
                                detailsVisible.setValue(true)
                            }
                            // introVisible needs both a non-empty introduction and at least one
                            // social handle. An introduction alone leaves it false.
                            introVisible.setValue(false)
                            if (!TextUtils.isEmpty(selfIntroduction.getValue())) {
                                if (hasContacts.getValue() == true) {
                                    introVisible.setValue(true)
                                }
                            }
                            // Each skill becomes a FlowModel named after it and is configured by
                            // applySkill. The section is visible only for a non-empty list, and a
                            // null skills list leaves skillFlows unchanged.
                            skillsVisible.setValue(false)
                            data.skills?.run {
                                val flows: MutableList<FlowModel> = ArrayList()
                                for (skill in this) {
                                   val flowModel = FlowModel(appContext!!,skill.name)
                                    flowModel.applySkill(skill)
                                    flows.add(flowModel)
                                }
                                skillFlows.setValue(flows)

                                if (skillFlows.getValue()?.size ?: 0 > 0) {
                                    skillsVisible.setValue(true)
                                }
                            }
                            // companyVisible turns true whenever companyRole exists, even if its
                            // company is null. A null memberNum is passed as 1, both as the plural
                            // quantity and as the formatted number.
                            companyVisible.setValue(false)
                            data.companyRole?.run {
                                val company = this.company
                                if (company != null) {
                                    setCompanyId(company.id)
                                    companyLogo.setValue(company.logo)
                                    companyShortName.setValue(company.shortName)
                                    memberCount.setValue(appContext?.resources
                                        ?.getQuantityString(
                                            R.plurals.membersCount,
                                            company.memberNum?:1,
                                            company.memberNum?:1
                                        ))
                                }
                                companyVisible.setValue(true)
                            }
                            // The profile section is hidden only when subTitle is empty and gender
                            // is null.
                            profileVisible.setValue(true)
                            if (TextUtils.isEmpty(data.subTitle) && data.gender == null) {
                                profileVisible.setValue(false)
                            }
                            // Builds "<label> <address>" and styles from the label length to the
                            // end. A label of length 8 with address "Paris" gives a 14-character
                            // string styled from 8 to 14, which covers the space and the address.
                            data.location?.run {
                                if (this.address != null) {
                                    val activity = BaseApplication.getTopActivity()
                                    val address = activity?.getString(R.string.user_location_label) + " " + this.address
                                    addressText.setValue(buildStyledText(address,
                                        activity?.getString(R.string.user_location_label)?.length?:0,address.length,R.color.user_profile_address))
                                }
                            }

                            // Must run after the friendship flags above are set, since it reads
                            // them.
                            refreshStatus()
                        }
                        // Set to true on every success, including a null response.
                        loadingState.setValue(true)
                        // Re-sends the current mute state to the view after each load, but only
                        // when friendship data has set muted at least once.
                        muted.value?.let { toggleEvent.setValue(ViewEvent(it)) }
                    }

                }, showError ))
        }

        fun getUserId(): String? {
            return userId
        }

        /**
         * 标记已经静音用户
         */
        fun markMuted(userId: String?) {
            // A null id is ignored. If the user is currently followed, updateFollowerCount lowers
            // the count by one and flips following to false, so muting also shows as unfollowing
            // on screen.
            if (userId == null) {
                return
            }
            muted.setValue(true)
            refreshStatus()
            if (following.value == true) {
                updateFollowerCount()
            }
        }

        /**
         * 执行静音/取消静音用户
         */
        fun toggleMute() {
            // Chooses unhide or hide from the current muted flag. Failures are ignored and leave
            // every flag as it was. On success the view gets a toggleEvent carrying the new muted
            // value, other screens are told through RxBus, and a toast is shown when an activity
            // is on top.
            val user = user ?: return
            val params: MutableMap<String,Any?> = HashMap()
            params["userId"] = user.id
            if (muted.value == true) {
                Network.create(IUserService::class.java).unhideUser(params as Map<String, Any>)
                    .subscribe(SubObserver<Boolean?>(object :
                        CallBack<Boolean?> {
                        override fun onSuccess(bean: Boolean?) {
                            // markUnmuted only clears muted and refreshes the status. Unlike
                            // markMuted, it does not touch following or the count.
                            markUnmuted(user.id)
                            muted.value?.let { toggleEvent.setValue(ViewEvent(it)) }
                            RxBus.getInstance().post("rxPrivacyCancel", user.id)
                            val activity = BaseApplication.getTopActivity()
                            if (activity != null) {
                                ToastUtil.getInstance().showToast(activity, activity.getString(R.string.user_unmuted_toast), Toast.LENGTH_SHORT)
                            }
                        }

                        override fun onFailure(code: Int?, msg: String?) {
                        }
                    }, true))
            } else {
                Network.create(IUserService::class.java).hideUser(params as Map<String, Any>)
                    .subscribe(SubObserver<Boolean?>(object :
                        CallBack<Boolean?> {
                        override fun onSuccess(bean: Boolean?) {
                            // Sets muted, which may also flip following as described at markMuted.
                            // It then posts a BLACK_LIST proxy to "feedList" and a "user_mute"
                            // message so other lists can drop this user.
                            markMuted(user.id)
                            muted.value?.let { toggleEvent.setValue(ViewEvent(it)) }
                            RxBus.getInstance().post(
                                "feedList",
                                RxProxyModel("BLACK_LIST",user.id, null)
                            )
                            RxBus.getInstance()
                                .postMessage(
                                    "rx_msg_user",
                                    RxMessage("user_mute", user.id)
                                )
                            val activity = BaseApplication.getTopActivity()
                            if (activity != null) {
                                ToastUtil.getInstance().showToast(activity, activity.getString(R.string.user_status_muted), Toast.LENGTH_SHORT)
                            }
                        }


                        override fun onFailure(code: Int?, msg: String?) {
                        }
                    }, true))
            }
        }

        /**
         * Only the signed-in user's own id marks selfUser true. Any other id sets otherUser true
         * and never resets selfUser. Both count texts show 0 with a one-digit highlight until the
         * load fills the real numbers.
         */
        fun setUserId(userId: String?) {
            this.userId = userId
            if (userId == signedInUserId) {
                selfUser.value = true
                otherUser.value=false
            }
            else
                otherUser.value=true

            followedCountText.value = buildStyledText(
                BaseApplication.getTopActivity()?.getString(R.string.user_following_count, 0),
                0,
                1
            )
            followerCountText.value = buildStyledText(
                BaseApplication.getTopActivity()?.getString(R.string.user_followers_count, 0),
                0,
                1
            )

            // Always reloads, even when the same id is set again.
            loadUserProfile()
        }

    /**
     * Filled from friendship data in loadUserProfile and changed by toggleBlock, toggleMute and
     * unfollowUser. refreshStatus turns them into the status text and icon.
     */
    private val blocked = MutableLiveData<Boolean>()
    private val blockedByOther = MutableLiveData<Boolean>()
    private val muted = MutableLiveData<Boolean>()
    /**
     * One-shot events for the view. moreEvent asks it to open the menu, followEvent asks it to
     * handle a follow tap, and toggleEvent carries the muted value after a change.
     */
    private val moreEvent = MutableLiveData<ViewEvent<Boolean>>()
    private val followEvent = MutableLiveData<ViewEvent<Boolean>>()
    private val toggleEvent = MutableLiveData<ViewEvent<Boolean>>()
    fun getBlockedByOther(): MutableLiveData<Boolean> {
        return blockedByOther
    }

    fun getSelfUser(): MutableLiveData<Boolean> {
        return selfUser
    }

    fun getCompanyVisible(): MutableLiveData<Boolean> {
        return companyVisible
    }

    fun getContactInfoVisible(): MutableLiveData<Boolean> {
        return contactInfoVisible
    }

    fun getSelfVisible(): MutableLiveData<Boolean> {
        return selfVisible
    }

    fun getDetailsVisible(): MutableLiveData<Boolean> {
        return detailsVisible
    }

    fun getOtherUser(): MutableLiveData<Boolean> {
        return otherUser
    }

    fun getSkillsVisible(): MutableLiveData<Boolean> {
        return skillsVisible
    }

    fun getHasContacts(): MutableLiveData<Boolean> {
        return hasContacts
    }

    fun getProfileVisible(): MutableLiveData<Boolean> {
        return profileVisible
    }

    fun getIntroVisible(): MutableLiveData<Boolean> {
        return introVisible
    }

    /**
     * Chooses unblock or block from the current blocked flag. Failures are ignored. A successful
     * block also decrements the count and flips following when the user was followed, like
     * markMuted. A successful unblock only clears blocked and does not restore following.
     */
    fun toggleBlock() {
        val user = user ?: return
        val params: MutableMap<String,Any?> = HashMap()
        params["userId"] = user.id
        if (blocked.getValue() == true) {
            Network.create(IUserService::class.java).unblockUser(params as Map<String, Any>)
                .subscribe(SubObserver<Boolean?>(object :
                    CallBack<Boolean?> {
                    override fun onSuccess(bean: Boolean?) {
                        blocked.setValue(false)
                        refreshStatus()
                        RxBus.getInstance().post("rxPrivacyCancel", user.id)
                        val activity = BaseApplication.getTopActivity()
                        if (activity != null) {
                            ToastUtil.getInstance().showToast(activity, activity.getString(R.string.user_unblocked_toast), Toast.LENGTH_SHORT)
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                    }
                }, true))
        } else {
            Network.create(IUserService::class.java).blockUser(params as Map<String, Any>)
                .subscribe(SubObserver<Boolean?>(object :
                    CallBack<Boolean?> {
                    override fun onSuccess(bean: Boolean?) {
                        blocked.setValue(true)
                        refreshStatus()
                        if (following.getValue() == true) {
                            updateFollowerCount()
                        }
                        RxBus.getInstance().post(
                            "feedList",
                            RxProxyModel("BLACK_LIST",user.id, null)
                        )
                        // Same channel and kind as a mute, with an extra true argument that only
                        // the block path passes.
                        RxBus.getInstance().postMessage(
                            "rx_msg_user",
                            RxMessage("user_mute", user.id, true)
                        )
                        val activity = BaseApplication.getTopActivity()
                        if (activity != null) {
                            ToastUtil.getInstance().showToast(activity, activity.getString(R.string.user_status_blocked), Toast.LENGTH_SHORT)
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                    }
                }, true))
        }
    }


    fun getAddressText(): MutableLiveData<SpannableStringBuilder> {
        return addressText
    }

    /**
     * 按切换前的关注状态增减粉丝数，并翻转关注状态
     */
    fun updateFollowerCount() {
        // Reads following before changing it. When true it subtracts one and sets following to
        // false, otherwise it adds one and sets following to true. For example, 10 followers while
        // following gives 9 and not following. following must be non-null here, which holds once a
        // load has succeeded, because of the !! below.
        val current = following.getValue() == true
        if (current) {
            followerCount = followerCount?.minus(1)
        } else {
            followerCount = followerCount?.plus(1)
        }

        val activity = BaseApplication.getTopActivity()
        val countText = activity?.getString(R.string.user_followers_count, followerCount)
        followerCountText.setValue(buildStyledText(countText,0,followerCount.toString().length))

        following.setValue(!following.getValue()!!)
    }

    fun getCompanyLogo(): MutableLiveData<String> {
        return companyLogo
    }

    /**
     * Navigates only when a company id is known, but logs the click either way.
     */
    fun openCompanyProfile(view: View) {
        val id: String? = this.companyId
        if (id != null) {
            val bundle = Bundle()
            bundle.putString("company_id", id)
            view.navigateView("/company/profile", bundle)
        }
        trackClickEvent("company")
    }

    fun getMemberCount(): MutableLiveData<String> {
        return memberCount
    }

    /**
     * Does nothing when no user is loaded or the user has no email.
     */
    fun sendEmail(view: View) {
        val user = this.user
        if (user != null) {
            val email: String = user.email ?: return

            AppUtil.sendEmail( view.context,email)
        }
    }

    fun getCompanyShortName(): MutableLiveData<String> {
        return companyShortName
    }

    /**
     * Sends the same followUser request, with follower set to userId and type "M2M", whatever the
     * current state. On success it flips following locally through updateFollowerCount. If the
     * user was muted or blocked, it also clears both flags and posts "rxPrivacyCancel".
     */
    fun unfollowUser() {
        val params: MutableMap<String, Any?> = TreeMap()
        params["follower"] = userId
        params["type"] = "M2M"
        Network.create(IUserService::class.java).followUser(params as Map<String, Any>)
            .subscribe(SubObserver<Boolean?>(object : CallBack<Boolean?> {
                override fun onSuccess(bean: Boolean?) {
                    updateFollowerCount()
                    if (muted.getValue() == true || blocked.getValue() == true) {
                        muted.setValue(false)
                        blocked.setValue(false)
                        refreshStatus()
                        RxBus.getInstance().post("rxPrivacyCancel", getUserId())
                    }
                    muted.value?.let { toggleEvent.setValue(ViewEvent(it)) }
                }


                override fun onFailure(code: Int?, msg: String?) {
                }
            }, true))
    }

    fun getCompanyInfo(): MutableLiveData<String> {
        return companyInfo
    }

    /**
     * Ignored until a load has set following. The view decides what to do from followEvent, and
     * the analytics event is logged only when the user is not yet followed.
     */
    fun onFollowClick(view: View) {
        if (following.value == null) {
            return
        }

        followEvent.setValue(ViewEvent(true))
        if (this.following.value == false) {
            trackClickEvent("follow")
        }
    }

    fun getContext(): Context? {
        return appContext
    }

    /**
     * Followed list route, passing only the user id.
     */
    fun openFollowedList(view: View) {
        val user = this.user
        if (user != null) {
            val bundle = Bundle()
            bundle.putString("userId", user.id)
            view.navigateView("/user/followlists", bundle)
        }
        trackClickEvent("followed")
    }

    fun getSelfIntroduction(): MutableLiveData<String> {
        return selfIntroduction
    }

    /**
     * Follower list route, passing the user id with the "follower" key and the "M2M" follow type.
     */
    fun openFollowerList(view: View) {
        val user = this.user
        if (user != null) {
            val bundle = Bundle()
            bundle.putString("userKey", "follower")
            bundle.putString("userId", user.id)
            bundle.putString("followType", "M2M")
            view.navigateView("/user/lists", bundle)
        }
        trackClickEvent("follower")
    }

    fun getEmail(): MutableLiveData<String> {
        return email
    }

    fun onEmptyClick(view: View) {
    }

    fun getFollowedCountText(): MutableLiveData<SpannableStringBuilder> {
        return followedCountText
    }

    /**
     * The view opens the menu in response to moreEvent.
     */
    fun openMoreMenu() {
        moreEvent.setValue(ViewEvent(true))
        trackClickEvent("more")
    }

    fun getFollowerCountText(): MutableLiveData<SpannableStringBuilder> {
        return followerCountText
    }

    /**
     * Passes the whole loaded user to the edit screen as Gson JSON under "user". Does nothing
     * before a load.
     */
    fun openEditProfile(view: View) {
        val user = this.user ?: return
        val bundle = Bundle()
        bundle.putString("user", GsonUtil.getGson().toJson(user))
        view.navigateView("/user/edit", bundle)
        trackClickEvent("edit_my_profile")
    }

    fun getGenderIcon(): MutableLiveData<Drawable?> {
        return genderIcon
    }

    /**
     * Dials only when a user is loaded and has a mobile number.
     */
    fun callMobile(view: View) {
        val user = this.user ?: return
        val mobile: String = user.mobile ?: return

        AppUtil.dialPhone( view.context,mobile)
    }

    fun getContactHint(): MutableLiveData<String> {
        return contactHint
    }

    /**
     * 导航到用户举报页面
     */
    fun reportUser() {
        // Uses the profile id, not the loaded user, so a report can be opened before the load
        // finishes. Navigation uses the application object, which must be non-null.
        val userId =this.userId ?: return

        val bundle = Bundle()
        bundle.putString("report_user_id", userId)
        Navigator.navigate(BaseApplication.getApplication()!!, "/privacy/report_edit", bundle)
    }


    fun getMobile(): MutableLiveData<String> {
        return mobile
    }

    fun setCompanyId(companyId: String?) {
        this.companyId = companyId
    }

    fun getNickName(): MutableLiveData<String> {
        return nickName
    }

    fun setFollowerCount(followerCount: Int?) {
        this.followerCount = followerCount
    }

    fun getBackClickListener(): View.OnClickListener {
        return backClickListener
    }

    /**
     * 根据当前拉黑、被拉黑、静音状态刷新状态文本和图标
     */
    fun refreshStatus() {
        // Priority is blocked, then blocked by the other user, then muted. With none of these set,
        // the text is empty and the icon null. The strings come from the top activity and are null
        // when there is none.
        var statusText: String? = ""
        var statusIcon: Drawable? = null

        if (blocked.value == true) {
            statusText = BaseApplication.getTopActivity()?.getString(R.string.user_status_blocked)
            statusIcon = appContext?.let { ContextCompat.getDrawable(it, R.drawable.ic_user_status_blocked) }
        } else if (blockedByOther.getValue() == true) {
            statusText = BaseApplication.getTopActivity()?.getString(R.string.user_status_blocked_by_other)
            statusIcon = appContext?.let { ContextCompat.getDrawable(it, R.drawable.ic_user_status_blocked) }
        } else if (muted.getValue() == true) {
            statusText = BaseApplication.getTopActivity()?.getString(R.string.user_status_muted)
            statusIcon = appContext?.let { ContextCompat.getDrawable(it, R.drawable.ic_user_status_muted) }
        }
        this.statusText.setValue(statusText)
        this.statusIcon.setValue(statusIcon)
    }

    fun getFollowEvent(): MutableLiveData<ViewEvent<Boolean>> {
        return followEvent
    }

    fun setUser(user: UserBean?) {
        this.user = user
    }

    fun getMoreEvent(): MutableLiveData<ViewEvent<Boolean>> {
        return moreEvent
    }



    /**
     * 标记已经取消静音用户
     */
    fun markUnmuted(userId: String?) {
        // A null id is ignored. Following and the follower count are left unchanged.
        if (userId == null) {
            return
        }
        muted.setValue(false)
        refreshStatus()
    }

    fun getToggleEvent(): MutableLiveData<ViewEvent<Boolean>> {
        return toggleEvent
    }

    fun getTerminated(): MutableLiveData<Boolean> {
        return terminated
    }

    fun getBlocked(): MutableLiveData<Boolean> {
        return blocked
    }

    fun getFollowing(): MutableLiveData<Boolean> {
        return following
    }

    fun getMuted(): MutableLiveData<Boolean> {
        return muted
    }

}
