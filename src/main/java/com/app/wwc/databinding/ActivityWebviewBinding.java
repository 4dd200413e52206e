/*
 * Typed handle for the activity_webview layout, exposing a TextView, a toolbar and a WebView. Both
 * inflate paths end in ViewDataBinding.inflateInternal with R.layout.activity_webview. Both bind
 * paths go through ViewDataBinding.bind to DataBinderMapperImpl.getDataBinder, which throws unless
 * the root is tagged "layout/activity_webview_0".
 */
package com.app.wwc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.peldevio.hubapp.R;

/**
 * Binding of layout/activity_webview (written in the form the data binding compiler emits).
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final com.bralanix.appkit.widget.MyToolBar toolBar;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * The parameter order matches the casts in ActivityWebviewBindingImpl: slot 1 is the text view,
   * slot 2 the toolbar and slot 3 the web view.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textView, com.bralanix.appkit.widget.MyToolBar toolBar, android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.toolBar = toolBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, then inflates through the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root gets no layout params from a
    // container and stays detached.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
