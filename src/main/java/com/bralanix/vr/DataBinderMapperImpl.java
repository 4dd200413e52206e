/*
 * Turns an inflated root view and its layout resource id into the vr module's binding for that
 * layout. The layout id is first mapped to a small local constant. The root's tag must then equal
 * that layout's "layout/<name>_0" marker before the matching binding is built. Layouts not listed
 * here give null. The multi-view lookup always returns null, the tag-to-layout lookup always
 * returns 0, and convertBrIdToString names the three BR ids.
 */
package com.bralanix.vr;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.vr.databinding.AdapterBuildingVrPreviewBinding;
import com.bralanix.vr.databinding.AdapterPriceBinding;
import com.bralanix.vr.databinding.AdapterProductTypeBinding;
import com.bralanix.vr.databinding.AdapterSortBinding;
import com.bralanix.vr.databinding.FragmentBuildingVrPreviewMainBinding;

/**
 * Maps the vr module's binding layouts to their binding classes; other layouts give null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants start at 1 because SparseIntArray.get returns 0 for a missing key, and the > 0
   * check below reads 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_ADAPTERBUILDINGVRPREVIEW = 1;

  private static final int LAYOUT_ADAPTERPRICE = 2;

  private static final int LAYOUT_ADAPTERPRODUCTTYPE = 3;

  private static final int LAYOUT_ADAPTERSORT = 4;

  private static final int LAYOUT_FRAGMENTBUILDINGVRPREVIEWMAIN = 5;

  /**
   * Capacity 5 matches the five layouts put below.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(5);

  static {
    layoutIds.put(R.layout.adapter_building_vr_preview, LAYOUT_ADAPTERBUILDINGVRPREVIEW);
    layoutIds.put(R.layout.adapter_price, LAYOUT_ADAPTERPRICE);
    layoutIds.put(R.layout.adapter_product_type, LAYOUT_ADAPTERPRODUCTTYPE);
    layoutIds.put(R.layout.adapter_sort, LAYOUT_ADAPTERSORT);
    layoutIds.put(R.layout.fragment_building_vr_preview_main, LAYOUT_FRAGMENTBUILDINGVRPREVIEWMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.adapter_price gives 2, and a layout not put above gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once the layout is known, a missing tag is an error rather than a null result.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ADAPTERBUILDINGVRPREVIEW:
          // Only the exact marker passes; any other tag value throws below instead of building a
          // binding.
          if ("layout/adapter_building_vr_preview_0".equals(tag)) {
            return new AdapterBuildingVrPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_building_vr_preview is invalid. Received: " + tag);
        case LAYOUT_ADAPTERPRICE:
          if ("layout/adapter_price_0".equals(tag)) {
            return new AdapterPriceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_price is invalid. Received: " + tag);
        case LAYOUT_ADAPTERPRODUCTTYPE:
          if ("layout/adapter_product_type_0".equals(tag)) {
            return new AdapterProductTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_product_type is invalid. Received: " + tag);
        case LAYOUT_ADAPTERSORT:
          if ("layout/adapter_sort_0".equals(tag)) {
            return new AdapterSortBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sort is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTBUILDINGVRPREVIEWMAIN:
          if ("layout/fragment_building_vr_preview_main_0".equals(tag)) {
            return new FragmentBuildingVrPreviewMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_building_vr_preview_main is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Lookups over several root views are not served here; the result is always null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Tag-to-layout lookup is not served by this mapper; 0 means not found.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Maps each BR id back to its variable name; an unknown id gives null.
    switch (localId) {
      case BR._all: return "_all";
      case BR.item: return "item";
      case BR.viewModel: return "viewModel";
      default: return null;
    }
  }
}
