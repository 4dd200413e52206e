/*
 * Backs one row of the feed list. The constructor turns a FeedBean into display fields and
 * observable fields for data binding. The public handlers then react to taps, likes, menus and the
 * content's expand state. Status changes, deletes, hides and likes call the feed, user or comment
 * services through FeedServiceHelper. On success they update the shared feedStatus and feedBean,
 * refresh the status fields through updateStatusView, and post RxProxyModel or RxMessage events on
 * named RxBus channels so other screens can follow. The optional feedCallBack supplies and
 * receives this row's hidden state, which the more menu and hideFeedList both read.
 */
package com.app.feed.list

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.app.feed.R
import com.app.feed.model.FeedServiceHelper
import com.app.feed.util.FeedDeleter
import com.app.feed.util.FeedUtil
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.network.CallBack
import com.bralanix.appkit.network.SubObserver
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.router.navigateView
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.rx.RxMessage
import com.bralanix.appkit.utils.AppUtil
import com.bralanix.appkit.utils.BitmapUtil
import com.bralanix.appkit.utils.DateUtil
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.appkit.widget.textview.ExpandableTextView
import com.bralanix.foundation.Preference
import com.bralanix.foundation.SpannableBuilder
import com.bralanix.serviceapi.bean.FeedBean
import com.bralanix.serviceapi.bean.ContentDetailBean
import com.bralanix.serviceapi.bean.RxProxyModel
import com.bralanix.serviceapi.bean.UpdateFeedStatusRequestBean
import com.bralanix.serviceapi.bean.comment.LikeRequestBean
import com.bralanix.widgets.dialog.DialogColorItem
import com.bralanix.widgets.dialog.ShowDialog
import com.bralanix.widgets.dialog.ShowDialogListener
import com.bralanix.widgets.likebutton.LikeButton
import com.bralanix.widgets.likebutton.OnLikeListener
import com.bralanix.widgets.recyclerview.grid.GridPictureItem
import widget.PopupWindowNeedShow

/**
 * Takes the FeedBean once: init copies its values into the fields below, and later writes go to
 * both the fields and feedBean.
 */
class FeedItemViewModel(data: FeedBean) {
    /**
     * Hook through which the host reports whether this item's author is hidden for the viewer and
     * is told when that changes.
     */
    interface FeedCallBack {
        fun onVisibilityChanged(hidden: Boolean)
        fun isHidden(): Boolean
    }

    /**
     * Read through the Preference delegate under the key "preferenceUserId". Comparing it with
     * userId decides ownership in showStatusMenu, showMoreMenu and updateStatusView.
     */
    val signedInUserId: String by Preference("preferenceUserId", "")
    val jsonId: String? = null

    var translateLanguage: String? = null
    var feedCallBack: FeedCallBack? = null
    /**
     * Row click handler that opens the detail screen for feedBean, as onContentClick does.
     */
    val clickListener: View.OnClickListener = View.OnClickListener { v: View ->
        if (!canOpen(v.context))
            return@OnClickListener
        openDetail(v.context, feedBean)
    }
    /**
     * Both the like and unlike callbacks go to sendLike, which toggles the like, so the button
     * state and liked stay paired. With no network nothing is sent and liked is not changed.
     */
    val likeListener: OnLikeListener = object : OnLikeListener {
        override fun liked(likeButton: LikeButton?) {
            if (AppUtil.isNetworkAvailable(likeButton?.context)) {
                sendLike(likeButton)
            }
        }

        override fun unLiked(likeButton: LikeButton?) {
            if (AppUtil.isNetworkAvailable(likeButton?.context)) {
                sendLike(likeButton)
            }
        }
    }
    /**
     * Keeps the expand state and measured collapsed height so the text view can be restored when
     * the row is bound again.
     */
    val expandListener: ExpandableTextView.OnExpandStateChangeListener = object :
        ExpandableTextView.OnExpandStateChangeListener {
        override fun onExpandStateChanged(textView: TextView?, isExpanded: Boolean) {
            // Stores the inverse of the reported flag, so expandState is true while the text is
            // collapsed.
            expandState = !isExpanded
        }

        override fun onCollapsedHeightMeasured(collapsedHeight: Int) {
            // Height in pixels reported by ExpandableTextView, kept in expandLines despite the
            // name.
            expandLines = collapsedHeight
        }
    }
    /**
     * Assigned in init before any other use, so later reads never hit an uninitialized lateinit.
     */
    lateinit var feedBean: FeedBean

