/*
 * Maps this module's layout resources and tag strings to data-binding classes for the data-binding
 * runtime. A layout resource id is first turned into a small local index through layoutIdMap. The
 * root view's tag is then checked against the expected "layout/<name>_0" string, and only a match
 * constructs FragmentCommunityMainBindingImpl. Unknown layouts give null or 0, which leaves them
 * to the mappers returned by collectDependencies.
 */
package com.bralanix.community;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.community.databinding.FragmentCommunityMainBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id, with local indexes starting at 1. SparseIntArray.get returns 0
   * for an absent key, so 0 means the layout is not this module's.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(1);

  static {
    layoutIdMap.put(R.layout.fragment_community_main, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers of the library modules this module builds on, so their layouts can be resolved
    // alongside this one's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bralanix.appkit.DataBinderMapperImpl());
    result.add(new com.bralanix.wewidgets.DataBinderMapperImpl());
    result.add(new com.bralanix.widgets.DataBinderMapperImpl());
    result.add(new com.ww.tars.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Example: R.layout.fragment_community_main gives 1 and enters the switch; any other layout id
    // gives 0 and falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // A view with a different tag is rejected, with the tag in the message, rather than
          // bound to the wrong layout.
          if ("layout/fragment_community_main_0".equals(tag)) {
            return new FragmentCommunityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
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
    // Root tags are "layout/<name>_0"; other tags are not layouts of this module.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/fragment_community_main_0": return R.layout.fragment_community_main;
      default: return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name here, "_all"; every other id maps to null.
    return localId == 0 ? "_all" : null;
  }
}
