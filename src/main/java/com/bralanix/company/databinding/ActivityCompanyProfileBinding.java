/*
 * Base binding for the company profile screen. It exposes the eleven views taken from the inflated
 * layout, from the expandable description and the service flexbox to the follow counts and the
 * contact texts, and holds the current CompanyProfileViewModel. Storing a model and updating the
 * views is left to a subclass through the abstract setViewModel. Every static factory resolves to
 * R.layout.activity_company_profile, and the overloads that take no component use
 * DataBindingUtil's default one.
 */
package com.bralanix.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.appkit.widget.flexbox.CustomFlexboxLayout;
import com.bralanix.appkit.widget.textview.ExpandableTextView;
import com.bralanix.company.R;
import com.bralanix.company.profile.CompanyProfileViewModel;

public abstract class ActivityCompanyProfileBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView etvContent;

  @NonNull
  public final CustomFlexboxLayout flexboxService;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTapIcon;

  @NonNull
  public final RelativeLayout layoutFollow;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContactTitle;

  @NonNull
  public final TextView tvContactWebsite;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvFollowing;

  /**
   * Null until something assigns it; getViewModel returns it as is.
   */
  protected CompanyProfileViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass will
   * watch. The view arguments are stored as given, in the order the fields are declared.
   */
  protected ActivityCompanyProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableTextView etvContent, CustomFlexboxLayout flexboxService,
      ImageView ivLogo, ImageView ivTapIcon, RelativeLayout layoutFollow, TextView tvAddress,
      TextView tvCompanyName, TextView tvContactTitle, TextView tvContactWebsite,
      TextView tvFollowers, TextView tvFollowing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etvContent = etvContent;
    this.flexboxService = flexboxService;
    this.ivLogo = ivLogo;
    this.ivTapIcon = ivTapIcon;
    this.layoutFollow = layoutFollow;
    this.tvAddress = tvAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvContactTitle = tvContactTitle;
    this.tvContactWebsite = tvContactWebsite;
    this.tvFollowers = tvFollowers;
    this.tvFollowing = tvFollowing;
  }

  public abstract void setViewModel(@Nullable CompanyProfileViewModel viewModel);

  @Nullable
  public CompanyProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCompanyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompanyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach inflation unchanged. The three-argument overload arrives here
    // with the default component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_company_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_company_profile, null, false, component);
  }

  public static ActivityCompanyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's tag must be layout/activity_company_profile_0. DataBinderMapperImpl.getDataBinder
    // checks it and throws IllegalArgumentException before the cast is reached.
    return (ActivityCompanyProfileBinding)bind(component, view, R.layout.activity_company_profile);
  }
}
