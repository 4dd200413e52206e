/*
 * Fills one info row of the reservation detail from an InfoListItem: the title, description and
 * content strings go into three TextViews, and the description and content views are set to GONE
 * when their string is null or empty. A long of dirty bits drives the work: setItem sets 0x1,
 * invalidateAll sets 0x2, and requestRebind leads to executeBindings, which takes and clears the
 * bits under the lock and refreshes the views. Bit 0x2 also installs a debounced click listener on
 * the root layout, and its callback passes the clicked view to item.hideSoftInput. The dirty field
 * starts with all bits set, and the constructor's invalidateAll replaces that with 0x2 before any
 * pass runs.
 */
package com.bralanix.bookroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookroom.BR;
import com.bralanix.bookroom.R;

public class ReservationDetailInfoBindingImpl extends ReservationDetailInfoBinding implements com.bralanix.bookroom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views listed here are found by their id; the divider lands in slot 4, which the private
        // constructor casts to View for vLine.
        sViewsWithIds.put(R.id.v_line, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback23;

    public ReservationDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, are mapped, with the root layout in slot 0 and the divider in slot
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReservationDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that located the bound views during mapping; setRootTag below then tags
        // the root with this binding.
        this.mboundView0.setTag(null);
        this.tvShowContent.setTag(null);
        this.tvShowDesc.setTag(null);
        this.tvShowTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.bralanix.bookroom.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback23 is built, because the first pass reads that listener when bit
        // 0x2 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; the item is still reread,
                // because every branch that reads it tests 0x3, which 0x2 also satisfies.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including a 0x1 left by setItem before its scheduled pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; a non-null object of another type makes the cast throw
        // ClassCastException, and any other id returns false without touching the binding.
        if (BR.item == variableId) {
            setItem((com.bralanix.bookroom.model.InfoListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bralanix.bookroom.model.InfoListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread the item's strings but leaves the click listener
            // alone, since that is only set under 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's item property about the change; the views themselves
        // are only updated later, in executeBindings.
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
            // Snapshot and clear happen together under the lock, so bits set by setItem while this
            // pass runs stay in mDirtyFlags for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = null;
        android.view.View.OnClickListener CustomOnTouch = null;
        java.lang.String title = null;
        boolean itemShowContentIsEmpty = false;
        boolean itemShowDescIsEmpty = false;
        int itemShowDescIsEmptyContentVISIBLEContentGONE = 0;
        int itemShowContentIsEmptyContentVISIBLEContentGONE = 0;
        java.lang.String itemShowDesc = null;
        java.lang.String itemShowContent = null;
        // The item is read once into a local, so the whole pass uses one item even if setItem
        // swaps it meanwhile.
        com.bralanix.bookroom.model.InfoListItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three strings stay null, so both optional views become GONE
                // and every TextView gets null text.
                if (item != null) {
                    // read item.showDesc
                    itemShowDesc = item.getShowDesc();
                    // read item.showContent
                    itemShowContent = item.getShowContent();
                    // read item.showTitle
                    title = item.getShowTitle();
                }


                // read TextUtils.isEmpty(item.showDesc)
                itemShowDescIsEmpty = android.text.TextUtils.isEmpty(itemShowDesc);
                // read TextUtils.isEmpty(item.showContent)
                itemShowContentIsEmpty = android.text.TextUtils.isEmpty(itemShowContent);
            // These bits only mark, in the local copy, which visibility branch applies: 0x20 or
            // 0x10 for the description, 0x8 or 0x4 for the content.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowDescIsEmpty) {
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

        // Only a full invalidation installs the listener; after a later setItem it still works,
        // because the callback reads mItem at click time.
        if ((dirtyFlags & 0x2L) != 0) {

                CustomOnTouch = mCallback23;

            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.mboundView0, CustomOnTouch);
        }
        // Example: showDesc "" and showContent "Room 2" give GONE for tvShowDesc and VISIBLE for
        // tvShowContent; TextUtils.isEmpty treats null the same as "".
        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(item.showDesc) ? View.GONE : View.VISIBLE
                itemShowDescIsEmptyContentVISIBLEContentGONE = ((itemShowDescIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read TextUtils.isEmpty(item.showContent) ? View.GONE : View.VISIBLE
            itemShowContentIsEmptyContentVISIBLEContentGONE = ((itemShowContentIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.showContent
                content = itemShowContent;

                // read TextUtils.isEmpty(item.showContent) ? View.GONE : View.VISIBLE
                this.tvShowContent.setVisibility(itemShowContentIsEmptyContentVISIBLEContentGONE);
            // read TextUtils.isEmpty(item.showDesc) ? View.GONE : View.VISIBLE
            this.tvShowDesc.setVisibility(itemShowDescIsEmptyContentVISIBLEContentGONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text is set whatever the visibility, so a hidden view still receives its empty or
            // null string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowContent, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowDesc, itemShowDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowTitle, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.bralanix.bookroom.model.InfoListItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // mItem goes into a local before the null test, so the test and the call see the same
        // item; with no item the click does nothing, and sourceId is not checked because 1 is the
        // only callback id.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.hideSoftInput(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
