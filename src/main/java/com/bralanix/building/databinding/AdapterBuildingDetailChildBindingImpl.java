/*
 * Binds a BuildingDetailChildItem to a row and forwards taps on the row to the item. setItem
 * stores the item and sets the item bit. executeBindings then rewrites the texts, the note's left
 * drawable and the visibility of the note and the divider. The click listener is attached only on
 * a full rebind. It looks up mItem when the tap happens, so later items need no new listener.
 */
package com.bralanix.building.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bralanix.building.BR;
import com.bralanix.building.generated.callback.OnClickListener;
import com.bralanix.building.model.BuildingDetailChildItem;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;

/**
 * Binds a BuildingDetailChildItem: title, result, the note with its icon, the divider while
 * showLine, and a tap on the row to item.performClick().
 */
public class AdapterBuildingDetailChildBindingImpl extends AdapterBuildingDetailChildBinding implements OnClickListener.Listener {
    /**
     * One listener serves the row's whole lifetime. Source id 1 is passed back to
     * _internalCallbackOnClick, which ignores it.
     */
    private final View.OnClickListener mCallback6;
    /**
     * The bits are 0x1 when the item is replaced and 0x2 for a full rebind, which is also the bind
     * that attaches the click listener.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterBuildingDetailChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private AdapterBuildingDetailChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (View) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.tvChildTitle.setTag(null);
        this.tvChildResult.setTag(null);
        this.tvChildNote.setTag(null);
        this.vLine.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll, so the first full bind has a listener to
        // attach.
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            setItem((BuildingDetailChildItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable BuildingDetailChildItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BuildingDetailChildItem item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvChildTitle, item != null ? item.getTitle() : null);
            TextViewBindingAdapter.setText(this.tvChildResult, item != null ? item.getResult() : null);
            TextViewBindingAdapter.setText(this.tvChildNote, item != null ? item.getNote() : null);
            TextViewBindingAdapter.setDrawableLeft(this.tvChildNote, item != null ? item.getIcon() : null);
            // The note is shown only when it is non-null. The icon is set either way, but while
            // the note is GONE the icon is not seen either.
            this.tvChildNote.setVisibility(item != null && item.getNote() != null ? View.VISIBLE : View.GONE);
            this.vLine.setVisibility(item != null && item.getShowLine() ? View.VISIBLE : View.GONE);
        }
        // 0x2 is set only by invalidateAll, so setItem alone never re-attaches the listener. The
        // same mCallback6 keeps working because it reads mItem at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.getRoot(), mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // mItem is read at click time, so a tap before any item is set, or after a null item, does
        // nothing.
        BuildingDetailChildItem item = mItem;
        if (item != null) {
            item.performClick();
        }
    }
}
