/*
 * A FrameLayout that inflates the comment item layout, binds a CommentItem to it and turns the
 * item's ViewEvent streams into UI: option dialogs, route navigation, a text popup and
 * CommentItemClickListener calls. It must be created with an AppCompatActivity context, because
 * initView casts to it and uses it as the lifecycle owner for the binding and every observer.
 * bindItem registers each observer only while that LiveData has none, so binding the same item
 * again does not add duplicates. languageType is view state shared by both dialogs; it picks the
 * language passed to applyLanguage and suppresses repeated picks.
 */
package com.bralanix.appkit.widget.comment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bralanix.appkit.R
import com.bralanix.appkit.databinding.LayoutCommentItemBinding
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.utils.AppUtil
import com.bralanix.appkit.utils.MentionableContentUtil
import com.bralanix.appkit.widget.textview.ExpandableTextView
import com.bralanix.foundation.inflateAttached
import com.bralanix.widgets.dialog.DialogColorItem
import com.bralanix.widgets.dialog.ShowDialog
import com.bralanix.widgets.dialog.ShowDialogListener

/**
 * The non-null AttributeSet means this view is built through the two-argument constructor used by
 * XML inflation.
 */
class CommentItemView(context: Context, attrs:AttributeSet) : FrameLayout(context, attrs) {

    var binding: LayoutCommentItemBinding? = null
    var listener: CommentItemClickListener? = null

    /**
     * Assigned in initView during init, so it is set before bindItem can use it as the observer
     * lifecycle owner.
     */
    lateinit var activity: AppCompatActivity
    /**
     * Starts empty and is written only by the two dialogs below; it belongs to the view, not to
     * the bound item.
     */
    var languageType: String = ""

    init {
        initView(context, attrs)
    }

