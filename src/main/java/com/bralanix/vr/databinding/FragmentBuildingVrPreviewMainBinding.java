/*
 * Holds the nine views of the VR preview screen, found once through the id table, and lets the
 * screen inflate the layout through the static inflate methods. Unlike the adapter bindings it
 * keeps no dirty flags. setViewModel only stores the view model and notifies listeners,
 * hasPendingBindings always reports false and executeBindings writes nothing. Every view is
 * therefore filled by the screen's own code through the public fields.
 */
package com.bralanix.vr.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralanix.vr.BR;
import com.bralanix.vr.R;
import com.bralanix.vr.model.VrPreviewMainViewModel;

/**
 * Binding of fragment_building_vr_preview_main: the city, product type, price and sort filters, the
 * VR-only switch, the result count and the building list with its empty view.
 */
public class FragmentBuildingVrPreviewMainBinding extends ViewDataBinding {
  /**
   * Slot index for each view id; mapBindings puts the views at these indexes, with the root at 0.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.city, 1);
    sViewsWithIds.put(R.id.product_type, 2);
    sViewsWithIds.put(R.id.price, 3);
    sViewsWithIds.put(R.id.sort_type, 4);
    sViewsWithIds.put(R.id.show_vr_only, 5);
    sViewsWithIds.put(R.id.phone_icon, 6);
    sViewsWithIds.put(R.id.total, 7);
    sViewsWithIds.put(R.id.list, 8);
    sViewsWithIds.put(R.id.empty, 9);
  }

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView productType;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView sortType;

  @NonNull
  public final CheckedTextView showVrOnly;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView total;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final View empty;

  @Nullable
  private VrPreviewMainViewModel mViewModel;

  public FragmentBuildingVrPreviewMainBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the root plus the nine mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private FragmentBuildingVrPreviewMainBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.city = (TextView) bindings[1];
    this.productType = (TextView) bindings[2];
    this.price = (TextView) bindings[3];
    this.sortType = (TextView) bindings[4];
    this.showVrOnly = (CheckedTextView) bindings[5];
    this.phoneIcon = (ImageView) bindings[6];
    this.total = (TextView) bindings[7];
    this.list = (RecyclerView) bindings[8];
    this.empty = (View) bindings[9];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Only requests a rebind; with nothing bound, the pass that follows does no work.
    invalidateAll();
  }

  @NonNull
  public static FragmentBuildingVrPreviewMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is left unattached, and the root's layout_ attributes have no
    // parent to resolve against until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuildingVrPreviewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate returns the binding for this layout; with attachToRoot true the
    // inflated view is also added to root.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_building_vr_preview_main, root,
        attachToRoot);
  }

  public void setViewModel(@Nullable VrPreviewMainViewModel viewModel) {
    this.mViewModel = viewModel;
    // No dirty bit or rebind follows, so setting the view model changes nothing on screen by
    // itself.
    notifyPropertyChanged(BR.viewModel);
  }

  @Nullable
  public VrPreviewMainViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, because no variable ever marks itself dirty in this binding.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      // A value of another type under BR.viewModel throws ClassCastException at this cast.
      setViewModel((VrPreviewMainViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The fragment observes the view model's live data itself; nothing is bound here.
  }
}
