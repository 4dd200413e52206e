package com.bralanix.me.main

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ColorUtils
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.dataprovider.credits.CreditsServiceImpl
import com.bralanix.appkit.ext.sizeOrZero
import com.bralanix.appkit.feature.FeatureGating
import com.bralanix.appkit.router.RouterPath
import com.bralanix.foundation.Preference
import com.bralanix.me.R
import com.bralanix.me.model.MeItemModel
import com.bralanix.serviceapi.bean.CreditBalanceInfo
import com.bralanix.serviceapi.bean.Membership
import com.bralanix.serviceapi.bean.MembershipStatus
import com.bralanix.serviceapi.bean.MembershipType
import com.bralanix.serviceapi.bean.UserBean
import com.bralanix.serviceapi.bean.VerificationStatus
import com.bralanix.serviceapi.bean.keycard.KeyCardVerifyUserStatusBean

/**
 * Keeps the state of a user's "me" page, meaning membership styling, profile fields, completion
 * progress, credits and the menu entries, in LiveData fields. It also turns page actions into
 * one-shot ViewEvent values. loadAll and reload run the same four refreshes in a fixed order, and
 * the shown callbacks feed back into refreshMeList.
 */
class MeMainViewModel(application: Application) : BaseActivityViewModel(application) {

    private var hasLoaded: Boolean = false
    /**
     * Cached copy of the active user, replaced by refreshMembership and refreshCredits; postUserId
     * and updateCreditsTip read whatever was cached last, so both see null until one of those
     * refreshes has run.
     */
    private var currentUser: UserBean? = null
    override fun hasToolbar() = hasLoaded

    /**
     * Constant true, so hasLoading always returns true.
     */
    private val isNewUser = true

    override fun hasLoading() = isNewUser
    private val creditsService by lazy {
        CreditsServiceImpl()
    }
    val creditsLiveData = MutableLiveData<String>()

    /**
     * Persisted through the Preference delegate under the given key, defaulting to true until
     * something assigns false; buildMeItems copies its current value into the account overview
     * item's tag flag.
     */
    var showAccountNewTag: Boolean by Preference("preferenceShowAccountOverview", true)

    val meList = MutableLiveData<List<MeItemModel>>()
    val nickNameLive = MutableLiveData<String>()
    val subTitleLive = MutableLiveData<String>()
    val picturesLive = MutableLiveData<String>()
    val accountOverviewVisible = MutableLiveData<Boolean>()
    val accountOverviewTagLive = MutableLiveData<Boolean>()
    val completionProgress = MutableLiveData<Int>()
    val completionText = MutableLiveData<String>()
    val loggedInHintVisible = MutableLiveData<Boolean>()
    val companyShortNameLive = MutableLiveData<String>()
    val companyLogoLive = MutableLiveData<String>()
    val subTitleEmpty = MutableLiveData<Boolean>()
    val featureGatingLive = MutableLiveData<Boolean>()
    val creditBalanceLive = MutableLiveData<CreditBalanceInfo>()
    val toastEvent = MutableLiveData<ViewEvent<String>>()
    val userIdEvent = MutableLiveData<ViewEvent<String>>()
    val errorEvent = MutableLiveData<ViewEvent<String>>()
    val featureEvent = MutableLiveData<ViewEvent<Boolean>>()
    val keyCardStatusEvent = MutableLiveData<ViewEvent<KeyCardVerifyUserStatusBean>>()
    val orderMarkLive = MutableLiveData<String>()
    private val orderMarkVisible = MutableLiveData<Boolean>()
    val finalTextLive = MutableLiveData<String>()
    val navigateEvent = MutableLiveData<ViewEvent<Boolean>>()
    val moreMembershipsEvent = MutableLiveData<ViewEvent<Boolean>>()
    val openAccountEvent = MutableLiveData<ViewEvent<Boolean>>()
    val membershipEvent = MutableLiveData<ViewEvent<Boolean>>()
    val membershipsLive = MutableLiveData<List<Membership>>()
    val refreshEvent = MutableLiveData<ViewEvent<Boolean>>()
    val keyCardEvent = MutableLiveData<ViewEvent<Boolean>>()
    val verifyEvent = MutableLiveData<ViewEvent<Boolean>>()
    val passEvent = MutableLiveData<ViewEvent<Boolean>>()
    val orderEvent = MutableLiveData<ViewEvent<Boolean>>()
    /**
     * The styling fields from here on start with default resources and are overwritten per
     * membership type in refreshMembership; an unrecognised type leaves whatever values they last
     * held.
     */
    val iconLive = MutableLiveData<Int>(R.drawable.ic_membership_default)
    val iconColorLive = MutableLiveData<Int>(R.color.membership_default)
    val iconTintLive = MutableLiveData<Int>(R.drawable.bg_membership_tag_default)
    val textColorLive = MutableLiveData<Int>(R.color.membership_text_default)
    val accentColorLive = MutableLiveData<Int>(R.color.membership_accent_default)
    val isBasicLive = MutableLiveData<Boolean>(false)
    val hasMoreMembershipsLive = MutableLiveData<Boolean>(false)
    val membershipCountLive = MutableLiveData<String>()
    val cardBackgroundTint = MutableLiveData<Boolean>(false)
    /**
     * Each gradient is a two-element array of resolved colour ints, start then end; the default
     * uses the same colour twice, giving a flat fill.
     */
    val firstCardGradientLive = MutableLiveData<IntArray>(
        intArrayOf(
            ColorUtils.getColor(R.color.membership_default),
            ColorUtils.getColor(R.color.membership_default)
        )
    )
    val secondCardGradientLive = MutableLiveData<IntArray>(
        intArrayOf(
            ColorUtils.getColor(R.color.membership_default),
            ColorUtils.getColor(R.color.membership_default)
        )
    )
    val isVerifiedLive = MutableLiveData<Boolean>(false)
    val firstMembershipNameLive = MutableLiveData<String>("")
    val secondMembershipNameLive = MutableLiveData<String>("")
    val weIdLive = MutableLiveData<String>("")

