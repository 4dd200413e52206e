/*
 * Maps this module's data-binding layouts to their binding classes. A static table turns each
 * layout resource id into a small local constant. getDataBinder looks that constant up, checks
 * that the root view carries the expected layout/<name>_0 tag and builds the matching binding,
 * returning null for layouts it does not know. getLayoutId goes the other way, from tag to
 * resource id, and collectDependencies lists the mappers of other modules so their layouts can be
 * resolved as well.
 */
package com.bralanix.homepage;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.homepage.databinding.AdapterFunctionBindingImpl;
import com.bralanix.homepage.databinding.AdapterRecommendSpaceAllBindingImpl;
import com.bralanix.homepage.databinding.AdapterRecommendSpaceBindingImpl;
import com.bralanix.homepage.databinding.AdapterUpcomingBindingImpl;
import com.bralanix.homepage.databinding.FragmentHomepageMainBindingImpl;
import com.bralanix.homepage.databinding.FragmentHomepageMainNonMemberBindingImpl;
import com.bralanix.homepage.databinding.IncludeHomepageBodyBindingImpl;
import com.bralanix.homepage.databinding.RecyclerUpcomingFooterBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder treats as a layout it does not handle.
   */
  private static final int LAYOUT_ADAPTERFUNCTION = 1;

  private static final int LAYOUT_ADAPTERRECOMMENDSPACE = 2;

  private static final int LAYOUT_ADAPTERRECOMMENDSPACEALL = 3;

  private static final int LAYOUT_ADAPTERUPCOMING = 4;

  private static final int LAYOUT_FRAGMENTHOMEPAGEMAIN = 5;

  private static final int LAYOUT_FRAGMENTHOMEPAGEMAINNONMEMBER = 6;

  private static final int LAYOUT_INCLUDEHOMEPAGEBODY = 7;

  private static final int LAYOUT_RECYCLERUPCOMINGFOOTER = 8;

  private static final int LAYOUT_HOMEPAGEDIALOGWELIFEAGREEMENT = 9;

  private static final int LAYOUT_ADAPTERUPCOMINGEMPTY = 10;

  private static final SparseIntArray layoutIds;

  static {
    // Sized for the ten layouts registered below.
    layoutIds = new SparseIntArray(10);
    layoutIds.put(R.layout.adapter_function, LAYOUT_ADAPTERFUNCTION);
    layoutIds.put(R.layout.adapter_recommend_space, LAYOUT_ADAPTERRECOMMENDSPACE);
    layoutIds.put(R.layout.adapter_recommend_space_all, LAYOUT_ADAPTERRECOMMENDSPACEALL);
    layoutIds.put(R.layout.adapter_upcoming, LAYOUT_ADAPTERUPCOMING);
    layoutIds.put(R.layout.fragment_homepage_main, LAYOUT_FRAGMENTHOMEPAGEMAIN);
    layoutIds.put(R.layout.fragment_homepage_main_non_member, LAYOUT_FRAGMENTHOMEPAGEMAINNONMEMBER);
    layoutIds.put(R.layout.include_homepage_body, LAYOUT_INCLUDEHOMEPAGEBODY);
    layoutIds.put(R.layout.recycler_upcoming_footer, LAYOUT_RECYCLERUPCOMINGFOOTER);
    layoutIds.put(R.layout.home_page_dialog_we_life_agreement, LAYOUT_HOMEPAGEDIALOGWELIFEAGREEMENT);
    layoutIds.put(R.layout.adapter_upcoming_empty, LAYOUT_ADAPTERUPCOMINGEMPTY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns one mapper per dependent module, starting with the data binding library's base
    // adapters mapper.
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(7);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new com.bralanix.appkit.DataBinderMapperImpl());
    mappers.add(new com.bralanix.wewidgets.DataBinderMapperImpl());
    mappers.add(new com.bralanix.widgets.DataBinderMapperImpl());
    mappers.add(new com.ww.tars.core.DataBinderMapperImpl());
    return mappers;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, skips the switch and falls through to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root tag names the layout variant; without it no binding can be chosen, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERFUNCTION: {
          // Each case accepts only the layout's _0 tag; any other tag throws, and the message
          // includes the value received so the mismatch can be traced.
          if("layout/adapter_function_0".equals(tag)) {
            return new AdapterFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_function is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRECOMMENDSPACE: {
          if("layout/adapter_recommend_space_0".equals(tag)) {
            return new AdapterRecommendSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_recommend_space is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRECOMMENDSPACEALL: {
          if("layout/adapter_recommend_space_all_0".equals(tag)) {
            return new AdapterRecommendSpaceAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_recommend_space_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERUPCOMING: {
          if("layout/adapter_upcoming_0".equals(tag)) {
            return new AdapterUpcomingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_upcoming is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGEMAIN: {
          if("layout/fragment_homepage_main_0".equals(tag)) {
            return new FragmentHomepageMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homepage_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGEMAINNONMEMBER: {
          if("layout/fragment_homepage_main_non_member_0".equals(tag)) {
            return new FragmentHomepageMainNonMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homepage_main_non_member is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHOMEPAGEBODY: {
          if("layout/include_homepage_body_0".equals(tag)) {
            // This binding's constructor takes an array of root views, so the single view is
            // wrapped in a one-element array.
            return new IncludeHomepageBodyBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_homepage_body is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERUPCOMINGFOOTER: {
          if("layout/recycler_upcoming_footer_0".equals(tag)) {
            return new RecyclerUpcomingFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_upcoming_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPAGEDIALOGWELIFEAGREEMENT: {
          if("layout/home_page_dialog_we_life_agreement_0".equals(tag)) {
            return new com.bralanix.homepage.databinding.HomePageDialogWeLifeAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_page_dialog_we_life_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERUPCOMINGEMPTY: {
          if("layout/adapter_upcoming_empty_0".equals(tag)) {
            return new com.bralanix.homepage.databinding.AdapterUpcomingEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_upcoming_empty is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from, so null is returned rather than
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, but the whole array is handed to the binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // include_homepage_body is the only layout here bound from several root views; any other
        // layout id returns null.
        case  LAYOUT_INCLUDEHOMEPAGEBODY: {
          if("layout/include_homepage_body_0".equals(tag)) {
            return new IncludeHomepageBodyBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_homepage_body is invalid. Received: " + tag);
        }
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
    // A switch on a null String throws NullPointerException, which is why null is handled first.
    switch (tag) {
      case "layout/adapter_function_0": return R.layout.adapter_function;
      case "layout/adapter_recommend_space_0": return R.layout.adapter_recommend_space;
      case "layout/adapter_recommend_space_all_0": return R.layout.adapter_recommend_space_all;
      case "layout/adapter_upcoming_0": return R.layout.adapter_upcoming;
      case "layout/fragment_homepage_main_0": return R.layout.fragment_homepage_main;
      case "layout/fragment_homepage_main_non_member_0": return R.layout.fragment_homepage_main_non_member;
      case "layout/include_homepage_body_0": return R.layout.include_homepage_body;
      case "layout/recycler_upcoming_footer_0": return R.layout.recycler_upcoming_footer;
      case "layout/home_page_dialog_we_life_agreement_0": return R.layout.home_page_dialog_we_life_agreement;
      case "layout/adapter_upcoming_empty_0": return R.layout.adapter_upcoming_empty;
      // 0 tells the caller that the tag belongs to no layout of this module.
      default: return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, the all-properties id, has a name here; every other id maps to null.
    return localId == 0 ? "_all" : null;
  }
}
