/*
 * Builds the "me" screen: a list of menu rows taken from the view model, a toolbar that fades in
 * as the page scrolls, and a set of handlers that turn view-model events into route navigation,
 * mini-app launches, a memberships dialog and analytics calls. Rows come from meList, and its
 * observer keeps them in step with later rebuilds. User info is requested again on resume and
 * whenever the page becomes visible, and each request ends in viewModel.reload. The initialized
 * flag keeps that visibility refresh from running until bindViewModelEvents has attached every
 * observer.
 */
package com.bralanix.me.main

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.base.BaseDataBindingFragment
import com.bralanix.appkit.ext.clickWithTrigger
import com.bralanix.appkit.model.KeyCardStatus
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.router.RouterPath
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.foundation.Preference
import com.bralanix.me.BR
import com.bralanix.me.R
import com.bralanix.me.databinding.FragmentMeMainBinding
import com.bralanix.me.model.MeItemModel
import com.bralanix.serviceapi.bean.KeycardRequestBean
import com.bralanix.serviceapi.bean.LocationBean
import com.bralanix.serviceapi.bean.convertMembershipsToJson
import com.bralanix.widgets.dialog.WWCustomDialogFragmentDSLBuilder
import com.bralanix.widgets.dialog.DialogUtil
import com.bralanix.widgets.recyclerview.AbstractAdapter
import com.ww.tars.core.WebConsts
import com.ww.tars.core.util.startPlayground
import com.ww.tars.core.util.startPlaygroundFromActivity
import kotlin.math.min

/**
 * ARouter registers this fragment under the "/me/main" path, so other modules can open it by path
 * without referencing the class.
 */
@Route(path = "/me/main")
class MeMainFragment : BaseDataBindingFragment<FragmentMeMainBinding, MeMainViewModel>() {
    /**
     * Returned by getLayoutId so the base class can inflate the data-binding layout.
     */
    private val layoutId = R.layout.fragment_me_main

    /**
     * Becomes true only at the start of bindViewModelEvents; setUserVisibleHint checks it so
     * visibility changes before then trigger no reload or screen_view event.
     */
    private var initialized = false

    companion object {
        /**
         * Scroll offset in pixels that the page must pass before the toolbar starts to appear. It
         * is converted from dp once, in the companion object, for the device density.
         */
        private val toolBarScrollThreshold = SizeUtils.dp2px(70f)

        /**
         * Further scroll, in pixels, over which the toolbar goes from transparent to fully opaque.
         */
        private val toolBarFadeDistance = SizeUtils.dp2px(5f)
    }

    /**
     * Gives the layout the view model so binding expressions in fragment_me_main can read its
     * state.
     */
    override fun initView() {
        binding.viewModel = viewModel
    }

    /**
     * Runs the first load of all screen data when the base class calls lazyLoad, not when the
     * fragment is created.
     */
    override fun lazyLoad() {
        viewModel.loadAll()
    }

