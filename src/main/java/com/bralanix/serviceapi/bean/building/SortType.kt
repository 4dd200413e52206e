package com.bralanix.serviceapi.bean.building

/**
 * 排序
 * */
data class SortType(
    var isSelected: Boolean,
    val detail: String,
    val type: String,
    val order: String
)
