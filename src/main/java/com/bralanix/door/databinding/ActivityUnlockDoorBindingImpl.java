/*
 * Binds the unlock-door screen to an UnlockDoorViewModel. Nine LiveData values from the model (six
 * Boolean flags, status text, icon drawable and error message) set the visibility of eight views,
 * the text of two and the image of one. Two click callbacks reset the model's state. Each LiveData
 * owns the mDirtyFlags bit that matches its local field id, while bit 0x200 marks a new model and
 * 0x400 a full rebind. Setters and change callbacks only set bits and request a rebind;
 * executeBindings snapshots the bits, re-reads and re-registers each affected LiveData, and writes
 * only the views its masks cover.
 */
package com.bralanix.door.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.bralanix.door.BR;
import com.bralanix.door.R;
import com.bralanix.door.generated.callback.OnClickListener;
import com.bralanix.door.unlock.UnlockDoorViewModel;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;
import com.bralanix.widgets.utils.DataBindingAdapter;

public class ActivityUnlockDoorBindingImpl extends ActivityUnlockDoorBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding tag. Each id gets a fixed slot from 13 to 21, after the
     * thirteen tagged views in slots 0..12.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_content, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.tv_cancel, 15);
        sViewsWithIds.put(R.id.animation_success_view, 16);
        sViewsWithIds.put(R.id.animation_loading_view, 17);
        sViewsWithIds.put(R.id.animation_failed_view, 18);
        sViewsWithIds.put(R.id.go_cancel, 19);
        sViewsWithIds.put(R.id.go_unlock, 20);
        sViewsWithIds.put(R.id.go_unlock_image, 21);
    }
    // dirty flag bits: 0x1..0x100 one per observed live data field, 0x200 model, 0x400 rebind all
    private long mDirtyFlags = -1L;
    /**
     * Views that only this class references. rootLayout is slot 0; textCancel, layoutUnlockSuccess
     * and textMessage are updated in executeBindings.
     */
    private final RelativeLayout rootLayout;
    private final TextView textCancel;
    private final RelativeLayout layoutUnlockSuccess;
    private final TextView textMessage;
    /**
     * mCallback2 (source id 1) goes on textCancel and mCallback3 (source id 2) on textGoUnlock.
     * Both are attached on a full rebind.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public ActivityUnlockDoorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 slots in total: 0..12 come from binding tags and 13..21 from the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityUnlockDoorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local field slots, one per LiveData id 0..8 handled in onFieldChange. Each cast
        // must match the class of the view at that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 9
            , (LottieAnimationView) bindings[18]
            , (LottieAnimationView) bindings[17]
            , (LottieAnimationView) bindings[16]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[19]
            , (RelativeLayout) bindings[20]
            , (ImageView) bindings[21]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (View) bindings[13]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            );
        // Each of the thirteen tagged views has its binding tag cleared here or just below. Views
        // found by id in slots 13..21 carried no binding tag.
        this.layoutSuccess.setTag(null);
        this.layoutStatus.setTag(null);
        this.textTitle.setTag(null);
        this.imageIcon.setTag(null);
        this.imageStatus.setTag(null);
        this.layoutActions.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textCancel = (TextView) bindings[11];
        this.textCancel.setTag(null);
        this.layoutUnlockSuccess = (RelativeLayout) bindings[3];
        this.layoutUnlockSuccess.setTag(null);
        this.textMessage = (TextView) bindings[6];
        this.textMessage.setTag(null);
        this.layoutLoading.setTag(null);
        this.layoutButtons.setTag(null);
        this.textGoUnlock.setTag(null);
        setRootTag(root);
        // Both callbacks must exist before invalidateAll, since the first pass attaches them.
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 alone matches every mask below (0x601 through 0x700, and 0x400 itself). A
                // full rebind therefore refreshes all views and attaches both click listeners.
                mDirtyFlags = 0x400L;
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
        // The layout variable is named viewModel but is stored through setModel. Any other id
        // returns false.
        if (BR.viewModel == variableId) {
            setModel((UnlockDoorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(UnlockDoorViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x200 is in every value mask, so a new or null model makes all nine LiveData be
            // re-read and re-registered in the next pass.
            mDirtyFlags |= 0x200L;
        }
        // Observers of this binding are told that the viewModel property changed, the same id that
        // setVariable accepts.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0..8 return false. Each handler sets bit 1<<localFieldId only for BR.all.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPrimaryFlag((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelSecondaryFlag((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeModelTertiaryFlag((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeModelQuaternaryFlag((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeModelQuinaryFlag((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeModelSenaryFlag((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeModelSubtitle((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeModelIcon((MutableLiveData<Drawable>) object, fieldId);
            case 8 :
                return onChangeModelMessage((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * This handler, like the eight after it, only records the change. The views are rewritten
     * later in executeBindings.
     */
    private boolean onChangeModelPrimaryFlag(MutableLiveData<Boolean> ModelPrimaryFlag, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSecondaryFlag(MutableLiveData<Boolean> ModelSecondaryFlag, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTertiaryFlag(MutableLiveData<Boolean> ModelTertiaryFlag, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelQuaternaryFlag(MutableLiveData<Boolean> ModelQuaternaryFlag, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelQuinaryFlag(MutableLiveData<Boolean> ModelQuinaryFlag, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSenaryFlag(MutableLiveData<Boolean> ModelSenaryFlag, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubtitle(MutableLiveData<String> ModelSubtitle, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIcon(MutableLiveData<Drawable> ModelIcon, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMessage(MutableLiveData<String> ModelMessage, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change during the pass sets new
            // bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mModel, so a concurrent setModel cannot mix two models in one pass.
        UnlockDoorViewModel model = mModel;
        int modelLockedStateGoneVisible;
        int modelProgressVisibleViewVISIBLEViewINVISIBLE;
        int modelRetryVisibleViewINVISIBLEViewVISIBLE;
        int modelTimeoutVisibleJavaLangObjectNullGoneVisible1;
        int modelTimeoutVisibleJavaLangObjectNullGoneVisible;
        int modelOpeningVisibleViewINVISIBLEViewVISIBLE;
        Drawable modelIconGetValue;
        String modelStatusTextGetValue;
        String modelErrorMessageGetValue;
        int modelResultVisibleViewVISIBLEViewINVISIBLE;

        // 0x7ff covers the nine field bits plus 0x200 and 0x400. The else branch only supplies
        // defaults that no setter below will apply.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each mask is 0x600 plus the field's own bit: 0x601 for id 0, 0x602 for id 1, up to
            // 0x700 for id 8. Example: only the progress flag changes, giving 0x2. This block
            // fails (0x2 & 0x601 = 0), and only the 0x602 block and its setters run.
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData<Boolean> modelLockedState;
                if (model != null) {
                    modelLockedState = model.getLockedState();
                } else {
                    modelLockedState = null;
                }
                // Id 0 must match case 0 in onFieldChange. Re-registering here follows the current
                // model's LiveData and drops the one from a replaced model.
                updateLiveDataRegistration(0, modelLockedState);
                // safeUnbox maps null (no model, no LiveData or no value yet) to false, which
                // gives INVISIBLE here.
                boolean modelLockedStateBoolean = ViewDataBinding.safeUnbox(modelLockedState != null ? modelLockedState.getValue() : null);
                dirtyFlags |= modelLockedStateBoolean ? 0x40000L : 0x20000L;
                // True shows layoutStatus. False hides it with INVISIBLE, so it still takes up
                // layout space.
                modelLockedStateGoneVisible = modelLockedStateBoolean ? View.VISIBLE : View.INVISIBLE;
            } else {
                modelLockedStateGoneVisible = 0;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                LiveData<Boolean> modelProgressVisible;
                if (model != null) {
                    modelProgressVisible = model.getProgressVisible();
                } else {
                    modelProgressVisible = null;
                }
                updateLiveDataRegistration(1, modelProgressVisible);
                boolean modelProgressVisibleBoolean = ViewDataBinding.safeUnbox(modelProgressVisible != null ? modelProgressVisible.getValue() : null);
                dirtyFlags |= modelProgressVisibleBoolean ? 0x10000L : 0x8000L;
                // One value drives two views: imageStatus and layoutUnlockSuccess always receive
                // this same visibility.
                modelProgressVisibleViewVISIBLEViewINVISIBLE = modelProgressVisibleBoolean ? View.VISIBLE : View.INVISIBLE;
            } else {
                modelProgressVisibleViewVISIBLEViewINVISIBLE = 0;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData<Boolean> modelRetryVisible;
                if (model != null) {
                    modelRetryVisible = model.getRetryVisible();
                } else {
                    modelRetryVisible = null;
                }
                updateLiveDataRegistration(2, modelRetryVisible);
                boolean modelRetryVisibleJavaLangObjectNullBoolean = ViewDataBinding.safeUnbox(modelRetryVisible != null ? modelRetryVisible.getValue() : null);
                dirtyFlags |= modelRetryVisibleJavaLangObjectNullBoolean ? 0x400000L : 0x200000L;
                // The result is applied to layoutSuccess below.
                modelRetryVisibleViewINVISIBLEViewVISIBLE = modelRetryVisibleJavaLangObjectNullBoolean ? View.VISIBLE : View.INVISIBLE;
            } else {
                modelRetryVisibleViewINVISIBLEViewVISIBLE = 0;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData<Boolean> modelTimeoutVisible;
                if (model != null) {
                    modelTimeoutVisible = model.getTimeoutVisible();
                } else {
                    modelTimeoutVisible = null;
                }
                updateLiveDataRegistration(3, modelTimeoutVisible);
                // One flag drives two opposite visibilities. True shows layoutButtons and hides
                // textGoUnlock; false or null does the reverse. The hidden view uses INVISIBLE,
                // not GONE.
                boolean modelTimeoutVisibleJavaLangObjectNullBoolean = ViewDataBinding.safeUnbox(modelTimeoutVisible != null ? modelTimeoutVisible.getValue() : null);
                if (modelTimeoutVisibleJavaLangObjectNullBoolean) {
                    dirtyFlags |= 0x1000L | 0x100000L;
                } else {
                    dirtyFlags |= 0x800L | 0x80000L;
                }
                modelTimeoutVisibleJavaLangObjectNullGoneVisible1 = modelTimeoutVisibleJavaLangObjectNullBoolean ? View.INVISIBLE : View.VISIBLE;
                modelTimeoutVisibleJavaLangObjectNullGoneVisible = modelTimeoutVisibleJavaLangObjectNullBoolean ? View.VISIBLE : View.INVISIBLE;
            } else {
                modelTimeoutVisibleJavaLangObjectNullGoneVisible = 0;
                modelTimeoutVisibleJavaLangObjectNullGoneVisible1 = 0;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                LiveData<Boolean> modelOpeningVisible;
                if (model != null) {
                    modelOpeningVisible = model.getOpeningVisible();
                } else {
                    modelOpeningVisible = null;
                }
                updateLiveDataRegistration(4, modelOpeningVisible);
                boolean modelOpeningVisibleBoolean = ViewDataBinding.safeUnbox(modelOpeningVisible != null ? modelOpeningVisible.getValue() : null);
                dirtyFlags |= modelOpeningVisibleBoolean ? 0x4000L : 0x2000L;
                // The result is applied to layoutLoading below.
                modelOpeningVisibleViewINVISIBLEViewVISIBLE = modelOpeningVisibleBoolean ? View.VISIBLE : View.INVISIBLE;
            } else {
                modelOpeningVisibleViewINVISIBLEViewVISIBLE = 0;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                LiveData<Boolean> modelResultVisible;
                if (model != null) {
                    modelResultVisible = model.getResultVisible();
                } else {
                    modelResultVisible = null;
                }
                updateLiveDataRegistration(5, modelResultVisible);
                boolean modelResultVisibleBoolean = ViewDataBinding.safeUnbox(modelResultVisible != null ? modelResultVisible.getValue() : null);
                dirtyFlags |= modelResultVisibleBoolean ? 0x1000000L : 0x800000L;
                // The result is applied to layoutActions below.
                modelResultVisibleViewVISIBLEViewINVISIBLE = modelResultVisibleBoolean ? View.VISIBLE : View.INVISIBLE;
            } else {
                modelResultVisibleViewVISIBLEViewINVISIBLE = 0;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                LiveData<String> modelStatusText;
                if (model != null) {
                    modelStatusText = model.getStatusText();
                } else {
                    modelStatusText = null;
                }
                // Id 6 is the status text, which is written to textMessage.
                updateLiveDataRegistration(6, modelStatusText);
                if (modelStatusText != null) {
                    modelStatusTextGetValue = modelStatusText.getValue();
                } else {
                    modelStatusTextGetValue = null;
                }
            } else {
                modelStatusTextGetValue = null;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                LiveData<Drawable> modelIcon;
                if (model != null) {
                    modelIcon = model.getIconDrawable();
                } else {
                    modelIcon = null;
                }
                // Id 7 carries a Drawable rather than a resource id. A null value is passed to
                // loadImage as it is.
                updateLiveDataRegistration(7, modelIcon);
                if (modelIcon != null) {
                    modelIconGetValue = modelIcon.getValue();
                } else {
                    modelIconGetValue = null;
                }
            } else {
                modelIconGetValue = null;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                LiveData<String> modelErrorMessage;
                if (model != null) {
                    modelErrorMessage = model.getErrorMessage();
                } else {
                    modelErrorMessage = null;
                }
                // Id 8's error message is written to textTitle.
                updateLiveDataRegistration(8, modelErrorMessage);
                if (modelErrorMessage != null) {
                    modelErrorMessageGetValue = modelErrorMessage.getValue();
                } else {
                    modelErrorMessageGetValue = null;
                }
            } else {
                modelErrorMessageGetValue = null;
            }
        } else {
            modelResultVisibleViewVISIBLEViewINVISIBLE = 0;
            modelLockedStateGoneVisible = 0;
            modelProgressVisibleViewVISIBLEViewINVISIBLE = 0;
            modelRetryVisibleViewINVISIBLEViewVISIBLE = 0;
            modelErrorMessageGetValue = null;
            modelTimeoutVisibleJavaLangObjectNullGoneVisible = 0;
            modelTimeoutVisibleJavaLangObjectNullGoneVisible1 = 0;
            modelStatusTextGetValue = null;
            modelOpeningVisibleViewINVISIBLEViewVISIBLE = 0;
            modelIconGetValue = null;
        }

        // Each setter uses the same mask as the block that computed its value, so a view is
        // written only when that value was freshly read.
        if ((dirtyFlags & 0x604L) != 0) {
            this.layoutSuccess.setVisibility(modelRetryVisibleViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.layoutStatus.setVisibility(modelLockedStateGoneVisible);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.textTitle, modelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // Only the Drawable carries data. The remaining loadImage arguments are zeros and
            // nulls.
            DataBindingAdapter.loadImage(this.imageIcon, modelIconGetValue, 0, 0.0f, 0, 0, null, null, null, null);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.imageStatus.setVisibility(modelProgressVisibleViewVISIBLEViewINVISIBLE);
            this.layoutUnlockSuccess.setVisibility(modelProgressVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.layoutActions.setVisibility(modelResultVisibleViewVISIBLEViewINVISIBLE);
        }
        // Listeners are attached only on a full rebind. onClick reads mModel at click time, so a
        // later setModel needs no re-attach.
        if ((dirtyFlags & 0x400L) != 0) {
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.textCancel, mCallback2);
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.textGoUnlock, mCallback3);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.textMessage, modelStatusTextGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.layoutLoading.setVisibility(modelOpeningVisibleViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The two values here are opposites, computed together from the timeout flag.
            this.layoutButtons.setVisibility(modelTimeoutVisibleJavaLangObjectNullGoneVisible);
            this.textGoUnlock.setVisibility(modelTimeoutVisibleJavaLangObjectNullGoneVisible1);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        UnlockDoorViewModel model = mModel;
        // Source id 1 is textCancel and 2 is textGoUnlock, and both call resetState. Clicks with
        // no model set do nothing, and other ids are ignored.
        switch(sourceId) {
            case (1) : {
                if (model != null) {
                    model.resetState();
                }
                break;
            }
            case (2) : {
                if (model != null) {
                    model.resetState();
                }
                break;
            }
        }
    }
}
