/*
 * ARouter provider contract returning a room id and room name as non-null strings.
 */
package com.bralanix.appkit.service

import com.alibaba.android.arouter.facade.template.IProvider

/***
 * description    : 房间信息
 */
interface IRoomModuleService : IProvider {

    fun getRoomId(): String

    fun getRoomName(): String
}
