/*
 * Runs a new-chat screen where the user picks recipients by searching or from followed groups.
 * Picked users appear as chips in a horizontal list backed by viewModel.selectedUsers, and each
 * add or remove resizes that list and updates the toolbar's done button. Selection changes arrive
 * as events on the "messageNewChat" processor subscribed in initData. Focus on the search field
 * switches between the followed-group list and the paged search results, and a skeleton
 * placeholder covers the group list until the view model reports completion.
 */
package com.app.message

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.message.databinding.ActivityMessageNewChatBinding
import com.app.message.model.rx.MessageRxModel
import com.app.message.utils.GridDecoration
import com.app.message.viewmodel.FollowGroupItemViewModel
import com.app.message.viewmodel.MessageChatViewModel
import com.app.message.viewmodel.MessageNewChatHListViewModel
import com.bralanix.appkit.base.BaseActivity
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.utils.AppUtil
import com.bralanix.appkit.utils.ScreenUtil
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.appkit.widget.MyToolBar
import com.bralanix.serviceapi.bean.UserBean
import com.bralanix.widgets.recyclerview.DataBindingExpandViewAdapter
import com.bralanix.widgets.recyclerview.NoPageRecyclerView
import com.bralanix.widgets.recyclerview.PageRecyclerView
import com.bralanix.widgets.recyclerview.setUp
import com.bralanix.widgets.skeleton.Skeleton
import com.bralanix.widgets.skeleton.SkeletonScreen
import com.bralanix.widgets.utils.dp2px
import io.reactivex.functions.Consumer

@Route(path = "/message/newchat")
class MessageNewChatActivity : BaseActivity<ActivityMessageNewChatBinding>() {

    private var skeletonScreen: SkeletonScreen? = null

    private val viewModel: MessageChatViewModel by lazy { obtainViewModel(MessageChatViewModel::class.java) }


    var recyclerHorizontal: NoPageRecyclerView? = null
        private set
    var scrollView: ScrollView? = null
        private set

    override fun initData() {
        binding.setViewModel(viewModel)
        recyclerHorizontal = binding.chatRecyclerView
        scrollView = binding.scrollView
        // Only MessageRxModel events are handled and unknown types are ignored; both SEARCH_USER
        // and FOLLOW_USER go through addRecentUser, which toggles the user, so a second event for
        // the same user removes them.
        rxViewModel.getProcessor("messageNewChat").subscribe(Consumer<Any> {
            if (it is MessageRxModel) {
                when (it.type) {
                    "SEARCH_USER" -> {
                        addRecentUser(it.model as UserBean)
                    }
                    "DELETE_USER" -> {
                        // 删除最近用户联系人
                        removeRecentUser(it.model as UserBean)
                    }
                    "FOLLOW_USER" -> {
                        // 添加所关注的用户
                        addRecentUser(it.model as UserBean)
                    }
                }
            }
        })
    }

    /**
     * Caps the chip list at the screen width minus the dp_144 padding. Each chip counts as 40dp,
     * plus 16dp for the whole row, so 3 users need 136dp, or 408px at density 3. On a 1080px
     * screen with 400px padding the cap is 680px, so the list wraps its content.
     */
    private fun adjustRecentListWidth() {
        val count = viewModel.selectedUsers.size
        val allItemDistance: Int = dp2px(40f) * count + dp2px(16f)
        val screenWidth = ScreenUtil.getScreenWidth()
        val borderPadding = BaseApplication.getAppResources()?.getDimensionPixelSize(R.dimen.dp_144)
        val listMaxWidth = screenWidth - borderPadding!!

        // Each block inside apply is a lambda that is invoked at once, so its body runs with the
        // view as receiver before scrollToPosition is chained.
        findViewById<NoPageRecyclerView>(R.id.recycler_horizontal)
            .apply {
                {
                    val lp = layoutParams
                    if (allItemDistance >= listMaxWidth)
                        lp.width = listMaxWidth
                    else
                        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT

                    layoutParams = lp
                }()
            }
            .scrollToPosition(viewModel.selectedUsers.size - 1)

        updateToolbar()
    }

    /**
     * Toggles a user in the selection. An entry whose accountId contains data.id is removed;
     * otherwise a new chip is appended. A null data.id never matches, so that user is always
     * appended.
     */
    fun addRecentUser(data: UserBean) {
        if (viewModel.selectedUsers.size != 0) {
            var findSame = false

            // The loop stops right after the first removal, so at most one entry is dropped per
            // call and iteration never continues over the changed list.
            for (it in viewModel.selectedUsers) {
                val list = it.accountId
                if (data.id?.let { list?.contains(it) } == true) {
                    findSame = true
                    viewModel.selectedUsers.remove(it)
                    break
                }
            }
            if (!findSame) {
                viewModel.selectedUsers.add(MessageNewChatHListViewModel(data))
            }
        } else {
            viewModel.selectedUsers.add(MessageNewChatHListViewModel(data))
        }

        // 调整recyclerView宽度
        adjustRecentListWidth()

        // The chip list is resized and the toolbar updated first, then the adapter gets the new
        // selection.
        findViewById<NoPageRecyclerView>(R.id.recycler_horizontal).setItems(viewModel.selectedUsers)
    }

