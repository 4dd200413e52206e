/*
 * Declares the view handles and model slot for the adapter_search_user_at_item row, which has an
 * avatar image, a name and a company title for a SearchAtItemViewModel. Instances come from
 * inflate or bind, which pass R.layout.adapter_search_user_at_item to the library's
 * inflateInternal or bind. The class is abstract, so a concrete subclass supplies the resolved
 * views through the protected constructor and implements setData to store the model.
 */
package com.app.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.feed.R;
import com.app.feed.mention.SearchAtItemViewModel;

public abstract class AdapterSearchUserAtItemBinding extends ViewDataBinding {
    public final ImageView image;

    public final FrameLayout imgLayout;

    public final LinearLayout linearLayout;

    public final RelativeLayout relativeLayout;

    public final TextView userCompanyTitle;

    public final TextView userName;

    /**
     * Null until setData is called, and getData returns it as is.
     */
    protected SearchAtItemViewModel mData;

    /**
     * _localFieldCount tells the library how many observable fields the subclass watches.
     */
    protected AdapterSearchUserAtItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView image, FrameLayout imgLayout, LinearLayout linearLayout, RelativeLayout relativeLayout,
        TextView userCompanyTitle, TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imgLayout = imgLayout;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.userCompanyTitle = userCompanyTitle;
        this.userName = userName;
    }

    public abstract void setData(SearchAtItemViewModel data);

    public SearchAtItemViewModel getData() {
        return mData;
    }

    public static AdapterSearchUserAtItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Uses the default binding component, or null when the app installed none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterSearchUserAtItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object bindingComponent) {
        // The cast holds because the library creates this layout's binding subclass for the given
        // layout id.
        return (AdapterSearchUserAtItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_search_user_at_item, root, attachToRoot, bindingComponent);
    }

    public static AdapterSearchUserAtItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterSearchUserAtItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflated with no parent and not attached, so the caller adds the view to a container.
        return (AdapterSearchUserAtItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_search_user_at_item, null, false, bindingComponent);
    }

    public static AdapterSearchUserAtItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterSearchUserAtItemBinding bind(View view, Object bindingComponent) {
        // The view must be inflated from adapter_search_user_at_item for the cast to hold.
        return (AdapterSearchUserAtItemBinding)bind(bindingComponent, view, R.layout.adapter_search_user_at_item);
    }
}
