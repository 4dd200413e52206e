/*
 * Wraps the activity_photo_picker layout, giving callers its CoordinatorLayout root and its
 * required FrameLayout container. Both inflate overloads end in bind, which checks that container
 * exists and throws with the resource name of its ID if it does not.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.widgets.R;

public final class ActivityPhotoPickerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    private final CoordinatorLayout rootView;

    private ActivityPhotoPickerBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPhotoPickerBinding bind(@NonNull View rootView) {
        // If the lookup returns null, the ID in i is turned into a resource name so the error
        // points at the exact view.
        int i = R.id.container;
        FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
        if (container == null) {
            String resourceName = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast requires the layout's top element to be a CoordinatorLayout; any other root
        // type throws ClassCastException here.
        return new ActivityPhotoPickerBinding((CoordinatorLayout) rootView, container);
    }

    @NonNull
    public static ActivityPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotoPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and then added by hand when attachToParent is true, so a
        // null parent with true throws at addView.
        View root = inflater.inflate(R.layout.activity_photo_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
