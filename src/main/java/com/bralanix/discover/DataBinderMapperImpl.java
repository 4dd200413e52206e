/*
 * Maps this module's one data-binding layout to its binding class so the runtime can build a
 * binding for an inflated view. A static table turns the layout resource id into a local constant.
 * getDataBinder checks the root view's "layout/..._0" tag before creating
 * FragmentDiscoverMainBindingImpl, and getLayoutId runs the reverse path from tag to layout id.
 * collectDependencies lists the mappers of other modules that the runtime can consult alongside
 * this one.
 */
package com.bralanix.discover;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.discover.databinding.FragmentDiscoverMainBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local constants start at 1 because a SparseIntArray lookup of an absent key returns 0, which
     * then means "not this module's layout".
     */
    private static final int LAYOUT_FRAGMENTDISCOVERMAINLAYOUT = 1;

    private static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R$layout.fragmentDiscoverMainLayout, LAYOUT_FRAGMENTDISCOVERMAINLAYOUT);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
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
        // A layout id from another module maps to 0, skips the switch and ends in null, leaving
        // other mappers to answer.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTDISCOVERMAINLAYOUT: {
                    // Only the exact root tag is accepted; a view tagged for another layout throws
                    // IllegalArgumentException rather than getting a binding of the wrong class.
                    if ("layout/fragment_discover_main_0".equals(tag)) {
                        return new FragmentDiscoverMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_discover_main is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns before the lookup, so views[0] below is always in range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and only for presence; this overload returns
            // null in every case.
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
      case "layout/fragment_discover_main_0": return R$layout.fragmentDiscoverMainLayout;
      default: return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local id 0 has a name, "_all"; every other id yields null.
    return localId == 0 ? "_all" : null;
  }
}
