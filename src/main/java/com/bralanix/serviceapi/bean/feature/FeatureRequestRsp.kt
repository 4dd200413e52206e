/*
 * Outer response: data leads to FeatureBean, then to member's name, and every link along that path
 * is Serializable.
 */
package com.bralanix.serviceapi.bean.feature

import java.io.Serializable

data class FeatureRequestRsp(
    val data: FeatureBean?
):Serializable
