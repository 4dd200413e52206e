/*
 * Shows the doors a user can open in a two-column grid and sends an unlock request when a tile is
 * tapped. It observes the doors, loading and error LiveData of YaFuOpenDoorViewModel: the list or
 * an empty layout is shown, a progress dialog follows the loading flag, and errors appear as a
 * toast. Loads go through the view model in three ways: loadData and the refresh text show the
 * dialog, while pull-to-refresh does not. Spacing read in initData feeds an item decoration that
 * pads each grid column.
 */
package com.bralanix.door.yafu

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.bralanix.appkit.base.BaseAppFragment
import com.bralanix.appkit.ext.setVisible
import com.bralanix.appkit.ext.clickWithTrigger
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.appkit.widget.MyToolBar
import com.bralanix.door.R
import com.bralanix.door.databinding.DoorFragmentYafuOpenDoorBinding
import com.bralanix.serviceapi.bean.DoorBean
import com.bralanix.widgets.utils.DeviceUtil

class YaFuOpenDoorFragment : BaseAppFragment() {
    companion object {
        /**
         * The uuid is stored under "bundle_uuid", read back in initData and forwarded unchanged to
         * the help screen.
         */
        fun newInstance(uuid: String?): YaFuOpenDoorFragment {
            return YaFuOpenDoorFragment().apply {
                val bundle = Bundle()
                bundle.putString("bundle_uuid", uuid)
                arguments = bundle
            }
        }
    }

    /**
     * Stays null until getContentView inflates it, so the many ?. calls before that do nothing.
     */
    private var binding: DoorFragmentYafuOpenDoorBinding? = null
    private var uuid: String? = null
    private var adapter: YaFuOpenDoorAdapter? = null

    private var edgeSpacing = 0
    private var innerSpacing = 0

    /**
     * ViewModelProvider(this) scopes the model to this fragment, so it and its LiveData outlive
     * configuration changes.
     */
    private val viewModel: YaFuOpenDoorViewModel by lazy {
        ViewModelProvider(this).get(YaFuOpenDoorViewModel::class.java)
    }

