/*
 * Typed view holder for the activity_edit_permission layout, built on the data-binding base class.
 * Every static inflate and bind overload ends in the library's inflateInternal or bind call with
 * this layout id, and the result is cast to this type, so the library supplies the concrete
 * subclass that fills the view fields. Callers then attach an EditUserPermissionViewModel through
 * setViewModel and read it back with getViewModel.
 */
package com.app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.login.R;
import com.app.login.login.editpermission.EditUserPermissionViewModel;

public abstract class ActivityEditPermissionBinding extends ViewDataBinding {
  /**
   * View references are assigned once in the constructor and never change afterwards; the subclass
   * passes them in from the mapped layout.
   */
  public final RelativeLayout layoutUserPermission;

  public final TextView tvEditEmailDesc;

  public final TextView tvEditEmailNext;

  public final TextView tvEditEmailTitle;

  public final TextView tvEditPermissionDesc;

  public final TextView tvEditPermissionTitle;

  public final TextView tvInviteCodeDesc;

  public final TextView tvInviteCodeNext;

  public final TextView tvInviteCodeTitle;

  public final View vLine1;

  public final View vLine2;

  /**
   * Written only by a subclass's setViewModel; it stays null until a model is set, and
   * getViewModel returns null in that case.
   */
  protected EditUserPermissionViewModel mViewModel;

  protected ActivityEditPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutUserPermission, TextView tvEditEmailDesc, TextView tvEditEmailNext,
      TextView tvEditEmailTitle, TextView tvEditPermissionDesc, TextView tvEditPermissionTitle,
      TextView tvInviteCodeDesc, TextView tvInviteCodeNext, TextView tvInviteCodeTitle,
      View vLine1, View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutUserPermission = layoutUserPermission;
    this.tvEditEmailDesc = tvEditEmailDesc;
    this.tvEditEmailNext = tvEditEmailNext;
    this.tvEditEmailTitle = tvEditEmailTitle;
    this.tvEditPermissionDesc = tvEditPermissionDesc;
    this.tvEditPermissionTitle = tvEditPermissionTitle;
    this.tvInviteCodeDesc = tvInviteCodeDesc;
    this.tvInviteCodeNext = tvInviteCodeNext;
    this.tvInviteCodeTitle = tvInviteCodeTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  /**
   * The implementation stores the model and requests a rebind, so the views pick up the new model
   * on the next binding pass rather than inside this call.
   */
  public abstract void setViewModel(EditUserPermissionViewModel viewModel);

  public EditUserPermissionViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityEditPermissionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot false, the root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPermissionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityEditPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_permission, root, attachToRoot, component);
  }

  public static ActivityEditPermissionBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPermissionBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityEditPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_permission, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_edit_permission instead of inflating a new one;
   * the view must come from that layout for the cast to hold.
   */
  public static ActivityEditPermissionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPermissionBinding bind(View view, Object component) {
    return (ActivityEditPermissionBinding)ViewDataBinding.bind(component, view, R.layout.activity_edit_permission);
  }
}
