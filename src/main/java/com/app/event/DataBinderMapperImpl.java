/*
 * Maps the event module's layouts to their generated binding classes. A layout resource id is
 * first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, and then the root
 * view's tag must match that layout's expected tag before a binding is created. getLayoutId does
 * the reverse lookup from tag to resource id, and collectDependencies returns new mappers for
 * modules this one depends on. The only state is the lookup table, filled once when the class is
 * loaded.
 */
package com.app.event;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.app.event.databinding.ActivityEventDetailBindingImpl;
import com.app.event.databinding.ActivityEventFilterBindingImpl;
import com.app.event.databinding.AdapterEventFilterChildBindingImpl;
import com.app.event.databinding.AdapterEventFilterGroupBindingImpl;
import com.app.event.databinding.DialogEventFilterBindingImpl;
import com.app.event.databinding.HeaderEventFilterLocationBindingImpl;
import com.app.event.databinding.AdapterEventBindingImpl;
import com.app.event.databinding.AdapterRecommendEventBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 has to
   * mean that the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYEVENTDETAIL = 1;

  private static final int LAYOUT_ADAPTEREVENT = 2;

  private static final int LAYOUT_ADAPTERRECOMMENDEVENT = 3;

  private static final int LAYOUT_ACTIVITYEVENTFILTER = 4;

  private static final int LAYOUT_ADAPTEREVENTFILTERCHILD = 5;

  private static final int LAYOUT_ADAPTEREVENTFILTERGROUP = 6;

  private static final int LAYOUT_DIALOGEVENTFILTER = 7;

  private static final int LAYOUT_HEADEREVENTFILTERLOCATION = 8;

  /**
   * Sized for the eight layouts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.event.R.layout.activity_event_detail, LAYOUT_ACTIVITYEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.event.R.layout.adapter_event, LAYOUT_ADAPTEREVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.event.R.layout.adapter_recommend_event, LAYOUT_ADAPTERRECOMMENDEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.event.R.layout.activity_event_filter, LAYOUT_ACTIVITYEVENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.event.R.layout.adapter_event_filter_child, LAYOUT_ADAPTEREVENTFILTERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.event.R.layout.adapter_event_filter_group, LAYOUT_ADAPTEREVENTFILTERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.event.R.layout.dialog_event_filter, LAYOUT_DIALOGEVENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.event.R.layout.header_event_filter_location, LAYOUT_HEADEREVENTFILTERLOCATION);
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
    // A new list with new mapper instances is built on each call.
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not mapped here, so null is returned.
    if(localizedLayoutId > 0) {
      // The tag is set on a layout's root when the layout is compiled for data binding. An
      // untagged root fails fast instead of being bound.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag with the _0 suffix. A root view whose tag belongs to
      // another layout throws IllegalArgumentException naming the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEVENTDETAIL: {
          if ("layout/activity_event_detail_0".equals(tag)) {
            return new ActivityEventDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEREVENT: {
          if ("layout/adapter_event_0".equals(tag)) {
            return new AdapterEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRECOMMENDEVENT: {
          if ("layout/adapter_recommend_event_0".equals(tag)) {
            return new AdapterRecommendEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_recommend_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTFILTER: {
          if ("layout/activity_event_filter_0".equals(tag)) {
            return new ActivityEventFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEREVENTFILTERCHILD: {
          if ("layout/adapter_event_filter_child_0".equals(tag)) {
            return new AdapterEventFilterChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_event_filter_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEREVENTFILTERGROUP: {
          if ("layout/adapter_event_filter_group_0".equals(tag)) {
            return new AdapterEventFilterGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_event_filter_group is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEVENTFILTER: {
          if ("layout/dialog_event_filter_0".equals(tag)) {
            return new DialogEventFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_event_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADEREVENTFILTERLOCATION: {
          if ("layout/header_event_filter_location_0".equals(tag)) {
            return new HeaderEventFilterLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_event_filter_location is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table, which tells the caller to try
    // another mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a mapped layout, a first view with no tag throws. Every other case, including a tagged
    // view of a mapped layout, falls through and returns null.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR.viewModel (31) gets a name; every other id, including 0 for _all, returns null.
    return localId == BR.viewModel ? "viewModel" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // These tags are the same strings that getDataBinder checks, so a tag maps to a resource id
    // that the lookup table resolves back to the same layout.
    switch (tag) {
      case "layout/activity_event_detail_0": return com.app.event.R.layout.activity_event_detail;
      case "layout/adapter_event_0": return com.app.event.R.layout.adapter_event;
      case "layout/adapter_recommend_event_0": return com.app.event.R.layout.adapter_recommend_event;
      case "layout/activity_event_filter_0": return com.app.event.R.layout.activity_event_filter;
      case "layout/adapter_event_filter_child_0": return com.app.event.R.layout.adapter_event_filter_child;
      case "layout/adapter_event_filter_group_0": return com.app.event.R.layout.adapter_event_filter_group;
      case "layout/dialog_event_filter_0": return com.app.event.R.layout.dialog_event_filter;
      case "layout/header_event_filter_location_0": return com.app.event.R.layout.header_event_filter_location;
      default: return 0;
    }
  }
}
