/*
 * Abstract binding for the header_user_profile layout that holds final references to the layout's
 * views and one UserProfileViewModel variable. The protected constructor receives every view
 * already resolved and stores each one. The static inflate and bind methods create a binding for
 * that layout or attach one to it, and a subclass must implement setModel.
 */
package com.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.user.R;
import com.app.user.viewmodel.UserProfileViewModel;
import com.bralanix.appkit.widget.flexbox.CustomFlexboxLayout;

public abstract class HeaderUserProfileBinding extends ViewDataBinding {
  /**
   * Two distinct CustomFlexboxLayout containers, both non-null once the binding is built.
   */
  @NonNull
  public final CustomFlexboxLayout flexboxSkill;

  @NonNull
  public final CustomFlexboxLayout flexboxSocialMedia;

  @NonNull
  public final ImageView ivCompanyPhoto;

  /**
   * Three RelativeLayout containers from the layout; like every view field here, each is final and
   * set once in the constructor.
   */
  @NonNull
  public final RelativeLayout layoutCompany;

  @NonNull
  public final RelativeLayout layoutFollow;

  @NonNull
  public final RelativeLayout layoutUserDetailHeader;

  @NonNull
  public final TextView tvCompanyMembers;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyTitle;

  @NonNull
  public final TextView tvContactEmail;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvContactTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFeedTitle;

  @NonNull
  public final TextView tvFollowed;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvHideStatus;

  @NonNull
  public final TextView tvSkillTitle;

  /**
   * The vLine fields and view are typed only as View, so callers that need a subtype must cast.
   */
  @NonNull
  public final View vLineCompany;

  @NonNull
  public final View vLineContact;

  @NonNull
  public final View vLineDesc;

  @NonNull
  public final View vLineFollow;

  @NonNull
  public final View vLineSkill;

  @NonNull
  public final View view;

  @Bindable
  protected UserProfileViewModel mModel;

  /**
   * Views arrive in the order they are declared, and many share the type TextView, so a caller
   * passing them in a different order would attach fields to the wrong views without any error.
   */
  protected HeaderUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFlexboxLayout flexboxSkill, CustomFlexboxLayout flexboxSocialMedia,
      ImageView ivCompanyPhoto, RelativeLayout layoutCompany, RelativeLayout layoutFollow,
      RelativeLayout layoutUserDetailHeader, TextView tvCompanyMembers, TextView tvCompanyName,
      TextView tvCompanyTitle, TextView tvContactEmail, TextView tvContactPhone,
      TextView tvContactTitle, TextView tvDesc, TextView tvFeedTitle, TextView tvFollowed,
      TextView tvFollowers, TextView tvFollowing, TextView tvHideStatus, TextView tvSkillTitle,
      View vLineCompany, View vLineContact, View vLineDesc, View vLineFollow, View vLineSkill,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexboxSkill = flexboxSkill;
    this.flexboxSocialMedia = flexboxSocialMedia;
    this.ivCompanyPhoto = ivCompanyPhoto;
    this.layoutCompany = layoutCompany;
    this.layoutFollow = layoutFollow;
    this.layoutUserDetailHeader = layoutUserDetailHeader;
    this.tvCompanyMembers = tvCompanyMembers;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyTitle = tvCompanyTitle;
    this.tvContactEmail = tvContactEmail;
    this.tvContactPhone = tvContactPhone;
    this.tvContactTitle = tvContactTitle;
    this.tvDesc = tvDesc;
    this.tvFeedTitle = tvFeedTitle;
    this.tvFollowed = tvFollowed;
    this.tvFollowers = tvFollowers;
    this.tvFollowing = tvFollowing;
    this.tvHideStatus = tvHideStatus;
    this.tvSkillTitle = tvSkillTitle;
    this.vLineCompany = vLineCompany;
    this.vLineContact = vLineContact;
    this.vLineDesc = vLineDesc;
    this.vLineFollow = vLineFollow;
    this.vLineSkill = vLineSkill;
    this.view = view;
  }

  /**
   * Left abstract, so the subclass decides how a new model is stored and rebound.
   */
  public abstract void setModel(@Nullable UserProfileViewModel Model);

  @Nullable
  public UserProfileViewModel getModel() {
    // Returns whatever the subclass stored, which is null before any setModel call.
    return mModel;
  }

  @NonNull
  public static HeaderUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.header_user_profile under root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.header_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.header_user_profile, null, false, component);
  }

  public static HeaderUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only when that view comes from
    // header_user_profile.
    return (HeaderUserProfileBinding)bind(component, view, R.layout.header_user_profile);
  }
}
