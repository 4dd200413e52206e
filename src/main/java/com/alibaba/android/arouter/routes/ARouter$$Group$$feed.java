/*
 * Fills the map for group "feed" with four activity routes, one fragment route for the feed list
 * and one PROVIDER route for FeedModuleService. The group argument is the first path segment in
 * each entry, and every key equals its path argument.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.app.feed.FeedModuleService;
import com.app.feed.detail.FeedDetailActivity;
import com.app.feed.edit.PostFeedActivity;
import com.app.feed.list.FeedListFragment;
import com.app.feed.mention.SearchAtActivity;
import com.app.feed.picture.PhotoViewPagerActivity;

import java.util.Map;

public class ARouter$$Group$$feed implements IRouteGroup {
  /**
   * Load route meta.

   * @param atlas
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/feed/detail", RouteMeta.build(RouteType.ACTIVITY, FeedDetailActivity.class, "/feed/detail", "feed", null, -1, Integer.MIN_VALUE));
    // The list is a FRAGMENT entry, so a host embeds the returned fragment. The detail, photo,
    // post and search destinations here are started as activities.
    atlas.put("/feed/list", RouteMeta.build(RouteType.FRAGMENT, FeedListFragment.class, "/feed/list", "feed", null, -1, Integer.MIN_VALUE));
    atlas.put("/feed/photo", RouteMeta.build(RouteType.ACTIVITY, PhotoViewPagerActivity.class, "/feed/photo", "feed", null, -1, Integer.MIN_VALUE));
    atlas.put("/feed/post", RouteMeta.build(RouteType.ACTIVITY, PostFeedActivity.class, "/feed/post", "feed", null, -1, Integer.MIN_VALUE));
    // "/feed/search" points to SearchAtActivity, which is imported from a mention package. Callers
    // use the key, not the class or package name.
    atlas.put("/feed/search", RouteMeta.build(RouteType.ACTIVITY, SearchAtActivity.class, "/feed/search", "feed", null, -1, Integer.MIN_VALUE));
    // This is the only PROVIDER entry in the group: the path yields a FeedModuleService object
    // instead of a screen.
    atlas.put("/feed/service", RouteMeta.build(RouteType.PROVIDER, FeedModuleService.class, "/feed/service", "feed", null, -1, Integer.MIN_VALUE));
  }
}