    /**
     * Application resources fetched at the end of init, used only for status colors.
     */
    private var resources: Resources? = null
    val liked = ObservableField<Boolean>(false)
    val hasComment = ObservableField<Boolean>(false)
    var beanId: String? = null
        private set
    var feedId: String? = null
        private set

    var company: String? = null
        private set

    var nickName: String? = null
        private set

    private var hubName: String? = null
    private var feedType: String? = null
    var feedStatus: String? = null
    /**
     * Parsed rich content from feedBean.contentDetails; contentSpan holds a translated version
     * when one is shown.
     */
    var contentDetails: SpannableStringBuilder? = null
        private set

    var userId: String? = null
        private set


    var location: String? = null
    /**
     * Combines the relative time and the hub name. Both present gives "location, hubName"; if one
     * is missing the other is used alone; if both are missing it stays null.
     */
    var locationText: String? = null
        private set

    var thumbnailUrl: String? = null
        private set
    val likeCount = ObservableField<Int>()
    val commentCount = ObservableField<Int>()
    val contentSpan = ObservableField<SpannableStringBuilder>()
    /**
     * Overwritten to true in init, together with expandLines = -1 and expandable = false.
     */
    var expandState: Boolean? = false

    var expandLines: Int? = -1

    val spannableText = ObservableField<Spannable>()
    val pictureItems = ObservableField<List<GridPictureItem>>()
    val translated = ObservableField<Boolean>(false)

    private var commercial = false
    fun isCommercial(): Boolean {
        return commercial
    }

    val statusText = ObservableField<String>()
    val statusIcon = ObservableField<Drawable?>()
    val actionIcon = ObservableField<Drawable?>()
    val statusColor = ObservableField<Int>()
    var hasPictures: Boolean? = false
        private set
    var hasContent: Boolean? = false
        private set
    /**
     * Grid column count chosen in init from the picture count.
     */
    val pictureColumns = MutableLiveData<Int>()
    /** Lines the content shows while folded (ExpandableTextView's default). */
    val txtLine = MutableLiveData<Int>(8)
    var expandable: Boolean? = false
        private set


