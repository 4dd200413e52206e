/*
 * Two-way binding between a ContactModel plus a title string and a layout with four EditText
 * fields and a title TextView. The setters store a value, set its bit in mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits, clears them, copies the contact's
 * four strings into the edit fields and the title into tvTitle, and attaches text watchers on a
 * full invalidate. Each watcher writes edited text back through the matching ContactModel setter,
 * so the model tracks what the user types. The setters and executeBindings share mDirtyFlags under
 * the instance lock.
 */
package com.app.user.databinding;

import com.app.user.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.user.BR;
import com.app.user.viewmodel.ContactModel;

public class IncludeUserEditSocialBindingImpl extends IncludeUserEditSocialBinding  {

    /**
     * Null because this layout maps no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have only an id are registered with their slot in the bindings array. v_line
        // lands in slot 6, which is the slot the private constructor casts to View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etFacebookandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contact.facebook
            //         is contact.setFacebook((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etFacebook);
            // mContact is read at the moment the text changes, not when the watcher is attached.
            // After setContact(null), later edits to this field are dropped.
            ContactModel contact = mContact;
            // contact != null
            boolean contactJavaLangObjectNull = false;

            // The null check is the only guard before the setter call. No rebind is requested
            // here, so the edit reaches only the model.
            contactJavaLangObjectNull = (contact) != (null);
            if (contactJavaLangObjectNull) {

                contact.setFacebook(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the Facebook listener: typed text in etLinkin goes to contact.setLinkedin
     * while a contact is set.
     */
    private InverseBindingListener etLinkinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contact.linkedin
            //         is contact.setLinkedin((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etLinkin);
            ContactModel contact = mContact;
            // contact != null
            boolean contactJavaLangObjectNull = false;

            contactJavaLangObjectNull = (contact) != (null);
            if (contactJavaLangObjectNull) {

                contact.setLinkedin(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies text typed into etTwitter back through contact.setTwitter while a contact is set.
     */
    private InverseBindingListener etTwitterandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contact.twitter
            //         is contact.setTwitter((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etTwitter);
            ContactModel contact = mContact;
            // contact != null
            boolean contactJavaLangObjectNull = false;

            contactJavaLangObjectNull = (contact) != (null);
            if (contactJavaLangObjectNull) {

                contact.setTwitter(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies text typed into etWechat back through contact.setWechat while a contact is set.
     */
    private InverseBindingListener etWechatandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contact.wechat
            //         is contact.setWechat((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etWechat);
            ContactModel contact = mContact;
            // contact != null
            boolean contactJavaLangObjectNull = false;

            contactJavaLangObjectNull = (contact) != (null);
            if (contactJavaLangObjectNull) {

                contact.setWechat(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Guarded By: this
    private long mDirtyFlags = -1L;

    public IncludeUserEditSocialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 7-slot array, indices 0 to 6, one slot for each
        // bound or id-registered view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeUserEditSocialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 2 is Facebook, 4 is LinkedIn, 3 is Twitter, 5 is WeChat, 1 is the title and
        // 6 is the line. A local field count of 0 means no observable fields are tracked, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (EditText) bindings[5]
            , (TextView) bindings[1]
            , (View) bindings[6]
            );
        // Clears the tag on each mapped view. setRootTag then records this binding on the root
        // view.
        this.etFacebook.setTag(null);
        this.etLinkin.setTag(null);
        this.etTwitter.setTag(null);
        this.etWechat.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view and attaches
        // the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of OR-ing it in. 0x4 hits every mask used in
                // executeBindings: 0x4 & 0x5, 0x4 & 0x4 and 0x4 & 0x6 are all nonzero, so a full
                // pass runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending. The initial value of -1L counts as
            // pending until the first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a generic variable id to its typed setter. It returns false for ids this layout
        // does not declare. The casts need a value of the matching type or null.
        if (BR.contact == variableId) {
            setContact((ContactModel) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContact(@Nullable ContactModel Contact) {
        // The field is assigned before the lock is taken. Only the dirty bit needs the lock,
        // because executeBindings reads and clears that bit under the same lock.
        this.mContact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contact);
        // Schedules executeBindings instead of running it here, so several setter calls in a row
        // fold into one pass.
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock means a setter that runs during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactLinkedin = null;
        java.lang.String contactTwitter = null;
        java.lang.String contactFacebook = null;
        com.app.user.viewmodel.ContactModel contact = mContact;
        java.lang.String title = mTitle;
        java.lang.String contactWechat = null;

        // Mask 0x5 is the contact bit 0x1 plus the invalidate bit 0x4. After only setTitle, the
        // flags are 0x2, and 0x2 & 0x5 = 0, so the edit fields are not touched.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null contact all four strings stay null, and those nulls are passed to
                // the edit fields below.
                if (contact != null) {
                    // read contact.linkedin
                    contactLinkedin = contact.getLinkedin();
                    // read contact.twitter
                    contactTwitter = contact.getTwitter();
                    // read contact.facebook
                    contactFacebook = contact.getFacebook();
                    // read contact.wechat
                    contactWechat = contact.getWechat();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.etFacebook, contactFacebook);
            TextViewBindingAdapter.setText(this.etLinkin, contactLinkedin);
            TextViewBindingAdapter.setText(this.etTwitter, contactTwitter);
            TextViewBindingAdapter.setText(this.etWechat, contactWechat);
        }
        // Watchers are attached only on a full invalidate, so one listener per field stays in
        // place across later contact changes. The null arguments mean no before, on or after text
        // callbacks.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etFacebook, null, null, null, etFacebookandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLinkin, null, null, null, etLinkinandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etTwitter, null, null, null, etTwitterandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etWechat, null, null, null, etWechatandroidTextAttrChanged);
        }
        // Mask 0x6 is the title bit 0x2 plus the invalidate bit 0x4. A change to the contact alone
        // leaves tvTitle as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): contact
        flag 1 (0x2L): title
        flag mapping end*/
}
