/*
 * Binds the contact-edit row layout. Email and mobile text come from a user map, and a title,
 * click listener, checked state and checked-change listener are bound as well. Each setter stores
 * its value, sets its own bit in mDirtyFlags under the object lock, notifies the property and asks
 * for a rebind. executeBindings later takes and clears the bits and updates only the views whose
 * masks match. Every mask also includes 0x20, the bit invalidateAll sets, which is how the
 * constructor forces a first full pass over all views.
 */
package com.app.user.databinding;

import com.app.user.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.user.BR;

public class IncludeUserEditContactBindingImpl extends IncludeUserEditContactBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with no binding expression are found by id and placed in slots 6 to 9 of the
        // bindings array; these slots must match the casts in the private constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_contact_label, 6);
        sViewsWithIds.put(R.id.rl_contact, 7);
        sViewsWithIds.put(R.id.iv_contact, 8);
        sViewsWithIds.put(R.id.v_line, 9);
    }

    /**
     * The root view comes from slot 0. It and the switch from slot 2 are held in this class
     * instead of being passed to the base constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.bralanix.widgets.switchbutton.SwitchButton switchButton;

    public IncludeUserEditContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 10-slot array, one entry per bound or
        // id-mapped view, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IncludeUserEditContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no bound variable here is observable; the cast
        // order must match the slot numbers mapBindings used.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        // Clears the tags that were used to locate the bound views, now that the views are held in
        // fields.
        this.etEmail.setTag(null);
        this.etPhone.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchButton = (com.bralanix.widgets.switchbutton.SwitchButton) bindings[2];
        this.switchButton.setTag(null);
        this.tvEditEmail.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links root to this binding so lookups by view can find it; invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x20 instead of OR-ing it in, because that bit alone already matches every mask in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. The field starts at all ones, so this is already true before the
     * constructor calls invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to the typed setter and returns false for ids this layout does
     * not declare; a value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((java.util.HashMap<java.lang.String, java.lang.Object>) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.isChecked == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else if (BR.checkedChangeListener == variableId) {
            setCheckedChangeListener((com.bralanix.widgets.switchbutton.SwitchButton.OnCheckedChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its bit (0x1 here) under the lock
     * so executeBindings cannot clear it halfway, notify listeners of the property, then request a
     * rebind.
     */
    @Override
    public void setUser(@Nullable java.util.HashMap<java.lang.String, java.lang.Object> User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isChecked);
        super.requestRebind();
    }
    @Override
    public void setCheckedChangeListener(@Nullable com.bralanix.widgets.switchbutton.SwitchButton.OnCheckedChangeListener CheckedChangeListener) {
        this.mCheckedChangeListener = CheckedChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.checkedChangeListener);
        super.requestRebind();
    }

    /**
     * Nothing is observed here (zero local fields), so no change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock, so a setter that runs during this pass sets a
     * bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.HashMap<java.lang.String, java.lang.Object> user = mUser;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener listener = mListener;
        java.lang.Boolean isChecked = mIsChecked;
        com.bralanix.widgets.switchbutton.SwitchButton.OnCheckedChangeListener checkedChangeListener = mCheckedChangeListener;
        java.lang.Object userGetEmail = null;
        java.lang.Object userGetMobile = null;
        boolean isCheckedGetValue = false;

        // 0x21 means the user map changed or a full refresh is due. With a null map both values
        // stay null and the two text views are cleared.
        if ((dirtyFlags & 0x21L) != 0) {



                if (user != null) {
                    // read user.email
                    userGetEmail = user.get("email");
                    // read user.mobile
                    userGetMobile = user.get("mobile");
                }
        }
        // safeUnbox maps a null Boolean to false. For example, flags 0x8 with isChecked null turns
        // the switch off.
        if ((dirtyFlags & 0x28L) != 0) {



                // read isChecked
                isCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
        }

        if ((dirtyFlags & 0x21L) != 0) {

            // Values stored under email and mobile must be CharSequence or null, since each Object
            // is cast before setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, (java.lang.CharSequence) userGetEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, (java.lang.CharSequence) userGetMobile);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.switchButton.setChecked(isCheckedGetValue);
        }
        // 0x30 matches a new checked-change listener or a full refresh. This runs after setChecked
        // above, so that call is made while the listener from the previous pass is still set.
        if ((dirtyFlags & 0x30L) != 0) {

            this.switchButton.setOnCheckedChangeListener(checkedChangeListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // 0x24 matches a changed click listener or a full refresh; tvEditEmail receives the
            // listener through the shared debounced-click adapter.
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvEditEmail, listener);
        }
        // 0x22 matches a changed title or a full refresh.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): title
        flag 2 (0x4L): listener
        flag 3 (0x8L): isChecked
        flag 4 (0x10L): checkedChangeListener
        flag 5 (0x20L): null
    flag mapping end*/
}
