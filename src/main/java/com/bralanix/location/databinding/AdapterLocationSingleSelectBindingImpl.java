/*
 * Binds a LocationItem to the four text views of the single-select row, using a dirty-bit word to
 * batch updates. setItem and invalidateAll set bits and request a rebind. executeBindings later
 * snapshots and clears the bits under the instance lock, reads each item property once, and pushes
 * the results to the views. Bit 0x1 marks a new item and bit 0x2 a full invalidation; either one
 * triggers the same complete refresh, because no observable fields are tracked.
 */
package com.bralanix.location.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralanix.location.BR;

public class AdapterLocationSingleSelectBindingImpl extends AdapterLocationSingleSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found only by id, so mapBindings locates every view
        // through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AdapterLocationSingleSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views: index 0 is the root RelativeLayout, 1 the title, 2 the
        // tag, 3 the subtitle and 4 the distance, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterLocationSingleSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags the views were located by, now that each one is held in a field.
        this.mboundView0.setTag(null);
        this.tvLocationDistance.setTag(null);
        this.tvLocationSubTitle.setTag(null);
        this.tvLocationTag.setTag(null);
        this.tvLocationTitle.setTag(null);
        // Attaches this binding to the root so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first pass so the row is filled even before any item is set; with no item
        // the texts are empty and the tag is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing: 0x2 alone is enough, because executeBindings tests
                // the mask 0x3.
                mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is handled; any other id returns false, and a value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.bralanix.location.location.LocationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bralanix.location.location.LocationItem Item) {
        // The field is written before the bit is set, so the pass scheduled by requestRebind reads
        // the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        // Notifies observers of this binding, then schedules executeBindings instead of binding at
        // once.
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
        synchronized(this) {
            // Snapshot and clear under the lock: a setItem arriving during the pass sets a fresh
            // bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDistance = null;
        java.lang.String itemSubTitlePrefix = null;
        com.bralanix.location.location.LocationItem item = mItem;
        java.lang.String itemSubTitlePrefixItemLocationBeanMainBarLocation = null;
        int textUtilsIsEmptyItemTagTextViewGONEViewVISIBLE = 0;
        com.bralanix.serviceapi.bean.LocationBean itemLocationBean = null;
        java.lang.String itemTagText = null;
        java.lang.String itemLocationBeanMainBarLocation = null;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x3l) != 0) {



                // A null item leaves every value null, so every text is cleared and, with an empty
                // tag text, the tag view is hidden.
                if (item != null) {
                    // read Item.locationBean
                    itemLocationBean = item.getBean();
                    // read Item.title
                    itemTitle = item.getTitle();
                    // read Item.tagText
                    itemTagText = item.getTag();
                    // read Item.distance
                    itemDistance = item.getDistance();
                    // read Item.subTitlePrefix
                    itemSubTitlePrefix = item.getSubTitle();
                }


                // mainBarLocation is read from the item's bean and then appended to the subtitle
                // prefix; for example, "Near " plus "Gate 3" gives "Near Gate 3".
                if (itemLocationBean != null) {
                    // read Item.locationBean.mainBarLocation
                    itemLocationBeanMainBarLocation = itemLocationBean.getMainBarLocation();
                }


            // read Item.subTitlePrefix + Item.locationBean.mainBarLocation
            itemSubTitlePrefixItemLocationBeanMainBarLocation = itemSubTitlePrefix + itemLocationBeanMainBarLocation;
            // read android.text.TextUtils.isEmpty(Item.tagText)
            boolean textUtilsIsEmptyItemTagText = ViewDataBinding.safeUnbox(android.text.TextUtils.isEmpty(itemTagText));
        if((dirtyFlags & 0x3l) != 0) {
            if(textUtilsIsEmptyItemTagText) {
                    dirtyFlags |= 0x8l;
            }
            else {
                    dirtyFlags |= 0x4l;
            }
        }


            // read android.text.TextUtils.isEmpty(Item.tagText) ? View.GONE : View.VISIBLE
            textUtilsIsEmptyItemTagTextViewGONEViewVISIBLE = ((textUtilsIsEmptyItemTagText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationDistance, itemDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationSubTitle, itemSubTitlePrefixItemLocationBeanMainBarLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationTag, itemTagText);
            // TextUtils.isEmpty is true for both null and "", so the tag shows only when it has
            // text; for example, tag "" gives View.GONE and tag "New" gives View.VISIBLE.
            this.tvLocationTag.setVisibility(textUtilsIsEmptyItemTagTextViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationTitle, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
}
