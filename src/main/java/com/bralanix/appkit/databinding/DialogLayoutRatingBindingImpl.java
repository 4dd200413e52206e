/*
 * Binds btnStr to the rating dialog's positive button, whose text and visibility follow the
 * string; the button is hidden when the string is null or empty. setBtnStr and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears the flags
 * under the lock, and updates the button only when bit 0 or bit 1 was set. The constructor maps an
 * eight-slot view array with the root at slot 0 and the button at slot 1.
 */
package com.bralanix.appkit.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bralanix.appkit.BR;
import com.bralanix.appkit.R;
import com.bralanix.wewidgets.rating.RatingBarLayout;

public class DialogLayoutRatingBindingImpl extends DialogLayoutRatingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 (root) and 1 (button) are not keyed by id here; the constructor clears the tags
        // on exactly those two views after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.layout_rating_bar, 3);
        sViewsWithIds.put(R.id.rl_success, 4);
        sViewsWithIds.put(R.id.iv_success_logo, 5);
        sViewsWithIds.put(R.id.tv_success_title, 6);
        sViewsWithIds.put(R.id.tv_success_desc, 7);
    }

    // dirty flag; bit 0: btnStr changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public DialogLayoutRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus seven child views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogLayoutRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (ImageView) bindings[5]
                , (RatingBarLayout) bindings[3]
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
        );
        // Clears the tags left on the button and the root once they have been mapped.
        this.btnPositive.setTag(null);
        this.ratingLlyMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 requests a full rebind; executeBindings tests 0x3, so either this bit or the
            // btnStr bit refreshes the button.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // btnStr is the only variable accepted; any other id returns false and changes nothing.
        if (BR.btnStr == variableId) {
            setBtnStr((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBtnStr(@Nullable java.lang.String BtnStr) {
        // The field is stored before the flag is set, so the rebind it triggers reads the new
        // value.
        this.mBtnStr = BtnStr;
        synchronized (this) {
            // Bit 0 is ORed in so that a pending full-rebind bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of btnStr, then schedules the view update.
        notifyPropertyChanged(BR.btnStr);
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
            // The flags are copied and cleared together under the lock. A setBtnStr that arrives
            // during the bind sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String btnStr = mBtnStr;
        int btnPositiveVisibleBtnStrAndroidTextStringNullViewGONEViewVISIBLE = 0;

        // Example: setBtnStr("") leaves flag 0x1, isEmpty is true, so the button becomes GONE.
        // setBtnStr("OK") makes it VISIBLE with the text OK.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read TextUtils.isEmpty(btnStr)
                    boolean btnPositiveVisibleBtnStrAndroidTextStringNull = ViewDataBinding.safeUnbox(TextUtils.isEmpty(btnStr));
                // Records in the local copy which branch was taken: 0x8 when the string is empty
                // or null, 0x4 otherwise.
                if((dirtyFlags & 0x3L) != 0) {
                    if(btnPositiveVisibleBtnStrAndroidTextStringNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read TextUtils.isEmpty(btnStr) ? View.GONE : View.VISIBLE
                    btnPositiveVisibleBtnStrAndroidTextStringNullViewGONEViewVISIBLE = ((btnPositiveVisibleBtnStrAndroidTextStringNull) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text is set even when the string is empty, so a hidden button also carries the
            // cleared text.
            TextViewBindingAdapter.setText(this.btnPositive, btnStr);
            this.btnPositive.setVisibility(btnPositiveVisibleBtnStrAndroidTextStringNullViewGONEViewVISIBLE);
        }
    }
}
