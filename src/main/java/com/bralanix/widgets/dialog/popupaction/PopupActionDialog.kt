/*
 * Builds a themed dialog with a title, an optional custom content area, a close icon and a list of
 * actions. The Builder inflates the view binding and attaches it. Because binding is lateinit and
 * set only in the Builder, a dialog must come from a Builder before any setter, show or
 * setOnCancelListener is used. On show, a one-time layout listener caps the popup's height.
 */
package com.bralanix.widgets.dialog.popupaction

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.bralanix.widgets.R
import com.bralanix.widgets.databinding.DialogLayoutPopupActionBinding

open class PopupActionDialog(context: Context, @StyleRes themeResId: Int) :
    Dialog(context, themeResId) {
    private lateinit var binding: DialogLayoutPopupActionBinding
    /**
     * The close icon calls the given listener directly. It does not cancel or dismiss the dialog
     * itself, so with a null listener tapping it does nothing.
     */
    override fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        super.setOnCancelListener(listener)
        binding.ivClose.setOnClickListener { onCancelClicked(listener, this, it) }
    }
    private fun onCancelClicked(
        listener: DialogInterface.OnCancelListener?, dialog: PopupActionDialog,
        @Suppress("UNUSED_PARAMETER") v: View
    ) {
        listener?.onCancel(dialog)
    }
    /**
     * Watches the height after super.show(), since the views have no size before the dialog is
     * shown. Each call to show adds a new listener, and each listener removes itself.
     */
    override fun show() {
        super.show()
        observeContainerHeight()
    }

    // Once the popup container is laid out, caps its height at the maximum dimension
    private fun observeContainerHeight() {
        val listener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // A height of 0 means the first layout pass has not run yet, so the listener stays
                // registered until a pass gives a real height. It then removes itself so the cap
                // is applied once.
                if (binding.llPopupContainer.height > 0) {
                    binding.rlDialogRoot.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val maxHeight = context.resources.getDimensionPixelSize(R.dimen.popup_action_max_height)
                    if (binding.llPopupContainer.height > maxHeight) {
                        // Changing layoutParams has no effect until the next layout, hence
                        // requestLayout. The content is scrolled back to the top so the capped
                        // view starts at its beginning.
                        binding.llPopupContainer.layoutParams.height = maxHeight
                        binding.flPopupContent.scrollTo(0, 0)
                        binding.rlDialogRoot.requestLayout()
                    }
                }
            }
        }
        binding.rlDialogRoot.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    /**
     * Reuses an existing adapter instead of making a new one, so a listener already set on it is
     * kept.
     */
    fun setActions(actionItems: ArrayList<ActionItem>): PopupActionDialog {
        actionItems.apply {
            if (binding.rvActions.adapter == null) {
                binding.rvActions.adapter = ActionAdapter()
            }
            val adapter = binding.rvActions.adapter as ActionAdapter
            adapter.setActionItems(actionItems)
        }
        return this
    }

    fun setCustomContent(view: View?): PopupActionDialog {
        binding.flPopupContent.removeAllViews()
        binding.flPopupContent.addView(view)
        return this
    }

    override fun setTitle(titleId: Int) {
        setTitle(context.getString(titleId))
    }

    /**
     * Only null hides the title; an empty string leaves it visible with no text.
     */
    override fun setTitle(title: CharSequence?) {
        binding.tvTitle.text = title
        if (title == null) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.visibility = View.VISIBLE
        }
    }

    /**
     * Has an effect only after setActions has installed an adapter; before that the listener is
     * not stored anywhere.
     */
    fun setActionListener(listener: ActionAdapter.ActionSelectedListener?) {
        binding.rvActions?.let {
            val adapter = it.adapter
            adapter?.let { (it as ActionAdapter).listener = listener }
        }
    }

    /**
     * The chained setters change the shared dialog at once. There is no build step, and callers
     * use the dialog property directly.
     */
    open class Builder(private val context: Context) {
        val dialog: PopupActionDialog = PopupActionDialog(context, R.style.PopupActionDialogTheme)

        init {
            val inflater = context.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            dialog.binding = DialogLayoutPopupActionBinding.inflate(inflater)
            // Width fills the window and height follows the content, which the show-time listener
            // can then cap.
            dialog.addContentView(dialog.binding.root, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT))
            // The action list needs a layout manager before it can lay out any rows.
            dialog.binding.rvActions.layoutManager = LinearLayoutManager(context)
        }


        fun setCanceledOnTouchOutside(canceled: Boolean): Builder {
            dialog.setCanceledOnTouchOutside(canceled)
            return this
        }

        fun setActions(actionItems: ArrayList<ActionItem>): Builder {
            dialog.setActions(actionItems)
            return this
        }

        fun setCustomContent(view: View?): Builder {
            dialog.setCustomContent(view)
            return this
        }

        fun setTitle(title: String?): Builder {
            dialog.setTitle(title)
            return this
        }

    }


}
