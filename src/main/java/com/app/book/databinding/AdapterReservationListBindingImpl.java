/*
 * Fills a reservation row from a ReservationItemModel: room name, address and desk or seat text, a
 * logo image with a placeholder, and a debounced click on the whole row that calls the item's
 * onItemClick. Nothing is observed, so the row refreshes only when setItem sets bit 0x1 or
 * invalidateAll sets bit 0x2. executeBindings then clears the bits under the lock and rewrites
 * every view, since both bits share one mask.
 */
package com.app.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.book.BR;
import com.app.book.R;

public class AdapterReservationListBindingImpl extends AdapterReservationListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // variables
    private AdapterReservationListBindingImpl.OnClickListenerImpl mItemOnItemClickAndroidViewViewOnClickListener;

    public AdapterReservationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are collected: 0 is the row container, 1 the logo, 2 the room name, 3 the
        // address and 4 the desk and seat text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterReservationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, so later changes inside the
        // item do not refresh the row until setItem is called again.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivLogo.setTag(null);
        this.layoutReservationList.setTag(null);
        this.tvDeskSeat.setTag(null);
        this.tvRoomAddress.setTag(null);
        this.tvRoomName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes the 0x3 mask, so the first pass after construction writes every
                // view.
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
            setItem((com.app.book.model.ReservationItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.book.model.ReservationItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 also passes the 0x3 mask, so a new item rewrites all five views, not just
            // the changed ones.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setItem arriving during the pass sets a bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemRoomAddress = null;
        com.app.book.model.ReservationItemModel item = mItem;
        android.view.View.OnClickListener itemOnItemClickAndroidViewOnClick = null;
        java.lang.String itemRoomName = null;
        java.lang.String itemDeskSeat = null;
        java.lang.String itemLogo = null;
        boolean javaLangObjectNullItem = false;

        // Example: after setItem alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the null
        // check runs; a value of 0 would skip every view update.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item != null
                javaLangObjectNullItem = (item) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every local stays null: the text views are cleared, the row
                // loses its click listener and loadImage receives a null logo value.
                if (javaLangObjectNullItem) {
                        // read item.getRoomAddress()
                        itemRoomAddress = item.getRoomAddress();
                        // read item.getDeskSeat()
                        itemDeskSeat = item.getDeskSeat();

                        // read the cached onItemClick listener bound to item
                        itemOnItemClickAndroidViewOnClick = ((javaLangObjectNullItem) ? (((mItemOnItemClickAndroidViewViewOnClickListener == null) ? (mItemOnItemClickAndroidViewViewOnClickListener = new AdapterReservationListBindingImpl.OnClickListenerImpl()) : mItemOnItemClickAndroidViewViewOnClickListener).setValue(item)) : (null));
                        // read item.getRoomName()
                        itemRoomName = item.getRoomName();
                        // read item.getLogo()
                        itemLogo = item.getLogo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The logo_placeholder drawable is fetched once for each of the two drawable
            // arguments; the other arguments are fixed values.
            com.bralanix.widgets.utils.DataBindingAdapter.loadImage(this.ivLogo, itemLogo, 1, 10.0f, 0, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivLogo.getContext(), R.drawable.logo_placeholder), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivLogo.getContext(), R.drawable.logo_placeholder), null, null);
            // The debounced listener is either the shared OnClickListenerImpl bound to the item or
            // null.
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.layoutReservationList,itemOnItemClickAndroidViewOnClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeskSeat, itemDeskSeat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomAddress, itemRoomAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomName, itemRoomName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.book.model.ReservationItemModel value;
        public OnClickListenerImpl setValue(com.app.book.model.ReservationItemModel value) {
            this.value = value;
            // Null in gives null out, so the row gets no listener rather than one that would call
            // into a missing item.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Hands the click and the clicked view to the item set by the last setValue.
            this.value.onItemClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
