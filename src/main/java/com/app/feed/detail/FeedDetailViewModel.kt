/*
 * Backs the detail screen of one feed. loadFeed fetches a FeedBean, and bindFeed spreads it over
 * observable fields and LiveData that the layout reads. User actions (like, comment, hide, delete,
 * status change, translate) call remote services through SubObserver callbacks. On success they
 * update the local fields and post RxProxyModel messages on the "feedList" and "RxFeed" channels,
 * so list screens can refresh the same item. A like changes the counter before its request is sent
 * and is reversed on failure, while a successful like or comment reloads the whole feed.
 * Owner-only actions compare the signedInUserId preference with ownerUserId, which bindFeed copies
 * from the loaded feed.
 */
package com.app.feed.detail

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.app.feed.R
import com.app.feed.mention.SearchAtActivity
import com.app.feed.model.FeedServiceHelper
import com.app.feed.util.FeedDeleter
import com.app.feed.util.FeedUtil
import com.blankj.utilcode.util.ActivityUtils
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.base.BaseActivity
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.base.BaseViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.network.CallBack
import com.bralanix.appkit.network.SubObserver
import com.bralanix.appkit.router.RouterPath
import com.bralanix.appkit.router.navigateView
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.rx.RxMessage
import com.bralanix.appkit.terms.showBindMobileDialog
import com.bralanix.appkit.utils.AppUtil
import com.bralanix.appkit.utils.BitmapUtil
import com.bralanix.appkit.utils.DateUtil
import com.bralanix.appkit.utils.FeedAtUtil
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.appkit.widget.edittext.MentionEditText
import com.bralanix.appkit.widget.textview.ExpandableTextView
import com.bralanix.foundation.Preference
import com.bralanix.foundation.SpannableBuilder
import com.bralanix.serviceapi.bean.ContentDetailBean
import com.bralanix.serviceapi.bean.FeedBean
import com.bralanix.serviceapi.bean.RxProxyModel
import com.bralanix.serviceapi.bean.UpdateFeedStatusRequestBean
import com.bralanix.serviceapi.bean.comment.LikeRequestBean
import com.bralanix.serviceapi.bean.comment.PostCommentBean
import com.bralanix.serviceapi.bean.comment.PostCommentRequestBean
import com.bralanix.widgets.dialog.DialogColorItem
import com.bralanix.widgets.dialog.ShowDialog
import com.bralanix.widgets.dialog.ShowDialogListener
import com.bralanix.widgets.likebutton.LikeButton
import com.bralanix.widgets.likebutton.OnLikeListener
import com.bralanix.widgets.recyclerview.grid.GridPictureItem
import widget.PopupWindowNeedShow

class FeedDetailViewModel : BaseViewModel() {
    val refreshEvent = MutableLiveData<Boolean>()
    val reportEvent = MutableLiveData<ViewEvent<String>>()
    val showInitial = ObservableField<Boolean>()
    val initialText = ObservableField<String>()
    val comments = MutableLiveData<List<FeedCommentAdapterViewModel>>()
    val pictures = ObservableField<List<GridPictureItem>>()
    val feedState = ObservableField<FeedBean>()
    /**
     * One entry per like user, in the same order, holding that user's first avatar or null when
     * the user has none.
     */
    val likeUserPictures = MutableLiveData<List<String?>>()

    /**
     * Driven by onCommentTextChanged: true for any non-empty input, including input that is only
     * spaces.
     */
    val commentButtonEnabled = MutableLiveData<Boolean>()
    /**
     * The pending comment request. prepareComment creates it only when absent, startComment
     * replaces it every time, and submitComment builds a fresh one if it is still null.
     */
    val postCommentRequest = ObservableField<PostCommentRequestBean>()

    val likeCount = ObservableField<Int>(0)
    val dateText = ObservableField<String>()
    val picUrl = ObservableField<String>()
    val commentCount = ObservableField<Int>(0)
    val myLike = ObservableField<Boolean>(false)
    val myComment = ObservableField<Boolean>(false)
    val hasLikes = ObservableField<Boolean>(false)
    val hasComments = ObservableField<Boolean>(false)
    val contentSpannable = ObservableField<SpannableStringBuilder>()

    /**
     * Holds the inverse of the text view's expanded flag, as reported through expandListener;
     * starts as true before any report arrives.
     */
    val expandState = ObservableField<Boolean>(true)
    /**
     * Stays -1 until the ExpandableTextView reports its collapsed line count through
     * onCollapsedHeightMeasured.
     */
    val expandedLineCount = ObservableField<Int>(-1)//测量折叠状态下的行高

