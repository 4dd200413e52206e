/*
 * Declares the public face of the binding for the privacy block screen: the recycler view and
 * no-match text view it exposes, the bindable view model, and static factories. inflate inflates
 * the layout and bind wraps an already inflated view. Both go through the data binding runtime,
 * which uses this module's mapper to create ActivityPrivacyBlockBindingImpl.
 */
package com.bralanix.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.privacy.R;
import com.bralanix.privacy.block.PrivacyBlockViewModel;
import com.bralanix.widgets.recyclerview.PageRecyclerView;

public abstract class ActivityPrivacyBlockBinding extends ViewDataBinding {
  @NonNull
  public final PageRecyclerView recyclerView;

  @NonNull
  public final TextView tvNoMatch;

  /**
   * Written by the subclass's setViewModel, which also marks the binding dirty and schedules a
   * rebind.
   */
  @Bindable
  protected PrivacyBlockViewModel mViewModel;

  /**
   * The views arrive already found by the subclass; _localFieldCount is the number of observable
   * slots the subclass watches.
   */
  protected ActivityPrivacyBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRecyclerView recyclerView, TextView tvNoMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvNoMatch = tvNoMatch;
  }

  public abstract void setViewModel(@Nullable PrivacyBlockViewModel viewModel);

  @Nullable
  public PrivacyBlockViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPrivacyBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivacyBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy_block, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy_block, null, false, component);
  }

  public static ActivityPrivacyBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper answers activity_privacy_block only with
    // ActivityPrivacyBlockBindingImpl; a view whose tag is missing or belongs to another variant
    // makes the mapper throw.
    return (ActivityPrivacyBlockBinding)bind(component, view, R.layout.activity_privacy_block);
  }
}
