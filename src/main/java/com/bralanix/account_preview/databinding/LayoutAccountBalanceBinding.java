/*
 * Holds the typed views of the account balance card from layout_account_balance, a detail button
 * and four text views, plus the OverviewVM they are bound to. The static factories inflate or bind
 * through ViewDataBinding, which returns the concrete subclass. Setting the view model there
 * triggers the rebind that fills in the balance text and status.
 */
package com.bralanix.account_preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.account_preview.R;
import com.bralanix.account_preview.viewModels.OverviewVM;

public abstract class LayoutAccountBalanceBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCheckDetail;
    @NonNull
    public final TextView tvAccountBalance;
    @NonNull
    public final TextView tvAccountBalanceCurrency;
    @NonNull
    public final TextView tvAccountBalanceHint;
    @NonNull
    public final TextView tvAccountBalanceTitle;
    /**
     * Written only by the subclass setter; null until setViewModel runs.
     */
    protected OverviewVM mViewModel;

    protected LayoutAccountBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCheckDetail, TextView tvAccountBalance, TextView tvAccountBalanceCurrency,
            TextView tvAccountBalanceHint, TextView tvAccountBalanceTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCheckDetail = btnCheckDetail;
        this.tvAccountBalance = tvAccountBalance;
        this.tvAccountBalanceCurrency = tvAccountBalanceCurrency;
        this.tvAccountBalanceHint = tvAccountBalanceHint;
        this.tvAccountBalanceTitle = tvAccountBalanceTitle;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind. With null, the next
     * pass shows the invalid state: the detail button is hidden and the text is null.
     */
    public abstract void setViewModel(@Nullable OverviewVM viewModel);

    @Nullable
    public OverviewVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAccountBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAccountBalanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.layout_account_balance under root, attaching it only when attachToRoot
        // is true.
        return ViewDataBinding.<LayoutAccountBalanceBinding>inflateInternal(inflater, R.layout.layout_account_balance, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutAccountBalanceBinding>inflateInternal(inflater, R.layout.layout_account_balance, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LayoutAccountBalanceBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated layout_account_balance view instead of creating one.
        return (LayoutAccountBalanceBinding)bind(component, view, R.layout.layout_account_balance);
    }
}
