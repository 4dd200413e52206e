/*
 * A screen routed at "/location/city" that shows a selectable list of locations backed by
 * NewLocationSelectViewModel. onCreate hands the intent's country and preselected ids to the view
 * model, builds a data-bound adapter wrapped in LRecyclerViewAdapter, and then starts observing.
 * Tapping a row calls toggleSelection. A closeEvent opens the city list for result with request
 * code 1, and the country it returns is passed to setCityAndLoad. A non-null cacheLocationData is
 * returned to the caller as "locationInfo", and the screen then finishes.
 */
package com.bralanix.location.location

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.router.Navigator
import com.bralanix.location.BR
import com.bralanix.location.R
import com.bralanix.location.databinding.ActivityLocationSelectBinding
import com.bralanix.location.databinding.AdapterLocationSelectBinding
import com.bralanix.widgets.recyclerview.AbstractAdapter
import com.bralanix.widgets.utils.DeviceUtil
import com.bralanix.widgets.utils.toPx

@Route(path = "/location/city")
class LocationSelectActivity : BaseDataBindingActivity<ActivityLocationSelectBinding, NewLocationSelectViewModel>() {

    override val layoutId: Int
        get() = R.layout.activity_location_select

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            // Request code 1 matches the navigate call made on closeEvent.
            if (1 == requestCode) {
                val code=data?.getStringExtra("countryCode")
                val name=data?.getStringExtra("countryName")
                // Either extra may be null, and it is passed through as is.
                viewModel.setCityAndLoad(code,name)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 拿 Intent 参数交给 ViewModel
        val code = this.intent.getStringExtra("countryCode")
        val name = this.intent.getStringExtra("countryName")
        // This is null when the extra is absent, and the view model receives it unchanged.
        val selectedList = this.intent.getStringArrayListExtra("locationIds")
        viewModel.setupSelection(code, name, selectedList)

        val width=DeviceUtil.getScreenWidth(this)
        // The adapter starts with a copy of locationListData's value at this moment. If that value
        // is null, it passes null.
        val mAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> =
            object : AbstractAdapter<LocationItem>(viewModel.locationListData.value?.toMutableList(), BR.item, { R.layout.adapter_location_select }) {

                override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
                    super.onBindViewHolder(viewHolder, position)
                    val itemBinding =
                        (viewHolder as DataBindingViewHolder).binding as AdapterLocationSelectBinding
                    setTitleMaxWidth(itemBinding)
                    itemBinding.root.setOnClickListener {
                        // Uses the position captured when the row was bound.
                        viewModel.toggleSelection(position)
                    }
                }

                /**设置标题最大长度*/
                fun setTitleMaxWidth(binding: AdapterLocationSelectBinding){
                    val itemTagWidth=binding.tvLocationTag.paint.measureText(binding.tvLocationTag.text.toString())
                    val itemIconWidth=toPx(20.0f)
                    val itemNeedWidth=toPx(32.0f)
                    val otherNeedWidth=toPx(56.0f)
                    // The title keeps whatever width remains after subtracting the three fixed
                    // amounts and the measured tag text. For example, on a 1080-wide screen where
                    // the fixed parts convert to 324 and the tag measures 100, the maximum title
                    // width is 656.
                    val titleWidth=width-(itemIconWidth+itemNeedWidth+otherNeedWidth+itemTagWidth.toInt())
                    binding.tvLocationTitle.maxWidth=titleWidth.toInt()
                }
            }

        binding.recyclerViewLocation.run {
            layoutManager = LinearLayoutManager(activity)
            // RecyclerView.Adapter.setHasStableIds throws once observers are registered, so it
            // must run before the adapter is wrapped and attached.
            mAdapter.setHasStableIds(true)
            val wrapAdapter = LRecyclerViewAdapter(mAdapter)
            setAdapter(wrapAdapter)
            // Paging and pull-to-refresh are turned off, so the list only changes through the view
            // model.
            setLoadMoreEnabled(false)
            setPullRefreshEnabled(false)
        }

        observeViewModel()
    }

    /**
     * 监听ViewModel中的数据变化
     */
    private fun observeViewModel() {
        viewModel.closeEvent.observe(activity) {
            Navigator.navigate(
                activity,
                "/city/list",
                requestCode = 1
            )
        }
        // Null values are ignored, and only a non-null bean ends the screen.
        viewModel.cacheLocationData.observe(activity){
            //返回数据给调用页面
            it?.let{
                    cacheLocationBean ->
                val intent = Intent().apply {
                    putExtra("locationInfo",cacheLocationBean)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun initView() {
        // Gives the layout's binding expressions access to the view model.
        binding.viewModel = viewModel
    }
}
