/*
 * Binds one BusinessNeedItemViewModel to the reminder layout. etvContent shows getContents(). The
 * picture grid shows the list held in getImages() and is hidden when that list is null or empty.
 * setData and a change in the images LiveData each set a bit in mDirtyFlags and request a rebind.
 * executeBindings reads and clears those bits to decide which views to update: 0x1 is the images
 * LiveData, 0x2 the data and 0x4 a full refresh.
 */
package com.bralanix.businessneed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bralanix.businessneed.BR;

public class BusinessNeedRemindLayoutBindingImpl extends BusinessNeedRemindLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: no view is looked up by id; the three entries of the bindings array are the views cast
     * in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BusinessNeedRemindLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: root at 0, etvContent at 1, grid at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BusinessNeedRemindLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the images LiveData in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.bralanix.widgets.recyclerview.grid.GridRecyclerView) bindings[2]
            );
        this.etvContent.setTag(null);
        this.mRecyclerView.setTag(null);
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both masks used in executeBindings, so a full refresh updates both
                // the text and the grid.
                mDirtyFlags = 0x4L;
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
        // Only BR.data is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.data == variableId) {
            setData((com.bralanix.appkit.widget.businessneed.BusinessNeedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.bralanix.appkit.widget.businessneed.BusinessNeedItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataImages((androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.widgets.recyclerview.grid.GridPictureItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataImages(androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.widgets.recyclerview.grid.GridPictureItem>> DataImages, int fieldId) {
        // LiveData changes come in with BR._all; returning true makes the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps changes made during binding for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.bralanix.widgets.recyclerview.grid.GridPictureItem> dataImages = null;
        com.bralanix.appkit.widget.businessneed.BusinessNeedItemViewModel data = mData;
        androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.widgets.recyclerview.grid.GridPictureItem>> dataImages2 = null;
        int vMDataImagesViewGONEViewVISIBLE = 0;
        int dataImagesSizeInt0Size = 0;
        boolean dataImagesSizeInt0 = false;
        android.text.SpannableStringBuilder vMContentText = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.images
                    dataImages2 = data.getImages();
                }
                // Slot 0 is switched to the current item's images LiveData, so after setData a
                // change in the old item's images no longer marks this binding dirty.
                updateLiveDataRegistration(0, dataImages2);


                if (dataImages2 != null) {
                    // read data.images.get()
                    dataImages = dataImages2.getValue();
                }


                // read data.images.get().size()
                dataImagesSizeInt0Size = (dataImages != null) ? dataImages.size() : 0;


                // read data.images.get().size() > 0
                dataImagesSizeInt0 = dataImagesSizeInt0Size > 0;
            if((dirtyFlags & 0x7L) != 0) {
                if(dataImagesSizeInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read data.images.get().size() > 0 ? View.VISIBLE : View.GONE
                vMDataImagesViewGONEViewVISIBLE = ((dataImagesSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 leaves out the images bit, so a change in images alone does not re-read
        // getContents(). The text updates only when data is set or on a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.contentText
                    vMContentText = data.getContents();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Null data or null contents set the text to null.
            TextViewBindingAdapter.setText(this.etvContent, vMContentText);
        }
        // Example: a list of 3 pictures makes the grid VISIBLE and passes those 3 to setPictures.
        // An empty list gives GONE and the empty list. A null list, LiveData or data gives GONE
        // and passes null.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mRecyclerView.setVisibility(vMDataImagesViewGONEViewVISIBLE);
            this.mRecyclerView.setPictures(dataImages);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
