/*
 * Shows a refreshable, paged list of business-need items backed by BusinessNeedBoardViewModel,
 * with a skeleton placeholder that is hidden when the view model reports a finished load. lazyLoad
 * passes the fragment arguments and the user's mobile-binding state to the view model, then builds
 * the list adapter over businessNeeds. View model events then drive navigation, toasts, list
 * replacement and dialogs. Rx messages from RxViewModel feed refreshes, deletions, status and
 * call-count changes and user mutes back into the view model. A template event opens a popup whose
 * close action swaps in three status actions through setupItemActions, and a successful post
 * offers to open notification settings.
 */
package com.bralanix.businessneed.board

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast

import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.base.BaseDataBindingFragment
import com.bralanix.appkit.model.BusinessNeedItem
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.router.RouterPath
import com.bralanix.appkit.rx.RxViewModel
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.appkit.widget.businessneed.BusinessNeedItemViewModel
import com.bralanix.businessneed.BR
import com.bralanix.businessneed.R
import com.bralanix.businessneed.databinding.BusinessNeedRemindLayoutBinding
import com.bralanix.businessneed.databinding.FragmentBusinessNeedBoardBinding
import com.bralanix.businessneed.databinding.LayoutBusinessNeedListItemBinding
import com.bralanix.businessneed.post.PostBusinessNeedActivity
import com.bralanix.widgets.dialog.ConfirmDialog
import com.bralanix.widgets.dialog.popupaction.ActionAdapter
import com.bralanix.widgets.dialog.popupaction.ActionItem
import com.bralanix.widgets.dialog.popupaction.PopupActionDialog
import com.bralanix.widgets.recyclerview.AbstractAdapter
import com.bralanix.widgets.skeleton.Skeleton
import com.bralanix.widgets.skeleton.SkeletonScreen

/**
 * Registered under this ARouter path so it can be opened by route string, the same way it opens
 * the mine, detail and rating screens below.
 */
@Route(path = "/businessneed/board")
class BusinessNeedBoardFragment : BaseDataBindingFragment<FragmentBusinessNeedBoardBinding, BusinessNeedBoardViewModel>() {


    companion object {
        /**
         * The Rx category and message names must equal the strings that senders put on those
         * messages, or the when branches in bindViewModelEvents never match.
         */
        private const val KEY_IS_COLD_BOOT = "is_cold_boot"
        /**
         * Used both when starting the post screen and when checking its result, so the two must
         * stay the same value.
         */
        private const val POST_BN_REQUEST_CODE = 100
        private const val EVENT_SCREEN_VIEW = "screen_view"
        private const val EVENT_COL_SCREEN_NAME = "screen_name"
        private const val EVENT_SCREEN_BNB = "bulletin_board"
        private const val RX_CATEGORY_BN = "rx_msg_business_need"
        private const val RX_CATEGORY_USER = "rx_msg_user"
        private const val BN_FORCE_REFRESH = "business_need_refresh"
        private const val BN_ITEM_DELETED = "business_need_deleted"
        private const val BN_ITEM_UPDATED = "business_need_item_updated"
        private const val BN_CALL_COUNT_CHANGED = "business_need_call_count_changed"
        private const val USER_MUTED = "user_mute"
    }

    /**
     * Null until initBusinessNeedListView runs; a loadFinished emission before then is ignored
     * through the safe call.
     */
    var skeletonScreen: SkeletonScreen? = null