    /**
     * Label line shown above a translation, either "translated + language" with an icon or the
     * failure text; the translated body itself goes into contentSpannable.
     */
    val translatedContent = ObservableField<Spannable>()
    val contentLiveData = MutableLiveData<SpannableStringBuilder>()
    /**
     * Compared with ownerUserId to decide which menu items, popups and status icons the viewer
     * gets; an empty value matches no loaded owner id unless that id is also empty.
     */
    var signedInUserId: String by Preference("preferenceUserId", "")
    val translated = ObservableField<Boolean>(false)
    val hidden = ObservableField<Boolean>(false)
    val hideEvent = MutableLiveData<Boolean>()
    /**
     * Kept from the last bound feed only to build the subtitle.
     */
    private var hubName: String? = null
    val subtitle = ObservableField<String>()
    val statusText = ObservableField<String>()
    val statusIcon = ObservableField<Drawable>()
    val ownerIcon = ObservableField<Drawable>()
    val statusColor = ObservableField<Int>()
    /**
     * Taken from the application at construction and used only for the status colors.
     */
    private var resources: Resources? = null

    var commentEditText: MentionEditText? = null
        private set
    /**
     * Unlike feedState, this is not assigned by bindFeed; status changes and publishFeedUpdate
     * write into it and broadcast it, so while it is null those writes do nothing and the delete
     * menu action does nothing.
     */
    var feed: FeedBean? = null
    /**
     * Kept apart from the bean so a status change from the popup or the deleter can refresh the
     * status views without reloading the feed.
     */
    var feedStatus: String? = null
    var ownerUserId: String? = null
        private set

    init {
        resources = BaseApplication.getAppResources()
    }

    /**
     * FeedDeleter answers through one of two callbacks: onStatusUpdated with a new status for the
     * feed, or onDeleted once the feed is gone.
     */
    private fun deleteFeed(activity: Activity, bean: FeedBean) {
        FeedDeleter(object : FeedDeleter.FeedDeleteListener {
            override fun onStatusUpdated(status: String) {
                feedStatus = status
                updateStatusView()
                // The bean is changed in place so every broadcast below carries the new status.
                bean.feedStatus = status
                RxBus.getInstance().post("feedList", RxProxyModel("REFRESH_FEED_LIST_ITEM", bean, "businessNeedStatus"))
                RxBus.getInstance().post("RxFeed", RxProxyModel("REFRESH_FEED_LIST_ITEM", bean, null))
                RxBus.getInstance().postMessage("rx_msg_business_need", RxMessage("business_need_item_updated", bean.feedId))
            }

            override fun onDeleted() {
                RxBus.getInstance().post("feedList", RxProxyModel("DELETE", bean, null))
                RxBus.getInstance().post("RxFeed", RxProxyModel("DELETE", bean, null))
                // Only COMMERCIAL feeds notify the business-need channel on deletion, while a
                // status update above notifies it for any feed type.
                if (bean.feedType == "COMMERCIAL") {
                    RxBus.getInstance().postMessage("rx_msg_business_need", RxMessage("business_need_deleted", bean.feedId))
                }
                // The screen closes only after all messages are posted, so listeners get them
                // before this view model's owner goes away.
                activity.finish()
            }
        }).delete(activity, bean)
    }

