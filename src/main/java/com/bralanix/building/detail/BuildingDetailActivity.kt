/*
 * Shows one building's details: a banner slider at the top of a collapsing app bar, a toolbar and
 * a tab strip that fade in as the bar collapses, and a list of group, child and print rows below.
 * The view model's LiveData drives the screen: initView wires the observers, and onCreate builds
 * the list adapter and then calls load with the intent's locationId and could_be_mine extras. The
 * tabs and the list follow each other. Picking a tab smooth-scrolls the list to that group, and
 * when the list comes to rest, the tab of the item above the first visible row is selected.
 * scrollMode tells each side to skip its reaction, so the two don't keep triggering each other.
 * Fade distances are measured after layout, and the offset listener is attached only between
 * onResume and onPause.
 */
package com.bralanix.building.detail

import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.building.BR
import com.bralanix.building.R
import com.bralanix.building.checkLogin
import com.bralanix.building.databinding.ActivityBuildingDetailBinding
import com.bralanix.building.databinding.LayoutBuildingTabBinding
import com.bralanix.building.model.BuildingDetailChildItem
import com.bralanix.building.model.BuildingDetailChildPrintItem
import com.bralanix.building.model.BuildingDetailGroupItem
import com.bralanix.building.model.BuildingDetailListItem
import com.bralanix.building.widget.TopSmoothScroller
import com.bralanix.foundation.DataManager
import com.bralanix.foundation.GsonUtil
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.bean.LocationBean
import com.bralanix.widgets.infiniteindicator.InfiniteIndicatorLayout
import com.bralanix.widgets.infiniteindicator.indicator.AnimIndicator
import com.bralanix.widgets.infiniteindicator.slideview.BaseSliderView
import com.bralanix.widgets.infiniteindicator.slideview.GlideSliderView
import com.bralanix.widgets.recyclerview.AbstractAdapter
import com.bralanix.widgets.utils.DeviceUtil
import com.bralanix.widgets.utils.dpToPx
import com.ww.tars.core.util.startPlaygroundFromActivity

/**
 * Registered with ARouter under /building/detail. The base class supplies binding, viewModel and
 * the initView and bindViewModel overrides, and the app bar's offsets arrive through
 * onOffsetChanged.
 */
