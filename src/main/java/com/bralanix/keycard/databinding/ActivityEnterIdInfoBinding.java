/*
 * Declares the typed binding for the activity_enter_id_info layout. It holds public final
 * references to eleven views, which a subclass constructor supplies once, and the bindable model
 * variable that the subclass's setModel fills and getModel reads back. The static inflate methods
 * build the view tree through ViewDataBinding.inflateInternal, and bind attaches to an existing
 * root view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.bralanix.keycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.appkit.widget.MyToolBar;
import com.bralanix.keycard.R;
import com.bralanix.keycard.inputidcard.InputIdCardViewModel;
import com.bralanix.widgets.edittext.SeparatedEditText;

public abstract class ActivityEnterIdInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final EditText fullNameEdit;

  @NonNull
  public final SeparatedEditText idNumberEdit;

  @NonNull
  public final TextView remind;

  @NonNull
  public final ImageView reminder;

  @NonNull
  public final CoordinatorLayout rlRoot;

  @NonNull
  public final LinearLayout scanLayout;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final TextView tvAuthorizeUnavailable;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View vLineCode;

  /**
   * Holds whatever setModel last stored; it is null until then, and the subclass reads it during
   * binding.
   */
  @Bindable
  protected InputIdCardViewModel mModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
   * the view arguments arrive already cast from the subclass's bindings array.
   */
  protected ActivityEnterIdInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView desc, EditText fullNameEdit, SeparatedEditText idNumberEdit,
      TextView remind, ImageView reminder, CoordinatorLayout rlRoot, LinearLayout scanLayout,
      MyToolBar toolBar, TextView tvAuthorizeUnavailable, TextView tvSubmit, View vLineCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.fullNameEdit = fullNameEdit;
    this.idNumberEdit = idNumberEdit;
    this.remind = remind;
    this.reminder = reminder;
    this.rlRoot = rlRoot;
    this.scanLayout = scanLayout;
    this.toolBar = toolBar;
    this.tvAuthorizeUnavailable = tvAuthorizeUnavailable;
    this.tvSubmit = tvSubmit;
    this.vLineCode = vLineCode;
  }

  public abstract void setModel(@Nullable InputIdCardViewModel model);

  @Nullable
  public InputIdCardViewModel getModel() {
    // Returns the stored field without starting any binding; it gives null before setModel.
    return mModel;
  }

  @NonNull
  public static ActivityEnterIdInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEnterIdInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterIdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // No parent is given and attachToRoot is false, so the returned binding's root is not attached
    // to any ViewGroup.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_enter_id_info, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEnterIdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterIdInfoBinding>inflateInternal(inflater, R.layout.activity_enter_id_info, root, attachToRoot, component);
  }

  /**
   * Expects a root view inflated from activity_enter_id_info; the mapper checks its tag and throws
   * if the tag is missing or names another variant.
   */
  public static ActivityEnterIdInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterIdInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this abstract type, while the object created is the Impl subclass built in
    // DataBinderMapperImpl.getDataBinder.
    return (ActivityEnterIdInfoBinding)bind(component, view, R.layout.activity_enter_id_info);
  }
}
