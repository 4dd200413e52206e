/*
 * Declares the typed binding for include_user_edit_gender. It holds the gender and title text
 * views and a divider view, plus four variable fields with read-only getters. Setters are abstract
 * and left to the concrete subclass. The static inflate and bind methods resolve to
 * inflateInternal or bind with this layout id, using DataBindingUtil's default component when none
 * is given.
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


/**
 * IncludeUserEditGenderBinding is a Binding class for include_user_edit_gender.xml
 */
public abstract class IncludeUserEditGenderBinding extends ViewDataBinding {
    /**
     * tvGender, tvTitle and vLine are assigned once in the constructor and never reassigned.
     */
    public final TextView tvGender;
    public final TextView tvTitle;
    public final View vLine;
    /**
     * The variable fields are protected so subclass setters can write them. Getters return them
     * unchanged, and each is null until set.
     */
    protected android.view.View.OnClickListener mListener;
    protected String mTitle;
    protected android.graphics.drawable.Drawable mImage;
    protected java.util.HashMap<java.lang.String, java.lang.Object> mUser;

    /**
     * _localFieldCount tells the base class how many observable slots to track; the concrete
     * subclass passes 0.
     */
    protected IncludeUserEditGenderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvGender
        , TextView tvTitle
        , View vLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGender = tvGender;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }
    @NonNull
    public static IncludeUserEditGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeUserEditGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeUserEditGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and not attached, so the caller must add the root view to a container itself.
        return ViewDataBinding.<IncludeUserEditGenderBinding>inflateInternal(inflater, R.layout.include_user_edit_gender, null, false, component);
    }
    @Deprecated
    @NonNull
    public static IncludeUserEditGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeUserEditGenderBinding>inflateInternal(inflater, R.layout.include_user_edit_gender, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeUserEditGenderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeUserEditGenderBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an include_user_edit_gender layout, or the cast fails.
        return (IncludeUserEditGenderBinding)bind(component, view, R.layout.include_user_edit_gender);
    }
    public abstract void setListener(@Nullable android.view.View.OnClickListener Listener);
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setImage(@Nullable android.graphics.drawable.Drawable Image);
    @Nullable
    public android.graphics.drawable.Drawable getImage() {
        return mImage;
    }
    /**
     * In IncludeUserEditGenderBindingImpl this setter only stores the map, so changing the user
     * alone redraws no view.
     */
    public abstract void setUser(@Nullable java.util.HashMap<java.lang.String, java.lang.Object> User);
    @Nullable
    public java.util.HashMap<java.lang.String, java.lang.Object> getUser() {
        return mUser;
    }
}
