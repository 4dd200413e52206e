/*
 * Registers three company activities (edit profile, list and profile) under group "company".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bralanix.company.edit.EditCompanyProfileActivity;
import com.bralanix.company.list.CompanyListActivity;
import com.bralanix.company.profile.CompanyProfileActivity;

import java.util.Map;

public class ARouter$$Group$$company implements IRouteGroup {
  /**
   * Load route meta.

   * @param atlas
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The keys "/company/edit_profile" and "/company/profile" differ. Lookup is an exact map
    // match, so passing one never opens the other's activity.
    atlas.put("/company/edit_profile", RouteMeta.build(RouteType.ACTIVITY, EditCompanyProfileActivity.class, "/company/edit_profile", "company", null, -1, Integer.MIN_VALUE));
    atlas.put("/company/list", RouteMeta.build(RouteType.ACTIVITY, CompanyListActivity.class, "/company/list", "company", null, -1, Integer.MIN_VALUE));
    atlas.put("/company/profile", RouteMeta.build(RouteType.ACTIVITY, CompanyProfileActivity.class, "/company/profile", "company", null, -1, Integer.MIN_VALUE));
  }
}
