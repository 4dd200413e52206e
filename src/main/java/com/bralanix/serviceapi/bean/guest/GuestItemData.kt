/*
 * Wraps one mutable GuestItemBean in a Serializable data class.
 */
package com.bralanix.serviceapi.bean.guest

import java.io.Serializable

data class GuestItemData(var data: GuestItemBean) : Serializable
