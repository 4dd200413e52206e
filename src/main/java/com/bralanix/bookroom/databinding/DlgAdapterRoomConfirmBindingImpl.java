/*
 * Fills one confirmation row from a MemberConfirmItem: title text, content text, and a content
 * color chosen by whether the item's type is 0. setItem marks bit 0x01 and invalidateAll marks
 * 0x02. executeBindings takes the bits and clears them under the lock, then reapplies every field
 * when either bit is set. There are no observable fields, so onFieldChange never requests a
 * rebind.
 */
package com.bralanix.bookroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bralanix.appkit.databinding.ComponentBindingAdapter;
import com.bralanix.bookroom.BR;
import com.bralanix.bookroom.R;
import com.bralanix.bookroom.model.MemberConfirmItem;

public class DlgAdapterRoomConfirmBindingImpl extends DlgAdapterRoomConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bit 0x01 is the item and 0x02 a full rebind. The initial all-ones value is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public DlgAdapterRoomConfirmBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DlgAdapterRoomConfirmBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Zero local fields, since nothing here is observed. Index 1 is the title, 2 the content,
        // and 3 the divider found by id.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1], (View) bindings[3]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing tags removes the binding markers that mapBindings read. vLine has only an id,
        // so it has no marker to clear.
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than BR.item.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((MemberConfirmItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable MemberConfirmItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewColorBaseColorBlackText = 0;
        Integer itemTxColor = null;
        Integer itemType = null;
        String itemDescription = null;
        String itemTitle = null;
        MemberConfirmItem item = mItem;
        boolean isTypeZero = false;


        // Mask 0x3 covers both bits, so every pass reads all four item properties together. With a
        // null item, they all stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.txColor
                itemTxColor = item.getType();
                // read item.type
                itemType = item.getType();
                // read item.description
                itemDescription = item.getContent();
            }
            // A null item or null type unboxes to 0 and counts as type 0. Example: type 0 gives
            // base_color_black_text; type 2 gives base_color_black_main.
            isTypeZero = ViewDataBinding.safeUnbox(itemType) == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (isTypeZero) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }


            // The color is resolved from tvContent's context on every pass.
            viewColorBaseColorBlackText = (getColorFromResource(tvContent, isTypeZero ? R.color.base_color_black_text : R.color.base_color_black_main));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ComponentBindingAdapter.bindTextRes(this.tvContent, itemTxColor);
            TextViewBindingAdapter.setText(this.tvContent, itemDescription);
            this.tvContent.setTextColor(viewColorBaseColorBlackText);
            TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }


    static {
        // Only v_line is found by id. It gets slot 3, matching the vLine argument passed to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 3);
    }

}
