/*
 * Binds the home-page main screen: it sets a click listener on the scan button and passes the view
 * model to the nested homepage body binding. State changes set bits in mDirtyFlags and request a
 * rebind. executeBindings clears the flags under the lock, applies only the parts whose bits are
 * set, and then always runs the body's pending bindings. Invalidation, the lifecycle owner and
 * pending checks are also passed down to body. A click on the scan button reaches
 * _internalCallbackOnClick, which calls scanQrCode when a view model is set.
 */
package com.bralanix.homepage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.bralanix.appkit.widget.UpdatableContainerView;
import com.bralanix.appkit.widget.UpdatableNestedScrollView;
import com.bralanix.homepage.BR;
import com.bralanix.homepage.R;
import com.bralanix.homepage.generated.callback.OnClickListener;
import com.bralanix.homepage.main.HomePageMainViewModel;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;

public class FragmentHomepageMainBindingImpl extends FragmentHomepageMainBinding implements OnClickListener.Listener {

  /**
   * Twelve slots; slot 2, the LinearLayout, holds an include of include_homepage_body whose
   * binding lands in slot 3.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Id-only views fill slots 4 to 11; slots 0 to 3 hold the root, the scan button, the include
   * host and the body binding.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(2, new String[] {"include_homepage_body"},
        new int[] {3}, new int[] {R.layout.include_homepage_body});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_coordinator, 4);
    sViewsWithIds.put(R.id.app_bar, 5);
    sViewsWithIds.put(R.id.layout_top_view, 6);
    sViewsWithIds.put(R.id.iv_wework_logo, 7);
    sViewsWithIds.put(R.id.v_top_line, 8);
    sViewsWithIds.put(R.id.nested_scroll_content_container, 9);
    sViewsWithIds.put(R.id.homepage_content_container, 10);
    sViewsWithIds.put(R.id.banner_fragment, 11);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView2;

  /**
   * Created once in the constructor with source id 1 and reused afterwards; it is set on the scan
   * button only during a full invalidation.
   */
  @Nullable
  private final View.OnClickListener mCallback3;

  /**
   * Bit 0x1 marks a change reported by body, 0x2 a new view model and 0x4 a full invalidation. The
   * initial -1 keeps hasPendingBindings true until the constructor's invalidateAll sets 0x4.
   */
  private long mDirtyFlags = -1L;

  public FragmentHomepageMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentHomepageMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is observed: body, at index 0, which is the index onFieldChange dispatches
    // on.
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[5]
        , (FrameLayout) bindings[11]
        , (IncludeHomepageBodyBinding) bindings[3]
        , (UpdatableContainerView) bindings[10]
        , (ImageView) bindings[1]
        , (ImageView) bindings[7]
        , (CoordinatorLayout) bindings[4]
        , (RelativeLayout) bindings[6]
        , (UpdatableNestedScrollView) bindings[9]
        , (View) bindings[8]
        );
    this.ivScanQrCode.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    // Attaches body as a child of this binding so that the two rebind together.
    setContainedBinding(this.body);
    setRootTag(root);
    // listeners
    mCallback3 = new OnClickListener(this, 1);
    // Runs after mCallback3 is created, because the first binding pass installs that listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x4 and also invalidates body, so both rebind fully on the next pass.
        mDirtyFlags = 0x4L;
    }
    body.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in body counts as pending here, because this binding executes it.
    if (body.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.lastField selects the view model; any other id returns false.
    if (BR.lastField == variableId) {
      setViewModel((HomePageMainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HomePageMainViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.lastField);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so body observes with the same lifecycle as this binding.
    body.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBody((IncludeHomepageBodyBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBody(IncludeHomepageBodyBinding Body, int fieldId) {
    // Only the whole-object signal BR._all sets bit 0x1; any other field id is ignored and returns
    // false.
    if (fieldId == BR._all) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HomePageMainViewModel viewModel = mViewModel;
    // Only a full invalidation installs the listener; a new view model does not need it, because
    // the callback reads mViewModel at click time.
    if ((dirtyFlags & 0x4L) != 0) {
        CustomDataBindingAdapter.setDebouncedOnClickListener(this.ivScanQrCode, mCallback3);
    }
    // 0x6 covers a new view model (0x2) or a full invalidation (0x4); a change reported only by
    // body (0x1) skips this step.
    if ((dirtyFlags & 0x6L) != 0) {
        this.body.setViewModel(viewModel);
    }
    // Runs every time so that body's own pending bindings are applied in the same pass.
    executeBindingsOn(body);
  }

  /**
   * sourceId is ignored, since mCallback3, created with id 1, is the only callback.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    HomePageMainViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    // With no view model set, the click does nothing.
    if (viewModelJavaLangObjectNull) {
        viewModel.scanQrCode();
    }
  }
}
