/*
 * Shows the details of one hot desk passed in the intent and drives the booking flow for it.
 * onCreate binds the desk into the view model before building the list, because the adapter takes
 * its rows only once, when it is created. Scrolling fades in the toolbar background, and the back
 * icon and status-bar font swap only at the two ends of the fade. When credits finish loading, a
 * reservation dialog compares the balance with the cost to choose its confirm action. A created
 * reservation sends the user to the main tab and posts an RxBus message.
 */
package com.bralanix.bookhotdesk.deskdetail

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.rx.RxMessage
import com.bralanix.bookhotdesk.BR
import com.bralanix.bookhotdesk.R
import com.bralanix.bookhotdesk.databinding.ActivityHotDeskDetailBinding
import com.bralanix.bookhotdesk.model.HotDesk
import com.bralanix.bookhotdesk.model.HotDeskDetailItem
import com.bralanix.foundation.NumberUtils
import com.bralanix.widgets.dialog.hotdeskDialog.HotDeskReservation
import com.bralanix.widgets.dialog.hotdeskDialog.HotDeskReservationDialog
import com.bralanix.widgets.recyclerview.AbstractAdapter
import com.bralanix.widgets.utils.DeviceUtil
import com.bralanix.widgets.utils.dpToPx
import com.ww.tars.core.WebConsts

/**
 * 工位详情页
 */
