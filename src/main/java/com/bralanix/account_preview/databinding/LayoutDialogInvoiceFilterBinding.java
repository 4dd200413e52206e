/*
 * Declares the typed view fields of the invoice filter dialog layout, which has type, status and
 * month-range sections, and the hook for attaching its InvoiceFilterDialogVM; a subclass supplies
 * the concrete views and binding logic.
 */
package com.bralanix.account_preview.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.bralanix.accountBase.widget.singleWheel.view.ScrollPickerView;
import com.bralanix.accountPayments.vm.InvoiceFilterDialogVM;

/**
 * 筛选弹框 -类型-状态-时间*/
public abstract class LayoutDialogInvoiceFilterBinding extends ViewDataBinding {

    /**
     * Each view argument is accepted but not kept here, and only the binding component, root and
     * local field count reach ViewDataBinding, so subclasses must pass views in exactly this
     * parameter order.
     */
    protected LayoutDialogInvoiceFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnFilterConfirm, ImageButton ibCancelFilter, NestedScrollView nsvFilter,
        ScrollPickerView pvLeft, ScrollPickerView pvRight, HorizontalScrollView svType,
        TextView tvClearAll, TextView tvMonth, TextView tvStatus, TextView tvStatusAll,
        TextView tvStatusDraft, TextView tvStatusNotPaid, TextView tvStatusPaid,
        TextView tvStatusPaidPartial, TextView tvTitle, TextView tvTo, TextView tvType,
        TextView tvTypeAll, TextView tvTypeDeposit, TextView tvTypeService,
        View vLine, View vLine1) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Called from setVariable when the variable id is the view model id; null is allowed.
     */
    public abstract void setViewModel(@Nullable InvoiceFilterDialogVM viewModel);
}
