/*
 * Holds typed references for layout activity_user_list: a paged recycler list, a toolbar, a title
 * TextView and one bindable UserListViewModel. The view fields are final and are set once by the
 * constructor. The model lives in mModel and is written by the subclass's setModel, which also
 * schedules a rebind. The static bind and inflate factories resolve to ViewDataBinding lookups for
 * this layout, using DataBindingUtil's default component unless a component is passed.
 */
package com.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.user.R;
import com.app.user.viewmodel.UserListViewModel;
import com.bralanix.appkit.widget.MyToolBar;
import com.bralanix.widgets.recyclerview.PageRecyclerView;

public abstract class ActivityUserListBinding extends ViewDataBinding {
  @NonNull
  public final PageRecyclerView recyclerView;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Change this through setModel. Assigning the field directly skips the dirty flag and the
   * rebind, so the views would keep the old values.
   */
  @Bindable
  protected UserListViewModel mModel;

  protected ActivityUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRecyclerView recyclerView, MyToolBar toolBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public UserListViewModel getModel() {
    // Returns null until setModel has been called.
    return mModel;
  }

  /**
   * The subclass stores the model and schedules a rebind. A null model gives the list null data,
   * clears the title text and listener, and hides the title on the next pass.
   */
  public abstract void setModel(@Nullable UserListViewModel model);

  @Deprecated
  @NonNull
  public static ActivityUserListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserListBinding)bind(component, view, R.layout.activity_user_list);
  }

  @Deprecated
  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast works only when the view the layout id produces belongs to this binding class.
    return (ActivityUserListBinding)inflateInternal(inflater, R.layout.activity_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds getRoot() to the hierarchy.
    return (ActivityUserListBinding)inflateInternal(inflater, R.layout.activity_user_list, null, false, component);
  }
}
