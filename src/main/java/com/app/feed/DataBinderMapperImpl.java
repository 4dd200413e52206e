/*
 * Maps layout resource ids to this module's generated binding classes and lists the mappers of
 * other modules for layouts it does not know. getDataBinder first turns a layout id into a small
 * local id through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the exact
 * expected string before building the matching binding. getLayoutId runs the other way, from such
 * a tag back to the layout id, and convertBrIdToString names the BR ids this module declares.
 */
package com.app.feed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 2 to 16 without 1 and 12, so there are 14 entries in an array sized 16. A
   * missing key reads as 0, which getDataBinder treats as a layout it does not own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.feed.R.layout.activity_feed_detail, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.feed.R.layout.activity_photo_viewpager, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.feed.R.layout.activity_post_feed, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.feed.R.layout.activity_search_at, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.feed.R.layout.adapter_feed_detail_comment, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.feed.R.layout.adapter_feed_item, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.feed.R.layout.adapter_search_at_child, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.feed.R.layout.adapter_search_at_group, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.feed.R.layout.adapter_search_user_at_item, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.feed.R.layout.fragment_feed_list, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.feed.R.layout.header_feed_detail, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.feed.R.layout.header_feed_list, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.feed.R.layout.scene_layout_rating, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.feed.R.layout.scene_layout_rating_success, 16);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.header_feed_list reads as 14 and reaches case 14. A layout of another
    // module reads as 0, skips the whole block and gets null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root of a known layout must carry its layout tag; a view inflated without binding tags
      // fails here instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case demands the exact tag string of its layout; any other tag throws
      // IllegalArgumentException with the received tag in the message.
      switch(localizedLayoutId) {
        case  2: {
          if ("layout/activity_feed_detail_0".equals(tag)) {
            return new com.app.feed.databinding.ActivityFeedDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_detail is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_photo_viewpager_0".equals(tag)) {
            return new com.app.feed.databinding.ActivityPhotoViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_viewpager is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_post_feed_0".equals(tag)) {
            return new com.app.feed.databinding.ActivityPostFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_feed is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_search_at_0".equals(tag)) {
            return new com.app.feed.databinding.ActivitySearchAtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_at is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/adapter_feed_detail_comment_0".equals(tag)) {
            return new com.app.feed.databinding.AdapterFeedDetailCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_feed_detail_comment is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/adapter_feed_item_0".equals(tag)) {
            return new com.app.feed.databinding.AdapterFeedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_feed_item is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/adapter_search_at_child_0".equals(tag)) {
            return new com.app.feed.databinding.AdapterSearchAtChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_search_at_child is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/adapter_search_at_group_0".equals(tag)) {
            return new com.app.feed.databinding.AdapterSearchAtGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_search_at_group is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/adapter_search_user_at_item_0".equals(tag)) {
            return new com.app.feed.databinding.AdapterSearchUserAtItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_search_user_at_item is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_feed_list_0".equals(tag)) {
            return new com.app.feed.databinding.FragmentFeedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_list is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/header_feed_detail_0".equals(tag)) {
            return new com.app.feed.databinding.HeaderFeedDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_feed_detail is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/header_feed_list_0".equals(tag)) {
            return new com.app.feed.databinding.HeaderFeedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_feed_list is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/scene_layout_rating_0".equals(tag)) {
            return new com.app.feed.databinding.SceneLayoutRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scene_layout_rating is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/scene_layout_rating_success_0".equals(tag)) {
            return new com.app.feed.databinding.SceneLayoutRatingSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scene_layout_rating_success is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside the lookup, because every case for a known id either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must still carry a tag. No case here builds a binding from
    // several roots, so every call that does not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // foundation and serviceapi have no layouts with bindings, hence no mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Five mappers, matching the initial capacity: the library's base adapters and four other
    // modules' mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bralanix.appkit.DataBinderMapperImpl());
    result.add(new com.bralanix.wewidgets.DataBinderMapperImpl());
    result.add(new com.bralanix.widgets.DataBinderMapperImpl());
    result.add(new com.ww.tars.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // BR here is this package's class, since no other BR is imported; any id outside these four
    // yields null.
    if (localId == BR._all) return "_all";
    if (localId == BR.data) return "data";
    if (localId == BR.model) return "model";
    if (localId == BR.viewModel) return "viewModel";
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and any unlisted tag both give 0, the same value the lookup yields for unknown
    // layouts.
    if (tag == null) {
      return 0;
    }
    // Each case mirrors a tag check in getDataBinder. Example: "layout/activity_post_feed_0" gives
    // R.layout.activity_post_feed, which the lookup turns into 4, and case 4 then builds
    // ActivityPostFeedBindingImpl.
    switch (tag) {
      case "layout/activity_feed_detail_0": return com.app.feed.R.layout.activity_feed_detail;
      case "layout/activity_photo_viewpager_0": return com.app.feed.R.layout.activity_photo_viewpager;
      case "layout/activity_post_feed_0": return com.app.feed.R.layout.activity_post_feed;
      case "layout/activity_search_at_0": return com.app.feed.R.layout.activity_search_at;
      case "layout/adapter_feed_detail_comment_0": return com.app.feed.R.layout.adapter_feed_detail_comment;
      case "layout/adapter_feed_item_0": return com.app.feed.R.layout.adapter_feed_item;
      case "layout/adapter_search_at_child_0": return com.app.feed.R.layout.adapter_search_at_child;
      case "layout/adapter_search_at_group_0": return com.app.feed.R.layout.adapter_search_at_group;
      case "layout/adapter_search_user_at_item_0": return com.app.feed.R.layout.adapter_search_user_at_item;
      case "layout/fragment_feed_list_0": return com.app.feed.R.layout.fragment_feed_list;
      case "layout/header_feed_detail_0": return com.app.feed.R.layout.header_feed_detail;
      case "layout/header_feed_list_0": return com.app.feed.R.layout.header_feed_list;
      case "layout/scene_layout_rating_0": return com.app.feed.R.layout.scene_layout_rating;
      case "layout/scene_layout_rating_success_0": return com.app.feed.R.layout.scene_layout_rating_success;
    }
    return 0;
  }
}
