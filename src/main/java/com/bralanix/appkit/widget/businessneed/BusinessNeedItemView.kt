/*
 * Shows one business-need post as a data-bound card and turns the events from its
 * BusinessNeedItemViewModel into dialogs, popups and screen changes. The layout is inflated once,
 * when the view is built, and the photo-grid tap handler is wired up then. After that, updateData
 * must be called with a view model. It binds the model, sets the tag factory, and, when the
 * context is an AppCompatActivity, observes each event LiveData on that activity. Those observers
 * open the action, language, more-menu, share and delete dialogs. They also navigate by route
 * string, and the user's choice is passed back to view model methods such as changeStatus,
 * translate or onDelete.
 */
package com.bralanix.appkit.widget.businessneed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralanix.appkit.R
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.databinding.LayoutBusinessNeedItemBinding
import com.bralanix.appkit.databinding.LayoutBusinessNeedStatusBinding
import com.bralanix.appkit.model.BusinessNeedItem
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.utils.AppUtil
import com.bralanix.appkit.utils.MentionableContentUtil
import com.bralanix.appkit.widget.flexbox.CustomFlexboxLayout
import com.bralanix.appkit.widget.share.ShareView
import com.bralanix.appkit.widget.textview.ExpandableTextView
import com.bralanix.foundation.inflateAttached
import com.bralanix.widgets.dialog.SelectDialog
import com.bralanix.widgets.dialog.ShowDialog
import com.bralanix.widgets.dialog.ShowDialogListener
import com.bralanix.widgets.dialog.WWCustomDialogFragmentDSLBuilder
import com.bralanix.widgets.dialog.popupaction.ActionAdapter
import com.bralanix.widgets.recyclerview.grid.GridPictureItem
import com.bralanix.widgets.recyclerview.grid.GridRecyclerView

/**
 * The constructor requires a non-null AttributeSet, so the view is only built through the
 * two-argument path used when it is inflated from a layout.
 */
