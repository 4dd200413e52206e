/*
 * Binds a single-line edit row: a title label, and an edit field whose hint, length limit and text
 * come from bound variables. The field's text is read from the user map entry at the current key,
 * and edits are written back to that entry. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose inputs changed. Edits also reach the model's
 * onNicknameChanged through AfterTextChangedImpl.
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
import com.app.user.R;
import com.app.user.viewmodel.UserEditViewModel;

import java.util.HashMap;

public class IncludeUserEditInputBindingImpl extends IncludeUserEditInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the divider's id to slot 3 of the bindings array, so the constructor can cast
        // bindings[3] to the divider view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private AfterTextChangedImpl afterTextChangedListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change once the watcher is installed and copies the text into the user
        // map under the current key. While no map is set the edit is dropped. A null key is still
        // stored, because HashMap accepts null keys.
        @Override
        public void onChange() {
            // Inverse of user.get(key)
            //         is user.put(key , (java.lang.Object) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // key
            String key = mKey;
            // user
            java.util.HashMap<java.lang.String, java.lang.Object> user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;



            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {




                user.put(key, (java.lang.Object) (callbackArg_0));
            }
        }
    };

    /**
     * mapBindings walks the root and fills a four-slot array, which the private constructor casts
     * into the view fields: 0 is the root layout, 1 the title, 2 the edit field and 3 the divider.
     */
    public IncludeUserEditInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeUserEditInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Clears the view tags that mapBindings read, before setRootTag marks the root as
        // belonging to this binding.
        this.etContent.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 rather than OR-ing it drops any pending single bits. Every mask
                // in executeBindings includes 0x80, so the next pass sets all views and reinstalls
                // the watcher.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll or a flag-setting setter until executeBindings zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by BR id to its typed setter and returns false for ids this layout does
     * not declare. A value of the wrong type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((UserEditViewModel) variable);
        }
        else if (BR.image == variableId) {
            setImage((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.user == variableId) {
            setUser((HashMap<String, Object>) variable);
        }
        else if (BR.maxLength == variableId) {
            setMaxLength((java.lang.Integer) variable);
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
     * Bit 0x1 re-runs only the watcher block, which repoints the after-text callback at the new
     * model.
     */
    public void setModel(@Nullable com.app.user.viewmodel.UserEditViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setImage(@Nullable android.graphics.drawable.Drawable Image) {
        this.mImage = Image;
    }
    /**
     * User (0x4) and key (0x20) share mask 0xa4, so changing either one re-reads user.get(key) and
     * resets the field text.
     */
    public void setUser(@Nullable java.util.HashMap<java.lang.String, java.lang.Object> User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    public void setMaxLength(@Nullable java.lang.Integer MaxLength) {
        this.mMaxLength = MaxLength;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.maxLength);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setKey(@Nullable String Key) {
        this.mKey = Key;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.key);
        super.requestRebind();
    }
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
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
        // Snapshot-and-clear under the lock means a setter that runs during this pass sets a fresh
        // bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.app.user.viewmodel.UserEditViewModel model = mModel;
        // user
        java.util.HashMap<java.lang.String, java.lang.Object> user = mUser;
        // maxLength
        java.lang.Integer maxLength = mMaxLength;
        // maxLength unboxed
        int maxLengthUnboxed = 0;
        // title
        String title = mTitle;
        // key
        String key = mKey;
        // hint
        String hint = mHint;
        // user.get(key)
        java.lang.Object userGetKey = null;
        // model::onChange
        AfterTextChangedImpl viewModelJavaLangObjectNullViewModelAddTextChangedListenerAfterTextChangedEtContent = null;

        // Example: after only setKey the flags are 0x20. 0x20 & 0xa4 is nonzero, so the text is
        // re-read, but 0x20 & 0x81 is 0, so the watcher is left alone.
        if ((dirtyFlags & 0x81L) != 0) {
            if (model != null) {
                // One AfterTextChangedImpl is reused and repointed at each new model. With a null
                // model the local stays null, and no after-text callback is passed to
                // setTextWatcher.
                if (afterTextChangedListener == null) {
                    afterTextChangedListener = new AfterTextChangedImpl();
                }
                viewModelJavaLangObjectNullViewModelAddTextChangedListenerAfterTextChangedEtContent = afterTextChangedListener.setViewModel(model);
            }
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // With no user map, userGetKey stays null and the field text is set from null.
            if (user != null) {
                // read user.get(key)
                userGetKey = user.get(key);
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // read maxLength.intValue()
            maxLengthUnboxed = safeUnbox(maxLength);
        }

        if ((dirtyFlags & 0xc0L) != 0) {
            this.etContent.setHint(hint);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setMaxLength(this.etContent, maxLengthUnboxed);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // The value under the key is cast to CharSequence, so entries stored there must be
            // null or a CharSequence.
            TextViewBindingAdapter.setText(this.etContent, (java.lang.CharSequence) userGetKey);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // Installs the model callback and the inverse listener together. Both are replaced
            // only when mask 0x81 matches, that is, on a model change or a full refresh.
            TextViewBindingAdapter.setTextWatcher(this.etContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, viewModelJavaLangObjectNullViewModelAddTextChangedListenerAfterTextChangedEtContent, this.etContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
        private com.app.user.viewmodel.UserEditViewModel value;
        /**
         * Returning null for a null model lets the caller pass no callback at all, rather than one
         * bound to nothing.
         */
        public AfterTextChangedImpl setViewModel(com.app.user.viewmodel.UserEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards the edited text to the model on every text change.
            this.value.onNicknameChanged(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
