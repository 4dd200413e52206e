/*
 * Exposes the views of the user edit layout as typed fields and creates them either by inflating
 * that layout or by binding an already inflated root view. Every inflate and bind overload ends in
 * a call that takes an explicit binding component, and the default component is passed when none
 * is given. The view model reference is held here, while the subclass decides how setting it
 * schedules a rebind.
 */
package com.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.user.R;
import com.app.user.viewmodel.UserEditViewModel;
import com.bralanix.appkit.widget.MyNestedScrollView;
import com.bralanix.appkit.widget.MyToolBar;
import com.bralanix.widgets.draggablesquareview.DraggableSquareView;

public abstract class ActivityUserEditBinding extends ViewDataBinding {
  @NonNull
  public final DraggableSquareView dragSquare;

  @NonNull
  public final IncludeUserEditFlowBinding includeFlow;

  @NonNull
  public final LinearLayout layoutUserEdit;

  @NonNull
  public final MyNestedScrollView scrollView;

  @NonNull
  public final MyToolBar toolBar;

  @Bindable
  protected UserEditViewModel mModel;

  protected ActivityUserEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DraggableSquareView dragSquare, IncludeUserEditFlowBinding includeFlow,
      LinearLayout layoutUserEdit, MyNestedScrollView scrollView, MyToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragSquare = dragSquare;
    this.includeFlow = includeFlow;
    this.layoutUserEdit = layoutUserEdit;
    this.scrollView = scrollView;
    this.toolBar = toolBar;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind; null is accepted
   * and leaves every model-derived value null on the next pass.
   */
  public abstract void setModel(@Nullable UserEditViewModel model);

  @Nullable
  public UserEditViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserEditBinding>inflateInternal(inflater, R.layout.activity_user_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view into a hierarchy
    // itself.
    return ViewDataBinding.<ActivityUserEditBinding>inflateInternal(inflater, R.layout.activity_user_edit, null, false, component);
  }

  public static ActivityUserEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_user_edit layout, since the result is cast to this
    // binding type.
    return (ActivityUserEditBinding)bind(component, view, R.layout.activity_user_edit);
  }
}
