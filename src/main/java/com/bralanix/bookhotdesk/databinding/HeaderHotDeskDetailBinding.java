/*
 * Declares the binding type for the header_hot_desk_detail layout, exposing its logo image, root
 * RelativeLayout and two text views, plus the bound HotDeskDetailViewModel. Every inflate and bind
 * factory resolves to that layout resource, using DataBindingUtil's default component when none is
 * passed. The concrete class supplies setViewModel.
 */
package com.bralanix.bookhotdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookhotdesk.R;
import com.bralanix.bookhotdesk.deskdetail.HotDeskDetailViewModel;

public abstract class HeaderHotDeskDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final RelativeLayout layoutHeaderHotDeskDetail;
    @NonNull
    public final TextView tvRoomDesk;
    @NonNull
    public final TextView tvRoomName;

    @Bindable
    protected HotDeskDetailViewModel mViewModel;

    /**
     * The view arguments arrive already cast from the inflated hierarchy. The concrete class
     * passes 3 for _localFieldCount, one per observed LiveData.
     */
    protected HeaderHotDeskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivLogo, RelativeLayout layoutHeaderHotDeskDetail, TextView tvRoomDesk, TextView tvRoomName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.layoutHeaderHotDeskDetail = layoutHeaderHotDeskDetail;
        this.tvRoomDesk = tvRoomDesk;
        this.tvRoomName = tvRoomName;
    }

    public abstract void setViewModel(@Nullable HotDeskDetailViewModel viewModel);

    public HotDeskDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HeaderHotDeskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Both short inflate overloads fill in the default component and delegate to the component
        // overloads.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderHotDeskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderHotDeskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.header_hot_desk_detail and returns the binding for its
        // root; attachToRoot decides whether the result is added to root.
        return ViewDataBinding.<HeaderHotDeskDetailBinding>inflateInternal(inflater, R.layout.header_hot_desk_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HeaderHotDeskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<HeaderHotDeskDetailBinding>inflateInternal(inflater, R.layout.header_hot_desk_detail, null, false, component);
    }

    public static HeaderHotDeskDetailBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderHotDeskDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (HeaderHotDeskDetailBinding)bind(component, view, R.layout.header_hot_desk_detail);
    }
}
