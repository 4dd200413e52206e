/*
 * Registers this module in data binding's mapper chain. collectDependencies lists the mappers of
 * the libraries it builds on, while the lookup methods here resolve no layouts themselves.
 * viewTagFlags is created empty, so every get returns 0 and the tag checks never throw. Both
 * getDataBinder overloads return null, which leaves lookups to the dependency mappers.
 */
package com.bralanix.sharing;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray viewTagFlags = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 only sizes the list; five mappers are added.
    ArrayList<DataBinderMapper> bindingMappers = new ArrayList<DataBinderMapper>(7);
    bindingMappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    bindingMappers.add(new com.bralanix.appkit.DataBinderMapperImpl());
    bindingMappers.add(new com.bralanix.wewidgets.DataBinderMapperImpl());
    bindingMappers.add(new com.bralanix.widgets.DataBinderMapperImpl());
    bindingMappers.add(new com.ww.tars.core.DataBinderMapperImpl());
    return bindingMappers;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int tagFlag = viewTagFlags.get(layoutId);
    if (tagFlag > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }

    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    ViewDataBinding binding = null;
    if (views != null && views.length != 0 && viewTagFlags.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }

    return binding;
  }

  @Override
  public int getLayoutId(String tag) {
    // Root tags are "layout/<name>_0"; other tags are not layouts of this module.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      // Every non-null tag also yields 0, meaning no layout of this module matches.
      default: return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 maps to "_all"; any other id gives null.
    return localId == 0 ? "_all" : null;
  }
}
