/*
 * Resolves this module's data-binding layouts to their generated binding classes. A static
 * SparseIntArray maps each layout resource id to a small local id from 1 to 17. getDataBinder uses
 * that local id to pick a case, checks the root view's tag, and constructs the matching
 * BindingImpl. getLayoutId maps root tags back to resource ids, and convertBrIdToString names
 * binding variables. collectDependencies lists the mappers of other modules, which handle layouts
 * this one does not own.
 */
package com.bralanix.appkit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.appkit.databinding.AdapterCommentBindingImpl;
import com.bralanix.appkit.databinding.AppkitDialogWeLifeAgreementBindingImpl;
import com.bralanix.appkit.databinding.BaseLayoutBindingImpl;
import com.bralanix.appkit.databinding.BaseUpdatableLayoutBindingImpl;
import com.bralanix.appkit.databinding.DialogDoubleButtonDangerBindingImpl;
import com.bralanix.appkit.databinding.DialogHorizontalDoubleButtonBindingImpl;
import com.bralanix.appkit.databinding.DialogLayoutRatingBindingImpl;
import com.bralanix.appkit.databinding.DialogOneClickLoginMoreBindingImpl;
import com.bralanix.appkit.databinding.DialogSingleConfirmButtonBindingImpl;
import com.bralanix.appkit.databinding.DialogTermsAndConditionBindingImpl;
import com.bralanix.appkit.databinding.DialogVerticalDoubleButtonBindingImpl;
import com.bralanix.appkit.databinding.FlowArrowLayoutBindingImpl;
import com.bralanix.appkit.databinding.FlowLayoutBindingImpl;
import com.bralanix.appkit.databinding.LayoutBusinessNeedItemBindingImpl;
import com.bralanix.appkit.databinding.LayoutBusinessNeedStatusBindingImpl;
import com.bralanix.appkit.databinding.LayoutCommentItemBindingImpl;
import com.bralanix.appkit.databinding.LoadingPlaceHolderViewletBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean the layout is not one of this module's.
   */
  private static final int LAYOUT_ADAPTERCOMMENT = 1;

  private static final int LAYOUT_APPKITDIALOGWELIFEAGREEMENT = 2;

  private static final int LAYOUT_BASELAYOUT = 3;

  private static final int LAYOUT_BASEUPDATABLELAYOUT = 4;

  private static final int LAYOUT_DIALOGDOUBLEBUTTONDANGER = 5;

  private static final int LAYOUT_DIALOGHORIZONTALDOUBLEBUTTON = 6;

  private static final int LAYOUT_DIALOGLAYOUTRATING = 7;

  private static final int LAYOUT_DIALOGONECLICKLOGINMORE = 8;

  private static final int LAYOUT_DIALOGSINGLECONFIRMBUTTON = 9;

  private static final int LAYOUT_DIALOGTERMSANDCONDITION = 10;

  private static final int LAYOUT_DIALOGVERTICALDOUBLEBUTTON = 11;

  private static final int LAYOUT_FLOWARROWLAYOUT = 12;

  private static final int LAYOUT_FLOWLAYOUT = 13;

  private static final int LAYOUT_LAYOUTBUSINESSNEEDITEM = 14;

  private static final int LAYOUT_LAYOUTBUSINESSNEEDSTATUS = 15;

  private static final int LAYOUT_LAYOUTCOMMENTITEM = 16;

  private static final int LAYOUT_LOADINGPLACEHOLDERVIEWLET = 17;

  /**
   * Sized for the 17 layouts registered in the static block below; it is filled once there and
   * only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Keys are resource ids, which are large and sparse, and values are the compact local ids that
    // the switch in getDataBinder works on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralanix.appkit.R.layout.adapter_comment, LAYOUT_ADAPTERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralanix.appkit.R.layout.appkit_dialog_we_life_agreement, LAYOUT_APPKITDIALOGWELIFEAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralanix.appkit.R.layout.base_layout, LAYOUT_BASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralanix.appkit.R.layout.base_updatable_layout, LAYOUT_BASEUPDATABLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralanix.appkit.R.layout.dialog_double_button_danger, LAYOUT_DIALOGDOUBLEBUTTONDANGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralanix.appkit.R.layout.dialog_horizontal_double_button, LAYOUT_DIALOGHORIZONTALDOUBLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralanix.appkit.R.layout.dialog_layout_rating, LAYOUT_DIALOGLAYOUTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralanix.appkit.R.layout.dialog_one_click_login_more, LAYOUT_DIALOGONECLICKLOGINMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralanix.appkit.R.layout.dialog_single_confirm_button, LAYOUT_DIALOGSINGLECONFIRMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralanix.appkit.R.layout.dialog_terms_and_condition, LAYOUT_DIALOGTERMSANDCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralanix.appkit.R.layout.dialog_vertical_double_button, LAYOUT_DIALOGVERTICALDOUBLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralanix.appkit.R.layout.flow_arrow_layout, LAYOUT_FLOWARROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralanix.appkit.R.layout.flow_layout, LAYOUT_FLOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralanix.appkit.R.layout.layout_business_need_item, LAYOUT_LAYOUTBUSINESSNEEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralanix.appkit.R.layout.layout_business_need_status, LAYOUT_LAYOUTBUSINESSNEEDSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralanix.appkit.R.layout.layout_comment_item, LAYOUT_LAYOUTCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralanix.appkit.R.layout.loading_place_holder_viewlet, LAYOUT_LOADINGPLACEHOLDERVIEWLET);
  }

  /**
   * Each call builds fresh instances of the three mappers, in the order they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // One mapper for each module with data-binding layouts that this mapper does not cover
    // itself (foundation and serviceapi have none).
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bralanix.wewidgets.DataBinderMapperImpl());
    result.add(new com.bralanix.widgets.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-rooted case: the layout id goes to a local id, then the root tag is checked, then the
   * matching binding is constructed.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.base_layout yields 3, while a layout from another module yields 0 and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag identifies which layout file produced the view, so a missing tag is reported
      // as an error rather than as a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name followed by _0. Any other tag throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERCOMMENT: {
          // Example: for LAYOUT_ADAPTERCOMMENT, a view tagged layout/adapter_comment_0 yields a
          // new AdapterCommentBindingImpl, while layout/base_layout_0 would throw here.
          if ("layout/adapter_comment_0".equals(tag)) {
            return new AdapterCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_APPKITDIALOGWELIFEAGREEMENT: {
          if ("layout/appkit_dialog_we_life_agreement_0".equals(tag)) {
            return new AppkitDialogWeLifeAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appkit_dialog_we_life_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUT: {
          if ("layout/base_layout_0".equals(tag)) {
            return new BaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEUPDATABLELAYOUT: {
          if ("layout/base_updatable_layout_0".equals(tag)) {
            return new BaseUpdatableLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_updatable_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOUBLEBUTTONDANGER: {
          if ("layout/dialog_double_button_danger_0".equals(tag)) {
            return new DialogDoubleButtonDangerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_double_button_danger is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHORIZONTALDOUBLEBUTTON: {
          if ("layout/dialog_horizontal_double_button_0".equals(tag)) {
            return new DialogHorizontalDoubleButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_horizontal_double_button is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAYOUTRATING: {
          if ("layout/dialog_layout_rating_0".equals(tag)) {
            return new DialogLayoutRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONECLICKLOGINMORE: {
          if ("layout/dialog_one_click_login_more_0".equals(tag)) {
            return new DialogOneClickLoginMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_one_click_login_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSINGLECONFIRMBUTTON: {
          if ("layout/dialog_single_confirm_button_0".equals(tag)) {
            return new DialogSingleConfirmButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_single_confirm_button is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTERMSANDCONDITION: {
          if ("layout/dialog_terms_and_condition_0".equals(tag)) {
            return new DialogTermsAndConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_terms_and_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVERTICALDOUBLEBUTTON: {
          if ("layout/dialog_vertical_double_button_0".equals(tag)) {
            return new DialogVerticalDoubleButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vertical_double_button is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOWARROWLAYOUT: {
          if ("layout/flow_arrow_layout_0".equals(tag)) {
            return new FlowArrowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flow_arrow_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOWLAYOUT: {
          if ("layout/flow_layout_0".equals(tag)) {
            return new FlowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flow_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBUSINESSNEEDITEM: {
          if ("layout/layout_business_need_item_0".equals(tag)) {
            return new LayoutBusinessNeedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_business_need_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBUSINESSNEEDSTATUS: {
          if ("layout/layout_business_need_status_0".equals(tag)) {
            return new LayoutBusinessNeedStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_business_need_status is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMENTITEM: {
          if ("layout/layout_comment_item_0".equals(tag)) {
            return new LayoutCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGPLACEHOLDERVIEWLET: {
          if ("layout/loading_place_holder_viewlet_0".equals(tag)) {
            return new LoadingPlaceHolderViewletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_place_holder_viewlet is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because every known local id in
    // the switch either returns a binding or throws.
    return null;
  }

  /**
   * Multi-root variant of getDataBinder, where a layout's top level yields several views instead
   * of one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, only the first view's tag is checked, and a missing tag throws
    // RuntimeException. No case here constructs a binding, so every path that does not throw
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] is dereferenced directly, so a null first element throws NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /** Names of this module's binding variables by BR id (see BR). */
  @Override
  public String convertBrIdToString(int localId) {
    // Covers the six BR ids this module declares; any other id returns null.
    switch (localId) {
      case BR._all: return "_all";
      case BR.btnStr: return "btnStr";
      case BR.c: return "data";
      case BR.flow: return "flow";
      case BR.item: return "item";
      case BR.f: return "viewModel";
      default: return null;
    }
  }

  /** The layout id of a root tag such as "layout/base_layout_0"; 0 for a tag of another module. */
  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same result as an unknown tag, rather than throwing.
    if (tag == null) {
      return 0;
    }
    // Inverse of the tag checks in getDataBinder: each case is one layout's root tag and returns
    // that layout's resource id. Example: "layout/flow_layout_0" gives R.layout.flow_layout.
    switch (tag) {
      case "layout/adapter_comment_0": return com.bralanix.appkit.R.layout.adapter_comment;
      case "layout/appkit_dialog_we_life_agreement_0": return com.bralanix.appkit.R.layout.appkit_dialog_we_life_agreement;
      case "layout/base_layout_0": return com.bralanix.appkit.R.layout.base_layout;
      case "layout/base_updatable_layout_0": return com.bralanix.appkit.R.layout.base_updatable_layout;
      case "layout/dialog_double_button_danger_0": return com.bralanix.appkit.R.layout.dialog_double_button_danger;
      case "layout/dialog_horizontal_double_button_0": return com.bralanix.appkit.R.layout.dialog_horizontal_double_button;
      case "layout/dialog_layout_rating_0": return com.bralanix.appkit.R.layout.dialog_layout_rating;
      case "layout/dialog_one_click_login_more_0": return com.bralanix.appkit.R.layout.dialog_one_click_login_more;
      case "layout/dialog_single_confirm_button_0": return com.bralanix.appkit.R.layout.dialog_single_confirm_button;
      case "layout/dialog_terms_and_condition_0": return com.bralanix.appkit.R.layout.dialog_terms_and_condition;
      case "layout/dialog_vertical_double_button_0": return com.bralanix.appkit.R.layout.dialog_vertical_double_button;
      case "layout/flow_arrow_layout_0": return com.bralanix.appkit.R.layout.flow_arrow_layout;
      case "layout/flow_layout_0": return com.bralanix.appkit.R.layout.flow_layout;
      case "layout/layout_business_need_item_0": return com.bralanix.appkit.R.layout.layout_business_need_item;
      case "layout/layout_business_need_status_0": return com.bralanix.appkit.R.layout.layout_business_need_status;
      case "layout/layout_comment_item_0": return com.bralanix.appkit.R.layout.layout_comment_item;
      case "layout/loading_place_holder_viewlet_0": return com.bralanix.appkit.R.layout.loading_place_holder_viewlet;
      default: return 0;
    }
  }
}
