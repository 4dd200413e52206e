/*
 * Typed handle for the view_system_message layout: two TextViews (a message and a go button), a
 * LinearLayout and a FrameLayout close area. It is used on its own through the inflate and bind
 * methods. It is also the ViewSystemMessageBinding that ActivityTabBinding holds for its include.
 * On the standalone bind path, DataBinderMapperImpl requires the "layout/view_system_message_0"
 * tag on the root.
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
 * Binding of layout/view_system_message (written in the form the data binding compiler emits).
 */
public abstract class ViewSystemMessageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView snackbarBtnGo;

  @NonNull
  public final android.widget.FrameLayout snackbarLayoutClose;

  @NonNull
  public final android.widget.LinearLayout snackbarLayoutGo;

  @NonNull
  public final android.widget.TextView snackbarTvMessage;

  /**
   * The parameter order fixes the mapping from the bindings array in ViewSystemMessageBindingImpl:
   * slot 1 is the button, 2 the close layout, 3 the go layout and 4 the message text.
   */
  protected ViewSystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView snackbarBtnGo, android.widget.FrameLayout snackbarLayoutClose, android.widget.LinearLayout snackbarLayoutGo, android.widget.TextView snackbarTvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.snackbarBtnGo = snackbarBtnGo;
    this.snackbarLayoutClose = snackbarLayoutClose;
    this.snackbarLayoutGo = snackbarLayoutGo;
    this.snackbarTvMessage = snackbarTvMessage;
  }

  @NonNull
  public static ViewSystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_system_message into root, attaches it only when
    // attachToRoot is true, and returns the binding built for it.
    return ViewDataBinding.<ViewSystemMessageBinding>inflateInternal(inflater, R.layout.view_system_message, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewSystemMessageBinding>inflateInternal(inflater, R.layout.view_system_message, null, false, component);
  }

  public static ViewSystemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the mapper returns a ViewSystemMessageBindingImpl, and a null from the
    // mapper passes through as null.
    return (ViewSystemMessageBinding)bind(component, view, R.layout.view_system_message);
  }
}
