/*
 * Abstract binding base for the user info screen. Its constructor receives the toolbar, text,
 * image, toggle, report and clear-history views, yet forwards only the binding component, root and
 * field count to ViewDataBinding.
 */
package com.app.message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bralanix.appkit.widget.MyToolBar;
import com.bralanix.appkit.widget.ToggleButton;

public abstract class ActivityUserMessageInfoBinding extends ViewDataBinding {

    protected ActivityUserMessageInfoBinding(Object _bindingComponent,
        View _root, int _localFieldCount
        , TextView btnClearHistory
        , RelativeLayout btnReport
        , ImageView ivImg
        , ToggleButton toggleButton
        , MyToolBar toolbar
        , TextView tvName
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
