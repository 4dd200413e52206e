/*
 * Binds a HotDesk to a list row. The room photo is loaded into ivLogo with a default logo
 * drawable, the name and address are copied, and the seat count is formatted through
 * available_seats_format. setVariable only accepts BR.item; it stores the item and calls
 * invalidateAll. One mDirty flag marks the row stale, and executeBindings clears it and rebinds
 * every view. A null item blanks the texts and hands a null path to the image loader.
 */
package com.bralanix.bookhotdesk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookhotdesk.BR;
import com.bralanix.bookhotdesk.R;
import com.bralanix.bookhotdesk.model.HotDesk;

/**
 * Row of the desk list (adapter_hot_desk_list): the desk's photo, name, address and the seats left.
 */
public class AdapterHotDeskListBindingImpl extends ViewDataBinding {
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final TextView tvRoomName;
    @NonNull
    public final TextView tvRoomAddress;
    @NonNull
    public final TextView tvDeskSeat;
    @Nullable
    private HotDesk mItem;

    public AdapterHotDeskListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    /**
     * mapBindings returns five entries: the root at index 0, then the logo, name, address and seat
     * views at 1 to 4. Each tag is cleared after the cast.
     */
    private AdapterHotDeskListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.ivLogo = (ImageView) bindings[1];
        this.tvRoomName = (TextView) bindings[2];
        this.tvRoomAddress = (TextView) bindings[3];
        this.tvDeskSeat = (TextView) bindings[4];
        this.ivLogo.setTag(null);
        this.tvRoomName.setTag(null);
        this.tvRoomAddress.setTag(null);
        this.tvDeskSeat.setTag(null);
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
        if (BR.item == variableId) {
            this.mItem = (HotDesk) variable;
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
        // Clearing the flag before mItem is read means an item set mid-bind is not lost, because
        // its invalidateAll marks the row dirty again.
        synchronized(this) {
            mDirty = false;
        }
        HotDesk item = mItem;
        // The same ic_logo_default drawable is resolved twice through AppCompatResources on each
        // bind and passed in two argument slots. The other literal arguments go to
        // DataBindingAdapter.loadImage as they stand.
        com.bralanix.widgets.utils.DataBindingAdapter.loadImage(this.ivLogo, item != null ? item.getRoomPath() : null, 1, 8f, 0, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivLogo.getContext(), R.drawable.ic_logo_default), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivLogo.getContext(), R.drawable.ic_logo_default), null, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomName, item != null ? item.getRoomName() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomAddress, item != null ? item.getRoomAddress() : null);
        // getAvailableSeats is only called on a non-null item, and its count becomes the format
        // argument of available_seats_format. A null item leaves the seat text null instead of
        // formatting anything.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeskSeat, item != null ? this.tvDeskSeat.getResources().getString(R.string.available_seats_format, item.getAvailableSeats()) : null);
    }
}
