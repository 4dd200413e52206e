/*
 * Fills the route map for group "door" with six activity routes and one PROVIDER route for
 * DoorModuleService. The keys keep their mixed case, but the path stored inside each RouteMeta is
 * the all-lowercase form. As a result the two strings differ for every entry except
 * "/door/service". Callers must look up by the exact key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bralanix.door.helper.ProxyDoorHelperActivity;
import com.bralanix.door.qrcodeunlock.QrCodeUnlockingActivity;
import com.bralanix.door.select.SelectUnlockingMethodsActivity;
import com.bralanix.door.selector.OpenDoorSelectorActivity;
import com.bralanix.door.service.DoorModuleService;
import com.bralanix.door.single.SingleConfirmButtonActivity;
import com.bralanix.door.unlock.UnlockDoorActivity;

import java.util.Map;

public class ARouter$$Group$$door implements IRouteGroup {
  /**
   * Load route meta.

   * @param atlas
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Callers must pass "/door/openDoorSelector" with its capitals. For example,
    // "/door/opendoorselector" is the stored path but is not a key in this map.
    atlas.put("/door/openDoorSelector", RouteMeta.build(RouteType.ACTIVITY, OpenDoorSelectorActivity.class, "/door/opendoorselector", "door", null, -1, Integer.MIN_VALUE));
    atlas.put("/door/proxyDoorHelper", RouteMeta.build(RouteType.ACTIVITY, ProxyDoorHelperActivity.class, "/door/proxydoorhelper", "door", null, -1, Integer.MIN_VALUE));
    atlas.put("/door/qrCodeUnlocking", RouteMeta.build(RouteType.ACTIVITY, QrCodeUnlockingActivity.class, "/door/qrcodeunlocking", "door", null, -1, Integer.MIN_VALUE));
    atlas.put("/door/selectUnlockingMethods", RouteMeta.build(RouteType.ACTIVITY, SelectUnlockingMethodsActivity.class, "/door/selectunlockingmethods", "door", null, -1, Integer.MIN_VALUE));
    // PROVIDER type means this path yields a DoorModuleService object rather than a screen. Its
    // key is already lowercase, so the key and the stored path match.
    atlas.put("/door/service", RouteMeta.build(RouteType.PROVIDER, DoorModuleService.class, "/door/service", "door", null, -1, Integer.MIN_VALUE));
    atlas.put("/door/singleConfirmButton", RouteMeta.build(RouteType.ACTIVITY, SingleConfirmButtonActivity.class, "/door/singleconfirmbutton", "door", null, -1, Integer.MIN_VALUE));
    atlas.put("/door/unlockDoor", RouteMeta.build(RouteType.ACTIVITY, UnlockDoorActivity.class, "/door/unlockdoor", "door", null, -1, Integer.MIN_VALUE));
  }
}
