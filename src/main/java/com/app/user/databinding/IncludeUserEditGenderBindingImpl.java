/*
 * The image drives both the left drawable and the text of tvGender, the title goes to tvTitle, and
 * the click listener is attached to tvGender. The image, title and listener setters set bits 0x1,
 * 0x4 and 0x8, notify the property and request a rebind, while setUser only stores the map.
 * executeBindings takes and clears the flags under the lock and applies each update whose mask
 * matches. Bit 0x10 from invalidateAll matches all of them. Nothing is observed, so onFieldChange
 * never asks for a rebind.
 */
package com.app.user.databinding;

import com.app.user.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.user.BR;

public class IncludeUserEditGenderBindingImpl extends IncludeUserEditGenderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has no binding expression, so it is located by id and placed in slot 3.
        sViewsWithIds.put(R.id.v_line, 3);
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public IncludeUserEditGenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, title at 1, gender text at 2 and divider at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeUserEditGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGender.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is needed because it is in every mask executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains, including the all-ones starting value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.image == variableId) {
            setImage((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.user == variableId) {
            setUser((java.util.HashMap<java.lang.String, java.lang.Object>) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setImage(@Nullable android.graphics.drawable.Drawable Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable java.util.HashMap<java.lang.String, java.lang.Object> User) {
        // No dirty bit, notification or rebind here, so the map is held only for getUser and bit
        // 0x2 is never set.
        this.mUser = User;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable image = mImage;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String userImage = null;
        boolean imageNull = false;

        // 0x11 means the image changed or a full refresh is due.
        if ((dirtyFlags & 0x11L) != 0) {



                // read image == null
                imageNull = (image) == (null);
                // These bits record on the local copy which branch of the conditional below is
                // taken: 0x40 for a null image and 0x20 otherwise.
                if((dirtyFlags & 0x11L) != 0) {
                    if(imageNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // the placeholder text is shown only while no image is set
                userImage = ((imageNull) ? (tvGender.getResources().getString(R.string.user_gender_placeholder)) : (""));
        }

        // Both calls share one mask, so drawable and text stay in step. A null image clears the
        // drawable and shows the placeholder string; a non-null image shows the drawable with
        // empty text.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvGender, image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGender, userImage);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // 0x18 matches a changed listener or a full refresh; tvGender itself is the click
            // target.
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvGender, listener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // 0x14 matches a changed title or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): user
        flag 2 (0x4L): title
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
        flag 5 (0x20L): image == null ? placeholder : ""
        flag 6 (0x40L): image == null ? placeholder : ""
    flag mapping end*/
}
