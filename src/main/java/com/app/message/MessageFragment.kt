/*
 * Shows the NetEase IM recent-conversation list under a header that reports connection problems,
 * and keeps the list current from several event sources. initView binds the list and header, then
 * registers the SDK status, contact, user-info and team observers. initData subscribes to the
 * "rx_message" processor, starts an IM login when stored credentials exist and the login flag is
 * false, and triggers the first load. Status events drive the header error row, while
 * recent-contact events (only between onResume and onPause) and login messages reload the list
 * through the view model. App-bar offsets scale the title's margin, font size and divider alpha.
 */
package com.app.message

import android.content.Context
import android.os.Bundle
import android.os.Message
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.message.BR
import com.app.message.R
import com.app.message.databinding.FragmentMessageBinding
import com.app.message.databinding.HeaderMessageBinding
import com.app.message.utils.toNimLogin
import com.app.message.viewmodel.MessageAdapterViewModel
import com.app.message.viewmodel.MessageListViewModel
import com.github.jdsjlzx.interfaces.OnRefreshListener
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.google.android.material.appbar.AppBarLayout
import com.netease.nim.uikit.api.NimChatManager
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver
import com.netease.nim.uikit.api.model.user.UserInfoObserver
import com.netease.nim.uikit.common.util.sys.NetworkUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.team.model.TeamMember
import com.bralanix.appkit.base.BaseFragment
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.bean.RxProxyModel
import com.bralanix.widgets.recyclerview.PageRecyclerView
import com.bralanix.widgets.recyclerview.setUp
import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference

/**
 * 消息列表页界面
 */
@Route(path = "/message/list")
class MessageFragment : BaseFragment<FragmentMessageBinding>(), AppBarLayout.OnOffsetChangedListener {
    /**
     * Set in createHeaderView during initView. showHeaderError reads it, and initView calls
     * registerObservers only after the header is created, so the binding exists before the status
     * observer is registered.
     */
    private lateinit var mHeaderBinding: HeaderMessageBinding
    /**
     * 用户登录标志
     */
    private var saveAccount:String by Preference("im_account","")
    /**
     * Stored IM credentials. A login is attempted only when both this and saveAccount are
     * non-empty.
     */
    private var saveToken:String by Preference("im_token","")
    /**
     * When true, initData and pull-to-refresh skip the login call. Nothing in this class writes
     * it.
     */
    private var isImLogin:Boolean by Preference("im_login",false)

    /**
     * Created on first access through the base class. The list, the header binding, the observers
     * and the handlers all share this one instance.
     */
    private val _viewModel: MessageListViewModel by lazy { getViewModel(MessageListViewModel::class.java) }
    override val layoutId: Int = R.layout.fragment_message

    override fun initView() {
        requireView().findViewById<PageRecyclerView>(R.id.recycler_view).apply {
            // Passes the list's current value as the adapter data, which the nullable cast allows
            // to be null. Each row inflates adapter_message and binds its item to BR.viewModel.
            setUp(_viewModel.messageList.value as List<MessageAdapterViewModel>?,
                BR.viewModel,
                {R.layout.adapter_message})
            // The wrapping adapter is kept so the header can be added and every observer can call
            // notifyDataSetChanged on it.
            recyclerAdapter = this.adapter as LRecyclerViewAdapter
            recyclerAdapter?.addHeaderView(createHeaderView())
            /**
             * 注监听人
             */
            registerObservers(true,recyclerAdapter)
        }
    }

