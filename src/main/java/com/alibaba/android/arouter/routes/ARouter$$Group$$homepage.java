/*
 * Registers two FRAGMENT routes for group "homepage": one for HomePageMainFragment and one for
 * HomePageMainFragmentNonMember.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bralanix.homepage.main.HomePageMainFragment;
import com.bralanix.homepage.main.HomePageMainFragmentNonMember;

import java.util.Map;

public class ARouter$$Group$$homepage implements IRouteGroup {
  /**
   * Load route meta.
   *
   * @param atlas
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/homepage/main", RouteMeta.build(RouteType.FRAGMENT, HomePageMainFragment.class, "/homepage/main", "homepage", null, -1, Integer.MIN_VALUE));
    // This is a separate key, not a child of "/homepage/main". Because lookup is an exact map
    // match, which fragment a caller gets depends on which of the two full paths it passes.
    atlas.put("/homepage/main/nonmember", RouteMeta.build(RouteType.FRAGMENT, HomePageMainFragmentNonMember.class, "/homepage/main/nonmember", "homepage", null, -1, Integer.MIN_VALUE));
  }
}