    private fun initRecycleView() {
        // Returns without building the list when the fragment is not attached to a context.
        if (context == null) return

        // A tap fires the unlock request and logs analytics at once; no result is awaited here.
        adapter = YaFuOpenDoorAdapter().apply {
            itemClickListener = { data ->
                viewModel.openDoor(data.doorId, data.doorName)
                trackUnlockClick()
            }
        }

        binding?.rvDoors?.apply {
            itemAnimator = null
            layoutManager = GridLayoutManager(context, 2)
            // The library adapter wraps the grid adapter, and the decoration below counts items on
            // the inner adapter through this@YaFuOpenDoorFragment.
            adapter = LRecyclerViewAdapter(this@YaFuOpenDoorFragment.adapter)

            // No paging: only pull-to-refresh is wired, and it reloads without the progress
            // dialog.
            setLoadMoreEnabled(false)
            setOnRefreshListener { refreshDoors() }

            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val itemCount = this@YaFuOpenDoorFragment.adapter?.itemCount ?: 0
                    // No offsets are set while the inner adapter is empty.
                    if (itemCount > 0) {
                        applyItemOffset(parent.getChildAdapterPosition(view), outRect)
                    }
                }
            })
        }
    }

    private fun refreshDoors() {
        viewModel.loadDoors(false)
    }

    /**
     * With edgeSpacing 16 and innerSpacing 8, position 3 is odd, so left is 8, right is 16 and
     * bottom is 32, keeping the outer edges wider than the gap between columns.
     */
    private fun applyItemOffset(position: Int, outRect: Rect) {
        // Even positions are the left column of the grid, odd ones the right column
        when (position % 2) {
            0 -> {
                outRect.left = edgeSpacing
                outRect.right = innerSpacing
            }
            else -> {
                outRect.left = innerSpacing
                outRect.right = edgeSpacing
            }
        }

        outRect.bottom = edgeSpacing * 2
    }

    /**
     * Ends the whole host activity rather than only leaving this fragment.
     */
    private fun onBackClick(view: View?) {
        requireActivity().finish()
    }

    /**
     * Opens the help route with the same uuid this screen was created with, and does nothing when
     * detached.
     */
    private fun onDoorHelpClick(view: View?) {
        context?.let {
            val bundle = Bundle()
            bundle.putString("bundle_uuid", uuid)
            Navigator.navigate(it, "/door/proxyDoorHelper", bundle)
        }
    }

    /**
     * Logs the screen view, then loads with the progress dialog.
     */
    override fun loadData() {
        trackScreenView()
        viewModel.loadDoors(true)
    }

    /**
     * Null and empty lists both show the empty layout; in that case setDoorList is not called, so
     * the adapter keeps its previous items behind the hidden list.
     */
    private fun onDoorListChanged(data: List<DoorBean>?) {
        val showEmpty = data.isNullOrEmpty()

        binding?.rvDoors?.setVisible(!showEmpty)
        binding?.emptyLayout?.setVisible(showEmpty)

        if (!data.isNullOrEmpty()) {
            val itemCount = adapter?.itemCount ?: 0
            binding?.rvDoors?.scrollToPosition(itemCount)
            adapter?.setDoorList(data)
        }
    }

    /**
     * A null value is treated like false and hides the dialog.
     */
    private fun onLoadingChanged(loading: Boolean?) {
        if (loading == true) {
            showProgressDialog()
        } else {
            hideProgressDialog()
        }
    }

    private fun onErrorMessage(message: String?) {
        // A null message falls back to the generic network error string.
        val errorMessage = message ?: getString(R.string.errorcode_network_error)
        ToastUtil.getInstance().showToast(activity, errorMessage, Toast.LENGTH_LONG)
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop delivering once the view is
     * destroyed.
     */
    override fun beforeInitViews() {
        super.beforeInitViews()
        viewModel.doors.observe(viewLifecycleOwner) {
            onDoorListChanged(it)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            onLoadingChanged(it)
        }
        viewModel.error.observe(viewLifecycleOwner) {
            onErrorMessage(it)
        }
    }

    override fun initViews(root: View, savedInstanceState: Bundle?) {
        super.initViews(root, savedInstanceState)

        // The status bar height becomes the toolbar's top padding, pushing its content below the
        // status bar while the other paddings are kept.
        val toolbarHeight = DeviceUtil.getStatusBarHeight(requireActivity())
        binding?.toolBar?.setNavigationMode(MyToolBar.ToolbarNavigationMode.PUSH_ARROW)
        binding?.toolBar?.setPadding(
            binding!!.toolBar.paddingLeft,
            toolbarHeight,
            binding!!.toolBar.paddingRight,
            binding!!.toolBar.paddingBottom
        )
        binding?.toolBar?.setLeftOnClickListener { v -> onBackClick(v) }
        binding?.toolBar?.setLeftDrawable(R.drawable.door_ic_back)
        binding?.tvDoorHelp?.setOnClickListener { v -> onDoorHelpClick(v) }

        // Joins two string resources into a two-line hint.
        binding?.tvRefreshDesc?.text = StringBuilder().apply {
            append(requireContext().getString(R.string.door_refresh_desc_line1))
            append("\n")
            append(requireContext().getString(R.string.door_refresh_desc_line2))
        }
        // Reloads with the progress dialog, the same way loadData does.
        binding?.tvRefresh?.clickWithTrigger {
            viewModel.loadDoors(true)
        }

        initRecycleView()
    }

    override fun initData() {
        // Pixel sizes read here are later used by applyItemOffset for every item.
        edgeSpacing = resources.getDimensionPixelSize(R.dimen.door_item_edge_spacing)
        innerSpacing = resources.getDimensionPixelSize(R.dimen.door_item_inner_spacing)
        uuid = arguments?.getString("bundle_uuid")
    }

    override fun getContentView(): ConstraintLayout {
        binding = DoorFragmentYafuOpenDoorBinding.inflate(
            LayoutInflater.from(context)
        )
        return binding!!.root
    }

    /**
     * Sends a "click" event whose parameters name the feature, the object and the screen.
     */
    private fun trackUnlockClick() {
        val param = HashMap<String, String>()
        param["feature"] = "door_unlock"
        param["object"] = "door"
        param["screen_name"] = "open_door_list"
        AnalyticsUtil.logTrackEvent("click", param)
    }

    /**
     * The screen name matches the one sent with unlock clicks.
     */
    private fun trackScreenView() {
        val param = HashMap<String, String>()
        param["screen_name"] = "open_door_list"
        AnalyticsUtil.logScreenEvent("screen_view", param)
    }
}
