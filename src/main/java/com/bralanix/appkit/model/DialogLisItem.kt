/*
 * Pairs a nullable title with a nullable label.
 */
package com.bralanix.appkit.model

data class DialogLisItem(val title: String?, val label: String?)
