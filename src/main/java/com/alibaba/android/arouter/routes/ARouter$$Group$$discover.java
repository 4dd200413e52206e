/*
 * Registers one FRAGMENT route, "/discover/main", which points to DiscoverMainFragment in group
 * "discover".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bralanix.discover.main.DiscoverMainFragment;

import java.util.Map;

public class ARouter$$Group$$discover implements IRouteGroup {
  /**
   * Load route meta.
   *
   * @param atlas
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Priority -1 and extra Integer.MIN_VALUE are the same values passed by every entry in these
    // route maps.
    atlas.put("/discover/main", RouteMeta.build(RouteType.FRAGMENT, DiscoverMainFragment.class, "/discover/main", "discover", null, -1, Integer.MIN_VALUE));
  }
}
