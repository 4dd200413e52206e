/*
 * Declares the post screen's eight bound views as final fields set once by the constructor. It
 * also holds two layout variables, a String content and a PostFeedViewModel. Concrete subclasses
 * implement both setters. Only the view model has a getter here, and it returns what was last
 * stored, or null.
 */
package com.app.feed.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.feed.edit.PostFeedViewModel;
import com.bralanix.appkit.widget.edittext.MentionEditText;
import com.bralanix.widgets.recyclerview.grid.GridRecyclerView;

/**
 * Binding of activity_post_feed: the message field, the "@" and photo buttons, the picture grid
 * and the hint, with the content and viewModel variables.
 */
public abstract class ActivityPostFeedBinding extends ViewDataBinding {

    public final MentionEditText etMsg;

    public final TextView ivAite;

    public final RelativeLayout layoutBottom;

    public final TextView tvOnDemand;

    public final GridRecyclerView mRecyclerView;

    public final TextView photo;

    public final RelativeLayout layoutTop;

    public final TextView tvTitle;

    /**
     * Has no getter here. Only subclasses read it, after setContent stores it.
     */
    protected String mContent;

    /**
     * Stored by the subclass's setViewModel and returned by getViewModel.
     */
    protected PostFeedViewModel mViewModel;

    /**
     * Each view argument is stored as given, in the field of the same name.
     */
    protected ActivityPostFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MentionEditText etMsg, TextView ivAite, RelativeLayout layoutBottom, TextView tvOnDemand,
            GridRecyclerView mRecyclerView, TextView photo, RelativeLayout layoutTop, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMsg = etMsg;
        this.ivAite = ivAite;
        this.layoutBottom = layoutBottom;
        this.tvOnDemand = tvOnDemand;
        this.mRecyclerView = mRecyclerView;
        this.photo = photo;
        this.layoutTop = layoutTop;
        this.tvTitle = tvTitle;
    }

    public abstract void setContent(@Nullable String content);

    public abstract void setViewModel(@Nullable PostFeedViewModel viewModel);

    @Nullable
    public PostFeedViewModel getViewModel() {
        return mViewModel;
    }
}
