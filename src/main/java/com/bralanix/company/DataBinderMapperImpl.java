/*
 * Maps this module's six data-binding layouts to their binding classes, first by layout resource
 * id and then by the root view's tag. A static table turns each layout id into a local code from 1
 * to 6. getDataBinder switches on that code and checks that the view's tag names the same layout
 * before it builds the binding. getLayoutId goes the other way, from tag to layout id, and
 * convertBrIdToString turns BR ids back into variable names. collectDependencies lists the mappers
 * of other modules so their layouts can be resolved too.
 */
package com.bralanix.company;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.company.databinding.ActivityCompanyListBindingImpl;
import com.bralanix.company.databinding.ActivityCompanyProfileBindingImpl;
import com.bralanix.company.databinding.ActivityEditCompanyProfileBindingImpl;
import com.bralanix.company.databinding.AdapterCompanyHeaderViewBindingImpl;
import com.bralanix.company.databinding.AdapterCompanyItemBindingImpl;
import com.bralanix.company.databinding.CompanyServiceItemViewBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local code. The capacity of 6 matches the six entries put
   * below, and SparseIntArray.get returns 0 for any id that was not put here.
   */
  private static final SparseIntArray layoutIdToCode = new SparseIntArray(6);

  static {
    layoutIdToCode.put(R.layout.activity_company_list, 1);
    layoutIdToCode.put(R.layout.activity_company_profile, 2);
    layoutIdToCode.put(R.layout.activity_edit_company_profile, 3);
    layoutIdToCode.put(R.layout.adapter_company_header_view, 4);
    layoutIdToCode.put(R.layout.adapter_company_item, 5);
    layoutIdToCode.put(R.layout.company_service_item_view, 6);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers of the modules this one depends on, so layouts declared there can also be bound
    // (foundation, serviceapi and tars have no data-binding layouts of their own here).
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(4);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new com.bralanix.appkit.DataBinderMapperImpl());
    mappers.add(new com.bralanix.wewidgets.DataBinderMapperImpl());
    mappers.add(new com.bralanix.widgets.DataBinderMapperImpl());
    return mappers;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id not in the table gives 0, so the method skips the switch and returns null.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root tag is the only record of which layout the view came from, so a missing tag is an
      // error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must name the same layout as layoutId. A view from another layout passed with
          // this id throws instead of being bound to the wrong class.
          if ("layout/activity_company_list_0".equals(tag)) {
            return new ActivityCompanyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_list is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_company_profile_0".equals(tag)) {
            return new ActivityCompanyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_profile is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_edit_company_profile_0".equals(tag)) {
            return new ActivityEditCompanyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_company_profile is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/adapter_company_header_view_0".equals(tag)) {
            return new AdapterCompanyHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_company_header_view is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/adapter_company_item_0".equals(tag)) {
            return new AdapterCompanyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_company_item is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/company_service_item_view_0".equals(tag)) {
            return new CompanyServiceItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for company_service_item_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and no binding is built from an array here. The
      // result is therefore null unless that tag is missing and the method throws.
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
    switch (localId) {
      case BR.all: return "_all";
      case BR.hasError: return "hasError";
      case BR.item: return "item";
      case BR.model: return "model";
      case BR.viewModel: return "viewModel";
      default: return null;
    }
  }

  /** The layout id of a root tag such as "layout/adapter_company_item_0"; 0 for a tag of another module. */
  @Override
  public int getLayoutId(String tag) {
    // A switch on a null String would throw NullPointerException, so null is mapped to 0 first,
    // the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/activity_company_list_0": return R.layout.activity_company_list;
      case "layout/activity_company_profile_0": return R.layout.activity_company_profile;
      case "layout/activity_edit_company_profile_0": return R.layout.activity_edit_company_profile;
      case "layout/adapter_company_header_view_0": return R.layout.adapter_company_header_view;
      case "layout/adapter_company_item_0": return R.layout.adapter_company_item;
      case "layout/company_service_item_view_0": return R.layout.company_service_item_view;
      default: return 0;
    }
  }
}
