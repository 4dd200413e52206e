package com.app.feed.detail

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableField
import com.app.feed.R
import com.app.feed.model.FeedServiceHelper
import com.app.feed.util.FeedUtil
import com.bralanix.appkit.base.BaseActivity
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.network.CallBack
import com.bralanix.appkit.network.SubObserver
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.router.navigateView
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.utils.AppUtil
import com.bralanix.appkit.utils.BitmapUtil
import com.bralanix.appkit.utils.DateUtil
import com.bralanix.appkit.widget.textview.ExpandableTextView
import com.bralanix.foundation.Preference
import com.bralanix.foundation.SpannableBuilder
import com.bralanix.serviceapi.bean.ContentDetailBean
import com.bralanix.serviceapi.bean.FeedCommentBean
import com.bralanix.serviceapi.bean.RxProxyModel
import com.bralanix.serviceapi.bean.comment.DeleteCommentRequestBean
import com.bralanix.serviceapi.bean.comment.LikeRequestBean
import com.bralanix.serviceapi.bean.comment.PostCommentRequestBean
import com.bralanix.widgets.dialog.DialogColorItem
import com.bralanix.widgets.dialog.ShowDialog
import com.bralanix.widgets.dialog.ShowDialogListener
import com.bralanix.widgets.likebutton.LikeButton
import com.bralanix.widgets.likebutton.OnLikeListener

/**
 *
 * 评论条目数据模型
 */
class FeedCommentAdapterViewModel(private val data: FeedCommentBean) {
    /**
     * Current like count shown for the comment, seeded from the bean and changed locally by
     * toggleLikeState; it stays null if the bean's count is null, because the arithmetic there is
     * null-safe.
     */
    val likeCount = ObservableField<Int>()
    val liked = ObservableField<Boolean>(false)
    val ownComment = ObservableField<Boolean>(false)
    /**
     * Holds the translated comment body: null when no translation is shown, an empty builder after
     * a failed request, and the built content after a successful one.
     */
    val translatedText = ObservableField<SpannableStringBuilder>() //翻译结果
    /**
     * Set to the inverse of the text view's expanded flag, so true means collapsed; it starts true
     * before any callback arrives.
     */
    val expandState = ObservableField<Boolean>()
    /**
     * Starts at -1 until the expandable text view reports its collapsed height.
     */
    val expandLines = ObservableField<Int>()//展开的行数
    val contentSpannable = ObservableField<Spannable>()
    val avatarUrl = ObservableField<String>()
    val timeText = ObservableField<String>()
    /**
     * Marks that a translation was requested from the more-menu; position 0 of that menu uses it
     * to choose between clearing and requesting a translation.
     */
    var translated = ObservableField<Boolean>(false) //已翻译
    var showInitial = ObservableField<Boolean>()
    var nameInitial = ObservableField<String>()
    /**
     * Read through the Preference delegate under the key "preferenceUserId" and compared with the
     * comment's userId to decide ownership, menu items and whether a relay is allowed.
     */
    val signedInUserId: String by Preference("preferenceUserId", "")
    /**
     * Last language asked for, either "zh_CN" or "en_US"; showLanguageDialog compares against it
     * so that picking the current language sends no new request.
     */
    var translateLanguage: String? = null
    /**
     * Original comment body, built once from the bean's content details when the object is
     * created.
     */
    var content = FeedUtil.buildContentText(data.contentDetails)

    init {
        BaseApplication.getAppResources()
        likeCount.set(data.likeCount)
        liked.set(data.myLike)
        expandLines.set(-1)
        expandState.set(true)
        // A comment counts as the user's own only when the stored user id equals the bean's userId
        // exactly.
        if (signedInUserId == data.userId)
            ownComment.set(true)
        else ownComment.set(false)
        // Without an avatar URL the view falls back to the first character of the nickname, so
        // "Ana" gives "A", and a null or empty nickname leaves nameInitial null.
        if (data.picUrl.isNullOrEmpty()) {
            showInitial.set(true)
            nameInitial.set(data.nickName?.firstOrNull()?.toString())
        } else {
            showInitial.set(false)
            avatarUrl.set(BitmapUtil.resizeImageUrl(data.picUrl))
        }
        // The relative time is computed only when a top activity exists; otherwise timeText stays
        // null.
        val activity = BaseApplication.getTopActivity()
        activity?.let {
            timeText.set(DateUtil.getTimeAgo(activity, data.createTime.toString()))
        }
    }

    fun getFeedCommentData(): FeedCommentBean {
        return data
    }


    /**
     * Bridges ExpandableTextView callbacks into the observable fields so the binding layout can
     * react to expansion and to the measured collapsed height.
     */
    val expandListener: ExpandableTextView.OnExpandStateChangeListener =
            object : ExpandableTextView.OnExpandStateChangeListener {
                override fun onExpandStateChanged(textView: TextView?, isExpanded: Boolean) {
                    expandState.set(!isExpanded)
                }

