/*
 * Backs a detail screen for one business need and its comment thread, exposing everything the view
 * shows as LiveData. initialize stores the need id and starts the fetch of the need and of the
 * first comment page; every later request depends on that id and on the comment cursor kept
 * between pages. Posting a comment combines the mobile-bound flag, the mention ranges reported by
 * mentionListener, the reply target chosen through setReplyTarget and the typed text, then reloads
 * the comments and re-fetches the call count. Actions on the need itself go through the inner
 * listener, which calls the data provider and broadcasts results on RxBus. Every request's
 * disposable is passed to addDisposable.
 */
package com.bralanix.businessneed.detail

import android.app.Application
import android.text.Editable
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.dataprovider.comment.CommentDataProviderImpl
import com.bralanix.appkit.dataprovider.comment.ICommentDataProvider
import com.bralanix.appkit.model.BusinessNeedItem
import com.bralanix.appkit.model.MentionableContent
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.rx.RxMessage
import com.bralanix.appkit.terms.showBindMobileDialog
import com.bralanix.appkit.utils.FeedAtUtil
import com.bralanix.appkit.utils.MentionableContentUtil
import com.bralanix.appkit.widget.businessneed.BusinessNeedItemViewModel
import com.bralanix.appkit.widget.businessneed.IBusinessNeedItemListener
import com.bralanix.appkit.widget.comment.CommentItem
import com.bralanix.appkit.widget.edittext.MentionEditText
import com.bralanix.businessneed.R
import com.bralanix.businessneed.model.BusinessNeedDataProviderImpl
import com.bralanix.businessneed.model.IBusinessNeedDataProvider
import com.bralanix.serviceapi.bean.comment.DeleteCommentRequestBean
import com.bralanix.serviceapi.bean.comment.LikeRequestBean
import com.bralanix.serviceapi.bean.comment.PostCommentBean
import com.bralanix.serviceapi.bean.comment.PostCommentRequestBean

class BusinessNeedDetailViewModel(app: Application) : BaseActivityViewModel(app) {
    private val applicationContext = app.applicationContext
    private val commentsEnabled = true
    private val feedEnabled = true
    val loadError: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set only by initialize and read with !! in postComment, so postComment must not run before
     * initialize.
     */
    private val isMobileBound: MutableLiveData<Boolean> = MutableLiveData()
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val comments: MutableLiveData<List<CommentItem>> = MutableLiveData()
    val commentCountText: MutableLiveData<String> = MutableLiveData()
    val canSubmit: MutableLiveData<Boolean> = MutableLiveData()
    val commentInput: MutableLiveData<String> = MutableLiveData()
    private val mobileBindEvent: MutableLiveData<Boolean> = MutableLiveData()
    val businessNeedItem: MutableLiveData<BusinessNeedItemViewModel> = MutableLiveData()
    val listener = BusinessNeedListener()
    val hintText: MutableLiveData<String> = MutableLiveData()
    val mentionInputEvent: MutableLiveData<ViewEvent<Boolean>> = MutableLiveData()
    /**
     * Null until the mention input first reports ranges; postComment passes it to FeedAtUtil as it
     * stands.
     */
    private var mentionRanges: MutableList<MentionEditText.Range>? = null
    // 隱藏用戶貼文
    val userMuteEvent: MutableLiveData<ViewEvent<Boolean>> = MutableLiveData()
    // 狀態改變
    val itemStatusChangedEvent: MutableLiveData<ViewEvent<String>> = MutableLiveData()
    /**
     * Set by initialize; while null, loadBusinessNeed, loadComments and updateCallCount make no
     * request.
     */
    private var businessNeedId: String? = null

    /**
     * Connects the mention-aware input to this model: a trigger becomes a one-shot
     * mentionInputEvent, and range changes are kept for building the posted comment.
     */
    val mentionListener = object : MentionEditText.OnMentionInputListener {
        override fun onSelectionChange(selStart: Int, selEnd: Int) {
        }

        override fun onMentionTriggered() {
            mentionInputEvent.value = ViewEvent(true)
        }

        override fun onMentionRangesChanged(mentionRanges: MutableList<MentionEditText.Range>) {
            this@BusinessNeedDetailViewModel.mentionRanges = mentionRanges
        }
    }

