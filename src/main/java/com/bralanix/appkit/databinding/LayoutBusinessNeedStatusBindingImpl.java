/*
 * Puts a BusinessNeedItemViewModel.BusineesNeedStatus onto the status layout: the root
 * LinearLayout gets the background drawable, the ImageView gets the icon, and the TextView gets
 * the text and text colour. setData and invalidateAll only set bits in mDirtyFlags under the
 * object lock and then call requestRebind. executeBindings later snapshots and clears those bits
 * and applies the values. Bit 0x1 means the data changed and 0x2 means everything is invalid. Bits
 * 0x4/0x8 and 0x10/0x20 record which branch the icon and text-colour checks took.
 */
package com.bralanix.appkit.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bralanix.appkit.BR;
import com.bralanix.appkit.widget.businessneed.BusinessNeedItemViewModel;

public class LayoutBusinessNeedStatusBindingImpl extends LayoutBusinessNeedStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings finds the views
        // purely by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutBusinessNeedStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views into an array: index 0 is the root LinearLayout, 1 is the
        // icon ImageView and 2 is the status TextView, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutBusinessNeedStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // The tags that mapBindings used are cleared now that the views are held in fields.
        this.imStatusIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Starts with every view dirty, so the first executeBindings fills all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone falls inside the 0x3 mask, which is enough to
                // make every view update.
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
        // Only variable id BR.c is accepted; any other id returns false and the value is ignored.
        // A value of the wrong type throws ClassCastException on the cast.
        if (BR.c == variableId) {
            setData((BusinessNeedItemViewModel.BusineesNeedStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable BusinessNeedItemViewModel.BusineesNeedStatus Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.c);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A concurrent setData either lands in this
        // pass or leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mDataCStatus = null;
        int mDataId = 0;
        int viewTvStatusTvStatusColorTextColor = 0;
        int mDataIconId = 0;
        Drawable mDataIdInt0 = null;
        boolean mDataTextColorInt0 = false;
        boolean mDataIconId2Int8Int4 = false;
        int viewImStatusIconImStatusIconVisibleViewGONEViewVISIBLE = 0;
        BusinessNeedItemViewModel.BusineesNeedStatus mData = this.mData;
        int mDataTextColor = 0;
        int viewTvStatusTvStatusColorTint = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every value keeps its default: null text, no background, icon id
                // 0 and text colour 0, so the icon ends up GONE.
                if (mData != null) {
                    // read mData.cStatus
                    mDataCStatus = mData.getText();
                    // read mData.id
                    mDataId = mData.getBackground();
                    // read mData.iconId
                    mDataIconId = mData.getIcon();
                    // read mData.textColor
                    mDataTextColor = mData.getTextColor();
                }


                // read mData.textColor != 0
                mDataTextColorInt0 = (mDataTextColor) != (0);
                // read mData.iconId != 0
                mDataIconId2Int8Int4 = (mDataIconId) != (0);
            // Example: a non-zero textColor and an iconId of 0 turn dirty 0x1 into 0x1|0x20|0x4 =
            // 0x25. The colour block below then runs and the icon is set GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(mDataTextColorInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(mDataIconId2Int8Int4) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ContextCompat.getDrawable(root context, mData.id)
                mDataIdInt0 = ((mDataId) != (0)) ? ContextCompat.getDrawable(getRoot().getContext(), mDataId) : null;
            // read mData.iconId != 0 ? View.VISIBLE : View.GONE
            viewImStatusIconImStatusIconVisibleViewGONEViewVISIBLE = ((mDataIconId2Int8Int4) ? (View.VISIBLE) : (View.GONE));
        }



        // 0x20 is set only when textColor is non-zero, so ContextCompat.getColor never receives
        // resource id 0. For example, textColor 0 sets 0x10, skips this block, and the tint stays
        // 0.
        if ((dirtyFlags & 0x20L) != 0) {

                // read color resource mData.textColor
                viewTvStatusTvStatusColorTextColor = ContextCompat.getColor(getRoot().getContext(), mDataTextColor);
            if(mDataTextColorInt0) {
                    viewTvStatusTvStatusColorTint = viewTvStatusTvStatusColorTextColor;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imStatusIcon.setVisibility(viewImStatusIconImStatusIconVisibleViewGONEViewVISIBLE);
            // Called even when the icon is hidden; id 0 clears any icon from an earlier bind.
            this.imStatusIcon.setImageResource(mDataIconId);
            ViewBindingAdapter.setBackground(this.mboundView0, mDataIdInt0);
            // When textColor is 0 this passes the int 0, which in ARGB is fully transparent.
            this.tvStatus.setTextColor(viewTvStatusTvStatusColorTint);
            this.tvStatus.setText(mDataCStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
