/*
 * Abstract binding for the new-chat screen. It keeps public handles to the chat list, scroll view
 * and toolbar, and a protected view model that subclasses bind through setViewModel. The other
 * views passed to the constructor are not kept as fields.
 */
package com.app.message.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.app.message.viewmodel.MessageChatViewModel;
import com.bralanix.appkit.widget.MyToolBar;
import com.bralanix.widgets.recyclerview.NoPageRecyclerView;
import com.bralanix.widgets.recyclerview.PageRecyclerView;

public abstract class ActivityMessageNewChatBinding extends ViewDataBinding {

    /**
     * Assigned only through setViewModel, and read each time bindings execute.
     */
    protected MessageChatViewModel mViewModel;
    public final NoPageRecyclerView chatRecyclerView;
    public final ScrollView scrollView;
    public final MyToolBar toolBar;

    protected ActivityMessageNewChatBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , EditText chatEditText
        , RelativeLayout headLayout
        , NoPageRecyclerView chatRecyclerView
        , ExpandableListView listView
        , NoPageRecyclerView recyclerHorizontal
        , PageRecyclerView recyclerView
        , ScrollView scrollView
        , ImageView searchIcon
        , MyToolBar toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatRecyclerView = chatRecyclerView;
        this.scrollView = scrollView;
        this.toolBar = toolBar;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind so the list items and
     * toolbar listeners follow it.
     */
    public abstract void setViewModel(MessageChatViewModel from);

}