    /**
     * Seeds the progress pair so the view shows 0 and "0%" before refreshMembership computes a
     * real rate.
     */
    init {
        completionProgress.value = 0
        completionText.value = "0%"
    }


    /**
     * The list is replaced only on first build, when size or titles differ, or when forced;
     * otherwise the old items stay and only their first item's desc may be edited by
     * updateCreditsTip below.
     */
    private fun refreshMeList(force: Boolean = false) {
        if (meList.value == null) {
            meList.value = buildMeItems()
        } else {
            val list = buildMeItems()
            // force matters because isMeListChanged compares titles only, so a change confined to
            // desc or tag flags would otherwise be dropped.
            if (isMeListChanged(list) || force) {
                meList.value = list
            }
        }
        // Runs even when the list was not replaced, because the credits tip is written into the
        // existing first item.
        updateCreditsTip()
    }

    private fun refreshCredits() {
        currentUser = ActiveUserManager.getUser()
        // With no company uuid, no balance request is made and the menu is not refreshed from this
        // path.
        val uuid = currentUser?.companyRole?.company?.uuid
        uuid?.let {
            creditsService.getCreditsBalanceInfo(it) {
                // postValue delivers the balance later on the main thread, so the forced
                // refreshMeList below can run before observers see the new balance.
                creditBalanceLive.postValue(it)
                refreshMeList(true)
            }
        }
    }

    private fun refreshOrderMark() {
        // Reads the "we_mark.order" privilege, treating a missing privilege as false.
        orderMarkVisible.value =
            ActiveUserManager.getPrivilege("we_mark.order", false)
    }

