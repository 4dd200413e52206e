/*
 * Params is typed Any?, so Java serialization succeeds only when that value is itself
 * serializable.
 */
package com.app.wwc.model

import java.io.Serializable

data class WebViewJsRequestBean(val name: String, val method: String, val id: String, val params: Any?, val channelType: String?) : Serializable