    /**
     * Only setReplyTarget assigns this, so the hint text and the cleared input always change
     * together with the reply target.
     */
    var replyComment: CommentItem? = null
        private set
    /**
     * Both providers are created on first use, not when the view model is built.
     */
    private val dataProvider: IBusinessNeedDataProvider by lazy { BusinessNeedDataProviderImpl() }
    private val commentDataProvider: ICommentDataProvider by lazy { CommentDataProviderImpl() }
    /**
     * Holds the id of the last comment received; a value of null asks for the first page.
     */
    var commentCursor: String? = null

    init {
        hintText.value = applicationContext.getString(R.string.comment_input_hint)
    }

    /**
     * The two loads only start their requests; the mobile-bound flag is stored after them, before
     * any callback can post a comment.
     */
    fun initialize(bnid: String, isMobileBound: Boolean) {
        this.businessNeedId = bnid
        loadBusinessNeed()
        loadComments(1)
        this.isMobileBound.value = isMobileBound
    }

    /**
     * Success wraps a non-null result in a BusinessNeedItemViewModel with this model's listener,
     * so item actions come back to BusinessNeedListener; a null result leaves the current item
     * unchanged.
     */
    private fun loadBusinessNeed() {
        businessNeedId?.let { id ->
            val disposable = dataProvider.getBusinessNeed(id, object : DataProviderCallback<BusinessNeedItem?>(this@BusinessNeedDetailViewModel) {
                override fun showError(errorMessage: String) {
                    super.showError(errorMessage)
                    loading.value = true
                }

                override fun onSuccess(result: BusinessNeedItem?) {
                    super.onSuccess(result)
                    result?.also {
                        businessNeedItem.value = BusinessNeedItemViewModel(
                            requireApp(),
                            result,
                            listener,
                            true
                        )
                    }
                    loading.value = true
                }

                // An empty override replaces the base callback's showLoading for this request.
                override fun showLoading() {
                }
            })
            addDisposable(disposable)
        }
    }

    /**
     * Page 1 clears the cursor before the request, so it fetches from the start. For example, a
     * first page of 10 comments leaves the cursor at the tenth comment's id, and loadComments(2)
     * sends that id and appends the reply to the list.
     */
    fun loadComments(page: Int) {
        if (page == 1) commentCursor = null
        businessNeedId?.let { id ->
            val disposable =
                dataProvider.getComments(
                    id,
                    commentCursor,
                    object : DataProviderCallback<List<CommentItem>>(this@BusinessNeedDetailViewModel) {

                        override fun showLoading() {
                        }

                        // A failed page sets loadError and leaves the comment list and cursor as
                        // they were.
                        override fun showError(errorMessage: String) {
                            super.showError(errorMessage)
                            loadError.value = true
                            loading.value = true
                        }

                        override fun onSuccess(result: List<CommentItem>?) {
                            super.onSuccess(result)
                            // The cursor becomes the itemId of the last returned comment. An
                            // empty or null result sets it back to null, so the next load starts
                            // from the beginning.
                            commentCursor = result?.lastOrNull()?.let {
                                it.id
                            }
                            // Page 1 replaces the whole list; later pages append to it.
                            comments.value = if (page == 1) result else comments.value.orEmpty() + result.orEmpty()
                            // The count is the size of the whole list. An empty list counts as 0,
                            // which blanks the title.
                            updateCommentCount(comments.value?.size ?: 0)
                            loading.value = true
                        }
                    })
            addDisposable(disposable)
        }
    }

    /**
     * Changes the shown item only when the id matches the loaded need; the status is written into
     * the item and refresh redraws it.
     */
    fun updateItemStatus(id: String, status: String) {
        if (id == businessNeedItem.value?.bnItem?.businessNeedId) {
            businessNeedItem.value?.bnItem?.status = status
            businessNeedItem.value?.refresh()
        }
    }

    /**
     * The submit button is enabled as soon as the input has at least one character.
     */
    fun onInputChanged(editable: Editable) {
        canSubmit.value = editable.isNotEmpty()
    }

    /**
     * The comparison is case-sensitive, and a missing author id never matches, so nothing is
     * changed then.
     */
    fun updateUserFeedHidden(userId: String, feedHidden: Boolean) {
        val id = businessNeedItem.value?.bnItem?.author?.id
        if (userId.equals(id, false)) {
            businessNeedItem.value?.bnItem?.author?.feedHidden = feedHidden
        }
    }

