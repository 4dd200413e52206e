/*
 * Registers the single "guestregistration" route, a PROVIDER entry that resolves
 * "/guestregistration/service" to GuestModuleService.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bralanix.guest.service.GuestModuleService;

import java.util.Map;

public class ARouter$$Group$$guestregistration implements IRouteGroup {
  /**
   * Load route meta.
   *
   * @param atlas
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No screen is behind this path. The PROVIDER type makes it a lookup for a service object, and
    // the null argument records no parameter types.
    atlas.put("/guestregistration/service", RouteMeta.build(RouteType.PROVIDER, GuestModuleService.class, "/guestregistration/service", "guestregistration", null, -1, Integer.MIN_VALUE));
  }
}
