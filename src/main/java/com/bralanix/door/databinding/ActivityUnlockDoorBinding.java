/*
 * Declares the views and the model slot shared by the unlock-door screen binding. The subclass
 * ActivityUnlockDoorBindingImpl locates the views, passes them up through the constructor and
 * implements setModel. Views are exposed as final fields so screen code can reach them directly,
 * while the model stays protected and changes only through setModel.
 */
package com.bralanix.door.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bralanix.door.unlock.UnlockDoorViewModel;

public abstract class ActivityUnlockDoorBinding extends ViewDataBinding {

    /**
     * Read by the subclass in executeBindings and onClick. It is null until setModel is called,
     * and in that case the views fall back to null texts and default visibilities.
     */
    protected UnlockDoorViewModel mModel;
    public final LottieAnimationView animationFailedView;
    public final LottieAnimationView animationLoadingView;
    public final LottieAnimationView animationSuccessView;
    public final RelativeLayout layoutSuccess;
    public final RelativeLayout layoutStatus;
    public final TextView textTitle;
    public final TextView textSubtitle;
    public final ImageView imageIcon;
    public final ImageView imageStatus;
    public final RelativeLayout layoutActions;
    public final RelativeLayout layoutLoading;
    public final LinearLayout layoutButtons;
    public final TextView textSubmit;
    public final TextView textRetry;
    public final TextView textGoUnlock;


    /**
     * Stores the views in the order the subclass passes them. _localFieldCount sizes the
     * observed-field table, which holds nine slots in the subclass.
     */
    protected ActivityUnlockDoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
 LottieAnimationView animationFailedView,
 LottieAnimationView animationLoadingView,
 LottieAnimationView animationSuccessView,
 RelativeLayout layoutSuccess,
 RelativeLayout layoutStatus,
 TextView textTitle,
 TextView textSubtitle,
 RelativeLayout goUnlockLayout,
 ImageView goUnlockImage,
 ImageView imageIcon,
 ImageView imageStatus,
 RelativeLayout layoutActions,
 View layoutContent,
 RelativeLayout layoutLoading,
 LinearLayout layoutButtons,
 TextView textSubmit,
 TextView textRetry,
 TextView textGoUnlock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationFailedView = animationFailedView;
        this.animationLoadingView = animationLoadingView;
        this.animationSuccessView = animationSuccessView;
        this.layoutSuccess = layoutSuccess;
        this.layoutStatus = layoutStatus;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.imageIcon = imageIcon;
        this.imageStatus = imageStatus;
        this.layoutActions = layoutActions;
        this.layoutLoading = layoutLoading;
        this.layoutButtons = layoutButtons;
        this.textSubmit = textSubmit;
        this.textRetry = textRetry;
        this.textGoUnlock = textGoUnlock;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind. setVariable with
     * BR.viewModel also ends up here.
     */
    public abstract void setModel(UnlockDoorViewModel model);

}
