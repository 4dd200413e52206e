/*
 * Registers under /room/service as the room-module service; init does nothing, and both getters
 * return fixed strings.
 */
package com.app.book.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralanix.appkit.service.IRoomModuleService

@Route(path = "/room/service")
class RoomModuleService : IRoomModuleService {
    override fun init(context: Context?) {}
    override fun getRoomName(): String = "/bookroom/roomreserve/detail"
    override fun getRoomId(): String = "rxSaveLocation"
}