    private fun refreshMembership() {
        currentUser = ActiveUserManager.getUser()
        currentUser?.let { user ->
            val type = user.getMembershipType()
            // BASIC is the only branch that sets cardBackgroundTint true and uses the basic icon,
            // icon colour and text colour.
            if (type == MembershipType.BASIC.name) {
                isBasicLive.value = false
                iconLive.value = R.drawable.ic_membership_basic
                firstCardGradientLive.value = intArrayOf(
                    ColorUtils.getColor(R.color.membership_default),
                    ColorUtils.getColor(R.color.membership_default)
                )
                secondCardGradientLive.value = intArrayOf(
                    ColorUtils.getColor(R.color.membership_default),
                    ColorUtils.getColor(R.color.membership_default)
                )
                iconTintLive.value = R.drawable.bg_membership_tag_default
                iconColorLive.value = R.color.membership_icon_basic
                textColorLive.value = R.color.membership_text_basic
                accentColorLive.value = R.color.membership_accent_default
                cardBackgroundTint.value = true

            } else if (type == MembershipType.PASS.name) {

                // PASS and MXWE swap the text and accent colours relative to PHYSICAL/LXWE, using
                // the accent default as text colour.
                isBasicLive.value = false
                iconLive.value = R.drawable.ic_membership_pass
                firstCardGradientLive.value = intArrayOf(
                    ColorUtils.getColor(R.color.membership_default),
                    ColorUtils.getColor(R.color.membership_default)
                )
                secondCardGradientLive.value = intArrayOf(
                    ColorUtils.getColor(R.color.membership_default),
                    ColorUtils.getColor(R.color.membership_default)
                )
                iconTintLive.value = R.drawable.bg_membership_tag_secondary
                iconColorLive.value = R.color.membership_default
                textColorLive.value = R.color.membership_accent_default
                accentColorLive.value = R.color.membership_text_default
                cardBackgroundTint.value = false
            } else if (type == MembershipType.PHYSICAL.name || type == MembershipType.LXWE.name) {
                isBasicLive.value = false
                iconLive.value = R.drawable.ic_membership_default
                firstCardGradientLive.value = intArrayOf(
                    ColorUtils.getColor(R.color.membership_default),
                    ColorUtils.getColor(R.color.membership_default)
                )
                secondCardGradientLive.value = intArrayOf(
                    ColorUtils.getColor(R.color.membership_default),
                    ColorUtils.getColor(R.color.membership_default)
                )
                iconTintLive.value = R.drawable.bg_membership_tag_secondary
                iconColorLive.value = R.color.membership_default
                textColorLive.value = R.color.membership_text_default
                accentColorLive.value = R.color.membership_accent_default
                cardBackgroundTint.value = false
            } else if (type == MembershipType.MXWE.name) {
                isBasicLive.value = false
                iconLive.value = R.drawable.ic_membership_mxwe
                firstCardGradientLive.value = intArrayOf(
                    ColorUtils.getColor(R.color.membership_default),
                    ColorUtils.getColor(R.color.membership_default)
                )
                secondCardGradientLive.value = intArrayOf(
                    ColorUtils.getColor(R.color.membership_default),
                    ColorUtils.getColor(R.color.membership_default)
                )
                iconTintLive.value = R.drawable.bg_membership_tag_default
                iconColorLive.value = R.color.membership_default
                textColorLive.value = R.color.membership_accent_default
                accentColorLive.value = R.color.membership_text_default
                cardBackgroundTint.value = false
            } else if (type == MembershipType.WEWORK_EMPLOYEE.name) {
                // WEWORK_EMPLOYEE is the only branch that sets isBasicLive true and uses a real
                // start-to-end gradient on both cards.
                isBasicLive.value = true
                iconLive.value = R.drawable.ic_membership_default
                iconTintLive.value = R.drawable.bg_membership_tag_employee
                firstCardGradientLive.value = intArrayOf(
                    ColorUtils.getColor(R.color.membership_employee_start),
                    ColorUtils.getColor(R.color.membership_employee_end)
                )
                secondCardGradientLive.value = intArrayOf(
                    ColorUtils.getColor(R.color.membership_employee_start),
                    ColorUtils.getColor(R.color.membership_employee_end)
                )
                iconColorLive.value = R.color.membership_employee_end
                textColorLive.value = R.color.membership_text_employee
                accentColorLive.value = R.color.membership_accent_employee
                cardBackgroundTint.value = false
            }

            // Runs after the type branch so an inactive first membership overrides any type
            // gradient with the flat inactive colour; an empty or null list skips it.
            if (user.getDistinctMemberships().sizeOrZero() > 0
                && user.getDistinctMemberships()!![0].status != MembershipStatus.ACTIVE.name
            ) {
                firstCardGradientLive.value = intArrayOf(
                    ColorUtils.getColor(R.color.membership_inactive),
                    ColorUtils.getColor(R.color.membership_inactive)
                )
            }

            // Same override for the second card, checked only when at least two memberships exist.
            if (user.getDistinctMemberships().sizeOrZero() > 1
                && user.getDistinctMemberships()!![1].status != MembershipStatus.ACTIVE.name
            ) {
                secondCardGradientLive.value = intArrayOf(
                    ColorUtils.getColor(R.color.membership_inactive),
                    ColorUtils.getColor(R.color.membership_inactive)
                )
            }

            val size = user.getDistinctMemberships().sizeOrZero()
            // Example: five memberships give "+3" and hasMoreMembershipsLive true; with two or
            // fewer the flag is false and the text (for example "+-1" for one) is not meant to be
            // shown.
            membershipCountLive.value = "+" + (size - 2)
            hasMoreMembershipsLive.value = size > 2
            // A null membership list becomes an empty list, so observers never receive null here.
            membershipsLive.value = user.getDistinctMemberships() ?: listOf()
            isVerifiedLive.value = user.verificationStatus == VerificationStatus.SUCCEEDED.name

            // Fills the two card names by position, using "" for a missing display name or a
            // missing card.
            if (size >= 2) {
                firstMembershipNameLive.value = user.getDistinctMemberships()!![0].displayName ?: ""
                secondMembershipNameLive.value = user.getDistinctMemberships()!![1].displayName ?: ""
            } else if (size == 1) {
                firstMembershipNameLive.value = user.getDistinctMemberships()!![0].displayName ?: ""
                secondMembershipNameLive.value = ""
            } else if (size == 0) {
                firstMembershipNameLive.value = ""
                secondMembershipNameLive.value = ""
            }

            weIdLive.value = user.weID ?: ""
            nickNameLive.value = user.nickName ?: ""
            subTitleLive.value = user.subTitle ?: ""
            val current = user.getPictures().firstOrNull()
            // Assigns only on change, so an unchanged first picture does not re-notify observers;
            // a null picture becomes "".
            if (picturesLive.value != current) picturesLive.value = current ?: ""
            subTitleEmpty.value = user.subTitle.isNullOrEmpty()
            // This flag also decides, in buildMeItems and updateCreditsTip, whether the account
            // overview item and the low-credits tip exist at all.
            featureGatingLive.value = FeatureGating.isFeatureEnabled("module:/account_overview", false)

            // Only an exact rate of 1f hides the overview; a null rate falls into the else branch
            // and shows 0%.
            if(user.completionRate == 1f) {
                //complete account overview
                accountOverviewVisible.value = false
            } else {
                accountOverviewVisible.value = true
                val rate = user.completionRate ?: 0f
                // Truncates rather than rounds: a rate of 0.456f gives 45 and "45%".
                val percent = (rate * 100).toInt()
                completionProgress.value = percent
                completionText.value = "$percent" + "%"
            }

            // Defaults assume no uuid; the block below flips both when the user has one.
            loggedInHintVisible.value = true
            accountOverviewTagLive.value = false

            if (!TextUtils.isEmpty(user.uuid)) {
                loggedInHintVisible.value = false
                accountOverviewTagLive.value = true

                companyLogoLive.value = user.companyRole?.company?.logo ?: ""
                // Short name is passed through as is and may be null, unlike the logo which falls
                // back to "".
                companyShortNameLive.value = user.companyRole?.company?.shortName
            }
        }
    }

