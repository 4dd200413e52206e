/*
 * Forwards member checks to the router's login service, giving null when no service is registered.
 */
package com.app.event

import android.view.View
import com.bralanix.appkit.router.RouterPath

object EventConst {
    fun checkLogin(view: View) = RouterPath.loginService?.isMember(view)
}
