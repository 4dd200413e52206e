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
      ILoginModuleService loginService = RouterPath.INSTANCE.getLoginModuleService();
      // The mask 2 (bit 1) makes the default helper use the default for the second parameter, so
      // only the view is supplied.
      return loginService != null ? ILoginModuleService.DefaultImpls.checkLogin$default(loginService, view, null, 2, null) : null;
   }
}
