/*
 * Runs the home page screen: it binds HomePageMainViewModel to the layout, hosts the banner and
 * recommended-event child fragments, shows upcoming bookings in a horizontal RecyclerView and
 * fills a flexbox grid of function tiles. Control flows one way: views call into the view model,
 * the view model emits ViewEvent, LiveData and RxBus signals, and initView sends each signal to a
 * companion handler that consumes it and then navigates, tracks an analytics event or requests
 * permissions. While the fragment is resumed, it listens to the app bar offset and animates the
 * top bar's padding, logo and divider line from it. Scanning runs in order: permission request,
 * then the capture activity with request code 1000, then onActivityResult.
 */
package com.bralanix.homepage.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.PermissionUtils
import com.github.jdsjlzx.util.WeakHandler
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.appbar.AppBarLayout
import com.bralanix.appkit.base.BaseUpdatableFragment
import com.bralanix.appkit.base.CommonActivity
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.ext.clickWithTrigger
import com.bralanix.appkit.gps.GpsLiveData
import com.bralanix.appkit.livedata.RefreshHomePageLiveData
import com.bralanix.appkit.livedata.TermsAndConditionsLiveData
import com.bralanix.appkit.router.AppInterceptorUtils
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.router.RouterPath
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.rx.RxMessage
import com.bralanix.appkit.rx.RxViewModel
import com.bralanix.appkit.terms.TermsAndConditionsType
import com.bralanix.appkit.terms.TermsAndConditionsViewModel
import com.bralanix.appkit.terms.showAcceptPrivacyPolicyDialog
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.appkit.widget.UpdatableContainerView
import com.bralanix.appkit.widget.flexbox.CustomFlexboxLayout
import com.bralanix.homepage.BR
import com.bralanix.homepage.R
import com.bralanix.homepage.databinding.AdapterFunctionBinding
import com.bralanix.homepage.databinding.FragmentHomepageMainBinding
import com.bralanix.homepage.model.FunctionTool
import com.bralanix.homepage.model.FunctionType
import com.bralanix.homepage.model.UpcomingItem
import com.bralanix.homepage.utils.HomePageScanResultUtils
import com.bralanix.homepage.utils.HomePageTrackEventUtils
import com.bralanix.homepage.utils.TrackType
import com.bralanix.homepage.utils.navigate
import com.bralanix.homepage.utils.openBookTour
import com.bralanix.homepage.utils.openBusinessCooperation
import com.bralanix.homepage.utils.openGuestLocation
import com.bralanix.homepage.utils.openMallHome
import com.bralanix.homepage.utils.openMySchedule
import com.bralanix.homepage.utils.openPassList
import com.bralanix.serviceapi.bean.feature.TermsAndConditionsResponse
import com.bralanix.widgets.recyclerview.AbstractAdapter
import com.bralanix.widgets.utils.dpToPx
import com.bralanix.widgets.zxing.MipcaActivityCapture
import com.ww.tars.core.WebConsts
import com.ww.tars.core.util.startPlayground
import com.ww.tars.core.util.startPlaygroundFromActivity
import kotlin.math.max
import kotlin.math.min

