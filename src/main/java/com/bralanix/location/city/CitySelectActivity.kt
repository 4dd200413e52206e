/*
 * Lists cities grouped under titles in an always-expanded list and handles a city tap. It picks
 * its data source from the starting intent and binds an adapter that reads the view model's
 * cityGroups on demand. Every group is expanded again each time that data changes. A city tap may
 * store the city's timezone, then either opens the mall mini-app page with the city or returns the
 * city to the caller and finishes.
 */
package com.bralanix.location.city

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.ext.getExtraOrDefault
import com.bralanix.appkit.router.CitySelectFrom
import com.bralanix.appkit.router.Navigator
import com.bralanix.foundation.Preference
import com.bralanix.location.BR
import com.bralanix.location.R
import com.bralanix.location.databinding.ActivityCitySelectBinding
import com.bralanix.widgets.recyclerview.DataBindingExpandViewAdapter

@Route(path = "/city/list")
class CitySelectActivity : BaseDataBindingActivity<ActivityCitySelectBinding, CitySelectViewModel>() {
    private var from: String? = null
    /**
     * Both properties are delegated to Preference under the given keys with empty defaults.
     * onChildClick reads the factor and may write the timezone.
     */
    var meetingSpaceTimeZone: String by Preference("meeting_space_timezone","")
    var spaceTimeZoneFactor: String by Preference("space_timezone_factor","")
    fun getFrom(): String? {
        return from
    }

    override val layoutId: Int
        get() = R.layout.activity_city_select

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolBar?.apply {
            setCenterText(R.string.city_select_title)
            setCenterBold(true)
        }
        val isLoadOps = intent.getBooleanExtra("bundle_flag", false)
        val buildingGroupId = intent.getStringExtra("bundle_data")
        // Loading by building group needs both the flag and a non-empty id. A true flag with an
        // empty id still falls back to refreshCities, which gets the type_from extra or the
        // DEFAULT ordinal.
        if (isLoadOps && !buildingGroupId.isNullOrEmpty()) {
            viewModel.loadCitiesByBuildingGroup(buildingGroupId)
        }
        else {
            viewModel.refreshCities(intent.getExtraOrDefault("type_from", CitySelectFrom.DEFAULT.ordinal))
        }
        intent.getStringExtra("bundle_from")?.apply {
            from = this
        }
        // The lambdas read cityGroups.value on each call, so after notifyDataSetChanged the
        // adapter sees the latest list.
        val adapter = DataBindingExpandViewAdapter<CityGroupItem, CityChildItem>(
                mGroupLists = { viewModel.cityGroups.value },
                mChildLists = { groupPosition ->
                    viewModel.cityGroups.value?.get(groupPosition)?.list
                },
                groupVariableId = BR.cityGroup,
                groupLayoutId = R.layout.adapter_city_group,
                childVariableId = BR.cityChild,
                childLayoutId = R.layout.adapter_city_child,
        )
        binding.expandableLvCity.setAdapter(adapter)
        binding.expandableLvCity.setGroupIndicator(null)
        binding.expandableLvCity.setOnGroupClickListener { parent, view, groupPosition, id ->
            onGroupClick(parent, view, groupPosition, id)
        }
        binding.expandableLvCity.setOnChildClickListener { parent, view, groupPosition, childPosition, id ->
            onChildClick(parent, view, groupPosition, childPosition, id)
        }
        // Groups are expanded after every update; for example, three groups expand indexes 0, 1
        // and 2, and a null list expands none.
        viewModel.cityGroups.observe(this) {
            adapter.notifyDataSetChanged()
            for (index in 0 until (it?.size ?: 0)) {
                binding.expandableLvCity.expandGroup(index)
            }
        }
    }

    override fun initView() {
        binding.viewModel = viewModel
    }

    /**
     * Returning true consumes the group click, so tapping a group header never collapses it.
     */
    private fun onGroupClick(parent: ExpandableListView, view: View, groupPosition: Int, id: Long): Boolean {
        return true
    }

    private fun onChildClick(parent: ExpandableListView, view: View, groupPosition: Int, childPosition: Int, id: Long): Boolean {
        viewModel.cityGroups.value?.let {
            val model = it[groupPosition].list[childPosition]
            val timeZone = model.timezone
            // The timezone is saved only when the factor preference equals factor_space_hd.
            if (spaceTimeZoneFactor == "factor_space_hd"){
                meetingSpaceTimeZone = timeZone
            }
            // For the mall home caller, the city name and uuid go in a map passed to the
            // /miniapp2/playground route, and this activity is not finished.
            if (from == "miniapp-mall-home"){
                val paramsMap: HashMap<String, String> = hashMapOf()
                paramsMap["cityName"] = model.cityName
                paramsMap["cityUuid"] = model.uuid
                val bundle = Bundle()
                bundle.putString("tars_bundle_name", "miniapp-mall-home")
                bundle.putSerializable("tars_bundle_params", paramsMap)
                Navigator.navigate(this, "/miniapp2/playground", bundle)
            }else{
                // Other callers receive RESULT_OK with the city name and id under the countryName
                // and countryCode keys, the echoed key_webview_call_uuid, and the city uuid.
                val intent = Intent()
                intent.putExtra("countryName", model.cityName)
                intent.putExtra("countryCode", model.cityId)
                intent.putExtra("key_webview_call_uuid", this.intent.getExtraOrDefault("key_webview_call_uuid", ""))
                intent.putExtra("key_city_uuid", model.uuid)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        return false
    }
}
