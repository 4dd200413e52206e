/*
 * Innermost Serializable link of the chain, reached through FeatureBean.member, holding only a
 * nullable name.
 */
package com.bralanix.serviceapi.bean.feature

import java.io.Serializable

data class FeatureMemberBean(
    val name:String?
):Serializable
