/*
 * Declares the view fields and the bindable SearchAtUserViewModel for the mention-search layout,
 * leaving setData to a subclass that records the change and rebinds. The static inflate and bind
 * overloads all end in inflateInternal or the base bind with the activity_search_at layout. The
 * shorter overloads fill in the default binding component.
 */
package com.app.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.feed.R;
import com.app.feed.mention.SearchAtUserViewModel;
import com.bralanix.appkit.widget.MyToolBar;
import com.bralanix.widgets.recyclerview.PageRecyclerView;

public abstract class ActivitySearchAtBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ExpandableListView listView;

  @NonNull
  public final PageRecyclerView recyclerView;

  @NonNull
  public final MyToolBar toolbar;

  /**
   * Returned by getData; the concrete setData assigns it and marks the binding dirty.
   */
  @Bindable
  protected SearchAtUserViewModel mData;

  protected ActivitySearchAtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ExpandableListView listView, PageRecyclerView recyclerView,
      MyToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.listView = listView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setData(@Nullable SearchAtUserViewModel data);

  @Nullable
  public SearchAtUserViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivitySearchAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged; with false the caller must add the returned root
    // to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, which ties this binding type to the activity_search_at
    // layout.
    return ViewDataBinding.<ActivitySearchAtBinding>inflateInternal(inflater, R.layout.activity_search_at, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ActivitySearchAtBinding>inflateInternal(inflater, R.layout.activity_search_at, null, false, component);
  }

  public static ActivitySearchAtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchAtBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast relies on the lookup for this layout id
    // returning this binding type.
    return (ActivitySearchAtBinding)bind(component, view, R.layout.activity_search_at);
  }
}
