/*
 * Middle link from FeatureRequestRsp to FeatureMemberBean, so it must stay Serializable for the
 * whole chain to serialize.
 */
package com.bralanix.serviceapi.bean.feature

import java.io.Serializable

data class FeatureBean(
    val member: FeatureMemberBean?
):Serializable