@Route(path = "/homepage/main")
class HomePageMainFragment :
    BaseUpdatableFragment<FragmentHomepageMainBinding, HomePageMainViewModel>(),
    AppBarLayout.OnOffsetChangedListener {

    /**
     * Handler created with the fragment; nothing in this class posts to it.
     */
    private val weakHandler: WeakHandler = WeakHandler()
    /**
     * Created lazily on first use, scoped to this fragment; initView uses it to get the RxBus
     * category streams for building updates and QR scan requests.
     */
    private val rxViewModel by lazy {
        ViewModelProviders.of(this).get(RxViewModel::class.java)
    }
    /**
     * Fragment-scoped terms view model: it fetches and signs the privacy agreement and is also
     * handed to the mall terms check in onMallTermsPostcard.
     */
    private val termsAndConditionsViewModel by lazy {
        ViewModelProviders.of(this).get(TermsAndConditionsViewModel::class.java)
    }
    override val layoutId: Int = R.layout.fragment_homepage_main

    /**
     * Maps the app bar's vertical offset (0 when fully expanded, negative as it collapses) onto
     * the top bar's height, padding, logo position and scale, and divider alpha, so all of them
     * change together as the user scrolls.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, offsetPx: Int) {
        // Any offset of 0 or more counts as expanded; once the bar starts collapsing, the content
        // container is told it is not.
        binding.nestedScrollContentContainer.expanded = offsetPx >= 0
        val fullHeightPxSupply: Float = resources.getDimension(R.dimen.top_view_height_expanded)
        val compactHeightPxLess: Float = resources.getDimension(R.dimen.top_view_height_collapsed)
        val distancePxLess = offsetPx.toFloat()
        // Clamps the current top bar height between the collapsed and expanded dimens; e.g.
        // expanded 200 px, collapsed 100 px, offset -40 gives min(max(100, 160), 200) = 160.
        val totalLayoutHeightPxLess: Float = min(
            max(
                compactHeightPxLess,
                fullHeightPxSupply + distancePxLess
            ),
            fullHeightPxSupply
        )
        // 根据偏移值，转换为TopView层的paddingPx中的Bottom（修改paddingBottom值即可实现动态效果）
        val fullPaddingPxSupply: Float = resources.getDimension(R.dimen.top_view_padding_bottom_expanded)
        val compactPaddingPxLess: Float = resources.getDimension(R.dimen.top_view_padding_bottom_collapsed)
        // Splits the height range into how far the bar sits above collapsed (moreThanCompact) and
        // how far below expanded (lessThanFull); these two always add up to layoutHeightPxSupply.
        // In the 160 px example that is 60 and 40 out of 100.
        val moreThanCompact: Float = totalLayoutHeightPxLess - compactHeightPxLess
        val lessThanFull: Float = fullHeightPxSupply - totalLayoutHeightPxLess
        val layoutHeightPxSupply: Float = fullHeightPxSupply - compactHeightPxLess
        // Divider alpha rises from 0 when fully expanded to 1 when fully collapsed; 40 / 100 = 0.4
        // in the example.
        val lineAlphaSupply = lessThanFull / layoutHeightPxSupply
        // Linear blend of the two padding dimens weighted by position; with expanded padding 20
        // and collapsed padding 8, (20·60 + 8·40) / 100 = 15.2, which becomes 15 px after toInt.
        val paddingBottomSupply =
            (fullPaddingPxSupply * moreThanCompact + compactPaddingPxLess * lessThanFull) / layoutHeightPxSupply

        // Logo图动态移动
        val leftTopTotalPxLess = (binding.layoutTopView.minimumHeight).toFloat()
        // Distance the logo can travel: the clamped height minus the top view's minimum height,
        // e.g. 160 - 60 = 100.
        val moveTotalPxSupply = totalLayoutHeightPxLess - leftTopTotalPxLess

        // Offset is negative while collapsing, so the sign flip makes rate positive; -(-40 / 100)
        // = 0.4 in the example.
        val rate = -(offsetPx / moveTotalPxSupply)
        // Despite the name, this value is already in pixels and is used directly as paddingBottom;
        // the fractional part is truncated.
        val topViewPaddingDp = paddingBottomSupply.toInt()
        binding.layoutTopView.setPadding(
            binding.layoutTopView.paddingLeft,
            binding.layoutTopView.paddingTop,
            binding.layoutTopView.paddingRight,
            topViewPaddingDp
        )
        //Logo平移距离
        val moveHeightPxLess = binding.ivWeworkLogo.dpToPx(17.0f * rate)
        // The logo moves by 17 dp times rate, converted with dpToPx; the scan icon below reuses
        // the same value so the two stay aligned vertically.
        binding.ivWeworkLogo.translationY = moveHeightPxLess.toFloat()
        val moveWidthPxLess = binding.ivWeworkLogo.dpToPx(18.0f * rate)
        // Logo图缩放比例（缩小）
        val scale = (moreThanCompact + lessThanFull * 2 / 3) / layoutHeightPxSupply
        // Negative translationX moves the logo left by 18 dp times rate while it shrinks.
        binding.ivWeworkLogo.translationX = -moveWidthPxLess.toFloat()
        binding.ivWeworkLogo.scaleX = scale
        binding.ivWeworkLogo.scaleY = scale
        // 扫码图标跟随移动
        binding.ivScanQrCode.translationY = moveHeightPxLess.toFloat()
        // 根据位移修改LineAlpha的值
        binding.vTopLine.alpha = lineAlphaSupply
    }

    override fun bindViewModel() {
        binding.viewModel = viewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Refreshes login-dependent data once the host activity exists; onResume calls this again
        // on every return to the screen.
        viewModel.refreshForLogin()
    }

    /**
     * Receives the capture result started by requestScanPermissions; a null intent, such as from a
     * cancelled scan, is ignored before tracking.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        data ?: return
        // Logs the raw "result" extra as a SCAN event before the content is handled.
        HomePageTrackEventUtils.trackEvent(TrackType.SCAN, data.getStringExtra("result"))
        // requestCode is passed on so the scan result helper can tell the capture request apart.
        HomePageScanResultUtils.handleScanResult(context, data, requestCode)
    }

    /**
     * Builds the view through the base class, then replaces the pull-to-refresh container with
     * this layout's updatable_container and wires it to the view model.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Disables pull-to-refresh on any container that was already set, before the new one
        // replaces it.
        getContentContainerView()?.pullUpdateEnabled = false
        setContentContainerView(view?.findViewById<UpdatableContainerView>(R.id.updatable_container))
        getContentContainerView()?.pullUpdateEnabled = viewModel.isPullUpdateEnabled()
        // Binds the content layout to the container only if it exists in the inflated view; the
        // view model decides whether a placeholder is shown.
        view?.findViewById<View>(R.id.content_layout)?.let { pagesView ->
            getContentContainerView()?.bindContainer(
                pagesView,
                viewModel.isPlaceholderEnabled()
            )
        }
        // Pull-to-refresh gestures call the view model's onPullUpdate directly.
        getContentContainerView()?.onPullUpdate = viewModel::onPullUpdate
        return view
    }

    /**
     * Paired with onResume, so the offset listener is registered only while the screen is in front
     * and is never added twice.
     */
    override fun onPause() {
        super.onPause()
        binding.appBar.removeOnOffsetChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        binding.appBar.addOnOffsetChangedListener(this)
        // 刷新对应的开关
        viewModel.setNewTag(FunctionType.WE_LIFE, viewModel.isWeLifeNewTagShown())
        viewModel.setNewTag(
            FunctionType.COOPERATION_INQUIRY,
            viewModel.isCooperationInquiryNewTagShown()
        )

        viewModel.refreshForLogin()
        // The privacy agreement is requested again on every resume; onTermsResponse decides
        // whether a dialog appears.
        termsAndConditionsViewModel.requestAgreement(TermsAndConditionsType.PRIVACY_AGREEMENT.name)

        // The pass count is loaded only when hasSingleTypeMatch accepts PASS or PASS_BOOKING for
        // the current function list.
        if (viewModel.hasSingleTypeMatch(FunctionType.PASS, FunctionType.PASS_BOOKING)) {
            viewModel.loadPassCount()
        }
    }

    /**
     * Must run after the binding exists: it builds the list and grid, attaches the child
     * fragments, and then subscribes every observer that drives navigation.
     */
    override fun initView() {
        initRecyclerView()
        initFunctionLayout()

        val fragmentManager = childFragmentManager
        // The banner fragment comes from the router with "self_refresh" set to false, keeping any
        // arguments it already has; onBannersChanged later updates the same arguments bundle.
        Navigator.getFragment("/banner/main").run {

            arguments = (arguments ?: Bundle()).apply {
                putBoolean("self_refresh", false)
            }

            // The tags "/banner/main" and "/event/recommend" must match the lookups in
            // onBannersChanged and onEventsChanged, or new data is never delivered.
            fragmentManager
                .beginTransaction()
                .replace(R.id.banner_container, this, "/banner/main")
                .commit()
        }
        Navigator.getFragment("/event/recommend").run {
            fragmentManager
                .beginTransaction()
                .replace(R.id.event_container, this, "/event/recommend")
                .commit()
        }

        // ViewEvent-based observers are tied to the fragment itself; each handler calls
        // getContentIfNotHandled, so a replayed event does nothing a second time.
        viewModel.locationEvent.observe(this) {
            onBuildingSelected(this, it)
        }
        viewModel.noLocationEvent.observe(this) {
            onBuildingListEvent(this, it)
        }
        viewModel.allBookingEvent.observe(this) {
            onUpcomingAllEvent(this, it)
        }
        viewModel.openEvent.observe(this) {
            onMoreEvent(this, it)
        }
        viewModel.unlockEvent.observe(this) {
            onUnlockEvent(this, it)
        }
        viewModel.scanQrCodeEvent.observe(this) {
            onScanPermissionEvent(this, it)
        }
        viewModel.aboutUsEvent.observe(this) {
            onAboutUsEvent(this, it)
        }
        // Each change of the TW/HK flag is forwarded over RxBus, so other screens can switch user
        // type.
        viewModel.twOrHkFlagLive.observe(viewLifecycleOwner) {
            postSwitchUserType(it)
        }
        viewModel.functionTypeEvent.observe(this) {
            onFunctionEvent(this, it)
        }
        viewModel.banners.observe(viewLifecycleOwner) { onBannersChanged(this, it) }
        viewModel.events.observe(viewLifecycleOwner) { onEventsChanged(this, it) }
        // Subscribes to the RxBus categories from rxViewModel; each handler below filters messages
        // by their what field.
        rxViewModel.getCategoryProcessor("rx_building_update_location")
            .subscribe {
                onBuildingUpdateMessage(this, it)
            }
        rxViewModel.getCategoryProcessor("rx_scan_qr_code").subscribe {
            onScanQrCodeMessage(this, it)
        }
        viewModel.functionTools.observe(
            viewLifecycleOwner
        ) {
            onFlexboxListChanged(this, it)
        }
        termsAndConditionsViewModel.response.observe(viewLifecycleOwner) {
            onTermsResponse(it)
        }
        // App-wide refresh requests and mall terms postcards arrive through shared singleton
        // LiveData instances, observed only while the view exists.
        RefreshHomePageLiveData.getInstance().observe(viewLifecycleOwner) {
            onRefreshEvent(this, it)
        }
        TermsAndConditionsLiveData.getInstance().observe(viewLifecycleOwner) {
            onMallTermsPostcard(this, it)
        }
    }

    /**
     * Reacts only to privacy agreement responses, and only while the fragment is attached with a
     * context, because the dialog needs the hosting activity.
     */
    private fun onTermsResponse(response: TermsAndConditionsResponse?) {
        if (response != null && response.type == TermsAndConditionsType.PRIVACY_AGREEMENT.name &&
            isAdded && context != null
        ) {
            // The dialog is shown only when the server flags show; accepting it signs the
            // agreement with the response uuid, or with an empty string when uuid is null.
            if (response.show) {
                (requireActivity() as AppCompatActivity).showAcceptPrivacyPolicyDialog(
                    response.content ?: "",
                    response.title ?: ""
                ) {
                    if (it) termsAndConditionsViewModel.signAgreement(response.uuid ?: "")
                }
            }
        }
    }

    /**
     * Tracks a screen view each time the page becomes visible; the agreement and pass count
     * requests are skipped until the fragment is added, because this hint can arrive before
     * attachment.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            HomePageTrackEventUtils.trackEvent(TrackType.SCREEN_VIEW)
            if (isAdded) {
                termsAndConditionsViewModel.requestAgreement(TermsAndConditionsType.PRIVACY_AGREEMENT.name)

                if (viewModel.hasSingleTypeMatch(FunctionType.PASS, FunctionType.PASS_BOOKING)) {
                    viewModel.loadPassCount()
                }
            }
        }
    }

    /**
     * Sets up the horizontal upcoming list; the adapter starts from a copy of the current
     * upcomingItemList value, or from null when the LiveData has no value yet.
     */
    private fun initRecyclerView() {
        val padding = resources.getDimensionPixelSize(R.dimen.upcoming_item_spacing)
        val upcomingAdapter = object : AbstractAdapter<Any>(
            viewModel.upcomingItemList.value?.toMutableList(),
            BR.model,
            { viewType: Int ->
                if (viewType == 0) R.layout.adapter_upcoming else R.layout.recycler_upcoming_footer
            }
        ) {
            // UpcomingItem entries are type 0 and every other entry, including null, is type 1, so
            // a non-item marker in the list shows as the "view all" footer.
            override fun getItemViewType(position: Int): Int {
                return when (getItems()?.get(position)) {
                    is UpcomingItem -> 0
                    else -> 1
                }
            }

            override fun onBindViewHolder(
                holder: RecyclerView.ViewHolder,
                position: Int
            ) {
                // Calls the base bind first, then sets the click listener again on each bind, so a
                // recycled holder always acts on the item at its current position.
                super.onBindViewHolder(holder, position)
                (holder as DataBindingViewHolder).apply {
                    when (val item = getItems()?.get(position)) {
                        is UpcomingItem -> {
                            binding.root.setOnClickListener { view ->
                                onItemClick(item, this@HomePageMainFragment, view)
                            }
                        }
                        else -> {
                            binding.root.setOnClickListener {
                                onViewAllClick(this@HomePageMainFragment, it)
                            }
                        }
                    }
                }
            }

            // Records the tap, then routes by the item's androidUrl; each branch passes refId
            // under the key its target expects ("reservationId" or "uuid").
            private fun onItemClick(
                item: UpcomingItem,
                fragment: HomePageMainFragment,
                view: View,
            ) {
                HomePageTrackEventUtils.trackUpcoming("reservations")
                // 打开详情页面
                val androidUrl = item.androidUrl
                val args = Bundle().apply {
                    putString("reservationId", item.refId)
                }
                when (androidUrl) {
                    "/reservation/detail" -> {
                        navigate(fragment.context, "/bookroom/roomreserve/detail", args)
                    }
                    "/reservation/desk_history" -> {
                        navigate(fragment.context, "/hotdesk/order", args)
                    }
                    "/reservation/register_guest_history" -> {
                        // Guest history needs both a context and the guest service from
                        // RouterPath; if either is missing, the tap does nothing.
                        val context = fragment.context ?: return
                        val guestService = RouterPath.guestService ?: return
                        guestService.showGuestInfo(context, item.refId)
                    }
                    "miniapp-meeting-booking-detail" -> {
                        val context = fragment.context ?: return
                        val params = HashMap<String, String?>()
                        params["uuid"] = item.refId
                        context.startPlayground("miniapp-meeting-booking-detail", params)
                    }
                    "miniapp-pass-detail" -> {
                        val context = fragment.context ?: return
                        val params = HashMap<String, String?>()
                        params["reservationId"] = item.refId
                        context.startPlayground("miniapp-pass-detail", params)
                    }
                    else -> {
                        navigate(fragment.context, item.androidUrl, args)
                    }
                }
            }

            // The footer does not navigate itself; it asks the view model to emit openEvent, which
            // onMoreEvent handles.
            private fun onViewAllClick(fragment: HomePageMainFragment, view: View) {
                fragment.viewModel.requestOpen()
            }
        }
        with(binding.body.upcomingRecyclerView) {
            adapter = upcomingAdapter
            isNestedScrollingEnabled = false
            layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Every item gets the spacing on its left, and only the last adapter position also
            // gets it on the right; e.g. with 3 items, position 2 has padding on both sides.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // 首项左侧留白，末项右侧留白
                    val position = parent.getChildAdapterPosition(view)
                    outRect.left = padding
                    // The item count is read from the adapter at layout time; an absent adapter
                    // counts as 0 items, so no position gets right padding.
                    val itemCount = this@with.adapter?.itemCount ?: 0
                    outRect.right = if (position == itemCount - 1) padding else 0
                }
            })
        }
    }

    /**
     * Gives the function grid a factory that inflates one tile per FunctionTool supplied by
     * populate in onFlexboxListChanged.
     */
    private fun initFunctionLayout() {
        binding.body.flexboxFunctions.setFlexListener(object : CustomFlexboxLayout.FlexboxLayoutListener {
            override fun createView(context: Context, item: Any?): View {
                val view = layoutInflater.inflate(R.layout.adapter_function, null, false)

                val adapterBinding = AdapterFunctionBinding.bind(view)
                // Every item must be a FunctionTool; any other value, including null, makes this
                // cast throw.
                val model = item as FunctionTool
                adapterBinding.itemModel = model
                // A tap reports only the tile's type to the view model, which answers through
                // functionTypeEvent and onFunctionEvent.
                adapterBinding.root.clickWithTrigger {
                    viewModel.onFunctionSelected(model.type, null)
                }

                // Each tile wraps its content and has zero start margin; spacing comes from the
                // tile layout itself.
                val layoutParams = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    this.marginStart = 0
                }
                adapterBinding.rlFunctionRoot.layoutParams = layoutParams
                return view
            }
        })
    }

    companion object {
        private fun onGpsLocation(any: Any?) {
        }

        /**
         * Expects String content, the location id; it is consumed once, tracked, and opens
         * building detail with it under "locationId".
         */
        internal fun onBuildingSelected(fragment: androidx.fragment.app.Fragment, event: ViewEvent<*>?) {
            (event?.getContentIfNotHandled() as String?)?.let {
                HomePageTrackEventUtils.trackEvent(TrackType.MY_BUILDING_NEW)
                val args = Bundle().apply {
                    putString("locationId", it)
                }
                navigate(fragment.context, "/building/detail", args)
            }
        }

        /**
         * Any non-null Boolean content opens the building list, whether it is true or false.
         */
        internal fun onBuildingListEvent(fragment: androidx.fragment.app.Fragment, event: ViewEvent<*>?) {
            (event?.getContentIfNotHandled() as Boolean?)?.let {
                navigate(fragment.context, "/building/list")
            }
        }

        private fun onUpcomingAllEvent(fragment: HomePageMainFragment, event: ViewEvent<*>?) {
            // Like the other handlers, this runs only once per event by consuming its content.
            event?.getContentIfNotHandled() ?: return
            openMySchedule(fragment.requireContext())
            HomePageTrackEventUtils.trackUpcoming("all_upcoming")
        }

        private fun onMoreEvent(fragment: HomePageMainFragment, event: ViewEvent<*>?) {
            // Also runs only once per event by consuming its content.
            event?.getContentIfNotHandled() ?: return
            HomePageTrackEventUtils.trackUpcoming("more")
            openMySchedule(fragment.context)
        }

        /**
         * Acts only on content equal to true; it tracks the unlock, starts observing a new
         * GpsLiveData for the view lifecycle, and asks the door service to open, provided the
         * activity is a CommonActivity and the service exists.
         */
        private fun onUnlockEvent(fragment: HomePageMainFragment, event: ViewEvent<*>?) {
            if (event?.getContentIfNotHandled() == true) {
                HomePageTrackEventUtils.trackEvent(TrackType.UNLOCK)
                GpsLiveData().observe(fragment.viewLifecycleOwner) {
                    onGpsLocation(it)
                }
                val activity = fragment.activity as CommonActivity? ?: return
                RouterPath.doorService?.openDoorType(activity)
            }
        }

        /**
         * Only content equal to true starts the permission flow; onScanQrCodeMessage reaches the
         * same flow from RxBus.
         */
        private fun onScanPermissionEvent(fragment: HomePageMainFragment, event: ViewEvent<*>?) {
            if (event?.getContentIfNotHandled() == true) {
                fragment.requestScanPermissions()
            }
        }

        /**
         * Requires a context before tracking, so a detached fragment neither logs nor navigates.
         */
        internal fun onAboutUsEvent(fragment: androidx.fragment.app.Fragment, event: ViewEvent<*>?) {
            if (event?.getContentIfNotHandled() == true && fragment.context != null) {
                HomePageTrackEventUtils.trackEvent(TrackType.ABOUT_US)
                val bundle = Bundle()
                bundle.putString("url", "https://www.company.example/about")
                navigate(fragment.context, "/web/view", bundle)
            }
        }

        /**
         * Wraps the flag as an "rx_home_fragment_switch" message in the "rx_switch_user_type"
         * category; a null flag is passed on as-is.
         */
        private fun postSwitchUserType(aBoolean: Boolean?) = RxBus.getInstance().postMessage(
            "rx_switch_user_type",
            RxMessage("rx_home_fragment_switch", aBoolean)
        )

        /**
         * Consumes the function type once and runs that tile's action; a null or unlisted type
         * falls into the empty else branch and does nothing.
         */
        private fun onFunctionEvent(fragment: HomePageMainFragment, event: ViewEvent<*>?) {
            val type = (event?.getContentIfNotHandled() as FunctionType?)
            val args = Bundle()
            when (type) {
                FunctionType.BOOK_ROOM -> {
                    // Navigation depends on the view model's membership check for the grid view;
                    // the BOOK_ROOM analytics event is logged even when the check fails.
                    if (
                        fragment.viewModel.isMember(
                            fragment.binding.body.flexboxFunctions,
                            "MemberTypeGoRoom"
                        )
                    ) {
                        fragment.viewModel.locationInfo?.let {
                            args.putParcelable("locationInfo", it)
                        }
                        // 跳转
                        navigate(fragment.context, "/bookroom/main", args, true)
                    }
                    HomePageTrackEventUtils.trackEvent(TrackType.BOOK_ROOM)
                }
                FunctionType.BOOK_DESK -> {
                    // Desk booking also needs locationInfo, so without a known location nothing
                    // opens, though the event is still tracked.
                    if (fragment.viewModel.isMember(fragment.binding.body.flexboxFunctions)) {
                        fragment.viewModel.locationInfo?.let {
                            args.putParcelable("locationInfo", it)
                            // 跳转
                            navigate(fragment.context, "/hotdesk/list", args, true)
                        }
                    }
                    HomePageTrackEventUtils.trackEvent(TrackType.BOOK_DESK)
                }
                FunctionType.SUPPORT -> {
                    // Without a context this branch returns before tracking, unlike the other
                    // branches.
                    val context = fragment.context ?: return
                    args.putString(WebConsts.bundleNameKey, "miniapp-support")
                    Navigator.navigate(
                        context,
                        "/miniapp2/playground",
                        args,
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                    HomePageTrackEventUtils.trackEvent(TrackType.SUPPORT)
                }
                FunctionType.REGISTER_GUEST -> {
                    if (fragment.viewModel.isMember(fragment.binding.body.flexboxFunctions)) {
                        openGuestLocation(fragment.context, fragment.viewModel.locationInfo)
                    }
                    HomePageTrackEventUtils.trackEvent(TrackType.GUEST)
                }
                FunctionType.BENEFIT -> {
                    HomePageTrackEventUtils.trackEvent(TrackType.SERVICE_STORE)
                    args.putString("url", "https://store.company.example/")
                    navigate(fragment.context, "/web/view", args)
                }
                FunctionType.MY_BOOKINGS -> {
                    openMySchedule(fragment.requireContext())
                    HomePageTrackEventUtils.trackEvent(TrackType.MY_BOOKINGS)
                }
                FunctionType.RESERVATION_VISIT -> {
                    openBookTour(fragment.context)
                }
                FunctionType.WE_LIFE -> {
                    // The "new" badge is cleared before opening, and onResume reloads it from the
                    // view model when the user comes back.
                    fragment.viewModel.setWeLifeNewTag(false)
                    openMallHome(fragment.requireActivity())
                }
                FunctionType.COOPERATION_INQUIRY -> {
                    fragment.viewModel.setCooperationInquiryNewTag(false)
                    openBusinessCooperation(fragment.context)
                }
                FunctionType.PASS -> {
                    HomePageTrackEventUtils.trackEvent(TrackType.PASS)
                    // The pass label decides the target: the "my passes" label opens the pass
                    // list, and any other label opens the introduction mini app.
                    if (fragment.viewModel.getPassTextRes() == R.string.pass_my_passes) {
                        openPassList(fragment.requireActivity())
                    } else {
                        val activity = fragment.requireActivity()
                        activity.startPlaygroundFromActivity("miniapp-pass-introduction", null)
                    }
                }
                FunctionType.EVENT -> {
                    Navigator.navigate(fragment.requireContext(), "/event/list")
                    HomePageTrackEventUtils.trackEvent(TrackType.EVENTS_NEW)
                }
                FunctionType.MY_BUILDING -> {
                    fragment.viewModel.onTitleClick()
                    HomePageTrackEventUtils.trackEvent(TrackType.MY_BUILDING_NEW)
                }
                FunctionType.MY_ACCOUNT -> {
                    Navigator.navigate(fragment.requireContext(), "/account/overview/main")
                    HomePageTrackEventUtils.trackEvent(TrackType.MY_ACCOUNT)
                }
                FunctionType.NOTIFICATION -> {
                    // Opens the main tab screen on tab type 3, with NEW_TASK and CLEAR_TOP flags.
                    args.putInt("tabType", 3)
                    Navigator.navigate(
                        fragment.requireContext(),
                        "/main/tab",
                        args,
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                    HomePageTrackEventUtils.trackEvent(TrackType.NOTIFICATION_NEW)
                }
                FunctionType.CREDIT -> {
                    val context = fragment.requireContext()
                    context.startPlayground("miniapp-credit-accounts", HashMap<String, String?>())
                }
                else -> {
                }
            }
        }

        /**
         * Delivers banners by replacing the "banners" list in the banner fragment's own arguments
         * bundle; a null list becomes empty, and if no fragment has that tag, the bundle is built
         * and dropped.
         */
        private fun onBannersChanged(fragment: HomePageMainFragment, banners: List<Parcelable>?) {
            val bannerFragment =
                fragment.childFragmentManager.findFragmentByTag("/banner/main")
            val bannerBundle = bannerFragment
                ?.arguments
                ?: Bundle()
            // The items are copied into a fresh ArrayList because putParcelableArrayList needs an
            // ArrayList and the source is a List.
            bannerBundle.putParcelableArrayList(
                "banners",
                ArrayList<Parcelable>().apply {
                    addAll(banners ?: arrayListOf<Parcelable>())
                }
            )

            fragment.childFragmentManager
                .findFragmentByTag("/banner/main")
                ?.apply {
                    arguments = bannerBundle
                }
        }

        /**
         * Same as onBannersChanged for "events", and it also makes the event container visible
         * every time, even when the list is empty.
         */
        private fun onEventsChanged(fragment: HomePageMainFragment, events: List<Parcelable>?) {
            val recommendFragment =
                fragment.childFragmentManager.findFragmentByTag("/event/recommend")
            val eventBundle = recommendFragment?.arguments ?: Bundle()
            eventBundle.putParcelableArrayList(
                "events",
                ArrayList<Parcelable>()
                    .apply {
                        addAll(events ?: arrayListOf<Parcelable>())
                    }
            )

            fragment.childFragmentManager
                .findFragmentByTag("/event/recommend")
                ?.apply {
                    arguments = eventBundle
                }

            fragment.binding.body.eventFragment.visibility = View.VISIBLE
        }

        private fun onBuildingUpdateMessage(fragment: HomePageMainFragment, message: RxMessage) {
            // Reloads the location only for "rx_building_update"; other messages in the category
            // are ignored.
            if (message.what == "rx_building_update") {
                fragment.viewModel.reloadLocation()
            }
        }

        private fun onScanQrCodeMessage(fragment: HomePageMainFragment, message: RxMessage) {
            // Both the exact what string and a true arg1Bool are required before the scan
            // permission flow starts.
            if (message.what == "rrx_scan_qr_code_open" &&
                message.arg1Bool
            ) {
                fragment.requestScanPermissions()
            }
        }

        /**
         * Rebuilds the grid from the list, and each item goes through the createView factory from
         * initFunctionLayout.
         */
        private fun onFlexboxListChanged(fragment: HomePageMainFragment, list: List<Any>?) {
            fragment.binding.body.flexboxFunctions.populate(list)
        }

        private fun onRefreshEvent(
            fragment: HomePageMainFragment,
            refresh: Boolean
        ) {
            // A true value runs the same refresh as a pull gesture; false is ignored.
            if (refresh) {
                fragment.viewModel.onPullUpdate()
            }
        }

        /**
         * A null postcard is ignored; otherwise the mall agreement check runs with this fragment's
         * terms view model.
         */
        private fun onMallTermsPostcard(fragment: HomePageMainFragment, postcard: Postcard?) {
            postcard?.run {
                AppInterceptorUtils.checkModuleTermsAndConditions(
                    fragment.termsAndConditionsViewModel, this, TermsAndConditionsType.MALL_AGREEMENT.toString()
                )
            }
        }
    }

    /**
     * The host must be a CommonActivity. Storage and camera permissions are requested together;
     * denial opens the app settings page and shows a long toast, and approval starts the capture
     * activity with request code 1000, whose result comes back through onActivityResult.
     */
    private fun requestScanPermissions() {
        (activity as CommonActivity).requestPermissionsWithCallback(
            object : CommonActivity.PermissionCallback {
                override fun onPermissionDenied() {
                    PermissionUtils.launchAppDetailsSettings()
                    ToastUtil.getInstance().showToast(
                        activity,
                        getString(R.string.scan_permission_denied),
                        Toast.LENGTH_LONG
                    )
                }

                override fun onPermissionGranted() {
                    startActivityForResult(
                        Intent(this@HomePageMainFragment.activity, MipcaActivityCapture::class.java),
                        1000
                    )
                }
            },
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    }
}
