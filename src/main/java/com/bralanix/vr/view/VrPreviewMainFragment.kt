/*
 * Shows a filterable list of buildings with VR previews and keeps it in sync with
 * VrPreviewMainViewModel. getContentView inflates the binding, beforeInitViews registers LiveData
 * observers and a city-switch event subscription, initViews wires the click handlers, and initData
 * starts loading the city info. The filter dialogs for price, product type and sort order push
 * their selections into the view model. Whatever the view model then publishes on its LiveData
 * reaches the screen only through the observers registered in beforeInitViews. The binding is
 * lateinit, so getContentView must run before either of the init hooks touches it.
 */
package com.bralanix.vr.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.SizeUtils
import com.bralanix.appkit.base.BaseAppFragment
import com.bralanix.appkit.ext.clickWithTrigger
import com.bralanix.appkit.ext.setTextById
import com.bralanix.appkit.router.CitySelectFrom
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.rx.RxViewModel
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.serviceapi.bean.building.SortType
import com.bralanix.vr.R
import com.bralanix.vr.adapter.PricesAdapter
import com.bralanix.vr.adapter.ProductTypesAdapter
import com.bralanix.vr.adapter.SortTypesAdapter
import com.bralanix.vr.adapter.VrPreviewBuildingsAdapter
import com.bralanix.vr.databinding.FragmentBuildingVrPreviewMainBinding
import com.bralanix.vr.model.VrPreviewMainViewModel
import com.bralanix.widgets.dialog.WWCustomDialogFragmentDSLBuilder
import com.bralanix.widgets.dialog.DialogUtil
import com.bralanix.widgets.recyclerview.VerticalBounceEdgeEffectFactory

/**
 * The ARouter path lets other modules open this screen by path string instead of by class.
 */
@Route(path = "/vr/main")
class VrPreviewMainFragment : BaseAppFragment() {

    /**
     * Created once per fragment instance and attached to the list in initViews, so every
     * buildingList update goes through this one adapter's diffing.
     */
    private val vrPreviewBuildingsAdapter: VrPreviewBuildingsAdapter by lazy {
        VrPreviewBuildingsAdapter()
    }

    /**
     * Scoped to this fragment, so filter state and loaded data survive configuration changes for
     * as long as the fragment does.
     */
    private val viewModel: VrPreviewMainViewModel by lazy {
        ViewModelProvider(this).get(VrPreviewMainViewModel::class.java)
    }

    /**
     * Also fragment-scoped, so the event processor fetched from it belongs to this fragment's
     * RxViewModel instance.
     */
    private val rxViewModel by lazy { ViewModelProviders.of(this).get(RxViewModel::class.java) }

    private lateinit var binding: FragmentBuildingVrPreviewMainBinding

    override fun getContentView(): View {
        binding = FragmentBuildingVrPreviewMainBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun beforeInitViews() {
        // Observers use viewLifecycleOwner so they are removed when the view is destroyed. An
        // empty list shows the empty view and hides both the list and the total, while a non-empty
        // one does the reverse.
        viewModel.buildingList.observe(viewLifecycleOwner) {
            binding.empty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            binding.list.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            binding.total.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            // The callback runs after the diff is applied, so a new filter result scrolls back to
            // the first building rather than keeping the old offset.
            vrPreviewBuildingsAdapter.submitList(it) { binding.list.smoothScrollToPosition(0) }
        }

        viewModel.productTypeLabel.observe(viewLifecycleOwner) { binding.productType.text = it }

        viewModel.priceRangeLabel.observe(viewLifecycleOwner) { binding.price.text = it }

        viewModel.statusMessage.observe(viewLifecycleOwner) { binding.total.text = it }

        viewModel.cityName.observe(viewLifecycleOwner) { binding.city.text = it }

        // Each message is shown as a long toast on the hosting activity.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            ToastUtil.getInstance().showToast(requireActivity(), it, Toast.LENGTH_LONG)
        }

        // Comparing with true also treats a null value as not loading, which hides the dialog.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it == true)
                showProgressDialog()
            else
                hideProgressDialog(true)
        }