@Route(path = "/hotdesk/detail")
class HotDeskDetailActivity :
    BaseDataBindingActivity<ActivityHotDeskDetailBinding, HotDeskDetailViewModel>() {

    /**
     * Scroll distance in pixels over which the toolbar goes from transparent to opaque; it is set
     * to 200dp in initRecyclerView and used as the divisor of the fade progress.
     */
    var scrollThreshold = 0
        private set
    /**
     * Records the status-bar font now applied, so updateToolBar re-inits the immersion bar only
     * when the font has to change; it starts true to match initStatusBar.
     */
    private var isDarkStatusFont = true

    override val layoutId: Int
        get() = R.layout.activity_hot_desk_detail

    override fun initStatusBar() {
        immersionBar?.transparentStatusBar()?.statusBarDarkFont(true)?.init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initRecyclerView: bindDesk fills detailItems synchronously, and the
        // adapter reads detailItems.value only when it is constructed, so the reverse order would
        // give it no rows.
        initData()
        initRecyclerView()
        observeViewModel()
    }

    fun initData() {
        // A missing "desk" extra passes null, and bindDesk then leaves the view model's LiveData
        // unset.
        viewModel.bindDesk(intent.getParcelableExtra<HotDesk>("desk"))
    }

    override fun initView() {
        binding.viewModel = viewModel
    }


    private fun observeViewModel() {
        viewModel.creditsLoadedEvent.observe(
            this,
            {
                val reservations: ArrayList<HotDeskReservation> = ArrayList()
                val credit = viewModel.credits.value?.credits_balance ?: 0f
                reservations.add(
                    HotDeskReservation(
                        R.string.credit_balance_label,
                        NumberUtils.format2(credit),
                        0
                    )
                )
                reservations.add(
                    HotDeskReservation(R.string.reservation_cost_label, "-" + viewModel.desk?.credits, 0)
                )
                // Example: a balance of 5.0 and a cost of 8 pick action 1 if purchasing is
                // allowed, else action 2; a balance of 10 and a cost of 8, or an equal balance and
                // cost, pick action 0, since only a strictly greater cost counts as short.
                val cost = viewModel.desk?.credits?.toFloat() ?: 0f
                val confirmBtnText: Int
                val confirmBtnTips: String?
                val action: Int
                if (cost > credit) {
                    if (viewModel.credits.value?.allowPurchasingCredit == true) {
                        confirmBtnText = R.string.purchase_credits
                        confirmBtnTips = null
                        action = 1
                    } else {
                        confirmBtnText = R.string.insufficient_credits
                        confirmBtnTips = getString(R.string.insufficient_credits_tip)
                        action = 2
                    }
                } else {
                    confirmBtnText = R.string.confirm_reservation
                    confirmBtnTips = null
                    action = 0
                }
                showReservationDialog(
                    confirmBtnText,
                    confirmBtnTips,
                    reservations,
                    true,
                    object : HotDeskReservationDialog.RoomTypeFreeDialogListener {
                        override fun onConfirmClick(dialog: Dialog?) {
                            // Action 2 has no branch, so its button only closes the dialog; every
                            // action dismisses it.
                            when (action) {
                                0 -> viewModel.submitReservation()
                                1 -> openCreditsMiniApp()
                            }
                            dialog?.dismiss()
                        }
                    }
                )
            }
        )
        viewModel.reservationCreatedEvent.observe(
            this,
            {
                // Navigation runs only when getContentIfNotHandled returns a reservation id. The
                // main tab opens with NEW_TASK and CLEAR_TOP, then rx_upcoming_update is posted on
                // the rxLoadHistory channel.
                it?.getContentIfNotHandled()?.let {
                    val params = Bundle()
                    params.putInt("tabType", 12)
                    params.putString("reservationId", it)
                    Navigator.navigate(
                        activity,
                        "/main/tab",
                        params,
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                    RxBus.getInstance()
                        .postMessage(
                            "rxLoadHistory",
                            RxMessage("rx_upcoming_update")
                        )
                }
            }
        )
        // The error and seat observers both set the same confirm button, so the one that fires
        // last decides its state: a credit-loading error disables it, and a seat count above zero
        // enables it.
        viewModel.errorMessage.observe(
            this,
            {
                setConfirmButtonEnabled(false)
            }
        )
        viewModel.availableSeats.observe(
            this
        ) {
            setConfirmButtonEnabled(it > 0)
        }
    }

    private fun setConfirmButtonEnabled(enabled: Boolean) {
        binding.tvConfirmReservation.isEnabled = enabled
        binding.tvConfirmReservation.setBackgroundResource(
            if (enabled) R.drawable.bg_confirm_enabled else R.drawable.bg_confirm_disabled
        )
    }

    private fun initRecyclerView() {
        scrollThreshold = dpToPx(200f)
        // Starting at alpha 0 also switches to the light back icon and the light status-bar font.
        updateToolBar(0)
        // The adapter gets a copy of the rows present now; later changes to detailItems are not
        // observed here.
        val adapter = object : AbstractAdapter<HotDeskDetailItem>(
            viewModel.detailItems.value?.toMutableList(),
            BR.item,
            { _ -> R.layout.adapter_hot_desk_detail }
        ) {}

        binding.recyclerView.apply {
            setAdapter(LRecyclerViewAdapter(adapter))
            layoutManager = LinearLayoutManager(this@HotDeskDetailActivity)
            setPullRefreshEnabled(false)
            setLoadMoreEnabled(false)

            addHeaderView(R.layout.header_hot_desk_detail, BR.viewModel, this@HotDeskDetailActivity.viewModel)
        }

        binding.recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                private var totalDy = 0
                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(rv, dx, dy)
                    totalDy += dy
                    // Example: with a 600px threshold, a totalDy of 300 gives progress 0.5 and
                    // alpha 127; past 600 the alpha clamps to 255, and below 0 it clamps to 0.
                    var progress = totalDy / scrollThreshold.toFloat()
                    progress =
                        when {
                            progress > 1f -> 1f
                            progress < 0f -> 0f
                            else -> progress
                        }
                    val alpha = (255 * progress).toInt()
                    updateToolBar(alpha)
                }
            }
        )
    }

    private fun showReservationDialog(
        actionBtnText: Int,
        actionBtnTips: String?,
        items: ArrayList<HotDeskReservation>?,
        deskViewEnabled: Boolean,
        roomTypeFreeDialogListener: HotDeskReservationDialog.RoomTypeFreeDialogListener?,
    ) {
        HotDeskReservationDialog().show(
            activity,
            actionBtnTips,
            actionBtnText,
            items,
            deskViewEnabled,
            roomTypeFreeDialogListener
        )
    }

    private fun openCreditsMiniApp() {
        val bundle = Bundle()
        // Navigation happens only when an active user exists; a missing location, user or company
        // uuid is sent as an empty string in the parameter map.
        ActiveUserManager.getUser()?.let { user ->
            bundle.putString(WebConsts.bundleNameKey, "miniapp-credits")
            bundle.putSerializable(
                WebConsts.bundleParamsKey,
                hashMapOf(
                    "page" to "index",
                    "locationUuid" to (user.location?.uuid ?: ""),
                    "userUuid" to (user.uuid ?: ""),
                    "companyUuid" to (user.companyRole?.company?.uuid ?: "")
                )
            )
            Navigator.navigate(this@HotDeskDetailActivity, "/miniapp2/playground", bundle)
        }
    }


    /**
     * The background alpha follows every scroll step, but the icon and font change only at exactly
     * 0 or 255, so alphas in between keep whatever was set last.
     */
    private fun updateToolBar(alpha: Int) {
        binding.toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_background))
        binding.toolBar.background.alpha = alpha
        when(alpha){
            0 ->{
                binding.toolBar.setLeftDrawable(R.drawable.ic_back_light)
                if (isDarkStatusFont && immersionBar != null) {
                    immersionBar?.statusBarDarkFont(false)?.init()
                    isDarkStatusFont = false
                }
            }
            255 -> {
                binding.toolBar.setLeftDrawable(R.drawable.ic_back_dark)
                if (!isDarkStatusFont && immersionBar != null) {
                    immersionBar?.statusBarDarkFont(true)?.init()
                    isDarkStatusFont = true
                }
            }
        }
    }

    override fun bindViewModel() {
        // The toolbar is assigned and given top padding equal to the status-bar height before the
        // base bindViewModel runs, so it sits below the transparent status bar.
        toolBar = binding.toolBar
        toolBar?.let {
            val statusBarHeight = DeviceUtil.getStatusBarHeight(activity)
            it.setPadding(
                it.paddingLeft,
                statusBarHeight,
                it.paddingRight,
                it.paddingBottom
            )
        }
        super.bindViewModel()
    }
}
