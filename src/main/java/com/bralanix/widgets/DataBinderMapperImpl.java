/*
 * Maps this module's layout resource ids to their generated binding classes and names the mappers
 * that handle all other layouts. A layout id is first turned into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP; the single-view getDataBinder then checks the root view's tag against
 * the one string expected for that layout and builds the matching binding. getLayoutId goes the
 * other way, from tag string to layout id, and convertBrIdToString turns BR ids into property
 * names. The two nested lookup classes fill their tables in static initializers, so each table is
 * built on first use.
 */
package com.bralanix.widgets;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.widgets.databinding.AdapterBusinessTagBindingImpl;
import com.bralanix.widgets.databinding.AdapterDialogShieldingListBindingImpl;
import com.bralanix.widgets.databinding.AdapterGridBusinessNeedBindingImpl;
import com.bralanix.widgets.databinding.AdapterGridImageBindingImpl;
import com.bralanix.widgets.databinding.AdapterGridPostBindingImpl;
import com.bralanix.widgets.databinding.DialogAccountDeletedBindingImpl;
import com.bralanix.widgets.databinding.DialogActionItemBindingImpl;
import com.bralanix.widgets.databinding.DialogLayoutActionListBindingImpl;
import com.bralanix.widgets.databinding.DialogLayoutListBindingImpl;
import com.bralanix.widgets.databinding.DialogLayoutPopupActionBindingImpl;
import com.bralanix.widgets.databinding.DialogLayoutShieldingListBindingImpl;
import com.bralanix.widgets.databinding.DialogMoreBindingImpl;
import com.bralanix.widgets.databinding.DialogOneClickLoginMoreBindingImpl;
import com.bralanix.widgets.databinding.DlgAdapterHotDeskReservationBindingImpl;
import com.bralanix.widgets.databinding.LayoutBusinessTagBindingImpl;
import com.bralanix.widgets.databinding.LayoutLiveBindingImpl;
import com.bralanix.widgets.databinding.MagicLayoutWeworkTabBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout resource id to local index 1 to 17. SparseIntArray.get returns 0 for an absent key, so
   * 0 means the layout is not handled here, which is why the indexes start at 1. Adding a layout
   * needs an entry here, a case in the switch below and a tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Indexes follow the alphabetical order of the layout names and are the case labels used in
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_business_tag, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_dialog_shielding_list, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_grid_business_need, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_grid_image, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_grid_post, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_deleted, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_action_item, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_action_list, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_list, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_popup_action, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_shielding_list, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_one_click_login_more, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_adapter_hot_desk_reservation, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_business_tag, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_layout_wework_tab, 17);
  }

  /**
   * A new list and new mapper instances are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers for layouts owned elsewhere: the base adapters and wewidgets (foundation has no
    // data-binding layouts, so it has no mapper).
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bralanix.wewidgets.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_more gives 12; a layout id from another module gives 0 and falls
    // through to the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every known layout needs a tag to compare against, so a missing tag throws instead of
      // returning null, which would read as an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one exact tag string for its layout and throws
      // IllegalArgumentException for any other tag, such as a view inflated from a different
      // layout passed with this layout's id.
      switch(localizedLayoutId) {
        case  1: {
          // The literal's equals is used, so a tag that is not a String never matches and takes
          // the throw.
          if ("layout/adapter_business_tag_0".equals(tag)) {
            return new AdapterBusinessTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_business_tag is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/adapter_dialog_shielding_list_0".equals(tag)) {
            return new AdapterDialogShieldingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_dialog_shielding_list is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/adapter_grid_business_need_0".equals(tag)) {
            return new AdapterGridBusinessNeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_grid_business_need is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/adapter_grid_image_0".equals(tag)) {
            return new AdapterGridImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_grid_image is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/adapter_grid_post_0".equals(tag)) {
            return new AdapterGridPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_grid_post is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/dialog_account_deleted_0".equals(tag)) {
            return new DialogAccountDeletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_account_deleted is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dialog_action_item_0".equals(tag)) {
            return new DialogActionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_action_item is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/dialog_layout_action_list_0".equals(tag)) {
            return new DialogLayoutActionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_action_list is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialog_layout_list_0".equals(tag)) {
            return new DialogLayoutListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_list is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/dialog_layout_popup_action_0".equals(tag)) {
            return new DialogLayoutPopupActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_popup_action is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/dialog_layout_shielding_list_0".equals(tag)) {
            return new DialogLayoutShieldingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_shielding_list is invalid. Received: " + tag);
        }
        // Worked case: R.layout.dialog_more maps to 12; a root tagged "layout/dialog_more_0"
        // yields a DialogMoreBindingImpl, while a root tagged "layout/layout_live_0" throws here.
        case  12: {
          if ("layout/dialog_more_0".equals(tag)) {
            return new DialogMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_more is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/dialog_one_click_login_more_0".equals(tag)) {
            return new DialogOneClickLoginMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_one_click_login_more is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/dlg_adapter_hot_desk_reservation_0".equals(tag)) {
            return new DlgAdapterHotDeskReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_adapter_hot_desk_reservation is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/layout_business_tag_0".equals(tag)) {
            return new LayoutBusinessTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_business_tag is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/layout_live_0".equals(tag)) {
            return new LayoutLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_live is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/magic_layout_wework_tab_0".equals(tag)) {
            return new MagicLayoutWeworkTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_layout_wework_tab is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller
    // this mapper has no binding for the id.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array gives null, a known layout whose first view has no
   * tag throws, and every other path returns null, since no case here builds a binding from
   * several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the rest of the array is not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both yield 0, the same "not found" value the index table uses.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/layout_live_0" returns R.layout.layout_live. The HashMap gives a boxed
    // Integer, so null is checked before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not listed below; BR.item (19) becomes "item" and
    // BR.all (0) becomes "_all".
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    /**
     * Keyed by the BR constants, so this table and BR must change together; the capacity of 4
     * matches the four entries.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(4);

    static {
      sKeys.put(BR.all, "_all");
      sKeys.put(BR.data, "data");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Tag to layout id, the inverse of the checks in getDataBinder; each key must equal the string
     * in the matching case, or getLayoutId and getDataBinder disagree about that layout.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/adapter_business_tag_0", R.layout.adapter_business_tag);
      sKeys.put("layout/adapter_dialog_shielding_list_0", R.layout.adapter_dialog_shielding_list);
      sKeys.put("layout/adapter_grid_business_need_0", R.layout.adapter_grid_business_need);
      sKeys.put("layout/adapter_grid_image_0", R.layout.adapter_grid_image);
      sKeys.put("layout/adapter_grid_post_0", R.layout.adapter_grid_post);
      sKeys.put("layout/dialog_account_deleted_0", R.layout.dialog_account_deleted);
      sKeys.put("layout/dialog_action_item_0", R.layout.dialog_action_item);
      sKeys.put("layout/dialog_layout_action_list_0", R.layout.dialog_layout_action_list);
      sKeys.put("layout/dialog_layout_list_0", R.layout.dialog_layout_list);
      sKeys.put("layout/dialog_layout_popup_action_0", R.layout.dialog_layout_popup_action);
      sKeys.put("layout/dialog_layout_shielding_list_0", R.layout.dialog_layout_shielding_list);
      sKeys.put("layout/dialog_more_0", R.layout.dialog_more);
      sKeys.put("layout/dialog_one_click_login_more_0", R.layout.dialog_one_click_login_more);
      sKeys.put("layout/dlg_adapter_hot_desk_reservation_0", R.layout.dlg_adapter_hot_desk_reservation);
      sKeys.put("layout/layout_business_tag_0", R.layout.layout_business_tag);
      sKeys.put("layout/layout_live_0", R.layout.layout_live);
      sKeys.put("layout/magic_layout_wework_tab_0", R.layout.magic_layout_wework_tab);
    }
  }
}
