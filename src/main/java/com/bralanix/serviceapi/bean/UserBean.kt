package com.bralanix.serviceapi.bean

import com.bralanix.foundation.GsonUtil

/**
 * Returns an empty JSON list when the user or its memberships are null.
 */
fun convertMembershipsToJson(userBean: UserBean?): String {
    return if (userBean == null) GsonUtil.getInstance().toJson(listOf<Membership>()) else userBean.memberships?.let {
            val json = GsonUtil.getInstance().toJson(it)
            return json
        } ?: run { return GsonUtil.getInstance().toJson(listOf<Membership>())}
}
