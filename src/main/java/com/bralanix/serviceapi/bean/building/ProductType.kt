package com.bralanix.serviceapi.bean.building

/**
 * 产品配置
 * */
data class ProductType(
    var isSelected: Boolean,
    val type: String, //类型
    val title: String, //名称
    val detail: String //详情
)