    /**
     * Created on first use and scoped to this fragment through ViewModelProviders.of(this), so
     * repeated access returns the same instance.
     */
    private val rxViewModel by lazy {
        ViewModelProviders.of(this).get(RxViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_business_need_board
    }

    override fun initView() {
        binding.viewModel = viewModel
    }

    /**
     * Both flags default to false when the arguments bundle or the key is missing; setup runs
     * before the list is built, and the adapter takes businessNeeds.value as it is at that moment.
     */
    override fun lazyLoad() {
        val isColdBoot = arguments?.getBoolean(KEY_IS_COLD_BOOT) ?: false
        val showPostAction =
            arguments?.getBoolean("showPostAction") ?: false
        viewModel.setup(isColdBoot, showPostAction, ActiveUserManager.hasMobile())

        initBusinessNeedListView()
    }

    /**
     * Only a RESULT_OK return for the post request leads to the notification prompt; any other
     * request or result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode== Activity.RESULT_OK && requestCode== POST_BN_REQUEST_CODE){
            showDialogEnableNotification()
        }
    }

    /**
     * The mobile-binding state is read again on every resume, not only in lazyLoad, and each
     * resume logs a screen_view event with screen_name set to bulletin_board.
     */
    override fun onResume() {
        super.onResume()
        viewModel.setMobileBound(ActiveUserManager.hasMobile())
        AnalyticsUtil.logScreenEvent(
            EVENT_SCREEN_VIEW,
            hashMapOf(EVENT_COL_SCREEN_NAME to EVENT_SCREEN_BNB)
        )
    }

    /**
     * Overwrites the cold-boot flag with false in the arguments bundle, so any read after this
     * point gets false; if there is no bundle, nothing is reset.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 重置冷启动标记
        val isColdBoot = arguments?.getBoolean(KEY_IS_COLD_BOOT) ?: false
        if (isColdBoot) {
            arguments?.putBoolean(KEY_IS_COLD_BOOT, false)
        }
    }

    /**
     * Most observers unwrap a one-shot event through getContentIfNotHandled, so each payload is
     * acted on once even if LiveData delivers it again; loadFinished and mineEvent react to every
     * emission.
     */
    override fun bindViewModelEvents() {
        super.bindViewModelEvents()
        viewModel.loadFinished.observe(this, Observer {
            skeletonScreen?.hide()
        })

        viewModel.mineEvent.observe(this, Observer {
            context?.let {
                Navigator.navigate(it, "/businessneed/mine")
            }
        })

        viewModel.needsPermissionEvent.observe(this, Observer { event ->
            event?.getContentIfNotHandled()?.let {
                // If the login service is not available, the safe call skips the dialog silently.
                RouterPath.getLoginService()
                    ?.showNoneFulltimeMemberDialog(view)
            }
        })

        // The post screen is started for a result so that onActivityResult can match
        // POST_BN_REQUEST_CODE and offer notifications afterward.
        viewModel.mobileBoundEvent.observe(this, Observer { event ->
            event?.getContentIfNotHandled()?.let {
                context?.let {
                    val intent = Intent(it, PostBusinessNeedActivity::class.java)
                    startActivityForResult(intent, POST_BN_REQUEST_CODE, null)
                }
            }
        })

        viewModel.postedEvent.observe(this, Observer { event ->
            event?.getContentIfNotHandled()?.let {
                ToastUtil.getInstance().showToast(activity, getString(R.string.feed_post_success), Toast.LENGTH_SHORT)
            }
        })

        viewModel.listUpdatedEvent.observe(this, Observer { event ->
            event?.getContentIfNotHandled()?.let {
                // Replaces the whole list with the event payload instead of merging it.
                binding.prvBnList.replaceData(it)
            }
        })

        // A null message or an unknown what value falls through the when and does nothing;
        // arg1String goes to the view model as the first argument in every branch.
        rxViewModel.getCategoryProcessor(RX_CATEGORY_BN).subscribe {
            when (it?.what) {
                BN_FORCE_REFRESH -> {
                    viewModel.reload()
                }
                BN_ITEM_DELETED -> {
                    viewModel.deleteItem(it.arg1String)
                }
                BN_ITEM_UPDATED -> {
                    viewModel.updateStatus(it.arg1String, it.arg2String)
                }
                BN_CALL_COUNT_CHANGED -> {
                    viewModel.setCallCount(it.arg1String, it.arg2Int)
                }
            }
        }

        // Only USER_MUTED messages are handled; arg1String and arg2Bool are passed on unchanged.
        rxViewModel.getCategoryProcessor(RX_CATEGORY_USER).subscribe {
            if (it?.what == USER_MUTED) {
                viewModel.removeUserFeed(it.arg1String, it.arg2Bool)
            }
        }

        // Builds a standalone binding that renders the event's item inside a popup; outside
        // touches do not close it, so the only ways out are cancel or one of the actions.
        viewModel.templateEvent.observe(this, Observer { event ->
            event?.getContentIfNotHandled()?.let { item ->
                val binding =
                    DataBindingUtil.inflate<BusinessNeedRemindLayoutBinding>(
                        layoutInflater,
                        R.layout.business_need_remind_layout,
                        null,
                        false
                    )
                val remindItem = BusinessNeedItemViewModel(requireContext(), item, null)

                binding.data = remindItem

                val actions = arrayListOf<ActionItem>()
                // The string resource id also serves as the action id, which the listener compares
                // against to tell the choices apart.
                val closeNeedAction = ActionItem(R.drawable.ic_business_need_close, getString(R.string.feed_post_close_need), R.color.action_text_warning, R.string.feed_post_close_need
                )
                actions.add(closeNeedAction)

                val keepAction = ActionItem(R.drawable.ic_business_need_keep, getString(R.string.businessneedspopup_action_keep), R.color.action_text_normal, R.string.businessneedspopup_action_keep
                )
                actions.add(keepAction)

                val dialog = PopupActionDialog.Builder(requireContext())
                    .setTitle(
                        getString(
                            R.string.businessneedspopup_remind_title,
                            ActiveUserManager.getUser()?.nickName ?: ""
                        )
                    )
                    .setCustomContent(binding.root)
                    .setActions(actions)
                    .setCanceledOnTouchOutside(false)
                    .dialog

                // Cancelling and choosing keep do the same thing: tell the view model the detail
                // is closed, then dismiss.
                dialog.setOnCancelListener {
                    viewModel.onDetailClosed()
                    dialog.dismiss()
                }
                dialog.setActionListener(object : ActionAdapter.ActionSelectedListener {
                    override fun onActionSelected(id: Int) {
                        // Choosing close does not dismiss; it replaces the actions of this same
                        // dialog with the three status choices.
                        if (id == R.string.feed_post_close_need) {
                            // Close the need
                            setupItemActions(dialog, item)
                        } else if (id == R.string.businessneedspopup_action_keep) {
                            // Keep the need
                            viewModel.onDetailClosed()
                            dialog.dismiss()
                        }
                    }
                })
                dialog.show()
            }
        })

        // The event payload is the id passed as bn_id to the rating screen.
        viewModel.statusChangedEvent.observe(this, Observer { event ->
            event?.getContentIfNotHandled()?.let {
                val bundle = Bundle().apply {
                    putString("bn_id", it)
                }
                Navigator.navigate(
                    requireContext(),
                    "/businessneed/rating",
                    bundle
                )
            }
        })
    }

    /**
     * Does nothing when the fragment is detached from its activity or notifications are already
     * enabled; otherwise it shows a confirm dialog that can open the system settings.
     */
    private fun showDialogEnableNotification() {
        val context = activity

        if (context != null) {
            val notificationManager = NotificationManagerCompat.from(context)
            val checkNotificationsEnabled = notificationManager.areNotificationsEnabled()

            if (!checkNotificationsEnabled) {
                val title = context.getString(R.string.business_need_open_notification_message)
                val msg = context.getString(R.string.business_need_open_notification_allow)
                val btn = context.getString(R.string.business_need_open_notification_not_now)
                // lateinit lets the listener below refer to the dialog that create returns.
                lateinit var dialog: ConfirmDialog
                dialog = ConfirmDialog.Builder.create(context, title, msg, btn)
                ConfirmDialog.Builder.setListener(object : ConfirmDialog.Builder.ConfirmDialogListener {
                    override fun onConfirm(view: View) {
                        try {
                            val intent = Intent()

                            // Sends the notification-settings action with the package and uid
                            // under several extra keys, because different system versions read
                            // different keys.
                            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                            intent.putExtra("app_package", context.packageName)
                            intent.putExtra("app_uid", context.applicationInfo.uid)
                            intent.putExtra(
                                "android.provider.extra.APP_PACKAGE",
                                context.packageName
                            )
                            intent.putExtra(
                                "android.provider.extra.CHANNEL_ID",
                                context.applicationInfo.uid
                            )

                            //跳转目标界面
                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // If no activity handles the notification-settings action, the
                            // app-details settings page for this package is tried instead;
                            // failures there are only printed.
                            try {
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                val uri = Uri.fromParts("package", context.packageName, null)
                                intent.data = uri
                                context.startActivity(intent)
                            } catch (other: ActivityNotFoundException) {
                                other.printStackTrace()
                            } catch (other: Exception) {
                                other.printStackTrace()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Runs after every path through the try blocks, so the dialog closes
                        // whether or not a settings screen opened.
                        dialog.dismiss()
                    }

                    override fun onCancel(view: View) {
                        dialog.cancel()
                    }
                })
                dialog.show()
            }
        }
    }

    /**
     * Sets up the list UI, the skeleton, the refresh and load-more callbacks and the reload and
     * detail observers; lazyLoad calls it once the view model is set up.
     */
    private fun initBusinessNeedListView() {
                binding.prvBnList.coverDataWhenLoadMore = true
        binding.prvBnList.layoutManager = LinearLayoutManager(activity)

        //初始化列表UI
        val adapter = object : AbstractAdapter<BusinessNeedItemViewModel>(
            viewModel.businessNeeds.value,
            BR.data,
            { R.layout.layout_business_need_list_item }
        ) {
            // The first row gets its own top background and every other row is reset to white,
            // since recycled holders keep whatever background they had before.
            override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
                super.onBindViewHolder(viewHolder, position)
                val binding =
                    (viewHolder as DataBindingViewHolder).binding as LayoutBusinessNeedListItemBinding
                if (position == 0) {
                    binding.bnItemView.topView.setBackgroundResource(R.drawable.bg_business_need_first_item)
                } else {
                    binding.bnItemView.topView.setBackgroundColor(Color.WHITE)
                }
                binding.bnItemView.setOnClickListener {
                    // The bound position is passed to the view model, which resolves the item and
                    // emits detailIdEvent.
                    viewModel.openDetail(position)
                }
            }
        }


        // The inner adapter is wrapped in LRecyclerViewAdapter, which is the adapter the list and
        // the skeleton are given, with stable ids turned on.
        val lAdapter = LRecyclerViewAdapter(adapter)
        lAdapter.setHasStableIds(true)
        binding.prvBnList.setAdapter(lAdapter)
        // Shows 10 placeholder rows of the skeleton item layout without shimmer, with a 1200
        // duration, until loadFinished hides them.
        skeletonScreen =
            Skeleton.bind(binding.prvBnList).adapter(lAdapter).shimmer(false).angle(20).frozen(false).duration(1200).count(10)
                .load(R.layout.skeleton_business_need_item).show()

        // 首次刷新
        binding.prvBnList.setRefreshListener({
            // Pull-to-refresh and the Rx force-refresh message both end up in viewModel.reload.
            viewModel.reload()
        })

        // 加载更多
        binding.prvBnList.setLoadMoreListener { page ->
            viewModel.loadMore()
        }

        // The event payload is not used; the current businessNeeds value replaces the list, and a
        // null value leaves it unchanged.
        viewModel.reloadEvent.observe(this, Observer { event ->
            event?.getContentIfNotHandled()?.let {
                viewModel.businessNeeds.value?.let {
                    binding.prvBnList.replaceData(it)
                }
            }
        })

        // The payload is the id sent as bn_id to the detail route; nothing happens while the
        // fragment has no context.
        viewModel.detailIdEvent.observe(this, Observer { event ->
            event?.getContentIfNotHandled()?.let {
                Bundle().apply {
                    putString("bn_id", it)
                    context?.let { c ->
                        Navigator.navigate(
                            c,
                            "/businessneed/detail",
                            this
                        )
                    }
                }
            }
        })
    }

    /**
     * Turns the template popup into a status picker: solved and helped share the positive icon and
     * color, and the third choice uses the warning style.
     */
    private fun setupItemActions(dialog: PopupActionDialog, item: BusinessNeedItem) {
        val actions = arrayListOf<ActionItem>()
        val solvedIcon = R.drawable.ic_business_need_solved
        val solvedTextColor = R.color.action_text_positive

        val itemSolvedAction =
            ActionItem(
                solvedIcon,
                getString(R.string.businessneedspopup_action_solved),
                solvedTextColor,
                R.string.businessneedspopup_action_solved
            )
        actions.add(itemSolvedAction)

        val itemHelpAction =
            ActionItem(
                solvedIcon,
                getString(R.string.businessneedspopup_action_unsolved_enough),
                solvedTextColor,
                R.string.businessneedspopup_action_unsolved_enough
            )
        actions.add(itemHelpAction)

        val itemCancelAction = ActionItem(R.drawable.ic_business_need_close, getString(R.string.businessneedspopup_action_unsolved_not_enough), R.color.action_text_warning, R.string.businessneedspopup_action_unsolved_not_enough
        )
        actions.add(itemCancelAction)

        dialog.setActions(actions)
        dialog.setActionListener(object : ActionAdapter.ActionSelectedListener {
            override fun onActionSelected(id: Int) {
                // Each action maps to one status string sent to the view model, and the ids match
                // the string resources used when each ActionItem was built.
                if (id == R.string.businessneedspopup_action_solved) {
                    // 已解决
                    viewModel.onChangeStatus(item, "SOLVED")
                } else if (id == R.string.businessneedspopup_action_unsolved_enough) {
                    // 已帮助
                    viewModel.onChangeStatus(item, "HELPED")
                } else if (id == R.string.businessneedspopup_action_unsolved_not_enough) {
                    // 取消
                    viewModel.onChangeStatus(item, "CANCELED")
                }
                // Dismisses after any selection, even an id that matched no branch.
                dialog.dismiss()
            }
        })
    }
}
