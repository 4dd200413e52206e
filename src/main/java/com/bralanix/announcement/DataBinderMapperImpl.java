/*
 * Maps this module's single data-bound layout to its binding class, and lists the mappers of the
 * libraries it depends on so their layouts can also be resolved. A layout id is first translated
 * through layoutIds into a small internal index. A root view whose tag matches index 1 is wrapped
 * in ActivityAnnouncementDetailBindingImpl. getLayoutId works the other way, turning a root tag
 * string back into a layout id.
 */
package com.bralanix.announcement;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.announcement.databinding.ActivityAnnouncementDetailBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  // layout id -> internal binding index
  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    // Index 1 is the only entry. SparseIntArray.get returns 0 for any other layout id, and the
    // tmpId > 0 checks below treat that as not belonging to this module.
    layoutIds.put(R.layout.activity_announcement_detail, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 is only an initial size; five dependency mappers are added.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bralanix.appkit.DataBinderMapperImpl());
    result.add(new com.bralanix.wewidgets.DataBinderMapperImpl());
    result.add(new com.bralanix.widgets.DataBinderMapperImpl());
    result.add(new com.ww.tars.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,int localizedLayoutId) {
    // An unknown layout id gives 0, so the method skips the switch and returns null instead of
    // throwing.
    int tmpId = layoutIds.get(localizedLayoutId);
    if (tmpId > 0) {
      final Object tag = view.getTag();
      if(tag == null){
        throw new RuntimeException("view must have a tag");
      }
      switch (tmpId) {
        case  1 : {
          // The tag must equal the root tag exactly. A view with the right layout id but any other
          // tag is rejected with IllegalArgumentException rather than returning null.
          if ("layout/activity_announcement_detail_0".equals(tag)) {
            return new ActivityAnnouncementDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_announcement_detail is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,int localizedLayoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int tmpId = layoutIds.get(localizedLayoutId);
    if (tmpId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null){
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
      case "layout/activity_announcement_detail_0": return R.layout.activity_announcement_detail;
      default: return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name here; every other id yields null.
    return localId == 0 ? "_all" : null;
  }
}
