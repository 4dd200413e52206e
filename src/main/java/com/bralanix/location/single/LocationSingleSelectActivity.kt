/*
 * Shows the locations of one city and returns the one the user taps. onCreate reads the city id,
 * name, count and mode flags from the intent, hands the flags to the view model and starts
 * loading. The adapter is seeded with whatever list exists at that moment. A tap asks the view
 * model to select that position, and the select event puts the chosen bean into an OK result and
 * finishes. closeEvent opens "/city/list" with request code 1, and onActivityResult reloads with
 * the city picked there.
 */
package com.bralanix.location.single

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.ext.setVisible
import com.bralanix.appkit.router.Navigator
import com.bralanix.location.BR
import com.bralanix.location.R
import com.bralanix.location.databinding.ActivityLocationSingleSelectBinding
import com.bralanix.location.databinding.AdapterLocationSingleSelectBinding
import com.bralanix.location.location.LocationItem
import com.bralanix.widgets.recyclerview.AbstractAdapter

/**
 * Callers read the picked LocationBean from the "location" extra of a RESULT_OK result.
 */
@Route(path = "/location/select/single")
class LocationSingleSelectActivity :
    BaseDataBindingActivity<ActivityLocationSingleSelectBinding, LocationSingleSelectViewModel>() {

    /**
     * 是否来自多城市
     */
    private var fromCityList = false
    /**
     * Taken from the "bundle_data" extra and passed unchanged to the view model and on to the city
     * list screen.
     */
    private var bundleData: String? = null

    override val layoutId: Int
        get() = R.layout.activity_location_single_select

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 1 is the city list opened from closeEvent; any other or cancelled result
        // leaves the current list as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // In multi-city mode the id is read from "key_city_uuid", otherwise from
            // "countryCode"; either is null when the extra is absent.
            val cityId = if (fromCityList) {
                data?.getStringExtra("key_city_uuid")
            } else {
                data?.getStringExtra("countryCode")
            }
            viewModel.loadWithMessage(cityId, data?.getStringExtra("countryName"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val cityId = intent.getStringExtra("countryCode")
        val cityName = intent.getStringExtra("countryName")
        // Defaults to 0, so a missing extra hides tvCitySelect in multi-city mode.
        val countNum = intent.getIntExtra("bundle_number", 0)
        fromCityList = intent.getBooleanExtra("bundle_flag", false)
        // The flag and bundle data are set before loadWithMessage, so that loadLocations sees the
        // right cityFlag and bundleData when choosing its request.
        viewModel.setCityFlag(fromCityList)
        bundleData = intent.getStringExtra("bundle_data")
        viewModel.setBundleData(bundleData)

        if (fromCityList) {
            // Shown only when countNum exceeds 1: a count of 1 hides it and 2 shows it. Outside
            // multi-city mode its visibility is not touched.
            binding.tvCitySelect.setVisible(countNum > 1)
            toolBar?.setCenterText(R.string.location_select_title)
        }

        viewModel.loadWithMessage(cityId, cityName)
        // The adapter gets a copy of the list present now, which is null if nothing has loaded
        // yet.
        val adapter = object : AbstractAdapter<LocationItem>(
            viewModel.locationListData.value?.toMutableList(),
            BR.item, { R.layout.adapter_location_single_select }) {
            override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
                super.onBindViewHolder(viewHolder, position)
                val binding =
                    (viewHolder as AbstractAdapter.DataBindingViewHolder).binding as AdapterLocationSingleSelectBinding
                val dataItem = getItems()?.get(position)
                // When mainBarLocation is non-empty it is appended to subTitle with no separator;
                // otherwise subTitle is shown alone.
                binding.tvLocationSubTitle.text =
                    if (dataItem?.bean?.mainBarLocation.isNullOrEmpty()) dataItem?.subTitle
                    else dataItem?.subTitle + dataItem?.bean?.mainBarLocation

                // selectItem looks the position up in locationListData, so the adapter's items
                // must stay in the same order as that list.
                binding.root.setOnClickListener {
                    viewModel.selectItem(position)
                }

            }
        }
        binding.recyclerViewLocation.apply {
            layoutManager = LinearLayoutManager(activity)
            setAdapter(LRecyclerViewAdapter(adapter))
            // Paging and pull-to-refresh are off, so the list changes only when a city is loaded.
            setLoadMoreEnabled(false)
            setPullRefreshEnabled(false)
        }
        bindEvents()

    }

    private fun bindEvents() {
        with(viewModel) {
            // The close event opens the city list instead of finishing. The flag and bundle data
            // are forwarded so that screen runs in the same mode, and its answer comes back to
            // onActivityResult with request code 1.
            closeEvent.observe(activity, Observer {
                //跳转到城市列表
                val bundle = Bundle()
                bundle.putBoolean("bundle_flag", getCityFlag())
                bundle.putString("bundle_data", getBundleData())
                Navigator.navigate(
                    activity,
                    "/city/list",
                    bundle, requestCode = 1
                )
            })
            getSelectEvent().observe(activity, Observer {
                // The result is set and the screen finished only when getContentIfNotHandled
                // yields an item.
                it?.getContentIfNotHandled()?.let {
                    //选择了数据
                    val data = Intent()
                    // The raw LocationBean is returned, not the LocationItem wrapper.
                    data.putExtra("location", it.bean)
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
            })
        }
    }

    override fun initView() {
        binding.viewModel = viewModel
    }
}
