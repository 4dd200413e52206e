/*
 * Holds the views of an open-door dialog adapter item and the OpenDoorModel slot they show.
 * DlgAdapterOpenDoorBindingImpl finds the views and fills them. No abstract setter is declared
 * here, so the model is set through the subclass's setOpenDoorModel or through setVariable with
 * BR.openDoorModel.
 */
package com.bralanix.door.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bralanix.door.model.OpenDoorModel;
import com.bralanix.door.widget.ColorArcProgressBar;

public abstract class DlgAdapterOpenDoorBinding extends ViewDataBinding {

    /**
     * Null until a model is set. The subclass reads it once per binding pass.
     */
    protected OpenDoorModel mOpenDoorModel;
    public final ImageView imageDoorIcon;
    public final RelativeLayout layoutDoor;
    public final LottieAnimationView animationLoading;
    public final ColorArcProgressBar progressBar;
    public final TextView textDoorStatus;
    public final TextView textDescription;
    public final View viewAnim;


    protected DlgAdapterOpenDoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
 ImageView imageDoorIcon,
 RelativeLayout layoutDoor,
 LottieAnimationView animationLoading,
 ColorArcProgressBar progressBar,
 TextView textDoorStatus,
 TextView textDescription,
 View viewAnim) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageDoorIcon = imageDoorIcon;
        this.layoutDoor = layoutDoor;
        this.animationLoading = animationLoading;
        this.progressBar = progressBar;
        this.textDoorStatus = textDoorStatus;
        this.textDescription = textDescription;
        this.viewAnim = viewAnim;
    }

}
