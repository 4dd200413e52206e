/*
 * Declares the avatar ImageView and the MessageImageModel variable for the user image layout,
 * which IncludeMessageUserImgBindingImpl fills in and binds.
 */
package com.app.message.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.app.message.model.MessageImageModel;

public abstract class IncludeMessageUserImgBinding extends ViewDataBinding {

    protected MessageImageModel imageModel;

    public final ImageView avatarView;

    protected IncludeMessageUserImgBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatarView) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
    }
}
