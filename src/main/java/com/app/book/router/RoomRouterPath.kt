/*
 * Forwards two lookups to getIMeModuleService(), giving null whenever that returns null.
 */
package com.app.book.router

import com.bralanix.appkit.router.RouterPath

object RoomRouterPath {

    fun getP2PSessionCustomization():Any?  = RouterPath.getIMeModuleService()?.getP2PSessionCustomization()


    fun getImMainPath(): String?   = RouterPath.getIMeModuleService()?.getImMainPath()


}
