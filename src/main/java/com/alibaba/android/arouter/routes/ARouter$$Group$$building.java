/*
 * Registers three building activities (detail, list and publicity) under group "building" in the
 * map passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bralanix.building.detail.BuildingDetailActivity;
import com.bralanix.building.list.BuildingListActivity;
import com.bralanix.building.publicity.PublicityActivity;

import java.util.Map;

public class ARouter$$Group$$building implements IRouteGroup {
  /**
   * Load route meta.
   *
   * @param atlas
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each entry repeats its key as the path argument. If only one of the two strings is changed,
    // the path stored in the RouteMeta no longer matches the key used for lookup.
    atlas.put("/building/detail", RouteMeta.build(RouteType.ACTIVITY, BuildingDetailActivity.class, "/building/detail", "building", null, -1, Integer.MIN_VALUE));
    atlas.put("/building/list", RouteMeta.build(RouteType.ACTIVITY, BuildingListActivity.class, "/building/list", "building", null, -1, Integer.MIN_VALUE));
    atlas.put("/building/publicity", RouteMeta.build(RouteType.ACTIVITY, PublicityActivity.class, "/building/publicity", "building", null, -1, Integer.MIN_VALUE));

  }
}
