/*
 * Declares the views and the view model slot of the activity_edit_user_skill layout, plus static
 * helpers that inflate or bind that layout. The constructor only stores view references; the
 * subclass supplies setViewModel and writes values into the views. Every inflate and bind overload
 * ends in a call that passes R.layout.activity_edit_user_skill, so the result is always a binding
 * for that one layout.
 */
package com.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.user.R;
import com.app.user.editskill.EditUserSkillViewModel;
import com.bralanix.appkit.widget.flexbox.CustomFlexboxLayout;
import com.bralanix.widgets.recyclerview.NoPageRecyclerView;

public abstract class ActivityEditUserSkillBinding extends ViewDataBinding {
  public final EditText editText;

  public final CustomFlexboxLayout flexboxSkils;

  public final LinearLayout headLayout;

  public final NoPageRecyclerView recyclerView;

  public final ImageView searchIcon;

  public final TextView tvSkillTitle;

  /**
   * Holds the model last passed to setViewModel; it is null until then, and getViewModel returns
   * it unchanged.
   */
  protected EditUserSkillViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already resolved from the inflated layout.
   */
  protected ActivityEditUserSkillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, CustomFlexboxLayout flexboxSkils, LinearLayout headLayout,
      NoPageRecyclerView recyclerView, ImageView searchIcon, TextView tvSkillTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.flexboxSkils = flexboxSkils;
    this.headLayout = headLayout;
    this.recyclerView = recyclerView;
    this.searchIcon = searchIcon;
    this.tvSkillTitle = tvSkillTitle;
  }

  public abstract void setViewModel(EditUserSkillViewModel viewModel);

  public EditUserSkillViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityEditUserSkillBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent given, the layout is inflated detached: the root is null and attachToRoot is
   * false.
   */
  public static ActivityEditUserSkillBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditUserSkillBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_user_skill, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityEditUserSkillBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_user_skill, null, false, component);
  }

  /**
   * The view must already be inflated from this layout; the cast relies on the mapper returning an
   * ActivityEditUserSkillBinding for that layout id.
   */
  public static ActivityEditUserSkillBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditUserSkillBinding bind(View view, Object component) {
    return (ActivityEditUserSkillBinding)bind(component, view, R.layout.activity_edit_user_skill);
  }
}
