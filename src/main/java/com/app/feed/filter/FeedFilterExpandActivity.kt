/*
 * Shows an expandable list of three fixed groups, each with three child strings, bound through
 * data-binding layouts. initData asks the view model to load its filters, while initViews builds
 * the adapter from local data that does not depend on them. Group clicks are consumed, and every
 * group is expanded by a runnable posted to this thread's looper.
 */
package com.app.feed.filter

import android.os.Handler
import android.view.View
import android.widget.ExpandableListView
import com.app.feed.BR
import com.app.feed.R
import com.app.feed.databinding.ActivityHomeFilterExpandBinding
import com.bralanix.appkit.base.BaseActivity
import com.bralanix.widgets.recyclerview.DataBindingExpandViewAdapter

class FeedFilterExpandActivity : BaseActivity<ActivityHomeFilterExpandBinding>() {
    private val viewModel: FeedFilterViewModel by lazy { obtainViewModel(FeedFilterViewModel::class.java) }
    /**
     * Looked up again from the view hierarchy on every access.
     */
    private val listView: ExpandableListView get() = findViewById(R.id.listView)
    override val layoutId: Int = R.layout.activity_home_filter_expand

    override fun initData() {
        val model = viewModel
        initStatusBar()
        model.loadFilters(this)
    }

    override fun initViews() {
        val groupLists = ArrayList<GroupModel>()
        groupLists.add(createGroup("groupA"))
        groupLists.add(createGroup("groupB"))
        groupLists.add(createGroup("groupC"))
        val groupListArrayAdapter = DataBindingExpandViewAdapter<GroupModel, String>(
            { groupLists },
            { pos -> groupLists[pos].items },
            BR.group, R.layout.adapter_home_filter_expand_group,
            BR.text, R.layout.adapter_home_filter_expand_child
        )
        listView.setAdapter(groupListArrayAdapter)
        listView.setGroupIndicator(null)
        listView.setOnGroupClickListener(object : ExpandableListView.OnGroupClickListener {
            override fun onGroupClick(parent: ExpandableListView, v: View, groupPosition: Int, id: Long): Boolean {
                // Returning true consumes the tap, so groups are not expanded or collapsed by
                // touch.
                return true
            }
        })

        // Posted rather than run here, so the groups are expanded after initViews returns and the
        // adapter is set.
        Handler().postAtTime(object : Runnable{
            override fun run() {
                for (i in 0 until groupLists.size) {
                    listView.expandGroup(i)
                }
            }
        }, 2000)
        groupListArrayAdapter.refresh()
    }


    /**
     * For example, "groupA" gives the children "groupA1", "groupA2" and "groupA3".
     */
    fun createGroup(name: String): GroupModel {
        val group = GroupModel()
        group.name = name
        val list = ArrayList<String>()
        list.add(name + "1")
        list.add(name + "2")
        list.add(name + "3")
        group.items = list
        return group
    }

}
