/*
 * Binds a SearchItemViewModel to a layout with a selection icon, avatar, letter text, title and
 * subtitle. setModel stores the model, and three observable fields (selected, letter and avatar
 * visibility) are registered so their changes mark dirty bits. executeBindings snapshots and
 * clears the bits under the instance lock, reads only the values whose bits are set, and writes
 * them to the matching views. A full invalidation also attaches the click listener, which passes
 * clicks to the current model's onSelectClick.
 */
package com.app.message.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.message.BR;
import com.app.message.R;
import com.app.message.generated.callback.OnClickListener;
import com.app.message.viewmodel.SearchItemViewModel;
import com.bralanix.appkit.widget.textview.MyTextView;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;
import com.bralanix.widgets.utils.DataBindingAdapter;

public class AdapterSearchUserItemBindingImpl extends AdapterSearchUserItemBinding implements OnClickListener.Listener {

    private static final IncludedLayouts includedLayouts = null;
    /**
     * Maps the two id-only layouts to slots 7 and 8, after the seven expression-bound views in
     * slots 0 to 6.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.img_layout, 7);
        viewIdMap.put(R.id.linear_layout, 8);
    }
    // Bits: 0x1 selected, 0x2 text, 0x4 followed, 0x8 view model, 0x10 full rebind
    private long mDirtyFlags = -1L;
    /**
     * The root layout comes from slot 0, and the clickable containerLayout is a separate child
     * from slot 1.
     */
    private final RelativeLayout mRootLayout;
    private final MyTextView mTextView;
    /**
     * Created with callback id 1; because the click handler looks the model up at click time, the
     * listener does not depend on which model is set.
     */
    private final View.OnClickListener mCallback;

