/*
 * Declares the view references and view model slot for the registration layout, along with the
 * static entry points that inflate it or attach to an existing view. The overloads without a
 * component fall back to DataBindingUtil's default component and delegate to the deprecated
 * overloads, which create the binding for R.layout.fragment_register. Subclasses supply
 * setViewModel, and getViewModel returns whatever mViewModel holds, which is null until set.
 */
package com.app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.login.R;
import com.app.login.login.main.fragment.LoginViewModel;
import com.bralanix.appkit.widget.ClearEditText;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ClearEditText etInput;

  @NonNull
  public final ImageView inputBack;

  @NonNull
  public final ConstraintLayout layoutFragmentLogin;

  @NonNull
  public final TextView registerWithEmail;

  @NonNull
  public final CheckedTextView termsCheck;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTermClick;

  @NonNull
  public final TextView tvTitle;

  /**
   * Marked bindable so the view model property can be observed through data binding.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ClearEditText etInput, ImageView inputBack,
      ConstraintLayout layoutFragmentLogin, TextView registerWithEmail, CheckedTextView termsCheck,
      TextView tvAreaCode, TextView tvNext, TextView tvTermClick, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable slots will be registered for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.etInput = etInput;
    this.inputBack = inputBack;
    this.layoutFragmentLogin = layoutFragmentLogin;
    this.registerWithEmail = registerWithEmail;
    this.termsCheck = termsCheck;
    this.tvAreaCode = tvAreaCode;
    this.tvNext = tvNext;
    this.tvTermClick = tvTermClick;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component here means the binding is created without a custom component.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the inflated view tree is not attached to any
    // container.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Ties the view to R.layout.fragment_register, so the view must come from that layout for the
    // cast to this type to hold.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
