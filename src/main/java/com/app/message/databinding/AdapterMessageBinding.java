/*
 * Abstract binding for a message list item. It holds public handles to two image views, a
 * container layout and the title, time and content texts, plus a protected MessageAdapterViewModel
 * for subclasses to bind.
 */
package com.app.message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.message.viewmodel.MessageAdapterViewModel;

public abstract class AdapterMessageBinding extends ViewDataBinding {

    /**
     * Subclasses read this field when executing bindings, and no setter is declared here.
     */
    protected MessageAdapterViewModel mViewModel;
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final RelativeLayout container;
    public final TextView titleText;
    public final TextView timeText;
    public final TextView contentText;

    protected AdapterMessageBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , RelativeLayout container
        , ImageView firstImageView
        , ImageView secondImageView
        , View updateOrUnreadView
        , RelativeLayout newMessageItemLayout
        , TextView titleText
        , TextView timeText
        , TextView contentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        // The container field holds the view passed as newMessageItemLayout. The container and
        // updateOrUnreadView arguments are not stored.
        this.container = newMessageItemLayout;
        this.titleText = titleText;
        this.timeText = timeText;
        this.contentText = contentText;
    }

}
