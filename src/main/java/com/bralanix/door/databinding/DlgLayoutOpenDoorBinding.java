/*
 * Abstract binding for the open-door dialog layout. Subclasses pass in the inflated views, and the
 * recycler view is exposed as a public final field.
 */
package com.bralanix.door.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bralanix.widgets.recyclerview.NoPageRecyclerView;

public abstract class DlgLayoutOpenDoorBinding extends ViewDataBinding {
  public final NoPageRecyclerView recyclerView;

  protected DlgLayoutOpenDoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoPageRecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