    /**
     * Works on the first menu item, which is the account overview entry whenever the feature gate
     * is on, because buildMeItems adds that entry first under the same gate.
     */
    private fun updateCreditsTip() {
        val modifyItem = meList.value?.let { it[0] }
        val desc: CharSequence = modifyItem?.desc ?: ""
        if (featureGatingLive.value == true) {
            val creditsValue = currentUser?.companyRole?.company?.credits ?: "0"
            // Example: "12.5" is under 25, so an empty desc gets the low-credits tip; "30" clears
            // a non-empty desc instead.
            if (creditsValue.toDouble() < 25) {
                // Writes only when desc is empty, so an existing desc is never replaced by the
                // tip.
                if (desc.isEmpty()) {
                    val lowTip = BaseApplication.getApplication()!!.getString(R.string.credites_low_tip)
                    // The item is changed in place, which does not notify meList observers;
                    // creditsLiveData carries the same text for views that need the update.
                    meList.value?.get(0)?.desc = lowTip
                    creditsLiveData.value = lowTip
                }
            } else {
                if (desc.isNotEmpty()) {
                    meList.value?.get(0)?.desc = ""
                    creditsLiveData.value = ""
                }
            }
        }
    }

    /**
     * Items come in a fixed order: account overview if gated on, schedule only without full-time
     * access, orders always, then function links in the order the saved links list them.
     */
    private fun buildMeItems(): List<MeItemModel> {
        val result = ArrayList<MeItemModel>()
        if (featureGatingLive.value == true) {
            result.add(
                MeItemModel(
                    getApplication<Application>().getString(R.string.me_account_overview),
                    getApplication<Application>().getDrawable(R.drawable.ic_me_account_overview),
                    showAccountNewTag,
                    ""
                )
            )
        }

        if (!ActiveUserManager.hasFullTimeAccess()) {
            result.add(
                MeItemModel(
                    getApplication<Application>().getString(R.string.my_schedule_title),
                    getApplication<Application>().getDrawable(R.drawable.ic_me_schedule),
                    false
                )
            )
        }

        result.add(
            MeItemModel(
                getApplication<Application>().getString(R.string.profile_my_orders),
                getApplication<Application>().getDrawable(R.drawable.ic_me_orders),
                false
            )
        )

        // Only the "door_access" and "pass_management" codes become items; any other code is
        // skipped, and a null link list adds nothing.
        ActiveUserManager.getUserFunctionLinks()?.forEach {
            when (it.code) {
                "door_access" -> result.add(
                    MeItemModel(
                        getApplication<Application>().getString(R.string.me_keycard),
                        getApplication<Application>().getDrawable(R.drawable.ic_me_keycard),
                        false
                    )
                )
                "pass_management" -> result.add(
                    MeItemModel(
                        getApplication<Application>().getString(R.string.me_pass_management),
                        getApplication<Application>().getDrawable(R.drawable.ic_me_pass_management),
                        false
                    )
                )
            }
        }

        return result
    }

