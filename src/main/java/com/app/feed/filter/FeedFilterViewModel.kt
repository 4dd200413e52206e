/*
 * Builds four filter groups from fixed FilterModel values and appends them to a private list; the
 * context argument is not used, and each call appends all four again.
 */
package com.app.feed.filter

import android.content.Context
import com.app.feed.model.FilterModel
import com.bralanix.appkit.base.BaseViewModel

class FeedFilterViewModel : BaseViewModel() {
    private val groups = ArrayList<FeedFilterGroup>()
    fun loadFilters(context: Context?) {
        val group1 = FeedFilterGroup(FilterModel("111", "aaa"))
        val group2 = FeedFilterGroup(FilterModel("222", "bbb"))
        val group3 = FeedFilterGroup(FilterModel("333", "ccc"))
        val group4 = FeedFilterGroup(FilterModel("444", "ddd"))
        groups.add(group1)
        groups.add(group2)
        groups.add(group3)
        groups.add(group4)

    }
}
