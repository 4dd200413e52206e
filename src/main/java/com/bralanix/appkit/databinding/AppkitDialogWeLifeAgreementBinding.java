/*
 * Data-binding base for the appkit_dialog_we_life_agreement layout, holding its four
 * AppCompatTextViews: title, content, cancel and confirm. It declares no binding variables. The
 * static helpers inflate or bind the layout through ViewDataBinding, using the default
 * DataBindingComponent unless a component is passed, and the mapper supplies
 * AppkitDialogWeLifeAgreementBindingImpl as the instance.
 */
package com.bralanix.appkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.appkit.R;

public abstract class AppkitDialogWeLifeAgreementBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected AppkitDialogWeLifeAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvCancel, AppCompatTextView tvConfirm,
      AppCompatTextView tvContent, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AppkitDialogWeLifeAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The non-deprecated overloads differ from the deprecated ones only in supplying
    // DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppkitDialogWeLifeAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppkitDialogWeLifeAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppkitDialogWeLifeAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent; a null parent is allowed
    // only when attachToParent is false.
    return ViewDataBinding.<AppkitDialogWeLifeAgreementBinding>inflateInternal(inflater, R.layout.appkit_dialog_we_life_agreement, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static AppkitDialogWeLifeAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppkitDialogWeLifeAgreementBinding>inflateInternal(inflater, R.layout.appkit_dialog_we_life_agreement, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AppkitDialogWeLifeAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws RuntimeException if the view has no tag, and IllegalArgumentException from the mapper
    // if the tag is not layout/appkit_dialog_we_life_agreement_0.
    return (AppkitDialogWeLifeAgreementBinding)bind(component, view, R.layout.appkit_dialog_we_life_agreement);
  }
}
