/*
 * Gives typed access to the floating action button, the coordinator layout and the paged list of
 * the business-need board fragment, plus the BusinessNeedBoardViewModel they are bound to. Callers
 * obtain an instance through the inflate overloads, all of which reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_business_need_board, or through bind on
 * an already inflated view. They then call setViewModel, which a subclass implements.
 */
package com.bralanix.businessneed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bralanix.businessneed.R;
import com.bralanix.businessneed.board.BusinessNeedBoardViewModel;
import com.bralanix.widgets.recyclerview.PageRecyclerView;

public abstract class FragmentBusinessNeedBoardBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final CoordinatorLayout layoutCoordinator;
    @NonNull
    public final PageRecyclerView prvBnList;
    @Bindable
    protected BusinessNeedBoardViewModel mViewModel;

    protected FragmentBusinessNeedBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FloatingActionButton fab, CoordinatorLayout layoutCoordinator,
        PageRecyclerView prvBnList) {
        // _localFieldCount is the number of observable slots a subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.layoutCoordinator = layoutCoordinator;
        this.prvBnList = prvBnList;
    }

    /**
     * A subclass stores the model and schedules a rebind; the click handler there reads it at
     * click time.
     */
    public abstract void setViewModel(@Nullable BusinessNeedBoardViewModel viewModel);

    @Nullable
    public BusinessNeedBoardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBusinessNeedBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component so its binding adapters apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBusinessNeedBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBusinessNeedBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_business_need_board, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentBusinessNeedBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and no attach: the caller must add the returned root to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_business_need_board, null, false, component);
    }

    public static FragmentBusinessNeedBoardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBusinessNeedBoardBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast expects view to be the root of fragment_business_need_board.
        return (FragmentBusinessNeedBoardBinding) ViewDataBinding.bind(component, view,R.layout.fragment_business_need_board);
    }
}