@Route(path = "/building/detail")
class BuildingDetailActivity :
    BaseDataBindingActivity<ActivityBuildingDetailBinding, BuildingDetailViewModel>(),
    AppBarLayout.OnOffsetChangedListener {

    override val layoutId: Int = R.layout.activity_building_detail

    /**
     * App bar offset, in pixels, at which the banner has scrolled up under the toolbar: banner
     * height minus toolbar height, measured in measureTopView. It stays 0 until then.
     */
    private var collapseDistance: Int? = 0
    /**
     * Offset at which the tab strip becomes fully opaque: top view height minus toolbar and tab
     * heights. It starts at collapseDistance's initial 0 and is set in measureTopView.
     */
    private var tabFadeDistance: Int? = collapseDistance
    /**
     * Set just before a scroll that one side (the list or a tab) starts, so the other side's
     * callback resets it and does nothing else.
     */
    private var scrollMode: Int = SCROLL_MODE_NONE
    /**
     * Last alpha applied to the toolbar, in the range 0 to 255. -1 lies outside that range, so the
     * first updateToolbarAlpha call always applies.
     */
    private var toolbarAlpha: Int = -1


    /**
     * Replaces the slides of sliderLayout with one GlideSliderView per URL, in list order, each
     * center-cropped with the banner placeholder. A null or empty list still yields one slide.
     */
    private fun setBannerImages(sliderLayout: InfiniteIndicatorLayout, bannerImages: List<String>?) {

        val imageUrls = LinkedHashMap<Int, String>()

        bannerImages?.apply {
            for (i in 0..lastIndex) {
                imageUrls[i] = get(index = i)
            }
        }

        // Keeps at least one slide. With no URLs, a single entry with an empty URL is added at
        // index 0, and that slide carries the placeholder set below.
        if (imageUrls.size == 0) imageUrls[0] = ""

        // Turns off infinite paging and removes the old slides first, so calling this again for a
        // new list replaces the slides rather than appending to them.
        sliderLayout.setInfinite(false)
        sliderLayout.removeAllSliders()

        val baseSliderViews = mutableListOf<BaseSliderView>()
        for (position in imageUrls.keys) {
            val sliderView = GlideSliderView(this)
            sliderView
                .setImageUrl(imageUrls[position])
                .setScaleType(ImageView.ScaleType.CENTER_CROP)

            sliderView.bundle.putInt("extra", position)
            sliderView.setPlaceholder(R.drawable.placeholder_banner)

            baseSliderViews.add(sliderView)
        }

        sliderLayout.setSliderViews(baseSliderViews)
        sliderLayout.setIndicatorPosition(InfiniteIndicatorLayout.IndicatorPosition.Center_Bottom)
        // The cast requires the pager indicator to be an AnimIndicator, or it throws
        // ClassCastException. The indicator is then stretched to the screen width with zero
        // height.
        sliderLayout.pagerIndicator.run {
            (this as AnimIndicator).layoutParams = this.layoutParams.apply {
                width = this@BuildingDetailActivity.resources.displayMetrics.widthPixels
                height = 0
            }
        }
    }

    /**
     * Logs an analytics click under the my_building feature and screen, with objectName as the
     * object. The printer video row passes print_video_tutorial.
     */
    fun trackObjectClick(objectName: String) {
        val paramsBix = HashMap<String, String>()
        paramsBix["feature"] = "my_building"
        paramsBix["object"] = objectName
        paramsBix["screen_name"] = "my_building"
        AnalyticsUtil.logTrackEvent(
            "click",
            map = paramsBix
        )
    }


    override fun initView() {

        binding.toolBar?.run {
            setRightBold(true)
            setCenterTextMaxWidth(this.dpToPx(160F))
            setRightText(R.string.building_detail_right)
            setRightOnClickListener { onRightTextClicked(it) }
            // Pads the toolbar's top by the status bar height, because initStatusBar makes the
            // status bar transparent and the toolbar would otherwise sit under it.
            val statusBarHeight = DeviceUtil.getStatusBarHeight(activity)
            setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
        }

        // Gradient from 178 of 255 alpha black at the bottom to fully transparent at the top, set
        // on the mask view, which starts hidden.
        val colors = intArrayOf(Color.argb(178, 0, 0, 0), Color.argb(0, 0, 0, 0))
        val maskDrawable = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors)
        binding.tvMask.background = maskDrawable
        binding.tvMask.visibility = View.GONE

        // Starts in the expanded state: toolbar background and title clear with the white back
        // icon, and the tab strip invisible.
        updateToolbarAlpha(0)
        updateTabAlpha(0)

        setupTabListener()

        binding.toolBar.setLeftOnClickListener { onLeftClicked(it) }


        // First measurement of the fade distances, done after layout. onGroupsChanged repeats it
        // once tabs exist.
        scheduleTopMeasure()

        // Shows the single placeholder slide until tagList delivers banner URLs.
        setBannerImages(binding.indicatorLayout, null)

        (binding.appBar.layoutParams as CoordinatorLayout.LayoutParams).run {
            (behavior as AppBarLayout.Behavior?)?.setDragCallback(object :
                AppBarLayout.Behavior.DragCallback() {
                // Returning true lets a drag that starts on the app bar itself move it, not only
                // scrolling of the list.
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return true
                }
            })
        }

        // The observers route each LiveData to one handler below. The three ViewEvent streams act
        // only on a true value from contentIfNotHandled.
        viewModel.run {
            tagList.observe(this@BuildingDetailActivity) { onBannerListChanged(it) }
            showEvent.observe(this@BuildingDetailActivity) { onRetryEvent(it) }
            backEvent.observe(this@BuildingDetailActivity) { onBuildingListEvent(it) }
            buildingName.observe(this@BuildingDetailActivity) { onTitleChanged(it) }
            groupItems.observe(this@BuildingDetailActivity) { onGroupsChanged(it) }
            refreshEvent.observe(this@BuildingDetailActivity) { onCompanyListEvent(it) }
        }
    }

    /**
     * post defers measureTopView through the view's message queue, so the heights it reads come
     * from a finished layout rather than from before measurement.
     */
    private fun scheduleTopMeasure() {
        binding.layoutTopView.post(this@BuildingDetailActivity::measureTopView)
    }

    /**
     * Example: banner 750, toolbar 150, tab strip 100 and top view 950 give collapseDistance 600
     * and tabFadeDistance 700, so the tabs fade in between offsets 600 and 700. The minimum height
     * of 250 is the toolbar-plus-tabs strip left when collapsed.
     */
    private fun measureTopView() {
        collapseDistance =
            binding.indicatorLayout.height - binding.toolBar.height
        tabFadeDistance = binding.layoutTopView.height -
                binding.toolBar.height -
                binding.tabLayoutBuilding.height
        binding.layoutTopView.minimumHeight =
            binding.toolBar.height + binding.tabLayoutBuilding.height
    }

    /**
     * Adds one to itemIndex because the wrapping LRecyclerViewAdapter's positions are one ahead of
     * the item list. An index of -1, for a group not found, therefore targets position 0.
     * TopSmoothScroller is handed to the layout manager, which runs the animation.
     */
    private fun scrollChild(itemIndex: Int) {
        val lm = binding.recyclerView.layoutManager as LinearLayoutManager
        val smoothScroller: RecyclerView.SmoothScroller =
            TopSmoothScroller(activity)
        smoothScroller.targetPosition = itemIndex + 1
        lm.startSmoothScroll(smoothScroller)
    }

    private fun setupTabListener() {
        binding.tabLayoutBuilding.run {
            tabMode = TabLayout.MODE_SCROLLABLE
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {}
                // Only the text weight changes on unselect: the custom title goes back to normal,
                // and a tab without the custom view is skipped.
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    val tryTabTv: TextView? =
                        tab.findTabTextView()
                    tryTabTv?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    val tryTabTv: TextView? =
                        tab.findTabTextView()
                    tryTabTv?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

                    // A selection made by the list's idle callback only restyles the tab. It
                    // clears the flag and returns, so the list is not scrolled a second time.
                    when (scrollMode) {
                        SCROLL_MODE_TOP -> {
                            scrollMode = SCROLL_MODE_NONE
                            return
                        }
                    }

                    // Otherwise the tab position indexes groupItems, that group is found in
                    // detailItems by equality, and the list scrolls there. TO_ITEM is set first,
                    // so the idle callback after this scroll leaves the tabs alone.
                    tab.run {
                        viewModel.groupItems.value?.apply {
                            val tryGroup = get(position)
                            tryGroup?.apply {
                                viewModel.detailItems.value?.apply {
                                    val i = this.indexOf(tryGroup)
                                    scrollMode = SCROLL_MODE_TO_ITEM
                                    scrollChild(i)
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Forwards a tap on the right toolbar text to viewModel.postBack. The view is unused.
     */
    private fun onRightTextClicked(v: View) {
        viewModel.postBack()
    }

    private fun onLeftClicked(v: View) {
        closeActivity()
    }

    private fun onBannerListChanged(banners: List<String>?) =
        setBannerImages(binding.indicatorLayout, banners)

    /**
     * Runs syncLocation only when contentIfNotHandled yields true. False or null does nothing.
     */
    private fun onRetryEvent(event: ViewEvent<Boolean>?) {
        event?.contentIfNotHandled?.apply {
            if (this) {
                viewModel.syncLocation()
            }
        }
    }

    /**
     * Opens the building list only when contentIfNotHandled yields true.
     */
    private fun onBuildingListEvent(event: ViewEvent<Boolean>?) {
        event?.contentIfNotHandled?.apply {
            if (this) {
                Navigator.navigate(this@BuildingDetailActivity, "/building/list")
            }
        }
    }

    /**
     * Example with collapseDistance 600: offset 300 gives a factor of 0.5 and alpha 127. Offset
     * 800 gives 1.33, capped to 1, and alpha 255. A null distance divides by 1.
     */
    private fun updateToolbarAlpha(offset: Int) {
        val alphaPercent: Float = offset / (collapseDistance ?: 1).toFloat()
        val factor: Float = if (alphaPercent > 1.0f) 1.0f else alphaPercent
        val alpha = (factor * 255).toInt()
        // Every layout pass reports the offset: the bar changes only when its alpha does, else
        // setting the back icon again would ask for another layout pass, without end.
        if (alpha == toolbarAlpha) return
        toolbarAlpha = alpha

        binding.toolBar.run {
            setBackgroundColor(ContextCompat.getColor(this@BuildingDetailActivity, R.color.toolbar_bg))
            background.alpha = alpha
            setCenterTitleAlpha(factor)
            // The back icon and right text color change only at the two ends. At fully clear they
            // are white and toolbar_bg; at fully opaque they are black and title_color. Alphas in
            // between keep whatever was set last.
            when (alpha) {
                0 -> {
                    setLeftDrawable(R.drawable.ic_back_white)
                    setRightTitleColor(
                        ContextCompat.getColor(
                            this@BuildingDetailActivity,
                            R.color.toolbar_bg
                        )
                    )
                }
                255 -> {
                    setLeftDrawable(R.drawable.ic_back_black)
                    setRightTitleColor(
                        ContextCompat.getColor(
                            this@BuildingDetailActivity,
                            R.color.title_color
                        )
                    )
                }
                else -> {
                }
            }
        }
    }

    /**
     * Example with collapseDistance 600 and tabFadeDistance 700: offset 600 or less gives 0,
     * offset 650 gives (650 - 600) / (700 - 600) = 0.5, and offset 750 gives 1.5, capped to 1.
     */
    private fun updateTabAlpha(offset: Int) {
        // Elvis binds tighter than <=, so this compares offset against collapseDistance, or 0 when
        // that is null.
        if (offset <= collapseDistance ?: 0) {
            binding.tabLayoutBuilding.alpha = 0.0f
        } else {
            val alphaPercent: Float =
                (offset.toFloat() - (collapseDistance ?: 0)) /
                        ((tabFadeDistance
                            ?: 1) - (collapseDistance ?: 0))
            val alpha: Float = if (alphaPercent > 1.0f) 1.0f else alphaPercent
            binding.tabLayoutBuilding.alpha = alpha
        }
    }

    /**
     * Builds a tab from the inflated custom layout with the title. The local binding shadows the
     * activity's, hence this.binding when adding the tab. Taps on the custom view go to
     * onTabClicked.
     */
    private fun addTab(title: String?) {
        val newTab =
            binding.tabLayoutBuilding.newTab()
        val binding = LayoutBuildingTabBinding.inflate(LayoutInflater.from(this))
        newTab.customView = binding.root
        binding.tvBuildTabTitle.text = title
        binding.root.setOnClickListener { onTabClicked(newTab, it) }
        this.binding.tabLayoutBuilding.addTab(newTab)
    }

    /**
     * Taps count only while the strip is more than 10% opaque. Below full opacity, the app bar is
     * collapsed first so the tabs are fully shown. Then select fires onTabSelected, which scrolls
     * the list.
     */
    private fun onTabClicked(tab: TabLayout.Tab, v: View) {
        if (binding.tabLayoutBuilding.alpha > 0.1f) {
            if (binding.tabLayoutBuilding.alpha < 1.0f) {
                binding.appBar.setExpanded(false)
            }
            tab.select()
        }
    }

    /**
     * A null title shows as empty bold center text.
     */
    private fun onTitleChanged(title: String?) {
        binding.toolBar.run {
            setCenterBold(true)
            setCenterText(title ?: "")
        }
    }

    /**
     * Re-measures because the tab strip's height can change once it has tabs. It appends one tab
     * per group, in order, so tab positions match groupItems indexes as onTabSelected expects.
     */
    private fun onGroupsChanged(groups: List<BuildingDetailGroupItem>?) {
        scheduleTopMeasure()
        groups?.apply {
            for (group in this) {
                addTab(group.title)
            }
        }
    }


    /**
     * Opens the company list for viewModel.locationUuid, only when contentIfNotHandled yields
     * true.
     */
    private fun onCompanyListEvent(event: ViewEvent<Boolean>?) {
        event?.contentIfNotHandled?.apply {
            if (this) {
                val bundle = Bundle()
                bundle.putString("locationUuid", viewModel.locationUuid)
                Navigator.navigate(this@BuildingDetailActivity, "/company/list", bundle)
            }
        }
    }

    /**
     * The adapter is seeded with a new mutable list made from detailItems' current value, or null
     * if there is none yet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val mAdapter = object :
            AbstractAdapter<BuildingDetailListItem>(viewModel.detailItems.value?.toMutableList(),
                BR.item,
                { viewtype ->
                    when (viewtype) {
                        // View type 1 is a group row, 3 the footer and 4 a print row. Any other
                        // value, including 0, uses the plain child layout.
                        1 -> {
                            R.layout.adapter_building_detail_group
                        }
                        3 -> {
                            R.layout.adapter_building_detail_footer
                        }
                        4 -> {
                            R.layout.adapter_building_detail_child_print
                        }
                        else -> {
                            R.layout.adapter_building_detail_child
                        }
                    }
                }
            ) {
            // A missing item, or an item whose viewType is null, maps to 0 and so uses the child
            // layout.
            override fun getItemViewType(position: Int): Int {
                return getItems()?.get(position)?.viewType ?: 0
            }

            // Before binding, child rows get their note, icon and click handler from their
            // category, and print rows get two icons and two handlers. Other item types and
            // unlisted categories are bound unchanged.
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val newHolder = holder as DataBindingViewHolder
                val detailItem = getItems()?.get(position)
                when (detailItem) {
                    is BuildingDetailChildItem -> {
                        when (detailItem.category) {
                            "GUEST_REGISTRATION" -> {
                                detailItem.note = this@BuildingDetailActivity.getString(R.string.guest_registration)
                                detailItem.icon =
                                    ContextCompat.getDrawable(activity,
                                        R.mipmap.ic_guest_registration
                                    )
                            }
                            "EMERGENCY" -> {
                                detailItem.note = this@BuildingDetailActivity.getString(R.string.emergency)
                                detailItem.icon =
                                    ContextCompat.getDrawable(activity, R.mipmap.ic_emergency)
                            }
                        }

                        // The listener is set on each bind and runs in the activity's scope.
                        detailItem.setOnItemClickListener(
                            object : BuildingDetailChildItem.OnItemClickListener {

                                override fun onItemClick(item: BuildingDetailChildItem) {
                                    when (item.category) {
                                        "GUEST_REGISTRATION" -> {
                                            // Opens the guest mini app only for a logged-in user
                                            // with locationInfo present. City and location fields
                                            // come from locationInfo, with nulls sent as empty
                                            // strings. address and mainBarLocation are parsed from
                                            // the stored preferenceLocation JSON.
                                            if (checkLogin(binding.recyclerView) == true) {
                                                viewModel.locationInfo?.let {
                                                    val preLocation by Preference("preferenceLocation", "")
                                                    val address =
                                                        GsonUtil.getGson().fromJson(preLocation,
                                                            LocationBean::class.java).address
                                                            ?: ""
                                                    val mainBarLocation =
                                                        GsonUtil.getGson().fromJson(preLocation,
                                                            LocationBean::class.java).mainBarLocation
                                                            ?: ""
                                                    this@BuildingDetailActivity.startPlaygroundFromActivity(
                                                        name = "miniapp-guest",
                                                        params = hashMapOf(
                                                            "cityId" to (it.cityId ?: ""),
                                                            "cityName" to (it.cityName ?: ""),
                                                            "id" to (it.locationId ?: ""),
                                                            "name" to (it.locationName ?: ""),
                                                            "address1" to address,
                                                            "mainBarLocation" to mainBarLocation
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                        "EMERGENCY" -> {
                                            // With no link the tap does nothing. Otherwise the PDF
                                            // opens in the viewer in a new task, with sharing
                                            // turned off.
                                            item.link?.run {
                                                val bundle = Bundle()
                                                bundle.putString("fileUrl", this)
                                                bundle.putString("shareAble", "false")
                                                Navigator.navigate(
                                                    this@BuildingDetailActivity,
                                                    "/viewer/pdf",
                                                    bundle,
                                                    FLAG_ACTIVITY_NEW_TASK
                                                )
                                            }
                                        }
                                    }
                                }
                            })
                    }
                    is BuildingDetailChildPrintItem -> {
                        when (detailItem.category) {
                            "PRINTER" -> {
                                detailItem.icon =
                                    ContextCompat.getDrawable(activity, R.mipmap.ic_print_guide)
                                detailItem.printIcon =
                                    ContextCompat.getDrawable(activity, R.mipmap.ic_print_tool)
                                detailItem.setOnPrimaryClickListener(
                                    object : BuildingDetailChildPrintItem.OnItemClickListener {
                                        // Opens the printer video in the web view, navigating from
                                        // the application context, and then logs the click.
                                        override fun onItemClick(item: BuildingDetailChildPrintItem) {
                                            val bundle = Bundle()
                                            bundle.putString(
                                                "url",
                                                "https://static.company.example/printer/printer_video_pc.mp4"
                                            )
                                            Navigator.navigate(
                                                this@BuildingDetailActivity.application,
                                                "/web/view",
                                                bundle
                                            )
                                            trackObjectClick("print_video_tutorial")
                                        }
                                    })
                                detailItem.setOnSecondaryClickListener(
                                    object : BuildingDetailChildPrintItem.OnItemClickListener {
                                        override fun onItemClick(item: BuildingDetailChildPrintItem) {
                                            val bundle = Bundle()
                                            // Picks the guide's folder from the app language.
                                            // zh_TW and en_US have their own files, and any other
                                            // language gets the zh-Hans file.
                                            when (DataManager.instance.getLanguage()) {
                                                "zh_TW" -> {
                                                    bundle.putString("fileUrl",
                                                        "https://files.company.example/printer/zh-Hant/app-printer-guide.pdf"
                                                    )
                                                }
                                                "en_US" -> {
                                                    bundle.putString("fileUrl",
                                                        "https://files.company.example/printer/en/app-printer-guide.pdf"
                                                    )
                                                }
                                                else -> {
                                                    bundle.putString("fileUrl",
                                                        "https://files.company.example/printer/zh-Hans/app-printer-guide.pdf"
                                                    )
                                                }
                                            }
                                            bundle.putString("shareAble", "false")
                                            Navigator.navigate(
                                                this@BuildingDetailActivity,
                                                "/viewer/pdf",
                                                bundle,
                                                FLAG_ACTIVITY_NEW_TASK
                                            )
                                        }
                                    })
                            }
                        }
                    }
                }

                // executePendingBindings applies the item now rather than on the next frame, so a
                // recycled row does not briefly show its previous item.
                newHolder.binding.setVariable(getVariableId(), detailItem)
                newHolder.binding.executePendingBindings()
            }
        }
        // Wraps the adapter in LRecyclerViewAdapter, which shifts positions by one, and turns off
        // its pull-to-refresh and load-more.
        with(binding.recyclerView) {
            adapter = LRecyclerViewAdapter(mAdapter)
            layoutManager = LinearLayoutManager(this@BuildingDetailActivity)
            setPullRefreshEnabled(false)
            setLoadMoreEnabled(false)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Tabs are synced only when the list comes to rest, not during the scroll.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // A scroll that a tab started ends here: the flag is cleared and the tab
                        // stays as it is.
                        when (scrollMode) {
                            SCROLL_MODE_TO_ITEM -> {
                                scrollMode = SCROLL_MODE_NONE
                                return
                            }
                        }

                        // There is nothing to match when the item list is null or empty.
                        if (!(viewModel.detailItems.value?.size ?: 0 != 0)) {
                            return
                        }
                        // Example: first visible adapter position 5 reads item 4, and its typeId
                        // picks the group index whose tab is selected. Position 0 reads index -1,
                        // which getOrNull turns into null, so nothing changes.
                        var visiblePos =
                            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                        // adapter positions are shifted by one against the item list
                        val header = viewModel.detailItems.value?.getOrNull(visiblePos - 1)

                        header?.run {
                            viewModel.groupItems.value?.apply {
                                val tryIndex = this.indexOfFirst { it.typeId == header.typeId }


                                binding.tabLayoutBuilding.run {

                                    // When no group matches, tryIndex is -1 and getTabAt returns
                                    // null for it, so no tab is selected.
                                    val tryTab =
                                        tryIndex.let { getTabAt(tryIndex) }
                                    tryTab?.apply {
                                        if (!this.isSelected) {
                                            // Set before select, so onTabSelected only restyles
                                            // the tab and does not scroll the list back.
                                            scrollMode = SCROLL_MODE_TOP

                                            this.select()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            })
        }

        // Starts loading with the locationId extra. could_be_mine defaults to true when it is
        // absent.
        viewModel.load(intent.getStringExtra("locationId"),
            intent.getBooleanExtra("could_be_mine", true))
    }

    /**
     * Looks up the title view inside a tab's custom layout. It is null for a tab without one.
     */
    private fun TabLayout.Tab.findTabTextView() = this.customView?.findViewById<TextView>(R.id.tv_build_tab_title)

    companion object {
        // who started the current scroll: nobody, the list, or a tab
        private const val SCROLL_MODE_NONE: Int = 0
        // Set by the list's idle callback before it selects a tab.
        private const val SCROLL_MODE_TOP: Int = 1
        // Set by onTabSelected before it starts a smooth scroll to a group.
        private const val SCROLL_MODE_TO_ITEM: Int = 2
    }

    /**
     * verticalOffset is 0 when the bar is expanded and grows negative as it collapses. Negating it
     * gives the positive distance both fade methods compare against.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val offset = -verticalOffset
        updateToolbarAlpha(offset)
        updateTabAlpha(offset)
    }

    /**
     * The offset listener exists only while the activity is resumed. onResume adds it again, so
     * the fades do not update in the background.
     */
    override fun onPause() {
        super.onPause()
        binding.appBar.removeOnOffsetChangedListener(this)
    }

    /**
     * Besides re-attaching the offset listener, each resume logs a screen_view event for
     * my_building.
     */
    override fun onResume() {
        super.onResume()
        binding.appBar.addOnOffsetChangedListener(this)
        val paramsBix = HashMap<String, String>()
        paramsBix["screen_name"] = "my_building"
        AnalyticsUtil.logScreenEvent(
            "screen_view",
            map = paramsBix
        )
    }

    /**
     * Every start, including a return from another screen, asks the view model to update the
     * location match for buildingId.
     */
    override fun onStart() {
        super.onStart()
        viewModel.updateLocationMatch(viewModel.buildingId)
    }


    /**
     * Transparent status bar with dark icons. initView pads the toolbar so it sits below the
     * status bar.
     */
    override fun initStatusBar() {
        immersionBar?.transparentStatusBar()?.statusBarDarkFont(true)?.init()
    }

    /**
     * Exposes the view model to the layout's bindings after the base class has bound it.
     */
    override fun bindViewModel() {
        super.bindViewModel()
        binding.viewModel = viewModel
    }

}