    /**
     * Runs once per item; the order matters because updateStatusView at the end reads feedStatus,
     * userId and resources, which are all set above it.
     */
    init {
        feedBean = data
        beanId = feedBean.id

        feedId = feedBean.feedId
        liked.set(feedBean.myLike)
        hasComment.set(feedBean.myComment)
        likeCount.set(feedBean.likeCount)
        commentCount.set(feedBean.commentCount)
        company = feedBean.company
        nickName = feedBean.nickName
        hubName = feedBean.hubName
        feedType = feedBean.feedType
        feedStatus = feedBean.feedStatus
        // The same parser builds translated text in translateContent, so original and translated
        // content render alike.
        contentDetails = FeedUtil.buildContentText(feedBean.contentDetails)

        // False when parsing yields a null result or an empty builder.
        hasContent = contentDetails?.isNotEmpty() == true

        userId = feedBean.userId
        // The relative time needs an Activity context, so with no top activity location stays null
        // and locationText falls back to hubName.
        var topActivity = BaseApplication.topActivity
        if (topActivity != null) {
            location = DateUtil.getTimeAgo(topActivity, feedBean.createTime.toString())
        }
        if (location != null && hubName != null) {
            locationText = "$location, $hubName"
        } else if (location != null) {
            locationText = location
        } else {
            locationText = hubName
        }

        expandLines = -1
        expandState = true
        expandable = false
        // Single cover image URL, resized apart from the picture grid.
        thumbnailUrl = BitmapUtil.resizeImageUrl(data.picUrl)

        val gridItems = mutableListOf<GridPictureItem>()

        // at most 9 pictures are shown in the grid
        data.pictures?.take(9)?.forEach { pictureBean ->
            pictureBean.thumbnailPath = BitmapUtil.resizeImageUrl(pictureBean.path)
            // Each grid item keeps the original path for full view and the resized thumbnail URL
            // for the cell.
            val item = GridPictureItem()
            item.path = pictureBean.path
            item.scaleAccessUrl = pictureBean.thumbnailPath
            item.width = pictureBean.width
            item.height = pictureBean.height
            gridItems.add(item)
        }

        // Checks the full list, not only the nine taken for the grid.
        hasPictures = data.pictures?.isNotEmpty() == true

        // One picture gives 5, three to nine give 3, and every other count gives 10, including
        // null, zero, two and more than nine. For example, 4 pictures → 3 columns; 2 pictures →
        // 10.
        when (data.pictures?.size) {
            1 -> {
                pictureColumns.value = 5
            }
            in 3..9 -> {
                pictureColumns.value = 3
            }
            else -> {
                pictureColumns.value = 10
            }
        }

        pictureItems.set(gridItems)
        // Commercial items open the business-need screens instead of the feed detail.
        commercial = feedType == "COMMERCIAL"
        resources = BaseApplication.getAppResources()
        // Fills the status fields for the initial feedStatus; statuses it does not match leave
        // them empty.
        updateStatusView()
    }

    /**
     * Commercial items go to the business-need detail keyed by "bn_id" and need a feedId; other
     * items pass the whole bean as a Parcelable under "feed_detail".
     */
    private fun openDetail(
        context: Context,
        bean: FeedBean
    ) {
        if (bean.feedType == "COMMERCIAL") {//这是商业需求
            // A commercial item with a null feedId opens nothing.
            bean.feedId?.let {
                val bundle = Bundle()
                bundle.putString("bn_id", it)
                Navigator.navigate(context, "/businessneed/detail", bundle)
            }
        } else {
            val bundle = Bundle()
            bundle.putParcelable("feed_detail", bean)
            Navigator.navigate(context, "/feed/detail", bundle)
        }


    }

    /**
     * Hands the delete flow to FeedDeleter, which reports back through one of two callbacks: a
     * status change or a full deletion.
     */
    private fun deleteFeed(activity: Activity) {
        FeedDeleter(object : FeedDeleter.FeedDeleteListener {
            override fun onStatusUpdated(status: String) {
                feedStatus = status
                updateStatusView()

                // Mirrored into feedBean so the bean posted below and any later detail screen
                // carry the new status.
                feedBean.feedStatus = status

                RxBus.getInstance().post("feedList",
                    RxProxyModel("REFRESH_FEED_LIST_ITEM", feedBean, "businessNeedStatus")
                )
                RxBus.getInstance().postMessage(
                    "rx_msg_business_need",
                    RxMessage("business_need_item_updated", feedBean.feedId, status)
                )
            }

            // The DELETE event goes to both "RxFeed" and "feedList" so each list holding this bean
            // can drop it. Only commercial items also notify the business-need channel.
            override fun onDeleted() {
                RxBus.getInstance().post("RxFeed", RxProxyModel("DELETE", feedBean, null))
                RxBus.getInstance().post("feedList", RxProxyModel("DELETE", feedBean, null))
                if (feedBean.feedType == "COMMERCIAL") {
                    RxBus.getInstance().postMessage(
                        "rx_msg_business_need",
                        RxMessage("business_need_deleted", feedBean.feedId)
                    )
                }
            }
        }).delete(activity, feedBean)
    }


    /**
     * Opens the author's profile with this item's userId under "userId".
     */
    fun onUserClick(view: View) {
        if (!canOpen(view.context)) {
            return
        }
        val bundle = Bundle()
        bundle.putString("userId", userId)
        view.navigateView("/user/profile", bundle)
    }

