/*
 * Maps this module's one layout, activity_miniapp_h5_playground, to its binding class, and lists
 * other modules' mappers so that lookups for other layouts go to them. The static layoutIds table
 * turns a resource id into a local constant. getDataBinder checks the root view's tag before it
 * builds the binding. getLayoutId goes the other way, from a tag string to the resource id, and
 * convertBrIdToString names the two BR ids it knows.
 */
package com.bralanix.h5miniapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.h5miniapp.databinding.ActivityMiniappH5PlaygroundBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYMINIAPPH5PLAYGROUND = 1;

  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.activity_miniapp_h5_playground, LAYOUT_ACTIVITYMINIAPPH5PLAYGROUND);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Layouts not mapped here are looked up in these modules' mappers. The capacity matches the
    // five entries.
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
    // An unknown layoutId gives 0, so the method skips to return null and the caller can try the
    // dependency mappers.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMINIAPPH5PLAYGROUND: {
          // The tag must match exactly, including the _0 suffix. Any other tag on this known
          // layout throws instead of returning null.
          if ("layout/activity_miniapp_h5_playground_0".equals(tag)) {
            return new ActivityMiniappH5PlaygroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_miniapp_h5_playground is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup. For a known layout only the first view's
    // tag is checked, and the method returns null in every case.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Any tag other than this exact string maps to 0.
    return "layout/activity_miniapp_h5_playground_0".equals(tag) ? R.layout.activity_miniapp_h5_playground : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    if (localId == BR._all) {
      return "_all";
    }
    // Ids other than _all and viewModel give null.
    return localId == BR.viewModel ? "viewModel" : null;
  }
}
