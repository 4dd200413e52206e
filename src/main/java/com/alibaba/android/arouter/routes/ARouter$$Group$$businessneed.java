/*
 * Maps five businessneed paths to their destinations: one board fragment plus the detail, mine,
 * post and rating activities. Each call puts a RouteMeta keyed by its path into the map the caller
 * supplies. Map.put replaces any earlier value under the same key, so a repeated path would keep
 * only the last destination.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bralanix.businessneed.board.BusinessNeedBoardFragment;
import com.bralanix.businessneed.detail.BusinessNeedDetailActivity;
import com.bralanix.businessneed.mine.MyBusinessNeedsActivity;
import com.bralanix.businessneed.post.PostBusinessNeedActivity;
import com.bralanix.businessneed.rating.BusinessNeedRatingActivity;

import java.util.Map;

public class ARouter$$Group$$businessneed implements IRouteGroup {
  /**
   * Load route meta.

   * @param atlas
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The board is the only FRAGMENT entry in this group. Navigating to it yields a fragment
    // object to embed instead of starting a screen.
    atlas.put("/businessneed/board", RouteMeta.build(RouteType.FRAGMENT, BusinessNeedBoardFragment.class, "/businessneed/board", "businessneed", null, -1, Integer.MIN_VALUE));
    // The remaining four entries are ACTIVITY routes. Their group is "businessneed", the first
    // path segment, for detail, mine, post and rating alike.
    atlas.put("/businessneed/detail", RouteMeta.build(RouteType.ACTIVITY, BusinessNeedDetailActivity.class, "/businessneed/detail", "businessneed", null, -1, Integer.MIN_VALUE));
    atlas.put("/businessneed/mine", RouteMeta.build(RouteType.ACTIVITY, MyBusinessNeedsActivity.class, "/businessneed/mine", "businessneed", null, -1, Integer.MIN_VALUE));
    atlas.put("/businessneed/post", RouteMeta.build(RouteType.ACTIVITY, PostBusinessNeedActivity.class, "/businessneed/post", "businessneed", null, -1, Integer.MIN_VALUE));
    atlas.put("/businessneed/rating", RouteMeta.build(RouteType.ACTIVITY, BusinessNeedRatingActivity.class, "/businessneed/rating", "businessneed", null, -1, Integer.MIN_VALUE));
  }
}
