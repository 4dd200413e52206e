/*
 * Pairs a text resource id with an optional fragment for one tab.
 */
package com.app.user.model

import androidx.fragment.app.Fragment

data class TabModel(var txtId: Int = 0, var fragment: Fragment? = null)
