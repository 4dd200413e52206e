/*
 * Abstract data-binding base for a dialog made of a title, scrolling content text, a check view,
 * another text view and two buttons. Its static factories either inflate
 * R.layout.dialog_terms_and_condition or bind an existing view. Each factory ends in
 * inflateInternal or ViewDataBinding.bind, which yield the concrete
 * DialogTermsAndConditionBindingImpl. Callers get the base type back and reach the views through
 * its public final fields.
 */
package com.bralanix.appkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.appkit.R;

/**
 * Abstract base for layout R.layout.dialog_terms_and_condition exposing seven views. All are set once in the constructor
 * and never reassigned.
 */
public abstract class DialogTermsAndConditionBinding extends ViewDataBinding {
  @NonNull
  public final TextView termsAndCondition;

  @NonNull
  public final Button termsCancel;

  @NonNull
  public final CheckedTextView termsCheck;

  @NonNull
  public final Button termsConfirm;

  @NonNull
  public final TextView termsContent;

  @NonNull
  public final ScrollView termsScroll;

  @NonNull
  public final TextView termsTitle;

  /**
   * _localFieldCount goes to the superclass as its count of observed fields, and the Impl passes
   * 0. The views arrive in alphabetical field order while the Impl reads them from slots out of
   * order; for example, termsTitle is slot 1 but comes last here.
   */
  protected DialogTermsAndConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView termsAndCondition, Button termsCancel,
      CheckedTextView termsCheck, Button termsConfirm, TextView termsContent, ScrollView termsScroll,
      TextView termsTitle) {
    // Runs before any view field is assigned, as required for the final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.termsAndCondition = termsAndCondition;
    this.termsCancel = termsCancel;
    this.termsCheck = termsCheck;
    this.termsConfirm = termsConfirm;
    this.termsContent = termsContent;
    this.termsScroll = termsScroll;
    this.termsTitle = termsTitle;
  }

  @NonNull
  public static DialogTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent(). The deprecated overloads take it from
    // the caller. All of them inflate R.layout.dialog_terms_and_condition.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTermsAndConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. With a null root, nothing is
    // attached.
    return (DialogTermsAndConditionBinding)inflateInternal(inflater, R.layout.dialog_terms_and_condition, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always returns a detached tree because it passes a null parent and false.
    return (DialogTermsAndConditionBinding)inflateInternal(inflater, R.layout.dialog_terms_and_condition, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogTermsAndConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.dialog_terms_and_condition.
    return (DialogTermsAndConditionBinding)bind(component, view, R.layout.dialog_terms_and_condition);
  }
}