    fun onContentClick(view: View) {
        if (!canOpen(view.context)) {
            return
        }
        openDetail(view.context, feedBean)
    }

    /**
     * Status popup for the owner's own posts. When an action is picked, the new status is sent to
     * the server, and on success the item is updated, refreshed and broadcast, and the rating
     * screen opens.
     */
    fun showStatusMenu(view: View) {
        // Only the author may change the status; for anyone else the tap does nothing.
        if (signedInUserId != userId) return
        val popupOffset: Int =
            view.getResources().getDimensionPixelSize(R.dimen.feed_popup_offset)
        PopupWindowNeedShow.showNeedPopup(view,
            BaseApplication.topActivity,
            feedBean,
            feedStatus,
            popupOffset,
            object : PopupWindowNeedShow.OnPopupWindowNeedListener {
                override fun onActionSelected(popupWindow: PopupWindow?, status: String) {
                    val requestBean = UpdateFeedStatusRequestBean()
                    requestBean.feedId = feedBean.feedId
                    requestBean.feedStatus = status
                    // The local state is changed only in onSuccess, so a failed request leaves
                    // feedStatus as it was.
                    FeedServiceHelper.getFeedService().updateFeedStatus(requestBean)
                        .subscribe(SubObserver(object : CallBack<Boolean?> {
                            // On failure the popup is closed and the status is not changed.
                            override fun onFailure(code: Int?, msg: String?) {
                                popupWindow?.dismiss()
                            }

                            // The steps mirror onStatusUpdated in deleteFeed: field, status view,
                            // bean, then the two RxBus notifications.
                            override fun onSuccess(bean: Boolean?) {
                                feedStatus = status
                                updateStatusView()

                                feedBean.feedStatus = status

                                RxBus.getInstance().post("feedList",
                                    RxProxyModel(
                                        "REFRESH_FEED_LIST_ITEM", feedBean,
                                        "businessNeedStatus"
                                    )
                                )
                                RxBus.getInstance().postMessage(
                                    "rx_msg_business_need",
                                    RxMessage(
                                        "business_need_item_updated", feedBean.feedId,
                                        status
                                    )
                                )

                                // The popup is dismissed before navigating to the rating screen
                                // for this feedId.
                                popupWindow?.dismiss()
                                val bundle = Bundle()
                                bundle.putString("bn_id", feedId)
                                Navigator.navigate(view.context, "/businessneed/rating", bundle)
                            }
                        }))
                }
            })
    }

    /**
     * Used on a long press of the content text to show a copy popup next to the view.
     */
    fun copyContent(view: View): Boolean {
        // Takes the text from the parent ExpandableTextView when there is one, so the copy holds
        // its full text rather than the inner view's text. Otherwise the view itself must be a
        // TextView, or the cast throws.
        val viewText: String?
        if (view.parent is ExpandableTextView) {
            viewText = (view.parent as? ExpandableTextView)?.text?.toString()
        } else {
            viewText = (view as TextView).text?.toString()
        }
        FeedUtil.showCopyPopup(
            view,
            viewText,
            view.getResources().getDimensionPixelSize(R.dimen.feed_popup_offset)
        )
        // Always returns true; as a long-click handler this marks the event as consumed.
        return true

    }

