/*
 * Exposes the one animation view of the activity_lottie layout as a final field and builds the
 * layout through the data-binding runtime, which chooses the concrete binding class to construct.
 */
package com.app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.login.R;

/**
 * Binding of activity_lottie: the welcome animation view only; the layout has no variables.
 */
public abstract class ActivityLottieBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;

    protected ActivityLottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView animationView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once from the view that the concrete binding finds, so it cannot be replaced later.
        this.animationView = animationView;
    }

    @NonNull
    public static ActivityLottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the inflated view is not added to root; root then only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityLottieBinding>inflateInternal(inflater, R.layout.activity_lottie, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
