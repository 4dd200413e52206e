/*
 * Typed holder for layout adapter_gender_list with one title TextView and a bindable gender
 * string. The concrete subclass implements setGender and stores the value in mGender, and
 * getGender reads it back. The static factories either bind an already inflated view or inflate
 * the layout, using DataBindingUtil's default component when none is given.
 */
package com.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.user.R;

public abstract class AdapterGenderListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setGender runs. Change it through setGender so the subclass can schedule any needed
   * rebind.
   */
  @Bindable
  protected String mGender;

  /**
   * The title view comes from the subclass, which finds it in the inflated tree; the field is
   * final after this.
   */
  protected AdapterGenderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AdapterGenderListBinding bind(@NonNull View view) {
    // Expects a view inflated from adapter_gender_list, since the overload below binds against
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterGenderListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public String getGender() {
    return mGender;
  }

  /**
   * Implemented by the concrete subclass, which decides what the title shows for a given value,
   * including null.
   */
  public abstract void setGender(@Nullable String gender);

  @Deprecated
  @NonNull
  public static AdapterGenderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterGenderListBinding)bind(component, view, R.layout.adapter_gender_list);
  }

  @Deprecated
  @NonNull
  public static AdapterGenderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root. Passing the parent with false
    // keeps its layout params without attaching.
    return (AdapterGenderListBinding)inflateInternal(inflater, R.layout.adapter_gender_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterGenderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterGenderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds getRoot() to a hierarchy.
    return (AdapterGenderListBinding)inflateInternal(inflater, R.layout.adapter_gender_list, null, false, component);
  }
}
