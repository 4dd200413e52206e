/*
 * Declares the view and variable contract of the multi-line input row: the edit field, the title
 * label, and user map, maxlen, title, key and hint variables. Subclasses implement the setters,
 * and the getters read the protected fields. The static inflate and bind methods create or attach
 * a binding for the include_user_edit_multi_input layout. The short overloads fill in the default
 * binding component.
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

import java.util.HashMap;

public abstract class IncludeUserEditMultiInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSelfIntroduce;

  @NonNull
  public final TextView tvTitle;

  /**
   * Map that the field's text is read from and written to, with mKey as the entry key.
   */
  protected HashMap<String, Object> mUser;

  protected Integer mMaxlen;

  protected String mTitle;

  protected String mKey;

  protected String mHint;

  /**
   * Takes views already resolved by the subclass. The field count goes to ViewDataBinding for
   * observable fields; the Impl passes 0, so none are tracked.
   */
  protected IncludeUserEditMultiInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSelfIntroduce, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSelfIntroduce = etSelfIntroduce;
    this.tvTitle = tvTitle;
  }

  public abstract void setUser(@Nullable HashMap<String, Object> user);

  @Nullable
  public HashMap<String, Object> getUser() {
    return mUser;
  }

  public abstract void setMaxlen(@Nullable Integer maxlen);

  @Nullable
  public Integer getMaxlen() {
    return mMaxlen;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setKey(@Nullable String key);

  @Nullable
  public String getKey() {
    return mKey;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  @NonNull
  public static IncludeUserEditMultiInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeUserEditMultiInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeUserEditMultiInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates include_user_edit_multi_input and returns the binding for its root
    // view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_user_edit_multi_input, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeUserEditMultiInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_user_edit_multi_input, null, false, component);
  }

  /**
   * The view must come from an include_user_edit_multi_input inflation, since the result is cast
   * to this binding type.
   */
  public static IncludeUserEditMultiInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeUserEditMultiInputBinding bind(@NonNull View view, @Nullable Object component
      ) {
    return (IncludeUserEditMultiInputBinding)bind(component, view, R.layout.include_user_edit_multi_input);
  }
}
