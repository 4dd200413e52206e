package com.bralanix.serviceapi.bean.building

/**
 * 交通
 * */
data class Transportation(
    val color: String,
    val exit: String,
    val line: String,
    val station: String,
    val type: String,
    val uuid: String
)
