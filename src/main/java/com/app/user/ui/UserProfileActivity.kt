/*
 * Builds a user profile screen with three parts: an avatar slider with tab indicators, a header
 * holding social-media and skill chips, and a paged feed list. UserProfileViewModel LiveData and
 * Rx processors push state into the views. Feed rows come from an optional feed service, which
 * supplies the item layout, loads pages through callbacks and posts change messages. Privacy
 * actions (hide, block, report) open dialogs that then call the view model. The app bar's scroll
 * offset, divided by a range measured after layout, sets the toolbar background alpha.
 */
package com.app.user.ui

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.user.BR
import com.app.user.R
import com.app.user.databinding.ActivityUserProfileBinding
import com.app.user.databinding.FlowProfileBinding
import com.app.user.databinding.HeaderUserProfileBinding
import com.app.user.databinding.TabviewMainBinding
import com.app.user.model.FlowModel
import com.app.user.viewmodel.UserProfileViewModel
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.bralanix.appkit.base.BaseActivity
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.ext.FalseAny
import com.bralanix.appkit.ext.TrueAny
import com.bralanix.appkit.router.RouterPath
import com.bralanix.appkit.rx.RxViewModel
import com.bralanix.appkit.service.IFeedModuleService
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.appkit.utils.BitmapUtil
import com.bralanix.appkit.widget.flexbox.CustomFlexboxLayout
import com.bralanix.foundation.inflate
import com.bralanix.foundation.inflateAttached
import com.bralanix.serviceapi.bean.FeedBean
import com.bralanix.serviceapi.bean.RxProxyModel
import com.bralanix.serviceapi.bean.UserBean
import com.bralanix.widgets.dialog.DialogColorItem
import com.bralanix.widgets.dialog.ShowDialog
import com.bralanix.widgets.dialog.ShowDialogListener
import com.bralanix.widgets.infiniteindicator.InfiniteIndicatorLayout
import com.bralanix.widgets.infiniteindicator.slideview.BaseSliderView
import com.bralanix.widgets.infiniteindicator.slideview.GlideSliderView
import com.bralanix.widgets.recyclerview.AbstractAdapter
import com.bralanix.widgets.recyclerview.SingleAdapter
import com.bralanix.widgets.utils.dp2px
import com.bralanix.widgets.utils.setLayoutSize
import com.bralanix.widgets.utils.DeviceUtil

@Route(path = "/user/profile")
class UserProfileActivity : BaseActivity<ActivityUserProfileBinding>(), AppBarLayout.OnOffsetChangedListener {

    /**
     * Created on first access, so the binding and the observers in initData share one view model
     * instance.
     */
    val viewModel by lazy {
        obtainViewModel(UserProfileViewModel::class.java)
    }
    val feedRxViewModel by lazy {
        obtainViewModel(RxViewModel::class.java)
    }
    /**
     * Inflated in initViews and added as the list header; onPicturesReady flushes its pending
     * bindings.
     */
    private var headerBinding: HeaderUserProfileBinding? = null
    var wrapperAdapter: LRecyclerViewAdapter? = null
        private set
    private var singleAdapter: SingleAdapter<Any>? = null
    /**
     * Paging cursor returned by the last feed response and sent with the next request; it is null
     * until the first page arrives.
     */
    private var feedCursor: String? = null

    /**
     * Local copy of the mute state. The feed adapter's getter reads it, and the adapter callback,
     * toggle events and HIDE messages write it.
     */
    private var hidden = false

    private var placeholderRes: Int? = null

    /**
     * Assigned only in initViews. Every feed step is guarded with ?.run, so with no service the
     * list keeps the default layout and loads nothing.
     */
    private var feedService: IFeedModuleService? = null

    override val layoutId: Int
        get() = R.layout.activity_user_profile

    override fun onPause() {
        super.onPause()
        // Paired with onResume so the offset listener is only attached while the screen is in
        // front.
        binding.appBar.removeOnOffsetChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        binding.appBar.addOnOffsetChangedListener(this)
        val properties = HashMap<String, String>()
        properties["screen_name"] = "user_profile_detail"
        AnalyticsUtil.logScreenEvent("screen_view", properties)
    }

    override fun initStatusBar() {
        immersionBar?.transparentStatusBar()
            ?.statusBarDarkFont(true)
            ?.init()
    }

