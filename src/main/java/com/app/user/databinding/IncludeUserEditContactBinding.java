/*
 * Abstract binding for the include_user_edit_contact layout that holds its eight views and five
 * bindable variables: a SwitchButton change listener, a nullable Boolean checked state, a click
 * listener, a title string and a HashMap for the user. Each variable has an abstract setter left
 * to a subclass and a getter that returns the stored field. The static inflate and bind methods
 * create a binding for that layout or attach one to it.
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
import com.bralanix.widgets.switchbutton.SwitchButton;

import java.util.HashMap;

public abstract class IncludeUserEditContactBinding extends ViewDataBinding {
  /**
   * etEmail and etPhone are typed as TextView, so any API that only EditText offers needs a cast.
   */
  @NonNull
  public final TextView etEmail;

  @NonNull
  public final TextView etPhone;

  @NonNull
  public final ImageView ivEmailIcon;

  @NonNull
  public final RelativeLayout layoutEmail;

  @NonNull
  public final TextView tvEditEmail;

  @NonNull
  public final TextView tvHideContactTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @Bindable
  protected SwitchButton.OnCheckedChangeListener mCheckedChangeListener;

  /**
   * Boxed, so null is a valid state separate from false, and any reader that unboxes it must
   * handle null.
   */
  @Bindable
  protected Boolean mIsChecked;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected String mTitle;

  /**
   * Map keyed by String with Object values, so each read value has to be cast to the type the
   * caller expects.
   */
  @Bindable
  protected HashMap<String, Object> mUser;

  /**
   * Views arrive in declaration order and are stored once; a different order would swap fields of
   * the same type.
   */
  protected IncludeUserEditContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etEmail, TextView etPhone, ImageView ivEmailIcon,
      RelativeLayout layoutEmail, TextView tvEditEmail, TextView tvHideContactTitle,
      TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.ivEmailIcon = ivEmailIcon;
    this.layoutEmail = layoutEmail;
    this.tvEditEmail = tvEditEmail;
    this.tvHideContactTitle = tvHideContactTitle;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  /**
   * Setters are left to a subclass, and the getters below only return the stored field, which is
   * null until it is set.
   */
  public abstract void setCheckedChangeListener(
      @Nullable SwitchButton.OnCheckedChangeListener CheckedChangeListener);

  @Nullable
  public SwitchButton.OnCheckedChangeListener getCheckedChangeListener() {
    return mCheckedChangeListener;
  }

  public abstract void setIsChecked(@Nullable Boolean IsChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setUser(@Nullable HashMap<String, Object> User);

  @Nullable
  public HashMap<String, Object> getUser() {
    return mUser;
  }

  @NonNull
  public static IncludeUserEditContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeUserEditContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and attaches it under root only when attachToRoot is
    // true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_user_edit_contact, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeUserEditContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeUserEditContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_user_edit_contact, null, false, component);
  }

  public static IncludeUserEditContactBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil; the deprecated overload below takes an
    // explicit one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeUserEditContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from include_user_edit_contact.
    return (IncludeUserEditContactBinding)bind(component, view, R.layout.include_user_edit_contact);
  }
}
