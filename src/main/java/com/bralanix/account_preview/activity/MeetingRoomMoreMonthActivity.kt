/*
 * Shows a paged list of meeting-room records from MeetingRoomMoreVM and lets the user pick a year
 * and month in a dialog with two scroll pickers. onCreate registers the item and scroll-position
 * observers, sets up the list and its load-more listener, then calls vm.load(1). Tapping the month
 * label builds a new dialog binding, and setupPickers fills it. The picker callbacks write
 * selectedYear and selectedMonth. The confirm button passes those two values to vm.onDateScrolled.
 */
package com.bralanix.account_preview.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bralanix.accountBase.AOBaseActivity
import com.bralanix.accountBase.MyLinearLayoutManager
import com.bralanix.accountBase.anim.SimpleAnimatorListener
import com.bralanix.accountBase.mulRecyclerView.LoadMoreOnScrollListener
import com.bralanix.accountBase.util.AnimationHelper
import com.bralanix.accountBase.util.Preferences
import com.bralanix.accountBase.util.ScreenUtil
import com.bralanix.accountBase.widget.singleWheel.IViewProvider
import com.bralanix.accountBase.widget.singleWheel.adapter.ScrollPickerAdapter
import com.bralanix.account_preview.R
import com.bralanix.account_preview.adapter.MeetingRoomListAdapter
import com.bralanix.account_preview.databinding.ActivityMeetingRoomMoreMonthBinding
import com.bralanix.account_preview.databinding.LayoutDialogYearMonthBinding
import com.bralanix.account_preview.viewModels.MeetingRoomMoreVM
import com.bralanix.account_preview.viewModels.VMFactory
import com.bralanix.appkit.utils.AnalyticsUtil
import java.util.HashMap

