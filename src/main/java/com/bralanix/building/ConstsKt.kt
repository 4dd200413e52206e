/*
 * Asks the router's login service for membership, or yields null without one.
 */
package com.bralanix.building

import android.view.View
import com.bralanix.appkit.router.RouterPath

fun checkLogin(view: View? = null, source: String = ""): Boolean? = (RouterPath.loginService)?.isMember(view,
    source
)
