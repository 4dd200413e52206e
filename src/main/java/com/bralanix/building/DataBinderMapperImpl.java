/*
 * Data binding mapper for this module's layouts: it turns a layout resource id and an inflated
 * root view into the matching generated binding class. layoutIdMap turns the resource id into a
 * local case number. getDataBinder then checks that the root view's tag names the same layout
 * before it constructs the binding, and getLayoutId maps a tag back to the resource id. Layouts it
 * does not know give null or 0. collectDependencies lists the mappers of the libraries this module
 * builds on, which the data binding library consults for those other layouts.
 */
package com.bralanix.building;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.building.databinding.ActivityBuildingDetailBindingImpl;
import com.bralanix.building.databinding.ActivityBuildingListBindingImpl;
import com.bralanix.building.databinding.ActivityPublicityBindingImpl;
import com.bralanix.building.databinding.AdapterBuildingDetailChildBindingImpl;
import com.bralanix.building.databinding.AdapterBuildingDetailChildPrintBindingImpl;
import com.bralanix.building.databinding.AdapterBuildingDetailFooterBindingImpl;
import com.bralanix.building.databinding.AdapterBuildingDetailGroupBindingImpl;
import com.bralanix.building.databinding.AdapterBuildingListBindingImpl;
import com.bralanix.building.databinding.FlowBuildingLayoutBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local case numbers run from 1 to 10 with 4 unused. SparseIntArray.get returns 0 for an absent
   * key, which is why the lookups treat 0 as unknown.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(9);

  static {
    layoutIdMap.put(R.layout.activity_building_detail, 1);
    layoutIdMap.put(R.layout.activity_building_list, 2);
    layoutIdMap.put(R.layout.activity_publicity, 3);
    layoutIdMap.put(R.layout.adapter_building_detail_child, 5);
    layoutIdMap.put(R.layout.adapter_building_detail_child_print, 6);
    layoutIdMap.put(R.layout.adapter_building_detail_footer, 7);
    layoutIdMap.put(R.layout.adapter_building_detail_group, 8);
    layoutIdMap.put(R.layout.adapter_building_list, 9);
    layoutIdMap.put(R.layout.flow_building_layout, 10);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity matches the five mappers added below.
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
    // Gives 0 for a layout from another module, which skips straight to the null return.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Because the layout id was recognised, a missing tag is an error here rather than a null
      // return.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must name the same layout as layoutId; e.g. the activity_building_list id with
          // tag layout/activity_building_detail_0 reaches the throw in case 2.
          if("layout/activity_building_detail_0".equals(tag)) {
            return new ActivityBuildingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_building_detail is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_building_list_0".equals(tag)) {
            return new ActivityBuildingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_building_list is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_publicity_0".equals(tag)) {
            return new ActivityPublicityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publicity is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/adapter_building_detail_child_0".equals(tag)) {
            return new AdapterBuildingDetailChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_building_detail_child is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/adapter_building_detail_child_print_0".equals(tag)) {
            return new AdapterBuildingDetailChildPrintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_building_detail_child_print is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/adapter_building_detail_footer_0".equals(tag)) {
            return new AdapterBuildingDetailFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_building_detail_footer is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/adapter_building_detail_group_0".equals(tag)) {
            return new AdapterBuildingDetailGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_building_detail_group is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/adapter_building_list_0".equals(tag)) {
            return new AdapterBuildingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_building_list is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/flow_building_layout_0".equals(tag)) {
            return new FlowBuildingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flow_building_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null lets the data binding library try the dependency mappers for this layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Only the first view's tag is checked, and every path through this method ends in null,
    // including for known layouts.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /** Names of this module's binding variables by BR id (see BR). */
  @Override
  public String convertBrIdToString(int localId) {
    // Any id not listed here returns null.
    switch (localId) {
      case BR._all: return "_all";
      case BR.flow: return "flow";
      case BR.item: return "item";
      case BR.model: return "model";
      case BR.viewModel: return "viewModel";
      default: return null;
    }
  }

  /** The layout id of a root tag such as "layout/activity_publicity_0"; 0 for a tag of another module. */
  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one without the layout/ prefix or the _0 suffix, gives 0 at once.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    // Strips the seven-character prefix and the two-character suffix, so
    // layout/flow_building_layout_0 becomes flow_building_layout. Once both checks pass, the
    // shortest possible tag is layout/_0, which yields an empty name and 0, so the substring
    // bounds never cross.
    switch (tag.substring(7, tag.length() - 2)) {
      case "activity_building_detail": return R.layout.activity_building_detail;
      case "activity_building_list": return R.layout.activity_building_list;
      case "activity_publicity": return R.layout.activity_publicity;
      case "adapter_building_detail_child": return R.layout.adapter_building_detail_child;
      case "adapter_building_detail_child_print": return R.layout.adapter_building_detail_child_print;
      case "adapter_building_detail_footer": return R.layout.adapter_building_detail_footer;
      case "adapter_building_detail_group": return R.layout.adapter_building_detail_group;
      case "adapter_building_list": return R.layout.adapter_building_list;
      case "flow_building_layout": return R.layout.flow_building_layout;
      default: return 0;
    }
  }
}
