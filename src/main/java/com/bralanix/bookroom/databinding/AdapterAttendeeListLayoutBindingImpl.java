/*
 * Fills an attendee row from an AttendeeInfo. The item's ShowPicture flag picks whether the avatar
 * image or the more container is visible. Its Avatar value is handed to
 * DataBindingAdapter.loadImage together with the default_avatar drawable. Nothing observable is
 * watched, so only setItem and invalidateAll set dirty bits and request a rebind, after which
 * executeBindings applies all three view updates together.
 */
package com.bralanix.bookroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookroom.BR;
import com.bralanix.bookroom.R;

public class AdapterAttendeeListLayoutBindingImpl extends AdapterAttendeeListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // img_more has no binding expression, so it is located by id and placed in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_more, 3);
    }

    public AdapterAttendeeListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching the casts below: 0 is the root llyAttendee, 1 imgAvatar, 2
        // layoutMore and 3 imgMore.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterAttendeeListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.imgAvatar.setTag(null);
        this.layoutMore.setTag(null);
        this.llyAttendee.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and it lies in the 0x3 mask, so the next pass sets
                // every view.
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
            setItem((com.bralanix.serviceapi.bean.bookroom.AttendeeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bralanix.serviceapi.bean.bookroom.AttendeeInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 marks the item as changed, and requestRebind then schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable-field slots, so no field change ever needs a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a setItem during the pass marks a
            // fresh rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAvatar = null;
        int layoutMoreVisibility = 0;
        int imgAvatarVisibility = 0;
        boolean itemShowPicture = false;
        com.bralanix.serviceapi.bean.bookroom.AttendeeInfo item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the avatar stays null and ShowPicture stays false, so the
                // avatar view is GONE and the more container is VISIBLE.
                if (item != null) {
                    // read item.Avatar
                    itemAvatar = item.getAvatar();
                    // read item.ShowPicture
                    itemShowPicture = item.getShowPicture();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowPicture) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.ShowPicture ? View.GONE : View.VISIBLE
                layoutMoreVisibility = ((itemShowPicture) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.ShowPicture ? View.VISIBLE : View.GONE
                imgAvatarVisibility = ((itemShowPicture) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: ShowPicture true gives imgAvatar VISIBLE and layoutMore GONE, and false gives
        // the opposite, so exactly one of the two shows.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgAvatar.setVisibility(imgAvatarVisibility);
            // The drawable is resolved again from the view's context on each pass and passed in
            // two argument slots; the other literal arguments are fixed.
            com.bralanix.widgets.utils.DataBindingAdapter.loadImage(this.imgAvatar, itemAvatar, 2, 0f, 0, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(imgAvatar.getContext(), R.drawable.default_avatar), androidx.appcompat.content.res.AppCompatResources.getDrawable(imgAvatar.getContext(), R.drawable.default_avatar), null, null);
            this.layoutMore.setVisibility(layoutMoreVisibility);
        }
    }
    // bit 0: item, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
