/*
 * Registers three hot desk activities (detail, list and order) as "/hotdesk/..." routes in group
 * "hotdesk".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bralanix.bookhotdesk.deskdetail.HotDeskDetailActivity;
import com.bralanix.bookhotdesk.desklist.HotDeskListActivity;
import com.bralanix.bookhotdesk.deskorder.HotDeskOrderActivity;

import java.util.Map;

public class ARouter$$Group$$hotdesk implements IRouteGroup {
  /**
   * Load route meta.

   * @param atlas
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and path argument are identical here, and the group "hotdesk" is the first segment
    // of that path.
    atlas.put("/hotdesk/detail", RouteMeta.build(RouteType.ACTIVITY, HotDeskDetailActivity.class, "/hotdesk/detail", "hotdesk", null, -1, Integer.MIN_VALUE));
    atlas.put("/hotdesk/list", RouteMeta.build(RouteType.ACTIVITY, HotDeskListActivity.class, "/hotdesk/list", "hotdesk", null, -1, Integer.MIN_VALUE));
    atlas.put("/hotdesk/order", RouteMeta.build(RouteType.ACTIVITY, HotDeskOrderActivity.class, "/hotdesk/order", "hotdesk", null, -1, Integer.MIN_VALUE));
  }
}