    /**
     * Takes every displayed value from one fetched bean. ownerUserId is set before
     * updateStatusView runs, because that method reads it for the owner icon.
     */
    private fun bindFeed(bean: FeedBean) {
        val list = mutableListOf<String?>()
        if (bean.likeUsers != null) {
            for (likeUser in bean.likeUsers!!) {
                // firstOrNull adds null for a user whose avatar list is null or empty, so the list
                // always has one entry per like user.
                list.add(likeUser.avatars?.firstOrNull())
            }
        }
        likeUserPictures.value = list
        myLike.set(bean.myLike)
        likeCount.set(bean.likeCount)
        this.ownerUserId = bean.userId
        hidden.set(bean.isHide)
        commentCount.set(bean.commentCount)
        myComment.set(bean.myComment)
        // A null count counts as having likes or comments: null gives true, 0 gives false, 3 gives
        // true.
        hasLikes.set((bean.likeCount == null || bean.likeCount != 0))
        hasComments.set((bean.commentCount == null || bean.commentCount != 0))
        // With no top activity, dateText keeps its previous value, which is null on the first bind
        // and then drops the date from the subtitle.
        BaseApplication.topActivity?.let { dateText.set(DateUtil.getTimeAgo(it, bean.createTime.toString())) }
        contentLiveData.value = FeedUtil.buildContentText(bean.contentDetails)

        // With no picture URL, the avatar falls back to the first character of the nickname, for
        // example "Anna" gives "A"; a null or empty nickname gives null.
        if (bean.picUrl.isNullOrEmpty()) {
            showInitial.set(true)
            initialText.set(bean.nickName?.firstOrNull()?.toString())
        } else {
            showInitial.set(false)
            picUrl.set(BitmapUtil.resizeImageUrl(bean.picUrl))
        }

        // feedStatus must be set before updateStatusView, which derives all status fields from it.
        feedStatus = bean.feedStatus
        updateStatusView()

        val pictureList = mutableListOf<GridPictureItem>()
        if (bean.pictures != null) {
            for (picture in bean.pictures!!) {
                // The resized URL is also written back onto the bean's own picture object, besides
                // being used for the grid item.
                picture.thumbnailPath = BitmapUtil.resizeImageUrl(picture.path)
                val item = GridPictureItem()
                item.path = picture.path
                item.scaleAccessUrl = picture.thumbnailPath
                item.width = picture.width
                item.height = picture.height
                pictureList.add(item)
            }
        }
        pictures.set(pictureList)
        this.hubName = bean.hubName
        // Joins date and hub: "3h" and "Design" give "3h, Design"; no date gives just the hub; no
        // hub gives just the date.
        subtitle.set(
                if ((dateText.get() != null) && (hubName != null)) dateText.get() + ", " + hubName
                else if (dateText.get() == null) hubName
                else dateText.get()
        )

        val vmList = mutableListOf<FeedCommentAdapterViewModel>()
        if (bean.comments != null) {
            for (comment in bean.comments!!) {
                vmList.add(FeedCommentAdapterViewModel(comment))
            }
        }
        // postValue delivers the list later on the main thread, whereas likeUserPictures above is
        // set at once with value.
        comments.postValue(vmList)
        feedState.set(bean)
    }


    fun openProfile(view: View) {
        val bundle = Bundle()
        bundle.putString("userId", feedState.get()?.userId)
        view.navigateView("/user/profile", bundle)
    }

    /**
     * Toggles the hidden state of the feed's author. Unhiding calls the service at once; hiding
     * first shows a confirmation dialog and sends the request from that dialog's onDismiss.
     */
    fun hideFeed(activity: Activity) {
        val map = hashMapOf<String, Any>()
        // With no loaded feed, an empty user id is sent.
        map["userId"] = feedState.get()?.userId ?: ""
        if (hidden.get() == true) {
            FeedServiceHelper.getUserService().unhideUser(map).subscribe(SubObserver(object : CallBack<Boolean> {
                override fun onSuccess(result: Boolean) {
                    hidden.set(false)
                    RxBus.getInstance().post("rxPrivacyCancel", feedState.get()?.userId)
                    // The HIDE message carries the new hidden flag (false here) and the author's
                    // id.
                    RxBus.getInstance().post("RxFeed", RxProxyModel("HIDE", hidden.get(), feedState.get()?.userId))
                    BaseApplication.topActivity?.let { ToastUtil.getInstance().showToast(it, it.getString(R.string.privacy_unhide_success), Toast.LENGTH_SHORT) }
                }

                // Failures leave hidden unchanged and show nothing.
                override fun onFailure(code: Int?, msg: String?) {
                }
            }, showProgress = true))
        } else {
            val message: String = activity.getString(R.string.privacy_hide_popup)
            ShowDialog.showBlackListConfirm(activity, message, object : ShowDialogListener() {
                override fun onDismiss() {
                    super.onDismiss()
                    FeedServiceHelper.getUserService().hideUser(map).subscribe(SubObserver(object : CallBack<Boolean> {
                        override fun onSuccess(result: Boolean) {
                            hidden.set(true)
                            RxBus.getInstance().post("RxFeed", RxProxyModel("HIDE", hidden.get(), feedState.get()?.userId))
                            // Only hiding posts BLACK_LIST on "feedList"; unhiding posts
                            // rxPrivacyCancel instead.
                            RxBus.getInstance().post("feedList", RxProxyModel("BLACK_LIST", feedState.get()?.userId, null))
                            BaseApplication.topActivity?.let { ToastUtil.getInstance().showToast(it, it.getString(R.string.privacy_hide_success), Toast.LENGTH_SHORT) }
                        }

                        override fun onFailure(code: Int?, msg: String?) {
                        }
                    }, showProgress = true))
                }
            })
        }
    }