                override fun onCollapsedHeightMeasured(height: Int) {
                    expandLines.set(height)
                }
            }
    /**
     * Both callbacks do the same thing, because requestLike flips the current state rather than
     * setting a target one; with no network nothing happens, so the count and flag stay as they
     * were.
     */
    val likeListener: OnLikeListener = object : OnLikeListener {
        override fun liked(likeButton: LikeButton?) {
            if (AppUtil.isNetworkAvailable(likeButton?.context)) {
                requestLike(likeButton)
            }
        }

        override fun unLiked(likeButton: LikeButton?) {
            if (AppUtil.isNetworkAvailable(likeButton?.context)) {
                requestLike(likeButton)
            }
        }
    }

    /**
     * Flips the like state and moves the count one step with it: 5 and unliked becomes 6 and
     * liked, and calling it again restores 5 and unliked.
     */
    fun toggleLikeState() {
        val count = likeCount.get()
        val newLikeCount = if (liked.get() == true) {
            count?.minus(1)
        } else {
            count?.plus(1)
        }
        likeCount.set(newLikeCount)
        liked.set(!(liked.get()!!))
    }

    /**
     * Works only when the view's context is an Activity. Other users' comments get a report item
     * tagged 3, own comments get a delete item tagged 2, and the click handler branches on the
     * position it receives.
     */
    fun showMoreMenu(view: View) {
        when (val activity = view.context) {
            is Activity -> {
                val list = mutableListOf<DialogColorItem>()
                if (signedInUserId != data.userId) {
                    list.add(DialogColorItem(activity.getString(R.string.feed_report), R.color.feed_warning_text, 3))
                }
                if (signedInUserId == data.userId) {
                    list.add(DialogColorItem(activity.getString(R.string.delete), R.color.feed_warning_text, 2))
                }
                ShowDialog.showShieldingListDialog(activity, list, object : ShowDialogListener() {
                    override fun onItemClick(name: String, dialog: Dialog, position: Int) {
                        super.onItemClick(name, dialog, position)
                        when (position) {
                            0 -> {
                                // Position 0 toggles translation: when it is shown it is cleared;
                                // otherwise the language is read from the "language_name"
                                // preferences, where only "en_US" selects English and any other
                                // value selects "zh_CN".
                                if (translated.get() == true) {
                                    translatedText.set(null)
                                    translated.set(false)
                                } else if (translated.get() == false) {
                                    val mySharedPreferences = activity.getSharedPreferences("language_name",
                                            Context.MODE_PRIVATE)
                                    var languageName = mySharedPreferences.getString("language", "def")
                                    translateLanguage = "zh_CN"
                                    if ("en_US" == languageName) {
                                        translateLanguage = "en_US"
                                    }
                                    translateContent(activity, translateLanguage)
                                    // The flag is set as soon as the request starts, before any
                                    // result, so choosing position 0 again clears the translation
                                    // even if the request failed.
                                    translated.set(true)
                                }
                            }
                            3 -> {
                                reportComment()
                            }
                            2 -> {
                                deleteComment(data.id, "USER")
                            }
                            1 -> {
                                relayComment()
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * 点赞评论
     */
    fun requestLike(likeButton: LikeButton?) {
        // Updates the UI before the server answers; if the request fails, onFailure calls
        // toggleLikeState again, so 5 becomes 6 and then returns to 5.
        toggleLikeState()
        likeButton?.playAnimation()
        val body = LikeRequestBean(data.id, "COMMENT")
        FeedServiceHelper.getCommentService().likeAction(body)
                .subscribe(SubObserver<Boolean>(object : CallBack<Boolean> {
                    override fun onFailure(errorCode: Int?, message: String?) {
                        toggleLikeState()
                    }

                    // On success the state that was already shown is kept as it is.
                    override fun onSuccess(entity: Boolean?) {

                    }
                }))
    }

    /**
     * Asks the service for a translation of this comment; a null id or language is sent as an
     * empty string. The buffer is created per call, so labels from earlier requests are not
     * carried over.
     */
    fun translateContent(context: Context, language: String?) {
        val buffer = StringBuffer()
        FeedServiceHelper.getCommentService()
                .translate(data.id ?: "", "COMMENT", language ?: "")
                .subscribe(SubObserver<ArrayList<ContentDetailBean>>(object : CallBack<ArrayList<ContentDetailBean>> {
                    // On failure the header shows only the failure text, and translatedText gets
                    // an empty builder rather than null, so it differs from the never-translated
                    // state.
                    override fun onFailure(errorCode: Int?, message: String?) {
                        buffer.append(BaseApplication.getTopActivity()?.getString(R.string.feed_translate_failed))
                        contentSpannable.set(SpannableBuilder(context).append(buffer.toString(), 0).build())
                        translatedText.set(SpannableStringBuilder())
                    }

                    override fun onSuccess(contentDetails: ArrayList<ContentDetailBean>?) {
                        // Any language other than "en_US" is labelled as Chinese, matching the
                        // fallback used when the request is made.
                        val languageName = when (language) {
                            "zh_CN" -> {
                                BaseApplication.getTopActivity()?.getString(R.string.feed_chinese)
                            }
                            "en_US" -> {
                                BaseApplication.getTopActivity()?.getString(R.string.feed_english)
                            }
                            else -> {
                                BaseApplication.getTopActivity()?.getString(R.string.feed_chinese)
                            }
                        }
                        buffer.append(BaseApplication.getTopActivity()?.getString(R.string.feed_translate_label))
                          .append("  ").append(languageName).append("  ")
                        // The header is the translate label followed by the language name, then a
                        // trailing space carrying the translate icon; the translated body goes
                        // separately into translatedText.
                        contentSpannable.set(SpannableBuilder(context)
                                .append(buffer.toString(), 0)
                                .append(" ", R.mipmap.ic_feed_translate)
                                .build())
                        translatedText.set(FeedUtil.buildContentText(contentDetails))
                    }
                }))
    }

    /**
     * 举报评论
     */
    fun reportComment() {
        // Navigation happens only when the comment id is present, and the id is passed as a string.
        data.id?.let {
            Navigator.navigate(BaseApplication.getApplication()!!,
                    "/privacy/report_edit",
                    Bundle().apply {
                        putString("report_comment_id", "" + it)
                    })
        }
    }

    /**
     * Called from the more-menu with deletedBy "USER". On success the whole view model is posted
     * on the "COMMENT" bus channel so a subscriber can remove this item; on failure nothing
     * changes.
     */
    fun deleteComment(id: String?, deletedBy: String?) {
        DeleteCommentRequestBean().let {
            it.id = id
            it.deletedBy = deletedBy
            FeedServiceHelper.getCommentService().deleteComment(it)
                    .subscribe(SubObserver<Boolean>(object : CallBack<Boolean> {
                        override fun onSuccess(entity: Boolean?) {
                            RxBus.getInstance().post("COMMENT", this@FeedCommentAdapterViewModel)
                        }

                        override fun onFailure(errorCode: Int?, message: String?) {
                        }
                    }))
        }
    }

    /**
     * 进入用户详情
     */
    fun openUserProfile(view: View) {
        // Opens the profile route with the comment author's id under the key "userId".
        val bundle = Bundle().apply {
            putString("userId", data.userId)
        }
        view.navigateView("/user/profile", bundle)
    }

    /**
     * When the clicked view sits inside an ExpandableTextView, the parent's full text is copied
     * rather than the child's visible text; in every case it returns true after showing the copy
     * popup.
     */
    fun handleTextClick(view: View): Boolean {
        val text = if (view.parent is ExpandableTextView) {
            (view.parent as? ExpandableTextView)?.text?.toString()
        } else (view as TextView).text?.toString()
        val textSize = view.resources.getDimensionPixelSize(R.dimen.feed_popup_text_size)
        FeedUtil.showCopyPopup(view, text, textSize)
        return true
    }
    /**
     * Blocks relaying one's own comment; the more-menu path to relayComment has no such check.
     */
    fun relayCommentIfNotOwner() {
        if (signedInUserId != data.userId) {
            relayComment()
        }
    }


    /**
     * Builds a request that points at the comment (refType "FEED") and posts it on the same
     * "COMMENT" channel used by delete. Subscribers tell the two apart by payload, since relay
     * sends an RxProxyModel tagged "RELAY_COMMENT" and delete sends the view model itself.
     */
    fun relayComment() {
        PostCommentRequestBean().let {
            it.refId = data.refId.toString()
            it.refType = "FEED"
            it.userId = data.userId
            it.commentId = data.id
            RxBus.getInstance().post("COMMENT", RxProxyModel("RELAY_COMMENT", it, data))
        }
    }

    /**
     * Shows the language choice only when the context is a BaseActivity: position 0 is Chinese and
     * position 1 is English. A new translation is requested only when the choice differs from
     * translateLanguage.
     */
    fun showLanguageDialog(view: View) {
        when (val activity = view.context) {
            is BaseActivity<*> -> {
                val list = mutableListOf<DialogColorItem>()
                list.add(DialogColorItem(activity.getString(R.string.feed_chinese),
                        R.color.feed_normal_text, 0))
                list.add(DialogColorItem(activity.getString(R.string.feed_english),
                        R.color.feed_normal_text, 1))
                ShowDialog.showShieldingListDialog(activity, list, object : ShowDialogListener() {
                    override fun onItemClick(name: String, dialog: Dialog, position: Int) {
                        super.onItemClick(name, dialog, position)
                        when (position) {
                            0 -> {
                                if (translateLanguage != "zh_CN") {
                                    translateLanguage = "zh_CN"
                                    translateContent(activity, translateLanguage)
                                }
                            }
                            1 -> {
                                if (translateLanguage != "en_US") {
                                    translateLanguage = "en_US"
                                    translateContent(activity, translateLanguage)
                                }
                            }
                        }
                    }
                })
            }
        }
    }
}
