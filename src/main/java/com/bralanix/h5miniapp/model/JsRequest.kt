package com.bralanix.h5miniapp.model

import java.io.Serializable

// 接受的参数
data class JsRequest(val name: String, val method: String, val id: String, val params: Any?, val channelType: String?) :
        Serializable
