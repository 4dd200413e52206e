/*
 * Holds the views of the me page and its view model. The member card, account overview and toolbar
 * are included layouts, each with its own binding. The constructor registers each of those three
 * as a contained binding of this one. A subclass supplies setViewModel and the binding pass.
 */
package com.bralanix.me.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralanix.me.main.MeMainViewModel;

/**
 * Binding of fragment_me_main: the member card, the account overview and the menu list scroll
 * under the toolbar, which fades in as the page scrolls.
 */
public abstract class FragmentMeMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final IncludeMemberCardBinding memberCard;

  @NonNull
  public final LayoutAccountOverviewBinding accountOverview;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeMeToolbarBinding toolBar;

  protected MeMainViewModel mViewModel;

  protected FragmentMeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, IncludeMemberCardBinding memberCard,
      LayoutAccountOverviewBinding accountOverview, NestedScrollView nestedScrollView,
      RecyclerView recyclerView, IncludeMeToolbarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.memberCard = memberCard;
    // Registered as a child, so its pending bindings run along with this binding's; the same holds
    // for the overview and the toolbar below.
    setContainedBinding(this.memberCard);
    this.accountOverview = accountOverview;
    setContainedBinding(this.accountOverview);
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    setContainedBinding(this.toolBar);
  }

  public abstract void setViewModel(@Nullable MeMainViewModel viewModel);

  @Nullable
  public MeMainViewModel getViewModel() {
    return mViewModel;
  }
}
