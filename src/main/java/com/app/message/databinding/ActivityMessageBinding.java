/*
 * Abstract binding base for a layout with a frame container. Its constructor passes only the
 * binding component, root view and local field count up to ViewDataBinding.
 */
package com.app.message.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMessageBinding extends ViewDataBinding {

    protected ActivityMessageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
