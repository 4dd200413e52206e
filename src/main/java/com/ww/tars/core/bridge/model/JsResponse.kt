/*
 * Serializable reply holding a uuid, an integer code and nullable data.
 */
package com.ww.tars.core.bridge.model

import java.io.Serializable

data class JsResponse(val uuid: String = "", val code: Int, val data: Any?): Serializable
