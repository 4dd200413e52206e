/*
 * Holds one comment's data and exposes it to a data-bound layout as LiveData fields and one-shot
 * ViewEvent streams. Each user action method (like, long press, user tap, delete, expand, copy id,
 * item click) posts a ViewEvent carrying this item, a View, a String or a Boolean, and
 * CommentItemView's observers turn those into dialogs, navigation or listener calls. Like state
 * and count live in private vars and are copied into LiveData when the item is built. Translation
 * state is kept in languageType, spannableText and contentText, and equality and hashing use
 * commentId alone.
 */
package com.bralanix.appkit.widget.comment

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.R
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.foundation.SpannableBuilder
import com.bralanix.widgets.likebutton.LikeButton
import com.bralanix.widgets.likebutton.OnLikeListener

class CommentItem(
    val id: String,
    val commentId: String,
    val url: String,
    val nickName: String,
    val content: SpannableStringBuilder,
    private val userId: String,
    private var liked: Boolean,
    private var likeCount: Int,
    private var commented: Boolean,
    val createTime: String,
    val isCurUser: Boolean
) {

    /**
     * likedState, commentedState and likeCountText are seeded once in init; afterwards only
     * likeCountText is updated, by toggleLike.
     */
    val likedState: MutableLiveData<Boolean> = MutableLiveData()
    private val commentedState: MutableLiveData<Boolean> = MutableLiveData()
    val likeCountText: MutableLiveData<String> = MutableLiveData()
    val contentText: MutableLiveData<SpannableStringBuilder> = MutableLiveData()
    val spannableText: MutableLiveData<Spannable> = MutableLiveData()
    /**
     * Each ViewEvent field carries a one-shot signal; the observers in CommentItemView read it
     * through contentIfNotHandled.
     */
    val likeAnimEvent: MutableLiveData<ViewEvent<Boolean>> = MutableLiveData()
    val expandEvent: MutableLiveData<ViewEvent<Boolean>> = MutableLiveData()
    val commentIdEvent: MutableLiveData<ViewEvent<String>> = MutableLiveData()
    val contentClickEvent: MutableLiveData<ViewEvent<CommentItem>> =
        MutableLiveData()
    val languageChangeEvent: MutableLiveData<ViewEvent<CommentItem>> = MutableLiveData()
    val likeChangeEvent: MutableLiveData<ViewEvent<CommentItem>> = MutableLiveData()
    val userClickEvent: MutableLiveData<ViewEvent<String>> = MutableLiveData()
    val deleteEvent: MutableLiveData<ViewEvent<CommentItem>> = MutableLiveData()
    val viewClickEvent: MutableLiveData<ViewEvent<View>> = MutableLiveData()

    /**
     * Stays null until applyLanguage runs and is written only there.
     */
    var languageType: String? = null
        private set

    /**
     * Runs after the LiveData initializers above it, since Kotlin runs initializers in declaration
     * order. LiveData.setValue must be called on the main thread, so the item has to be built
     * there.
     */
    init {
        commentedState.setValue(commented)
        likedState.setValue(liked)
        likeCountText.setValue(likeCount.toString())
    }

    val isLiked: Boolean
        get() = liked

    /**
     * Both callbacks route to onLikeClick, so the item flips its own stored state rather than
     * relying on which callback fired.
     */
    private val likeListener: OnLikeListener = object : OnLikeListener {
        override fun liked(likeButton: LikeButton?) {
            onLikeClick(likeButton)
        }

        override fun unLiked(likeButton: LikeButton?) {
            onLikeClick(likeButton)
        }
    }

    fun getLikeListener(): OnLikeListener? {
        return likeListener
    }

    /**
     * For example, liked=false and likeCount=4 give likeCount 5, text "5" and liked true, and then
     * likeChangeEvent reports the item.
     */
    fun onLikeClick(button: LikeButton?) {
        button?.playAnimation()
        toggleLike()
        likeChangeEvent.setValue(
            ViewEvent<CommentItem>(
                this
            )
        )
    }

    /**
     * Returning true marks the long press as consumed.
     */
    fun onLongClick(view: View): Boolean {
        viewClickEvent.setValue(ViewEvent(view))
        return true
    }

    fun playLikeAnimation() {
        likeAnimEvent.setValue(ViewEvent(true))
    }

    fun onUserClick() {
        userClickEvent.setValue(ViewEvent<String>(userId))
    }

    /**
     * Posts deleteEvent only when isCurUser is false.
     */
    fun requestDelete() {
        if (!isCurUser) {
            deleteEvent.setValue(
                ViewEvent<CommentItem>(
                    this
                )
            )
        }
    }

    fun requestExpand() {
        expandEvent.setValue(ViewEvent(true))
    }

    fun requestCopyId() {
        commentIdEvent.setValue(
            ViewEvent<String>(
                commentId
            )
        )
    }

    /**
     * The count is adjusted from the old liked value before the flip; liked=true with likeCount=3
     * becomes false with 2.
     */
    fun toggleLike() {
        likeCount += if (liked) -1 else +1
        likeCountText.setValue(likeCount.toString())
        liked = !liked
    }

    /**
     * Any code other than "en_US" gets the Chinese label. The label is built as "<translation>
     * <language>  " followed by an icon span, and it ends in languageChangeEvent.
     */
    fun applyLanguage(context: Context, languageType: String) {
        this.languageType = languageType
        var translationTitle = ""
        when (languageType) {
            "en_US" -> {
                translationTitle = context.getString(R.string.feed_english)
            }
            "zh_CN" -> {
                translationTitle = context.getString(R.string.feed_chinese)
            }
            else -> {
                translationTitle = context.getString(R.string.feed_chinese)
            }
        }
        val viewContent = StringBuffer(context.getString(R.string.feed_translation))
        viewContent.append("  ").append(translationTitle).append("  ")
        val spannableText: Spannable = SpannableBuilder(context)
            .append(viewContent.toString(), 0)
            .append(" ", R.mipmap.ic_translation)
            .build()
        this.spannableText.setValue(spannableText)
        // Putting six dots in contentText makes hasContentText true, so the next translate choice
        // in CommentItemView calls clearText instead.
        contentText.setValue(SpannableStringBuilder("......"))
        languageChangeEvent.setValue(ViewEvent(this))
    }

    fun notifyItemClick() {
        contentClickEvent.setValue(ViewEvent(this))
    }

    /**
     * Only an exact CommentItem class with an equal commentId matches; likes, text and the other
     * fields are ignored.
     */
    override fun equals(obj: Any?): Boolean {
        if (obj == null) return false
        if (CommentItem::class.java == obj.javaClass) {
            val item = obj as CommentItem
            return commentId != null && item.commentId != null && commentId == item.commentId
        }
        return false
    }

    /**
     * TextUtils.isEmpty is true for both null and zero length, so this is false after clearText.
     */
    val hasContentText: Boolean
        get() = !TextUtils.isEmpty(contentText.value)

    /**
     * Clearing both values returns the item to the untranslated state that CommentItemView checks
     * through hasContentText.
     */
    fun clearText() {
        spannableText.setValue(null)
        contentText.setValue(null)
    }

    override fun hashCode(): Int {
        // Like equals, this rests on commentId alone.
        return commentId.hashCode()
    }

    /**
     * Includes the private fields userId, liked, likeCount and commented.
     */
    override fun toString(): String {
        return "CommentItem(id=$id, commentId=$commentId, url=$url, nickName=$nickName, content=$content, userId=$userId, liked=$liked, likeCount=$likeCount, commented=$commented, createTime=$createTime, isCurUser=$isCurUser)"
    }
}
