/*
 * Title and content pair with an optional tip, null by default.
 */
package com.bralanix.bookhotdesk.model

data class HotDeskDetailItem(
    val title: String,
    val content: String,
    val tip: String? = null
)
