/*
 * Maps the layout ids of this module's nine data-binding layouts to their generated binding
 * classes. layoutIdMap turns an R.layout id into a local index from 1 to 9. getDataBinder switches
 * on that index, checks that the root view's tag names the same layout, and constructs the
 * matching Impl. Layout ids outside the map yield null. convertBrIdToString and getLayoutId run
 * the reverse lookups, from variable ids to names and from tags to layout ids.
 */
package com.bralanix.bookhotdesk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookhotdesk.databinding.ActivityHotDeskDetailBindingImpl;
import com.bralanix.bookhotdesk.databinding.ActivityHotDeskListBindingImpl;
import com.bralanix.bookhotdesk.databinding.ActivityHotDeskOrderBindingImpl;
import com.bralanix.bookhotdesk.databinding.AdapterHotDeskDetailBindingImpl;
import com.bralanix.bookhotdesk.databinding.AdapterHotDeskListBindingImpl;
import com.bralanix.bookhotdesk.databinding.FooterHotDeskOrderBindingImpl;
import com.bralanix.bookhotdesk.databinding.FragmentHotDeskListBindingImpl;
import com.bralanix.bookhotdesk.databinding.HeaderHotDeskDetailBindingImpl;
import com.bralanix.bookhotdesk.databinding.HeaderHotDeskOrderBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for an absent key, so indices start at 1 and 0 means the layout
   * is not one of these nine.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(9);

  static {
    layoutIdMap.put(R.layout.activity_hot_desk_detail, 1);
    layoutIdMap.put(R.layout.activity_hot_desk_list, 2);
    layoutIdMap.put(R.layout.activity_hot_desk_order, 3);
    layoutIdMap.put(R.layout.adapter_hot_desk_detail, 4);
    layoutIdMap.put(R.layout.adapter_hot_desk_list, 5);
    layoutIdMap.put(R.layout.footer_hot_desk_order, 6);
    layoutIdMap.put(R.layout.fragment_hot_desk_list, 7);
    layoutIdMap.put(R.layout.header_hot_desk_detail, 8);
    layoutIdMap.put(R.layout.header_hot_desk_order, 9);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below (foundation and serviceapi have no
    // data-binding layouts).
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
    // For an unmapped id this is 0, the switch is skipped and null is returned.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // A mapped layout whose root carries no tag cannot be checked, so it fails with an exception
      // rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // A tag naming a different layout throws IllegalArgumentException rather than building
          // the wrong binding class.
          if("layout/activity_hot_desk_detail_0".equals(tag)) {
            return new ActivityHotDeskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_desk_detail is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_hot_desk_list_0".equals(tag)) {
            return new ActivityHotDeskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_desk_list is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_hot_desk_order_0".equals(tag)) {
            return new ActivityHotDeskOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_desk_order is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/adapter_hot_desk_detail_0".equals(tag)) {
            return new AdapterHotDeskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_hot_desk_detail is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/adapter_hot_desk_list_0".equals(tag)) {
            return new AdapterHotDeskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_hot_desk_list is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/footer_hot_desk_order_0".equals(tag)) {
            return new FooterHotDeskOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_hot_desk_order is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/fragment_hot_desk_list_0".equals(tag)) {
            return new FragmentHotDeskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot_desk_list is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/header_hot_desk_detail_0".equals(tag)) {
            return new HeaderHotDeskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_hot_desk_detail is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/header_hot_desk_order_0".equals(tag)) {
            return new HeaderHotDeskOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_hot_desk_order is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; since no case here builds a binding from several
      // roots, even a valid tag ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // 19 gives "item", 31 gives "viewModel", and any other id, including 0 (_all), gives null.
    return localId == BR.item ? "item" : localId == BR.viewModel ? "viewModel" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Tags have the form "layout/<name>_0"; the name resolves through this module's R.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // For "layout/header_hot_desk_order_0", substring(7, length - 2) strips the 7-character
      // prefix and the "_0", giving "header_hot_desk_order". The prefix ends in '/' and the suffix
      // starts with '_', so they cannot overlap and the end index is never below 7. getInt(null)
      // works because R.layout fields are static.
      int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A layout that exists in R but has no data binding in this module yields 0.
      return layoutIdMap.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      // An unknown field name, including an empty one from "layout/_0", lands here and yields 0.
      return 0;
    }
  }
}
