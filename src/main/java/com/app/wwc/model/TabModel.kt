/*
 * Holds one tab's two integer ids, optional fragment, type string and non-fragment flag, all with
 * defaults.
 */
package com.app.wwc.model

import androidx.fragment.app.Fragment

data class TabModel(
    val txtId: Int = 0,
    val imgId: Int = 0,
    val fragment: Fragment? = null,
    val tabType: String? = null,
    val isNonFragmentTab: Boolean = false
)
