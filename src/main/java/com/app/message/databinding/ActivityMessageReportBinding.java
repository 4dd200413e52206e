/*
 * Abstract binding base for the report screen. Its constructor receives the recycler list, toolbar
 * and two text views but forwards only the binding component, root and field count to
 * ViewDataBinding.
 */
package com.app.message.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bralanix.appkit.widget.MyToolBar;
import com.bralanix.widgets.recyclerview.NoPageRecyclerView;

public abstract class ActivityMessageReportBinding extends ViewDataBinding {

    protected ActivityMessageReportBinding(Object _bindingComponent,
        View _root, int _localFieldCount
        , NoPageRecyclerView recyclerView
        , MyToolBar toolbar
        , TextView tvSubmit
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
