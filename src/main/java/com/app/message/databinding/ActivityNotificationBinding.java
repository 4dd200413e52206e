/*
 * Abstract binding for the notification screen. It exposes the paged recycler view and toolbar and
 * holds a NotificationViewModel that subclasses set through setViewModel before rebinding. The
 * relative layout argument is not stored.
 */
package com.app.message.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.app.message.viewmodel.NotificationViewModel;
import com.bralanix.appkit.widget.MyToolBar;
import com.bralanix.widgets.recyclerview.PageRecyclerView;

public abstract class ActivityNotificationBinding extends ViewDataBinding {

    /**
     * Read by executeBindings to fetch the notification list and the back listener.
     */
    protected NotificationViewModel mViewModel;
    public final PageRecyclerView recyclerView;
    public final MyToolBar toolBar;

    protected ActivityNotificationBinding(Object _bindingComponent,
        View _root, int _localFieldCount
        , RelativeLayout layoutNotification
        , PageRecyclerView recyclerView
        , MyToolBar toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
    }

    /**
     * Implementations store the model, flag it dirty and request a rebind.
     */
    public abstract void setViewModel(NotificationViewModel from);

}