    override fun initData() {
        binding.model = viewModel
        // The user id may be null. getFeedList then does nothing, because it runs only for a
        // non-null id.
        viewModel.setUserId(intent?.getStringExtra("userId"))
        rxViewModel.getProcessor("rxUser")
            .subscribe {
                onUserBeanEvent(it)
            }
        viewModel.getLoadingState().observe(this) {
            onPicturesReady(it)
        }
        viewModel.getToggleEvent().observe(this) {
            onHiddenChanged(it)
        }
        viewModel.disableCollapse.observe(this) {
            onCollapseToggled(it)
        }

        // Runs only if initViews has already assigned feedService; otherwise no feed subscription,
        // first page or load-more listener is set up.
        feedService?.run {

            feedRxViewModel.getProcessor(getFeedProcessorName())
                .subscribe {
                    onFeedMessage(it)
                }

            // Loads page 1 with the stored cursor, which is still null here and so is sent as "".
            getFeedList(1, false)

            // The list reports the page to load next, and it is converted to Int for getFeedList.
            binding.recyclerView.setLoadMoreListener { current ->
                getFeedList(current.toInt(), false)
            }
        }
    }

    override fun initViews() {
        feedService = RouterPath.feedService
        placeholderRes = R.mipmap.slider_placeholder

        binding.tabLayout.run {
            setupWithViewPager(binding.indicatorLayout.getmViewPager())
            tabMode = TabLayout.MODE_FIXED
        }

        // Called before any user data exists, so the slider starts with one placeholder page.
        // placeholderRes must be set first, which the line above does.
        binding.indicatorLayout.setupPictures(null)

        val datas = ArrayList<Any>()
        var layoutId = R.layout.adapter_feed
        var dataId = BR.result
        // When the feed service is present, its feed item layout and variable id replace the default
        // item layout and binding variable. Every row uses the same layout.
        feedService?.run {
            layoutId = getFeedItemLayoutId()
            dataId = getFeedItemVariableId()
        }

        binding.recyclerView.run {
            setPullRefreshEnabled(false)
            // The layout lambda returns the same layoutId for every item, after the feed service
            // override above.
            singleAdapter = SingleAdapter(datas, dataId, { layoutId })
            wrapperAdapter = LRecyclerViewAdapter(singleAdapter)
            // Must run after singleAdapter is created, because setHolderListener only acts on a
            // non-null adapter.
            setHolderListener()
            setLayoutManager(LinearLayoutManager(this@UserProfileActivity))
            adapter = wrapperAdapter
        }

        headerBinding = inflate(R.layout.header_user_profile) as HeaderUserProfileBinding
        headerBinding?.run {
            lifecycleOwner = this@UserProfileActivity
            model = viewModel
        }

        // The header is added to the wrapping adapter, so it stays separate from the feed items in
        // singleAdapter.
        wrapperAdapter?.addHeaderView(headerBinding?.root)
        // Both flex layouts turn each data item into a flow_profile view. Each item must be a
        // FlowModel, or the cast throws.
        headerBinding?.flexboxSocialMedia?.run {
            setFlexListener(object : CustomFlexboxLayout.FlexboxLayoutListener {
                override fun createView(context: Context, data: Any?): View {
                    val flowBinding = this@UserProfileActivity.inflate(R.layout.flow_profile) as FlowProfileBinding
                    flowBinding.model = data as FlowModel
                    flowBinding.executePendingBindings()
                    return flowBinding.root
                }
            })
        }
        headerBinding?.flexboxSkill?.run {
            setFlexListener(object : CustomFlexboxLayout.FlexboxLayoutListener {
                override fun createView(context: Context, data: Any?): View {
                    val flowBinding = this@UserProfileActivity.inflate(R.layout.flow_profile) as FlowProfileBinding
                    flowBinding.model = data as FlowModel
                    flowBinding.executePendingBindings()
                    return flowBinding.root
                }
            })
        }
        // Let the app bar be dragged from any touch
        val params = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        // A nullable cast: if the app bar has no behavior, no drag callback is set.
        val behavior = params.behavior as AppBarLayout.Behavior?
        behavior?.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return true
            }
        })

        // Posted so that layoutTopView has its measured height when the scroll range is computed.
        binding.layoutTopView.post {
            onLayoutTopMeasured()
        }

        viewModel.getMoreEvent().observe(this) {
            onShowMenuEvent(it)
        }

        viewModel.getFollowEvent().observe(this) {
            onFollowEvent(it)
        }
    }

    private fun onShowMenuEvent(it: ViewEvent<Boolean>?) {
        showPrivacyMenu()
    }

    private fun onFollowEvent(it: ViewEvent<Boolean>?) {
        handleFollowAction()
    }

    private fun handleFollowAction() {
        // showPrivacyConfirm returns false when the user is neither muted nor blocked, so the
        // unfollow happens at once. Otherwise it happens after the confirm dialog.
        if (!showPrivacyConfirm()) viewModel.unfollowUser()
    }

    private fun showPrivacyConfirm(): Boolean {
        // The combined muted-and-blocked case is checked first, since each single check would also
        // match it.
        val title = when {
            viewModel.getMuted().value == true && viewModel.getBlocked().value == true -> getString(R.string.privacy_hidden_blocked_confirm)
            viewModel.getBlocked().value == true -> getString(R.string.privacy_blocked_confirm)
            viewModel.getMuted().value == true -> getString(R.string.privacy_hidden_confirm)
            else -> return false
        }
        ShowDialog.showBlackListConfirm(this, title, object : ShowDialogListener() {
            override fun onDismiss() {
                super.onDismiss()
                // Unfollow runs on dismissal of the dialog.
                viewModel.unfollowUser()
            }
        })
        return true
    }

    private fun setHolderListener() {
        singleAdapter?.run {
            // Gives the feed adapter a callback that records mute changes for this user, plus a
            // getter that returns the current hidden flag.
            feedService?.loadFeedAdapter(this@UserProfileActivity,
                this,
                {
                    if (it) {
                        viewModel.markMuted(viewModel.getUserId())
                    } else {
                        viewModel.markUnmuted(viewModel.getUserId())
                    }
                    hidden = it
                }) {
                hidden
            }
        }
    }

    private fun showPrivacyMenu() {
        // Each entry's last argument (1 hide, 2 block, 3 report) is the `which` value matched in
        // onItemClick. The hide and block entries switch label and color to match the current
        // state.
        val menuItems = arrayListOf<DialogColorItem>().run {
            if (viewModel.getMuted().value == true)
                add(DialogColorItem(getString(R.string.privacy_unhide), R.color.dialog_item_highlight, 1))
            else
                add(DialogColorItem(getString(R.string.privacy_hide), R.color.dialog_item_normal, 1))

            if (viewModel.getBlocked().value == true)
                add(DialogColorItem(getString(R.string.privacy_unblock), R.color.dialog_item_highlight, 2))
            else
                add(DialogColorItem(getString(R.string.privacy_block), R.color.dialog_item_normal, 2))

            add(DialogColorItem(getString(R.string.privacy_report), R.color.dialog_item_normal, 3))
            this
        }

        ShowDialog.showShieldingListDialog(
                this,
                menuItems,
                object : ShowDialogListener() {
                    override fun onItemClick(name: String, dialog: Dialog, which: Int) {
                        super.onItemClick(name, dialog, which)
                        when (which) {
                            2 -> showBlockPrompt()
                            1 -> showHidePrompt()
                            3 -> viewModel.reportUser()
                        }
                    }
                })
    }

    //屏蔽用户
    private fun showBlockPrompt() {
        val notice = getString(R.string.privacy_block_popup)
        // Unblocking needs no confirmation; blocking waits until the confirm dialog is dismissed.
        if (viewModel.getBlocked().value == true) {
            viewModel.toggleBlock()
        } else {
            ShowDialog.showBlackListConfirm(this, notice, object : ShowDialogListener() {
                override fun onDismiss() {
                    super.onDismiss()
                    viewModel.toggleBlock()
                }
            })
        }
    }

    //隐藏用户
    private fun showHidePrompt() {
        val notice = getString(R.string.privacy_hide_popup)
        // Same flow as blocking: unhiding toggles at once, and hiding toggles after the dialog
        // closes.
        if (viewModel.getMuted().value == true) {
            viewModel.toggleMute()
        } else {
            ShowDialog.showBlackListConfirm(this, notice, object : ShowDialogListener() {
                override fun onDismiss() {
                    super.onDismiss()
                    viewModel.toggleMute()
                }
            })
        }
    }

    private fun onUserBeanEvent(it: Any?) {
        // Any UserBean on the rxUser processor reloads the profile; its content is not read.
        if (it is UserBean) {
            viewModel.loadUserProfile(false)
        }
    }

    /**
     * Message types from the feed processor: a String triggers a refresh, an ArrayList is handed
     * to the list as loaded data, and an RxProxyModel carries a DELETE, REFRESH_FEED_LIST_ITEM or
     * HIDE action.
     */
    private fun onFeedMessage(it: Any?) {
        when (it) {
            is String -> {
                binding.recyclerView.startRefresh()

            }
            is ArrayList<*> -> {
                binding.recyclerView.onDataLoaded(it as List<Any>)
            }
            is RxProxyModel -> {
                if (it.type == "DELETE") {
                    // Removal works on the inner adapter's list. The wrapper is notified so that
                    // header positions stay consistent.
                    val adapter = wrapperAdapter?.innerAdapter as AbstractAdapter<Any>?
                    feedService?.removeFeed(adapter?.getItems() ?: mutableListOf(), it.model ?: "")
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                } else if (it.type == "REFRESH_FEED_LIST_ITEM") {
                    // The rebuilt item is found with indexOf, so it replaces the old row only if
                    // it equals an existing entry. An index of -1 leaves the list untouched.
                    val item = feedService?.createFeedItem(it.model as FeedBean)
                    if (item != null) {
                        val items = wrapperAdapter?.innerAdapter as AbstractAdapter<Any>?
                        val index = items?.getItems()?.indexOf(item) ?: -1
                        if (index > -1) {
                            items?.setItem(index, item)
                            binding.recyclerView.adapter?.notifyDataSetChanged()
                        }
                    }
                } else if (it.type == "HIDE" && it.model is Boolean) {
                    val muted = it.model as Boolean
                    // Only HIDE messages for the user shown on this screen change the local and
                    // view-model mute state.
                    if (it.proxy == viewModel.getUserId()) {
                        hidden = muted
                        if (muted) {
                            viewModel.markMuted(viewModel.getUserId())
                        } else {
                            viewModel.markUnmuted(viewModel.getUserId())
                        }
                    }
                }

            }
        }

        // The flag makes the business-need and user-mute subscriptions happen once, on the first
        // feed message, rather than once per message.
        if (!msgSubscribed) {
        msgSubscribed = true
        rxViewModel.getCategoryProcessor("rx_msg_business_need")
            .subscribe {
                when (it?.what) {
                    "business_need_deleted" -> {
                        val items = wrapperAdapter?.innerAdapter as AbstractAdapter<Any>?
                        items?.getItems()?.run {
                            feedService?.removeFeedItem(this, it.arg1String)
                        }
                        binding.recyclerView.adapter?.notifyDataSetChanged()
                    }
                    "business_need_refresh" -> {
                        binding.recyclerView.startRefresh()
                    }
                    "business_need_item_updated" -> {
                        val items = wrapperAdapter?.innerAdapter as AbstractAdapter<Any>?
                        val item = items?.getItems()?.run {
                            // The feed service finds the matching item from the two message
                            // arguments. The update path then mirrors REFRESH_FEED_LIST_ITEM.
                            feedService?.findFeedItem(this, it.arg1String, it.arg2String)
                        }
                        if (item != null) {
                            val index = items?.getItems()?.indexOf(item) ?: -1
                            if (index > -1) {
                                items?.setItem(index, item)
                                binding.recyclerView.adapter?.notifyDataSetChanged()
                            }
                        }
                        binding.recyclerView.adapter?.notifyDataSetChanged()
                    }
                }
            }

        rxViewModel.getCategoryProcessor("rx_msg_user")
            .subscribe {
                // Mute messages for other users are ignored; arg2Bool true means muted.
                if (it != null && it.what == "user_mute" && it.arg1String == viewModel.getUserId()) {
                    if (it.arg2Bool) { // 隐藏
                        viewModel.markMuted(viewModel.getUserId())
                    } else {
                        viewModel.markUnmuted(viewModel.getUserId())
                    }
                }
            }
        }

        // Counts only feed items, not the header, so an empty feed posts false.
        viewModel.getSelfVisible().postValue((wrapperAdapter?.innerAdapter?.itemCount ?: 0) > 0)
    }

    private var msgSubscribed = false

    private fun getFeedList(page: Int, toastEnabled: Boolean) {
        feedService?.run {
            viewModel.getUserId()?.run {
                // The success callback stores the new cursor before showing the list, so the next
                // load-more continues from it. Failure marks the list as errored.
                requestFeeds(this, page, toastEnabled, feedCursor ?: "", { list, cursor ->
                    feedCursor = cursor
                    binding.recyclerView.onDataLoaded(list)

                    // Recomputed after each page, so the visibility flag follows whether any feed
                    // items exist.
                    viewModel.getSelfVisible().postValue((wrapperAdapter?.innerAdapter?.itemCount ?: 0) > 0)
                }, {
                    binding.recyclerView.setError(true)
                })
            }
        }
    }

    private fun onPicturesReady(loading: Boolean?) {
        if (loading == true) {
            // Runs only when the loading flag is true and the user has an avatar list. The header
            // bindings are flushed even with no avatars.
            viewModel.getUser()?.avatars?.run {
                binding.indicatorLayout.setupPictures(this)
            }
            headerBinding?.executePendingBindings()
        }
    }

    private fun InfiniteIndicatorLayout.setupPictures(avatars: List<String>?) {
        // Keys are page indexes, and LinkedHashMap keeps the avatar order for the slider pages.
        val pictures = LinkedHashMap<Int, String>()
        if (avatars != null) {
            for (i in 0..avatars.size - 1) {
                pictures[i] = BitmapUtil.getResizeUrl(avatars[i])
            }
        }
        // Keep one empty page so the placeholder is shown
        if (pictures.size == 0) {
            pictures[0] = ""
        }
        setInfinite(false)
        removeAllSliders()
        val sliders = ArrayList<BaseSliderView>()
        for (name in pictures.keys) {
            val slider: BaseSliderView = GlideSliderView(
                context,
                ContextCompat.getDrawable(this@UserProfileActivity, placeholderRes!!)
            )
            slider.image(pictures[name]).setScaleType(ImageView.ScaleType.CENTER_CROP)
            slider.setErrorImage(R.drawable.slider_error)
            // The page index is stored in each slider's bundle under "extra".
            slider.bundle.putInt("extra", name)
            sliders.add(slider)
        }
        addSliders(sliders)
        // Tabs appear only with two or more pictures. For example, with a 1080px screen and 16dp =
        // 48px, each tab is (1080 - 96) / 6 = 164px, so three pictures give a 492px-wide tab bar.
        if (sliders.size > 1) {
            for (i in 0 until sliders.size) {
                val tab = binding.tabLayout.getTabAt(i)
                val tabBinding = binding.tabLayout.inflateAttached(R.layout.tabview_main) as TabviewMainBinding
                tab?.setCustomView(tabBinding.root)
            }
            val tabWidth = (DeviceUtil.getScreenWidth(this@UserProfileActivity) -
                    this@UserProfileActivity.dp2px(16f) * 2) / 6
            binding.tabLayout.setLayoutSize(tabWidth * sliders.size, 0)
            binding.tabLayout.visibility = View.VISIBLE
        } else {
            binding.tabLayout.visibility = View.GONE
        }
    }

    private fun onHiddenChanged(event: ViewEvent<Boolean>?) {
        // An event that has already been handled yields null and returns early, leaving hidden
        // unchanged.
        hidden = (event?.getContentIfNotHandled() as Boolean?) ?: return
    }

    private fun onCollapseToggled(collapse: Boolean) {
        // Clears the scroll flags of the app bar's first two children, so they no longer scroll
        // with the content.
        if (true == collapse) {
            var params = binding.appBar.getChildAt(0).layoutParams
            params = params as AppBarLayout.LayoutParams
            params.scrollFlags = 0
            params = binding.appBar.getChildAt(1).layoutParams
            params = params as AppBarLayout.LayoutParams
            params.scrollFlags = 0
            TrueAny(Unit)
        } else {
            FalseAny
        }
    }

    private fun onLayoutTopMeasured() {
        // Range is the top view height less 50dp. For example, 900px - 150px at density 3 gives
        // 750px of scroll over which the toolbar fades in.
        setScrollRange(binding.layoutTopView.height - this@UserProfileActivity.dp2px(50f))
        updateToolbarAlpha(0)
    }

    /**
     * Starts at 0 until onLayoutTopMeasured sets the measured value.
     */
    private var scrollRange: Int? = 0
    fun setScrollRange(scrollRange: Int?) {
        this.scrollRange = scrollRange
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Maps the offset to 0..255. For example, an offset of -375 with a range of 750 gives 127.
        // While the range is still 0, an offset of 0 yields NaN, which becomes 0, and any other
        // offset gives 255.
        val target = (255f * (-verticalOffset.toFloat() / scrollRange!!)).toInt().coerceIn(0, 255)
        updateToolbarAlpha(target)
    }

    private fun updateToolbarAlpha(alpha: Int) {
        // The color is set again on every call so the background drawable exists before its alpha
        // is changed.
        binding.toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_background))
        binding.toolBar.background.alpha = alpha
        // The back icon changes only at fully clear or fully opaque; values in between keep the
        // previous icon.
        when (alpha) {
            0 -> {
                binding.toolBar.setLeftDrawable(R.drawable.toolbar_back_transparent)
            }
            255 -> {
                binding.toolBar.setLeftDrawable(R.drawable.toolbar_back_opaque)
            }
        }

        binding.toolBar?.let {
            // The top padding is reset to the status bar height on each update so the toolbar
            // content sits below the transparent status bar.
            val statusBarHeight = DeviceUtil.getStatusBarHeight(activity)
            it.setPadding(it.paddingLeft, statusBarHeight, it.paddingRight, it.paddingBottom)
        }
    }
}