    /**
     * Must be called before startComment or submitComment can do anything, since both act on this
     * field and startComment returns early while it is null.
     */
    fun bindCommentEditText(etMsg: MentionEditText) {
        commentEditText = etMsg
    }

    /**
     * Opens the like-user list for this feed. Views without an Activity context are ignored.
     */
    fun openMemberList(view: View) {
        val context = view.context
        if (context !is Activity) return
        val bundle = Bundle()
        // The header is added only when there are likes, for example the like-members label, two
        // spaces, then 5.
        if ((likeCount.get() ?: 0) > 0) {
            bundle.putString("MEMBERNUM", view.context?.getString(R.string.feed_like_members) + "  " + likeCount.get())
        }
        bundle.putString("userKey", "FEED")
        bundle.putString("userId", signedInUserId)
        bundle.putString("refId", feedState.get()?.feedId)
        bundle.putString("refType", "FEED")
        val serviceProvider = RouterPath.userService
        view.navigateView(serviceProvider.getUserListPath(), bundle)
    }

    /**
     * Does nothing for viewers other than the feed's owner.
     */
    fun showStatusPopup(view: View) {
        if (signedInUserId != ownerUserId) {
            return
        }
        val width = view.resources.getDimensionPixelSize(R.dimen.feed_status_popup_width)
        PopupWindowNeedShow.showNeedPopup(view, BaseApplication.topActivity, feedState.get(), feedStatus, width, object : PopupWindowNeedShow.OnPopupWindowNeedListener {
            // The chosen status is applied locally only after the server accepts it; on failure
            // the popup closes and feedStatus keeps its old value.
            override fun onActionSelected(window: PopupWindow?, status: String) {
                val bean = UpdateFeedStatusRequestBean()
                bean.feedId = feedState.get()?.feedId
                bean.feedStatus = status
                FeedServiceHelper.getFeedService().updateFeedStatus(bean).subscribe(SubObserver(object : CallBack<Boolean> {
                    override fun onFailure(code: Int?, msg: String?) {
                        window?.dismiss()
                    }

                    override fun onSuccess(result: Boolean) {
                        feedStatus = status
                        updateStatusView()
                        // Writes into feed rather than feedState, and the messages below carry
                        // feed, which may be null.
                        feed?.feedStatus = status

                        RxBus.getInstance().post("feedList", RxProxyModel("REFRESH_FEED_LIST_ITEM", feed, "businessNeedStatus"))
                        RxBus.getInstance().post("RxFeed", RxProxyModel("REFRESH_FEED_LIST_ITEM", feed, null))

                        window?.dismiss()
                    }
                }))
            }
        })
    }

    /**
     * Inside an ExpandableTextView, the whole text of the parent is copied. Any other view must be
     * a TextView, or the cast below throws. Always reports the event as handled by returning true.
     */
    fun copyText(view: View): Boolean {
        var text: String? = null
        if (view.parent is ExpandableTextView) {
            val textView = view.parent as? ExpandableTextView
            text = textView?.text?.toString()
        } else {
            val textView = view as TextView
            text = textView.text?.toString()
        }
        val width = view.resources.getDimensionPixelSize(R.dimen.feed_copy_popup_width)
        FeedUtil.showCopyPopup(view, text, width)
        return true
    }

    /**
     * Builds the request only once, so a request already set by startComment or an earlier call is
     * kept.
     */
    fun prepareComment(view: View) {
        if (postCommentRequest.get() == null) {
            val bean = PostCommentRequestBean()
            bean.refId = feedState.get()?.feedId
            bean.refType = "FEED"
            bean.userId = feedState.get()?.userId
            postCommentRequest.set(bean)
            commentEditText?.hint = BaseApplication.topActivity?.getString(R.string.feed_comment_hint)
        }
    }

