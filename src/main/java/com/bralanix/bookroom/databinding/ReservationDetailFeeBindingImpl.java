/*
 * Fills one fee row from a FeeListItem and forwards clicks on the row to that item. setItem stores
 * the item, sets dirty bit 0x1 and asks for a rebind. invalidateAll sets bit 0x2, a full refresh
 * that also installs the root's click listener. executeBindings then takes and clears the flags
 * under the object's lock, writes title, amount, payment method and account name, and hides each
 * of the last three views when its string is empty. A click on the root reaches
 * _internalCallbackOnClick through mCallback24 and goes to whichever item is bound at that moment.
 */
package com.bralanix.bookroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookroom.BR;
import com.bralanix.bookroom.R;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;

public class ReservationDetailFeeBindingImpl extends ReservationDetailFeeBinding implements com.bralanix.bookroom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only v_line is registered by id, at slot 5 of the bindings array; the constructor passes
        // that slot on as vLine.
        sViewsWithIds.put(R.id.v_line, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ReservationDetailFeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: the root in slot 0 plus five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReservationDetailFeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the parent constructor: slot 3 becomes the account name,
        // 2 the amount, 4 the payment method, 1 the title and 5 the divider.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view whose value is bound has its tag cleared after mapping. setRootTag then stores
        // this binding on the root so the binding can be looked up from that view again.
        this.mboundView0.setTag(null);
        this.tvShowAccountName.setTag(null);
        this.tvShowAmount.setTag(null);
        this.tvShowPaymentMethod.setTag(null);
        this.tvShowTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.bralanix.bookroom.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with the full-refresh bit, so the click listener is installed
        // even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. 0x2 is inside the 0x3
                // mask, so every view is still rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the all-ones start value, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and any other id returns false. An object that is not a
        // FeeListItem throws ClassCastException at this cast.
        if (BR.item == variableId) {
            setItem((com.bralanix.bookroom.model.FeeListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bralanix.bookroom.model.FeeListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules executeBindings; what that pass rewrites depends on the flags, not on how many
        // times setItem was called.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so there is no watched field whose change could need handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setItem that arrives
            // during this pass sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bralanix.bookroom.model.FeeListItem item = mItem;
        java.lang.String itemAmount = null;
        java.lang.String itemAccount = null;
        boolean itemTransactionCurrencyEmpty = false;
        int TvAmountAndroidVisibilityVISIBLEViewGONE = 0;
        int TvPaymentMethodAndroidVisibilityVISIBLEViewGONE = 0;
        boolean ItemTransactionCurrencyEmptyTvAmountAndroidVis = false;
        java.lang.String itemName = null;
        boolean itemPaymentMethodEmpty = false;
        int TvAccountNameAndroidVisibilityVISIBLEViewGONE = 0;
        boolean itemAccountEmpty = false;
        boolean ItemAccountAccountEmptyTvAccountNameAndroidV = false;
        java.lang.String itemPaymentMethod = null;
        boolean itemPaymentMethodEmpty1 = false;

        // The mask 0x3 covers both an item change and a full refresh; either one recomputes all
        // text and visibility.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all four strings stay null and TextUtils.isEmpty is true for
                // each, so the text is cleared and the three optional views become GONE.
                if (item != null) {
                    // read item.accountName
                    itemAccount = item.getAccountName();
                    // read item.paymentMethod
                    itemPaymentMethod = item.getPaymentMethod();
                    // read item.amount
                    itemAmount = item.getAmount();
                    // read item.title
                    itemName = item.getTitle();
                }


                // read TextUtils.isEmpty(item.accountName)
                itemAccountEmpty = android.text.TextUtils.isEmpty(itemAccount);
                // read TextUtils.isEmpty(item.paymentMethod)
                itemPaymentMethodEmpty = android.text.TextUtils.isEmpty(itemPaymentMethod);
                // read TextUtils.isEmpty(item.amount)
                itemTransactionCurrencyEmpty = android.text.TextUtils.isEmpty(itemAmount);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemAccountEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemPaymentMethodEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTransactionCurrencyEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(TextUtils.isEmpty(item.accountName))
                ItemAccountAccountEmptyTvAccountNameAndroidV = androidx.databinding.ViewDataBinding.safeUnbox(itemAccountEmpty);
                // read androidx.databinding.ViewDataBinding.safeUnbox(TextUtils.isEmpty(item.paymentMethod))
                ItemTransactionCurrencyEmptyTvAmountAndroidVis = androidx.databinding.ViewDataBinding.safeUnbox(itemPaymentMethodEmpty);
                // read androidx.databinding.ViewDataBinding.safeUnbox(TextUtils.isEmpty(item.amount))
                itemPaymentMethodEmpty1 = androidx.databinding.ViewDataBinding.safeUnbox(itemTransactionCurrencyEmpty);

                // The account-name view is hidden when its string is empty: for example "" gives
                // GONE and "Main" gives VISIBLE.
                if ((dirtyFlags & 0x3L) != 0) {

                    // read (ItemAccountAccountEmptyTvAccountNameAndroidV) ? (View.GONE) : (View.VISIBLE)
                    TvAccountNameAndroidVisibilityVISIBLEViewGONE = ((ItemAccountAccountEmptyTvAccountNameAndroidV) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Despite its name, ItemTransactionCurrencyEmptyTvAmountAndroidVis holds the
                // payment-method test, so this value controls tvShowPaymentMethod.
                if ((dirtyFlags & 0x3L) != 0) {

                    // read (ItemTransactionCurrencyEmptyTvAmountAndroidVis) ? (View.GONE) : (View.VISIBLE)
                    TvPaymentMethodAndroidVisibilityVISIBLEViewGONE = ((ItemTransactionCurrencyEmptyTvAmountAndroidVis) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // itemPaymentMethodEmpty1 holds the amount test, so this value goes to
                // tvShowAmount. For example, amount "12.00" gives VISIBLE.
                if ((dirtyFlags & 0x3L) != 0) {

                    // read (itemPaymentMethodEmpty1) ? (View.GONE) : (View.VISIBLE)
                    TvAmountAndroidVisibilityVISIBLEViewGONE = ((itemPaymentMethodEmpty1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // setItem sets only 0x1, so the listener is attached on a full refresh and then stays in
        // place while the item changes.
        if ((dirtyFlags & 0x2L) != 0) {

            // The root layout receives mCallback24 through CustomDataBindingAdapter, which makes
            // the whole row the click target.
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.mboundView0, mCallback24);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text and visibility are set in pairs for each view. The title has no visibility
            // rule, so it stays visible even when empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowAccountName, itemAccount);
            this.tvShowAccountName.setVisibility(TvAccountNameAndroidVisibilityVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowAmount, itemAmount);
            this.tvShowAmount.setVisibility(TvAmountAndroidVisibilityVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowPaymentMethod, itemPaymentMethod);
            this.tvShowPaymentMethod.setVisibility(TvPaymentMethodAndroidVisibilityVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowTitle, itemName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.bralanix.bookroom.model.FeeListItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // mItem is read at click time, so the click goes to the current item, and a click with no
        // item bound does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            // The clicked view, which is the root layout, is passed to the item.
            item.onItemClick(callbackArg_0);
        }
    }
}
