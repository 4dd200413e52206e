/*
 * Registers five routes for group "event": detail, filter and list activities, plus two fragments
 * (the event list and the recommended events). Each put keys a RouteMeta by its own path, and the
 * group argument is that path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.app.event.detail.EventDetailActivity;
import com.app.event.filter.EventFilterActivity;
import com.app.event.list.EventListActivity;
import com.app.event.list.EventListFragment;
import com.app.event.recommend.RecommendEventFragment;

import java.util.Map;

public class ARouter$$Group$$event implements IRouteGroup {
  /**
   * Load route meta.

   * @param atlas
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/event/detail", RouteMeta.build(RouteType.ACTIVITY, EventDetailActivity.class, "/event/detail", "event", null, -1, Integer.MIN_VALUE));
    atlas.put("/event/filter", RouteMeta.build(RouteType.ACTIVITY, EventFilterActivity.class, "/event/filter", "event", null, -1, Integer.MIN_VALUE));
    // EventListFragment and EventListActivity share a package but use separate keys,
    // "/event/fragment" and "/event/list". Callers choose the key by whether they need a fragment
    // to embed or a screen to start.
    atlas.put("/event/fragment", RouteMeta.build(RouteType.FRAGMENT, EventListFragment.class, "/event/fragment", "event", null, -1, Integer.MIN_VALUE));
    atlas.put("/event/list", RouteMeta.build(RouteType.ACTIVITY, EventListActivity.class, "/event/list", "event", null, -1, Integer.MIN_VALUE));
    atlas.put("/event/recommend", RouteMeta.build(RouteType.FRAGMENT, RecommendEventFragment.class, "/event/recommend", "event", null, -1, Integer.MIN_VALUE));
  }
}