    override fun getLayoutId() = layoutId

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter starts from a copy of whatever meList holds now, which may be null. The
        // observer below replaces the rows once the list is rebuilt.
        val adapter = object : AbstractAdapter<MeItemModel>(viewModel.meList.value?.toMutableList(), BR.itemModel, {
            R.layout.adapter_me_item
        }) {
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                // The cast assumes the base adapter creates DataBindingViewHolder instances; the
                // binding's variable is set again here so the row shows the current model.
                holder as DataBindingViewHolder
                val model = getItems()?.get(position)
                holder.binding.setVariable(getVariableId(), model)
                holder.binding.executePendingBindings()
                // The listener is set again on every bind and captures this position. A click
                // passes the row title to viewModel.showToast, and the toastEvent observer below
                // chooses an action by matching titles against menu strings.
                holder.binding.root.setOnClickListener {
                    viewModel.showToast(model?.title)
                    // Clicking the account overview row clears its "new" tag both in the view
                    // model and in the row model, then redraws only that row.
                    if (model?.title == getString(R.string.me_account_overview)) {
                        viewModel.showAccountNewTag = false
                        model?.showNewTag = false
                        notifyItemChanged(position)
                    }
                }
            }
        }

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // Links and credits arrive after the adapter is built; the rows follow each rebuilt menu.
        viewModel.meList.observe(viewLifecycleOwner) { adapter.setItems(it) }

        // 设置滚动监听
        setupScrollListener()
    }

    /**
     * NestedScrollView reports the new vertical offset on every scroll change, and that offset
     * alone drives the toolbar alpha.
     */
    private fun setupScrollListener() {
        binding.nestedScrollView.setOnScrollChangeListener { _: View?, _: Int, scrollY: Int, _: Int, _: Int ->
            onNestedScroll(scrollY)
        }
    }

    // Fades the toolbar in once the content has scrolled past the threshold.
    private fun onNestedScroll(scrollY: Int) {
        // At density 3 the threshold is 210 px and the fade distance 15 px. A scrollY of 218 gives
        // 8, so the alpha is 8/15, about 0.53.
        val alpha = scrollY - toolBarScrollThreshold
        // A scrollY of 230 gives 20/15, which is clamped to 1. Any scrollY at or below 210 gives
        // 0, so the toolbar stays hidden near the top.
        binding.toolBar.root.alpha = if (alpha > 0) min(alpha.toFloat() / toolBarFadeDistance, 1f) else 0f
    }

    override fun onResume() {
        super.onResume()
        // The background color is set again on every resume, from the activity's current
        // resources.
        binding?.llContainer?.setBackgroundColor(requireActivity().getColor(R.color.me_main_background))
        // The reload runs only in the callback, after the user service has finished fetching user
        // info. If userService is null, nothing reloads.
        RouterPath.userService?.requestUserInfo {
            viewModel.reload()
        }
    }

    /**
     * Each handler below reads contentIfNotHandled and goes on only when it gives a non-null value
     * or true. Several handlers also need a non-null context before they navigate.
     */
    override fun bindViewModelEvents() {
        super.bindViewModelEvents()
        initialized = true
        // The event carries a user id. The tap is tracked with the user's memberships as JSON,
        // then the profile screen opens with that id.
        viewModel.userIdEvent.observe(viewLifecycleOwner) { event ->
            val userId = event?.contentIfNotHandled ?: return@observe
            context?.let {

                AnalyticsUtil.trackEvent(feature = "member_name", objectName = "member_card", screenName = "me") {
                    addProperty("membership", convertMembershipsToJson(ActiveUserManager.getUser()))
                }

                Navigator.navigate(it, "/user/profile", Bundle().apply {
                    putString("userId", userId)
                })
            }
        }
        // This observer and a few others below use the fragment itself as lifecycle owner, not
        // viewLifecycleOwner. Their lifetime follows the fragment rather than its view.
        viewModel.featureEvent.observe(this) { event ->
            if (event?.contentIfNotHandled == true) {
                context?.let {
                    Navigator.navigate(it, "/login/invite")
                    AnalyticsUtil.trackEvent(feature = "join_a_company", objectName = "company", screenName = "me") {
                        addProperty("membership", convertMembershipsToJson(ActiveUserManager.getUser()))
                    }
                }
            }
        }
        // Tracks the tap through the local trackEvent helper, then opens the settings screen.
        viewModel.navigateEvent.observe(viewLifecycleOwner) { event ->
            if (event?.contentIfNotHandled == true) {
                context?.let {
                    trackEvent(feature = "settings", `object` = "settings")
                    Navigator.navigate(it, "/setting/main")
                }
            }
        }
        //Verify
        viewModel.verifyEvent.observe(viewLifecycleOwner) { event ->
            if (event?.contentIfNotHandled == true) {
                context?.let {
                    // The key card bean is flagged to join the business-flow activity stack before
                    // it is passed as a Serializable extra.
                    Navigator.navigate(
                        it,
                        "/keyCardV2/inputIdCard",
                        Bundle().apply {
                            // The analytics call after this block runs even when context is null,
                            // so the tap is recorded even if no navigation happens.
                            putSerializable("bundle_keycard_bean", KeycardRequestBean().apply {
                                isAddToBusinessFlowActivityStack = true
                            })
                        })
                }
                AnalyticsUtil.trackEvent(feature = "not_verified", objectName = "member_card", screenName = "me") {
                    addProperty("membership", convertMembershipsToJson(ActiveUserManager.getUser()))
                }
            }
        }
        // This handler ignores the event's content and shows the memberships dialog on every
        // emission.
        viewModel.moreMembershipsEvent.observe(viewLifecycleOwner) {
            onShowDialogEvent()
        }
        viewModel.orderEvent.observe(this) { event ->
            if (event?.contentIfNotHandled == true) {
                context?.let {
                    Navigator.navigate(it, "/mybooking/main")
                }
            }
        }
        // The QR container opens with both transition animations set to 0, so it appears without
        // animation. Tracking runs even without a context.
        viewModel.openAccountEvent.observe(this) { event ->
            if (event?.contentIfNotHandled == true) {
                if (context != null) {
                    Navigator.navigateWithTransition(requireActivity(), "/me/qrContainer", enterAnim = 0, exitAnim = 0)
                }
                AnalyticsUtil.trackEvent(feature = "member_qr_code", objectName = "member_card", screenName = "me") {
                    addProperty("membership", convertMembershipsToJson(ActiveUserManager.getUser()))
                }
            }
        }
        viewModel.refreshEvent.observe(viewLifecycleOwner) { event ->
            if (event?.contentIfNotHandled == true) {
                // Reads the saved location JSON from preferences, with an empty default. It opens
                // the building detail screen only when parsing gives a location with an id, and
                // the building list otherwise.
                val preLocation by Preference("preferenceLocation", "")
                val location = GsonUtils.fromJson(preLocation, LocationBean::class.java)
                context?.let {
                    // 选择了信息才展示BuildingDetail
                    if (location?.id != null) {
                        Navigator.navigate(it, "/building/detail", Bundle().apply {
                            putString("locationId", location.id)
                        })
                    } else {
                        Navigator.navigate(it, "/building/list")
                    }
                }

            }
        }
        // Opens the credit accounts mini-app with no parameters.
        viewModel.passEvent.observe(viewLifecycleOwner) { event ->
            if (event?.contentIfNotHandled == true) {
                context?.let{
                    it.startPlayground("miniapp-credit-accounts", hashMapOf())
                }
            }
        }
        // Opens the support mini-app through the playground route with FLAG_ACTIVITY_NEW_TASK,
        // passing the bundle name under WebConsts.bundleNameKey.
        viewModel.keyCardEvent.observe(viewLifecycleOwner) { event ->
            if (event?.contentIfNotHandled == true) {
                context?.let {
                    val bundle = Bundle()
                    bundle.putString(WebConsts.bundleNameKey, "miniapp-support")
                    Navigator.navigate(it, "/miniapp2/playground", bundle, Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
        }
        // This event carries a company id string. The company profile screen opens with it, and
        // the click is tracked after that.
        viewModel.errorEvent.observe(viewLifecycleOwner) { event ->
            val companyId = event?.contentIfNotHandled ?: return@observe
            context?.let {
                Navigator.navigate(it, "/company/profile", Bundle().apply {
                    putString("company_id", companyId)
                })
            }
            trackEvent(`object` = "company", feature = "company", event = "click")
        }
        // The status value goes both to the order list mini-app as its "status" parameter and to
        // analytics as type. trackEvent adds type only for the "order_btn" object.
        viewModel.orderMarkLive.observe(this) { status ->
            context?.let {
                it.startPlayground(
                    "miniapp-order-list",
                    hashMapOf("status" to status)
                )
            }
            trackEvent(`object` = "order_btn", feature = "my_orders", event = "click", type = status)
        }

        // The event content is compared with localized menu titles read through the application
        // context, so each branch handles one menu row. Content that matches no title, or is null,
        // ends in the log branch.
        viewModel.toastEvent.observe(this) { event ->
            activity?.let { activity ->
                when (val content = event?.contentIfNotHandled) {
                    activity.application.getString(R.string.me_access_control) -> {
                        // isBindUUID returns a nullable Boolean. Only true goes on to
                        // verifyUserStatus; false or a missing login service still reaches the
                        // tracking call below.
                        RouterPath.getLoginService()?.isBindUUID(
                            binding.recyclerView
                        )?.let { isBind ->
                            if (isBind) {
                                viewModel.verifyUserStatus()
                            }
                        }
                        trackEvent(`object` = "access_control", feature = "access_control", event = "click")
                    }
                    activity.application.getString(R.string.me_my_bookings) -> {
                        context?.let {
                            Navigator.navigate(it, "/mybooking/main")
                        }
                    }
                    activity.application.getString(R.string.me_all_filter) -> {
                        context?.let {
                            viewModel.setAllFilter()
                        }
                    }
                    activity.application.getString(R.string.me_my_schedule) -> {
                        context?.run {
                            this.startPlayground("miniapp-my-schedule", null)
                        }
                    }
                    activity.application.getString(R.string.me_fapiao) -> {
                        Navigator.navigate(activity, "/account/overview/fapiao")
                    }
                    activity.application.getString(R.string.me_account_overview) -> {
                        Navigator.navigate(activity, "/account/overview/main")
                    }
                    // This row and pass management start their mini-apps from the activity, not
                    // the fragment context. Only this one is tracked.
                    activity.application.getString(R.string.me_my_credits) -> {

                        activity.startPlaygroundFromActivity(
                            "miniapp-credit-accounts",
                            hashMapOf()
                        )
                        trackEvent(`object` = "my_credits", feature = "my_credits", event = "click")
                    }
                    activity.application.getString(R.string.me_pass_management) -> {
                        activity.startPlaygroundFromActivity(
                            "miniapp-pass-management",
                            null
                        )
                    }
                    else -> {
                        // The log records the unmatched content so that menu titles without a
                        // handler can be found.
                        Log.e(
                            MeMainFragment::class.java.canonicalName,
                            "unknown menu item: $content"
                        )
                    }
                }
            }
        }
        // The emitted value is used as a uuid. openWallet is posted to the UI thread through the
        // activity, and nothing happens if the fragment is detached.
        viewModel.finalTextLive.observe(this){
            activity?.runOnUiThread {
                openWallet(it)
            }
        }
        // The event carries a key card status parcelable. A card whose status string equals
        // NOTACTIVE only triggers isBindUUID. Any other status opens the door support list with
        // the status as an extra and interceptor set to true.
        viewModel.keyCardStatusEvent.observe(this) { event ->
            event?.let { bean ->
                val contentBean = bean.contentIfNotHandled
                if (contentBean != null) {
                    val bundle = Bundle().apply {
                        putParcelable("cardStatus", contentBean)
                    }
                    context?.apply {
                        if (contentBean.cardStatus == KeyCardStatus.NOTACTIVE.toString()) {
                            RouterPath.getLoginService()?.isBindUUID(
                                binding.recyclerView
                            )
                        } else {
                            Navigator.navigate(this, "/keyCardV2/doorSupportList", bundle, interceptor = true)
                        }
                    }
                }
            }
        }
        // A credits update redraws only the first row of the list. The credits display is assumed
        // to be at position 0.
        viewModel.creditsLiveData.observe(this) {
            binding.recyclerView.adapter?.notifyItemChanged(0)
        }
    }

    /**
     * Builds the analytics payload. object and feature are added only when non-null and non-empty,
     * and screen_name is always "me". For example, object "order_btn", feature "my_orders" and
     * type "pending" give object, feature and screen_name, plus type passed to
     * addAdditionalProperty.
     */
    private fun trackEvent(`object`: String?, feature: String?, event: String = "click", type: String? = null) {
        AnalyticsUtil.apply {
            val rawData: HashMap<String, String> = hashMapOf()
            `object`?.takeIf { it.isNotEmpty() }?.let {
                rawData["object"] = it
            }
            feature?.takeIf { it.isNotEmpty() }?.let {
                rawData["feature"] = it
            }
            rawData["screen_name"] = "me"
            // type is attached only when it is non-empty and the object is exactly "order_btn";
            // any other object drops it.
            type?.takeIf { it.isNotEmpty() }?.apply {
                if (`object` == "order_btn"){
                    AnalyticsUtil.addAdditionalProperty(rawData, "type", type ?: "")
                }
            }
            logTrackEvent(event, rawData)
        }
    }

    /**
     * This covers tab-style visibility changes that don't trigger onResume. It reloads user info
     * and logs a screen_view with only screen_name set.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && initialized) {
            RouterPath.userService?.requestUserInfo {
                viewModel.reload()
            }
            trackEvent(`object` = null, feature = null, event = "screen_view")
        }
    }

    /**
     * Builds the memberships dialog from the current membershipsLive list. The content height is
     * 62 dp per membership plus 84 dp, so three memberships give 270 dp. The list must be non-null
     * when the dialog opens.
     */
    private fun onShowDialogEvent(){
        WWCustomDialogFragmentDSLBuilder.Builder(requireActivity()).apply {
            layoutId = R.layout.dialog_me_memberships
            setCustomView = { view, dialog ->
                dialog.dialog?.let { DialogUtil.setupDialog(dialog.context, it) }
                val constraintLayout = view.findViewById<ConstraintLayout>(R.id.cl_dialog_content)
                val layoutParams = constraintLayout.layoutParams
                layoutParams.height =
                    SizeUtils.dp2px((viewModel.membershipsLive.value!!.size * 62 + 84).toFloat())
                view.findViewById<ImageView>(R.id.iv_close).clickWithTrigger {
                    // The close icon uses clickWithTrigger, which is this codebase's click
                    // extension, instead of a plain click listener.
                    dialog.dismiss()
                }
                view.findViewById<RecyclerView>(R.id.rv_memberships).apply {
                    // A new ProductsAdapter is filled with a snapshot of the memberships list.
                    // Later changes to membershipsLive don't update the open dialog.
                    adapter = ProductsAdapter().apply {
                        submitList(viewModel.membershipsLive.value)
                    }
                }
            }
        }.build()
    }

    /**
     * Opens the wallet mini-app. The bundle names the app and carries a HashMap of parameters
     * holding the uuid, stored as a Serializable under WebConsts.bundleParamsKey.
     */
    private fun openWallet(uuid: String) {
        val bundle = Bundle()
        val paramsBundle = HashMap<String, String>()
        paramsBundle.put("uuid", uuid)
        bundle.putString(WebConsts.bundleNameKey, "miniapp-wallet")
        bundle.putSerializable(WebConsts.bundleParamsKey, paramsBundle)
        context?.let {
            Navigator.navigate(it, "/miniapp2/playground", bundle)
        }
    }

}
