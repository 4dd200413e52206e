/*
 * Registers the single "city" group route, which sends "/city/list" to CitySelectActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bralanix.location.city.CitySelectActivity;

import java.util.Map;

public class ARouter$$Group$$city implements IRouteGroup {
  /**
   * Load route meta.

   * @param atlas
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // CitySelectActivity sits in a location package, but its group is "city". The group comes from
    // the first path segment, not from the package, and "/location/city" is a different route.
    atlas.put("/city/list", RouteMeta.build(RouteType.ACTIVITY, CitySelectActivity.class, "/city/list", "city", null, -1, Integer.MIN_VALUE));
  }
}
