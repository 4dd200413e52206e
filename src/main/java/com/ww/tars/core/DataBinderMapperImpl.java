/*
 * Resolves this module's two layouts to their binding classes: the lookup table turns a layout id
 * into a local case, and the root view's tag must match the expected layout tag before the binding
 * is built. getLayoutId maps such a tag back to the layout id, and collectDependencies adds the
 * base adapters mapper so its layouts resolve too.
 */
package com.ww.tars.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ww.tars.core.databinding.ActivityMiniappLayoutBindingImpl;
import com.ww.tars.core.databinding.TarsDialogUserSwitchCompanyBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's layouts to their bindings; 0 from the lookup means "not a layout of this
 * module".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYMINIAPPLAYOUT = 1;

  private static final int LAYOUT_TARSDIALOGUSERSWITCHCOMPANY = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_miniapp_layout, LAYOUT_ACTIVITYMINIAPPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tars_dialog_user_switch_company, LAYOUT_TARSDIALOGUSERSWITCHCOMPANY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray returns 0 for an absent key, so a layout of another module skips to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The root of a bindable layout carries a tag such as layout/activity_miniapp_layout_0; an
      // untagged view throws here, and a tag naming another layout throws IllegalArgumentException
      // below.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYMINIAPPLAYOUT: {
          if ("layout/activity_miniapp_layout_0".equals(tag)) {
            return new ActivityMiniappLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_miniapp_layout is invalid. Received: " + tag);
        }
        case LAYOUT_TARSDIALOGUSERSWITCHCOMPANY: {
          if ("layout/tars_dialog_user_switch_company_0".equals(tag)) {
            return new TarsDialogUserSwitchCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tars_dialog_user_switch_company is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here is resolved from several root views; this form returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/activity_miniapp_layout_0".equals(tag)) {
      return R.layout.activity_miniapp_layout;
    }
    // Any other tag, including null, gives 0.
    return "layout/tars_dialog_user_switch_company_0".equals(tag) ? R.layout.tars_dialog_user_switch_company : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // this module's bindings declare no variables
    return localId == 0 ? "_all" : null;
  }
}
