/*
 * Holds one call decoded by Jackson from the JSON properties uuid, name, method and params, each
 * with a Kotlin default.
 */
package com.ww.tars.core.bridge.model

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

data class JsRequest(
        @JsonProperty("uuid") val uuid: String = "",
        @JsonProperty("name") val name: String = "",
        @JsonProperty("method") val method: String = "",
        @JsonProperty("params") val params: Map<String, Serializable>? = mapOf())
