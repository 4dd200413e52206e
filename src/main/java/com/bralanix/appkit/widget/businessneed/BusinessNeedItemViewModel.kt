/*
 * Holds the display state and user actions for one business-need item. The constructor reads the
 * item once and fills every LiveData: layout codes, status chips, text, images, time and location,
 * author fields, call count and translation. Clicks and menu requests become one-shot ViewEvent
 * values for the view to observe. Status changes, deletion, translation and blocking go to the
 * optional listener, and each of these calls does nothing when the listener is null. Later changes
 * to the item show up only after refresh, refreshCallCount or refreshTranslation read it again.
 * isMine sets other layout codes, hides the actions and turns off sharing.
 */
package com.bralanix.appkit.widget.businessneed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.R
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.model.BusinessNeedItem
import com.bralanix.appkit.model.User
import com.bralanix.appkit.utils.DateUtil
import com.bralanix.appkit.utils.MentionableContentUtil
import com.bralanix.appkit.widget.textview.ExpandableTextView
import com.bralanix.serviceapi.bean.DefaultFlowModel
import com.bralanix.widgets.dialog.DialogColorItem
import com.bralanix.widgets.dialog.popupaction.ActionItem
import com.bralanix.widgets.recyclerview.grid.GridPictureItem

class BusinessNeedItemViewModel(private val appContext: Context,
                                val bnItem: BusinessNeedItem,
                                private val listener: IBusinessNeedItemListener?,
                                val isMine: Boolean = false) : ViewModel() {

    val statuses = MutableLiveData<MutableList<BusineesNeedStatus>>()//状态列表
    val showActions = MutableLiveData<Boolean>()
    val typeLayout = MutableLiveData<Int>()
    val imageLayout = MutableLiveData<Int>()
    val bottomLayout = MutableLiveData<Int>()
    /**
     * Starts as true, and after that only follows the ExpandableTextView through the listener
     * below.
     */
    var isExpand = true

    val expandableTextViewListener = object : ExpandableTextView.OnExpandStateChangeListener {
        override fun onCollapsedHeightMeasured(height: Int) {
        }

        override fun onExpandStateChanged(view: TextView?, isCollapsed: Boolean) {
            // Expanded is the inverse of collapsed. The view model ignores the collapsed-height
            // callback.
            isExpand = !isCollapsed
        }
    }

    val content = MutableLiveData<String>()
    val showContent = MutableLiveData<Boolean>()
    val images = MutableLiveData<List<GridPictureItem>>()

    val showTranslate = MutableLiveData<Boolean>()
    val tvTranslation = MutableLiveData<String>()
    val tvTranslationTitle = MutableLiveData<String>()

    val languageOptions = MutableLiveData<ViewEvent<ArrayList<DialogColorItem>>>()

    val callCountDesc = MutableLiveData<String>()

    /**
     * Public entry point that reads bnItem.callCount again after it has changed.
     */
    fun refreshCallCount() {
        updateCallCount()
    }

    val createdTimeAndLocation = MutableLiveData<String>()
    val photo = MutableLiveData<String>()
    val name = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val showSubtitle = MutableLiveData<Boolean>()
    /**
     * Set only in init, and never exposed to the view.
     */
    private val showChatButton = MutableLiveData<Boolean>()
    val showEditButton = MutableLiveData<Boolean>()

    val showMoreMenuEvent = MutableLiveData<ViewEvent<ArrayList<DialogColorItem>>>()//更多
    val showActionsEvent = MutableLiveData<ViewEvent<ArrayList<ActionItem>>>()
    val showDeleteEvent = MutableLiveData<ViewEvent<Boolean>>()
    val detailEvent = MutableLiveData<ViewEvent<BusinessNeedItem>>()
    val requestShareEvent = MutableLiveData<ViewEvent<String>>()
    val params = MutableLiveData<ViewEvent<User>>()
    val goBusinessNeedDetail = MutableLiveData<ViewEvent<String>>()
    val onClick = MutableLiveData<ViewEvent<View>>()//点击

    /**
     * Set in init from isMine. It decides whether buildMoreMenu offers the share entry.
     */
    private var shareable: Boolean = true//分享

    /**
     * Built once in init from bnItem.contents. refresh() does not rebuild it.
     */
    val contents: SpannableStringBuilder

    init {
        // Runs before any other state is set, so the status chips exist first.
        initStatuses()

        // Own items use layout codes 3, -1 and 9. Other items use type 1, then image 4 or 6, then
        // bottom 4.
        if (isMine) {
            typeLayout.value = 3
            imageLayout.value = -1
            bottomLayout.value = 9
            shareable = false
        } else {
            typeLayout.value = 1
            // An images list that is null or empty picks image layout 6 instead of 4.
            if (bnItem.images != null && bnItem.images!!.isNotEmpty()) {
                imageLayout.value = 4
            } else {
                imageLayout.value = 6
            }
            bottomLayout.value = 4
            shareable = true
        }

        showActions.value = !isMine

        content.value = bnItem.subject

        showContent.value = !bnItem.subject.isNullOrEmpty()

        images.value = bnItem.images

        contents = MentionableContentUtil.buildSpannable(bnItem.contents)

        updateCallCount()

        // Combines the relative time and the location. For example, a time "2h" and location
        // "Paris" give "2h, Paris". A null time leaves only the location, which may itself be
        // null. A null location leaves only the time.
        var createTimeAndLocation = DateUtil.getTimeAgo(appContext, bnItem.timestamp.toString())

        val location = bnItem.location

        if (createTimeAndLocation != null && location != null) {
            createTimeAndLocation += ", $location"
        } else if (createTimeAndLocation == null) {
            createTimeAndLocation = location
        }

        createdTimeAndLocation.value = createTimeAndLocation//时间及地点
        photo.value = bnItem.author.photo//头像
        name.value = bnItem.author.name//名称
        subtitle.value = bnItem.author.subTitle
        showSubtitle.value = !bnItem.author.subTitle.isNullOrEmpty()
        // The chat button needs both an author other than the current user and the start_dm_chat
        // privilege. The privilege defaults to false when it is absent.
        showChatButton.value = !bnItem.author.me && ActiveUserManager.getPrivilege("business_need.start_dm_chat", false)

        updateShowEdit()

        updateTranslation()
    }

    private fun updateShowEdit() {
        // The edit button shows only for the user's own items that are still in "DEMAND" status.
        showEditButton.value = bnItem.author.me && bnItem.status.equals("DEMAND")
    }

    fun requestAuthorProfile() {
        params.value = ViewEvent(bnItem.author)
    }

    fun changeStatus(status: String) {
        listener?.changeStatus(bnItem.businessNeedId, status)
    }

    fun showActions() {
        // This sheet ends with the keep action, never with delete.
        showActionsEvent.value = ViewEvent(buildActions(false))
    }

    fun requestShare() {
        requestShareEvent.value = ViewEvent(bnItem.businessNeedId)
    }

    /**
     * An item in "DEMAND" status gets the action sheet with delete as its fourth entry. Any other
     * status sends the delete confirmation event directly.
     */
    fun showDelete() {
        if (bnItem.status.equals("DEMAND"))
            showActionsEvent.value = ViewEvent(buildActions(true))
        else
            showDeleteEvent.value = ViewEvent(true)
    }

    fun blockAuthor() {
        listener?.setUserBlocked(bnItem.author.id, true)
    }

    fun unblockAuthor() {
        listener?.setUserBlocked(bnItem.author.id, false)
    }

    fun onDelete() {
        listener?.delete(bnItem.businessNeedId)
    }

    /**
     * Always returns true, whatever view was clicked.
     */
    fun onClick(view: View): Boolean {
        onClick.value = ViewEvent(view)
        return true
    }

    /**
     * A null lang is resolved from the saved app language. Only an exact "en_US" picks English.
     * Any other value, including a missing one, sends "zh_CN". The post type is always "FEED".
     */
    fun translate(lang: String?) {
        var lang = lang
        //未指定语言时按应用当前语言选择
        if (lang == null) {
            val sp = appContext.getSharedPreferences("language_name", Context.MODE_PRIVATE)
            val language = sp.getString("language", "")
            lang = if ("en_US" == language) {
                "en_US"
            } else {
                "zh_CN"
            }
        }

        listener?.translate(bnItem.businessNeedId, "FEED", lang)
    }

    /**
     * Entries appear in this order: share (only when shareable), then delete for the user's own
     * items, or hide/unhide plus report for other authors. Each item carries its string resource
     * id, which the handler can match on.
     */
    fun buildMoreMenu() {

        val list = ArrayList<DialogColorItem>()

        if (shareable) {
            list.add(DialogColorItem(appContext.getString(R.string.bulletin_board_share), R.color.text_default, R.string.bulletin_board_share))
        }

        if (bnItem.author.me) {
            list.add(DialogColorItem(appContext.getString(R.string.feed_delete), R.color.text_warning, R.string.feed_delete))
        } else {
            // When the author's feed is already hidden, the menu offers unhide instead of hide.
            if (bnItem.author.feedHidden) {
                list.add(DialogColorItem(appContext.getString(R.string.privacy_unhide), R.color.text_default, R.string.privacy_unhide))
            } else {
                list.add(DialogColorItem(appContext.getString(R.string.privacy_hide), R.color.text_warning, R.string.privacy_hide))
            }

            list.add(DialogColorItem(appContext.getString(R.string.feed_report), R.color.text_warning, R.string.feed_report))
        }

        showMoreMenuEvent.value = ViewEvent(list)
    }

    fun requestDetail() {
        goBusinessNeedDetail.value = ViewEvent(bnItem.businessNeedId)
    }

    /**
     * One chip in the status row. Its DefaultFlowModel is fixed as not clickable and enabled.
     */
    data class BusineesNeedStatus(val text: String,
                                  val icon: Int = 0,
                                  val background: Int = R.drawable.bg_status_default,
                                  val textColor: Int = R.color.status_text_default)
        : DefaultFlowModel(text, click = false, enable = true)

    /**
     * Rebuilds only the status chips and the edit button. Text, images, author fields and layout
     * codes keep their values from construction.
     */
    fun refresh() {
        initStatuses()
        updateShowEdit()
    }

    /**
     * Produces at most two chips: a "solved" chip when the status is "SOLVED", then always the
     * type chip.
     */
    private fun initStatuses() {
        // A fresh list replaces the old chips, so calling this again does not pile up duplicates.
        statuses.value = ArrayList()

        if (bnItem.status == "SOLVED") {
            statuses.value?.add(BusineesNeedStatus(appContext.getString(R.string.feed_solved), R.drawable.ic_status_solved, R.drawable.bg_status_solved, R.color.text_solved))
        }

        var typeName = appContext.getString(R.string.business_need_type_others)

        // Falls back to the "others" type name when the type or its displayText is null or empty.
        if (!TextUtils.isEmpty(bnItem.type?.displayText)) {
            typeName = bnItem.type?.displayText ?: ""
        }

        statuses.value?.add(BusineesNeedStatus(typeName))
    }

    private fun updateCallCount() {
        // callCount is both the plural selector and the format argument. For example, 1 picks the
        // singular form and fills in "1".
        callCountDesc.value = appContext.resources.getQuantityString(R.plurals.business_need_call_count, bnItem.callCount, bnItem.callCount)
    }

    fun openDetail() {
        detailEvent.value = ViewEvent(bnItem)
    }

    private fun updateTranslation() {
        // With no translation the block is hidden and the text and title keep their earlier
        // values. Only "en_US" gets the English suffix on the title. Every other language,
        // including null, gets the Chinese suffix.
        if (bnItem.translation != null) {
            showTranslate.value = true
            tvTranslation.value = MentionableContentUtil.buildSpannable(bnItem.translation).toString()
            if ("en_US" == bnItem.translationLang) {
                tvTranslationTitle.value = appContext.getString(R.string.feed_translation_title) + appContext.getString(R.string.feed_english)
            } else if ("zh_CN" == bnItem.translationLang) {
                tvTranslationTitle.value = appContext.getString(R.string.feed_translation_title) + appContext.getString(R.string.feed_chinese)
            } else {
                tvTranslationTitle.value = appContext.getString(R.string.feed_translation_title) + appContext.getString(R.string.feed_chinese)
            }
        } else {
            showTranslate.value = false
        }
    }

    fun refreshTranslation() {
        updateTranslation()
    }

    /**
     * Chinese is listed before English. Each option carries its string resource id, which the
     * handler can match on.
     */
    fun showLanguages() {
        val list = ArrayList<DialogColorItem>()
        list.add(DialogColorItem(appContext.getString(R.string.feed_chinese), com.bralanix.appkit.R.color.text_default, R.string.feed_chinese))
        list.add(DialogColorItem(appContext.getString(R.string.feed_english), com.bralanix.appkit.R.color.text_default, R.string.feed_english))
        languageOptions.value = ViewEvent(list)
    }

    /**
     * Always starts with the same three status actions, solved first. The fourth entry is delete
     * when isDelete is true, otherwise keep.
     */
    private fun buildActions(isDelete: Boolean): ArrayList<ActionItem> {

        val actions = ArrayList<ActionItem>()

        actions.add(ActionItem(R.drawable.ic_business_need_solved, appContext.getString(R.string.businessneedspopup_action_solved), R.color.text_solved, R.string.businessneedspopup_action_solved))
        actions.add(ActionItem(R.drawable.ic_business_need_solved, appContext.getString(R.string.businessneedspopup_action_unsolved_enough), R.color.text_solved, R.string.businessneedspopup_action_unsolved_enough))
        actions.add(ActionItem(R.drawable.ic_business_need_unsolved, appContext.getString(R.string.businessneedspopup_action_unsolved_not_enough), R.color.text_unsolved, R.string.businessneedspopup_action_unsolved_not_enough))
        if (isDelete) {
            actions.add(ActionItem(R.drawable.ic_business_need_delete, appContext.getString(R.string.community_business_need_delete), R.color.text_warning, R.string.community_business_need_delete))
        } else {
            actions.add(ActionItem(R.drawable.ic_business_need_keep, appContext.getString(R.string.businessneedspopup_action_keep), R.color.text_default, R.string.businessneedspopup_action_keep))
        }

        return actions
    }
}