    override fun initData() {
        rxViewModel.getProcessor("rx_message").subscribe(Consumer {obj ->
            when (obj) {
                is MessageAdapterViewModel -> {
                    // A MessageAdapterViewModel posted on the processor is a row to drop. remove
                    // changes the list in place, and re-setting the same list is what signals
                    // observers of messageList.
                    _viewModel.messageList.value?.remove(obj)
                    _viewModel.messageList.value = _viewModel.messageList.value
                }
                is String -> {
                    // "login" reloads the recent contacts. "login_error" schedules handler message
                    // 2, which retries the login after 2000 ms.
                    if (obj == "login") {
                        _viewModel.loadRecentContacts(context)
                    } else if (obj == "login_error") {
                        sendDelayedMessage(2, 2000)
                    }
                }
                is Boolean -> if (obj == true) {
                    _viewModel.loadRecentContacts(context)
                }
                is RxProxyModel -> when (obj.type) {
                    "RxNotificationNum" -> {
                        // An RxNotificationNum proxy event reloads the view-model data. Other
                        // proxy types and unknown objects are ignored.
                        _viewModel.loadData()
                    }
                    else -> {
                    }
                }
                else -> {
                }
            }
        })
        if (saveAccount.isNotEmpty() && saveToken.isNotEmpty() && !isImLogin){
            activity?.let { it.toNimLogin(saveAccount, saveToken) }
        }
        // sendDelayedMessage posts through this handler, so it must be assigned before a retry is
        // scheduled.
        mHandler = MyHandler(context)
        binding?.setViewModel(_viewModel)
        initRefreshListener()
    }

    /**
     * Nothing waits for the visibility hint: initData already sets up the refresh and the first load.
     */
    override fun loadData() {
    }

