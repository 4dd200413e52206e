/*
 * Pairs an integer text id with an optional fragment for one tab.
 */
package com.bralanix.serviceapi.bean

import androidx.fragment.app.Fragment

data class TabModel(var txtId: Int = 0, var fragment: Fragment? = null)
