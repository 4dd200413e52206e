/*
 * Declares the view handles and the model slot for the front-face capture screen, along with
 * static factories that produce a binding for it. Each factory either inflates
 * activity_take_front_face or wraps a view already inflated from it, and returns the binding that
 * the data binding runtime creates for that layout. The overloads without a component argument
 * pass DataBindingUtil's default component. A subclass supplies setModel, which writes the model
 * into mModel.
 */
package com.bralanix.keycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.appkit.widget.MyToolBar;
import com.bralanix.keycard.R;
import com.bralanix.keycard.frontface.TakeFrontFaceViewModel;
import com.bralanix.widgets.camera.FocusSurfaceView;

public abstract class ActivityTakeFrontFaceBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final FrameLayout captureContainer;

  @NonNull
  public final RelativeLayout desc;

  @NonNull
  public final ImageView face;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivTakeFace;

  @NonNull
  public final FocusSurfaceView preview;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected TakeFrontFaceViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch, and
   * each view argument is stored into the field of the same name.
   */
  protected ActivityTakeFrontFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, FrameLayout captureContainer, RelativeLayout desc, ImageView face,
      ImageView icon, ImageView ivTakeFace, FocusSurfaceView preview, MyToolBar toolBar,
      View topView, TextView tvDesc, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.captureContainer = captureContainer;
        this.desc = desc;
        this.face = face;
        this.icon = icon;
        this.ivTakeFace = ivTakeFace;
        this.preview = preview;
        this.toolBar = toolBar;
        this.topView = topView;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable TakeFrontFaceViewModel model);

  @Nullable
  public TakeFrontFaceViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityTakeFrontFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows the usual LayoutInflater rule: root supplies layout parameters, and attachToRoot
    // decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTakeFrontFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must place getRoot() into a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTakeFrontFaceBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating the layout again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakeFrontFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed on to the runtime, which uses it when constructing the binding.
    return ViewDataBinding.<ActivityTakeFrontFaceBinding>inflateInternal(inflater, R.layout.activity_take_front_face, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTakeFrontFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTakeFrontFaceBinding>inflateInternal(inflater, R.layout.activity_take_front_face, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTakeFrontFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view must have been inflated from
    // activity_take_front_face.
    return (ActivityTakeFrontFaceBinding)bind(component, view, R.layout.activity_take_front_face);
  }
}