    /**
     * Compares count, then titles pairwise by position; icons, tags and desc are ignored, so only
     * added, removed or reordered entries count as a change.
     */
    private fun isMeListChanged(now: List<MeItemModel>): Boolean {
        if (meList.value != null) {
            val old = meList.value as List<MeItemModel>
            // The size check first guarantees now[index] stays in range during the loop.
            if (old.size != now.size) return true
            var index = 0
            for (target in old) {
                if (now[index++].title != target.title) return true
            }
        }
        return false
    }

    fun showMoreMemberships() {
        // Emits only when more than two memberships are stored, matching the "+N" badge logic in
        // refreshMembership.
        if (membershipsLive.value?.size ?: 0 > 2) {
            moreMembershipsEvent.value = ViewEvent(true)
        }
    }

    fun showMembershipEvent() {
        membershipEvent.value = ViewEvent(true)
    }

    fun showPassEvent() {
        passEvent.value = ViewEvent(true)
    }

    fun showToast(msg: String?) {
        // A null message is ignored rather than shown as an empty toast.
        msg?.let {
            toastEvent.value = ViewEvent(it)
        }
    }

    fun showOrderEvent() {
        orderEvent.value = ViewEvent(true)
    }

    fun showRefreshEvent() {
        refreshEvent.value = ViewEvent(true)
    }

    fun showOpenAccountEvent() {
        navigateEvent.value = ViewEvent(true)
    }

    fun showKeyCardEvent() {
        keyCardEvent.value = ViewEvent(true)
    }

    fun showVerifyEvent() {
        openAccountEvent.value = ViewEvent(true)
    }

    fun showLoadingEvent() {
        featureEvent.value = ViewEvent(true)
    }

    /**
     * Sets the order filter to the fixed "ALL_V2" value.
     */
    fun setAllFilter() {
        orderMarkLive.value = "ALL_V2"
    }

    /**
     * refreshMembership runs first so featureGatingLive is set before updateFunctionLinks and
     * refreshCredits rebuild the menu, which reads that flag.
     */
    fun loadAll() {
        refreshMembership()
        updateFunctionLinks()
        refreshCredits()
        refreshOrderMark()
    }

    fun postUserId() {
        // Uses the cached user, so nothing is emitted before a refresh has loaded one or when the
        // user has no id.
        currentUser?.id?.let {
            userIdEvent.value = ViewEvent(it)
        }
    }

    /**
     * Runs the same sequence as loadAll, in the same order for the same reason.
     */
    fun reload() {
        refreshMembership()
        updateFunctionLinks()
        refreshCredits()
        refreshOrderMark()
    }

    fun updateFunctionLinks() {
        // Does nothing if the router returns no user service.
        RouterPath.getUserService()?.requestFunctionItems { list ->
            if (list != null) {
                // Links are saved before refreshMeList because buildMeItems reads them back
                // through ActiveUserManager.getUserFunctionLinks.
                ActiveUserManager.saveFunctionLinks(list)
                // Not forced, so the list is replaced only when the set or order of titles
                // changes.
                refreshMeList()
            }
        }
    }

    /**
     * Signals loadingEvent first and then calls the key card service, if one exists; the success
     * callback and the error callback below each close out that loading state in their own way.
     */
    fun verifyUserStatus() {
        loadingEvent?.value = ViewEvent(true)
        RouterPath.getKeyCardService()?.verifyKeyCardUser({ data ->
            if (data != null) {
                keyCardStatusEvent.value = ViewEvent(data)
            }
            // Sent after every success callback, even when data is null and no status event is
            // emitted.
            loadingSuccessEvent?.value = ViewEvent(true)
        }, { message ->
            loadingErrorEvent?.value =
                ViewEvent(message ?: getApplication<Application>().getString(com.bralanix.appkit.R.string.Network_error))
        })
    }
}
