/*
 * Resolves views inflated from this module's data-binding layouts into their generated binding
 * classes. A static table turns each R.layout id into a small positive internal id; getDataBinder
 * looks that id up, checks the view's tag against the expected "layout/<name>_0" text and builds
 * the matching Impl class, while getLayoutId runs the reverse path from a tag back to an R.layout
 * id. collectDependencies lists the mappers of four other modules, and convertBrIdToString names
 * the four BR ids this module knows.
 */
package com.app.book;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.book.databinding.ActivityRegisterGuestHistoryBindingImpl;
import com.app.book.databinding.ActivitySupportFaqBindingImpl;
import com.app.book.databinding.ActivitySupportGoBindingImpl;
import com.app.book.databinding.ActivitySupportListBindingImpl;
import com.app.book.databinding.ActivitySupportSubmitRequestBindingImpl;
import com.app.book.databinding.ActivitySupportSubmitSuccessBindingImpl;
import com.app.book.databinding.AdapterDetailInfoBindingImpl;
import com.app.book.databinding.AdapterSupportFaqListBindingImpl;
import com.app.book.databinding.AdapterSupportListBindingImpl;
import com.app.book.databinding.DialogAdapterBookCapacitiesBindingImpl;
import com.app.book.databinding.DialogAdapterOpenDoorBindingImpl;
import com.app.book.databinding.DialogAdapterRoomReservationBindingImpl;
import com.app.book.databinding.DialogLayoutBookCapacitiesBindingImpl;
import com.app.book.databinding.DialogLayoutOpenDoorBindingImpl;
import com.app.book.databinding.HeaderRegisterGuestHistoryBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are switch keys that only need to be distinct and non-zero, because
   * SparseIntArray.get returns 0 for a key that was never put, and every lookup below treats 0 as
   * not belonging to this module.
   */
  private static final int LAYOUT_ACTIVITYREGISTERGUESTHISTORY = 2;

  private static final int LAYOUT_ACTIVITYSUPPORTFAQ = 4;

  private static final int LAYOUT_ACTIVITYSUPPORTGO = 5;

  private static final int LAYOUT_ACTIVITYSUPPORTLIST = 6;

  private static final int LAYOUT_ACTIVITYSUPPORTSUBMITREQUEST = 7;

  private static final int LAYOUT_ACTIVITYSUPPORTSUBMITSUCCESS = 8;

  private static final int LAYOUT_ADAPTERDETAILINFO = 11;

  private static final int LAYOUT_ADAPTERSUPPORTFAQLIST = 14;

  private static final int LAYOUT_ADAPTERSUPPORTLIST = 15;

  private static final int LAYOUT_DIALOGADAPTERBOOKCAPACITIES = 16;

  private static final int LAYOUT_DIALOGADAPTEROPENDOOR = 17;

  private static final int LAYOUT_DIALOGADAPTERROOMRESERVATION = 18;

  private static final int LAYOUT_DIALOGLAYOUTBOOKCAPACITIES = 19;

  private static final int LAYOUT_DIALOGLAYOUTOPENDOOR = 20;

  private static final int LAYOUT_HEADERREGISTERGUESTHISTORY = 23;

  /**
   * The 24 is only an initial capacity; the static block puts fifteen entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Keys are R.layout resource ids and values are the internal ids above; the table is filled
    // once at class load and only read afterward.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_guest_history, LAYOUT_ACTIVITYREGISTERGUESTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support_faq, LAYOUT_ACTIVITYSUPPORTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support_go, LAYOUT_ACTIVITYSUPPORTGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support_list, LAYOUT_ACTIVITYSUPPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support_submit_request, LAYOUT_ACTIVITYSUPPORTSUBMITREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support_submit_success, LAYOUT_ACTIVITYSUPPORTSUBMITSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_detail_info, LAYOUT_ADAPTERDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_support_faq_list, LAYOUT_ADAPTERSUPPORTFAQLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_support_list, LAYOUT_ADAPTERSUPPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_adapter_book_capacities, LAYOUT_DIALOGADAPTERBOOKCAPACITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_adapter_open_door, LAYOUT_DIALOGADAPTEROPENDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_adapter_room_reservation, LAYOUT_DIALOGADAPTERROOMRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_book_capacities, LAYOUT_DIALOGLAYOUTBOOKCAPACITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_open_door, LAYOUT_DIALOGLAYOUTOPENDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_register_guest_history, LAYOUT_HEADERREGISTERGUESTHISTORY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added, which are listed so the framework can also
    // consult the mappers of those modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bralanix.appkit.DataBinderMapperImpl());
    result.add(new com.bralanix.wewidgets.DataBinderMapperImpl());
    result.add(new com.bralanix.widgets.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: a view inflated from activity_support_go yields internal id 5, so the
    // LAYOUT_ACTIVITYSUPPORTGO case runs; an R.layout id not in the table yields 0 and control
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws rather than returning null, so an untagged view of a known layout is
      // never silently left unbound.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYREGISTERGUESTHISTORY: {
          // Only the "_0" form of the tag is accepted; for example
          // "layout/activity_register_guest_history_1" on this layout reaches the
          // IllegalArgumentException below. Every case follows this same check-then-construct
          // pattern.
          if("layout/activity_register_guest_history_0".equals(tag)) {
            return new ActivityRegisterGuestHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_guest_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPORTFAQ: {
          if("layout/activity_support_faq_0".equals(tag)) {
            return new ActivitySupportFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_support_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPORTGO: {
          if("layout/activity_support_go_0".equals(tag)) {
            return new ActivitySupportGoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_support_go is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPORTLIST: {
          if("layout/activity_support_list_0".equals(tag)) {
            return new ActivitySupportListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_support_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPORTSUBMITREQUEST: {
          if("layout/activity_support_submit_request_0".equals(tag)) {
            return new ActivitySupportSubmitRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_support_submit_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPORTSUBMITSUCCESS: {
          if("layout/activity_support_submit_success_0".equals(tag)) {
            return new ActivitySupportSubmitSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_support_submit_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDETAILINFO: {
          if("layout/adapter_detail_info_0".equals(tag)) {
            return new AdapterDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSUPPORTFAQLIST: {
          if("layout/adapter_support_faq_list_0".equals(tag)) {
            return new AdapterSupportFaqListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_support_faq_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSUPPORTLIST: {
          if("layout/adapter_support_list_0".equals(tag)) {
            return new AdapterSupportListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_support_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADAPTERBOOKCAPACITIES: {
          if("layout/dialog_adapter_book_capacities_0".equals(tag)) {
            return new DialogAdapterBookCapacitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_adapter_book_capacities is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADAPTEROPENDOOR: {
          if("layout/dialog_adapter_open_door_0".equals(tag)) {
            return new DialogAdapterOpenDoorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_adapter_open_door is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADAPTERROOMRESERVATION: {
          if("layout/dialog_adapter_room_reservation_0".equals(tag)) {
            return new DialogAdapterRoomReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_adapter_room_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAYOUTBOOKCAPACITIES: {
          if("layout/dialog_layout_book_capacities_0".equals(tag)) {
            return new DialogLayoutBookCapacitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_book_capacities is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAYOUTOPENDOOR: {
          if("layout/dialog_layout_open_door_0".equals(tag)) {
            return new DialogLayoutOpenDoorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_open_door is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERREGISTERGUESTHISTORY: {
          if("layout/header_register_guest_history_0".equals(tag)) {
            return new HeaderRegisterGuestHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_register_guest_history is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in the table, since every internal id in the table has a
    // case that either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for being missing; no case here builds a
      // binding from several views, so a tagged view of a known layout still ends at return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than the four listed returns null rather than throwing.
    switch (localId) {
      case BR._all: return "_all";
      case BR.item: return "item";
      case BR.model: return "model";
      case BR.viewModel: return "viewModel";
      default: return null;
    }
  }

  @Override
  public int getLayoutId(String tag) {
    // Tags have the form "layout/<name>_0"; the name resolves through this module's R.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    // Strips the 7-character prefix and the 2-character suffix, so "layout/adapter_detail_info_0"
    // gives the name "adapter_detail_info".
    String name = tag.substring("layout/".length(), tag.length() - 2);
    try {
      // The name is read as a static int field of R.layout by reflection; a name with no such
      // field throws NoSuchFieldException, caught below as ReflectiveOperationException, so the
      // method returns 0.
      int id = R.layout.class.getField(name).getInt(null);
      // A name that resolves in R but has no entry in the table still gives 0, keeping this method
      // in step with the layouts getDataBinder accepts.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }
}
