/*
 * Declares the typed view holder for R.layout.layout_account_overview: the RelativeLayout
 * container, its title LinearLayout, a title TextView and an image view, plus the bound
 * MeMainViewModel. LayoutAccountOverviewBindingImpl supplies those views from its mapped array and
 * implements setViewModel. The static methods build instances through ViewDataBinding with the
 * default component unless one is given.
 */
package com.bralanix.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.me.R;
import com.bralanix.me.main.MeMainViewModel;

public abstract class LayoutAccountOverviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAccountPhoto;

  @NonNull
  public final RelativeLayout layoutAccountOverview;

  @NonNull
  public final LinearLayout layoutAccountOverviewTitle;

  @NonNull
  public final TextView tvAccountOverviewTitle;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns it unchanged.
   */
  protected MeMainViewModel mViewModel;

  /**
   * LayoutAccountOverviewBindingImpl passes 1 as _localFieldCount for the single LiveData it
   * observes.
   */
  protected LayoutAccountOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAccountPhoto, RelativeLayout layoutAccountOverview,
      LinearLayout layoutAccountOverviewTitle, TextView tvAccountOverviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAccountPhoto = ivAccountPhoto;
    this.layoutAccountOverview = layoutAccountOverview;
    this.layoutAccountOverviewTitle = layoutAccountOverviewTitle;
    this.tvAccountOverviewTitle = tvAccountOverviewTitle;
  }

  /**
   * The implementation sets dirty bit 0x2 and requests a rebind, so visibility updates on the next
   * binding pass and not during this call.
   */
  public abstract void setViewModel(@Nullable MeMainViewModel viewModel);

  @Nullable
  public MeMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutAccountOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAccountOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAccountOverviewBinding bind(@NonNull View view) {
    // Binds a view already inflated from layout_account_overview.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, inflating by resource id and wrapping the result in its
    // binding.
    return ViewDataBinding.<LayoutAccountOverviewBinding>inflateInternal(inflater, R.layout.layout_account_overview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAccountOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAccountOverviewBinding>inflateInternal(inflater, R.layout.layout_account_overview, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAccountOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the layout id to this type.
    return (LayoutAccountOverviewBinding)bind(component, view, R.layout.layout_account_overview);
  }
}
