/*
 * Gives typed access to four views of the activity_member_search_layout layout: an ImageView, an
 * EditText, a PageableRecyclerView and a TextView. Every bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with that layout id and casts the result to this type.
 * The overloads without a component use DataBindingUtil.getDefaultComponent(). The binding holds
 * no variable of its own, only the final view fields set once by the constructor.
 */
package com.bralanix.bookroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookroom.R;
import com.bralanix.widgets.recyclerview.PageableRecyclerView;

public abstract class ActivityMemberSearchLayoutBinding extends ViewDataBinding {
    public final ImageView memberSearchBtClose;

    public final EditText memberSearchEtInput;

    public final PageableRecyclerView memberSearchRecyclerview;

    public final TextView memberSearchTvFinish;

    /**
     * The parameters arrive already cast by the subclass constructor, in the order declared here,
     * which differs from the slot order of its array.
     */
    protected ActivityMemberSearchLayoutBinding(Object component, View view, int localFieldCount, ImageView memberSearchBtClose, EditText memberSearchEtInput, PageableRecyclerView memberSearchRecyclerview, TextView memberSearchTvFinish) {
        super(component, view, localFieldCount);
        this.memberSearchBtClose = memberSearchBtClose;
        this.memberSearchEtInput = memberSearchEtInput;
        this.memberSearchRecyclerview = memberSearchRecyclerview;
        this.memberSearchTvFinish = memberSearchTvFinish;
    }

    public static ActivityMemberSearchLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * bind(View) forwards here with the default component; the cast throws ClassCastException if
     * ViewDataBinding.bind returns a binding of another type.
     */
    @Deprecated
    public static ActivityMemberSearchLayoutBinding bind(View view, Object component) {
        return (ActivityMemberSearchLayoutBinding) ViewDataBinding.bind(component, view, R.layout.activity_member_search_layout);
    }

    public static ActivityMemberSearchLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMemberSearchLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMemberSearchLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityMemberSearchLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_search_layout, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityMemberSearchLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // A null root and attachToRoot false leave the inflated view without a parent.
        return (ActivityMemberSearchLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_search_layout, null, false, component);
    }
}