    /**
     * The owner gets Delete (1); anyone else gets Hide or Unhide (2) and Report (3). The when
     * below dispatches on the numbers given to these DialogColorItem entries.
     */
    fun showMoreMenu(view: View) {
        val hostActivity = view.context as? Activity ?: return
        val itemList = mutableListOf<DialogColorItem>()
        if (signedInUserId == ownerUserId) {
            itemList.add(DialogColorItem(hostActivity.getString(R.string.feed_delete), R.color.color_dialog_item, 1))
        } else {
            if (hidden.get() == true) {
                itemList.add(DialogColorItem(hostActivity.getString(R.string.privacy_unhide), R.color.color_highlight, 2))
            } else {
                itemList.add(DialogColorItem(hostActivity.getString(R.string.privacy_hide), R.color.color_dialog_item, 2))
            }
            itemList.add(DialogColorItem(hostActivity.getString(R.string.feed_report), R.color.color_dialog_item, 3))
        }

        ShowDialog.showShieldingListDialog(hostActivity, itemList, object : ShowDialogListener() {
            override fun onItemClick(name: String, alertDialog: Dialog, position: Int) {
                super.onItemClick(name, alertDialog, position)

                when (position) {
                    1 -> feed?.let { deleteFeed(hostActivity, it) }
                    0 -> {
                        // When a translation is showing, clearing contentSpannable returns to the
                        // original text.
                        if (translated.get() == true) {
                            contentSpannable.set(null)
                            translated.set(false)
                        } else if (translated.get() == false) {
                            // The target is en_US only when the saved language preference is
                            // en_US; any other value, including the "def" default for a missing
                            // key, picks zh_CN.
                            val localLanguage =
                                    if ("en_US" != hostActivity.getSharedPreferences("language_name", Context.MODE_PRIVATE).getString("language", "def")) "zh_CN"
                                    else "en_US"
                            translateFeed(hostActivity, localLanguage)
                            translated.set(true)
                        }
                    }
                    3 -> reportFeed()
                    2 -> {
                        hideFeed(hostActivity)
                    }
                }
            }
        })
    }

    /**
     * Unlike prepareComment, this always replaces the pending request, then focuses the input and
     * opens the keyboard after a delay.
     */
    fun startComment(view: View?) {
        if (commentEditText == null) return
        val bean = PostCommentRequestBean()
        bean.refId = feedState.get()?.feedId
        bean.refType = "FEED"
        bean.userId = feedState.get()?.userId
        commentEditText?.hint = BaseApplication.topActivity?.getString(R.string.feed_comment_hint)
        postCommentRequest.set(bean)
        AppUtil.focusView(commentEditText!!)
        AppUtil.showSoftInputDelayed(view?.context, commentEditText)
    }

    fun onCommentTextChanged(editable: Editable) {
        commentButtonEnabled.postValue(editable.isNotEmpty())
    }

    /**
     * On success the feed is reloaded, so the new comment and counts come from the server; the
     * input is cleared even when the result is null. On failure the typed text stays.
     */
    fun postComment(requestModel: PostCommentRequestBean) {
        FeedServiceHelper.getCommentService().postComment(requestModel).subscribe(SubObserver(object : CallBack<PostCommentBean> {
            override fun onFailure(code: Int?, msg: String?) {
            }

            override fun onSuccess(result: PostCommentBean) {
                if (result != null) {
                    loadFeed(feedState.get()?.feedId)
                }
                commentEditText?.setText(null)
            }
        }, showProgress = true))
    }

    /**
     * Emits a one-shot ViewEvent carrying the feed id; nothing happens before a feed is loaded.
     */
    fun reportFeed() {
        val id = feedState.get()?.feedId
        if (id != null) {
            reportEvent.value = ViewEvent(id)
        }
    }

    /**
     * Requires a bound mobile number; without one it shows the bind dialog on the top activity,
     * which must be an AppCompatActivity for the cast to succeed.
     */
    fun submitComment(view: View) {
        if (ActiveUserManager.hasMobile()) {
            val hostActivity = view.context as? Activity
            hostActivity?.let { AppUtil.hideSoftInput(it) }
            commentEditText?.let {
                val input = it.text.toString()
                // Blank input, such as "   ", closes the keyboard but sends nothing.
                if (input.isEmpty() || input.trim().isEmpty()) return
                // The fallback uses ownerUserId, which bindFeed copies from the same bean that
                // feedState holds.
                val bean = postCommentRequest.get() ?: PostCommentRequestBean().apply {
                    refId = feedState.get()?.feedId
                    refType = "FEED"
                    userId = ownerUserId
                }
                // Mention ranges recorded by the edit text are turned into markers in the sent
                // content.
                bean.content = FeedAtUtil.addMentionMarkers(it.getmRangeArrayList(), input)
                postComment(bean)
            }
        } else {
            (ActivityUtils.getTopActivity() as AppCompatActivity).showBindMobileDialog()
        }
    }

