/*
 * Declares the header's "all" text view as a final field set once by the constructor, and holds
 * the EventFilterViewModel variable in mViewModel. The concrete subclass implements setViewModel,
 * and getViewModel returns whatever that setter last stored, or null before any call.
 */
package com.app.event.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.event.filter.EventFilterViewModel;

/** Binding of header_event_filter_location: the "all locations" row above the filter list. */
public abstract class HeaderEventFilterLocationBinding extends ViewDataBinding {
  public final TextView tvAll;

  @Bindable
  protected EventFilterViewModel mViewModel;

  protected HeaderEventFilterLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAll = tvAll;
  }

  public abstract void setViewModel(@Nullable EventFilterViewModel viewModel);

  @Nullable
  public EventFilterViewModel getViewModel() {
    return mViewModel;
  }
}
