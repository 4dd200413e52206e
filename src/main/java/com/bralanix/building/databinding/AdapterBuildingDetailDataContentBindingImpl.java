/*
 * Binds one DataItem into a row layout. setItem stores the item, sets dirty bit 0x1 and asks for a
 * rebind. executeBindings later takes a snapshot of the flags and clears them under the lock. It
 * then reads opt, title, copyValue, text and note, and turns each into GONE when it is null or
 * empty and VISIBLE otherwise. The constructor takes the views from the nine-slot array built by
 * mapBindings, clears their tags and calls invalidateAll, so the first pass runs even before any
 * item is set. The only shared mutable state is mDirtyFlags, which is always touched inside
 * synchronized(this).
 */
package com.bralanix.building.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralanix.building.BR;
import com.bralanix.building.R$id;

public class AdapterBuildingDetailDataContentBindingImpl extends AdapterBuildingDetailDataContentBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two ids fill slots 7 and 8, which the super constructor receives as the two
        // NoPageRecyclerViews; the views are only found by id and get no binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.j, 7);
        sViewsWithIds.put(R$id.i, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    /**
     * The image in slot 3; its visibility follows copyValue.
     */
    @NonNull
    private final android.widget.ImageView boundView3;

    public AdapterBuildingDetailDataContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 6 come from tagged views in the layout and slots 7 and 8 from the id table,
        // which is why the array size is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterBuildingDetailDataContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are registered, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.bralanix.widgets.recyclerview.NoPageRecyclerView) bindings[8]
            , (com.bralanix.widgets.recyclerview.NoPageRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag the layout used to mark this view for mapBindings, leaving the tag free
        // once binding has located it.
        this.layoutDetailInfo.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView3 = (android.widget.ImageView) bindings[3];
        this.boundView3.setTag(null);
        this.tvApplyAccount.setTag(null);
        this.tvContentNote.setTag(null);
        this.tvContentText.setTag(null);
        this.tvDataContentTitle.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this replaces the all-ones start value with
        // just the invalidate bit before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means bind everything; together with the item bit 0x1 it forms the 0x3
                // mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether item or invalidate, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.c is the id of the item variable; any other id returns false so the caller knows the
        // variable was not taken.
        if (BR.c == variableId) {
            setItem((com.bralanix.serviceapi.bean.building.DataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bralanix.serviceapi.bean.building.DataItem Item) {
        // Only the flag update is locked; the item reference itself is written before it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.c);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a setItem that arrives during binding
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemOpt = null;
        java.lang.String itemTitle = null;
        java.lang.String itemCopyValue = null;
        java.lang.String itemText = null;
        java.lang.String itemNote = null;
        boolean itemOptIsEmpty = false;
        boolean itemTitleIsEmpty = false;
        boolean itemCopyValueIsEmpty = false;
        int itemTitleVisibility = 0;
        int itemCopyValueVisibility = 0;
        boolean itemTextIsEmpty = false;
        boolean itemNoteIsEmpty = false;
        int itemNoteVisibility = 0;
        int itemOptVisibility = 0;
        int itemTextVisibility = 0;
        // A local copy, so one pass works on one item even if setItem runs at the same time.
        com.bralanix.serviceapi.bean.building.DataItem item = mItem;

        // After setItem the flags are 0x1, and 0x1 & 0x3 is non-zero, so the fields are read; the
        // same holds for 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every string stays null, every isEmpty is true, and every bound
                // view ends up GONE with null text.
                if (item != null) {
                    // read item.opt
                    itemOpt = item.getOpt();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.copyValue
                    itemCopyValue = item.getCopyValue();
                    // read item.text
                    itemText = item.getText();
                    // read item.note
                    itemNote = item.getNote();
                }


                // read TextUtils.isEmpty(item.opt)
                itemOptIsEmpty = android.text.TextUtils.isEmpty(itemOpt);
                // read TextUtils.isEmpty(item.title)
                itemTitleIsEmpty = android.text.TextUtils.isEmpty(itemTitle);
                // read TextUtils.isEmpty(item.copyValue)
                itemCopyValueIsEmpty = android.text.TextUtils.isEmpty(itemCopyValue);
                // read TextUtils.isEmpty(item.text)
                itemTextIsEmpty = android.text.TextUtils.isEmpty(itemText);
                // read TextUtils.isEmpty(item.note)
                itemNoteIsEmpty = android.text.TextUtils.isEmpty(itemNote);
            // Each field records its branch in the local copy only: opt uses 0x80 or 0x40, title
            // 0x200 or 0x100, copyValue 0x8 or 0x4, text 0x20 or 0x10, and note 0x800 or 0x400.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemOptIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTitleIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemCopyValueIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTextIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemNoteIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read itemOptIsEmpty ? View.GONE : View.VISIBLE
                itemOptVisibility = ((itemOptIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read itemTitleIsEmpty ? View.GONE : View.VISIBLE
                itemTitleVisibility = ((itemTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read itemCopyValueIsEmpty ? View.GONE : View.VISIBLE
                itemCopyValueVisibility = ((itemCopyValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read itemTextIsEmpty ? View.GONE : View.VISIBLE
                itemTextVisibility = ((itemTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read itemNoteIsEmpty ? View.GONE : View.VISIBLE
                itemNoteVisibility = ((itemNoteIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // View writes happen only on a pass caused by setItem or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            // layoutDetailInfo, boundView3 and tvApplyAccount get no text here; their visibility
            // follows text, copyValue and opt.
            this.layoutDetailInfo.setVisibility(itemTextVisibility);
            this.boundView3.setVisibility(itemCopyValueVisibility);
            this.tvApplyAccount.setVisibility(itemOptVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.h(this.tvContentNote, itemNote);
            this.tvContentNote.setVisibility(itemNoteVisibility);
            // tvContentText gets its text but no visibility of its own in this method.
            androidx.databinding.adapters.TextViewBindingAdapter.h(this.tvContentText, itemText);
            androidx.databinding.adapters.TextViewBindingAdapter.h(this.tvDataContentTitle, itemTitle);
            this.tvDataContentTitle.setVisibility(itemTitleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
