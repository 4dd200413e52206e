/*
 * Wraps a list of location flow models as one row under a filter group.
 */
package com.app.event.model

import java.util.ArrayList

class ChildFilterItemModel(items: ArrayList<FilterFlowLocationModel>) {
    val items = items
}