    /**
     * Without a bound mobile number no request is sent and the top activity shows the bind dialog
     * instead.
     */
    fun postComment() {
        if (isMobileBound.value!!) {
            val bean = PostCommentRequestBean().apply {
                refId = businessNeedId
                // A reply carries the target's commentId; without a reply target only the need id
                // and type are sent.
                refType = "FEED"
                replyComment?.also {
                    commentId = it.commentId
                }
                // A null input is sent as an empty string, with mention markers added from the
                // stored ranges.
                content = FeedAtUtil.addMentionMarkers(
                    mentionRanges,
                    commentInput.value ?: ""
                )
            }
            val disposable =
                commentDataProvider.postComment(bean, object : DataProviderCallback<PostCommentBean>(this) {
                    override fun onSuccess(result: PostCommentBean?) {
                        super.onSuccess(result)
                        // Clearing the reply target also empties the input and restores the
                        // default hint, before the list is reloaded from page 1 and the call count
                        // is re-fetched.
                        setReplyTarget(null)
                        loadComments(1)
                        updateCallCount()
                    }
                })
            addDisposable(disposable)
        } else {
            val topActivity = ActivityUtils.getTopActivity() as AppCompatActivity
            topActivity.showBindMobileDialog()
        }
    }

    fun setReplyTarget(target: CommentItem?) {
        replyComment = target
        hintText.value = when (target) {
            null -> applicationContext.getString(R.string.comment_input_hint)
            else -> "@${target.nickName}"
        }
        commentInput.value = ""
    }

    /**
     * Nothing is requested when the comment has no languageType; on success the comment's shown
     * text is replaced by a spannable built from the translated parts.
     */
    fun translateComment(item: CommentItem) {
        item.languageType?.also { lang ->
            val disposable = commentDataProvider.translateContent(
                item.commentId,
                "COMMENT",
                lang,
                object : DataProviderCallback<ArrayList<MentionableContent>>(this@BusinessNeedDetailViewModel) {
                    override fun onSuccess(result: ArrayList<MentionableContent>?) {
                        super.onSuccess(result)
                        item.contentText.value = MentionableContentUtil.buildSpannable(result)
                    }
                })
            addDisposable(disposable)
        }

    }

    /**
     * The same request toggles the like on the server; the result value is not read.
     */
    fun likeComment(item: CommentItem) {
        val bean = LikeRequestBean(item.commentId, "COMMENT")
        val disposable =
            commentDataProvider.likeToggle(
                bean,
                object : DataProviderCallback<Boolean>(this@BusinessNeedDetailViewModel) {

                    // On failure the item's like flag is toggled once more and the new value is
                    // published, while success publishes the flag unchanged.
                    override fun showError(errorMessage: String) {
                        super.showError(errorMessage)
                        item.toggleLike()
                        item.likedState.value = item.isLiked
                    }

                    override fun onSuccess(result: Boolean?) {
                        super.onSuccess(result)
                        item.likedState.value = item.isLiked
                    }

                    override fun showLoading() {
                    }

                })
        addDisposable(disposable)
    }

    /**
     * The callback gets the same item only after the server accepts the delete; removing it from
     * the list is up to the caller.
     */
    fun deleteComment(item: CommentItem, callBack: (CommentItem) -> Unit) {
        val bean = DeleteCommentRequestBean().apply {
            id = item.commentId
            deletedBy = "USER"
        }
        val disposable =
            commentDataProvider.deleteComment(bean, object : DataProviderCallback<Boolean>(this@BusinessNeedDetailViewModel) {
                override fun onSuccess(result: Boolean?) {
                    super.onSuccess(result)
                    callBack(item)
                }
            })
        addDisposable(disposable)
    }

    /**
     * Zero blanks the title; otherwise the title string and the count are joined with a space, so
     * 3 gives the title followed by 3.
     */
    fun updateCommentCount(count: Int) {
        when (count) {
            0 -> commentCountText.value = ""
            else -> commentCountText.value = applicationContext.getString(R.string.comment_count_title) + " " + count
        }
    }

