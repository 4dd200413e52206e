/*
 * Declares the feed screen's paged list view as a final field and holds the FeedListViewModel
 * variable in mModel. The concrete subclass implements setModel, and getModel returns the last
 * value stored, or null before any call.
 */
package com.app.feed.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.feed.list.FeedListViewModel;
import com.bralanix.widgets.recyclerview.PageRecyclerView;

/**
 * Binding of fragment_feed_list: the paged feed list and the FeedListViewModel variable.
 */
public abstract class FragmentFeedListBinding extends ViewDataBinding {

    public final PageRecyclerView recyclerView;

    protected FeedListViewModel mModel;

    protected FragmentFeedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PageRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setModel(@Nullable FeedListViewModel model);

    @Nullable
    public FeedListViewModel getModel() {
        return mModel;
    }
}
