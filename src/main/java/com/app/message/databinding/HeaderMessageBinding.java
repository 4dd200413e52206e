/*
 * Declares the header views that callers can reach and the MessageListViewModel variable bound to
 * them; HeaderMessageBindingImpl supplies the views from the inflated layout and applies the
 * model.
 */
package com.app.message.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.message.viewmodel.MessageListViewModel;

public abstract class HeaderMessageBinding extends ViewDataBinding {

    /**
     * Set through setViewModel and read again by executeBindings in the subclass on each rebind.
     */
    protected MessageListViewModel viewModel;

    public final FrameLayout errorItemLayout;
    public final ImageView imageView;
    public final TextView connectErrorText;
    public final RelativeLayout netErrorLayout;
    public final RelativeLayout retryLayout;

    /**
     * localFieldCount is the number of observable slots the subclass registers, and the views
     * arrive already cast from its bindings array.
     */
    protected HeaderMessageBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout errorItemLayout, RelativeLayout netErrorLayout, RelativeLayout imgLayout, ImageView imageView, ImageView imgView, RelativeLayout retryLayout, ProgressBar progressBar, TextView connectErrorText, ImageView noticeView) {
        super(bindingComponent, root, localFieldCount);
        this.errorItemLayout = errorItemLayout;
        this.netErrorLayout = netErrorLayout;
        this.imageView = imageView;
        this.retryLayout = retryLayout;
        this.connectErrorText = connectErrorText;
    }

    public abstract void setViewModel(MessageListViewModel ViewModel);
}