    /**
     * Re-fetches the whole need only to copy its callCount into the shown item, then broadcasts
     * the new count with the need id; a null result changes nothing.
     */
    private fun updateCallCount() {
        businessNeedId?.also { id ->
            val disposable = dataProvider.getBusinessNeed(id, object : DataProviderCallback<BusinessNeedItem?>(this@BusinessNeedDetailViewModel) {
                override fun onSuccess(result: BusinessNeedItem?) {
                    super.onSuccess(result)
                    if (result != null) {
                        businessNeedItem.value?.bnItem?.callCount = result.callCount
                        businessNeedItem.value?.refreshCallCount()
                        RxBus.getInstance().postMessage(
                            "rx_msg_business_need",
                            RxMessage(
                                "business_need_call_count_changed",
                                result.businessNeedId,
                                result.callCount
                            )
                        )
                    }
                }

                override fun showLoading() {
                }
            })
            addDisposable(disposable)
        }
    }
    /**
     * Handles the actions raised by the shown item view model; each success is reported to other
     * screens through RxBus.
     */
    inner class BusinessNeedListener : IBusinessNeedItemListener {
        override fun delete(id: String) {
            val disposable = dataProvider.deleteBusinessNeed(
                id,
                object : DataProviderCallback<Unit>(this@BusinessNeedDetailViewModel) {
                    override fun onSuccess(result: Unit?) {
                        super.onSuccess(result)

                        RxBus.getInstance().postMessage(
                            "rx_msg_business_need",
                            RxMessage(
                                "business_need_deleted",
                                id
                            )
                        )
                        // progressEvent comes from the base class; the safe call skips this step
                        // when it is null.
                        progressEvent?.value = ViewEvent(true)
                    }
                })
            addDisposable(disposable)
        }

        /**
         * The translated parts are stored on the item with their language and shown through
         * refreshTranslation; if no item is loaded the result is dropped.
         */
        override fun translate(id: String, refType: String, language: String) {
            val disposable = dataProvider.getMentionableContents(
                id,
                refType,
                language,
                object : DataProviderCallback<ArrayList<MentionableContent>?>(this@BusinessNeedDetailViewModel) {
                    override fun onSuccess(result: ArrayList<MentionableContent>?) {
                        super.onSuccess(result)
                        val businessNeedItem = businessNeedItem.value
                        if (businessNeedItem != null) {
                            businessNeedItem.bnItem.translationLang = language
                            businessNeedItem.bnItem.translation = result
                            businessNeedItem.refreshTranslation()
                        }
                    }
                })
            addDisposable(disposable)
        }

        override fun changeStatus(id: String, status: String) {
            val disposable = dataProvider.updateBusinessNeed(
                id,
                status,
                object : DataProviderCallback<Unit>(this@BusinessNeedDetailViewModel) {
                    override fun onSuccess(result: Unit?) {
                        super.onSuccess(result)

                        RxBus.getInstance().postMessage(
                            "rx_msg_business_need",
                            RxMessage(
                                "business_need_item_updated",
                                id,
                                status
                            )
                        )

                        // Every status change is broadcast, but the one-shot event for this screen
                        // is emitted only when the new status is not DEMAND.
                        if (status != "DEMAND") {
                            itemStatusChangedEvent.value = ViewEvent(id)
                        }

                    }
                })
            addDisposable(disposable)
        }

        /**
         * The screen gets userMuteEvent first, then the mute state is broadcast on the user
         * channel with the user id.
         */
        override fun setUserBlocked(userId: String, mute: Boolean) {
            val disposable = dataProvider.updateVisibility(
                userId,
                mute,
                object : DataProviderCallback<Unit>(this@BusinessNeedDetailViewModel) {
                    override fun onSuccess(result: Unit?) {
                        super.onSuccess(result)
                        userMuteEvent.value = ViewEvent(true)
                        RxBus.getInstance().postMessage(
                            "rx_msg_user",
                            RxMessage(
                                "user_mute",
                                userId,
                                mute
                            )
                        )
                    }
                })
            addDisposable(disposable)
        }

    }

    /**
     * Both flags are the constant true, so this and hasLoading always return true.
     */
    override fun hasToolbar(): Boolean {
        return commentsEnabled
    }

    override fun hasLoading(): Boolean {
        return feedEnabled
    }
}