    fun bindItem(item :CommentItem) {
        binding?.item = item
        binding?.item?.let{

            // Observers tied to the activity stay registered until it is destroyed, so the
            // hasObservers check keeps a rebound item from getting a second handler.
            if (!it.likeAnimEvent.hasObservers()) {
                // A likeAnimEvent, posted by playLikeAnimation, opens the action sheet; the
                // event's content is not read.
                it.likeAnimEvent.observe(activity) { event ->

                    context?.let { ctx->
                        val items: MutableList<DialogColorItem> =
                            ArrayList()

                        // The sheet holds one entry: delete (tag 1) for the current user's
                        // comment, report (tag 2) otherwise.
                        if (it.isCurUser) {
                            items.add(
                                DialogColorItem(
                                    ctx.getString(R.string.feed_delete),
                                    R.color.comment_action_item,
                                    1
                                )
                            )
                        } else {
                            items.add(
                                DialogColorItem(
                                    ctx.getString(R.string.feed_report),
                                    R.color.comment_action_item,
                                    2
                                )
                            )
                        }

                        // Hides the soft keyboard before the sheet is shown.
                        AppUtil.hideSoftInput(activity)

                        ShowDialog.showShieldingListDialog(
                            context as Activity,
                            items,
                            object : ShowDialogListener() {
                                override fun onItemClick(
                                    name: String,
                                    dialog: Dialog,
                                    position: Int
                                ) {
                                    super.onItemClick(name, dialog, position)
                                    // Position 0 toggles translation, 1 posts contentClickEvent
                                    // and 2 posts commentIdEvent, which opens the report screen.
                                    when (position) {
                                        0 -> {
                                            if(!it.hasContentText){
                                                // Reads "language" from the "language_name"
                                                // preferences with "def" as the default; only
                                                // "en_US" selects English, so "def" gives "zh_CN".
                                                var language : String? = context.getSharedPreferences("language_name", Context.MODE_PRIVATE).getString("language", "def")
                                                languageType = "zh_CN"
                                                if("en_US" == language){
                                                    languageType = "en_US"
                                                }

                                                val context: Context = context
                                                item.applyLanguage(context, languageType)
                                            }else{
                                                // A translation is already shown, so this choice
                                                // removes it and hasContentText becomes false.
                                                item.clearText()
                                            }
                                        }
                                        1 -> item.notifyItemClick()
                                        2 -> item.requestCopyId()
                                    }
                                }
                            }
                        )
                    }
                }
            }

            if (!it.userClickEvent.hasObservers()) {
                // Opens the "/user/profile" route with the commenter's userId under the key
                // "userId".
                it.userClickEvent.observe(activity) {event ->
                    event?.contentIfNotHandled?.let {userId->
                        val params = Bundle()
                        params.putString("userId",userId)
                        Navigator.navigate(context, "/user/profile", params)
                    }
                }
            }

            if(!it.expandEvent.hasObservers()){
                // Shows a two-entry language picker, with Chinese at position 0 and English at
                // position 1.
                it.expandEvent.observe(activity){
                    context?.let { ctx ->
                        val items: MutableList<DialogColorItem> = ArrayList()
                        items.add(DialogColorItem(ctx.getString(R.string.feed_chinese),R.color.language_option_item,0))
                        items.add(DialogColorItem(ctx.getString(R.string.feed_english),R.color.language_option_item,1))
                        ShowDialog.showShieldingListDialog(context as Activity, items, object :
                            ShowDialogListener() {
                            override fun onItemClick(
                                name: String,
                                dialog: Dialog,
                                position: Int
                            ) {
                                super.onItemClick(name, dialog, position)
                                when (position) {
                                    0 -> {
                                        // Choosing the language already in languageType does
                                        // nothing, so picking Chinese twice does not re-run
                                        // applyLanguage.
                                        if(languageType != "zh_CN"){
                                            languageType = "zh_CN"
                                            val context: Context = context
                                            item.applyLanguage(context, languageType)
                                        }
                                    }
                                    1 ->  {
                                        if(languageType != "en_US"){
                                            languageType = "en_US"
                                            val context: Context = context
                                            item.applyLanguage(context, languageType)
                                        }
                                    }
                                }
                            }
                        })
                    }
                }
            }

            if (!it.commentIdEvent.hasObservers()) {
                // Opens the "/privacy/report_edit" route with the comment id under
                // "report_comment_id".
                it.commentIdEvent.observe(activity) { event ->
                    event?.contentIfNotHandled?.let { commentID ->
                        val params = Bundle()
                        params.putString("report_comment_id", commentID)
                        Navigator.navigate(context, "/privacy/report_edit", params)
                    }
                }
            }

            if (!it.contentClickEvent.hasObservers()) {
                // If no listener is set, the item is not forwarded anywhere.
                it.contentClickEvent.observe(activity) { event ->
                    event?.contentIfNotHandled?.let { commentItem ->
                        listener?.onItemClick(
                            commentItem
                        )
                    }
                }
            }

            if (!it.deleteEvent.hasObservers()) {
                // Deletion itself is left to the listener; this view only passes the item on.
                it.deleteEvent.observe(activity) { event ->
                    event?.contentIfNotHandled?.let { commentItem ->
                        listener?.onDelete(
                            commentItem
                        )
                    }
                }
            }

            if (!it.viewClickEvent.hasObservers()) {
                // A long press on a view inside an ExpandableTextView shows that parent's full
                // text. Any other view must be a TextView, or the cast fails.
                it.viewClickEvent.observe(activity) { event ->

                    event?.contentIfNotHandled?.let { view ->

                        var contentStr: String? = null
                        if(view.parent is ExpandableTextView){
                            val expandTextView: ExpandableTextView? = (view.parent as? ExpandableTextView)
                            contentStr = expandTextView?.text?.toString()
                        }else{
                            contentStr=(view as TextView).text?.toString()
                        }

                        // The popup offset comes from a dimension resource in pixels.
                        val dp_10 = view.resources.getDimensionPixelSize(R.dimen.comment_popup_offset)
                        MentionableContentUtil.showPopWindow(
                            view,
                            contentStr,
                            dp_10
                        )
                    }
                }
            }

            if (!it.languageChangeEvent.hasObservers()) {
                // Forwards the item after applyLanguage has set its translation label.
                it.languageChangeEvent.observe(activity) { event ->
                    event?.contentIfNotHandled?.let { commentItem ->
                        listener?.onTranslated(
                            commentItem
                        )
                    }
                }
            }

            if (!it.likeChangeEvent.hasObservers()) {
                // Fires after toggleLike, so the listener sees the updated like count.
                it.likeChangeEvent.observe(activity) { event ->
                    event?.contentIfNotHandled?.let { commentItem ->
                        listener?.onLikeChanged(
                            commentItem
                        )
                    }
                }
            }
        }

    }

    /**
     * Casting the context to AppCompatActivity fails for any other context. Setting lifecycleOwner
     * lets the layout's LiveData bindings refresh while the activity is active.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {

        activity = context as AppCompatActivity
        binding = inflateAttached(R.layout.layout_comment_item, true) as LayoutCommentItemBinding
        binding?.lifecycleOwner = activity
    }

    /**
     * This has the same effect as assigning the public listener property directly.
     */
    fun setOnCommentItemClickListener(listener: CommentItemClickListener){
        this.listener = listener
    }

    /**
     * Every callback receives the CommentItem that posted the event.
     */
    interface CommentItemClickListener {

        fun onItemClick(item: CommentItem)

        fun onDelete(item: CommentItem)

        fun onTranslated(item: CommentItem)

        fun onLikeChanged(item: CommentItem)
    }
}
