/*
 * Turns a layout resource id plus an inflated root view into the matching binding object, and
 * turns a root view's tag back into its layout id. getDataBinder first maps the resource id to a
 * small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the view's tag is
 * the expected "layout/<name>_0" string before building the Impl class. getLayoutId does the
 * reverse, from that tag string to the resource id. The class initializer fills the lookup table
 * before any call, and adding a layout means adding matching entries to the table, the switch and
 * getLayoutId.
 */
package com.app.wwc;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.wwc.databinding.ActivityMainBindingImpl;
import com.app.wwc.databinding.ActivityTabBindingImpl;
import com.app.wwc.databinding.ActivityWebviewBindingImpl;
import com.app.wwc.databinding.ViewSystemMessageBindingImpl;
import com.peldevio.hubapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the start's layouts to their bindings (the form the data binding compiler emits for a module).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean "not a layout of this mapper".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYTAB = 2;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 3;

  private static final int LAYOUT_VIEWSYSTEMMESSAGE = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab, LAYOUT_ACTIVITYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_system_message, LAYOUT_VIEWSYSTEMMESSAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_tab yields 2 and reaches the LAYOUT_ACTIVITYTAB case, while a
    // layout id from elsewhere yields 0, skips the block and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // An untagged root of a known layout throws instead of returning null, so a lost tag is
      // reported rather than silently left unbound.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYTAB: {
          if ("layout/activity_tab_0".equals(tag)) {
            return new ActivityTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWSYSTEMMESSAGE: {
          if ("layout/view_system_message_0".equals(tag)) {
            return new ViewSystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_system_message is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every input, so no multi-root binding comes from this mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same "no layout" value that getDataBinder's
    // lookup uses.
    if (tag == null) {
      return 0;
    }
    if ("layout/activity_main_0".equals(tag)) {
      return R.layout.activity_main;
    }
    if ("layout/activity_tab_0".equals(tag)) {
      return R.layout.activity_tab;
    }
    if ("layout/activity_webview_0".equals(tag)) {
      return R.layout.activity_webview;
    }
    if ("layout/view_system_message_0".equals(tag)) {
      return R.layout.view_system_message;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The returned list lets a lookup this mapper cannot answer go on to the data binding
    // library's base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