    public AdapterSearchUserItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates 9 slots: 7 tagged views plus the 2 ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    private AdapterSearchUserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three local field ids (0 selected, 1 letter, 2 avatar visibility)
        // registered in executeBindings.
        super(bindingComponent, root, 3
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.statusIcon.setTag(null);
        this.avatarView.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTextView = (MyTextView) bindings[3];
        this.mTextView.setTag(null);
        this.containerLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        mCallback = new OnClickListener(this, 1);
        // Leaves only bit 0x10, which passes every apply mask, so the first pass fills all views
        // and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Only BR.model is accepted; any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((SearchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(SearchItemViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            // Bit 0x8 re-reads every model value and re-registers all three fields on the new
            // model, but does not attach the click listener again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelected((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelFollowed((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelected(ObservableField<Boolean> ModelSelected, int fieldId) {
        // Only whole-object notifications (BR._all) mark the bit; other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelText(ObservableField<String> ModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFollowed(ObservableField<Boolean> ModelFollowed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchItemViewModel model = viewModel;
        Drawable selectDrawable;
        String modelTextGet;
        int textVisibility;
        int titleVisibility;
        int subtitleVisibility;
        int avatarVisibility;
        String modelTitle;
        String modelSubtitle;
        String modelPhotoUrl;

        if ((dirtyFlags & 0x1fL) != 0) {
            long selectedDirty = dirtyFlags & 0x19L;
            if (selectedDirty != 0) {
                ObservableField<Boolean> modelSelected;
                if (model != null) {
                    modelSelected = model.getSelected();
                } else {
                    modelSelected = null;
                }
                // Re-registering with the current field, or with null when there is no model,
                // detaches the watcher from any field of a previous model.
                updateRegistration(0, modelSelected);
                // A null model, field or value unboxes to false, giving the unselected icon.
                boolean selected = ViewDataBinding.safeUnbox(modelSelected != null ? modelSelected.get() : null);
                if (selectedDirty != 0) {
                    if (selected) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                selectDrawable = AppCompatResources.getDrawable(statusIcon.getContext(),
                        selected ? R.drawable.ic_select : R.drawable.ic_unselect);
            } else {
                selectDrawable = null;
            }

            long modelDirty = dirtyFlags & 0x18L;
            if (modelDirty != 0) {
                Boolean modelShowTitle;
                Boolean modelShowSubtitle;
                if (model != null) {
                    modelShowTitle = model.getHasNickName();
                    modelShowSubtitle = model.getHasShortName();
                    modelTitle = model.getNickName();
                    modelSubtitle = model.getShortName();
                    modelPhotoUrl = model.getPhotoUrl();
                } else {
                    modelShowTitle = null;
                    modelShowSubtitle = null;
                    modelTitle = null;
                    modelSubtitle = null;
                    modelPhotoUrl = null;
                }
                // Missing flags unbox to false, so title and subtitle become GONE.
                boolean showTitle = ViewDataBinding.safeUnbox(modelShowTitle);
                boolean showSubtitle = ViewDataBinding.safeUnbox(modelShowSubtitle);
                if (modelDirty != 0) {
                    dirtyFlags |= showTitle ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= showSubtitle ? 0x1000L : 0x800L;
                }
                titleVisibility = showTitle ? View.VISIBLE : View.GONE;
                subtitleVisibility = showSubtitle ? View.VISIBLE : View.GONE;
            } else {
                titleVisibility = 0;
                subtitleVisibility = 0;
                modelTitle = null;
                modelSubtitle = null;
                modelPhotoUrl = null;
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> modelText;
                if (model != null) {
                    // The letter text comes from getLetter and is watched under local id 1.
                    modelText = model.getLetter();
                } else {
                    modelText = null;
                }
                updateRegistration(1, modelText);
                if (modelText != null) {
                    modelTextGet = modelText.get();
                } else {
                    modelTextGet = null;
                }
            } else {
                modelTextGet = null;
            }

            long followedDirty = dirtyFlags & 0x1cL;
            if (followedDirty != 0) {
                ObservableField<Boolean> modelFollowed;
                if (model != null) {
                    modelFollowed = model.getAvatarVisible();
                } else {
                    modelFollowed = null;
                }
                updateRegistration(2, modelFollowed);
                boolean followed = ViewDataBinding.safeUnbox(modelFollowed != null ? modelFollowed.get() : null);
                if (followedDirty != 0) {
                    if (followed) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // getAvatarVisible true shows the letter text and hides the avatar; false,
                // including a missing model, shows the avatar and hides the text.
                textVisibility = followed ? View.VISIBLE : View.GONE;
                avatarVisibility = followed ? View.GONE : View.VISIBLE;
            } else {
                textVisibility = 0;
                avatarVisibility = 0;
            }
        } else {
            textVisibility = 0;
            subtitleVisibility = 0;
            titleVisibility = 0;
            modelSubtitle = null;
            modelTitle = null;
            avatarVisibility = 0;
            selectDrawable = null;
            modelPhotoUrl = null;
            modelTextGet = null;
        }
        // Apply blocks reuse the masks that guarded each computation, so only freshly read values
        // reach the views.
        if ((dirtyFlags & 0x19L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, selectDrawable);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.avatarView.setVisibility(avatarVisibility);
            this.mTextView.setVisibility(textVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ImageView avatarView = this.avatarView;
            // The same gray default drawable is passed for both drawable arguments; a null model
            // passes a null URL.
            DataBindingAdapter.loadImage(avatarView, modelPhotoUrl, 2, 0.0F, 0, 0,
                    AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.ic_gray_default_bg),
                    AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.ic_gray_default_bg), null, null);
            TextViewBindingAdapter.setText(this.subtitleView, modelSubtitle);
            this.subtitleView.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.titleView, modelTitle);
            this.titleView.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mTextView, modelTextGet);
        }
        // The debounced click listener is attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.containerLayout, mCallback);
        }
    }

    @Override
    public final void _internalCallbackOnItemClick(int callbackArg_0, View callbackArg_1) {
        SearchItemViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onSelectClick(callbackArg_1);
        }
    }
}
