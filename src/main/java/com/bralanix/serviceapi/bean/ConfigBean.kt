/*
 * Holds three nullable Boolean switches as a plain data class.
 */
package com.bralanix.serviceapi.bean

data class ConfigBean(
    var doorOpen: Boolean?,
    var bookRoom: Boolean?,
    var bookHd: Boolean?
)