class MeetingRoomMoreMonthActivity :
        AOBaseActivity<MeetingRoomMoreVM, ActivityMeetingRoomMoreMonthBinding>(),
        View.OnClickListener {

  override fun getLayoutId(): Int {
    return R.layout.activity_meeting_room_more_month
  }

  /**
   * Assigned in onCreate after observeItems registers its observer; LiveData delivers values only
   * once the activity is started, so the observer finds it set.
   */
  private lateinit var mAdapter: MeetingRoomListAdapter

  /**
   * Holds the open year/month dialog, or null when none is shown; the dismiss listener resets it
   * so the confirm and cancel checks see null afterwards.
   */
  private var dialog: Dialog? = null
  private lateinit var mDialogBinding: LayoutDialogYearMonthBinding
  /**
   * Updated only by the picker scroll callbacks and read when the confirm button is pressed.
   */
  private var selectedYear = ""
  private var selectedMonth = ""
  private lateinit var leftAdapter: ScrollPickerAdapter<String>
  private lateinit var rightAdapter: ScrollPickerAdapter<String>

  private fun observeItems() {
    vm.items.observe(
        this,
        Observer {
          mAdapter.setData(it)
        }
    )
  }

  private fun observeScrollPosition() {
    vm.scrollPosition.observe(
        this,
        Observer {
          // A null event or a null wrapped value scrolls the list to position 0.
          mBinding.rvList.scrollToPosition(it?.value ?: 0)
        }
    )
  }

  @SuppressLint("RestrictedApi")
  private fun setupBackToTop() {
    // The button starts hidden; a click scrolls the list to the top, fades the button out and logs
    // an analytics click.
    mBinding.fabToTop.visibility = View.INVISIBLE
    mBinding.fabToTop.setOnClickListener {
      mBinding.rvList.smoothScrollToPosition(0)
      AnimationHelper.hideView(
          mBinding.fabToTop,
          object : SimpleAnimatorListener() {
            @SuppressLint("RestrictedApi")
            override fun onAnimationEnd(view: View) {
              // Visibility is set only when the hide animation ends, so the button stays visible
              // while it fades.
              mBinding.fabToTop.visibility = View.INVISIBLE
            }
          }
      )

      // Analytics payload for this click; the same keys are used for the month-filter click in
      // onClick.
      val properties = HashMap<String, String>()
      properties["feature"] = "meeting_room"
      properties[
          "object"
      ] = "back_to_top"
      properties["screen_name"] = "history_month"
      properties["add_properties"] = "{'team': 'billing', 'version': 'aoV2'}"
      AnalyticsUtil.trackEvent("click", properties)
    }
  }

  private fun setupPickers() {
    mDialogBinding.pvLeft.layoutManager = LinearLayoutManager(this)
    mDialogBinding.pvRight.layoutManager = LinearLayoutManager(this)

    // Each picker shows three rows with a selected-item offset of 1; the year picker takes its
    // labels from vm.years.
    var pickerAdapterBuilder =
            ScrollPickerAdapter.ScrollPickerAdapterBuilder<String>(this)
                    .setDataList(vm.years)
                    .selectedItemOffset(1)
                    .visibleItemCount(3)
                    .setViewProvider(null as IViewProvider?)
                    .setOnScrolledListener(
                            object : ScrollPickerAdapter.OnScrollListener {
                              override fun onScrolled(view: View, position: Int) {
                                // When the year changes, the month list is replaced with that
                                // year's months. The previous month is kept if it still exists;
                                // otherwise the first month of the new list becomes the selection.
                                selectedYear = leftAdapter.getData()[position]
                                val strings = vm.getMonthsForYear(selectedYear)
                                rightAdapter.updateData(strings)
                                val monthIndex = rightAdapter.getData().indexOf(selectedMonth)
                                // keep the selection valid when the month is missing from the new year's list
                                if (monthIndex < 0) selectedMonth = rightAdapter.getData()[0]
                                // Scroll positions are the list index plus one, the same shift
                                // used for the initial positions below; for example, a month at
                                // index 3 scrolls to position 4, and a missing month scrolls to 0.
                                mDialogBinding.pvRight.scrollToPosition(
                                        if (monthIndex < 0) 0 else monthIndex + 1
                                )
                              }
                            }
                    )

    // The builder variable is reused for the month picker once the year adapter is built.
    leftAdapter = pickerAdapterBuilder.build()
    mDialogBinding.pvLeft.adapter = leftAdapter

    // The month picker starts with the months listed under vm.year in monthsByYear.
    pickerAdapterBuilder =
            ScrollPickerAdapter.ScrollPickerAdapterBuilder<String>(this)
                    .setDataList(vm.monthsByYear[vm.year])
                    .selectedItemOffset(1)
                    .visibleItemCount(3)
                    .setViewProvider(null as IViewProvider?)
                    .setOnScrolledListener(
                            object : ScrollPickerAdapter.OnScrollListener {
                              override fun onScrolled(view: View, position: Int) {
                                // Changing the month only records it; nothing else is refreshed.
                                selectedMonth = rightAdapter.getData()[position]
                              }
                            }
                    )

    rightAdapter = pickerAdapterBuilder.build()
    mDialogBinding.pvRight.adapter = rightAdapter

    // Year labels are looked up as vm.year plus the R.string.year suffix; if no label matches, the
    // picker stays at position 0.
    val yearIndex = leftAdapter.getData().indexOf(vm.year.toString() + getString(R.string.year))
    mDialogBinding.pvLeft.scrollToPosition(if (yearIndex < 0) 0 else yearIndex + 1)

    // The month label is built the same way, from vm.month and the R.string.mon_th_1 suffix.
    val monthIndex = rightAdapter.getData().indexOf(vm.month.toString() + getString(R.string.mon_th_1))
    mDialogBinding.pvRight.scrollToPosition(if (monthIndex < 0) 0 else monthIndex + 1)
  }

  private fun showMonthDialog() {
    // Each opening inflates a new binding and dialog, and setupPickers depends on this new
    // mDialogBinding, so it runs last.
    mDialogBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_dialog_year_month, null, false)
    dialog = ScreenUtil.createDialog(this, mDialogBinding.root, 400)
    dialog?.setOnDismissListener { dialog = null }
    mDialogBinding.lifecycleOwner = this
    mDialogBinding.viewModel = vm
    mDialogBinding.ibCancelFilter.setOnClickListener(this)
    mDialogBinding.btnFilterConfirm.setOnClickListener(this)
    setupPickers()
  }

  override fun initView() {
    mBinding.viewModel = vm
  }

  override fun initViewModel() {
    createViewModel(
            MeetingRoomMoreVM::class.java,
            VMFactory(
                    Preferences.getInstance(applicationContext)
            )
    )
  }

  override fun onClick(view: View?) {
    when (view?.id) {
      R.id.tv_month -> {
        showMonthDialog()

        val properties = HashMap<String, String>()
        properties["feature"] = "meeting_room"
        properties["object"] = "month_filter"
        properties["screen_name"] = "history_month"
        properties["add_properties"] = "{'team': 'billing', 'version': 'aoV2'}"
        AnalyticsUtil.trackEvent("click", properties)
      }
      R.id.btn_filter_confirm -> {
        // Confirm does something only while the dialog is showing: it closes the dialog and hands
        // the current year/month selection to the view model.
        if (dialog != null && dialog?.isShowing == true) {
          dialog?.dismiss()
          vm.onDateScrolled(selectedYear, selectedMonth)
        }
      }
      R.id.ib_cancel_filter -> {
        // Cancel closes the dialog and leaves the selection unapplied.
        if (dialog != null && dialog?.isShowing == true) {
          dialog?.dismiss()
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // The status bar mode is set before super.onCreate, which is where the base class is expected
    // to inflate the layout.
    setStatusBarMode(0)
    super.onCreate(savedInstanceState)
    setupBackToTop()
    observeItems()
    observeScrollPosition()

    mBinding.rvList.layoutManager = MyLinearLayoutManager(this)
    mAdapter = MeetingRoomListAdapter()
    mBinding.rvList.adapter = mAdapter
    // Scrolling near the end of the list asks the view model for the next page.
    mBinding.rvList.addOnScrollListener(LoadMoreOnScrollListener(vm))
    mBinding.tvMonth.setOnClickListener(this)
    // The first load starts after the observers and the adapter are in place.
    vm.load(1)
  }
}
