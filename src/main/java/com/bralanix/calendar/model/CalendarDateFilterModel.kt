package com.bralanix.calendar.model

/**
 * Calendar Filter model
 * title: value of displayed
 * isSelect: indicate the filter is select by user
 * hasEnable: whether the filter can be selected
 */
class CalendarDateFilterModel(val title: String = "", val tag: String = "", var selected: Boolean = false ,var enabled: Boolean = true)  {

    /**
     * All four fields take part, so toggling selected or enabled makes a model unequal to its
     * earlier state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalendarDateFilterModel) return false

        if (title != other.title) return false
        if (tag != other.tag) return false
        if (selected != other.selected) return false
        if (enabled != other.enabled) return false

        return true
    }

    /**
     * Uses the same four fields as equals, so equal models hash alike.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + (if (selected) 1 else 0)
        result = 31 * result + (if (enabled) 1 else 0)
        return result
    }

    override fun toString(): String {
        // Prints selected as isSelect and enabled as hasEnable.
        return "CalendarDateFilterModel(title=$title, tag=$tag, isSelect=$selected, hasEnable=$enabled)"
    }


}
