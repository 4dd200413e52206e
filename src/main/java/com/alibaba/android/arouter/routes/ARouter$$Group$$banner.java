/*
 * Registers one FRAGMENT route, so "/banner/main" resolves to BannerFragment in group "banner".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bralanix.banner.BannerFragment;

import java.util.Map;

public class ARouter$$Group$$banner implements IRouteGroup {
  /**
   * Load route meta.
   *
   * @param atlas
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // FRAGMENT type means a lookup returns a fragment object for a host to embed; no activity is
    // started.
    atlas.put("/banner/main", RouteMeta.build(RouteType.FRAGMENT, BannerFragment.class, "/banner/main", "banner", null, -1, Integer.MIN_VALUE));
  }
}
