/*
 * Place inside a Company, with its features kept as a java.util.ArrayList of strings that may be
 * null.
 */
package com.bralanix.serviceapi.bean.feature

import java.util.ArrayList

data class Location(
    val chineseName: String?,
    val features: ArrayList<String>?,
    val name: String?,
    val uuid: String?
)
