/*
 * Abstract binding for a layout with a MaxHeightRecyclerView, two AppCompatTextViews and a plain
 * View. A subclass finds these views and passes them in, and only the recycler view is kept as a
 * public field.
 */
package com.ww.tars.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.bralanix.widgets.recyclerview.MaxHeightRecyclerView;

public abstract class TarsDialogUserSwitchCompanyBinding extends ViewDataBinding {

    public final MaxHeightRecyclerView recyclerView;


    protected TarsDialogUserSwitchCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaxHeightRecyclerView recyclerView, AppCompatTextView tvConfirm, AppCompatTextView tvTitle, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