    /**
     * Unticks the user in the first followed group only and in the current search results, then
     * drops their chip. Matching is by the stored id containing data.id, the same rule
     * addRecentUser uses.
     */
    fun removeRecentUser(data: UserBean) {
        viewModel.followGroupLiveData.value?.firstOrNull()?.userList?.forEach {
            if (data.id?.let { id -> it.id?.contains(id) } == true) {
                it.selected.set(false)
            }
        }

        viewModel.searchResults.value?.forEach {
            val list = it.accountId
            if (data.id?.let { list?.contains(it) } == true) {
                it.selected.set(false)
            }
        }

        label@ for (it in viewModel.selectedUsers) {
            val list = it.accountId
            if (data.id?.let { list?.contains(it) } == true) {
                viewModel.selectedUsers.remove(it)
                break@label
            }
        }

        // 调整recyclerView宽度
        adjustRecentListWidth()
        findViewById<NoPageRecyclerView>(R.id.recycler_horizontal)
            .setItems(viewModel.selectedUsers)
    }

    /**
     * Last query typed; it is also kept while the field is cleared on focus loss, so paging
     * listeners still have a term.
     */
    var searchText: String? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        activity
        AppUtil.showSoftInputDelayed(this, findViewById<EditText>(R.id.edit_text))

        val layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // stackFromEnd fills the horizontal chip row from its end, so new chips show up next to
        // the search field.
        layoutManager.stackFromEnd = true
        findViewById<NoPageRecyclerView>(R.id.recycler_horizontal)
            .apply {
                {
                    this.layoutManager = layoutManager
                    this.setHasFixedSize(true)
                    setUp(
                        viewModel.selectedUsers,
                        BR.viewModel,
                        { R.layout.adapter_new_message_h },
                        layoutManager
                    )
                }()
            }

        // 调整recyclerView宽度
        adjustRecentListWidth()

        findViewById<PageRecyclerView>(R.id.recycler_view)
            .apply {
                {
                    setUp(
                        viewModel.searchResults.value as List<Any>?,
                        BR.model,
                        { R.layout.adapter_search_user_item }
                    )
                    setPullRefreshEnabled(false)
                    // Refresh is disabled above but still guarded; load-more pages with whatever
                    // searchText holds, even an empty string.
                    setRefreshListener({ index ->
                        if (TextUtils.isEmpty(searchText).not()) {
                            viewModel.searchUsers(searchText.orEmpty(), index, false)
                        }
                    })
                    setLoadMoreListener { index ->
                        viewModel.searchUsers(searchText.orEmpty(), index, false)
                    }
                }()
            }
        findViewById<NoPageRecyclerView>(R.id.image_rv)
            .apply {
                {
                    setUp(
                        viewModel.imageModelsLiveData.value as List<Any>?,
                        BR.viewModel,
                        { R.layout.include_message_user_img }
                    )
                    addItemDecoration(
                        GridDecoration(
                            2,
                            context.resources.getDimensionPixelSize(R.dimen.dp_3),
                            false
                        )
                    )
                }()
            }
        // Replaces the default layout with a 2-column grid, matching the span count given to
        // GridDecoration above.
        findViewById<RecyclerView>(R.id.image_rv)
            .apply {
                {
                    activity
                    val layoutManager = GridLayoutManager(this@MessageNewChatActivity, 2)
                    setLayoutManager(layoutManager)
                }()
            }

        // Both lambdas read viewModel.followGroupItems at call time, so the adapter sees the list
        // the follow-group observer assigns.
        val expandableListViewAdapter = DataBindingExpandViewAdapter(
            mGroupLists = { viewModel.followGroupItems },
            mChildLists = { viewModel.followGroupItems[it].userList },
            groupVariableId = BR.viewModel,
            groupLayoutId = R.layout.adapter_search_follow_group,
            childVariableId = BR.model,
            childLayoutId = R.layout.adapter_search_follow_child
        )

        findViewById<ExpandableListView>(R.id.listView).setAdapter(expandableListViewAdapter)
        val skeletonBuilder = Skeleton.bind(findViewById<ExpandableListView>(R.id.listView))
        activity
        // Shows 20 placeholder rows over the group list; they stay until completionLiveData emits
        // true.
        skeletonScreen = skeletonBuilder
            .activity(this@MessageNewChatActivity)
            .adapter(expandableListViewAdapter)
            .shimmer(false)
            .count(20)
            .frozen(false)
            .duration(1200)
            .angle(10)
            .load(R.layout.search_at_skeleton_item)
            .show()
        findViewById<ExpandableListView>(R.id.listView).setGroupIndicator(null)
        // Returning true consumes group clicks, so groups cannot be collapsed; the observer below
        // expands every group after each update.
        findViewById<ExpandableListView>(R.id.listView).setOnGroupClickListener { _, _, _, _ -> true }

