/*
 * Declares the binding type for a message list layout. It keeps only the paging recycler view as a
 * field, although the constructor receives seven views. The view model is supplied through
 * setViewModel, which subclasses implement.
 */
package com.app.message.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.app.message.viewmodel.MessageListViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.bralanix.widgets.recyclerview.PageRecyclerView;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  /**
   * Holds the model given to setViewModel so subclasses can bind from it.
   */
  protected MessageListViewModel viewModel;

  public final PageRecyclerView recyclerView;

  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CoordinatorLayout coordinatorLayout, RelativeLayout headerLayout,
      PageRecyclerView recyclerView, RelativeLayout rootLayout, TextView tvMessageEmpty,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Subclasses store the model and schedule a rebind with it.
   */
  public abstract void setViewModel(MessageListViewModel viewModel);
}
