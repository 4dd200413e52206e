/*
 * Shows one OpenDoorModel in a door item. The door name goes into textDoorStatus, and canOpen
 * chooses between the static door icon and the loading animation and also sets the text color. The
 * model is a plain object and is not observed: onFieldChange always returns false and no LiveData
 * is registered. The views therefore change only when setOpenDoorModel or invalidateAll schedules
 * a new pass. Bit 0x1 marks a new model and 0x2 a full rebind, and either one refreshes all four
 * view properties.
 */
package com.bralanix.door.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.bralanix.door.BR;
import com.bralanix.door.R;
import com.bralanix.door.model.OpenDoorModel;
import com.bralanix.door.widget.ColorArcProgressBar;

public class DlgAdapterOpenDoorBindingImpl extends DlgAdapterOpenDoorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Untagged views found by id, placed in slots 4..7 after the four tagged views in slots 0..3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_door_status, 4);
        sViewsWithIds.put(R.id.layout_door, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.v_anim, 7);
    }
    // dirty flag bits: 0x1 openDoorModel, 0x2 rebind all
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public DlgAdapterOpenDoorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots in total: tags fill 0..3 and the id table fills 4..7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DlgAdapterOpenDoorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, since nothing in the model is observed.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[5]
            , (LottieAnimationView) bindings[1]
            , (ColorArcProgressBar) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[7]
            );
        // Clears the binding tags of the four tagged views now that they have been found.
        this.imageDoorIcon.setTag(null);
        this.animationLoading.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textDoorStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies the 0x3 mask, so a full rebind redraws everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.openDoorModel == variableId) {
            setOpenDoorModel((OpenDoorModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Must be called again, or invalidateAll used, after the model's fields change, because
     * nothing observes them.
     */
    public void setOpenDoorModel(OpenDoorModel OpenDoorModel) {
        this.mOpenDoorModel = OpenDoorModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.openDoorModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change reported here causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a model set during the pass triggers another
            // pass.
            mDirtyFlags = 0;
        }
        OpenDoorModel openDoorModel = mOpenDoorModel;
        Boolean openDoorModelCanOpenJavaLangObjectNull = null;
        String openDoorModelDoorName = null;
        int openDoorModelCanOpenImageDoorIconDoorAnimationLoadingAnimationDoor = 0;
        int openDoorModelCanOpenAnimationLoadingAnimationDoor;
        int textDoorStatusAndroidColorColorBlackAndroidColorColorGreyH2;

        // Both bits lead to the same full refresh; there is no per-field granularity here.
        if ((dirtyFlags & 0x3L) != 0) {
            if (openDoorModel != null) {
                openDoorModelDoorName = openDoorModel.getDoorName();
                openDoorModelCanOpenJavaLangObjectNull = openDoorModel.getCanOpen();
            }
            // safeUnbox treats a null canOpen, or a null model, as false. Example: with a null
            // model the icon becomes VISIBLE, the animation GONE, the color colorGreyH2 and the
            // door name text null.
            boolean openDoorModelCanOpenJavaLangBooleanFalse = ViewDataBinding.safeUnbox(openDoorModelCanOpenJavaLangObjectNull);
            if (openDoorModelCanOpenJavaLangBooleanFalse) {
                dirtyFlags |= 0x8L | 0x20L | 0x80L;
            } else {
                dirtyFlags |= 0x4L | 0x10L | 0x40L;
            }
            // The two visibilities are exact opposites. canOpen true shows the loading animation
            // and hides the icon with GONE; false shows the icon and hides the animation.
            openDoorModelCanOpenImageDoorIconDoorAnimationLoadingAnimationDoor = openDoorModelCanOpenJavaLangBooleanFalse ? View.GONE : View.VISIBLE;
            openDoorModelCanOpenAnimationLoadingAnimationDoor = openDoorModelCanOpenJavaLangBooleanFalse ? View.VISIBLE : View.GONE;
            // Resolves the color through textDoorStatus's context: colorBlack when canOpen is
            // true, colorGreyH2 otherwise.
            textDoorStatusAndroidColorColorBlackAndroidColorColorGreyH2 = ViewDataBinding.getColorFromResource(textDoorStatus,
                    openDoorModelCanOpenJavaLangBooleanFalse ? R.color.colorBlack : R.color.colorGreyH2);
        } else {
            openDoorModelCanOpenAnimationLoadingAnimationDoor = 0;
            textDoorStatusAndroidColorColorBlackAndroidColorColorGreyH2 = 0;
        }

        // Same mask as above, so the zero defaults from the else branch are never applied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageDoorIcon.setVisibility(openDoorModelCanOpenImageDoorIconDoorAnimationLoadingAnimationDoor);
            this.animationLoading.setVisibility(openDoorModelCanOpenAnimationLoadingAnimationDoor);
            TextViewBindingAdapter.setText(this.textDoorStatus, openDoorModelDoorName);
            this.textDoorStatus.setTextColor(textDoorStatusAndroidColorColorBlackAndroidColorColorGreyH2);
        }
    }
}
