/*
 * Holds the outcome of a mobile-number prefetch, with token and optional error.
 */
package com.bralanix.appkit.utils

data class PrefetchResult(
    val YDToken: String,
    val mobileNumber: String? = null,
    val errorMessage: String? = null,
    val isSuccess: Boolean = false
)
