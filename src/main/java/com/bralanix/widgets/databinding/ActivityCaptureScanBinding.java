/*
 * Wraps the activity_capture_scan layout so callers get its six named child views as typed,
 * non-null fields instead of looking them up one by one. Both inflate overloads inflate the layout
 * without attaching it, optionally add it to a parent, and pass the root to bind. bind looks up
 * every required child by ID and either builds the binding or throws, naming the first ID it could
 * not find. The root must be a CoordinatorLayout, because bind casts it to one and getRoot returns
 * it with that type.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.widgets.R;
import com.bralanix.widgets.zxing.view.ViewfinderView;

public final class ActivityCaptureScanBinding implements ViewBinding {

    @NonNull
    public final ImageView back;

    @NonNull
    public final View barView;

    @NonNull
    public final RelativeLayout captureContainer;

    @NonNull
    public final ImageView flashLight;

    @NonNull
    public final SurfaceView previewView;

    /**
     * Kept private and exposed only through getRoot, whose return type is narrowed to
     * CoordinatorLayout so callers need no cast.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ViewfinderView viewfinderView;

    /**
     * Private, so bind is the only way to build an instance, and it calls this only after every
     * lookup has returned a view; each field is therefore non-null.
     */
    private ActivityCaptureScanBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView back, @NonNull View barView, @NonNull RelativeLayout captureContainer, @NonNull ImageView flashLight, @NonNull SurfaceView previewView, @NonNull ViewfinderView viewfinderView) {
        this.rootView = rootView;
        this.back = back;
        this.barView = barView;
        this.captureContainer = captureContainer;
        this.flashLight = flashLight;
        this.previewView = previewView;
        this.viewfinderView = viewfinderView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCaptureScanBinding bind(@NonNull View rootView) {
        // i always holds the ID being looked up. When a lookup returns null, the nested ifs fall
        // through with i unchanged, so the exception names the first missing view. For example, if
        // back and barView are found but captureContainer is not, i is still R.id.captureContainer
        // at the throw.
        int i = R.id.back;
        ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (back != null) {
            i = R.id.barView;
            View barView = ViewBindings.findChildViewById(rootView, i);
            if (barView != null) {
                i = R.id.captureContainer;
                RelativeLayout captureContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                if (captureContainer != null) {
                    i = R.id.flashLight;
                    ImageView flashLight = (ImageView) ViewBindings.findChildViewById(rootView, i);
                    if (flashLight != null) {
                        i = R.id.previewView;
                        SurfaceView previewView = (SurfaceView) ViewBindings.findChildViewById(rootView, i);
                        if (previewView != null) {
                            i = R.id.viewfinderView;
                            ViewfinderView viewfinderView = (ViewfinderView) ViewBindings.findChildViewById(rootView, i);
                            if (viewfinderView != null) {
                                // Reached only when all six lookups succeed. The cast throws
                                // ClassCastException if the layout's root is not a
                                // CoordinatorLayout.
                                return new ActivityCaptureScanBinding((CoordinatorLayout) rootView, back, barView, captureContainer, flashLight, previewView, viewfinderView);
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID left in i into its full resource name, so the message reads as a
        // readable ID rather than an integer.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityCaptureScanBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no parent whose layout params it can build from the
        // root element's layout attributes. The caller must set any layout params it needs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCaptureScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and then attaches by hand with addView, so the parent still
        // supplies layout params either way. If attachToParent is true and parent is null, addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_capture_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
