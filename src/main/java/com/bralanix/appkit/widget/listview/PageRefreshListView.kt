/*
 * RefreshListView with paging hooks. Only setError acts, showing the error state when passed true.
 * The final-page and load-enable setters ignore their arguments.
 */
package com.bralanix.appkit.widget.listview

import android.widget.ListAdapter
import com.bralanix.widgets.recyclerview.DBListViewAdapter

class PageRefreshListView : RefreshListView() {
    /**
     * Returns this same instance, typed as PageRefreshListView.
     */
    val view: PageRefreshListView
        get() = this

    fun setFinalPage(size: Int) {}// do nothing

    fun setError(error: Boolean) {
        if (error) {
            showError()
        }
    }

    override fun setAdapter(adapter: ListAdapter) {
        super.setAdapter(adapter)
        if (adapter is DBListViewAdapter) {
        }
    }

    fun setLoadEnable(loadEnable: Boolean) {}// do nothing
}
