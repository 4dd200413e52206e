/*
 * Filter group header whose checked flag and title are observable for data binding; all three
 * values are set once from the constructor.
 */
package com.app.event.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import java.util.ArrayList

class GroupFilterItemModel(checked: Boolean, titleName: String?, locationList: List<ChildFilterItemModel>) {
    val isChecked = ObservableBoolean()
    val name = ObservableField<String>()
    var children: List<ChildFilterItemModel> = ArrayList()
        /**
         * Only init assigns children, so the list is fixed after construction.
         */
        private set

    init {
        this.isChecked.set(checked)
        this.name.set(titleName)
        this.children = locationList
    }
}
