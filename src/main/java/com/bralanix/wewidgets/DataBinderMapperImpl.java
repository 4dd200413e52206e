/*
 * Maps layout resource ids and root view tags to binding classes, so data binding can build a
 * LayoutRatingBarBinding for an inflated layout_rating_bar view. A lookup goes from the layout id
 * through layoutIds to a small local index, and the root tag is checked before an instance is
 * made. BR ids can also be turned back into their names.
 */
package com.bralanix.wewidgets;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.wewidgets.databinding.LayoutRatingBarBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so local indexes start at 1 and 0 means a
   * layout this mapper does not handle.
   */
  private static final SparseIntArray layoutIds;
  static {
    layoutIds = new SparseIntArray(1);
    layoutIds.put(R.layout.layout_rating_bar, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag throws here, while a non-null tag other than the expected one throws
      // IllegalArgumentException below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/layout_rating_bar_0".equals(tag)) {
            return new LayoutRatingBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rating_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View[] views, int layoutId) {
    // Only the first view's tag is checked and no case builds a binding, so even a known layout
    // with a tagged first view yields null.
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
    // The inverse of the tag check above: the root tag of layout_rating_bar names its layout id.
    return "layout/layout_rating_bar_0".equals(tag) ? R.layout.layout_rating_bar : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // BR.allId (0) maps to "_all" and BR.viewModel (31) maps to "viewModel"; any other id gives
    // null.
    if (localId == BR.allId) {
      return "_all";
    }
    return localId == BR.viewModel ? "viewModel" : null;
  }
}
