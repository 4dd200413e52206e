/*
 * Declares the typed view holder for R.layout.include_me_toolbar: it exposes the profile image,
 * the settings image and the root ConstraintLayout as final fields, and keeps the two bound
 * variables, isPlaceHolder and viewModel, in protected fields. Static inflate and bind methods
 * create instances through ViewDataBinding. IncludeMeToolbarBindingImpl fills the fields and
 * implements the two setters.
 */
package com.bralanix.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.me.R;
import com.bralanix.me.main.MeMainViewModel;

public abstract class IncludeMeToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Written by the subclass setter; null is allowed and is read as false when the binding runs.
   */
  protected Boolean mIsPlaceHolder;

  protected MeMainViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's observer slots; IncludeMeToolbarBindingImpl passes 2,
   * one for each LiveData it watches.
   */
  protected IncludeMeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProfile, ImageView ivSetting, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfile = ivProfile;
    this.ivSetting = ivSetting;
    this.root = root;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the views change
   * on the next binding pass and not inside this call.
   */
  public abstract void setIsPlaceHolder(@Nullable Boolean isPlaceHolder);

  @Nullable
  public Boolean getIsPlaceHolder() {
    return mIsPlaceHolder;
  }

  public abstract void setViewModel(@Nullable MeMainViewModel viewModel);

  @Nullable
  public MeMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeMeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeMeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeMeToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here: inflateInternal inflates include_me_toolbar by resource id
    // and returns the binding created for it.
    return ViewDataBinding.<IncludeMeToolbarBinding>inflateInternal(inflater, R.layout.include_me_toolbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeMeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeMeToolbarBinding>inflateInternal(inflater, R.layout.include_me_toolbar, null, false, component);
  }

  @NonNull
  @Deprecated
  public static IncludeMeToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from include_me_toolbar, passing that layout id so the
    // matching binding type is produced for the cast.
    return (IncludeMeToolbarBinding)bind(component, view, R.layout.include_me_toolbar);
  }
}