    /**
     * 初始化下拉刷新事件
     */
    private fun initRefreshListener() {
        requireView().findViewById<PageRecyclerView>(R.id.recycler_view).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh() {
                // On refresh, login is repeated only when credentials are stored and the flag says
                // not logged in.
                if (saveAccount.isNotEmpty() && saveToken.isNotEmpty() && !isImLogin){
                    activity?.let { it.toNimLogin(saveAccount, saveToken) }
                }
                // Reloads on every pull-down, whether or not a login was started just before.
                _viewModel.loadData()
            }
        })
        // Initial load. The refresh listener covers only later pull-downs.
        _viewModel.loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passes false to the same registration calls initView made with true.
        registerObservers(false,recyclerAdapter)
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so recent-contact events and app-bar offsets are handled only
        // while the fragment is resumed.
        NimChatManager.getInstance().observeRecentContact(false, callBack);
        requireView().findViewById<AppBarLayout>(R.id.app_bar).removeOnOffsetChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        NimChatManager.getInstance().observeRecentContact(true, callBack);
        requireView().findViewById<AppBarLayout>(R.id.app_bar).addOnOffsetChangedListener(this)
    }


    /**
     * 创建头部布局
     */
    private fun createHeaderView():View{
        mHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.header_message,null,false)
        // The header shares the list's view model. The binding is kept because showHeaderError
        // updates its error row.
        mHeaderBinding.setViewModel(_viewModel)
        return mHeaderBinding.root
    }

    companion object {
        /**
         * Stores the position under the "position" argument key. Nothing in this class reads it
         * back.
         */
        fun newInstance(position: Int): MessageFragment {
            val messageFragment = MessageFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            messageFragment.arguments = bundle
            return messageFragment
        }
    }

    //------------------------------------云信相关--------------------------------------------
    /**
     * 最近联系人列表数据
     */
    private var recyclerAdapter:LRecyclerViewAdapter? = null

    private lateinit var mHandler: MyHandler

    /**
     * A Kotlin nested class does not hold the fragment, and the context is held weakly, so a
     * pending delayed message does not keep either alive. Messages are dropped once the context is
     * collected.
     */
    class MyHandler(context: Context?): android.os.Handler(){
        private val contextRef = WeakReference<Context>(context)

        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            if(contextRef.get() == null) return
            if (msg?.what == 1){

            }else if (msg?.what == 2){
                //重新登录云信
                val saveAccount: String by Preference("im_account", "")
                val saveToken: String by Preference("im_token", "")
                contextRef.get()?.let { it.toNimLogin(saveAccount, saveToken) }
            }
        }
    }

    /*************************** 云信各种监听器 */

    /**
     * 最近联系人变更操作
     */
    private val callBack: NimChatManager.NimEventCallBack<List<RecentContact>> = object : NimChatManager.NimEventCallBack<List<RecentContact>> {
                // The list passed in is ignored. Every change reloads the whole recent-contact
                // list.
                override fun onEvent(list: List<RecentContact>) {
                    _viewModel.loadRecentContacts(context)
                }
            }

    /**
     * 用户资料通讯录变更
     */
    private val contactChangedObserver: ContactChangedObserver = object : ContactChangedObserver {
        override fun onAddedOrUpdatedFriends(accounts: List<String>) {
            // Each friend or blacklist change rebinds every row instead of finding the affected
            // accounts. The account list is unused.
            recyclerAdapter?.notifyDataSetChanged()
        }

        override fun onDeletedFriends(accounts: List<String>) {
            recyclerAdapter?.notifyDataSetChanged()
        }

        override fun onAddUserToBlackList(account: List<String>) {
            recyclerAdapter?.notifyDataSetChanged()
        }

        override fun onRemoveUserFromBlackList(account: List<String>) {
            recyclerAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 群资料变更
     */
    private val teamDataChangedObserver: TeamDataChangedObserver = object : TeamDataChangedObserver {
        override fun onUpdateTeams(teams: List<Team>) {
            recyclerAdapter?.notifyDataSetChanged()
        }

        // A team removal leaves the list untouched, unlike team updates.
        override fun onRemoveTeam(team: Team) {}
    }

    /**
     * 群成员资料变更
     */
    private val teamMemberDataChangedObserver: TeamMemberDataChangedObserver = object : TeamMemberDataChangedObserver {
        override fun onUpdateTeamMember(members: List<TeamMember>) {
            recyclerAdapter?.notifyDataSetChanged()
        }

        // Member removals likewise cause no rebind.
        override fun onRemoveTeamMember(members: List<TeamMember>) {}
    }

    /**
     * 用户资料变更
     */
    private val userInfoObserver: UserInfoObserver = object : UserInfoObserver {
        override fun onUserInfoChanged(accounts: List<String>) {
            recyclerAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 云信会话连接状态监听
     */
    private val statusObserver: Observer<StatusCode> = object : Observer<StatusCode> {

        override fun onEvent(code: StatusCode?) {
            // Events that arrive after the fragment is detached are dropped, as are null codes.
            activity ?: return
            code ?: return
            // When the SDK will not reconnect on its own, the header shows the not-logged-in text
            // and the IM session is logged out.
            if (code.wontAutoLogin())
            {
                showHeaderError(getString(R.string.message_nim_unlogin))
                NimChatManager.getInstance().loginOut(activity)
            }
            else
            {
                // Each transitional state shows its own text. LOGINED reloads contacts and hides
                // the row, and any other state also hides it.
                when (code) {
                    StatusCode.NET_BROKEN -> {
                        showHeaderError(getString(R.string.message_nim_net_broken))
                    }
                    StatusCode.UNLOGIN -> {
                        showHeaderError(getString(R.string.message_nim_unlogin))
                    }
                    StatusCode.CONNECTING -> {
                        showHeaderError(getString(R.string.message_nim_connecting))
                    }
                    StatusCode.LOGINING -> {
                        showHeaderError(getString(R.string.message_nim_logining))
                    }
                    StatusCode.LOGINED -> {
                        _viewModel.loadRecentContacts(context)
                        showHeaderError("")
                    }
                    else -> {
                        showHeaderError("")
                    }
                }
            }
        }
    }

    /**
     * 处理网络异常、登录异常等提示
     *
     * @param errorMsg 错误信息
     */
    private fun showHeaderError(errorMsg:String){
        // An empty message hides the row. A non-empty one shows it, and with no network connection
        // a fixed network notice replaces the given text.
        if (errorMsg.isNotEmpty()){
            mHeaderBinding.errorItemLayout.visibility = View.VISIBLE
            val isConnected = NetworkUtil.isNetworkConnected(activity);
            if(isConnected){
                mHeaderBinding.connectErrorText.text = errorMsg
            }else if(!isConnected){
                mHeaderBinding.connectErrorText.text = getString(R.string.message_the_current_network)
            }
        }else{
            mHeaderBinding.errorItemLayout.visibility = View.GONE
        }
    }

    /**
     * 注册/注销观察者，用于监听在线状态、通讯录、用户资料及群资料变化
     */
    private fun registerObservers(register: Boolean, adapter: LRecyclerViewAdapter?) {
        //云信监听器注册
        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(statusObserver, register);
        // One flag drives all five registrations, so the same method both registers and
        // unregisters.
        NimUIKit.getContactChangedObservable().registerObserver(contactChangedObserver, register);
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, register);
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataChangedObserver,register)
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberDataChangedObserver,register)
    }

    /**
     * 发送延迟消息
     */
    private fun sendDelayedMessage(what: Int,delay:Long){
        // Pending messages with the same what are cleared first. Repeated errors within the delay
        // therefore restart the timer and yield a single retry.
        mHandler.removeMessages(what)
        val msg: Message = mHandler.obtainMessage()
        msg.what = what
        mHandler.sendMessageDelayed(msg,delay)
    }

    /**
     * 设置滑动事件和透明度切换
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val maxHeight = resources.getDimension(R.dimen.widgets_toolbar_height_max)
        val minHeight = resources.getDimension(R.dimen.widgets_toolbar_height_min)
        // AppBarLayout reports 0 when fully expanded and negative offsets while collapsing, so height
        // is the visible toolbar height clamped to [min, max]. With max 100 and min 50: offset -30
        // gives 70, and offset -80 gives 20, which clamps to 50.
        val height = Math.min(Math.max(minHeight,(verticalOffset + maxHeight)),maxHeight)

        //下边距
        val maxPadding = resources.getDimension(R.dimen.widgets_toolbar_vertical_padding_max)
        val minPadding = resources.getDimension(R.dimen.widgets_toolbar_vertical_padding_min)
        // This is a linear blend: height at max gives the max padding, and height at min gives the min
        // padding. For height 70 it is 0.4 × max + 0.6 × min. Max and min heights must differ or this
        // divides by zero.
        val bottomPadding = ((height -minHeight) * maxPadding + (maxHeight - height) * minPadding )/(maxHeight-minHeight)

        //字体大小
        val fontSizeMax = resources.getDimension(R.dimen.widgets_toolbar_font_size_max)
        val fontSizeMin = resources.getDimension(R.dimen.widgets_toolbar_font_size_min)
        // Uses the same linear blend as the padding, between the min and max font sizes. For
        // height 70 of 50–100 it gives 0.4 × max + 0.6 × min.
        val fontSize = ((height -minHeight) * fontSizeMax + (maxHeight - height) * fontSizeMin )/(maxHeight-minHeight)
        //变换出缩放比
        val scale = (maxHeight - height)/(maxHeight-minHeight)
        val titleContainer: RelativeLayout = requireView().findViewById(R.id.title_container)
        // as? yields null when the container's params are not margin params, and then the margin
        // step is skipped.
        val layoutParams = titleContainer.layoutParams as? ViewGroup.MarginLayoutParams
        layoutParams?.let {
            it.bottomMargin = bottomPadding.toInt()
        }
        // The size unit is pixels because getDimension already returns pixel values.
        requireView().findViewById<TextView>(R.id.tv_message_title).setTextSize(TypedValue.COMPLEX_UNIT_PX , fontSize)
        // The top divider fades in as the bar collapses and is fully transparent when it is
        // expanded.
        requireView().findViewById<View>(R.id.v_top_line).setAlpha(scale)
    }
}
