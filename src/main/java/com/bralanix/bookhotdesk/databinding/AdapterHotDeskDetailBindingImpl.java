/*
 * Binds one HotDeskDetailItem to a row of three text views. The title and content are copied
 * straight from the item, and the tip view is filled and then hidden when the tip is null or
 * empty. setVariable stores the item and calls invalidateAll, which raises the single mDirty flag
 * and requests a rebind. executeBindings later clears the flag and copies every field in one pass.
 * A null item blanks all three texts and hides the tip.
 */
package com.bralanix.bookhotdesk.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookhotdesk.BR;
import com.bralanix.bookhotdesk.model.HotDeskDetailItem;

/**
 * Row of the desk detail and order lists (adapter_hot_desk_detail): a title, its content and an
 * optional tip, hidden when empty.
 */
public class AdapterHotDeskDetailBindingImpl extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTip;
    @Nullable
    private HotDeskDetailItem mItem;

    public AdapterHotDeskDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    /**
     * bindings comes from mapBindings over four views: the root at index 0, then the title,
     * content and tip views at 1 to 3. Each tag is cleared once the view has been captured.
     */
    private AdapterHotDeskDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvContent = (TextView) bindings[2];
        this.tvTip = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.tvContent.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Set when the item changes, cleared once the views show it.
    private boolean mDirty = true;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false and leaves the row untouched, so a caller can tell
        // that this layout does not use the id.
        if (BR.item == variableId) {
            this.mItem = (HotDeskDetailItem) variable;
            invalidateAll();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before mItem is read, so an item set during this bind calls
        // invalidateAll again and forces another pass instead of being lost.
        synchronized(this) {
            mDirty = false;
        }
        HotDeskDetailItem item = mItem;
        // The tip is kept in a local because it feeds both the text and the visibility. A null or
        // empty tip ends GONE, and any other text makes the view VISIBLE.
        String tip = item != null ? item.getTip() : null;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, item != null ? item.getTitle() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, item != null ? item.getContent() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, tip);
        this.tvTip.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
    }
}
