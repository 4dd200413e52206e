/*
 * Shows the hot desks for one reservation type, with the desk list, selected date and city held in
 * HotDeskListFragmentViewModel. onViewCreated first gives the view model the reservation type from
 * the fragment arguments and the city id from the host activity's intent. It then builds the
 * adapter behind a skeleton placeholder and attaches the refresh listener that calls loadDesks.
 * Two processors taken by name from rxViewModel carry outside events: a city change re-applies the
 * type and city and refreshes, and a button click opens the date picker for the "date" type. The
 * skeleton hides once loadFinished turns true.
 */
package com.bralanix.bookhotdesk.desklist.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.base.BaseDataBindingFragment
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.rx.RxViewModel
import com.bralanix.bookhotdesk.BR
import com.bralanix.bookhotdesk.R
import com.bralanix.bookhotdesk.databinding.FragmentHotDeskListBinding
import com.bralanix.bookhotdesk.model.HotDesk
import com.bralanix.serviceapi.bean.LocationInfoBean
import com.bralanix.widgets.dialog.DatePickerMeetingDialog
import com.bralanix.widgets.recyclerview.AbstractAdapter
import com.bralanix.widgets.recyclerview.PageRecyclerView
import com.bralanix.widgets.skeleton.Skeleton
import com.bralanix.widgets.skeleton.SkeletonScreen

/**
 *<br> 模块:工位列表界面 HotDeskListFragment
 */
class HotDeskListFragment : BaseDataBindingFragment<FragmentHotDeskListBinding, HotDeskListFragmentViewModel>() {
    private var skeletonScreen: SkeletonScreen? = null
    /**
     * Guards requestData so the refresh listener is attached at most once, although both
     * onViewCreated and setUserVisibleHint call it.
     */
    private var dataRequested = false
    val rxViewModel: RxViewModel by lazy {
        createViewModel(this, RxViewModel::class.java)
    }

    companion object {
        /**
         * @param followedType       预约类型
         */
        fun newInstance(followedType: String): HotDeskListFragment {
            val fragmentType = HotDeskListFragment()
            val bundle = Bundle().apply {
                // The key must match the one read back in subscribeEvents; the types the code
                // checks for are "today", "tomorrow" and "date".
                putString("reservationType", followedType)
            }
            fragmentType.arguments = bundle
            return fragmentType
        }
    }

    override fun initView() {
        //绑定ViewModel
        binding.setViewModel(viewModel)
    }

    override fun getLayoutId() = R.layout.fragment_hot_desk_list

    /**
     *  视图创建后的初始化
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeEvents()
        initRecyclerView()
        requestData()
    }

    /**
     *  订阅相应事件
     */
    private fun subscribeEvents() {
        //viewModel和fragment通信
        //获取预约类型
        viewModel.updateReservationType(arguments?.getString("reservationType"))
        //获取数据城市编号
        viewModel.setCityId(activity?.intent?.getParcelableExtra<LocationInfoBean>("locationInfo")?.cityId)

        //fragment和fragment通信 城市切换
        rxViewModel.getProcessor("rxReservationCity").subscribe {
            // The type is re-applied before the city because updateReservationType recomputes the
            // three day strings and resets selectedDate, so a date picked earlier is replaced on a
            // city change.
            viewModel.updateReservationType(arguments?.getString("reservationType"))
            // The payload is cast to a String city id; any other payload type throws
            // ClassCastException here.
            viewModel.setCityId(it as String)

            // A refresh starts only after loadFinished has been set true by a success or error
            // callback of an earlier load.
            if (viewModel.loadFinished.value == true) {
                binding.recyclerView.startRefresh()
            }
        }

        //上方日历切换
        rxViewModel.getProcessor("rxBtClick").subscribe {
            onDateButtonClicked()
        }
    }

