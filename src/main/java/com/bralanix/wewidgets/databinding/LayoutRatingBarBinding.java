/*
 * Declares the typed binding for layout_rating_bar. It holds the root RelativeLayout, the rating
 * bar and the description text view, and keeps the current RatingBarViewModel for a subclass to
 * bind. The inflate and bind overloads that take no component pass DataBindingUtil's default
 * component to the full overloads. Those ask DataBindingUtil or ViewDataBinding for the
 * layout_rating_bar binding and cast the result.
 */
package com.bralanix.wewidgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.wewidgets.R;
import com.bralanix.wewidgets.rating.RatingBarViewModel;

public abstract class LayoutRatingBarBinding extends ViewDataBinding {
  public final RelativeLayout layoutRatingBar;

  public final AppCompatRatingBar ratingBar;

  public final TextView tvRatingDesc;

  /**
   * Written by setViewModel in the subclass and read back by getViewModel; it is null until a
   * model is set.
   */
  protected RatingBarViewModel mViewModel;

  protected LayoutRatingBarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutRatingBar, AppCompatRatingBar ratingBar, TextView tvRatingDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRatingBar = layoutRatingBar;
    this.ratingBar = ratingBar;
    this.tvRatingDesc = tvRatingDesc;
  }

  public abstract void setViewModel(RatingBarViewModel viewModel);

  public RatingBarViewModel getViewModel() {
    return mViewModel;
  }

  public static LayoutRatingBarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutRatingBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutRatingBarBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutRatingBarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      DataBindingComponent component) {
    return (LayoutRatingBarBinding)DataBindingUtil.inflate(inflater, R.layout.layout_rating_bar, root, attachToRoot, component);
  }

  public static LayoutRatingBarBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    // Inflates with no parent and never attaches, so the caller must add the binding's root view
    // to a view tree itself.
    return (LayoutRatingBarBinding)DataBindingUtil.inflate(inflater, R.layout.layout_rating_bar, null, false, component);
  }

  public static LayoutRatingBarBinding bind(View view,
      DataBindingComponent component) {
    // Goes through the data binding mappers, which check the root tag; a view whose tag is null or
    // is not the layout_rating_bar tag throws there.
    return (LayoutRatingBarBinding)bind(component, view, R.layout.layout_rating_bar);
  }
}
