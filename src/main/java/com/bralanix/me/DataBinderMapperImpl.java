/*
 * Maps this module's layout resource ids to their binding classes and back. getDataBinder first
 * translates a platform layout id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag against the expected "layout/<name>_0" form before constructing the
 * matching Impl. getLayoutId performs the reverse lookup from tag to resource id, and layouts not
 * registered here yield null or 0. collectDependencies supplies the mappers of the library modules
 * this one builds on.
 */
package com.bralanix.me;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.me.databinding.AdapterMeItemBindingImpl;
import com.bralanix.me.databinding.AdapterMyProductsBindingImpl;
import com.bralanix.me.databinding.FragmentMeMainBindingImpl;
import com.bralanix.me.databinding.IncludeMeToolbarBindingImpl;
import com.bralanix.me.databinding.IncludeMemberCardBindingImpl;
import com.bralanix.me.databinding.LayoutAccountOverviewBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids only need to be positive and distinct; 0 is unusable because SparseIntArray.get
   * returns 0 for a missing key.
   */
  private static final int LAYOUT_ADAPTERMEITEM = 1;

  private static final int LAYOUT_ADAPTERMYPRODUCTS = 2;

  private static final int LAYOUT_FRAGMENTMEMAIN = 4;

  private static final int LAYOUT_INCLUDEMETOOLBAR = 6;

  private static final int LAYOUT_INCLUDEMEMBERCARD = 7;

  private static final int LAYOUT_LAYOUTACCOUNTOVERVIEW = 8;

  /**
   * Capacity 8; six layouts are registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_me_item, LAYOUT_ADAPTERMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_my_products, LAYOUT_ADAPTERMYPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_main, LAYOUT_FRAGMENTMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_me_toolbar, LAYOUT_INCLUDEMETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_member_card, LAYOUT_INCLUDEMEMBERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_overview, LAYOUT_LAYOUTACCOUNTOVERVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module is absent from the table, reads as 0, fails the > 0 test and
    // falls through to return null; for example, fragment_me_main reads as 4 and selects the
    // LAYOUT_FRAGMENTMEMAIN case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a layout, so this throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERMEITEM: {
          // The tag must match exactly, so a view carrying another layout's tag throws instead of
          // being bound to the wrong fields.
          if ("layout/adapter_me_item_0".equals(tag)) {
            return new AdapterMeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_me_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMYPRODUCTS: {
          if ("layout/adapter_my_products_0".equals(tag)) {
            return new AdapterMyProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_my_products is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMAIN: {
          if ("layout/fragment_me_main_0".equals(tag)) {
            return new FragmentMeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_main is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMETOOLBAR: {
          if ("layout/include_me_toolbar_0".equals(tag)) {
            return new IncludeMeToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_me_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMEMBERCARD: {
          if ("layout/include_member_card_0".equals(tag)) {
            return new IncludeMemberCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_member_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACCOUNTOVERVIEW: {
          if ("layout/layout_account_overview_0".equals(tag)) {
            return new LayoutAccountOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_account_overview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view whose tag could be checked.
    if(views == null || views.length == 0) {
      return null;
    }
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
  public List<DataBinderMapper> collectDependencies() {
    // Each entry is a mapper from a library module, so lookups can reach layouts that this mapper
    // does not register.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bralanix.appkit.DataBinderMapperImpl());
    result.add(new com.bralanix.wewidgets.DataBinderMapperImpl());
    result.add(new com.bralanix.widgets.DataBinderMapperImpl());
    result.add(new com.ww.tars.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // Root tags are "layout/<name>_0"; other tags are not layouts of this module.
    if (tag == null) {
      return 0;
    }
    // A string switch compares with equals, so only exact root tags match; for example,
    // "layout/adapter_me_item_0" returns R.layout.adapter_me_item.
    switch (tag) {
      case "layout/adapter_me_item_0": return R.layout.adapter_me_item;
      case "layout/adapter_my_products_0": return R.layout.adapter_my_products;
      case "layout/fragment_me_main_0": return R.layout.fragment_me_main;
      case "layout/include_me_toolbar_0": return R.layout.include_me_toolbar;
      case "layout/include_member_card_0": return R.layout.include_member_card;
      case "layout/layout_account_overview_0": return R.layout.layout_account_overview;
      default: return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 is the data binding catch-all property id; no other ids are named here, so every other
    // id gives null.
    return localId == 0 ? "_all" : null;
  }
}
