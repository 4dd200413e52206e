/*
 * Declares the views and the view model slot that the concrete binding subclass fills and binds;
 * the constructor hands the root and local field count to ViewDataBinding and keeps the image view
 * and new_chat_container layout as public fields.
 */
package com.app.message.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.app.message.viewmodel.MessageNewChatHListViewModel;

public abstract class AdapterNewMessageHBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final RelativeLayout containerLayout;
    protected MessageNewChatHListViewModel mViewModel;

    protected AdapterNewMessageHBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , FrameLayout imgLayout
        , RelativeLayout new_chat_container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.containerLayout = new_chat_container;
    }
}
