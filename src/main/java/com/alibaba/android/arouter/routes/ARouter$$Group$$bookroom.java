/*
 * Fills the caller's route map with eight bookroom destinations: seven activities and one fragment
 * route for the poster dialog. Each entry is keyed by its path. Its group argument is the path's
 * first segment, so every "/bookroom/..." path is answered from this map. The keys are distinct,
 * so the order of the put calls has no effect on the result.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bralanix.bookroom.attendee.AttendeeActivity;
import com.bralanix.bookroom.poster.widget.SharingPosterPreviewDialog;
import com.bralanix.bookroom.reserved.ReservedTimeSlotListActivity;
import com.bralanix.bookroom.roomconfirmation.RoomReservationDetailActivity;
import com.bralanix.bookroom.roomfilter.RoomFilterActivity;
import com.bralanix.bookroom.roomlist.BookRoomActivity;
import com.bralanix.bookroom.roomreservation.RoomReservationActivity;
import com.bralanix.bookroom.search.MemberSearchActivity;

import java.util.Map;

public class ARouter$$Group$$bookroom implements IRouteGroup {
  /**
   * Load route meta.
   *
   * @param atlas
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/bookroom/attendee", RouteMeta.build(RouteType.ACTIVITY, AttendeeActivity.class, "/bookroom/attendee", "bookroom", null, -1, Integer.MIN_VALUE));
    // Only the first segment picks the group, so "/bookroom/detail/poster_dialog" still goes to
    // "bookroom" even though the path has three segments. SharingPosterPreviewDialog is registered
    // as FRAGMENT, so a lookup yields an object rather than starting an activity.
    atlas.put("/bookroom/detail/poster_dialog", RouteMeta.build(RouteType.FRAGMENT, SharingPosterPreviewDialog.class, "/bookroom/detail/poster_dialog", "bookroom", null, -1, Integer.MIN_VALUE));
    atlas.put("/bookroom/filter", RouteMeta.build(RouteType.ACTIVITY, RoomFilterActivity.class, "/bookroom/filter", "bookroom", null, -1, Integer.MIN_VALUE));
    atlas.put("/bookroom/main", RouteMeta.build(RouteType.ACTIVITY, BookRoomActivity.class, "/bookroom/main", "bookroom", null, -1, Integer.MIN_VALUE));
    atlas.put("/bookroom/reserve", RouteMeta.build(RouteType.ACTIVITY, RoomReservationActivity.class, "/bookroom/reserve", "bookroom", null, -1, Integer.MIN_VALUE));
    atlas.put("/bookroom/reserved_list", RouteMeta.build(RouteType.ACTIVITY, ReservedTimeSlotListActivity.class, "/bookroom/reserved_list", "bookroom", null, -1, Integer.MIN_VALUE));
    // "/bookroom/roomreserve/detail" is a separate key from "/bookroom/reserve". Map lookup needs
    // an exact match, so neither path resolves to the other's activity.
    atlas.put("/bookroom/roomreserve/detail", RouteMeta.build(RouteType.ACTIVITY, RoomReservationDetailActivity.class, "/bookroom/roomreserve/detail", "bookroom", null, -1, Integer.MIN_VALUE));
    atlas.put("/bookroom/search", RouteMeta.build(RouteType.ACTIVITY, MemberSearchActivity.class, "/bookroom/search", "bookroom", null, -1, Integer.MIN_VALUE));
  }
}
