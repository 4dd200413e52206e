/*
 * Declares the data-binding wrapper for the key_card_dialog_open_face_confirm_hint layout and
 * exposes its two text views as fields. KeyCardDialogOpenFaceConfirmHintBindingImpl, below, is the
 * subclass that fills them. Every inflate and bind overload funnels into ViewDataBinding with this
 * same layout resource, and each uses DataBindingUtil's default component unless a component is
 * passed in.
 */
package com.bralanix.keycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.keycard.R;

public abstract class KeyCardDialogOpenFaceConfirmHintBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the two views arrive
   * already resolved by the subclass.
   */
  protected KeyCardDialogOpenFaceConfirmHintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvConfirm, AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static KeyCardDialogOpenFaceConfirmHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil's default component, which stays null
    // unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyCardDialogOpenFaceConfirmHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KeyCardDialogOpenFaceConfirmHintBinding>inflateInternal(inflater, R.layout.key_card_dialog_open_face_confirm_hint, root, attachToRoot, component);
  }

  @NonNull
  public static KeyCardDialogOpenFaceConfirmHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyCardDialogOpenFaceConfirmHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KeyCardDialogOpenFaceConfirmHintBinding>inflateInternal(inflater, R.layout.key_card_dialog_open_face_confirm_hint, null, false, component);
  }

  public static KeyCardDialogOpenFaceConfirmHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyCardDialogOpenFaceConfirmHintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class from the layout ID; the cast assumes the view was
    // inflated from this layout.
    return (KeyCardDialogOpenFaceConfirmHintBinding)bind(component, view, R.layout.key_card_dialog_open_face_confirm_hint);
  }
}
