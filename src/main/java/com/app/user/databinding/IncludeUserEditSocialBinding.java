/*
 * Declares the view and variable contract of the social-contact section: four edit fields, a title
 * label and a divider view, plus a ContactModel and a title string. Subclasses implement the
 * setters, and the getters read the protected fields. The static inflate and bind methods create
 * or attach a binding for the include_user_edit_social layout. The short overloads supply the
 * default binding component.
 */
package com.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.user.R;
import com.app.user.viewmodel.ContactModel;

public abstract class IncludeUserEditSocialBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFacebook;

  @NonNull
  public final EditText etLinkin;

  @NonNull
  public final EditText etTwitter;

  @NonNull
  public final EditText etWechat;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Stores views already resolved by the subclass. The final fields keep the same views for the
   * binding's lifetime.
   */
  protected IncludeUserEditSocialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFacebook, EditText etLinkin, EditText etTwitter, EditText etWechat,
      TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFacebook = etFacebook;
    this.etLinkin = etLinkin;
    this.etTwitter = etTwitter;
    this.etWechat = etWechat;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  public abstract void setContact(@Nullable ContactModel contact);

  @Nullable
  public ContactModel getContact() {
    return mContact;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Returned by getContact and meant to be assigned by a subclass's setContact.
   */
  @Nullable
  protected ContactModel mContact;

  @Nullable
  protected String mTitle;

  @NonNull
  public static IncludeUserEditSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeUserEditSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeUserEditSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates include_user_edit_social and returns its binding. With attachToRoot
    // false, the caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_user_edit_social, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeUserEditSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_user_edit_social, null, false, component);
  }

  public static IncludeUserEditSocialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeUserEditSocialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from include_user_edit_social.
    return (IncludeUserEditSocialBinding)bind(component, view, R.layout.include_user_edit_social);
  }
}
