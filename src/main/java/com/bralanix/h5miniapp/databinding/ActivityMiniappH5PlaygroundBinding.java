/*
 * Declares the binding type for the playground layout. It exposes the layout's WebView as a
 * non-null field, which the generated subclass passes in through the constructor, and leaves
 * setViewModel for that subclass to implement.
 */
package com.bralanix.h5miniapp.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralanix.h5miniapp.ui.PlaygroundViewModel;

public abstract class ActivityMiniappH5PlaygroundBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  protected ActivityMiniappH5PlaygroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable PlaygroundViewModel viewModel);
}
