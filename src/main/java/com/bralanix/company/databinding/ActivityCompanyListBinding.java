/*
 * Base binding for the company list screen. It holds the PageRecyclerView and the tvMore text view
 * taken from the inflated layout, together with the current CompanyListViewModel, and leaves to a
 * subclass how setting the model updates the views. Every static inflate and bind method ends in
 * ViewDataBinding with R.layout.activity_company_list, and the overloads that take no component
 * pass DataBindingUtil's default one.
 */
package com.bralanix.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.company.R;
import com.bralanix.company.list.CompanyListViewModel;
import com.bralanix.widgets.recyclerview.PageRecyclerView;

public abstract class ActivityCompanyListBinding extends ViewDataBinding {
  @NonNull
  public final PageRecyclerView recyclerView;

  @NonNull
  public final TextView tvMore;

  /**
   * Null until setViewModel stores a model; getViewModel returns it as is.
   */
  protected CompanyListViewModel mViewModel;

  protected ActivityCompanyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRecyclerView recyclerView, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvMore = tvMore;
  }

  public abstract void setViewModel(@Nullable CompanyListViewModel viewModel);

  @Nullable
  public CompanyListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads end here. The two-argument form passes a null root and
    // attachToRoot false, so its returned root view has no parent yet.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_company_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_company_list, null, false, component);
  }

  public static ActivityCompanyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the activity_company_list root tag. DataBinderMapperImpl.getDataBinder
    // checks that tag and throws for any other.
    return (ActivityCompanyListBinding)bind(component, view, R.layout.activity_company_list);
  }
}
