/*
 * Declares the detail screen's three bound views as final fields set once by the constructor, and
 * holds the FeedDetailViewModel variable in mData. The concrete subclass implements setData, and
 * getData returns whatever it last stored, or null before then.
 */
package com.app.feed.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.feed.detail.FeedDetailViewModel;
import com.bralanix.appkit.widget.edittext.MentionEditText;
import com.bralanix.widgets.recyclerview.PageRecyclerView;

/**
 * Binding of activity_feed_detail: the comment list, the comment field with its send button, and
 * the FeedDetailViewModel variable.
 */
public abstract class ActivityFeedDetailBinding extends ViewDataBinding {

    public final PageRecyclerView recyclerView;

    public final MentionEditText edComment;

    public final ImageView buttonSend;

    /**
     * Written by the subclass's setData and read there when bindings run.
     */
    protected FeedDetailViewModel mData;

    protected ActivityFeedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PageRecyclerView recyclerView, MentionEditText edComment, ImageView buttonSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.edComment = edComment;
        this.buttonSend = buttonSend;
    }

    public abstract void setData(@Nullable FeedDetailViewModel data);

    @Nullable
    public FeedDetailViewModel getData() {
        return mData;
    }
}
