/*
 * Registers two location activities under group "location": a location selector and a
 * single-select variant.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bralanix.location.location.LocationSelectActivity;
import com.bralanix.location.single.LocationSingleSelectActivity;

import java.util.Map;

public class ARouter$$Group$$location implements IRouteGroup {
  /**
   * Load route meta.

   * @param atlas
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The "/location/city" key starts LocationSelectActivity, not CitySelectActivity.
    // CitySelectActivity is registered separately under "/city/list" in group "city".
    atlas.put("/location/city", RouteMeta.build(RouteType.ACTIVITY, LocationSelectActivity.class, "/location/city", "location", null, -1, Integer.MIN_VALUE));
    atlas.put("/location/select/single", RouteMeta.build(RouteType.ACTIVITY, LocationSingleSelectActivity.class, "/location/select/single", "location", null, -1, Integer.MIN_VALUE));
  }
}
