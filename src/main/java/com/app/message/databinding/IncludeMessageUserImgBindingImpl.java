/*
 * Binds a message row's user image layout to a MessageImageModel. It shows an avatar picture or,
 * when there is no picture, a name text; a bubble swaps with a badge and time text according to
 * the model's more flag. The name, no-picture flag and picture url fields are observed in slots 0
 * to 2. Their changes, setImageModel and invalidateAll set bits in dirtyFlags and request a
 * rebind, and executeBindings clears the bits and updates only the views whose mask matches. The
 * url and more flag come from plain getters, so they refresh only when the model is set or
 * everything is invalidated.
 */
package com.app.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.message.BR;
import com.app.message.R;
import com.app.message.model.MessageImageModel;
import com.bralanix.appkit.widget.textview.MyTextView;
import com.bralanix.widgets.utils.DataBindingAdapter;

public class IncludeMessageUserImgBindingImpl extends IncludeMessageUserImgBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        // With no id map, all six views are found by binding tags: 0 body (root), 1 bubble, 2
        // avatar, 3 name, 4 badge, 5 time.
        sViewsWithIds = null;
    }
    private final ImageView badgeImage;
    private final MyTextView nameText;
    private final FrameLayout bodyLayout;
    private final FrameLayout bubbleLayout;
    private final TextView timeText;

    /**
     * Bits: 0x1 name, 0x2 no-picture flag, 0x4 picture url, 0x8 model set, 0x10 full rebind.
     */
    private long dirtyFlags = -1L;
    public IncludeMessageUserImgBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }
    private IncludeMessageUserImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ImageView) bindings[2]
            );
        this.avatarView.setTag(null);
        this.bodyLayout = (FrameLayout) bindings[0];
        this.bodyLayout.setTag(null);
        this.bubbleLayout = (FrameLayout) bindings[1];
        this.bubbleLayout.setTag(null);
        this.nameText = (MyTextView) bindings[3];
        this.nameText.setTag(null);
        this.badgeImage = (ImageView) bindings[4];
        this.badgeImage.setTag(null);
        this.timeText = (TextView) bindings[5];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is bit 0x10, which lies in every mask executeBindings tests, so every view
            // refreshes.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelUrl((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeModelVisible((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelName(ObservableField<String> ModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUrl(ObservableField<Boolean> ModelNoPictureFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisible(ObservableField<String> ModelPictureUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The model arrives under BR.viewModel and goes to setImageModel; any other id returns
        // false.
        if (BR.viewModel == variableId) {
            setImageModel((MessageImageModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImageModel(MessageImageModel ImageModel) {
        this.imageModel = ImageModel;
        synchronized(this) {
            // 0x8 makes the next pass read every model value and register all three fields again.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during the pass request
        // another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MessageImageModel model = this.imageModel;
        String pictureUrl = null;
        String modelNameGet = null;
        String urlText = null;
        int moreVisibility = 0;
        int bubbleVisibility = 0;
        int avatarVisibility = 0;
        int nameVisibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Runs only for a new model or a full rebind (0x18), since these values are not
            // observed.
            if ((dirtyFlags & 0x18L) != 0) {
                boolean modelMoreFlag = false;
                if (model != null) {
                    urlText = model.getUrl();
                    modelMoreFlag = model.getMore();
                }
                // Example: with no model, more is false, so the bubble is VISIBLE and the badge
                // and time are GONE; more true reverses this.
                boolean more = ViewDataBinding.safeUnbox(modelMoreFlag);
                if ((dirtyFlags & 0x18L) != 0) {
                    if (more) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                    }
                }
                bubbleVisibility = more ? View.GONE : View.VISIBLE;
                moreVisibility = more ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> modelName = null;
                if (model != null) {
                    modelName = model.getNameText();
                }
                // Registering again moves slot 0 to the current model's name field, or clears it
                // when there is no model.
                updateRegistration(0, modelName);

                if (modelName != null) {
                    modelNameGet = modelName.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<Boolean> modelNoPictureFlag = null;
                if (model != null) {
                    modelNoPictureFlag = model.getNoPictureFlag();
                }
                updateRegistration(1, modelNoPictureFlag);

                // A null field or value gives false: avatar VISIBLE, name GONE. True gives avatar
                // GONE (8) and name VISIBLE (0).
                boolean noPicture = ViewDataBinding.safeUnbox(modelNoPictureFlag != null ? modelNoPictureFlag.get() : null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (noPicture) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    }
                }
                avatarVisibility = noPicture ? View.GONE : View.VISIBLE;
                nameVisibility = noPicture ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> modelUrl = null;
                if (model != null) {
                    modelUrl = model.getPictureUrl();
                }
                // With no model or no value, pictureUrl stays null and is still passed to
                // loadImage.
                updateRegistration(2, modelUrl);

                if (modelUrl != null) {
                    pictureUrl = modelUrl.get();
                }
            }
        }
        // Each write uses the same mask as the block that computed its value, so the 0 defaults
        // never reach a view that was not recalculated.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.avatarView.setVisibility(avatarVisibility);
            this.nameText.setVisibility(nameVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // the same drawable serves as placeholder and error image
            DataBindingAdapter.loadImage(avatarView, pictureUrl, 2, 0.0F, 0, 0,
                    AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.ic_gray_default_bg),
                    AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.ic_gray_default_bg), null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.bubbleLayout.setVisibility(bubbleVisibility);
            this.badgeImage.setVisibility(moreVisibility);
            // The time text shows the model's url string and hides with the badge when more is
            // false.
            TextViewBindingAdapter.setText(this.timeText, urlText);
            this.timeText.setVisibility(moreVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, modelNameGet);
        }
    }
}
