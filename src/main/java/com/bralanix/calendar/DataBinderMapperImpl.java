/*
 * Maps layout resources and view tags to binding classes for the data-binding runtime. A layout id
 * is first translated to a local constant through INTERNAL_LAYOUT_ID_LOOKUP, and then the view's
 * tag picks the concrete binding. collectDependencies lists the mappers of other modules.
 * getLayoutId and convertBrIdToString answer the reverse lookups, from a tag string and from a
 * variable id.
 */
package com.bralanix.calendar;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.calendar.databinding.ActivityBookingListBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This local constant must be above zero, because SparseIntArray.get returns 0 for a layout id
   * that is not in the lookup.
   */
  private static final int LAYOUT_ACTIVITYBOOKINGLIST = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralanix.calendar.R.layout.activity_booking_list, LAYOUT_ACTIVITYBOOKINGLIST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the five dependency mappers added below (foundation and serviceapi have
    // no data-binding layouts).
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bralanix.appkit.DataBinderMapperImpl());
    result.add(new com.bralanix.wewidgets.DataBinderMapperImpl());
    result.add(new com.bralanix.widgets.DataBinderMapperImpl());
    result.add(new com.ww.tars.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout that is not in the lookup gives 0 and skips straight to returning null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOOKINGLIST: {
          // The tag must equal this exact string. Any other non-null tag is rejected with an
          // exception rather than skipped.
          if ("layout/activity_booking_list_0".equals(tag)) {
            return new ActivityBookingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only the viewModel id has a name; every other id gives null.
    return localId == BR.viewModelId ? "viewModel" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Mirrors the tag check in getDataBinder: only the exact booking-list tag maps to the layout
    // id, and anything else, including null, gives 0.
    return "layout/activity_booking_list_0".equals(tag) ? com.bralanix.calendar.R.layout.activity_booking_list : 0;
  }
}