    /**
     * 初始化RecyclerView
     * 1、设置适配器
     * 2、设置item点击事件
     * 3、设置骨架图
     * 4、订阅viewModel的loadFinished数据
     */
    private fun initRecyclerView() {
        // The adapter's initial items are a copy of deskList's current value, which is null if no
        // load has completed yet.
        val abstractAdapter = object : AbstractAdapter<HotDesk?>(viewModel.deskList.value?.toMutableList(), BR.item, { R.layout.adapter_hot_desk_list }) {
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val dataBindingViewHolder: DataBindingViewHolder = holder as DataBindingViewHolder
                // The listener is set again on every bind and keeps the bound position; the item
                // is looked up in getItems() at click time, and a null item opens nothing.
                dataBindingViewHolder.binding.root.setOnClickListener {
                    getItems()?.get(position)?.apply {
                        openDeskDetail(this)
                    }
                }
            }
        }
        val pageRecyclerView: PageRecyclerView = binding.recyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // The RecyclerView gets the LRecyclerViewAdapter wrapper, and the skeleton below is given
        // the same wrapper.
        val lRecyclerViewAdapter = LRecyclerViewAdapter(abstractAdapter)
        binding.recyclerView.adapter = lRecyclerViewAdapter
        // Load-more is off, so the list holds only what a single loadDesks call returns.
        pageRecyclerView.setLoadMoreEnabled(false)
        //骨架图、占位符、假的View
        val builder = Skeleton.bind(pageRecyclerView)
        // Shows 10 rows of item_skeleton without shimmer until the first load finishes.
        skeletonScreen = builder.adapter(lRecyclerViewAdapter)
            .shimmer(false)
            .angle(20)
            .frozen(false)
            .duration(1200)
            .count(10)
            .load(R.layout.item_skeleton).show()

        // Only a true value hides the skeleton; both the success and the error callbacks set it,
        // so a failed load also removes the placeholder.
        viewModel.loadFinished.observe(viewLifecycleOwner) {
            if (it == true) skeletonScreen?.hide()
        }
    }

    /**
     *  打开预约详情
     */
    private fun openDeskDetail(hotDesk: HotDesk) {
        // Without a context the fragment is not attached, and navigation is skipped; otherwise the
        // desk is passed as a Parcelable under "desk".
        context?.apply {
            val bundle = Bundle()
            bundle.putParcelable("desk", hotDesk)
            Navigator.navigate(this, "/hotdesk/detail", bundle)
        }
    }

    /**
     *  可见且未请求过时设置数据请求
     */
    private fun requestData() {
        // The listener is attached by whichever call first finds the fragment added, visible and
        // not yet requested.
        if (userVisibleHint && isAdded && !dataRequested) {
            dataRequested = true
            binding.recyclerView?.let { v ->
                v.setRefreshListener({
                    // The second argument to setRefreshListener is false only for the "date" type.
                    viewModel.loadDesks()
                }, viewModel.reservationType != "date")
            }
        }
    }

    /**
     *  显示日期选择器
     */
    private fun showDatePicker(day: String?) {
        val todayDate = com.bralanix.appkit.utils.DateUtil.getCurrentMillisInZone(com.bralanix.appkit.utils.DateUtil.meetingSpaceTimeZone)
        val split = com.bralanix.foundation.DateUtil.formatTimestamp(com.bralanix.foundation.DateUtil.getDayFormat(), todayDate.toString()).split("-")
        // A null or empty day returns without showing a dialog.
        if (TextUtils.isEmpty(day)) {
            return
        }
        // The day is split on "-"; fewer than three parts returns, and a non-numeric part makes
        // parseInt throw NumberFormatException.
        val array = day?.split("-".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray() ?: arrayOf()
        if (array.size < 3) {
            return
        }
        val pickedDate = intArrayOf(Integer.parseInt(array[0]), Integer.parseInt(array[1]), Integer.parseInt(array[2]))
        // The limit date equals the picked date, both taken from the current selected day.
        val limitDate = intArrayOf(Integer.parseInt(array[0]), Integer.parseInt(array[1]), Integer.parseInt(array[2]))

        // For more than two values the callback rebuilds year-month-day with month and day
        // zero-padded, so values such as year, 3 and 7 become "year-03-07", then passes the string
        // to selectDate.
        val datePicker = DatePickerMeetingDialog(BaseApplication.getInstance(), pickedDate[0], pickedDate[1], pickedDate[2], limitDate, true, true, true, 0f, 0f) { dates, _, _, _, _, _, _, _ ->
            if (dates.size > 2) {
                val buffer = StringBuffer()
                buffer.append(dates[0])
                buffer.append("-")
                if (dates[1] < 10) {
                    buffer.append("0")
                }
                buffer.append(dates[1])
                buffer.append("-")
                if (dates[2] < 10) {
                    buffer.append("0")
                }
                buffer.append(dates[2])
                viewModel.selectDate(buffer.toString())
            }
        }
        with(datePicker) {
            setCanceledOnTouchOutside(true)
            hideTitle()
            hideTimeRange()
            show()
        }
    }

    /**
     *   日期按钮点击
     */
    private fun onDateButtonClicked() {
        // Date button events are ignored unless this tab's type is "date".
        if (viewModel.reservationType == "date") {
            showDatePicker(viewModel.selectedDate)
        }
    }

    /**
     * A fragment that becomes visible after its view was created still starts its request through
     * this call.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        requestData()
    }
}
