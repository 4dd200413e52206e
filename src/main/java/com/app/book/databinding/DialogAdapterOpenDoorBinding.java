/*
 * Defines the views and the bindable OpenDoorModel shared by every dialog_adapter_open_door
 * binding, along with factory methods. The inflate overloads all load
 * R.layout.dialog_adapter_open_door through inflateInternal, while bind attaches to a view that
 * was inflated from that layout elsewhere. The seven view fields are fixed at construction, and
 * getItem returns the item once the subclass's setItem stores it.
 */
package com.app.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.book.R;
import com.app.book.model.door.OpenDoorModel;
import com.app.book.widget.ColorArcProgressBar;

/**
 * Base for R.layout.dialog_adapter_open_door bindings. It exposes the door views and an OpenDoorModel item, and the Impl
 * subclass binds them.
 */
public abstract class DialogAdapterOpenDoorBinding extends ViewDataBinding {
  /**
   * Shown while the door is not open; the subclass sets its visibility opposite to lvDoor's.
   */
  @NonNull
  public final ImageView ivDisable;

  @NonNull
  public final RelativeLayout layoutDoor;

  /**
   * Lottie animation view whose visibility the subclass ties to the item's open flag.
   */
  @NonNull
  public final LottieAnimationView lvDoor;

  /**
   * A ColorArcProgressBar located by id; the subclass's bindings write nothing to it, so callers
   * set it directly.
   */
  @NonNull
  public final ColorArcProgressBar progressBar;

  @NonNull
  public final TextView tvDoorName;

  @NonNull
  public final TextView tvDoorStatus;

  @NonNull
  public final View vAnim;

  @Bindable
  protected OpenDoorModel mItem;

  /**
   * Views arrive in this parameter order from the subclass's bindings array; changing the order
   * here without changing it there would put the wrong view in each field.
   */
  protected DialogAdapterOpenDoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDisable, RelativeLayout layoutDoor, LottieAnimationView lvDoor,
      ColorArcProgressBar progressBar, TextView tvDoorName, TextView tvDoorStatus, View vAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDisable = ivDisable;
    this.layoutDoor = layoutDoor;
    this.lvDoor = lvDoor;
    this.progressBar = progressBar;
    this.tvDoorName = tvDoorName;
    this.tvDoorStatus = tvDoorStatus;
    this.vAnim = vAnim;
  }

  public abstract void setItem(@Nullable OpenDoorModel item);

  @Nullable
  public OpenDoorModel getItem() {
    return mItem;
  }

  @NonNull
  public static DialogAdapterOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdapterOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAdapterOpenDoorBinding>inflateInternal(inflater, R.layout.dialog_adapter_open_door, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdapterOpenDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdapterOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, and the result is not attached.
    return ViewDataBinding.<DialogAdapterOpenDoorBinding>inflateInternal(inflater, R.layout.dialog_adapter_open_door, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from R.layout.dialog_adapter_open_door.
   */
  public static DialogAdapterOpenDoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdapterOpenDoorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAdapterOpenDoorBinding) ViewDataBinding.bind(component, view, R.layout.dialog_adapter_open_door);
  }
}
