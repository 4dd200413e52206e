/*
 * Concrete binding for activity_tab, the only binding here that nests another binding. mapBindings
 * fills five slots: slot 0 holds the root RelativeLayout, slot 1 the included
 * ViewSystemMessageBinding, and slots 2 to 4 the container, the tabs and the pager. Each of
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings is also passed on to
 * the included binding, so parent and child stay in step.
 */
package com.app.wwc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.peldevio.hubapp.R;

public class ActivityTabBindingImpl extends ActivityTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Declares that the view in slot 2, the system-message container, includes view_system_message
    // and that the included binding goes to slot 1.
    sIncludes.setIncludes(2,
        new String[] {"view_system_message"},
        new int[] {1},
        new int[] {R.layout.view_system_message});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_system_message, 2);
    sViewsWithIds.put(R.id.tab_layout, 3);
    sViewsWithIds.put(R.id.view_pager, 4);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (android.widget.FrameLayout) bindings[2], (com.google.android.material.tabs.TabLayout) bindings[3], (com.bralanix.appkit.widget.viewpager.HackyViewPager) bindings[4], (ViewSystemMessageBinding) bindings[1]);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the included binding as contained in this one, so the child's rebind requests are
    // routed through this binding.
    setContainedBinding(this.viewSystemMessage);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    viewSystemMessage.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts, even when this binding's own flag is
    // clear.
    if (viewSystemMessage.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    viewSystemMessage.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending bindings after clearing this binding's own flag.
    executeBindingsOn(viewSystemMessage);
  }
}
