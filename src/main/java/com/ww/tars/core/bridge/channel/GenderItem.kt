/*
 * Serializable title/key pair whose mutable fields default to empty strings.
 */
package com.ww.tars.core.bridge.channel

import java.io.Serializable

data class GenderItem(var title: String = "", var key: String = "") : Serializable