    /**
     * Builds the overflow menu from ownership: the author gets delete (type 1); others get hide or
     * unhide (type 2) and report (type 3).
     */
    fun showMoreMenu(view: View) {
        val context: Activity = view.context as Activity
        val colorItems: MutableList<DialogColorItem> = java.util.ArrayList()
        val type: Int

        // Owner branch, where deletion is the only item offered.
        if (signedInUserId == userId) {
            type = 1
            colorItems.add(
                DialogColorItem(
                    context.getString(R.string.feed_delete),
                    R.color.feed_color_warning,
                    type
                )
            )
        } else {
            type = 2
            // Without a feedCallBack the item counts as not hidden, so "hide" is offered.
            if (feedCallBack != null && feedCallBack!!.isHidden()) {
                colorItems.add(
                    DialogColorItem(
                        context.getString(R.string.privacy_unhide),
                        R.color.feed_color_normal,
                        type
                    )
                )
            } else {
                colorItems.add(
                    DialogColorItem(
                        context.getString(R.string.privacy_hide),
                        R.color.feed_color_warning,
                        type
                    )
                )
            }
            // Report is offered only to viewers who are not the author.
            colorItems.add(
                DialogColorItem(
                    context.getString(R.string.feed_report),
                    R.color.feed_color_warning,
                    3
                )
            )
        }

        ShowDialog.showShieldingListDialog(
            context,
            colorItems,
            object : ShowDialogListener() {
                override fun onItemClick(
                    str: String,
                    dialog: Dialog,
                    index: Int
                ) {
                    super.onItemClick(str, dialog, index)
                    // The index picks the action: 0 toggles translation, 1 deletes, 2 hides or
                    // unhides, 3 reports.
                    when (index) {
                        0 -> {
                            // If a translation is showing, clearing contentSpan and translated
                            // switches back to the original text.
                            when (translated.get() == true) {
                                true -> {//原文
                                    contentSpan.set(null)
                                    translated.set(false)
                                }
                                false -> {//翻译
                                    // The target language comes from the app's stored language:
                                    // "en_US" gives English, and any other value, including the
                                    // "def" default, gives "zh_CN".
                                    val languagePrefs = context.getSharedPreferences(
                                        "language_name",
                                        Activity.MODE_PRIVATE)
                                    val language = languagePrefs.getString("language", "def")
                                    translateLanguage = "zh_CN"
                                    if ("en_US" == language) {
                                        translateLanguage = "en_US"
                                    }

                                    // translated is set at once, before the asynchronous request
                                    // returns; failure text is shown through spannableText and
                                    // contentSpan.
                                    translateContent(context, translateLanguage)
                                    translated.set(true)
                                }
                            }
                        }

                        1 -> {
                            deleteFeed(context)
                        }

                        2 -> {
                            hideFeedList(context, this@FeedItemViewModel)
                        }

                        3 -> {
                            reportFeed(this@FeedItemViewModel)
                        }
                    }
                }
            }
        )
    }

    /**
     * Toggles hiding of data's author for the viewer, with the same hidden check as showMoreMenu.
     * Unhiding is sent at once; hiding first shows a confirm dialog.
     */
    fun hideFeedList(context: Activity, data: FeedItemViewModel) {
        val params = HashMap<String, Any>()
        // The service takes the author id as a map entry.
        params["userId"] = data.userId ?: ""
        // Unhide path: on success it tells feedCallBack the item is visible, posts beanId on
        // "rxPrivacyCancel" and shows a toast if an activity is on top.
        if (feedCallBack != null && feedCallBack!!.isHidden()) {
            FeedServiceHelper.getUserService().unhideUser(params)
                .subscribe(SubObserver(object : CallBack<Boolean?> {
                    override fun onFailure(code: Int?, msg: String?) {}
                    override fun onSuccess(bean: Boolean?) {
                        feedCallBack?.onVisibilityChanged(false)
                        RxBus.getInstance().post("rxPrivacyCancel", beanId)
                        var topActivity = BaseApplication.topActivity
                        if (topActivity != null) {
                            ToastUtil.getInstance().show(
                                topActivity, topActivity.getString(R.string.privacy_unhide_success), Toast.LENGTH_SHORT
                            )
                        }
                    }
                }, true))
        } else {
            // Hide path: the request is sent from the dialog's onDismiss callback. On success it
            // sets the item hidden, broadcasts BLACK_LIST and "user_mute" for the author, and
            // shows a toast.
            val hidePrompt = context.getString(R.string.privacy_hide_popup)
            ShowDialog.showBlackListConfirm(
                context,
                hidePrompt,
                object : ShowDialogListener() {
                    override fun onDismiss() {
                        super.onDismiss()
                        FeedServiceHelper.getUserService().hideUser(params)
                            .subscribe(SubObserver(object : CallBack<Boolean?> {
                                override fun onFailure(code: Int?, msg: String?) {}
                                override fun onSuccess(bean: Boolean?) {
                                    feedCallBack?.onVisibilityChanged(true)
                                    RxBus.getInstance().post(
                                        "feedList",
                                        RxProxyModel(
                                            "BLACK_LIST",
                                            data.userId, null
                                        )
                                    )
                                    RxBus.getInstance().postMessage(
                                        "rx_msg_user",
                                        RxMessage(
                                            "user_mute", data.userId,
                                            true
                                        )
                                    )

                                    var topActivity = BaseApplication.topActivity
                                    if (topActivity != null) {
                                        ToastUtil.getInstance().show(
                                            topActivity, topActivity.getString(R.string.privacy_hide_success), Toast.LENGTH_SHORT
                                        )
                                    }
                                }
                            }, true))
                    }
                }
            )
        }
    }

