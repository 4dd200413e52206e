/*
 * Declares the views and the NotificationItemModel slot that the concrete notification binding
 * fills and binds. The constructor hands the root and local field count to ViewDataBinding and
 * stores five of the six views passed in, renaming avatar to avatarView, info to titleView and
 * time to timeView.
 */
package com.app.message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.message.model.NotificationItemModel;

public abstract class AdapterNotificationBinding extends ViewDataBinding {
    public final ImageView avatarView;
    public final ImageView statusIcon;
    public final RelativeLayout rootLayout;
    public final TextView titleView;
    public final TextView timeView;
    protected NotificationItemModel item;

    protected AdapterNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout avatarDot
        , ImageView avatar
        , ImageView statusIcon
        , RelativeLayout rootLayout
        , TextView info
        , TextView time
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatar;
        this.statusIcon = statusIcon;
        this.rootLayout = rootLayout;
        this.titleView = info;
        this.timeView = time;
    }
}
