/*
 * Binds the multi-line input row: a title label, and an edit field whose hint, length limit and
 * text come from bound variables. The text is tied to the user map entry at the current key in
 * both directions. Setters store a value, set one bit (user 0x1, maxlen 0x2, title 0x4, key 0x8,
 * hint 0x10) and request a rebind. executeBindings clears the flags under the lock and applies
 * only the view updates those bits select, with 0x20 meaning refresh everything. There is no model
 * callback, only the inverse listener that writes edits back into the map.
 */
package com.app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.user.BR;

import java.util.HashMap;

public class IncludeUserEditMultiInputBindingImpl extends IncludeUserEditMultiInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-based views, mapBindings fills all three slots from the layout's bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etSelfIntroduceandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the field's current text into the user map under mKey on each text change. The
        // write is skipped while no map is set.
        @Override
        public void onChange() {
            // Inverse of user.get(key)
            //         is user.put(key , (java.lang.Object) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSelfIntroduce);
            // localize variables for thread safety
            // key
            String key = mKey;
            // user
            java.util.HashMap<java.lang.String, java.lang.Object> user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;



            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {




                user.put(key, (java.lang.Object) ((java.lang.Object) callbackArg_0));
            }
        }
    };

    public IncludeUserEditMultiInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are 0 for the root layout, 1 for the title label and 2 for the edit
        // field, as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeUserEditMultiInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.etSelfIntroduce.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x20, so the first pass sets every view and
        // installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Unknown ids return false and change nothing. A value of the wrong type makes the cast throw.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((HashMap<String, Object>) variable);
        }
        else if (BR.maxlen == variableId) {
            setMaxlen((java.lang.Integer) variable);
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

    /**
     * User (0x1) and key (0x8) share mask 0x29, so changing either one re-reads user.get(key).
     */
    public void setUser(@Nullable java.util.HashMap<java.lang.String, java.lang.Object> User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    public void setMaxlen(@Nullable java.lang.Integer Maxlen) {
        this.mMaxlen = Maxlen;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.maxlen);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setKey(@Nullable String Key) {
        this.mKey = Key;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.key);
        super.requestRebind();
    }
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hint);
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
            // Clearing inside the lock keeps a concurrent setter's bit for the next pass instead
            // of losing it.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // user
        java.util.HashMap<java.lang.String, java.lang.Object> user = mUser;
        // maxlen
        java.lang.Integer maxlen = mMaxlen;
        // title
        String title = mTitle;
        // user.get(key)
        java.lang.Object userGetKey = null;
        // key
        String key = mKey;
        // maxlen unboxed
        int maxLenUnboxed = 0;
        // hint
        String hint = mHint;

        // Example: setUser then setKey before a pass gives flags 0x9. 0x9 & 0x29 is nonzero, so
        // the text is re-read. 0x9 & 0x22, 0x30, 0x20 and 0x24 are all 0, so the limit, hint,
        // watcher and title stay as they are.
        if ((dirtyFlags & 0x29L) != 0) {
            if (user != null) {
                // read user.get(key)
                userGetKey = user.get(key);
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // read maxlen.intValue()
            maxLenUnboxed = safeUnbox(maxlen);
        }

        if ((dirtyFlags & 0x30L) != 0) {
            this.etSelfIntroduce.setHint(hint);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setMaxLength(this.etSelfIntroduce, maxLenUnboxed);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The cast requires the map value under the key to be null or a CharSequence.
            TextViewBindingAdapter.setText(this.etSelfIntroduce, (java.lang.CharSequence) userGetKey);
        }
        // Only invalidateAll sets 0x20, so the watcher is installed on the first pass and after a
        // full refresh, never by a single setter.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etSelfIntroduce, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)this.etSelfIntroduceandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Runs for a title change (0x4) or a full refresh.
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
