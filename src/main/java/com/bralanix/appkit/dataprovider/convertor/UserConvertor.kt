/*
 * Maps a UserBean into the User model shared by the other convertors. Missing strings become empty
 * and flags become false.
 */
package com.bralanix.appkit.dataprovider.convertor

import com.bralanix.appkit.model.User
import com.bralanix.serviceapi.bean.UserBean

object UserConvertor {

    fun toUser(userBean: UserBean): User{
        return User(
            userBean.nickName ?: "",
            userBean.id ?: "",
            userBean.uuid ?: "",
            userBean.avatar,
            userBean.subTitle ?: userBean?.title ?:"",
            userBean.imAccId ?: "",
            userBean.isHide ?: false,
            userBean.isBlock ?: false,
            userBean.isMe ?: false
        )
    }
}