    /**
     * Menu to re-translate into Chinese (position 0) or English (position 1).
     */
    fun showLanguageMenu(view: View) {
        val context: Activity = view.context as Activity
        val colorItems: MutableList<DialogColorItem> = java.util.ArrayList()
        colorItems.add(
            DialogColorItem(
                context.getString(R.string.feed_chinese),
                R.color.feed_color_normal,
                0
            )
        )
        colorItems.add(
            DialogColorItem(
                context.getString(R.string.feed_english),
                R.color.feed_color_normal,
                1
            )
        )
        ShowDialog.showShieldingListDialog(
            context,
            colorItems,
            object : ShowDialogListener() {
                override fun onItemClick(
                    value: String,
                    dialog: Dialog,
                    position: Int
                ) {
                    super.onItemClick(value, dialog, position)
                    when (position) {
                        0 -> {
                            // A request is sent only when the choice differs from
                            // translateLanguage, so picking the current language does nothing.
                            if (translateLanguage != "zh_CN") {
                                translateLanguage = "zh_CN"
                                translateContent(context, translateLanguage)
                            }
                        }
                        1 -> {
                            if (translateLanguage != "en_US") {
                                translateLanguage = "en_US"
                                translateContent(context, translateLanguage)
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Opens the report editor with the application context; with a null feedId nothing happens.
     */
    fun reportFeed(data: FeedItemViewModel) {
        data.feedId?.let {
            val bundle = Bundle()
            bundle.putString("report_feed_id", it)
            Navigator.navigate(BaseApplication.getApplication()!!, "/privacy/report_edit", bundle)
        }

    }

    /**
     * Flips liked and moves likeCount by one the same way, so sendLike can undo a failed like by
     * calling this again. With a null count only the flag flips.
     */
    fun toggleLike() {
        val likes = likeCount.get()
        if (liked.get() == true) {
            likes?.let {
                likeCount.set(it - 1)
            }
        } else {
            likes?.let {
                likeCount.set(it + 1)
            }
        }
        // Flips only after the count is updated, because the branch above reads the old state. For
        // example, liked=false and count 4 becomes liked=true and count 5.
        liked.set(!liked.get()!!)
    }

    /**
     * Sets the status text, icons and color from feedStatus. A status it does not match leaves
     * every field as it was.
     */
    fun updateStatusView() {
        // An open need: the action icon appears only for the author, and is not cleared for other
        // viewers.
        if (feedStatus == "DEMAND") {
            statusText.set(BaseApplication.topActivity?.getString(R.string.need_status_demand))
            statusIcon.set(BaseApplication.topActivity?.getDrawable(R.drawable.ic_need_demand))
            // Same ownership check as showStatusMenu, so the action icon shows only where the
            // popup can open.
            if (signedInUserId == userId) {
                actionIcon.set(BaseApplication.topActivity?.getDrawable(R.drawable.ic_need_action))
            }
            statusColor.set(resources?.getColor(R.color.feed_color_normal))
        } else if (feedStatus == "SOLVED" || feedStatus == "HELPED") {
            if (feedStatus == "SOLVED") {
                statusText.set(BaseApplication.topActivity?.getString(R.string.need_status_solved))
            } else {
                statusText.set(BaseApplication.topActivity?.getString(R.string.need_status_helped))
            }
            actionIcon.set(null)
            statusIcon.set(BaseApplication.topActivity?.getDrawable(R.drawable.ic_need_solved))
            statusColor.set(resources?.getColor(R.color.feed_color_solved))
        } else if (feedStatus == "CANCELED") {
            statusText.set(BaseApplication.topActivity?.getString(R.string.need_status_canceled))
            actionIcon.set(null)
            statusIcon.set(BaseApplication.topActivity?.getDrawable(R.drawable.ic_need_canceled))
            statusColor.set(resources?.getColor(R.color.feed_color_canceled))
        }
    }

    /**
     * Two items are equal only when both feedBean.feedIds are non-null and equal. Any null feedId
     * makes the result false, even for the same instance.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other.javaClass == FeedItemViewModel::class.java) {
            val item = other as FeedItemViewModel
            if (feedBean.feedId != null && item.feedBean.feedId != null) return feedBean.feedId == item.feedBean.feedId
        }
        return false
    }

    /**
     * Optimistic like: the count and flag change and the animation plays before the request. For
     * example, liked=false and count 4 shows true and 5 at once, and a failure turns it back to
     * false and 4.
     */
    fun sendLike(likeButton: LikeButton?) {
        val likeBean = LikeRequestBean(feedId, "FEED")
        // The request body holds feedId and type "FEED" only; the server decides whether it is a
        // like or an unlike.
        toggleLike()
        likeButton?.playAnimation()
        FeedServiceHelper.getCommentService().likeAction(likeBean)
            .subscribe(
                SubObserver(object : CallBack<Boolean?> {
                    // Undoes the local toggle; a success needs no further work.
                    override fun onFailure(code: Int?, msg: String?) {
                        toggleLike()
                    }

                    override fun onSuccess(bean: Boolean?) {}
                })
            )
    }

    /**
     * Requests a translation of this feed into language. The result sets spannableText to a label
     * line and contentSpan to the translated content.
     */
    fun translateContent(context: Context, language: String?) {
        // A new buffer for each call, so labels from earlier translations never build up.
        val builder = StringBuffer()
        FeedServiceHelper.getCommentService().translate(feedBean.feedId ?: "", "FEED", language ?: "")
            .subscribe(SubObserver(object : CallBack<ArrayList<ContentDetailBean>?> {
                // On failure the label shows the "failed" text and contentSpan becomes an empty
                // builder rather than null.
                override fun onFailure(code: Int?, msg: String?) {
                    builder.append(BaseApplication.topActivity?.getString(R.string.feed_translate_failed))
                    spannableText.set(
                        SpannableBuilder(context).append(builder.toString(), 0).build()
                    )
                    contentSpan.set(SpannableStringBuilder())
                }

                // "en_US" is labelled English; "zh_CN" and any other code are labelled Chinese.
                // For example, en_US gives a label like "<translated>  <English>  " followed by
                // the translate icon.
                override fun onSuccess(bean: ArrayList<ContentDetailBean>?) {
                    val topActivity = BaseApplication.topActivity
                    val lang: String?
                    lang = when (language) {
                        "zh_CN" -> {
                            topActivity?.getString(R.string.feed_chinese)
                        }
                        "en_US" -> {
                            topActivity?.getString(R.string.feed_english)
                        }
                        else -> {
                            topActivity?.getString(R.string.feed_chinese)
                        }
                    }
                    builder.append(BaseApplication.topActivity?.getString(R.string.feed_translated)).append("  ")
                        .append(lang).append("  ")
                    spannableText.set(
                        SpannableBuilder(context).append(builder.toString(), 0)
                            .append(" ", R.mipmap.ic_translate).build()
                    )
                    // The translated details pass through the same parser as the original in init.
                    contentSpan.set(FeedUtil.buildContentText(bean))
                }
            }, true))
    }


    private fun canOpen(context: Context): Boolean {
        return true
    }


}