        viewModel.searchResults.observe(this, Observer {
            it?.let {

                // An empty result list still reaches onDataLoaded after the toast, so the list
                // clears rather than keeping old results.
                if (it.isEmpty()) {
                    ToastUtil.getInstance()
                        .show(
                            this,
                            getString(R.string.profile_edit_search_skills_no_result),
                            Toast.LENGTH_LONG
                        )
                }
                findViewById<PageRecyclerView>(R.id.recycler_view)
                    .onDataLoaded(it)
            }
        })

        viewModel.followGroupLiveData.observe(this, Observer<List<@JvmSuppressWildcards FollowGroupItemViewModel>> {
            it?.let {
                viewModel.followGroupItems = it.toMutableList()
                expandableListViewAdapter.refresh()
                (0 until viewModel.followGroupItems.size).forEach {
                    findViewById<ExpandableListView>(R.id.listView).expandGroup(it)
                }
            }
        })
        findViewById<EditText>(R.id.edit_text)
            .addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    searchText = s.toString()
                }

                override fun afterTextChanged(s: Editable) {
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }
            })

        // Gaining focus shows the followed groups and starts loading them; losing focus shows
        // search results instead.
        findViewById<EditText>(R.id.edit_text)
            .setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    // update UI
                    toggleResultViews(true)
                    // 添加关注者初始化联系人信息
                    viewModel.loadFollowing()
                    viewModel.editUnfocused.set(false)

                } else {
                    // setText("") fires onTextChanged, which would overwrite searchText with an
                    // empty string; it is saved first and restored after, and an empty query
                    // becomes null.
                    val inputText = if (TextUtils.isEmpty(searchText).not()) searchText else null
                    findViewById<EditText>(R.id.edit_text).setText("")
                    searchText = inputText
                    // update UI
                    toggleResultViews(false)
                    viewModel.editUnfocused.set(true)
                }
            }

        findViewById<EditText>(R.id.edit_text)
            .setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(searchText).not()) {
                        AppUtil.hideSoftInputForView(findViewById<MyToolBar>(R.id.toolbar))
                        findViewById<PageRecyclerView>(R.id.recycler_view).finalPage = 1
                        viewModel.searchUsers(searchText.toString(), 1, true)
                        return@OnEditorActionListener true
                    }
                }
                false
            })

        viewModel.completionLiveData.observe(this, Observer<Boolean> {
            // A null or false emission leaves the skeleton showing.
            it.let {
                if (it == true) {
                    skeletonScreen?.hide()
                }
            }
        })
    }

    override val layoutId: Int
        get() = R.layout.activity_message_new_chat

    /**
     * true shows the followed-group list and hides the search results; false does the reverse.
     * Exactly one of the two is visible after each call.
     */
    fun toggleResultViews(isSearchingView: Boolean) {
        if (isSearchingView) {
            findViewById<PageRecyclerView>(R.id.recycler_view)
                .apply {
                    {
                        visibility = View.GONE
                    }()
                }
            findViewById<ExpandableListView>(R.id.listView)
                .apply {
                    {
                        visibility = View.VISIBLE
                    }()
                }
        } else {
            findViewById<PageRecyclerView>(R.id.recycler_view)
                .apply {
                    {
                        visibility = View.VISIBLE
                    }()
                }
            findViewById<ExpandableListView>(R.id.listView)
                .apply {
                    {
                        visibility = View.GONE
                    }()
                }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateToolbar() {
        // With a selection, the done text shows the count, turns blue and the search icon hides;
        // with none, it reverts to the plain grey text and the icon returns.
        if (viewModel.selectedUsers.size > 0) {
            findViewById<MyToolBar>(R.id.toolbar)
                .setRightText(getString(R.string.message_session_dones, viewModel.selectedUsers.size))

            findViewById<MyToolBar>(R.id.toolbar).setRightTitleColor(resources.getColor(R.color.colorBlueLite))
            findViewById<ImageView>(R.id.search_icon).setVisibility(View.GONE)
        } else {
            findViewById<MyToolBar>(R.id.toolbar).setRightText(R.string.message_session_done)
            findViewById<MyToolBar>(R.id.toolbar).setRightTitleColor(resources.getColor(R.color.colorGreyUnselected))
            findViewById<ImageView>(R.id.search_icon).setVisibility(View.VISIBLE)
        }
        findViewById<MyToolBar>(R.id.toolbar).setRightTitleBold(true)
    }
}
