/*
 * Maps layout resource ids to binding objects for this module's data-bound layouts. The static
 * table turns each layout id into a code from 1 to 23. getDataBinder switches on that code, checks
 * the root view's tag string against the expected "layout/<name>_0" and builds the matching
 * BindingImpl. getLayoutId goes the other way, from a tag string back to a layout id, and accepts
 * only ids the table holds. convertBrIdToString names the BR variable ids, and collectDependencies
 * hands back mappers from other packages. The table is filled once in the static initializer and
 * is only read after that.
 */
package com.bralanix.bookroom;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookroom.databinding.ActivityAttendeeLayoutBindingImpl;
import com.bralanix.bookroom.databinding.ActivityMemberSearchLayoutBindingImpl;
import com.bralanix.bookroom.databinding.ActivityReservedTimeSlotListBindingImpl;
import com.bralanix.bookroom.databinding.AdapterAttendeeListLayoutBindingImpl;
import com.bralanix.bookroom.databinding.AdapterReservedTimeSlotBindingImpl;
import com.bralanix.bookroom.databinding.AdapterRoomItemBindingImpl;
import com.bralanix.bookroom.databinding.BookRoomMainBindingImpl;
import com.bralanix.bookroom.databinding.DlgAdapterRoomConfirmBindingImpl;
import com.bralanix.bookroom.databinding.DlgAdapterRoomReservationBindingImpl;
import com.bralanix.bookroom.databinding.FlexboxFacilityFilterBindingImpl;
import com.bralanix.bookroom.databinding.FlexboxRoomFilterBindingImpl;
import com.bralanix.bookroom.databinding.ItemAttendeeLayoutBindingImpl;
import com.bralanix.bookroom.databinding.ItemReservationPayAccountBindingImpl;
import com.bralanix.bookroom.databinding.ReservationAttendeeLayoutBindingImpl;
import com.bralanix.bookroom.databinding.ReservationDetailDateBindingImpl;
import com.bralanix.bookroom.databinding.ReservationDetailInfoBindingImpl;
import com.bralanix.bookroom.databinding.ReservationDetailInputBindingImpl;
import com.bralanix.bookroom.databinding.ReservationDetailLocationInfoBindingImpl;
import com.bralanix.bookroom.databinding.ReservationFooterDetailBindingImpl;
import com.bralanix.bookroom.databinding.ReservationHeaderDetailBindingImpl;
import com.bralanix.bookroom.databinding.RoomFilterMainBindingImpl;
import com.bralanix.bookroom.databinding.RoomReservationDetailBindingImpl;
import com.bralanix.bookroom.databinding.RoomReservationMainBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a missing key, so codes start at 1 and 0 means the layout
     * is not handled here; the capacity of 23 matches the 23 entries below.
     */
    private static final SparseIntArray layoutIdToCode = new SparseIntArray(23);

    static {
        // Codes run from 1 to 23 without gaps, and each one must match a case in getDataBinder; a
        // layout given a new code here but no case there makes getDataBinder return null for it.
        layoutIdToCode.put(R.layout.activity_attendee_layout, 1);
        layoutIdToCode.put(R.layout.activity_member_search_layout, 2);
        layoutIdToCode.put(R.layout.activity_reserved_time_slot_list, 3);
        layoutIdToCode.put(R.layout.adapter_attendee_list_layout, 4);
        layoutIdToCode.put(R.layout.adapter_reserved_time_slot, 5);
        layoutIdToCode.put(R.layout.adapter_room_item, 6);
        layoutIdToCode.put(R.layout.book_room_main, 7);
        layoutIdToCode.put(R.layout.dlg_adapter_room_confirm, 8);
        layoutIdToCode.put(R.layout.dlg_adapter_room_reservation, 9);
        layoutIdToCode.put(R.layout.flexbox_facility_filter, 10);
        layoutIdToCode.put(R.layout.flexbox_room_filter, 11);
        layoutIdToCode.put(R.layout.item_attendee_layout, 12);
        layoutIdToCode.put(R.layout.item_reservation_pay_account, 13);
        layoutIdToCode.put(R.layout.reservation_attendee_layout, 14);
        layoutIdToCode.put(R.layout.reservation_detail_date, 15);
        layoutIdToCode.put(R.layout.reservation_detail_info, 16);
        layoutIdToCode.put(R.layout.reservation_detail_input, 17);
        layoutIdToCode.put(R.layout.reservation_detail_location_info, 18);
        layoutIdToCode.put(R.layout.reservation_footer_detail, 19);
        layoutIdToCode.put(R.layout.reservation_header_detail, 20);
        layoutIdToCode.put(R.layout.room_filter_main, 21);
        layoutIdToCode.put(R.layout.room_reservation_detail, 22);
        layoutIdToCode.put(R.layout.room_reservation_main, 23);
    }

    /**
     * Returns the mappers this one depends on in a fixed order: the androidx baseAdapters mapper
     * first, then four mappers from other packages.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 5 matches the five mappers added below.
        ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(5);
        // A new instance of each mapper is built on every call, so each caller gets a fresh list.
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.bralanix.appkit.DataBinderMapperImpl());
        list.add(new com.bralanix.wewidgets.DataBinderMapperImpl());
        list.add(new com.bralanix.widgets.DataBinderMapperImpl());
        list.add(new com.ww.tars.core.DataBinderMapperImpl());
        return list;
    }

    /**
     * Resolves layoutId through layoutIdToCode, then requires the root view's tag to equal
     * "layout/<name>_0" for that same layout before building its binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId yields 0 and skips to the return null below without looking at the
        // tag.
        int code = layoutIdToCode.get(layoutId);
        if (code > 0) {
            // The tag is compared with String literals via equals, so a tag that is not a String
            // never matches and ends in the IllegalArgumentException for that layout, with the tag
            // in the message.
            Object tag = view.getTag();
            if (tag != null) {
                // Each case accepts exactly one tag; for example, the layoutId of
                // room_reservation_main gives code 23, and only the tag
                // "layout/room_reservation_main_0" builds a RoomReservationMainBindingImpl, while
                // any other non-null tag throws.
                switch (code) {
                    // Reached only for a code that no case lists, and it returns null rather than
                    // throwing.
                    default:
                        return null;
                    case 23:
                        if ("layout/room_reservation_main_0".equals(tag))
                            return new RoomReservationMainBindingImpl(component, view);
                        // The message names the expected layout and echoes the tag that was found.
                        throw new IllegalArgumentException("The tag for room_reservation_main is invalid. Received: " + tag);
                    case 22:
                        if ("layout/room_reservation_detail_0".equals(tag))
                            return new RoomReservationDetailBindingImpl(component, view);
                        throw new IllegalArgumentException("The tag for room_reservation_detail is invalid. Received: " + tag);
                    case 21:
                        if ("layout/room_filter_main_0".equals(tag))
                            return new RoomFilterMainBindingImpl(component, view);
                        throw new IllegalArgumentException("The tag for room_filter_main is invalid. Received: " + tag);
                    case 20:
                        if ("layout/reservation_header_detail_0".equals(tag))
                            return new ReservationHeaderDetailBindingImpl(component, view);
                        throw new IllegalArgumentException("The tag for reservation_header_detail is invalid. Received: " + tag);
                    case 19:
                        if ("layout/reservation_footer_detail_0".equals(tag))
                            return new ReservationFooterDetailBindingImpl(component, view);
                        throw new IllegalArgumentException("The tag for reservation_footer_detail is invalid. Received: " + tag);
                    case 18:
                        if ("layout/reservation_detail_location_info_0".equals(tag))
                            return new ReservationDetailLocationInfoBindingImpl(component, view);
                        throw new IllegalArgumentException("The tag for reservation_detail_location_info is invalid. Received: " + tag);
                    case 17:
                        if ("layout/reservation_detail_input_0".equals(tag))
                            return new ReservationDetailInputBindingImpl(component, view);
                        throw new IllegalArgumentException("The tag for reservation_detail_input is invalid. Received: " + tag);
                    case 16:
                        if ("layout/reservation_detail_info_0".equals(tag))
                            return new ReservationDetailInfoBindingImpl(component, view);
                        throw new IllegalArgumentException("The tag for reservation_detail_info is invalid. Received: " + tag);
                    case 15:
                        if ("layout/reservation_detail_date_0".equals(tag))
                            return new ReservationDetailDateBindingImpl(component, view);
                        throw new IllegalArgumentException("The tag for reservation_detail_date is invalid. Received: " + tag);
                    case 14:
                        if ("layout/reservation_attendee_layout_0".equals(tag))
                            return new ReservationAttendeeLayoutBindingImpl(component, view);
                        throw new IllegalArgumentException("The tag for reservation_attendee_layout is invalid. Received: " + tag);
                    case 13:
                        if ("layout/item_reservation_pay_account_0".equals(tag))
                            return new ItemReservationPayAccountBindingImpl(component, view);
                        throw new IllegalArgumentException("The tag for item_reservation_pay_account is invalid. Received: " + tag);
                    case 12:
                        if ("layout/item_attendee_layout_0".equals(tag))
                            return new ItemAttendeeLayoutBindingImpl(component, view);
                        throw new IllegalArgumentException("The tag for item_attendee_layout is invalid. Received: " + tag);
                    case 11:
                        if ("layout/flexbox_room_filter_0".equals(tag))
                            return new FlexboxRoomFilterBindingImpl(component, view);
                        throw new IllegalArgumentException("The tag for flexbox_room_filter is invalid. Received: " + tag);
                    case 10:
                        if ("layout/flexbox_facility_filter_0".equals(tag))
                            return new FlexboxFacilityFilterBindingImpl(component, view);
                        throw new IllegalArgumentException("The tag for flexbox_facility_filter is invalid. Received: " + tag);
                    case 9:
                        if ("layout/dlg_adapter_room_reservation_0".equals(tag))
                            return new DlgAdapterRoomReservationBindingImpl(component, view);
                        throw new IllegalArgumentException("The tag for dlg_adapter_room_reservation is invalid. Received: " + tag);
                    case 8:
                        if ("layout/dlg_adapter_room_confirm_0".equals(tag))
                            return new DlgAdapterRoomConfirmBindingImpl(component, view);
                        throw new IllegalArgumentException("The tag for dlg_adapter_room_confirm is invalid. Received: " + tag);
                    case 7:
                        if ("layout/book_room_main_0".equals(tag))
                            return new BookRoomMainBindingImpl(component, view);
                        throw new IllegalArgumentException("The tag for book_room_main is invalid. Received: " + tag);
                    case 6:
                        if ("layout/adapter_room_item_0".equals(tag))
                            return new AdapterRoomItemBindingImpl(component, view);
                        throw new IllegalArgumentException("The tag for adapter_room_item is invalid. Received: " + tag);
                    case 5:
                        if ("layout/adapter_reserved_time_slot_0".equals(tag))
                            return new AdapterReservedTimeSlotBindingImpl(component, view);
                        throw new IllegalArgumentException("The tag for adapter_reserved_time_slot is invalid. Received: " + tag);
                    case 4:
                        if ("layout/adapter_attendee_list_layout_0".equals(tag))
                            return new AdapterAttendeeListLayoutBindingImpl(component, view);
                        throw new IllegalArgumentException("The tag for adapter_attendee_list_layout is invalid. Received: " + tag);
                    case 3:
                        if ("layout/activity_reserved_time_slot_list_0".equals(tag))
                            return new ActivityReservedTimeSlotListBindingImpl(component, view);
                        throw new IllegalArgumentException("The tag for activity_reserved_time_slot_list is invalid. Received: " + tag);
                    case 2:
                        if ("layout/activity_member_search_layout_0".equals(tag))
                            return new ActivityMemberSearchLayoutBindingImpl(component, view);
                        throw new IllegalArgumentException("The tag for activity_member_search_layout is invalid. Received: " + tag);
                    // Code 1 leaves the switch and is handled by the check after it.
                    case 1:
                        break;
                }
                // Only code 1 arrives here, since every other case either returns or throws.
                if ("layout/activity_attendee_layout_0".equals(tag))
                    return new ActivityAttendeeLayoutBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for activity_attendee_layout is invalid. Received: " + tag);
            }
            // A known layout whose root view has no tag at all fails here instead of returning
            // null.
            throw new RuntimeException("view must have a tag");
        }
        // Layouts missing from layoutIdToCode get null instead of an exception.
        return null;
    }

    /**
     * Turns a variable id into its name by matching it against the BR constants.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The labels are BR constants, which must stay distinct for this switch to compile; for
        // example, 31 returns "viewModel", 19 returns "item" and 26 returns "model".
        switch (localId) {
            case BR._all: return "_all";
            case BR.item: return "item";
            case BR.model: return "model";
            case BR.viewModel: return "viewModel";
            // Any id other than 0, 19, 26 or 31 returns null.
            default: return null;
        }
    }

    /**
     * Reverses the lookup in getDataBinder: it goes from a tag to the layout id, or to 0 when the
     * tag names no layout this mapper handles.
     */
    @Override
    public int getLayoutId(String tag) {
        // Tags have the form "layout/<name>_0"; the name resolves through this module's R.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            // A null tag, a missing prefix or a missing suffix returns 0 without any reflection.
            return 0;
        }
        // Strips the 7-character "layout/" and the 2-character "_0", so
        // "layout/room_filter_main_0" gives "room_filter_main".
        String name = tag.substring("layout/".length(), tag.length() - 2);
        try {
            // getField looks up a public field of that name on R.layout and getInt(null) reads it
            // as a static int; a name with no such field throws NoSuchFieldException, which is
            // caught below.
            int id = R.layout.class.getField(name).getInt(null);
            // A field that exists but whose id is not in layoutIdToCode still returns 0, so a
            // nonzero result is always a layout that getDataBinder recognizes.
            return layoutIdToCode.get(id) > 0 ? id : 0;
        } catch (ReflectiveOperationException e) {
            // Any reflective failure maps to 0, the same result as an unknown tag.
            return 0;
        }
    }

    /**
     * Handles the multi-view form of the lookup.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays skip the check; otherwise only views[0] is examined.
        if (views != null && views.length != 0) {
            // Only the first view's tag matters: a known layout with an untagged first view
            // throws, and every other path falls through to null.
            if (layoutIdToCode.get(layoutId) > 0 && views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No binding is built for a view array, whatever the layout.
        return null;
    }
}
