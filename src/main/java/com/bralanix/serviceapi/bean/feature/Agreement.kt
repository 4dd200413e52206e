/*
 * Agreement text, which is null when content is absent or never set.
 */
package com.bralanix.serviceapi.bean.feature

data class Agreement(
    val content: String? = null
)
