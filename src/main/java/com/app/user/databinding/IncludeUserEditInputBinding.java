/*
 * Declares the typed binding for include_user_edit_input: an EditText for content, a title text
 * view and a divider. It also holds seven variable fields, among them a UserEditViewModel, a hint
 * and an optional maximum length. Each variable has an abstract setter for the concrete subclass
 * and a getter that returns the stored field. The static inflate and bind methods forward to
 * inflateInternal or bind with this layout id, falling back to DataBindingUtil's default
 * component.
 */
package com.app.user.databinding;

import com.app.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


/**
 * IncludeUserEditInputBinding is a Binding class for include_user_edit_input.xml
 */
public abstract class IncludeUserEditInputBinding extends ViewDataBinding {
    /**
     * These three view fields are assigned once by the constructor from views the subclass has
     * already located.
     */
    public final EditText etContent;
    public final TextView tvTitle;
    public final View vLine;
    /**
     * The variable fields are written only by subclass setters and start out null.
     */
    protected java.lang.String mKey;
    protected android.graphics.drawable.Drawable mImage;
    protected java.util.HashMap<java.lang.String, java.lang.Object> mUser;
    protected java.lang.String mTitle;
    protected com.app.user.viewmodel.UserEditViewModel mModel;
    protected java.lang.String mHint;
    /**
     * Boxed so that null can mean no maximum length has been set.
     */
    protected java.lang.Integer mMaxLength;

    protected IncludeUserEditInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etContent
        , TextView tvTitle
        , View vLine
    ) {
        // _localFieldCount is passed straight to the base class, which uses it to size its
        // observable slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }
    @NonNull
    public static IncludeUserEditInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeUserEditInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeUserEditInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflation without a parent or attach step, so the caller must attach the root view.
        return ViewDataBinding.<IncludeUserEditInputBinding>inflateInternal(inflater, R.layout.include_user_edit_input, null, false, component);
    }
    @Deprecated
    @NonNull
    public static IncludeUserEditInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeUserEditInputBinding>inflateInternal(inflater, R.layout.include_user_edit_input, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeUserEditInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeUserEditInputBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an include_user_edit_input layout; the cast assumes that.
        return (IncludeUserEditInputBinding)bind(component, view, R.layout.include_user_edit_input);
    }
    public abstract void setKey(@Nullable String Key);
    @Nullable
    public String getKey() {
        return mKey;
    }
    public abstract void setImage(@Nullable android.graphics.drawable.Drawable Image);
    @Nullable
    public android.graphics.drawable.Drawable getImage() {
        return mImage;
    }
    public abstract void setUser(@Nullable java.util.HashMap<java.lang.String, java.lang.Object> User);
    @Nullable
    public java.util.HashMap<java.lang.String, java.lang.Object> getUser() {
        return mUser;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    /**
     * Like the other setters here, setModel has no body in this class; what it triggers is up to
     * the subclass.
     */
    public abstract void setModel(@Nullable com.app.user.viewmodel.UserEditViewModel Model);
    @Nullable
    public com.app.user.viewmodel.UserEditViewModel getModel() {
        return mModel;
    }
    public abstract void setHint(@Nullable String Hint);
    @Nullable
    public String getHint() {
        return mHint;
    }
    /**
     * getMaxLength can return null, so callers must check it before unboxing to int.
     */
    public abstract void setMaxLength(@Nullable Integer MaxLength);
    @Nullable
    public Integer getMaxLength() {
        return mMaxLength;
    }
}
