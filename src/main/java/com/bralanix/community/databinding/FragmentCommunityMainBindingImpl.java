/*
 * Binds a CommunityMainViewModel to fragment_community_main. The floating action button is shown
 * or hidden from the model's Boolean LiveData, and its clicks call the model's handleNewPostClick.
 * Setters and LiveData changes only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the same lock and does just the work they select. A
 * click travels from a debounced listener through OnClickListener to _internalCallbackOnClick,
 * which reads the current model at click time.
 */
package com.bralanix.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.bralanix.community.BR;
import com.bralanix.community.R;
import com.bralanix.community.generated.callback.OnClickListener;

public class FragmentCommunityMainBindingImpl extends FragmentCommunityMainBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layout_coordinator, 2);
    sViewsWithIds.put(R.id.app_bar, 3);
    sViewsWithIds.put(R.id.community_ctl, 4);
    sViewsWithIds.put(R.id.community_tab_layout, 5);
    sViewsWithIds.put(R.id.feed_view_pager, 6);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  /* flag mapping
      flag 0 (0x1L): viewModel.isShowPostAction
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidate all
      flag 3 (0x8L): fab hidden
      flag 4 (0x10L): fab shown
  */
  private long mDirtyFlags = -1;

  public FragmentCommunityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the slot count: the root, the fab and the five views with ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentCommunityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
        , (com.bralanix.appkit.widget.viewpager.HackyViewPager) bindings[6]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
        );
    this.fab.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // Schedules the first executeBindings, which sets the fab click listener because flag 0x4 is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is known here; any other id returns false, and a non-null object
    // of another type fails the cast.
    if (BR.viewModelId == variableId) {
      setViewModel((com.bralanix.community.main.CommunityMainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.bralanix.community.main.CommunityMainViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 0x2 makes the next executeBindings reread the model's LiveData and re-register its
      // observer.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModelId);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
        // executeBindings.
        return onChangeViewModelIsShowPostAction((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsShowPostAction(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowPostAction, int fieldId) {
    // Marks flag 0x1 and returns true so the runtime schedules a rebind.
    if (fieldId == BR.isShowPostActionId) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Because the flags are taken and cleared together, a change that arrives during the rebind
      // sets fresh bits for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bralanix.community.main.CommunityMainViewModel viewModel = mViewModel;
    LiveData<java.lang.Boolean> viewModelPostActionVisible = null;
    java.lang.Boolean viewModelPostActionVisibleGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowPostActionGetValue = false;
    int viewVISIBLEViewGONE = 0;

    // Mask 0x7 covers a LiveData change, a new model and invalidate all; any one of them
    // recomputes the fab's visibility.
    if ((dirtyFlags & 0x7L) != 0) {


        if (viewModel != null) {
          // read viewModel.postActionVisible
          viewModelPostActionVisible = viewModel.isPostActionVisible();
        }
        // Called even when the model or its LiveData is null, which drops any observer on a
        // previous LiveData.
        updateLiveDataRegistration(0, viewModelPostActionVisible);

        if (viewModelPostActionVisible != null) {
          // read viewModel.postActionVisible.getValue()
          viewModelPostActionVisibleGetValue = viewModelPostActionVisible.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.postActionVisible.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowPostActionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPostActionVisibleGetValue);
        if((dirtyFlags & 0x7L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowPostActionGetValue) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }
            // Example: no model, a null LiveData or a null value all unbox to false and give
            // View.GONE; a value of true gives View.VISIBLE.
            viewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowPostActionGetValue ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.fab.setVisibility(viewVISIBLEViewGONE);
    }
    // The click listener is set only on invalidate all, since mCallback1 never changes.
    if ((dirtyFlags & 0x4L) != 0) {

      com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.fab, mCallback1);
    }
  }
  @Override
  public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.bralanix.community.main.CommunityMainViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // The model is read once into a local, so a click made while no model is set does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.handleNewPostClick();
    }
  }
}
