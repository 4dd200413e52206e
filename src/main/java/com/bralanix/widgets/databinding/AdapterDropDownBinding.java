/*
 * Wraps the adapter_drop_down layout, giving callers its RelativeLayout root and five required
 * children: the content container, foot, the ivDirCover image and two text views. The inflate
 * overloads inflate the layout detached, optionally add it to a parent, and call bind. bind looks
 * up the children in a fixed order and either builds the binding or throws, naming the first
 * missing ID.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.widgets.R;

public final class AdapterDropDownBinding implements ViewBinding {

    @NonNull
    public final LinearLayout content;

    /**
     * Private and returned through getRoot, whose return type is narrowed to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as a plain View, so it can be any view class in the layout.
     */
    @NonNull
    public final View foot;

    @NonNull
    public final ImageView ivDirCover;

    @NonNull
    public final TextView tvDirCount;

    @NonNull
    public final TextView tvDirName;

    /**
     * Only bind calls this, and only after all five lookups succeed, so no field is null.
     */
    private AdapterDropDownBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout content, @NonNull View foot, @NonNull ImageView ivDirCover, @NonNull TextView tvDirCount, @NonNull TextView tvDirName) {
        this.rootView = rootView;
        this.content = content;
        this.foot = foot;
        this.ivDirCover = ivDirCover;
        this.tvDirCount = tvDirCount;
        this.tvDirName = tvDirName;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdapterDropDownBinding bind(@NonNull View rootView) {
        // i is updated before each lookup, so the throw below names whichever ID failed first. For
        // example, if content and foot exist but ivDirCover does not, the message names
        // ivDirCover.
        int i = R.id.content;
        LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
        if (content != null) {
            i = R.id.foot;
            // Needs no cast because the field is a plain View.
            View foot = ViewBindings.findChildViewById(rootView, i);
            if (foot != null) {
                i = R.id.ivDirCover;
                ImageView ivDirCover = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (ivDirCover != null) {
                    i = R.id.tvDirCount;
                    TextView tvDirCount = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (tvDirCount != null) {
                        i = R.id.tvDirName;
                        TextView tvDirName = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (tvDirName != null) {
                            // The cast throws ClassCastException if the layout's top element is
                            // not a RelativeLayout.
                            return new AdapterDropDownBinding((RelativeLayout) rootView, content, foot, ivDirCover, tvDirCount, tvDirName);
                        }
                    }
                }
            }
        }
        // Converts the failing ID into its resource name for the exception message.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static AdapterDropDownBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no parent-derived layout params, and nothing attaches
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDropDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added by hand, so passing attachToParent as true with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.adapter_drop_down, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
