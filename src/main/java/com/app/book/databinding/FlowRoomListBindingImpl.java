/*
 * Binds one RoomListFlowModel to a single TextView inside a FrameLayout. The model's label field
 * becomes the text, its selected flag picks the background and end drawable, its enabled flag
 * picks the text color, and a click is sent to the model's displayFilter. Setters and field
 * callbacks only record what changed as bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the object lock, recomputes only the values whose bits
 * are set, and writes them to the view. The three model fields are watched in observation slots 0
 * to 2, and their changes come back through onFieldChange.
 */
package com.app.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.book.BR;
import com.app.book.R;
import com.app.book.model.RoomListFlowModel;

public class FlowRoomListBindingImpl extends FlowRoomListBinding {

    /**
     * Both tables are null: nothing is included and no extra views are mapped by id, so the
     * bindings array holds just the root and the text view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    private OnClickListenerImpl mFlowOnItemClickAndroidViewViewOnClickListener;

    /**
     * Looks up two views, the root at index 0 and the text view at index 1, and passes them to the
     * private constructor.
     */
    public FlowRoomListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FlowRoomListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observation slots, one each for the label, selected and enabled
        // fields.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags of the bound views are reset once mapBindings has located them.
        this.mboundView0.setTag(null);
        this.tvRoomListFlow.setTag(null);
        // invalidateAll must come last so the first executeBindings writes every attribute.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is the full-refresh bit, and every mask in
                // executeBindings (0x18, 0x19, 0x1a, 0x1c) contains it, so all four view updates
                // run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false when the id is not a variable of this layout. Only BR.flow is accepted,
        // and a value of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.flow == variableId) {
            setFlow((com.app.book.model.RoomListFlowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlow(@Nullable com.app.book.model.RoomListFlowModel Flow) {
        this.mFlow = Flow;
        synchronized(this) {
            // Bit 0x8 means the model object itself changed. It is in every mask, so the next pass
            // rereads all three fields and resets the listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.flow);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. A true
        // result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFlowSelectTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFlowIsClick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFlowIsClickAndSave((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlowSelectTxt(androidx.databinding.ObservableField<java.lang.String> Flow, int fieldId) {
        // Only a whole-field change (BR._all) sets bit 0x1. That bit reaches the text through mask
        // 0x19, and other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlowIsClick(androidx.databinding.ObservableField<java.lang.Boolean> Flow, int fieldId) {
        // Bit 0x2 feeds mask 0x1a, which controls the background and end drawable.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlowIsClickAndSave(androidx.databinding.ObservableField<java.lang.Boolean> Flow, int fieldId) {
        // Bit 0x4 feeds mask 0x1c, which controls the text color.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives while the
            // views are being written sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String flowSelectTxtGet = null;
        com.app.book.model.RoomListFlowModel flow = mFlow;
        OnClickListenerImpl androidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> flowIsClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> flowIsClickAndSave = null;
        boolean flowIsClickGet = false;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableFlowIsClic = null;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableFlowIsClic1 = null;
        androidx.databinding.ObservableField<java.lang.String> flowSelectTxt = null;
        boolean flowIsClickAndSaveGet = false;

        // 0x1f covers all five source bits. Example: only the selected flag changed, so dirtyFlags
        // is 0x2. Of the masks below only 0x1a matches, so only the background and end drawable
        // are recomputed.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                    if (flow != null) {
                        // With a null flow this branch is skipped, so the value passed to the view
                        // stays null.
                        androidViewViewOnClickListener = (((mFlowOnItemClickAndroidViewViewOnClickListener == null) ? (mFlowOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFlowOnItemClickAndroidViewViewOnClickListener).setValue(flow));
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (flow != null) {
                        // read flow::selectTxt
                        flowSelectTxt = flow.getLabel();
                    }
                    // Slot 0 now observes the field just read, so its later changes return through
                    // onFieldChange with id 0.
                    updateRegistration(0, flowSelectTxt);


                    if (flowSelectTxt != null) {
                        // read flow::selectTxt.get()
                        flowSelectTxtGet = flowSelectTxt.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (flow != null) {
                        // read flow::isClick
                        flowIsClick = flow.getSelectedFlag();
                    }
                    // Slot 1 follows the selected flag. safeUnbox on the next line turns a missing
                    // field or null value into false.
                    updateRegistration(1, flowIsClick);


                    // read flow::isClick.get()
                    flowIsClickGet = androidx.databinding.ViewDataBinding.safeUnbox(flowIsClick != null ? flowIsClick.get() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(flowIsClickGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                    // compound drawable and background for the selection state
                    androidxAppCompatResourcesGetDrawableFlowIsClic = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvRoomListFlow.getContext(), ((flowIsClickGet) ? (R.drawable.ic_flow_selected) : (R.drawable.ic_flow_normal)));
                    // Both drawables follow the same flag: selected gives ic_flow_selected and
                    // bg_flow_selected, otherwise the two normal resources.
                    androidxAppCompatResourcesGetDrawableFlowIsClic1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvRoomListFlow.getContext(), ((flowIsClickGet) ? (R.drawable.bg_flow_selected) : (R.drawable.bg_flow_normal)));
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (flow != null) {
                        // read flow::isClickAndSave
                        flowIsClickAndSave = flow.getEnabledFlag();
                    }
                    // Slot 2 follows the enabled flag, and a missing value again reads as false.
                    updateRegistration(2, flowIsClickAndSave);


                    // read flow::isClickAndSave.get()
                    flowIsClickAndSaveGet = androidx.databinding.ViewDataBinding.safeUnbox(flowIsClickAndSave != null ? flowIsClickAndSave.get() : null);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(flowIsClickAndSaveGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {

            // Runs only for a new flow or a full refresh. The custom adapter receives null when
            // there is no flow.
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setOnClickListener(this.tvRoomListFlow, androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Background and end drawable are always written together, from the same flag value.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvRoomListFlow, androidxAppCompatResourcesGetDrawableFlowIsClic1);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvRoomListFlow, androidxAppCompatResourcesGetDrawableFlowIsClic);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // flowSelectTxtGet stays null when the flow or its label field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomListFlow, flowSelectTxtGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // An enabled flag of true gives R.color.main. False or missing gives
            // R.color.textHintColor.
            this.tvRoomListFlow.setTextColor(flowIsClickAndSaveGet ? androidx.databinding.ViewDataBinding.getColorFromResource(tvRoomListFlow, R.color.main) : androidx.databinding.ViewDataBinding.getColorFromResource(tvRoomListFlow, R.color.textHintColor));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RoomListFlowModel value;
        /**
         * Returns null for a null model, so the result can go straight to the view to mean no
         * listener.
         */
        public OnClickListenerImpl setValue(RoomListFlowModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click, with the clicked view, to displayFilter on the model set most
            // recently by executeBindings.
            this.value.displayFilter(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
