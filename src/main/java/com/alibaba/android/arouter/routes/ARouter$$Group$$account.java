/*
 * Registers the single account route: the path "/account/overview/main" maps to a RouteMeta that
 * starts AccountOverviewActivity in group "account".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bralanix.account_preview.activity.AccountOverviewActivity;

import java.util.Map;

public class ARouter$$Group$$account implements IRouteGroup {
  /**
   * Load route meta.
   *
   * @param atlas
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the path argument are the same string. The null, -1 and Integer.MIN_VALUE
    // arguments fill the parameter-type, priority and extra slots.
    atlas.put("/account/overview/main", RouteMeta.build(RouteType.ACTIVITY, AccountOverviewActivity.class, "/account/overview/main", "account", null, -1, Integer.MIN_VALUE));
  }
}
