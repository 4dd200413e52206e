/*
 * Data-binding lookup for four layouts of this module: a static table turns a layout resource id
 * into a local code, and getDataBinder checks the root view's tag before building the matching
 * binding class. getLayoutId works the other way, from tag to resource id, and convertBrIdToString
 * names the binding variables these layouts use. Layouts that are not in the table give null or 0
 * here and are left to the dependency mappers.
 */
package com.bralanix.account_preview;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.account_preview.databinding.ActivityAccountOverviewNewLayoutBindingImpl;
import com.bralanix.account_preview.databinding.ActivityInvoiceFilterListBindingImpl;
import com.bralanix.account_preview.databinding.ItemInvoiceBindingImpl;
import com.bralanix.account_preview.databinding.LayoutAccountBalanceBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's layout resource ids to their generated binding classes. Layouts from other
 * modules go to the mappers returned by collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout of another module.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTOVERVIEWNEWLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYINVOICEFILTERLIST = 2;

  private static final int LAYOUT_ITEMINVOICE = 3;

  private static final int LAYOUT_LAYOUTACCOUNTBALANCE = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_overview_new_layout, LAYOUT_ACTIVITYACCOUNTOVERVIEWNEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_filter_list, LAYOUT_ACTIVITYINVOICEFILTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice, LAYOUT_ITEMINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_balance, LAYOUT_LAYOUTACCOUNTBALANCE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The mappers of the modules these layouts use.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bralanix.appkit.DataBinderMapperImpl());
    result.add(new com.bralanix.wewidgets.DataBinderMapperImpl());
    result.add(new com.bralanix.widgets.DataBinderMapperImpl());
    result.add(new com.ww.tars.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, item_invoice gives 3 and selects the ItemInvoiceBindingImpl case; an unknown id
    // gives 0, skips the block and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view with no tag cannot be matched to a layout, so this throws rather than returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTOVERVIEWNEWLAYOUT: {
          // The tag must name the same layout with the _0 suffix; a tag for a different layout
          // under a known id is treated as an error, not as a miss.
          if ("layout/activity_account_overview_new_layout_0".equals(tag)) {
            return new ActivityAccountOverviewNewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_overview_new_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICEFILTERLIST: {
          if ("layout/activity_invoice_filter_list_0".equals(tag)) {
            return new ActivityInvoiceFilterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_filter_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVOICE: {
          if ("layout/item_invoice_0".equals(tag)) {
            return new ItemInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACCOUNTBALANCE: {
          if ("layout/layout_account_balance_0".equals(tag)) {
            return new LayoutAccountBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_account_balance is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * The multi-root variant builds nothing for these layouts: after the tag check it returns null
   * on every path, or throws when the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
  public String convertBrIdToString(int localId) {
    // Only the four variables used by these layouts get a name. For example, 7 gives "position",
    // while ids such as colorFlag (1) give null.
    switch (localId) {
      case BR._all: return "_all";
      case BR.invoice: return "invoice";
      case BR.position: return "position";
      case BR.viewModel: return "viewModel";
      default: return null;
    }
  }

  /** The layout id of a root tag such as "layout/item_invoice_0"; 0 for a tag of another module. */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is treated as unknown and gives 0, because a switch on a null String would throw.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/activity_account_overview_new_layout_0": return R.layout.activity_account_overview_new_layout;
      case "layout/activity_invoice_filter_list_0": return R.layout.activity_invoice_filter_list;
      case "layout/item_invoice_0": return R.layout.item_invoice;
      case "layout/layout_account_balance_0": return R.layout.layout_account_balance;
      default: return 0;
    }
  }
}
