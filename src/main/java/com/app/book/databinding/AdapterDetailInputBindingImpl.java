/*
 * Binds a DetailItemModel to a row with an editable message field, a title and a divider, in both
 * directions. setItem, or a change to the item's hint ObservableField, sets dirty bits and asks
 * for a rebind. executeBindings later takes and clears those bits under the object's lock and
 * pushes only the affected values into the views. Text typed into etMsg flows back through
 * etMsgandroidTextAttrChanged into item.getHint(). The title shows item.getId() and, on a
 * debounced click, calls hideInput on the item through one reused listener object.
 */
package com.app.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.book.BR;
import com.app.book.R;
import com.app.book.model.DetailItemModel;

public class AdapterDetailInputBindingImpl extends AdapterDetailInputBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The divider has an id but no bound value, so it is collected at index 3 of the bindings
        // array and passed to the base class as its plain View.
        sViewsWithIds.put(R.id.divider, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private AdapterDetailInputBindingImpl.OnClickListenerImpl mItemHideInputAndroidViewViewOnClickListener;
    // listeners
    private InverseBindingListener etMsgandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the field's current text into the item's hint field, dropping the edit when the
        // item or its hint is null. The set() call fires onFieldChange and bit 0x1, so the next
        // pass writes the same text back; TextViewBindingAdapter.setText leaves the view untouched
        // when the text has not changed, which keeps this round trip from looping.
        @Override
        public void onChange() {
            // Inverse of item.getHint()
            //         is item.getHint().set((java.lang.String) text)
            String text = TextViewBindingAdapter.getTextString(etMsg);
            // localize variables for thread safety
            // item
            DetailItemModel item = mItem;
            // item.getHint() != null
            boolean itemHintJavaLangObjectNull = false;
            // item != null
            boolean javaLangObjectNullItem = false;
            // item.getHint()
            ObservableField<java.lang.String> itemHint = null;

            javaLangObjectNullItem = (item) != (null);
            if (javaLangObjectNullItem) {

                itemHint = item.getHint();

                itemHintJavaLangObjectNull = (itemHint) != (null);
                if (itemHintJavaLangObjectNull) {

                    itemHint.set(((java.lang.String) (text)));
                }
            }
        }
    };

    public AdapterDetailInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views from the layout: index 0 is the root RelativeLayout, 1
        // the title, 2 the EditText and 3 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterDetailInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which executeBindings fills with the
        // item's hint field.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.etMsg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first pass also attaches the text watcher, which only
        // bit 0x4 does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because 0x4 alone passes every mask in
                // executeBindings (0x7, 0x6 and 0x4), so all views are rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is recognised; any other id returns false and leaves the binding unchanged.
        if (BR.item == variableId) {
            setItem((com.app.book.model.DetailItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.book.model.DetailItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the id, the click listener and the hint, but it
            // does not reattach the text watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the hint field registered by updateRegistration(0, ...) in
            // executeBindings.
            case 0 :
                return onChangeItemRemarkTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemRemarkTxt(androidx.databinding.ObservableField<java.lang.String> ItemRemarkTxt, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new hint value lands here and marks bit
        // 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangObjectNullItemReturnItemGetId = null;
        java.lang.String javaLangStringItemRemark = null;
        com.app.book.model.DetailItemModel item = mItem;
        androidx.databinding.ObservableField<java.lang.String> itemRemarkTxt = null;
        android.view.View.OnClickListener itemHideInputAndroidViewOnClick = null;
        java.lang.String itemRemarkTxtJavaLangObjectNullItemRemarkTxtGet = null;
        boolean javaLangObjectNullItem = false;

        // Example: when only the hint content changed, dirtyFlags is 0x1. The 0x7 test passes and
        // the 0x6 test fails, so the id and the listener are skipped, the hint is re-read and
        // re-registered, and only etMsg gets new text.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {

                    // read item != null
                    javaLangObjectNullItem = (item) != (null);
                // The single OnClickListenerImpl is created on first use and then retargeted with
                // setValue, so a new item does not allocate a new listener.
                if (javaLangObjectNullItem) {
                        // read item.getId()
                        javaLangObjectNullItemReturnItemGetId = item.getId();
                }

                        // read the cached hideInput click listener bound to item
                        itemHideInputAndroidViewOnClick = ((javaLangObjectNullItem) ? (((mItemHideInputAndroidViewViewOnClickListener == null) ? (mItemHideInputAndroidViewViewOnClickListener = new AdapterDetailInputBindingImpl.OnClickListenerImpl()) : mItemHideInputAndroidViewViewOnClickListener).setValue(item)) : (null));
                }

                // read item.getHint()
                itemRemarkTxt = ((item) != null ? item.getHint() : null);

                // Moves observer slot 0 onto the current hint field, or clears it when the item or
                // its hint is null, so changes to an old item's hint stop triggering rebinds.
                updateRegistration(0, itemRemarkTxt);

                // read item.getHint().get()
                itemRemarkTxtJavaLangObjectNullItemRemarkTxtGet = ((itemRemarkTxt != null) ? itemRemarkTxt.get() : null);

                // read item != null ? item.getHint().get() : null
                javaLangStringItemRemark = itemRemarkTxtJavaLangObjectNullItemRemarkTxtGet;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null item or hint sets null text here, clearing the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMsg, javaLangStringItemRemark);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher is attached once per full refresh, and after each edit it calls the
            // inverse listener above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMsg, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMsgandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives null when the item is null, which leaves the title without a click handler.
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvTitle,itemHideInputAndroidViewOnClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, javaLangObjectNullItemReturnItemGetId);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.book.model.DetailItemModel value;
        /**
         * Returning null for a null value lets the caller pass that null straight to the view as
         * "no listener".
         */
        public OnClickListenerImpl setValue(com.app.book.model.DetailItemModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click and the clicked view to the item bound by the most recent
            // setValue.
            this.value.hideInput(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.hint
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