        // Only events whose what equals "rx_switch_data" select a city, and other events on this
        // category are ignored. The disposable is disposed on the view lifecycle's ON_DESTROY, so
        // the subscription does not outlive the view it updates.
        rxViewModel.getCategoryProcessor("rx_switch_city")
            .subscribe {
                if (it.what == "rx_switch_data")
                    viewModel.selectCity(it.arg1String, it.arg2String)
            }
            .also { disposable ->
                viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) disposable.dispose()
                })
            }

    }

    override fun initViews(root: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel

        // toggle() runs first, so isChecked already holds the new state when it is passed to
        // setOnlyAvailable.
        binding.showVrOnly.clickWithTrigger {
            it.toggle()
            viewModel.setOnlyAvailable((it as CheckedTextView).isChecked)
        }

        binding.phoneIcon.clickWithTrigger {
            PhoneUtils.dial(getString(R.string.vr_service_phone))
        }

        // Opens the city list with the VR ordinal as type_from and request code 17.
        binding.city.clickWithTrigger {
            val bundle = Bundle().apply {
                putInt("type_from", CitySelectFrom.VR.ordinal)
            }

            Navigator.navigate(
                requireActivity(),
                "/city/list",
                bundle,
                requestCode = 17,
            )
        }

        binding.price.clickWithTrigger {
            // The dialog opens only when the price ranges are loaded and non-empty. Otherwise the
            // ?: Unit branch makes the click do nothing.
            viewModel.priceRangeList.value?.takeIf { it.isNotEmpty() }?.run {
                WWCustomDialogFragmentDSLBuilder.Builder(requireActivity())
                    .apply { layoutId = R.layout.dialog_vr_filter
                    // Every filter dialog gets the same setup: DialogUtil styling, then a fixed
                    // container height of 564dp converted to pixels.
                    setCustomView = { rootView, dialogFragment ->
                        dialogFragment.dialog?.let { DialogUtil.setupDialog(dialogFragment.context, it) }
                        rootView.findViewById<ConstraintLayout>(R.id.container).layoutParams.height =
                            SizeUtils.dp2px(564f)

                        rootView.setTextById(R.id.title, getString(R.string.vr_price_range))
                        rootView.setTextById(R.id.subTitle, getString(R.string.vr_price_unit))

                        rootView.findViewById<View>(R.id.close).clickWithTrigger {
                            dialogFragment.dismiss()
                        }

                        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView)
                        val adapter = PricesAdapter()
                        // The dialog edits copies; the view model only changes on confirm
                        adapter.submitList(viewModel.priceRangeList.value!!.map { it.copy() })
                        recyclerView.adapter = adapter

                        rootView.findViewById<View>(R.id.confirm).clickWithTrigger {
                            // Sends the adapter's current list, that is the edited copies, so
                            // changes made in the dialog reach the view model only here.
                            viewModel.updatePriceRangeList((recyclerView.adapter as PricesAdapter).currentList.toMutableList())
                            dialogFragment.dismiss()
                        }

                        rootView.findViewById<View>(R.id.reset).clickWithTrigger {
                            // Reset replaces the ranges with the view model's original list rather
                            // than the dialog's copies, then closes without further confirmation.
                            viewModel.updatePriceRangeList(viewModel.getOriginalPriceRangeList().toMutableList())
                            dialogFragment.dismiss()
                        }
                    } }
                    .build()
            } ?: Unit
        }

        // This dialog follows the same copy, confirm and reset flow as the price dialog, but
        // without the subtitle.
        binding.productType.clickWithTrigger {
            WWCustomDialogFragmentDSLBuilder.Builder(requireActivity())
                .apply { layoutId = R.layout.dialog_vr_filter
                setCustomView = { rootView, dialogFragment ->
                    dialogFragment.dialog?.let { DialogUtil.setupDialog(dialogFragment.context, it) }
                    rootView.findViewById<ConstraintLayout>(R.id.container).layoutParams.height =
                        SizeUtils.dp2px(564f)

                    rootView.setTextById(R.id.title, getString(R.string.vr_product_type))
                    rootView.findViewById<View>(R.id.subTitle).visibility = View.GONE

                    rootView.findViewById<View>(R.id.close).clickWithTrigger {
                        dialogFragment.dismiss()
                    }

                    val recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView)
                    val adapter = ProductTypesAdapter()
                    adapter.submitList(viewModel.productTypeList.value!!.map { it.copy() })
                    recyclerView.adapter = adapter

                    rootView.findViewById<View>(R.id.confirm).clickWithTrigger {
                        // Confirm hands the edited copies of the product types to the view model.
                        viewModel.updateProductTypeList((recyclerView.adapter as ProductTypesAdapter).currentList.toMutableList())
                        dialogFragment.dismiss()
                    }

                    rootView.findViewById<View>(R.id.reset).clickWithTrigger {
                        // Reset restores the product types from getProductTypes().
                        viewModel.updateProductTypeList(viewModel.getProductTypes().toMutableList())
                        dialogFragment.dismiss()
                    }
                } }
                .build()
        }

        // Sorting is single-choice and applies immediately, so the confirm and reset buttons are
        // made INVISIBLE rather than GONE, which keeps the dialog layout unchanged.
        binding.sortType.clickWithTrigger {
            WWCustomDialogFragmentDSLBuilder.Builder(requireActivity())
                .apply { layoutId = R.layout.dialog_vr_filter
                setCustomView = { rootView, dialogFragment ->
                    dialogFragment.dialog?.let { DialogUtil.setupDialog(dialogFragment.context, it) }
                    rootView.findViewById<ConstraintLayout>(R.id.container).layoutParams.height =
                        SizeUtils.dp2px(564f)

                    rootView.setTextById(R.id.title, getString(R.string.vr_sort))

                    rootView.findViewById<View>(R.id.subTitle).visibility = View.GONE
                    rootView.findViewById<View>(R.id.close).clickWithTrigger {
                        dialogFragment.dismiss()
                    }

                    val recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView)
                    val adapter: ListAdapter<SortType, SortTypesAdapter.ItemViewHolder> =
                        SortTypesAdapter {
                            (rootView.findViewById<RecyclerView>(R.id.recyclerView).adapter as SortTypesAdapter).submitList(
                                it
                            )
                            // Selecting an item resubmits the updated list to the dialog's adapter
                            // and also pushes it to the view model. Because the list is not copied
                            // first, the view model receives the same list objects the dialog
                            // displays.
                            viewModel.updateSortTypeList(it.toMutableList())
                            dialogFragment.dismiss()
                        }
                    adapter.submitList(viewModel.sortTypeList.value)
                    recyclerView.adapter = adapter

                    rootView.findViewById<Button>(R.id.confirm).visibility = View.INVISIBLE
                    rootView.findViewById<Button>(R.id.reset).visibility = View.INVISIBLE
                } }
                .build()
        }

        // The vertical linear layout uses a bounce edge effect on overscroll in place of the
        // default glow.
        binding.list.apply {
            adapter = vrPreviewBuildingsAdapter
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            edgeEffectFactory = VerticalBounceEdgeEffectFactory()
        }

    }

    /**
     * Starts the loading chain, and its results reach the views through the observers registered
     * in beforeInitViews.
     */
    override fun initData() {
        viewModel.loadCityInfo()
    }

}
