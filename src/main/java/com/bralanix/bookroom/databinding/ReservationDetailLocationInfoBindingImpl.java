/*
 * Fills a location row from a LocationInfoListItem: the title, content, address and extra strings
 * go into four TextViews, llLocationDesc is set to GONE when the address is null or empty, and
 * tvShowContent is set to GONE when the content is. Dirty bit 0x1 comes from setItem and 0x2 from
 * invalidateAll; executeBindings takes and clears them under the lock and rereads the item for
 * either bit. Only under 0x2 does it install a debounced click listener on the root that calls
 * item.hideSoftInput. The constructor's invalidateAll swaps the all-ones starting flags for 0x2,
 * so the first pass does both setup and fill.
 */
package com.bralanix.bookroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookroom.BR;
import com.bralanix.bookroom.R;

public class ReservationDetailLocationInfoBindingImpl extends ReservationDetailLocationInfoBinding implements com.bralanix.bookroom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider is found by its id and lands in slot 6, which becomes vLine.
        sViewsWithIds.put(R.id.v_line, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback13;

    public ReservationDetailLocationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, tvShowTitle 1, tvShowContent 2, llLocationDesc 3, tvShowDescName 4,
        // tvShowDescContent 5 and the divider 6, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReservationDetailLocationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Clears the tags that located the bound views during mapping; setRootTag then tags the
        // root with this binding.
        this.llLocationDesc.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShowContent.setTag(null);
        this.tvShowDescContent.setTag(null);
        this.tvShowDescName.setTag(null);
        this.tvShowTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.bralanix.bookroom.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback13 is built, because the first pass reads that listener under
        // bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1; every item read tests 0x3, so the next pass still
                // rereads the item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // A non-null object that is not a LocationInfoListItem makes the cast throw; any id
            // other than BR.item returns false.
            setItem((com.bralanix.bookroom.model.LocationInfoListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bralanix.bookroom.model.LocationInfoListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 refreshes texts and visibility but leaves the click listener, which reads
            // mItem when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because nothing is observed; the constructor passes 0
        // local fields to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits set during this pass stay in mDirtyFlags for a later one, because clearing
            // happens only here, under the lock.
            mDirtyFlags = 0;
        }
        java.lang.String content = null;
        android.view.View.OnClickListener CustomOnTouch = null;
        int llLocationDescVISIBLEGONE = 0;
        int tvShowContentVISIBLEGONE = 0;
        java.lang.String title = null;
        java.lang.String extra = null;
        boolean itemShowDescContentIsEmpty = false;
        boolean itemShowContentIsEmpty = false;
        java.lang.String itemAddress = null;
        java.lang.String itemShowContent = null;
        // The item is read once into a local, so the pass uses one item throughout.
        com.bralanix.bookroom.model.LocationInfoListItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // The shown content comes from getContent, and the address feeds both the
                // llLocationDesc visibility test and the text of tvShowDescName.
                if (item != null) {
                    // read item.address
                    itemAddress = item.getAddress();
                    // read item.extra
                    extra = item.getExtra();
                    // read item.showContent
                    itemShowContent = item.getContent();
                    // read item.title
                    title = item.getTitle();
                }


                // read TextUtils.isEmpty(item.address)
                itemShowDescContentIsEmpty = android.text.TextUtils.isEmpty(itemAddress);
                // read TextUtils.isEmpty(item.showContent)
                itemShowContentIsEmpty = android.text.TextUtils.isEmpty(itemShowContent);
            // These bits only mark, in the local copy, which branch applies: 0x20 or 0x10 for the
            // address, 0x8 or 0x4 for the content.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowDescContentIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowContentIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x2L) != 0) {

                CustomOnTouch = mCallback13;

            // The listener goes on the whole row, not on a single text view, and is installed only
            // on a full invalidation.
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.mboundView0, CustomOnTouch);
        }
        // Example: address "" and content "Ground floor" make llLocationDesc GONE and
        // tvShowContent VISIBLE; a null item makes both GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(item.address) ? View.GONE : View.VISIBLE
                llLocationDescVISIBLEGONE = ((itemShowDescContentIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(item.showContent) ? View.GONE : View.VISIBLE
                tvShowContentVISIBLEGONE = ((itemShowContentIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(item.address) ? View.GONE : View.VISIBLE
                this.llLocationDesc.setVisibility(llLocationDescVISIBLEGONE);
            // read item.showContent
            content = itemShowContent;

                // read TextUtils.isEmpty(item.showContent) ? View.GONE : View.VISIBLE
                this.tvShowContent.setVisibility(tvShowContentVISIBLEGONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Texts are set whatever the visibility, so extra still reaches tvShowDescContent when
            // the address is empty; this code gives tvShowDescContent no visibility rule of its
            // own.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowContent, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowDescContent, extra);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowDescName, itemAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowTitle, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.bralanix.bookroom.model.LocationInfoListItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // With no item the click is ignored; sourceId is not checked because 1 is the only
        // callback id.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.hideSoftInput(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
