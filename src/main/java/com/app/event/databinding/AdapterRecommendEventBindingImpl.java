/*
 * Shows one event model in a list row: title, date, location, a rounded image with a placeholder,
 * an attend-limit label and an attend button whose text, colours, background tint and enabled
 * state depend on whether the event is full and whether it was attended. setItemModel or
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings later takes and clears
 * those bits under the lock, adds branch bits so that only the resources the chosen case needs are
 * resolved, and writes every view. Nothing inside the model is observed, so changes to the same
 * model object appear only after it is set again or the binding is invalidated.
 */
package com.app.event.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.event.BR;
import com.app.event.R;

public class AdapterRecommendEventBindingImpl extends AdapterRecommendEventBinding {

    /**
     * With no included layouts and no id-to-index map, mapBindings finds all seven views through
     * their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 6 of the bindings array; its visibility comes from isLimitationStringVisible() and its
     * text from getAttendLimit().
     */
    @NonNull
    private final android.widget.TextView attendLimitView;

    /**
     * mapBindings fills a seven-slot array in which slot 0 is the root layout and slots 1 to 6 are
     * the views handed to the private constructor.
     */
    public AdapterRecommendEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 0 means no observable field slots exist, which is why onFieldChange
     * always returns false.
     */
    private AdapterRecommendEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate each view, so they cannot be mistaken
        // for binding tags later.
        this.date.setTag(null);
        this.image.setTag(null);
        this.location.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.attendLimitView = (android.widget.TextView) bindings[6];
        this.attendLimitView.setTag(null);
        this.title.setTag(null);
        this.tvAttend.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to write every view, even before a model is set.
        invalidateAll();
    }

    /**
     * Replaces the bits rather than OR-ing them, leaving only 0x2, which executeBindings handles
     * like the model bit 0x1 because both fall in mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only BR.itemModel; any other id returns false and leaves the binding unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemModel == variableId) {
            setItemModel((com.bralanix.appkit.model.Event) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Views are not touched here: the dirty bit 0x1 plus requestRebind defers the work to
     * executeBindings.
     */
    public void setItemModel(@Nullable com.bralanix.appkit.model.Event ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in two stages: it reads the model and records which case applies as extra dirty bits,
     * then resolves only the strings and colours those bits select before writing the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setItemModel that runs during this pass sets
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvAttendText = null;
        boolean itemModelAttendDisabled = false;
        boolean itemModelAttendEnabled = false;
        boolean itemModelHasAttendLimit = false;
        boolean itemModelAttended = false;
        int attendStateTintColor = 0;
        java.lang.String attendStateText = null;
        java.lang.Integer ItemModelAttendLimit = null;
        java.lang.Boolean ItemModelHasAttendLimit = null;
        java.lang.Boolean ItemModelAttendDisabled = null;
        java.lang.String ItemModelEventName = null;
        java.lang.Boolean ItemModelAttended = null;
        java.lang.String ItemModelStartDate = null;
        java.lang.String ItemModelLocationName = null;
        java.lang.String ItemModelImageUrl = null;
        com.bralanix.appkit.model.Event ItemModel = mItemModel;
        int tvAttendTextColor = 0;
        int tvAttendTintColor = 0;
        java.lang.String attendLimitText = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model every read stays null, and safeUnbox below turns each null Boolean
            // into false.
            if (ItemModel != null) {
                // read itemModel.locationName
                ItemModelLocationName = ItemModel.getLocationName();
                // read itemModel.startDate
                ItemModelStartDate = ItemModel.getStartDate();
                // read itemModel.imageUrl
                ItemModelImageUrl = ItemModel.getImageUrl();
                // read itemModel.attendDisabled
                ItemModelAttendDisabled = ItemModel.isFull();
                // read itemModel.eventName
                ItemModelEventName = ItemModel.getEventName();
                // read itemModel.hasAttendLimit
                ItemModelHasAttendLimit = ItemModel.isLimitationStringVisible();
                // read itemModel.attendLimit
                ItemModelAttendLimit = ItemModel.getAttendLimit();
            }


            // read safeUnbox(itemModel.attendDisabled)
            itemModelAttendDisabled = androidx.databinding.ViewDataBinding.safeUnbox(ItemModelAttendDisabled);
            // read safeUnbox(itemModel.hasAttendLimit)
            itemModelHasAttendLimit = androidx.databinding.ViewDataBinding.safeUnbox(ItemModelHasAttendLimit);
            // The limit string is formatted on every pass, even when the label ends up hidden.
            attendLimitText = attendLimitView.getResources().getString(R.string.event_attend_limit, ItemModelAttendLimit);

                // A full event adds 0x8, 0x20 and 0x2000; otherwise 0x4, 0x10 and 0x1000 are
                // added. Only the last three are tested later, so the attended state and its
                // resources are used only for an event that is not full.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemModelAttendDisabled) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemModelHasAttendLimit) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

            // read safeUnbox(!safeUnbox(itemModel.attendDisabled))
            itemModelAttendEnabled = androidx.databinding.ViewDataBinding.safeUnbox(!itemModelAttendDisabled);
        }
        // the attend state is only needed while the attend button is not disabled
        if ((dirtyFlags & 0x1014L) != 0) {

            // isAttended() is called only when the event is not full, because of the 0x1014 mask
            // above.
            if (ItemModel != null) {
                // read itemModel.attended
                ItemModelAttended = ItemModel.isAttended();
            }


            // read safeUnbox(itemModel.attended)
            itemModelAttended = androidx.databinding.ViewDataBinding.safeUnbox(ItemModelAttended);


                // Each selector bit picks the attended or not-attended variant. For example, not
                // full and attended adds 0x200, 0x800 and 0x8000, and yields event_attended text,
                // event_attended_tint and event_attended_text colour.
                if((dirtyFlags & 0x10L) != 0) {
                    if(itemModelAttended) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x1000L) != 0) {
                    if(itemModelAttended) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x4L) != 0) {
                    if(itemModelAttended) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

            // When a selector bit is clear, the value stays null or 0; that happens only for a
            // full event, where the block below replaces it.
            attendStateText = ((dirtyFlags & 0x10L) != 0) ? (itemModelAttended)?tvAttend.getResources().getString(R.string.event_attended):tvAttend.getResources().getString(R.string.event_attend) : null;
            attendStateTintColor = ((dirtyFlags & 0x1000L) != 0) ? (itemModelAttended)?getColorFromResource(tvAttend, R.color.event_attended_tint):getColorFromResource(tvAttend, R.color.event_attend_tint) : 0;
            tvAttendTextColor = ((dirtyFlags & 0x4L) != 0) ? (itemModelAttended)?getColorFromResource(tvAttend, R.color.event_attended_text):getColorFromResource(tvAttend, R.color.event_attend_text) : 0;
        }

        // A full event overrides the attend state with the disabled string, text colour and tint.
        // For example, isFull() true gives event_attend_disabled text and a button disabled by
        // itemModelAttendEnabled being false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (itemModelAttendDisabled) {
                    tvAttendTextColor = getColorFromResource(this.tvAttend, R.color.event_attend_disabled_text);
                }
                tvAttendText = (itemModelAttendDisabled) ? this.tvAttend.getResources().getString(R.string.event_attend_disabled) : attendStateText;
                tvAttendTintColor = (itemModelAttendDisabled) ? getColorFromResource(tvAttend, R.color.event_attend_disabled_tint) : attendStateTintColor;
        }
        // With a null model the text views receive null, the limit label is GONE, and the button
        // is enabled with the event_attend text, since both Booleans unbox to false.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, ItemModelStartDate);
            // The same placeholder drawable is passed for both drawable parameters of the image
            // loader.
            com.bralanix.widgets.utils.DataBindingAdapter.loadImage(this.image, ItemModelImageUrl, 1, (float)8, 0, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.event_image_placeholder), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.event_image_placeholder), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.location, ItemModelLocationName);
            this.attendLimitView.setVisibility(itemModelHasAttendLimit ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attendLimitView, attendLimitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, ItemModelEventName);
            this.tvAttend.setEnabled(itemModelAttendEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttend, tvAttendText);
            this.tvAttend.setTextColor(tvAttendTextColor);
                // setBackgroundTintList exists only from API 21, so on older devices the button
                // keeps its existing background tint.
                if (getBuildSdkInt() >= 21) {
                    this.tvAttend.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tvAttendTintColor));
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