    /**
     * Maps feedStatus to text, icons and color. A null or unrecognised status leaves all fields as
     * they were, and for DEMAND a non-owner's ownerIcon is left untouched rather than cleared.
     */
    fun updateStatusView() {
        when {
            feedStatus == "DEMAND" -> {
                statusText.set(BaseApplication.topActivity?.getString(R.string.feed_status_demand))
                statusIcon.set(BaseApplication.topActivity?.getDrawable(R.drawable.ic_status_demand))
                if (signedInUserId == ownerUserId) {
                    ownerIcon.set(BaseApplication.topActivity?.getDrawable(R.drawable.ic_status_owner))
                }
                statusColor.set(resources?.getColor(R.color.color_highlight))
            }
            feedStatus == "SOLVED" || feedStatus == "HELPED" -> {
                statusText.set(
                        if (feedStatus == "SOLVED") BaseApplication.topActivity?.getString(R.string.feed_status_solved)
                        else BaseApplication.topActivity?.getString(R.string.feed_status_helped)
                )
                ownerIcon.set(null)
                statusIcon.set(BaseApplication.topActivity?.getDrawable(R.drawable.ic_status_solved))
                statusColor.set(resources?.getColor(R.color.color_status_solved))
            }
            feedStatus == "CANCELED" -> {
                statusText.set(BaseApplication.topActivity?.getString(R.string.feed_status_canceled))
                ownerIcon.set(null)
                statusIcon.set(BaseApplication.topActivity?.getDrawable(R.drawable.ic_status_canceled))
                statusColor.set(resources?.getColor(R.color.color_status_canceled))
            }
        }
    }

    /**
     * Remembers the last chosen target, so choosing the same language again sends no second
     * translate request.
     */
    var language: String? = null
    fun showLanguageMenu(view: View) {
        val hostActivity = view.context as? Activity ?: return
        val itemList = mutableListOf<DialogColorItem>()
        itemList.add(DialogColorItem(hostActivity.getString(R.string.feed_chinese), R.color.color_highlight, 0))
        itemList.add(DialogColorItem(hostActivity.getString(R.string.feed_english), R.color.color_highlight, 1))
        ShowDialog.showShieldingListDialog(hostActivity, itemList, object : ShowDialogListener() {
            override fun onItemClick(name: String, alertDialog: Dialog, position: Int) {
                super.onItemClick(name, alertDialog, position)

                when (position) {
                    0 -> {
                        if (language != "zh_CN") {
                            language = "zh_CN"
                            translateFeed(hostActivity, language)
                        }
                    }
                    1 -> {
                        if (language != "en_US") {
                            language = "en_US"
                            translateFeed(hostActivity, language)
                        }
                    }
                }
            }
        })
    }

    /**
     * Flips the like locally: liked with 5 gives 4 and not liked; not liked with 5 gives 6. A null
     * count stays null.
     */
    fun toggleLike() {
        val currentLikeCount = likeCount.get()
        val likeCount = if (myLike.get() == true) {
            currentLikeCount?.minus(1)
        } else {
            currentLikeCount?.plus(1)
        }
        this.likeCount.set(likeCount)
        myLike.set(!myLike.get()!!)
    }


    /**
     * Copies the locally changed counters and status back into feed, broadcasts it to the list,
     * then closes the screen.
     */
    fun publishFeedUpdate(view: View) {
        val activity = view.context as? BaseActivity<*> ?: return
        feed?.likeCount = likeCount.get()
        feed?.commentCount = commentCount.get()
        feed?.myComment = myComment.get()
        feed?.myLike = myLike.get()
        feed?.feedStatus = feedStatus
        RxBus.getInstance().post("feedList", RxProxyModel("REFRESH_FEED_LIST_ITEM", feed, null))
        activity.closeActivity()
    }

    /**
     * Both directions go through onLikeToggled; while offline the tap changes neither the count
     * nor the server.
     */
    val likeListener: OnLikeListener = object : OnLikeListener {
        override fun liked(likeButton: LikeButton?) {
            if (AppUtil.isNetworkAvailable(likeButton?.context)) onLikeToggled(likeButton)
        }

        override fun unLiked(likeButton: LikeButton?) {
            if (AppUtil.isNetworkAvailable(likeButton?.context)) onLikeToggled(likeButton)
        }
    }

