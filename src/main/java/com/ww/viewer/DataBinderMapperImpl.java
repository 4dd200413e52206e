/*
 * Connects the data-binding runtime to this module's one bound layout, the PDF viewer screen. A
 * lookup starts from a resource layout id, which the static table turns into a small local
 * constant. The view's tag must then match the expected layout tag before the concrete binding is
 * built. Five mappers from other modules are also listed so their layouts resolve through this
 * one.
 */
package com.ww.viewer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ww.viewer.databinding.ActivityPdfViewerLayoutBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYPDFVIEWERLAYOUT = 1;

  /**
   * Keys are resource layout ids and values are the local constants; SparseIntArray.get returns 0
   * for an absent key, which the checks below treat as unknown.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.activityPdfViewerLayoutId, LAYOUT_ACTIVITYPDFVIEWERLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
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
    // Example: R$layout.activityPdfViewerLayoutId yields 1 and reaches the switch; any other id
    // yields 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPDFVIEWERLAYOUT: {
          // The tag is compared literally, so a view whose tag differs fails with the exception
          // below instead of getting a binding.
          if ("layout/activity_pdf_viewer_layout_0".equals(tag)) {
            return new ActivityPdfViewerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_viewer_layout is invalid. Received: " + tag);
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
    // A known layout id with an untagged first view throws; every other path falls through to
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // Reverse of the tag check above: only the exact tag maps to the layout id, and anything else,
    // null included, gives 0.
    return "layout/activity_pdf_viewer_layout_0".equals(tag) ? R$layout.activityPdfViewerLayoutId : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 stands for "_all"; the only other recognised id is BR.viewModel (31), and any other
    // value returns null.
    if (localId == 0) {
      return "_all";
    }
    return localId == BR.viewModel ? "viewModel" : null;
  }
}
