/*
 * Connects the "me" screen's layout to a MeMainViewModel by handing that one view model to the
 * three included layout bindings, and runs their bindings whenever this one runs. A single
 * dirty-flag word tracks the work: bit 0x2 means everything is stale and bit 0x1 means a new view
 * model was set. setViewModel and invalidateAll set bits, and executeBindings takes and clears
 * them under the object lock. The lifecycle owner and invalidation are passed on to the includes
 * so they stay in step with the parent.
 */
package com.bralanix.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.bralanix.me.BR;
import com.bralanix.me.R;

/**
 * Slots: 0 root, 1 the scrolling container, 2 member card, 3 account overview, 4 toolbar (the
 * three includes), 5 scroll view and 6 menu list (by id). The view model is handed to the includes.
 */
public class FragmentMeMainBindingImpl extends FragmentMeMainBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The first argument of setIncludes is the slot of the parent view that holds the includes: 0
    // for the root, 1 for the container.
    sIncludes = new IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"include_me_toolbar"}, new int[] {4},
        new int[] {R.layout.include_me_toolbar});
    sIncludes.setIncludes(1, new String[] {"include_member_card", "layout_account_overview"},
        new int[] {2, 3}, new int[] {R.layout.include_member_card, R.layout.layout_account_overview});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nested_scroll_view, 5);
    sViewsWithIds.put(R.id.recycler_view, 6);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentMeMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentMeMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (IncludeMemberCardBinding) bindings[2]
        , (LayoutAccountOverviewBinding) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (IncludeMeToolbarBinding) bindings[4]
        );
    ((View) bindings[0]).setTag(null);
    this.llContainer.setTag(null);
    setRootTag(root);
    // Schedules the first pass with everything stale, so the includes get the view model even if
    // setViewModel is never called; in that case they receive null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The includes are invalidated as well, since executeBindingsOn below only flushes what they
    // have marked as pending themselves.
    toolBar.invalidateAll();
    memberCard.invalidateAll();
    accountOverview.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work while any include still has some, even when this binding's own flags
    // are clear.
    return toolBar.hasPendingBindings() || memberCard.hasPendingBindings()
        || accountOverview.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((com.bralanix.me.main.MeMainViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.bralanix.me.main.MeMainViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR keeps a pending full rebind; for example, a fresh binding at 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the includes observe LiveData with the same owner as this binding.
    toolBar.setLifecycleOwner(lifecycleOwner);
    memberCard.setLifecycleOwner(lifecycleOwner);
    accountOverview.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered here (local field count 0), so no field change ever asks
    // for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are read and cleared under the lock, so a setViewModel that races with this pass
      // sets a bit again and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bralanix.me.main.MeMainViewModel viewModel = mViewModel;
    // The mask 0x3 matches either bit, so both a new view model and a full invalidation hand the
    // current one to all three includes.
    if ((dirtyFlags & 0x3L) != 0) {
      toolBar.setViewModel(viewModel);
      memberCard.setViewModel(viewModel);
      accountOverview.setViewModel(viewModel);
    }
    // These run whatever the flags are, so pending bindings inside the includes flush in the same
    // pass as the parent.
    executeBindingsOn(toolBar);
    executeBindingsOn(memberCard);
    executeBindingsOn(accountOverview);
  }
}
