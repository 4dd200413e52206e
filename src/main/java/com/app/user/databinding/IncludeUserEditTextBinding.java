/*
 * Base binding type for the include_user_edit_text layout. It holds the tvText, tvTitle and vLine
 * views and five bindable values: a hint, a selected state, a map key, a title and a user map.
 * Static bind and inflate factories route through the data binding library, and the shorter
 * overloads pass the default component. Getters return the stored fields, while the abstract
 * setters leave storing the value and scheduling a view refresh to the concrete subclass.
 */
package com.app.user.databinding;

import com.app.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import java.util.HashMap;

public abstract class IncludeUserEditTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvText;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vLine;
    /**
     * Holds values written only by the subclass setters. They are protected so the subclass can
     * both assign them and read them during binding.
     */
    protected String mHint;
    protected boolean mIsSelect;

    protected String mKey;

    protected String mTitle;

    /**
     * Map whose entry under mKey is displayed in tvText by the concrete binding.
     */
    protected HashMap<String, Object> mUser;

    protected IncludeUserEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvText, TextView tvTitle, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvText = tvText;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    @Deprecated
    public static IncludeUserEditTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout maps to this binding class.
        return (IncludeUserEditTextBinding)bind(component, view, R.layout.include_user_edit_text);
    }

    @Deprecated
    @NonNull
    public static IncludeUserEditTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IncludeUserEditTextBinding)inflateInternal(inflater, R.layout.include_user_edit_text, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IncludeUserEditTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root is not attached and gets no parent layout params.
        return (IncludeUserEditTextBinding)inflateInternal(inflater, R.layout.include_user_edit_text, null, false, component);
    }

    @NonNull
    public static IncludeUserEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload with the library's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeUserEditTextBinding bind(@NonNull View view) {
        // Uses the default component, like the other short overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeUserEditTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument inflate, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setHint(@Nullable String Hint);

    @Nullable
    public String getHint() {
        return mHint;
    }

    /**
     * A primitive boolean, so it reads false until it is set.
     */
    public abstract void setIsSelect(boolean IsSelect);

    public boolean getIsSelect() {
        return mIsSelect;
    }

    public abstract void setKey(@Nullable String Key);

    @Nullable
    public String getKey() {
        return mKey;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setUser(@Nullable HashMap<String, Object> User);

    @Nullable
    public HashMap<String, Object> getUser() {
        return mUser;
    }
}
