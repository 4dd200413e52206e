/*
 * Maps layout ids to generated bindings for this module, which declares none of its own, so
 * lookups are left to the mappers that collectDependencies returns. Here both getDataBinder
 * overloads return null, getLayoutId returns 0 and only BR id 0 has a name.
 */
package com.bralanix.membertype;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The table is empty, so get returns its default 0 for every layout id and the tag checks below
   * are not reached.
   */
  private static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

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
    int tag_view = tagRequiredLayouts.get(layoutId);
    if(tag_view > 0 ) {
      Object tag = view.getTag();
      if(tag == null) {throw new RuntimeException("view must have a tag");}
      return null;
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // A null or empty array yields null before view[0] is read.
    if(view == null || view.length == 0) {return null;}
    int tag_view = tagRequiredLayouts.get(layoutId);
    if(tag_view > 0) {
      Object tag = view[0].getTag();
      if(tag == null) {throw new RuntimeException("view must have a tag");}
      return null;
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
      default: return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 is the data binding all-variables id; every other id has no name here.
    return localId == 0 ? "_all" : null;
  }
}
