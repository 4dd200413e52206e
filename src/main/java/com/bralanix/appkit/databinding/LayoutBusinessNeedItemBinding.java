/*
 * Declares the typed view fields and the viewModel variable of the business-need item layout,
 * leaving setViewModel to a concrete subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, both with
 * R.layout.layout_business_need_item. When no component is given, DataBindingUtil's default
 * component is used, so all entry points yield the same kind of binding.
 */
package com.bralanix.appkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.appkit.R;
import com.bralanix.appkit.widget.businessneed.BusinessNeedItemViewModel;
import com.bralanix.appkit.widget.flexbox.CustomFlexboxLayout;
import com.bralanix.appkit.widget.textview.ExpandableTextView;
import com.bralanix.widgets.recyclerview.grid.GridRecyclerView;

/**
 * Abstract, so instances only come from the inflate and bind factories below, never from direct
 * construction.
 */
public abstract class LayoutBusinessNeedItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bnItemRoot;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ExpandableTextView etvContent;

  @NonNull
  public final CustomFlexboxLayout flexboxBnTags;

  @NonNull
  public final LinearLayout llCommentBtnContainer;

  @NonNull
  public final LinearLayout llTranslationContainer;

  @NonNull
  public final GridRecyclerView recyclerViewGrid;

  @NonNull
  public final View vTop;

  /**
   * Read back by getViewModel; it stays null until a subclass assigns it.
   */
  protected BusinessNeedItemViewModel mViewModel;

  protected LayoutBusinessNeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bnItemRoot, ImageView btnMore, ExpandableTextView etvContent,
      CustomFlexboxLayout flexboxBnTags, LinearLayout llCommentBtnContainer,
      LinearLayout llTranslationContainer, GridRecyclerView recyclerViewGrid, View vTop) {
    // The views arrive already located by the caller and are stored as they are; the constructor
    // does no lookup of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.bnItemRoot = bnItemRoot;
    this.btnMore = btnMore;
    this.etvContent = etvContent;
    this.flexboxBnTags = flexboxBnTags;
    this.llCommentBtnContainer = llCommentBtnContainer;
    this.llTranslationContainer = llTranslationContainer;
    this.recyclerViewGrid = recyclerViewGrid;
    this.vTop = vTop;
  }

  /**
   * Left to the concrete binding, which decides how the model reaches the views.
   */
  public abstract void setViewModel(@Nullable BusinessNeedItemViewModel viewModel);

  @Nullable
  public BusinessNeedItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutBusinessNeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBusinessNeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBusinessNeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and maps it to the binding class registered for this
    // layout id. The object returned is therefore a concrete subclass, not this abstract type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_business_need_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBusinessNeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the root gets no layout
    // params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_business_need_item, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component, instead of inflating a new
   * one.
   */
  public static LayoutBusinessNeedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBusinessNeedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.layout_business_need_item.
    return (LayoutBusinessNeedItemBinding)bind(component, view, R.layout.layout_business_need_item);
  }
}
