/*
 * Fills the include_user_edit_text views from five variables. tvText shows user.get(key) as its
 * text and hint as its hint, and tvTitle shows the title. isSelect picks tvText's color and its
 * right-hand drawable. Each setter stores its value, sets its own bit (0x1 to 0x10) and requests a
 * rebind, while invalidateAll sets 0x20. executeBindings takes a snapshot of the bits, clears them
 * and refreshes only the views whose mask intersects the snapshot.
 */
package com.app.user.databinding;

import com.app.user.R;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.user.BR;

import java.util.HashMap;

public class IncludeUserEditTextBindingImpl extends IncludeUserEditTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // v_line gets slot 3, which the private constructor casts to View.
        sViewsWithIds.put(R.id.v_line, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    // Guarded By: this
    private long mDirtyFlags = -1L;

    public IncludeUserEditTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 is tvTitle, 2 is tvText and 3 is vLine.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeUserEditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvText.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask below (0x29, 0x22, 0x30, 0x24), so a full invalidate
                // refreshes every view.
                mDirtyFlags = 0x20L;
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
        // Routes by variable id. isSelect is unboxed from Boolean, so it needs a non-null value.
        // Unknown ids return false.
        if (BR.user == variableId) {
            setUser((HashMap<String, Object>) variable);
        }
        else if (BR.isSelect == variableId) {
            setIsSelect((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.key == variableId) {
            setKey((String) variable);
        }
        else if (BR.hint == variableId) {
            setHint((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            // Each variable owns one bit: user 0x1, isSelect 0x2, title 0x4, key 0x8 and hint
            // 0x10.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }
    @Override
    public void setIsSelect(boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelect);
        super.requestRebind();
    }
    @Override
    public void setKey(@Nullable String Key) {
        this.mKey = Key;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.key);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable HashMap<String, Object> User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All fields are read into locals once, so the whole pass uses one consistent set of
        // values.
        java.util.HashMap<java.lang.String, java.lang.Object> user = mUser;
        boolean isSelect = mIsSelect;
        java.lang.Object userGetKeyJavaLangObject = null;
        java.lang.String title = mTitle;
        int tvTextJavaLangObjectRTextColorDColorColorPrimaryOtherTvTextJavaLangObjectRTextColorColorGray999999 = 0;
        Drawable tvTextJavaLangObjectRTextColorDColorColorPrimaryDrawableEaiEaiWorkboardIcGoodSetDrawableBoolean = null;
        java.lang.String key = mKey;
        java.lang.String hint = mHint;

        // Mask 0x29 is user 0x1 plus key 0x8 plus invalidate 0x20. For example, after setKey only,
        // 0x8 & 0x29 = 0x8, so the lookup runs again. With a null map the result is null, and a
        // missing key also yields null.
        if ((dirtyFlags & 0x29L) != 0) {
            // read user.get(key)
            userGetKeyJavaLangObject = (user != null) ? user.get(key) : null;
        }
        // Mask 0x22 is the isSelect bit 0x2 plus invalidate 0x20.
        if ((dirtyFlags & 0x22L) != 0) {

                if (isSelect) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }

                // true selects text_selected, and false selects text_unselected.
                tvTextJavaLangObjectRTextColorDColorColorPrimaryOtherTvTextJavaLangObjectRTextColorColorGray999999 = isSelect ? ViewDataBinding.getColorFromResource(tvText, R.color.text_selected) : ViewDataBinding.getColorFromResource(tvText, R.color.text_unselected);
                // The drawable is loaded only when selected. null clears any drawable left from an
                // earlier selected state.
                tvTextJavaLangObjectRTextColorDColorColorPrimaryDrawableEaiEaiWorkboardIcGoodSetDrawableBoolean = isSelect ? AppCompatResources.getDrawable(tvText.getContext(), R.drawable.ic_selected) : null;
        }

        if ((dirtyFlags & 0x22L) != 0) {

            TextViewBindingAdapter.setDrawableRight(this.tvText, tvTextJavaLangObjectRTextColorDColorColorPrimaryDrawableEaiEaiWorkboardIcGoodSetDrawableBoolean);
            this.tvText.setTextColor(tvTextJavaLangObjectRTextColorDColorColorPrimaryOtherTvTextJavaLangObjectRTextColorColorGray999999);
                }
        if ((dirtyFlags & 0x29L) != 0) {

            // The map value is cast to CharSequence, so the entry under key must be a CharSequence
            // or null for this line to succeed.
            TextViewBindingAdapter.setText(this.tvText, (java.lang.CharSequence) userGetKeyJavaLangObject);
        }
        // Mask 0x30 is hint 0x10 plus invalidate 0x20.
        if ((dirtyFlags & 0x30L) != 0) {

            this.tvText.setHint(hint);
        }
        // Mask 0x24 is title 0x4 plus invalidate 0x20.
        if ((dirtyFlags & 0x24L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): isSelect
        flag 2 (0x4L): title
        flag 3 (0x8L): key
        flag 4 (0x10L): hint
        flag 5 (0x20L): null
        flag 6 (0x40L): isSelect == false
        flag 7 (0x80L): isSelect == true
        flag 8 (0x100L): isSelect == false
        flag 9 (0x200L): isSelect == true
        flag mapping end*/
}
