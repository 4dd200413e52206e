/*
 * Holds typed references to the views of layout activity_user_profile, plus one bindable
 * UserProfileViewModel. A concrete subclass finds the twenty views in the inflated tree and passes
 * them to the constructor, which stores each in a final field. The model is stored in mModel by
 * the subclass's setModel and read back by getModel. The static bind and inflate factories pass
 * DataBindingUtil's default component to deprecated overloads that bind or inflate this layout id
 * and cast the result.
 */
package com.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.user.R;
import com.app.user.viewmodel.UserProfileViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.bralanix.appkit.widget.MyToolBar;
import com.bralanix.widgets.infiniteindicator.InfiniteIndicatorLayout;
import com.bralanix.widgets.recyclerview.PageRecyclerView;

public abstract class ActivityUserProfileBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and assigned once in the constructor, so it can be used right
   * after bind or inflate returns.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final InfiniteIndicatorLayout indicatorLayout;

  @NonNull
  public final ImageView ivUserPhoto;

  @NonNull
  public final RelativeLayout layoutTopView;

  @NonNull
  public final RelativeLayout layoutUserDetail;

  @NonNull
  public final RelativeLayout layoutUserDetailHeader;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView more;

  @NonNull
  public final RelativeLayout profileBriefView;

  @NonNull
  public final PageRecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserStatus;

  @NonNull
  public final TextView tvUserTitle;

  @NonNull
  public final View vLineHeader;

  @NonNull
  public final View vLineStatus;

  @NonNull
  public final View viewBottom;

  /**
   * Change this through setModel rather than by assignment, so the subclass can update its dirty
   * state and request a rebind.
   */
  @Bindable
  protected UserProfileViewModel mModel;

  /**
   * The parameters are in alphabetical order of field name, and the subclass's super call must
   * follow that order. Several same-typed views sit side by side (three RelativeLayouts, four
   * TextViews in a row, three plain Views), so swapping two of them compiles and binds the wrong
   * view.
   */
  protected ActivityUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, InfiniteIndicatorLayout indicatorLayout, ImageView ivUserPhoto,
      RelativeLayout layoutTopView, RelativeLayout layoutUserDetail,
      RelativeLayout layoutUserDetailHeader, LinearLayout linearLayout, ImageView more,
      RelativeLayout profileBriefView, PageRecyclerView recyclerView, TabLayout tabLayout,
      MyToolBar toolBar, TextView tvMessage, TextView tvUserAddress, TextView tvUserName,
      TextView tvUserStatus, TextView tvUserTitle, View vLineHeader, View vLineStatus,
      View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.indicatorLayout = indicatorLayout;
    this.ivUserPhoto = ivUserPhoto;
    this.layoutTopView = layoutTopView;
    this.layoutUserDetail = layoutUserDetail;
    this.layoutUserDetailHeader = layoutUserDetailHeader;
    this.linearLayout = linearLayout;
    this.more = more;
    this.profileBriefView = profileBriefView;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.tvMessage = tvMessage;
    this.tvUserAddress = tvUserAddress;
    this.tvUserName = tvUserName;
    this.tvUserStatus = tvUserStatus;
    this.tvUserTitle = tvUserTitle;
    this.vLineHeader = vLineHeader;
    this.vLineStatus = vLineStatus;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_user_profile, since the overload below binds against
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public UserProfileViewModel getModel() {
    // Returns null until setModel has been called.
    return mModel;
  }

  /**
   * Implemented by the concrete subclass, which decides which views the model updates.
   */
  public abstract void setModel(@Nullable UserProfileViewModel model);

  @Deprecated
  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserProfileBinding)bind(component, view, R.layout.activity_user_profile);
  }

  @Deprecated
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With a null root, the top view's
    // layout params cannot be resolved against a parent.
    return (ActivityUserProfileBinding)inflateInternal(inflater, R.layout.activity_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds getRoot() to the hierarchy.
    return (ActivityUserProfileBinding)inflateInternal(inflater, R.layout.activity_user_profile, null, false, component);
  }
}
