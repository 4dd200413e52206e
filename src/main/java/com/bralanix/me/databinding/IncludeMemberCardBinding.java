/*
 * Declares the typed view holder for R.layout.include_member_card. It exposes seventeen views (two
 * ConstraintLayout Groups, eight images and seven text views) as final fields and keeps the bound
 * MeMainViewModel in a protected field. The constructor only stores the views a subclass hands it.
 * setViewModel is abstract, and getViewModel returns whatever was last stored in mViewModel.
 * Static inflate and bind methods obtain instances through ViewDataBinding for that layout.
 */
package com.bralanix.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.me.R;
import com.bralanix.me.main.MeMainViewModel;

public abstract class IncludeMemberCardBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so one call
   * shows or hides a set of views together.
   */
  @NonNull
  public final Group gpMore;

  @NonNull
  public final Group gpUnauthorized;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgProductMore;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivProductMore;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivUnauthorizedMore;

  @NonNull
  public final ImageView ivWeworkTag;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProductMore;

  @NonNull
  public final TextView tvProductOne;

  @NonNull
  public final TextView tvProductTwo;

  @NonNull
  public final TextView tvUnauthorized;

  @NonNull
  public final TextView tvWeid;

  /**
   * Stays null until a value is stored; the setter's annotation allows null.
   */
  protected MeMainViewModel mViewModel;

  /**
   * _localFieldCount sets how many observed-field slots the base class reserves. The views arrive
   * in alphabetical order of their names and must match the parameter order exactly, since many
   * share a type and a swap would still compile.
   */
  protected IncludeMemberCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group gpMore, Group gpUnauthorized, ImageView ivBg, ImageView ivBgProductMore, ImageView ivMore,
      ImageView ivProductMore, ImageView ivProfile, ImageView ivQr, ImageView ivUnauthorizedMore,
      ImageView ivWeworkTag, TextView tvCompany, TextView tvName, TextView tvProductMore,
      TextView tvProductOne, TextView tvProductTwo, TextView tvUnauthorized, TextView tvWeid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpMore = gpMore;
    this.gpUnauthorized = gpUnauthorized;
    this.ivBg = ivBg;
    this.ivBgProductMore = ivBgProductMore;
    this.ivMore = ivMore;
    this.ivProductMore = ivProductMore;
    this.ivProfile = ivProfile;
    this.ivQr = ivQr;
    this.ivUnauthorizedMore = ivUnauthorizedMore;
    this.ivWeworkTag = ivWeworkTag;
    this.tvCompany = tvCompany;
    this.tvName = tvName;
    this.tvProductMore = tvProductMore;
    this.tvProductOne = tvProductOne;
    this.tvProductTwo = tvProductTwo;
    this.tvUnauthorized = tvUnauthorized;
    this.tvWeid = tvWeid;
  }

  /**
   * Abstract; because getViewModel reads mViewModel, an implementation has to store the value
   * there for the getter to reflect it.
   */
  public abstract void setViewModel(@Nullable MeMainViewModel viewModel);

  @Nullable
  public MeMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeMemberCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeMemberCardBinding bind(@NonNull View view) {
    // Binds an already inflated include_member_card view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding created for it;
    // the other inflate overloads end here.
    return ViewDataBinding.<IncludeMemberCardBinding>inflateInternal(inflater, R.layout.include_member_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeMemberCardBinding>inflateInternal(inflater, R.layout.include_member_card, null, false, component);
  }

  @NonNull
  @Deprecated
  public static IncludeMemberCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from include_member_card.
    return (IncludeMemberCardBinding)bind(component, view, R.layout.include_member_card);
  }
}
