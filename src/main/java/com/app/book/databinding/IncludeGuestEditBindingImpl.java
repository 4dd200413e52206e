/*
 * Keeps the views of include_guest_edit in step with seven variables: a title TextView, an
 * EditText, and tvOpenContact. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind; executeBindings later takes and clears the bits and updates only the views
 * whose inputs changed. The EditText works both ways: its text is read from item.get(key), and
 * typing calls the handler's onInputChanged through AfterTextChangedImpl and writes the new text
 * back into item under key. tvOpenContact gets a debounced click listener and is shown or hidden
 * from isShow.
 */
package com.app.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.book.BR;

public class IncludeGuestEditBindingImpl extends IncludeGuestEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView3;
    // listeners
    private com.app.book.databinding.IncludeGuestEditBindingImpl.AfterTextChangedImpl mHandlerOnTextChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Inverse half of the two-way text binding; it is handed to the text watcher in
     * executeBindings, so it can fire only after the first binding pass.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into item under key
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            setTo(mItem, mKey, callbackArg_0);
        }
    };
    // State
    private long mDirtyFlags = -1L;
    public IncludeGuestEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 4 bound views into an array, index 2 being
        // tvOpenContact; the two null tables mean no included layouts and no extra id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeGuestEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been located, since the tag served
        // only to find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.tvOpenContact.setTag(null);
        // Links root back to this binding so a later lookup on the same view can return it, then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a full refresh makes any individual bits
                // redundant.
                mDirtyFlags = 0x80L;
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
     * Dispatches a BR id to its typed setter; an id outside the seven returns false so the caller
     * knows this layout has no such variable, while a value of the wrong type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.app.book.viewmodel.GuestViewModel) variable);
        }
        else if (BR.item == variableId) {
            setItem((java.util.HashMap<java.lang.String,java.lang.String>) variable);
        }
        else if (BR.isShow == variableId) {
            setIsShow((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.hitDesc == variableId) {
            setHitDesc((java.lang.String) variable);
        }
        else if (BR.key == variableId) {
            setKey((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.app.book.viewmodel.GuestViewModel Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks handler; the other setters use 0x2 item, 0x4 isShow, 0x8 title, 0x10
            // listener, 0x20 hitDesc and 0x40 key, each tested in executeBindings together with
            // 0x80.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setItem(@Nullable java.util.HashMap<java.lang.String,java.lang.String> Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setIsShow(@Nullable java.lang.Boolean IsShow) {
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isShow);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setHitDesc(@Nullable java.lang.String HitDesc) {
        this.mHitDesc = HitDesc;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.hitDesc);
        super.requestRebind();
    }
    public void setKey(@Nullable java.lang.String Key) {
        this.mKey = Key;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.key);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a setter running on another thread then sets a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemValue = null;
        com.app.book.viewmodel.GuestViewModel Handler = mHandler;
        java.util.HashMap<java.lang.String,java.lang.String> item = mItem;
        int androidxDatabindingViewDataBindingSafeUnboxIsShowInt0VISIBLEInt8GONE = 0;
        java.lang.Boolean IsShow = mIsShow;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShow = false;
        java.lang.String Title = mTitle;
        android.view.View.OnClickListener Listener = mListener;
        java.lang.String HitDesc = mHitDesc;
        java.lang.String Key = mKey;
        com.app.book.databinding.IncludeGuestEditBindingImpl.AfterTextChangedImpl androidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedHandlerAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedHandlerJavaLangObjectNull = null;

        // 0x81 means handler changed or full refresh. The listener object is created once and
        // reused with only its handler swapped; with no handler, the after-text callback passed on
        // stays null.
        if ((dirtyFlags & 0x81L) != 0) {

            if (Handler != null) {
                if ((this).mHandlerOnTextChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                    this.mHandlerOnTextChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new com.app.book.databinding.IncludeGuestEditBindingImpl.AfterTextChangedImpl();
                }
                this.mHandlerOnTextChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.withHandler(Handler);
                androidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedHandlerAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedHandlerJavaLangObjectNull = this.mHandlerOnTextChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
            }
        }
        // 0xc2 covers item, key and full refresh, because the shown text depends on both. Example:
        // setKey alone leaves 0x40; 0x40 & 0xc2 is 0x40, so item.get(key) is read again and the
        // EditText is updated; 0x40 & 0x88 is 0, so the title is left alone.
        if ((dirtyFlags & 0xc2L) != 0) {



                if (item != null) {
                    // read item.get(key)
                    itemValue = item.get(Key);
                }
        }
        // safeUnbox turns a null isShow into false, so an unset flag hides tvOpenContact: VISIBLE
        // (0) when true, GONE (8) otherwise.
        if ((dirtyFlags & 0x84L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(IsShow)
                androidxDatabindingViewDataBindingSafeUnboxIsShow = androidx.databinding.ViewDataBinding.safeUnbox(IsShow);
            if((dirtyFlags & 0x84L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShow) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(IsShow) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsShowInt0VISIBLEInt8GONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShow) ? (0) : (8));
        }
        if ((dirtyFlags & 0x88L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, Title);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // itemValue is null when item is null or has no entry for key; the adapter skips the
            // write when the text is unchanged.
            TextViewBindingAdapter.setText(this.mboundView3, itemValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView3.setHint(HitDesc);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Installs one watcher carrying both the handler callback and the inverse listener, so
            // each edit reaches onInputChanged and item; it replaces the watcher set by an earlier
            // pass.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, androidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedHandlerAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedHandlerJavaLangObjectNull, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // The click listener is reattached through a debouncing adapter only when listener
            // changes or on a full refresh (0x90).
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvOpenContact, (android.view.View.OnClickListener) Listener);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.tvOpenContact.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowInt0VISIBLEInt8GONE);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
        /**
         * Handler the reused stub forwards to; it is replaced on each pass where the handler bit
         * is set.
         */
        private com.app.book.viewmodel.GuestViewModel handler;
        /**
         * Returns null for a null handler; executeBindings calls this only with a non-null one.
         */
        public com.app.book.databinding.IncludeGuestEditBindingImpl.AfterTextChangedImpl withHandler(com.app.book.viewmodel.GuestViewModel value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable p0) {
            // Hands the edited text to the view model after each change.
            this.handler.onInputChanged(p0);
        }
    }
}
