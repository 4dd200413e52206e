/*
 * Wraps the category list that makes up event data in one mutable holder.
 */
package com.bralanix.serviceapi.bean

import java.util.ArrayList

data class EventDataBean(
    var categories: ArrayList<CategoryBean>
)
