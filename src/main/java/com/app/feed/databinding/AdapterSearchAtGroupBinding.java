/*
 * Holds the one TextView and the group model slot for the adapter_search_at_group layout, which
 * shows a group name in nearPeople. inflate and bind pass R.layout.adapter_search_at_group to the
 * library's inflateInternal or bind. The concrete subclass fills nearPeople through the protected
 * constructor, and its setGroup stores the model in mGroup for getGroup to return.
 */
package com.app.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.feed.R;
import com.app.feed.mention.NearAtGroupItemViewModel;

public abstract class AdapterSearchAtGroupBinding extends ViewDataBinding {
    public final TextView nearPeople;

    /**
     * Null until setGroup runs, and the subclass then binds an empty name.
     */
    protected NearAtGroupItemViewModel mGroup;

    protected AdapterSearchAtGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView nearPeople) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nearPeople = nearPeople;
    }

    public abstract void setGroup(NearAtGroupItemViewModel group);

    public NearAtGroupItemViewModel getGroup() {
        return mGroup;
    }

    public static AdapterSearchAtGroupBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Uses the default binding component installed for the app, or null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterSearchAtGroupBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object bindingComponent) {
        return (AdapterSearchAtGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_search_at_group, root, attachToRoot, bindingComponent);
    }

    public static AdapterSearchAtGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterSearchAtGroupBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With no parent, the inflated view is returned unattached.
        return (AdapterSearchAtGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_search_at_group, null, false, bindingComponent);
    }

    public static AdapterSearchAtGroupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterSearchAtGroupBinding bind(View view, Object bindingComponent) {
        // The view must come from adapter_search_at_group for the cast to hold.
        return (AdapterSearchAtGroupBinding)bind(bindingComponent, view, R.layout.adapter_search_at_group);
    }
}