    /**
     * The count and flag change before the request. The same request bean is sent for like and
     * unlike. Failure calls toggleLike again to restore them; success reloads the feed so the
     * server's values replace the local guess.
     */
    fun onLikeToggled(likeButton: LikeButton?) {
        toggleLike()
        likeButton?.playAnimation()
        val bean = LikeRequestBean(feedState.get()?.feedId, "FEED")
        FeedServiceHelper.getCommentService().likeAction(bean).subscribe(SubObserver(object : CallBack<Boolean> {
            override fun onFailure(code: Int?, msg: String?) {
                toggleLike()
            }

            override fun onSuccess(result: Boolean) {
                loadFeed(feedState.get()?.feedId)
            }
        }))
    }

    /**
     * A null id is sent as an empty string. refreshEvent fires on both outcomes, so a
     * pull-to-refresh can stop; hideEvent fires only on failure.
     */
    fun loadFeed(feedId: String?) {
        FeedServiceHelper.getFeedService().getFeedDetail(feedId ?: "").subscribe(SubObserver(object : CallBack<FeedBean> {
            override fun onFailure(code: Int?, msg: String?) {
                refreshEvent.value = true
                hideEvent.value = true
            }

            override fun onSuccess(result: FeedBean) {
                // A null result skips binding but still signals the refresh as done.
                if (result != null) {
                    bindFeed(result)
                }
                refreshEvent.value = true
            }
        }))
    }

    /**
     * Fetches the feed content translated into the given language. label collects the text of the
     * line shown above the result.
     */
    fun translateFeed(context: Context, language: String?) {
        val label = StringBuffer()
        FeedServiceHelper.getCommentService().translate(feedState.get()?.feedId ?: "", "FEED", language ?: "")
                .subscribe(SubObserver(object : CallBack<ArrayList<ContentDetailBean>> {
            override fun onFailure(code: Int?, msg: String?) {
                label.append(BaseApplication.topActivity?.getString(R.string.feed_translate_failed))
                translatedContent.set(SpannableBuilder(context).append(label.toString(), 0).build())
                // On failure the body becomes an empty builder rather than null, so the translated
                // slot shows no text.
                contentSpannable.set(SpannableStringBuilder())
            }

            override fun onSuccess(contentDetails: ArrayList<ContentDetailBean>) {
                // Codes other than zh_CN and en_US are labelled as Chinese.
                val text =
                        if (language == "zh_CN") BaseApplication.topActivity?.getString(R.string.feed_chinese)
                        else if (language == "en_US") BaseApplication.topActivity?.getString(R.string.feed_english)
                        else BaseApplication.topActivity?.getString(R.string.feed_chinese)
                label.append(BaseApplication.topActivity?.getString(R.string.feed_translated))
                        .append("  ").append(text).append("  ")
                // Builds, for example, "translated  English  " followed by the translation icon.
                translatedContent.set(SpannableBuilder(context)
                        .append(label.toString(), 0)
                        .append(" ", R.mipmap.ic_translation)
                        .build())
                contentSpannable.set(FeedUtil.buildContentText(contentDetails))
            }
        }))
    }

    val expandListener: ExpandableTextView.OnExpandStateChangeListener =
            object : ExpandableTextView.OnExpandStateChangeListener {
                override fun onExpandStateChanged(textView: TextView?, isExpanded: Boolean) {
                    expandState.set(!isExpanded)
                }

                // Stored so the layout can use the collapsed line count once it is measured.
                override fun onCollapsedHeightMeasured(lineCount: Int) {
                    expandedLineCount.set(lineCount)
                }
            }

    /**
     * Only typing "@" acts here: it opens the friend search screen on the top activity, with
     * request code 1001 to identify its result.
     */
    val mentionListener: MentionEditText.OnMentionInputListener = object : MentionEditText.OnMentionInputListener {
        override fun onMentionRangesChanged(ranges: List<MentionEditText.Range>?) {
        }

        override fun onMentionTriggered() {
            //点击@后，进入搜索好友界面
            BaseApplication.topActivity?.startActivityForResult(Intent(BaseApplication.topActivity, SearchAtActivity::class.java), 1001)
        }

        override fun onSelectionChange(start: Int, end: Int) {
        }
    }
}
