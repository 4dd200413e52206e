/*
 * Declares the binding for the my-business-needs screen: the layout's container, paged list and
 * no-match text view as final fields, plus a MyBusinessNeedsViewModel slot that a concrete
 * subclass fills through setViewModel. The static inflate and bind helpers all pass
 * activity_my_business_needs to ViewDataBinding, using the default component unless one is
 * supplied.
 */
package com.bralanix.businessneed.databinding;

import com.bralanix.businessneed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.businessneed.mine.MyBusinessNeedsViewModel;
import com.bralanix.widgets.recyclerview.PageRecyclerView;

public abstract class ActivityMyBusinessNeedsBinding extends ViewDataBinding {
  public final RelativeLayout layoutBusinessNeed;

  public final PageRecyclerView recyclerView;

  public final TextView tvNoMatched;

  /**
   * Holds the last view model given to the subclass setter; null until one is set.
   */
  protected MyBusinessNeedsViewModel mViewModel;

  /**
   * The subclass supplies the observable slot count and the views it mapped from the inflated
   * hierarchy.
   */
  protected ActivityMyBusinessNeedsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layoutBusinessNeed, PageRecyclerView recyclerView,
      TextView tvNoMatched) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBusinessNeed = layoutBusinessNeed;
    this.recyclerView = recyclerView;
    this.tvNoMatched = tvNoMatched;
  }

  public abstract void setViewModel(MyBusinessNeedsViewModel viewModel);

  public MyBusinessNeedsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  public static ActivityMyBusinessNeedsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBusinessNeedsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_business_needs, root, attachToRoot, component);
  }

  public static ActivityMyBusinessNeedsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBusinessNeedsBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the returned root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityMyBusinessNeedsBinding>inflateInternal(inflater, R.layout.activity_my_business_needs, null, false, component);
  }

  public static ActivityMyBusinessNeedsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBusinessNeedsBinding bind(View view,
      Object component) {
    // The cast assumes the view was inflated from activity_my_business_needs; getDataBinder in the
    // mapper throws for this layout id when the tag does not match it.
    return (ActivityMyBusinessNeedsBinding)bind(component, view, R.layout.activity_my_business_needs);
  }
}
