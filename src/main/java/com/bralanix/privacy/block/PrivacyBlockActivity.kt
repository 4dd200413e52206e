/*
 * Lists blocked or hidden users for the privacyType passed in the intent, with loading and paging
 * done by the view model. A tap goes through emitBlock and blockEvent to that user's profile. A
 * long press goes through emitHide and hideEvent to a confirm dialog, whose confirm calls
 * cancelPrivacy. A String user id arriving on the "rxPrivacyCancel" processor removes that row,
 * may turn off load-more and updates the title count.
 */
package com.bralanix.privacy.block

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.rx.RxViewModel
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.privacy.BR
import com.bralanix.privacy.R
import com.bralanix.privacy.databinding.ActivityPrivacyBlockBinding
import com.bralanix.privacy.model.BlockItem
import com.bralanix.privacy.model.PrivacyType
import com.bralanix.widgets.dialog.SelectDialog
import com.bralanix.widgets.dialog.ShowDialog
import com.bralanix.widgets.recyclerview.AbstractAdapter

/**
 * @desc : 黑名单页面
 */
@Route(path = "/privacy/block")
class PrivacyBlockActivity : BaseDataBindingActivity<ActivityPrivacyBlockBinding, PrivacyBlockViewModel>() {

    /**
     * Created on first use, which is observeCancelEvent in onCreate.
     */
    protected val rxViewModel: RxViewModel by lazy { createViewModel(this, RxViewModel::class.java) }


    override val layoutId: Int
        get() = R.layout.activity_privacy_block

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This subscribes before the adapter exists. filterBlockList casts
        // binding.recyclerView.adapter, which is only set further down this method.
        observeCancelEvent()
        viewModel.let {
            // A missing extra leaves privacyType null, which showConfirmDialog treats like the
            // unhide case.
            it.privacyType = intent.getSerializableExtra("privacyType") as PrivacyType?
            val title = intent.getStringExtra("privacyTitle")
            title?.let {
                toolBar?.setCenterText(title)
            }
        }

        // Starts from a copy of the current blockItems, or null if there are none yet. Every row
        // uses adapter_privacy_block.
        val adapter = object : AbstractAdapter<BlockItem>(viewModel.blockItems.value?.toMutableList(), BR.dataId, {
            R.layout.adapter_privacy_block
        }) {
            override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
                val holder = viewHolder as AbstractAdapter.DataBindingViewHolder
                holder.binding.setVariable(getVariableId(), getItems()?.get(i))
                holder.binding.executePendingBindings()
                // Listeners are reattached on each bind and look the item up by the bound index
                // when fired. A tap therefore reads whatever sits at i in the adapter's list at
                // that moment.
                holder.binding.root.setOnLongClickListener {
                    getItems()?.get(i)?.userId?.let {
                        viewModel.emitHide(it)
                    }
                    // Returning true consumes the long press, so the click listener does not also
                    // fire.
                    true
                }
                holder.binding.root.setOnClickListener {
                    getItems()?.get(i)?.userId?.let { userId -> viewModel.emitBlock(userId) }
                }
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = LRecyclerViewAdapter(adapter)
        // Refresh and load-more both go to loadList with the page number supplied by the recycler
        // view.
        binding.recyclerView.setRefreshListener({ page ->
            viewModel.loadList(page)
        })
        binding.recyclerView.setLoadMoreListener { page->
            viewModel.loadList(page)
        }
        viewModel.hideEvent.observe(this, Observer {
            onShowDialogEvent(it)
        })
        viewModel.blockEvent.observe(this, Observer {
            onProfileEvent(it)
        })
        // Both fire only on a successful cancel, so each shows the success toast. The event value
        // is never read.
        viewModel.hideCancelled.observe(this, Observer {
            showSuccessToast(it)
        })
        viewModel.blockCancelled.observe(this, Observer {
            showSuccessToast(it)
        })
    }

    override fun initView(){
        binding.viewModel = viewModel
    }

    /**
     * 过滤黑名单列表
     */
    private fun filterBlockList(userId:String){
        // Unwraps the LRecyclerViewAdapter to reach the AbstractAdapter built in onCreate.
        val lrAdapter= binding.recyclerView.adapter as LRecyclerViewAdapter
        val adapter = lrAdapter.innerAdapter as AbstractAdapter<BlockItem>?
        val removeUser= viewModel.removeUser(adapter?.getItems(), userId)
        removeUser?.let {
            binding.recyclerView.replaceData(it)
            var itemCount=0
            adapter?.let {
                itemCount= it.itemCount
            }
            // This is checked after replaceData. With 11 rows, removing one leaves 10, so
            // load-more is switched off.
            if(itemCount<=10)binding.recyclerView.setNoMore(true)
            binding.recyclerView.smoothScrollBy(1, -1)
        }
        // Runs even when removeUser returns null, and then sets the count to 0.
        viewModel.refreshTitle(removeUser?.size ?: 0)
    }

    /**
     * 观察取消事件
     */
    private fun observeCancelEvent(){
        rxViewModel.getProcessor( "rxPrivacyCancel").subscribe {

            // Only String payloads are taken as user ids; anything else is ignored.
            if (it is String) {
                filterBlockList(it)
            }
        }
    }

    private fun showConfirmDialog(userId:String){
        var title = getString(R.string.privacy_unhide_popup)
        // Only BLOCK switches to the blacklist text; any other type, or null, keeps the unhide
        // text.
        if( viewModel.privacyType == PrivacyType.BLOCK){
            title = getString(R.string.privacy_blacklist_popup)
        }
        ShowDialog.showSelectDialog(this, title, object : SelectDialog.Builder.SelectDialogListener {
            override fun onConfirm(view: View) {
                //弹窗后再进行删除
                viewModel.cancelPrivacy(userId)
            }

            // Cancelling does nothing, so the user stays listed.
            override fun onCancel(view: View) {

            }
        })
    }


    //弹出确认弹窗
    private fun onShowDialogEvent(event: ViewEvent<String>?) {
        // Shows the dialog only when getContentIfNotHandled returns a user id.
        event?.getContentIfNotHandled()?.let {
            showConfirmDialog( it)
        }
    }

    //跳转到个人主页
    private fun onProfileEvent( event: ViewEvent<String>?) {
        event?.getContentIfNotHandled()?.let {
            var bundle = Bundle()
            bundle.putString("userId", it)
            Navigator.navigate(this,
                "/user/profile", bundle)
        }
    }

    private fun showSuccessToast(event: ViewEvent<Boolean>?){
        // Uses the application context. If no BaseApplication instance is available, no toast is
        // shown.
        BaseApplication.getInstance()?.let {
            ToastUtil.getInstance().showToast(it, it.getString(R.string.privacy_cancel_success), Toast.LENGTH_SHORT)
        }
    }

    private fun showFailToast(event: ViewEvent<Boolean>?){
        BaseApplication.getInstance()?.let {
            ToastUtil.getInstance().showToast(it, it.getString(R.string.privacy_cancel_failed), Toast.LENGTH_SHORT)
        }
    }

    companion object
}
