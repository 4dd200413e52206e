/*
 * Binds the company picker layout without data. The constructor maps the root, the corner icon,
 * the title, the list and the confirm button into five slots, hands the four views to the parent's
 * fields and stores this binding on the root. There are no variables or dirty flags, so
 * invalidateAll only schedules an empty pass and executeBindings does nothing.
 */
package com.bralanix.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.setting.R;

/**
 * Views of R.layout.dialog_user_switch_company found by id; slot 0 is the root, tagged "layout/dialog_user_switch_company_0".
 */
public class DialogUserSwitchCompanyBindingImpl extends DialogUserSwitchCompanyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Keys are view ids and values their slots; the list takes slot 3 and slot 0 stays for the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_corner_icon, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.tv_confirm, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogUserSwitchCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root plus four views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogUserSwitchCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.bralanix.widgets.recyclerview.MaxHeightRecyclerView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout marker tag once mapping has used it.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so bind returns it later instead of building a second one.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No layout variables exist, so every id is rejected with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
