/*
 * Resolves inflated invoice layouts to their bindings. getDataBinder turns the framework layout id
 * into a local index from 1 to 3 through layoutIds. It then checks the root's tag against the
 * expected layout tag and builds the matching binding. getLayoutId does the reverse lookup from
 * tag to layout id. Layouts outside this module yield null or 0 and are left to other mappers,
 * including those returned by collectDependencies.
 */
package com.bralanix.invoice;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.invoice.databinding.ActivityInvoiceDetailBinding;
import com.bralanix.invoice.databinding.ActivityInvoiceListBindingImpl;
import com.bralanix.invoice.databinding.LayoutInvoiceItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the invoice module's layouts to their bindings (what the data-binding compiler generates).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(R.layout.activity_invoice_list, 1);
    layoutIds.put(R.layout.layout_invoice_item, 2);
    layoutIds.put(R.layout.activity_invoice_detail, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns the base-adapters mapper and the appkit mapper so their layouts can also be
    // resolved.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bralanix.appkit.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. That is why the local indices start at 1 and
    // 0 means the layout is not from this module.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // Without a root tag the layout variant cannot be verified, so this fails loudly instead
        // of returning a binding that may not match the views.
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case 1:
          if ("layout/activity_invoice_list_0".equals(tag)) {
            return new ActivityInvoiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_list is invalid. Received: " + tag);
        case 2:
          if ("layout/layout_invoice_item_0".equals(tag)) {
            return new LayoutInvoiceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_invoice_item is invalid. Received: " + tag);
        case 3:
          if ("layout/activity_invoice_detail_0".equals(tag)) {
            return new ActivityInvoiceDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_detail is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Maps a variable id back to its name; for example, 1 gives "viewModel" and an unknown id
    // gives null.
    switch (localId) {
      case BR._all: return "_all";
      case BR.viewModel: return "viewModel";
      default: return null;
    }
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/activity_invoice_list_0".equals(tag)) return R.layout.activity_invoice_list;
    if ("layout/layout_invoice_item_0".equals(tag)) return R.layout.layout_invoice_item;
    if ("layout/activity_invoice_detail_0".equals(tag)) return R.layout.activity_invoice_detail;
    return 0;
  }
}
