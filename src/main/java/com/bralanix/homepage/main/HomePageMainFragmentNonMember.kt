/*
 * Hosts the home screen shown to non-members. It builds a scrolling page with a banner carousel, a
 * grid of function tiles, a horizontal list of upcoming reservations, recommended spaces, and a
 * child fragment for recommended events. The fragment's view model feeds lists into these views
 * through LiveData. Taps are handed back to the view model (onFunctionSelected, onBannerClick,
 * requestOpen), which answers with one-shot events that this fragment turns into navigation.
 * Pull-to-refresh and scrolling drive the banner and header animations. getContentView must run
 * before initViews, and initRecyclerView must run before subscribeLiveData, because both later
 * steps read lateinit fields.
 */
package com.bralanix.homepage.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.bralanix.appkit.base.BaseAppFragment
import com.bralanix.appkit.base.CommonActivity
import com.bralanix.appkit.ext.clickWithTrigger
import com.bralanix.appkit.livedata.RefreshHomePageLiveData
import com.bralanix.appkit.livedata.TermsAndConditionsLiveData
import com.bralanix.appkit.model.BannerItem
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
import com.bralanix.appkit.widget.flexbox.CustomFlexboxLayout
import com.bralanix.homepage.BR
import com.bralanix.homepage.R
import com.bralanix.homepage.adapter.RecommendSpaceAdapter
import com.bralanix.homepage.databinding.AdapterFunctionBinding
import com.bralanix.homepage.databinding.FragmentHomepageMainNonMemberBinding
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
import com.bralanix.homepage.utils.switchToDiscover
import com.bralanix.serviceapi.bean.feature.TermsAndConditionsResponse
import com.bralanix.widgets.recyclerview.AbstractAdapter
import com.bralanix.widgets.recyclerview.HorizontalBounceEdgeEffectFactory
import com.bralanix.widgets.zxing.MipcaActivityCapture
import com.ww.tars.core.WebConsts
import com.ww.tars.core.util.startPlayground
import com.ww.tars.core.util.startPlaygroundFromActivity
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.ArrayList
import kotlin.math.min

/**
 * Registers the fragment with ARouter under this path, so it can be created by route instead of by
 * class.
 */
@Route(path = "/homepage/main/nonmember")
class HomePageMainFragmentNonMember : BaseAppFragment() {
    /**
     * Assigned in getContentView; every other method dereferences it, so nothing may run before
     * the view is created.
     */
    private lateinit var binding: FragmentHomepageMainNonMemberBinding
    /**
     * Created on first use and scoped to this fragment. The data-binding layout and every observer
     * below share this one instance.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(HomePageMainViewModel::class.java) }
    private val termsAndConditionsViewModel by lazy { ViewModelProviders.of(this).get(TermsAndConditionsViewModel::class.java) }
    private val rxViewModel by lazy { ViewModelProviders.of(this).get(RxViewModel::class.java) }

    /**
     * Assigned only in initRecyclerView; the upcomingItemList observer calls setItems on it, so
     * that observer must be registered afterwards.
     */
    private lateinit var upcomingAdapter: AbstractAdapter<Any>