class BusinessNeedItemView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Assigned in initView, which runs from init, so every later member can read it.
     */
    lateinit var binding: LayoutBusinessNeedItemBinding

    /**
     * Exposes the layout's vTop child to callers; it reads binding, so it is only valid once
     * construction has finished.
     */
    val topView: View
        get() = binding.vTop

    init {
        initView(context)
    }

    private fun showPrivacyHidePopup(activity: Activity) {//屏蔽提示
        val content = context.getString(R.string.privacy_hide_popup)
        // The content string is shown through the shared black-list confirm dialog. The listener
        // below is the only place this view asks the view model to block the author.
        ShowDialog.showBlackListConfirm(
            activity, content, object : ShowDialogListener() {
                override fun onDismiss() {
                    super.onDismiss()
                    // blockAuthor runs after super.onDismiss(), and only if a view model has
                    // already been bound by updateData.
                    binding.viewModel?.blockAuthor()
                }
            }
        )
    }


    private fun initView(context: Context) {
        // Attaches the inflated layout to this FrameLayout, so the binding root becomes this
        // view's single child.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_business_need_item, this, true
        )

        binding.recyclerViewGrid.setGridPictureListener(object : GridRecyclerView.GridPictureListener{
            override fun showPictureClick(list: ArrayList<GridPictureItem>, position: Int) {
                // Requires the view's context to be an Activity itself; a wrapped or application
                // context would make this cast throw.
                val activity: Activity = context as Activity
                val bundle = Bundle()
                // The full picture list and the tapped index travel to the photo route under the
                // keys "pictures" and "position".
                bundle.putSerializable("pictures",  list)
                bundle.putInt("position", position)
                Navigator.navigate(activity, "/feed/photo", bundle)
                // Zero enter and exit animations make the photo screen appear without a
                // transition.
                activity.overridePendingTransition(0, 0)
            }
        })
    }

    /**
     * Builds a bottom sheet holding a ShareView and sends the post's id, subject, text and preview
     * image to it. The sheet closes itself when the share completes.
     */
    private fun showShareDialog(activity: FragmentActivity, item: BusinessNeedItem) {
        WWCustomDialogFragmentDSLBuilder.Builder(activity).apply {
            layoutId = R.layout.layout_share_to_dialog
            // Cancel and dismiss both lead to dialogFragment.dismiss(), so closing the window by a
            // tap outside or by back also removes the fragment.
            setCustomView = { getView, dialogFragment ->
                dialogFragment.dialog?.window?.setGravity(Gravity.BOTTOM)
                dialogFragment.dialog?.setCanceledOnTouchOutside(true)
                dialogFragment.dialog?.setCancelable(true)
                dialogFragment.dialog?.window?.setWindowAnimations(R.style.Theme_AppCompat_Light_Dialog_Alert_BottomMenu)
                dialogFragment.dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialogFragment.dialog?.setOnCancelListener({ dialogFragment.dismiss() })
                dialogFragment.dialog?.setOnDismissListener { dialogFragment.dismiss() }

                val shareTitle: TextView? = getView.findViewById(R.id.tv_share_title)
                val shareView: ShareView = getView.findViewById(R.id.share_view)
                shareTitle?.let {
                    it.text = activity.resources.getString(R.string.share_to)
                }

                val imageUrl = if (item.images.size == 0) {
                    // With no images, a bitmap decoded from the placeholder drawable is sent in
                    // place of a URL. This is why imageUrl is not typed as a String.
                    BitmapFactory.decodeResource(
                        activity.resources,
                        R.drawable.imageplacehoder_share
                    )
                } else {
                    // With images present (for example three), the first image's scaleAccessUrl is
                    // used, falling back to an empty string if that is null.
                    item.images.firstOrNull()?.scaleAccessUrl ?: ""
                }
                val title: SpannableStringBuilder =
                    MentionableContentUtil.buildSpannable(item.contents)

                shareView.shareToMiniProgram(
                    "YOUR_MINI_PROGRAM_ID",
                    "pages/detail/index?feedId=" + item.id,
                    imageUrl,
                    item.subject ?: "",
                    title.toString(), object : ShareView.OnShareCompleteListener {
                        override fun onComplete() {
                            dialogFragment.dismiss()
                        }
                    }, 0,
                    true
                )
            } }.build()
    }

    /**
     * A null model returns at once, leaving whatever was bound before. Each call re-binds and
     * replaces every observer registered below for this model, so it can be called again when the
     * view is reused.
     */
    fun updateData(viewModel: BusinessNeedItemViewModel?) {
        if (viewModel == null) {
            return
        }
        binding.viewModel = viewModel
        // The flexbox asks this factory for one view per tag item. Only BusineesNeedStatus items
        // get data bound; any other item yields an empty status view.
        binding.flexboxBnTags.setFlexListener(object : CustomFlexboxLayout.FlexboxLayoutListener {
            override fun createView(context: Context, data: Any?): View {
                val viewBinding: LayoutBusinessNeedStatusBinding = binding.flexboxBnTags.inflateAttached(
                    R.layout.layout_business_need_status, false
                ) as LayoutBusinessNeedStatusBinding
                if (data is BusinessNeedItemViewModel.BusineesNeedStatus) {
                    viewBinding.data = data
                    // A status with a non-zero icon resource (say a drawable id) gets bold text;
                    // an icon of 0 keeps the default weight.
                    if (data.icon != 0) {
                        viewBinding.root.findViewById<TextView>(R.id.tv_status)
                            .setTypeface(null, Typeface.BOLD)
                    }
                }
                // Applies the bound data right away, so the returned view already has its text
                // when the flexbox lays it out.
                viewBinding.executePendingBindings()
                return viewBinding.root
            }
        })

        binding.etvContent.setContentClickListener {
            // Taps on the expandable text are sent on to this view's own click handling, so they
            // act like a tap on the card.
            this.performClick()
        }

        // Without an AppCompatActivity host the method stops here. Tags and the content click
        // still work, but no lifecycle owner is set and no event is observed.
        val appCompatActivity = context as? AppCompatActivity ?: return

        // Lets LiveData-backed expressions in the layout refresh while the activity is active.
        binding.lifecycleOwner = appCompatActivity
        // Removing this activity's observers on the same LiveData before observing again keeps
        // repeated updateData calls from stacking handlers. The same pattern is used for every
        // event below.
        viewModel.showActionsEvent.removeObservers(appCompatActivity)
        viewModel.showActionsEvent.observe(appCompatActivity, Observer {
            it?.let {
                // A null from getContentIfNotHandled skips the handler; every observer in this
                // method follows that pattern.
                val actions = it.getContentIfNotHandled()
                actions?.let {
                    WWCustomDialogFragmentDSLBuilder.Builder(appCompatActivity).apply {
                        // The action list is shown in a bottom sheet whose RecyclerView uses an
                        // ActionAdapter filled with the received items.
                        layoutId = R.layout.layout_action_dialog
                        setCustomView = { getView, dialogFragment ->
                            dialogFragment.dialog?.window?.setGravity(Gravity.BOTTOM)
                            dialogFragment.dialog?.setCanceledOnTouchOutside(true)
                            dialogFragment.dialog?.setCancelable(true)
                            dialogFragment.dialog?.window?.setWindowAnimations(R.style.Theme_AppCompat_Light_Dialog_Alert_BottomMenu)
                            dialogFragment.dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

                            val title: TextView = getView.findViewById(R.id.tv_action_title)
                            title.text = appCompatActivity.getString(R.string.action_dialog_title)
                            val recyclerView: RecyclerView =
                                getView.findViewById(R.id.rv_actions)
                            recyclerView.layoutManager =
                                LinearLayoutManager(appCompatActivity)
                            recyclerView.adapter = ActionAdapter()
                            val adapter =
                                recyclerView.adapter as ActionAdapter
                            adapter.setActionItems(it)
                            val actionAdapter =
                                recyclerView.adapter as ActionAdapter
                            actionAdapter.listener = (object : ActionAdapter.ActionSelectedListener {
                                override fun onActionSelected(resourceId: Int) {
                                    viewModel?.let {
                                        // The resource id of the chosen label picks the status
                                        // string sent to the view model. An unmatched id changes
                                        // nothing, but dialogFragment.dismiss() still runs.
                                        when (resourceId) {
                                            R.string.businessneedspopup_action_solved -> it.changeStatus("SOLVED")
                                            R.string.businessneedspopup_action_unsolved_enough -> it.changeStatus("HELPED")
                                            R.string.businessneedspopup_action_unsolved_not_enough -> it.changeStatus("CANCELED")
                                            R.string.community_business_need_delete -> it.onDelete()
                                        }
                                        // Dismissal happens inside viewModel?.let, after the
                                        // status or delete call has been made.
                                        dialogFragment.dismiss()
                                    }
                                }
                            })
                        } }.build()
                }
            }
        })

        viewModel.onClick.removeObservers(appCompatActivity)
        viewModel.onClick.observe(appCompatActivity, Observer {
            it?.let {
                val view = it.getContentIfNotHandled()
                view?.let {
                    // Text comes from the expandable container when the clicked view sits inside one
                    val content = if (it.parent is ExpandableTextView) {
                        (it.parent as ExpandableTextView?)?.text?.toString()
                    } else {
                        (it as TextView).text?.toString()
                    }
                    // The popup offset comes from a dimension resource in pixels, and the popup is
                    // anchored on the clicked view itself, not on its container.
                    val offset = it.resources.getDimensionPixelSize(R.dimen.copy_popup_offset)
                    MentionableContentUtil.showPopWindow(it, content, offset)
                }
            }
        })

        viewModel.languageOptions.removeObservers(appCompatActivity)
        viewModel.languageOptions.observe(appCompatActivity, Observer {
            it?.let {
                val languages = it.getContentIfNotHandled()
                languages?.let {
                    // The language list is shown in the shared list dialog; the type passed back
                    // is compared against string resource ids.
                    ShowDialog.showShieldingListDialog(
                        appCompatActivity, languages, object : ShowDialogListener() {
                            override fun onItemClick(msg: String, dialog: Dialog, type: Int) {
                                super.onItemClick(msg, dialog, type)
                                // Only the two translate ids map to locale codes, zh_CN and en_US;
                                // any other choice is ignored.
                                if (type == R.string.translate_to_chinese) {
                                    viewModel.translate("zh_CN")
                                } else if (type == R.string.translate_to_english) {
                                    viewModel.translate("en_US")
                                }
                            }
                        }
                    )
                }
            }
        })

        viewModel.showMoreMenuEvent.removeObservers(appCompatActivity)
        viewModel.showMoreMenuEvent.observe(appCompatActivity, Observer {
            it?.let {
                val moreMenuOptions = it.getContentIfNotHandled()
                moreMenuOptions?.let {
                    // The keyboard is hidden first, so it does not stay over the menu dialog.
                    AppUtil.hideSoftInput(appCompatActivity)
                    ShowDialog.showShieldingListDialog(
                        appCompatActivity, moreMenuOptions, object : ShowDialogListener() {
                            override fun onItemClick(msg: String, dialog: Dialog, type: Int) {
                                super.onItemClick(msg, dialog, type)
                                // Delete does not remove the post directly; it goes through
                                // showDelete, which raises showDeleteEvent and leads to the
                                // confirm dialog below.
                                if (type == R.string.feed_delete) {
                                    viewModel.showDelete()
                                } else if (type == R.string.privacy_unhide) {
                                    viewModel.unblockAuthor()
                                } else if (type == R.string.privacy_hide) {
                                    // Hiding the author opens a confirm popup first; blocking only
                                    // happens from that popup's dismiss callback.
                                    this@BusinessNeedItemView.showPrivacyHidePopup(appCompatActivity)
                                } else if (type == R.string.feed_report) {
                                    viewModel.requestShare()
                                } else if (type == R.string.bulletin_board_share) {
                                    viewModel.openDetail()
                                }
                            }
                        }
                    )
                }
            }
        })

        viewModel.detailEvent.removeObservers(appCompatActivity)
        viewModel.detailEvent.observe(appCompatActivity, Observer {
            it?.let {
                val item = it.getContentIfNotHandled()
                item?.let {
                    AppUtil.hideSoftInput(appCompatActivity)
                    // The post item carried by the event feeds the share sheet built in
                    // showShareDialog.
                    showShareDialog(appCompatActivity, it)
                }
            }
        })

        viewModel.showDeleteEvent.removeObservers(appCompatActivity)
        viewModel.showDeleteEvent.observe(appCompatActivity, Observer {
            it?.let {
                // The event value is only checked for null; its content does not affect which
                // dialog is shown.
                val isNotDemand = it.getContentIfNotHandled()
                isNotDemand?.let {
                    ShowDialog.showSelectDialog(
                        appCompatActivity, appCompatActivity.getString(R.string.delete_confirm),
                        object : SelectDialog.Builder.SelectDialogListener {
                            // Cancelling the confirm dialog leaves the post unchanged.
                            override fun onCancel(view: View) {

                            }

                            override fun onConfirm(view: View) {
                                // Deletion is requested only on confirm.
                                viewModel?.onDelete()
                            }
                        }
                    )
                }
            }
        })

        viewModel.goBusinessNeedDetail.removeObservers(appCompatActivity)
        viewModel.goBusinessNeedDetail.observe(appCompatActivity, Observer {
            it?.let {
                val id = it.getContentIfNotHandled()

                id?.let {
                    val bundle = Bundle()
                    // The detail screen receives the post id as a String under the key "bn_id".
                    bundle.putString("bn_id", it)
                    Navigator
                        .navigate(
                            context,
                            "/businessneed/detail",
                            bundle
                        )
                }
            }
        })

        viewModel.params.removeObservers(appCompatActivity)
        viewModel.params.observe(appCompatActivity, Observer {
            it?.let {
                val user = it.getContentIfNotHandled()

                user?.let {
                    val bundle = Bundle()
                    // Only the user's id is passed to the profile route, under "userId".
                    bundle.putString("userId", it.id)
                    Navigator.navigate(context, "/user/profile", bundle)
                }
            }
        })

        viewModel.requestShareEvent.removeObservers(appCompatActivity)
        viewModel.requestShareEvent.observe(appCompatActivity, Observer {
            it?.let {
                val feedId = it.getContentIfNotHandled()
                feedId?.let {
                    val bundle = Bundle()
                    bundle.putString("report_feed_id", it)
                    // Unlike the other routes, this one navigates from the application instance.
                    // The !! throws if BaseApplication.getInstance() returns null, and the feed id
                    // is sent under "report_feed_id".
                    Navigator.navigate(BaseApplication.getInstance()!!, "/privacy/report_edit", bundle)
                }
            }
        })


    }
}
