/*
 * Binds the password-input layout by inflating its children directly into an existing parent and
 * then looking them up under that parent. bind finds the edit text and three image views by id, in
 * a fixed order. It throws a NullPointerException naming the first id that is absent. The root the
 * binding keeps is the parent view itself, not a separate inflated root.
 */
package com.bralanix.appkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.appkit.R;

import java.util.Objects;

public final class CustomViewInputPasswordBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivEye;

  private CustomViewInputPasswordBinding(@NonNull View rootView, @NonNull EditText input,
      @NonNull ImageView ivBg, @NonNull ImageView ivClear, @NonNull ImageView ivEye) {
    this.rootView = rootView;
    this.input = input;
    this.ivBg = ivBg;
    this.ivClear = ivClear;
    this.ivEye = ivEye;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is inflated into it, and that parent then becomes
    // the binding's rootView.
    Objects.requireNonNull(parent, "parent");
    // This two-argument inflate attaches the inflated content to parent directly.
    inflater.inflate(R.layout.custom_view_input_password, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomViewInputPasswordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      // This line is reached only when all four lookups have found their views.
      return new CustomViewInputPasswordBinding((View) rootView, input, ivBg, ivClear, ivEye);
    }
    // id still holds the lookup that failed. For example, it is R.id.iv_clear when input and iv_bg
    // were found but iv_clear was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
