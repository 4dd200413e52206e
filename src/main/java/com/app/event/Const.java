/*
 * Stateless singleton with one check: it forwards the view to the router's login service isMember
 * call, with an empty second argument, and returns the result.
 */
package com.app.event;

import android.view.View;

import com.bralanix.appkit.router.RouterPath;
import com.bralanix.appkit.service.ILoginModuleService;

public final class Const {
   public static final Const INSTANCE = new Const();

   private Const() {
   }

   // null when no login service is registered
   public final Boolean checkLogin(View view) {
      ILoginModuleService loginService = RouterPath.INSTANCE.getLoginService();
      return loginService != null ? loginService.isMember(view, "") : null;
   }
}
