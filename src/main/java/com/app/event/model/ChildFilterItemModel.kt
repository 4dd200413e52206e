package com.app.event.model

import java.util.ArrayList

/**
 * Wraps the given list itself; it is not copied.
 */
class ChildFilterItemModel(flowList: ArrayList<FilterFlowLocationModel>) {
    val flowList = flowList
}
