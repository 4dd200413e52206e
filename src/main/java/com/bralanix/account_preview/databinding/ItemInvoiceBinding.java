/*
 * Holds the typed views of one invoice row from item_invoice, plus the invoice, its list position
 * and the InvoicesFilterVM the row is bound with. Every static inflate and bind factory ends in
 * ViewDataBinding, which returns the concrete subclass for this layout. That subclass fills in the
 * abstract setters so that setting a variable also schedules a rebind. Callers inflate or bind
 * first, then set the three variables.
 */
package com.bralanix.account_preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.accountPayments.model.Invoice;
import com.bralanix.accountPayments.vm.InvoicesFilterVM;
import com.bralanix.account_preview.R;

public abstract class ItemInvoiceBinding extends ViewDataBinding {
    @NonNull
    public final Button btPay;
    @NonNull
    public final ConstraintLayout clInvoiceItem;
    @NonNull
    public final ImageView imgQuestion;
    @NonNull
    public final TextView tvCurrency;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvPayStatus;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvRetainer;
    /**
     * Backing values for the getters below. Only the subclass setters write them, so each reads
     * null until its setter runs.
     */
    protected Invoice mInvoice;
    protected Integer mPosition;
    protected InvoicesFilterVM mViewModel;

    /**
     * Receives views the subclass has already located in the inflated hierarchy, and keeps one
     * reference to each for the life of the binding.
     */
    protected ItemInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btPay, ConstraintLayout clInvoiceItem, ImageView imgQuestion, TextView tvCurrency,
            TextView tvDate, TextView tvLocation, TextView tvNumber, TextView tvPayStatus,
            TextView tvPrice, TextView tvRetainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btPay = btPay;
        this.clInvoiceItem = clInvoiceItem;
        this.imgQuestion = imgQuestion;
        this.tvCurrency = tvCurrency;
        this.tvDate = tvDate;
        this.tvLocation = tvLocation;
        this.tvNumber = tvNumber;
        this.tvPayStatus = tvPayStatus;
        this.tvPrice = tvPrice;
        this.tvRetainer = tvRetainer;
    }

    /**
     * The concrete binding stores the value, marks it dirty and requests a rebind; null is
     * accepted.
     */
    public abstract void setInvoice(@Nullable Invoice invoice);

    @Nullable
    public Invoice getInvoice() {
        return mInvoice;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setViewModel(@Nullable InvoicesFilterVM viewModel);

    @Nullable
    public InvoicesFilterVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so callers need not supply one; the four-argument overload
        // does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInvoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_invoice under root, attaching it only when attachToRoot is true,
        // and returns the binding the runtime creates for that layout.
        return ViewDataBinding.<ItemInvoiceBinding>inflateInternal(inflater, R.layout.item_invoice, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the view is not attached anywhere.
        return ViewDataBinding.<ItemInvoiceBinding>inflateInternal(inflater, R.layout.item_invoice, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated item_invoice view instead of creating a new one.
        return (ItemInvoiceBinding)bind(component, view, R.layout.item_invoice);
    }
}
