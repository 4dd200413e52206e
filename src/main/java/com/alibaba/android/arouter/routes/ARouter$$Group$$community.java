/*
 * Registers "/community/main" as a FRAGMENT route to CommunityMainFragment in group "community".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bralanix.community.main.CommunityMainFragment;

import java.util.Map;

public class ARouter$$Group$$community implements IRouteGroup {
  /**
   * Load route meta.
   *
   * @param atlas
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // As a FRAGMENT entry, this path resolves to a fragment instance for a host to embed. The null
    // argument means no parameter types are recorded.
    atlas.put("/community/main", RouteMeta.build(RouteType.FRAGMENT, CommunityMainFragment.class, "/community/main", "community", null, -1, Integer.MIN_VALUE));
  }
}
