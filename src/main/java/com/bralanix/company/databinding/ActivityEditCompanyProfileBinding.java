/*
 * Declares the binding type for the company-profile edit screen. It holds five view references and
 * the @Bindable view model, and offers static inflate and bind factories that all resolve to
 * R.layout.activity_edit_company_profile. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one, and those cast the
 * ViewDataBinding result to this type; setViewModel is left to a subclass.
 */
package com.bralanix.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.appkit.widget.flexbox.CustomFlexboxLayout;
import com.bralanix.company.R;
import com.bralanix.company.edit.EditCompanyProfileViewModel;

public abstract class ActivityEditCompanyProfileBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDescription;

  @NonNull
  public final CustomFlexboxLayout flexboxService;

  @NonNull
  public final ImageView ivTapIcon;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvShowInCommunity;

  /**
   * Stays null until a subclass's setViewModel stores a value, and getViewModel returns it as is,
   * so callers must handle null.
   */
  @Bindable
  protected EditCompanyProfileViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields; the view
   * arguments come from the subclass and are stored unchanged in the final fields.
   */
  protected ActivityEditCompanyProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDescription, CustomFlexboxLayout flexboxService,
      ImageView ivTapIcon, TextView tvIndustry, TextView tvShowInCommunity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDescription = etDescription;
    this.flexboxService = flexboxService;
    this.ivTapIcon = ivTapIcon;
    this.tvIndustry = tvIndustry;
    this.tvShowInCommunity = tvShowInCommunity;
  }

  public abstract void setViewModel(@Nullable EditCompanyProfileViewModel viewModel);

  @Nullable
  public EditCompanyProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditCompanyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditCompanyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditCompanyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id is fixed to activity_edit_company_profile, so
    // inflateInternal builds a binding of this type.
    return (ActivityEditCompanyProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_company_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditCompanyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached to any view group and
    // its layout params are not taken from a parent.
    return (ActivityEditCompanyProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_company_profile, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_edit_company_profile, using the default
   * component.
   */
  public static ActivityEditCompanyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditCompanyProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEditCompanyProfileBinding)bind(component, view, R.layout.activity_edit_company_profile);
  }
}
