/*
 * Binds an InputListItem to an input row in both directions: the item's content and title are
 * written into etMsg and tvShowTitle, and each text change in etMsg goes back through
 * item.setContent. Dirty bit 0x1 comes from setItem and 0x2 from invalidateAll; executeBindings
 * snapshots and clears them and refreshes the texts for either bit. Only under 0x2 does it install
 * the text watcher and a debounced click listener on tvShowTitle that calls item.hideSoftInput.
 * The constructor's invalidateAll replaces the all-ones starting flags with 0x2, so the first pass
 * does both the setup and the first text fill.
 */
package com.bralanix.bookroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookroom.BR;
import com.bralanix.bookroom.R;

public class ReservationDetailInputBindingImpl extends ReservationDetailInputBinding implements com.bralanix.bookroom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider sits in slot 3 of the mapped array and is found by its id.
        sViewsWithIds.put(R.id.v_line, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etMsgTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each etMsg text change once setTextWatcher has attached it; the text is read as
        // a String and dropped when no item is set, so edits made before setItem never reach the
        // model.
        @Override
        public void onChange() {
            // Inverse of item.content
            //         is item.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMsg);
            // localize variables for thread safety
            com.bralanix.bookroom.model.InputListItem item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ReservationDetailInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in 0, tvShowTitle in 1, etMsg in 2 and the divider in 3, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReservationDetailInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.etMsg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShowTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.bralanix.bookroom.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback9 is built, because the first pass hands that listener to
        // tvShowTitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1; every item read tests 0x3, so the next pass still
                // rereads the item.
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
        if (BR.item == variableId) {
            // A non-null object that is not an InputListItem makes the cast throw; any id other
            // than BR.item returns false.
            setItem((com.bralanix.bookroom.model.InputListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bralanix.bookroom.model.InputListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 refreshes both texts but does not reinstall the watcher or click listener,
            // which read mItem whenever they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because nothing is observed; the constructor passes 0
        // local fields to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits set during this pass stay in mDirtyFlags for a later one, because clearing
            // happens only here, under the lock.
            mDirtyFlags = 0;
        }
        java.lang.String itemContent = null;
        android.view.View.OnClickListener CustomOnTouch = null;
        java.lang.String title = null;
        com.bralanix.bookroom.model.InputListItem item = mItem;

        // A null item leaves both strings null, so etMsg and tvShowTitle both get null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.content
                    itemContent = item.getContent();
                    // read item.title
                    title = item.getTitle();
                }
        }

        if ((dirtyFlags & 0x2L) != 0) {

                CustomOnTouch = mCallback9;

                // Clicking the title passes the clicked view to item.hideSoftInput through
                // _internalCallbackOnClick.
                com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvShowTitle, CustomOnTouch);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // In the first pass this runs before setTextWatcher, so the initial text written from
            // the item does not reach etMsgTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMsg, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowTitle, title);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The three null callbacks leave only the inverse listener, which pushes each text
            // change back into item.setContent.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMsg, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMsgTextAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.bralanix.bookroom.model.InputListItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // With no item the click is ignored; sourceId is not checked because 1 is the only
        // callback id.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.hideSoftInput(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
