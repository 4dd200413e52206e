/*
 * Abstract base for the event filter screen binding; exposes the expandable list and the button
 * view, holds the EventFilterViewModel, and requires subclasses to implement setViewModel, which
 * ActivityEventFilterBindingImpl does by marking the model dirty and rebinding.
 */
package com.app.event.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.event.filter.EventFilterViewModel;

public abstract class ActivityEventFilterBinding extends ViewDataBinding {

  public final ExpandableListView expandableList;
  public final TextView buttonView;
  protected EventFilterViewModel viewModel;

  protected ActivityEventFilterBinding(Object bindingComponent, View root, int localFieldCount
      , ExpandableListView expandableList, TextView buttonView, View vLine) {
    super(bindingComponent, root, localFieldCount);
    this.expandableList = expandableList;
    this.buttonView = buttonView;
  }

  public abstract void setViewModel(EventFilterViewModel viewModel);

}
