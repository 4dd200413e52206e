/*
 * A selectable location entry in a two-level flow of groups and leaves. Clicking a leaf clears its
 * parent's isClick flag, and clicking a group clears the flag of every child that has an id.
 * Either way, it then posts itself on RxBus under "flowLocation".
 */
package com.app.event.model

import android.view.View
import com.bralanix.appkit.rx.RxBus
import com.bralanix.serviceapi.bean.DefaultFlowModel

class FilterFlowLocationModel(id: String?, checked: Boolean = false, enabled: Boolean = false) : DefaultFlowModel(id, checked, enabled) {
    var parent: FilterFlowLocationModel? = null
    var children: List<FilterFlowLocationModel>? = null
    var locationName: String? = null
    /** A country's id (countries have no location id). */
    var key: String? = null

    override fun onItemClick(v: View) {
        super.onItemClick(v)

        // Leaf versus group depends on children being null, not empty, so an empty list counts as
        // a group.
        if (children == null) {
            if (parent != null) {
                parent?.isClick?.set(false)
            }
        } else {
            if (children != null) {
                for (flowLocationModel in children!!) {
                    // Children with a null id keep their isClick state.
                    if (flowLocationModel.id != null) {
                        flowLocationModel.isClick.set(false)
                    }
                }
            }
        }

        RxBus.getInstance().post("flowLocation", this)
    }
}