    companion object {}
    /**
     * Inflated without a parent; the base fragment receives the returned root as the fragment's
     * view.
     */
    override fun getContentView(): View {
        binding = FragmentHomepageMainNonMemberBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    /**
     * Wires the views first and subscribes afterwards, so adapters and listeners exist before the
     * first LiveData value is delivered.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initViews(root: View, savedInstanceState: Bundle?) {
        // 绑定布局
        binding.viewModel = viewModel

        // Must precede subscribeLiveData, since that method's upcoming-list observer uses the
        // adapter created here.
        initRecyclerView()
        initFunctionLayout()

        initScrollListener()
        initRefreshLayout()
        subscribeLiveData()

        // The child fragment is added under the tag "/event/recommend"; the events observer later
        // finds it by the same tag to hand it the event list through its arguments.
        val eventRecommendFragment = Navigator.getFragment("/event/recommend")
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentRecommendEvent, eventRecommendFragment, "/event/recommend")
            .commit()
    }

    /**
     * Connects view-model LiveData, global LiveData singletons and Rx category streams to views
     * and navigation; most observers use viewLifecycleOwner, so they stop when the view is
     * destroyed.
     */
    private fun subscribeLiveData() {
        // The building, building-list and about-us events are handled by HomePageMainFragment's
        // shared handlers, with this fragment passed as the host.
        viewModel.locationEvent.observe(viewLifecycleOwner) { HomePageMainFragment.onBuildingSelected(this, it) }
        viewModel.noLocationEvent.observe(viewLifecycleOwner) { HomePageMainFragment.onBuildingListEvent(this, it) }
        viewModel.aboutUsEvent.observe(viewLifecycleOwner) { HomePageMainFragment.onAboutUsEvent(this, it) }
        viewModel.allBookingEvent.observe(viewLifecycleOwner) {
            // Acts only when getContentIfNotHandled yields true; a null event, or any other
            // result, does nothing.
            if (it?.getContentIfNotHandled() == true) {
                openMySchedule(requireContext())
                HomePageTrackEventUtils.trackUpcoming("all_upcoming")
            }
        }
        viewModel.openEvent.observe(viewLifecycleOwner) {
            if (it?.getContentIfNotHandled() == true) {
                HomePageTrackEventUtils.trackUpcoming("more")
                openMySchedule(context)
            }
        }
        viewModel.scanQrCodeEvent.observe(viewLifecycleOwner) {
            if (it?.getContentIfNotHandled() == true) {
                openScanner()
            }
        }

        // The flexbox builds each tile through the factory set in initFunctionLayout.
        viewModel.functionTools.observe(viewLifecycleOwner) { functions ->
            binding.body.flexboxFunctions.populate(functions)
        }

        viewModel.upcomingItemList.observe(viewLifecycleOwner) { upcoming ->
            upcomingAdapter.setItems(upcoming)
            // An empty list hides the whole upcoming section instead of showing an empty strip.
            binding.body.upcomingFragment.visibility = if (upcoming.isEmpty()) View.GONE else View.VISIBLE
        }

        // On the first emission the adapter is created together with its edge effect; later
        // emissions reuse the existing adapter through submitList.
        viewModel.buildingItems.observe(viewLifecycleOwner) {
            binding.body.recommendSpaceFragment.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            binding.body.recommendSpaceRecyclerView.adapter?.let { adapter ->
                (adapter as RecommendSpaceAdapter).submitList(it)
            } ?: kotlin.run {
                binding.body.recommendSpaceRecyclerView.run {
                    adapter = RecommendSpaceAdapter().apply { submitList(it) }

                    // The edge effect is built with a 41 dp value. It moves the "all spaces" label
                    // sideways by the reported translation and calls switchToDiscover through its
                    // second callback.
                    setEdgeEffectFactory(
                        HorizontalBounceEdgeEffectFactory(
                            SizeUtils.dp2px(41f),
                            { translationX: Float -> binding.body.tvAllRecommendSpace.translationX = translationX },
                            { switchToDiscover(requireContext()) }
                        )
                    )
                }
            }
        }

        viewModel.banners.observe(viewLifecycleOwner) {
            // With no banners the container is hidden and the content sits 84 dp from the top.
            // Otherwise it is pushed down to 320 dp, which leaves room for the carousel.
            if (it.isNullOrEmpty()) {
                binding.mlBannerContainer.visibility = View.GONE
                (binding.content.layoutParams as ViewGroup.MarginLayoutParams).topMargin = SizeUtils.dp2px(84f)
            } else {
                binding.mlBannerContainer.visibility = View.VISIBLE
                // Reuses the existing banner adapter when one is set; only the first non-empty
                // list creates it.
                binding.bannerView.adapter?.setDatas(it) ?: kotlin.run {
                    binding.bannerView.apply {
                        setAdapter(object : BannerImageAdapter<BannerItem>(it) {
                            override fun onBindView(
                                holder: BannerImageHolder,
                                data: BannerItem,
                                position: Int,
                                size: Int
                            ) {
                                val placeholderId = R.drawable.default_pic
                                Glide.with(holder.itemView).load(data.imgUrl)
                                    .placeholder(placeholderId).error(placeholderId)
                                    .into(holder.imageView)
                                // Each image forwards its tap to the view model, which decides
                                // where the banner leads.
                                holder.itemView.clickWithTrigger(block = { viewModel.onBannerClick(data) })
                            }
                        })
                        // Ties the banner's autoplay to the view lifecycle, and adds a rectangular
                        // indicator once, when the adapter is created.
                        addBannerLifecycleObserver(viewLifecycleOwner)
                        setIndicator(RectangleIndicator(requireContext()));
                    }
                }
                (binding.content.layoutParams as ViewGroup.MarginLayoutParams).topMargin = SizeUtils.dp2px(320f)
            }
        }

        // 切换用户类型
        viewModel.twOrHkFlagLive.observe(viewLifecycleOwner) {
            // Broadcasts the user-type flag on the RxBus, so other screens listening on
            // "rx_switch_user_type" can react.
            RxBus.getInstance().postMessage("rx_switch_user_type", RxMessage("rx_home_fragment_switch", it))
        }

        // Dispatches a tapped function tile. A fresh Bundle is made for each event and is filled
        // only by the branch that needs arguments.
        viewModel.functionTypeEvent.observe(viewLifecycleOwner) { event ->
            val bundle = Bundle()
            // An event that is already consumed yields null and falls through to the empty else
            // branch.
            when (event?.getContentIfNotHandled()) {
                // Asks for both location permissions. On denial a toast is shown and navigation
                // still proceeds, so the booking screen opens either way.
                FunctionType.BOOK_ROOM -> {
                    (requireActivity() as CommonActivity).requestPermissionsWithCallback(
                        object : CommonActivity.PermissionCallback {
                            override fun onPermissionDenied() {
                                ToastUtil.getInstance().show(
                                    requireActivity(),
                                    requireActivity().baseContext.getString(com.ww.tars.core.R.string.location_permission_denied),
                                    Toast.LENGTH_LONG
                                )
                                navigateToBookRoom(bundle)
                            }

                            override fun onPermissionGranted() = navigateToBookRoom(bundle)
                        },
                        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
                    )
                }
                FunctionType.BOOK_DESK -> {
                    // Navigates only when isMember accepts and a locationInfo is present; the tap
                    // is tracked in every case.
                    if (viewModel.isMember(binding.body.flexboxFunctions)) {
                        viewModel.locationInfo?.let {
                            bundle.putParcelable("locationInfo", it)
                            navigate(context, "/hotdesk/list", bundle)
                        }
                    }
                    HomePageTrackEventUtils.trackEvent(TrackType.BOOK_DESK)
                }
                FunctionType.SUPPORT -> {
                    // Leaves the observer early if the fragment has no context at that moment.
                    val context = context ?: return@observe
                    bundle.putString(WebConsts.bundleNameKey, "miniapp-support")
                    Navigator.navigate(context, "/miniapp2/playground", bundle, FLAG_ACTIVITY_NEW_TASK)
                    HomePageTrackEventUtils.trackEvent(TrackType.SUPPORT)
                }
                FunctionType.MY_BOOKINGS -> {
                    openMySchedule(requireContext())
                    HomePageTrackEventUtils.trackEvent(TrackType.MY_BOOKINGS)
                }
                FunctionType.MY_ACCOUNT -> {
                    Navigator.navigate(requireContext(), "/account/overview/main")
                    HomePageTrackEventUtils.trackEvent(TrackType.MY_ACCOUNT)
                }
                FunctionType.REGISTER_GUEST -> {
                    // Same gate as desk booking: the guest flow opens only for members, but
                    // tracking always runs.
                    if (viewModel.isMember(binding.body.flexboxFunctions)) {
                        openGuestLocation(context, viewModel.locationInfo)
                    }
                    HomePageTrackEventUtils.trackEvent(TrackType.GUEST)
                }
                FunctionType.BENEFIT -> {
                    HomePageTrackEventUtils.trackEvent(TrackType.SERVICE_STORE)
                    bundle.putString("url", "https://store.example/")
                    navigate(context, "/web/view", bundle)
                }
                FunctionType.RESERVATION_VISIT -> openBookTour(context)
                // Clears the "new" marker before opening, so the badge is gone when the user comes
                // back.
                FunctionType.WE_LIFE -> {
                    viewModel.setWeLifeNewTag(false)
                    openMallHome(requireActivity())
                }
                FunctionType.COOPERATION_INQUIRY -> {
                    viewModel.setCooperationInquiryNewTag(false)
                    openBusinessCooperation(context)
                }
                FunctionType.PASS -> {
                    HomePageTrackEventUtils.trackEvent(TrackType.PASS)
                    // The pass label resource doubles as state. When it reads "view passes" the
                    // pass list opens; any other label opens the pass introduction mini app.
                    if (viewModel.getPassTextRes() == R.string.d_teamspace_homescreen_header_view_passes) {
                        openPassList(requireActivity())
                    } else {
                        requireActivity().startPlaygroundFromActivity(
                            "miniapp-pass-introduction",
                            null
                        )
                    }
                }
                FunctionType.MY_BUILDING -> {
                    viewModel.onTitleClick()
                }

                FunctionType.EVENT -> {
                    Navigator.navigate(requireContext(), "/event/list")
                    HomePageTrackEventUtils.trackEvent(TrackType.EVENTS_NEW)
                }

                FunctionType.NOTIFICATION -> {
                    // Opens the main tab screen on tab 3. CLEAR_TOP with NEW_TASK brings back an
                    // existing instance rather than stacking a new one.
                    bundle.putInt("tabType", 3)
                    Navigator.navigate(
                        requireContext(),
                        "/main/tab",
                        bundle,
                        FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_NEW_TASK
                    )
                    HomePageTrackEventUtils.trackEvent(TrackType.NOTIFICATION_NEW)
                }
                FunctionType.VR_PREVIEW -> {
                    switchToDiscover(requireContext())
                    HomePageTrackEventUtils.trackEvent(TrackType.VR_PREVIEW)
                }
                FunctionType.CREDIT -> {
                    requireContext().startPlayground("miniapp-credit-accounts", hashMapOf())
                }
                else -> {
                }
            }
        }

        // This observer is bound to viewLifecycleOwner, like the others.
        viewModel.events.observe(viewLifecycleOwner) {
            // Ends the pull-to-refresh animation one second after the event list arrives.
            binding.refresh.finishRefresh(1000)
            // Copies the list into an ArrayList of Parcelable (a null list gives an empty one) and
            // writes it into the child fragment's existing arguments, or into a new Bundle if it
            // has none.
            val bundle = childFragmentManager.findFragmentByTag("/event/recommend")?.arguments ?: Bundle()
            val dataList = ArrayList<Parcelable>()
            dataList.addAll(it ?: ArrayList())
            bundle.putParcelableArrayList("events", dataList)
            childFragmentManager.findFragmentByTag("/event/recommend")?.arguments = bundle
            binding.body.eventFragment.visibility = View.VISIBLE
        }

        // A building-update message on this category makes the view model reload the location.
        rxViewModel.getCategoryProcessor("rx_building_update_location").subscribe {
            if (it.what == "rx_building_update") {
                viewModel.reloadLocation()
            }
        }
        rxViewModel.getCategoryProcessor("rx_scan_qr_code").subscribe {
            // Opens the scanner only for this exact message name and only when arg1Bool is true.
            if (it.what == "rrx_scan_qr_code_open" && it.arg1Bool) {
                openScanner()
            }
        }
        // Ignores responses of other agreement types, and responses that arrive while the fragment
        // is detached or has no context.
        termsAndConditionsViewModel.response.observe(viewLifecycleOwner) { response: TermsAndConditionsResponse? ->
            if (response == null || response.type != TermsAndConditionsType.PRIVACY_AGREEMENT.name || !isAdded || context == null) return@observe
            if (response.show) {
                (requireActivity() as AppCompatActivity).showAcceptPrivacyPolicyDialog(response.content ?: "", response.title ?: "") {
                    // Signs only when the dialog reports acceptance; a missing uuid is sent as an
                    // empty string.
                    if (it) termsAndConditionsViewModel.signAgreement(response.uuid ?: "")
                }
            }
        }
        // Any true value posted to this app-wide LiveData triggers the same reload as a manual
        // pull.
        RefreshHomePageLiveData.getInstance().observe(viewLifecycleOwner) {
            if (it) viewModel.onPullUpdate()
        }

        // A postcard pushed here is checked against the mall agreement before its module is
        // entered.
        TermsAndConditionsLiveData.getInstance().observe(viewLifecycleOwner) {
            it?.let { postCard -> AppInterceptorUtils.checkModuleTermsAndConditions(
                termsAndConditionsViewModel,
                postCard,
                TermsAndConditionsType.MALL_AGREEMENT.toString()
            ) }
        }
    }

    override fun initData() {}
    /**
     * The login refresh runs here and again in every onResume, so the first load reruns on each
     * return to the screen.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.refreshForLogin()
    }

    /**
     * Only results carrying data are handled. The request code (1000 for the scanner launched in
     * openScanner) is passed along, so the utility can tell scan results apart.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            HomePageTrackEventUtils.trackEvent(TrackType.SCAN, data.getStringExtra("result"))
            HomePageScanResultUtils.handleScanResult(context, data, requestCode)
        }
    }

    /**
     * Re-reads the three "new" markers, since they may have been cleared by a tile tap. It also
     * re-requests the privacy agreement and reloads the pass count when hasSingleTypeMatch accepts
     * the PASS and PASS_BOOKING types.
     */
    override fun onResume() {
        super.onResume()
        viewModel.setNewTag(FunctionType.WE_LIFE, viewModel.isWeLifeNewTagShown())
        viewModel.setNewTag(FunctionType.BOOK_ROOM, viewModel.isNonMemberBookingRoomNewTagShown())
        viewModel.setNewTag(FunctionType.COOPERATION_INQUIRY, viewModel.isCooperationInquiryNewTagShown())
        viewModel.refreshForLogin()
        termsAndConditionsViewModel.requestAgreement(TermsAndConditionsType.PRIVACY_AGREEMENT.name)
        if (viewModel.hasSingleTypeMatch(FunctionType.PASS, FunctionType.PASS_BOOKING)) {
            viewModel.loadPassCount()
        }
    }

    /**
     * This can be called before the fragment is attached, so screen tracking runs on every visible
     * call, but view-model work waits for isAdded.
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
     * Initialize refresh layout
     */
    private fun initRefreshLayout() {
        // Pull-down refresh only; load-more is disabled because the page has no pagination.
        binding.refresh.setEnableRefresh(true)
        binding.refresh.setEnableLoadMore(false)
        binding.refresh.setOnMultiListener(object : SimpleMultiListener() {
            override fun onHeaderMoving(
                header: RefreshHeader,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                // Ignores the first 5% of the pull. For offset 200 px at percent 0.5 the content
                // moves to -200 + dp2px(15), the banner motion layout is at progress 0.5, and the
                // scan background is half transparent.
                if (percent > 0.05) {
                    binding.content.translationY = -offset.toFloat() + SizeUtils.dp2px(30f * percent)
                    binding.mlBannerContainer.progress = percent
                    binding.ivScanQrCodeMemberBg.alpha = 1 - percent
                    if (isDragging) {
                        // While the finger is down the banner loses its elevation so the content
                        // can move over it; levelUpBannerViewTranslateZ restores it.
                        binding.mlBannerContainer.translationZ = 0f
                    }
                }
            }

            // The refresh itself is delegated to the view model; the header is closed later by the
            // events observer's finishRefresh.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                super.onRefresh(refreshLayout)
                viewModel.onPullUpdate()
            }

            override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
                if (newState == RefreshState.PullDownCanceled ||
                    newState == RefreshState.PullDownCanceled ||
                    newState == RefreshState.RefreshFinish
                ) {
                    // Restores the banner elevation once the pull is canceled or the refresh
                    // finishes.
                    levelUpBannerViewTranslateZ()
                }
            }
        })
    }

    /**
     * Raise the banner container again after a short delay
     */
    private fun levelUpBannerViewTranslateZ() {
        // Waits 100 ms, so the header can settle before the banner is raised back to 1 dp of
        // elevation.
        lifecycleScope.launch {
            delay(100)
            binding.mlBannerContainer.translationZ = SizeUtils.dp2px(1f).toFloat()
        }
    }

    /**
     * Initialize scroll listener
     */
    private fun initScrollListener() {
        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            // Strips the alpha byte so the scroll handler can OR in its own alpha; the 24-bit
            // value is computed once per listener.
            private val bannerColor = ContextCompat.getColor(
                requireContext(), R.color.common_bg_color
            ) and 0xFFFFFF // Remove alpha for color
            // After 200 dp of scrolling the header is fully opaque.
            private val scrollThreshold = SizeUtils.dp2px(200f)

            // The banner scrolls with the content. Progress is scrollY over the threshold, capped
            // at 1. For a threshold of 600 px and scrollY 150: progress 0.25, the background alpha
            // is 0.5, and the header alpha byte is 63. At scrollY 600 or more the byte is 255.
            override fun onScrollChange(
                scrollView: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Translate banner view
                binding.bannerView.translationY = -scrollY.toFloat()

                // Calculate progress for alpha animation
                val progress = min(scrollY.toFloat() / scrollThreshold, 1f)

                // Update alpha of the background image
                val bgAlpha = 1 - (progress * 2)
                binding.ivScanQrCodeMemberBg.alpha = bgAlpha

                // Update top view background color
                val alpha = (progress * 255).toInt()
                // Shifts the computed alpha into the top byte and combines it with the stripped
                // RGB, giving an ARGB color.
                binding.layoutTopViewMember.setBackgroundColor((alpha shl 24) or bannerColor)
            }
        })
    }

    /**
     * Initialize function layout
     */
    private fun initFunctionLayout() {
        binding.body.flexboxFunctions.setFlexListener(object : CustomFlexboxLayout.FlexboxLayoutListener {
            // Builds one tile from adapter_function and binds the item, which is cast to
            // FunctionTool. The tap sends the tile's type to onFunctionSelected, which answers
            // through functionTypeEvent.
            override fun createView(context: Context, itemModel: Any?): View {
                val root: View = layoutInflater.inflate(R.layout.adapter_function, null, false)
                val itemBinding = AdapterFunctionBinding.bind(root)
                val item = itemModel as FunctionTool
                itemBinding.itemModel = item
                itemBinding.root.clickWithTrigger(block = { viewModel.onFunctionSelected(item.type, null) })
                val params = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.marginStart = item.unreadCount
                itemBinding.rlFunctionRoot.layoutParams = params
                return root
            }
        })
    }

    /**
     * Initialize recycler view
     */
    private fun initRecyclerView() {
        // The "all spaces" label opens the discover screen, the same target the list's overscroll
        // reaches.
        binding.body.tvAllRecommendSpace.clickWithTrigger(block = {
            switchToDiscover(requireContext())
            HomePageTrackEventUtils.trackEvent(TrackType.HOT_SALE_SPACES_ALL)
        })
        // Spacing between upcoming cards, used by the item decoration below.
        val itemMarginInPixels = resources.getDimensionPixelSize(R.dimen.d_teamspace_homescreen_home_spacer_medium)
        // Seeded with the current list value, if any. View type 0 (an UpcomingItem) uses
        // adapter_upcoming; anything else gets the empty-placeholder layout.
        upcomingAdapter = object : AbstractAdapter<Any>(
            viewModel.upcomingItemList.value?.toMutableList(),
            BR.model,
            { viewType: Int -> if (viewType == 0) R.layout.adapter_upcoming else R.layout.adapter_upcoming_empty }
        ) {
            override fun getItemViewType(position: Int): Int {
                return if (getItems()?.get(position) is UpcomingItem) 0 else 1
            }

            // Routes a card's tap by its androidUrl. Known values map to native screens or mini
            // apps; any other value is used directly as a router path with the same bundle.
            override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
                super.onBindViewHolder(viewHolder, position)
                val item = (viewHolder as DataBindingViewHolder).binding
                val upcomingItem = getItems()?.get(position)
                if (upcomingItem is UpcomingItem) {
                    item.root.setOnClickListener {
                        val upcoming = upcomingItem as UpcomingItem
                        HomePageTrackEventUtils.trackUpcoming("reservations")
                        val bundle = Bundle()
                        bundle.putString("reservationId", upcoming.refId)
                        when (upcoming.androidUrl) {
                            "/reservation/detail" -> {
                                navigate(context, "/bookroom/roomreserve/detail", bundle)
                            }
                            "/reservation/desk_history" -> {
                                navigate(context, "/hotdesk/order", bundle)
                            }
                            "/reservation/register_guest_history" -> {
                                // Guest history opens through the guest service, and only if the
                                // route provides one and a context exists.
                                val context = context ?: return@setOnClickListener
                                RouterPath.getGuestService()
                                    ?.showGuestInfo(context, upcoming.refId)
                            }

                            "miniapp-meeting-booking-detail" -> {
                                // Mini-app details receive the reference id under their own key
                                // names instead of through the bundle.
                                context?.let {
                                    it.startPlayground("miniapp-meeting-booking-detail", hashMapOf(
                                        "uuid" to upcoming.refId
                                    ))
                                }
                            }
                            "miniapp-pass-detail" -> {
                                context?.let { context ->
                                    context.startPlayground("miniapp-pass-detail", hashMapOf(
                                        "reservationId" to upcoming.refId
                                    ))
                                }
                            }

                            else -> {
                                navigate(context, upcoming.androidUrl, bundle)
                            }
                        }
                    }
                } else {
                    // The placeholder card hands its tap to the view model's requestOpen.
                    item.root.setOnClickListener { viewModel.requestOpen() }
                }
            }
        }
        binding.body.upcomingRecyclerView.apply {
            adapter = upcomingAdapter
            // Nested scrolling is off, so horizontal swipes in this list do not drive the outer
            // NestedScrollView.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                // Full margin at the outer edges, half margin between cards. For a margin of 16 px
                // and 3 cards the offsets are 16/8, 0/8 and 0/16 (left/right); a single card gets
                // 16 on both sides.
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val position = parent.getChildAdapterPosition(view)
                    val lastPosition = (adapter?.itemCount ?: 0) - 1
                    // Full margin at both ends of the list, half margin between cards
                    outRect.left = if (position == 0) itemMarginInPixels else 0
                    outRect.right = if (position == lastPosition) itemMarginInPixels else itemMarginInPixels / 2
                }
            })
        }
    }

    /**
     * Navigate to book room
     */
    private fun navigateToBookRoom(bundle: Bundle) {
        // Clears the booking "new" marker whatever happens next. Navigation happens only when
        // isMember accepts with "MemberTypeGoRoom", and locationInfo is added only when present.
        viewModel.setNonMemberBookingRoomNewTag(false)
        if (viewModel.isMember(binding.body.flexboxFunctions, "MemberTypeGoRoom")) {
            viewModel.locationInfo?.let {
                bundle.putParcelable("locationInfo", it)
            }
            navigate(requireContext(), "/bookroom/main", bundle)
        }
        HomePageTrackEventUtils.trackEvent(TrackType.BOOK_ROOM)
    }

    /**
     * Open scanner
     */
    private fun openScanner() {
        (activity as CommonActivity).requestPermissionsWithCallback(
            object : CommonActivity.PermissionCallback {
                // On denial the system app-settings page opens and a toast explains why the camera
                // is needed.
                override fun onPermissionDenied() {
                    PermissionUtils.launchAppDetailsSettings()
                    ToastUtil.getInstance().show(activity, getString(R.string.f_teamspace_add_photo_camera_permission_rational), Toast.LENGTH_LONG)
                }

                override fun onPermissionGranted() {
                    // Request code 1000 comes back through onActivityResult, which passes it to
                    // the scan-result handler.
                    startActivityForResult(Intent(activity, MipcaActivityCapture::class.java), 1000)
                }
            },
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    }
}
