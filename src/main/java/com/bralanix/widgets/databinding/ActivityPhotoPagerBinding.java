/*
 * Wraps the activity_photo_pager layout, giving callers its root RelativeLayout and its required
 * FrameLayout container as typed fields. The inflate overloads inflate the layout detached,
 * optionally add it to a parent, and then call bind. bind either returns a binding with a non-null
 * container or throws, naming the missing ID.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.widgets.R;

public final class ActivityPhotoPagerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    private final RelativeLayout rootView;

    private ActivityPhotoPagerBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPhotoPagerBinding bind(@NonNull View rootView) {
        // There is only one required child, so a single null check replaces the nested chain used
        // for layouts with several children; i still supplies the ID for the error message.
        int i = R.id.container;
        FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
        if (container == null) {
            String resourceName = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Casting the root throws ClassCastException if the layout's top element is not a
        // RelativeLayout.
        return new ActivityPhotoPagerBinding((RelativeLayout) rootView, container);
    }

    @NonNull
    public static ActivityPhotoPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotoPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root afterwards so the parent's layout params apply. A
        // true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_photo_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
