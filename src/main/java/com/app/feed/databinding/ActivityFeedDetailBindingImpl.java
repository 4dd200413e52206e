/*
 * Binds the comment bar to a FeedDetailViewModel. The constructor maps the views by index,
 * attaches one text watcher and schedules the first binding. setData sets the single dirty bit and
 * requests a rebind. executeBindings then points the watcher, the send button and the mention
 * listener at the new model, or clears them for null. Because the watcher reads
 * mBoundWatcherModel, text typed before the first pass reaches no model.
 */
package com.app.feed.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.feed.BR;
import com.app.feed.R;
import com.app.feed.detail.FeedDetailViewModel;

/**
 * Binds the detail screen's comment bar to the view model: typing enables the send button, "@"
 * opens the mention search, and send posts the comment.
 */
public class ActivityFeedDetailBindingImpl extends ActivityFeedDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 3 in the mapped bindings array. Index 0 is the root.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.edComment, 2);
        sViewsWithIds.put(R.id.buttonSend, 3);
    }
    /**
     * All bits are set at construction, and invalidateAll in the constructor narrows this to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Follows mData only after executeBindings runs, not at the moment setData is called.
     */
    private FeedDetailViewModel mBoundWatcherModel;

    public ActivityFeedDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 4: the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityFeedDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bralanix.widgets.recyclerview.PageRecyclerView) bindings[1]
            , (com.bralanix.appkit.widget.edittext.MentionEditText) bindings[2]
            , (android.widget.ImageView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Attached once here rather than per pass, so rebinding never stacks watchers.
        this.edComment.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                if (mBoundWatcherModel != null) mBoundWatcherModel.onCommentTextChanged(s);
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1, the data variable, is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.data (6) is accepted. Any other id returns false so the caller knows it was not
        // handled.
        if (BR.data == variableId) {
            setData((FeedDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable FeedDetailViewModel data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (the local field count is 0), so nothing is ever marked
        // dirty from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Read and cleared under the lock, so a setData during binding sets a bit that the
            // next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final FeedDetailViewModel data = mData;
        if ((dirtyFlags & 0x1L) != 0) {
            mBoundWatcherModel = data;
            // A null model removes the listener, so the send button does nothing.
            this.buttonSend.setOnClickListener(data == null ? null : data::submitComment);
            this.edComment.setOnMentionInputListener(data == null ? null : data.getMentionListener());
        }
    }
}
