/*
 * Gson-mapped entry linking a module url to its implementing class name.
 */
package com.bralanix.pluggablemodule

import com.google.gson.annotations.SerializedName

data class ModuleConfig(
    @SerializedName("url")
    val url: String?,

    @SerializedName("module-class")
    val moduleClass: String?
)
