/*
 * Binds a FlowModel to one TextView in R.layout.v. The model's name becomes the text, its isClick
 * observable picks the text colour and background, and a debounced click calls the model's
 * onItemClick. setFlow and field-change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the view
 * properties whose inputs changed. isClick is re-registered as local field 0 on every pass, so a
 * new model or a replaced observable keeps being followed.
 */
package com.app.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.app.book.BR;
import com.app.book.R;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;

public class FlowRoomDetailBindingImpl extends FlowRoomDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null, so mapBindings places only the tagged views: the root at slot 0
        // and the TextView at slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mFlowOnItemClickAndroidViewViewOnClickListener;

    public FlowRoomDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FlowRoomDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the isClick observable registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both tags are cleared once mapping is done, and setRootTag then ties this binding to the
        // root.
        this.tvRoomDetailFlow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit. It falls inside both the 0x7 and 0x6 masks, so the
                // first pass sets background, colour, text and listener.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.b is accepted. Any other id leaves the model untouched and returns false, so the
        // caller knows it was not handled.
        if (BR.b ==variableId) {
            setFlow((com.app.book.model.FlowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlow(@Nullable com.app.book.model.FlowModel Flow) {
        this.mFlow = Flow;
        synchronized(this) {
            // 0x2 marks the model as replaced. It lies in both masks, so a new model refreshes all
            // four view properties.
            mDirtyFlags |= 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it inline, so several
        // setters in a row are applied in one pass.
        notifyPropertyChanged(BR.b);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only one registered, holding the current model's isClick
                // observable.
                return onChangeFlowIsClick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlowIsClick(androidx.databinding.ObservableField<java.lang.Boolean> FlowIsClick, int fieldId) {
        // Only a change reported for BR.a marks the binding dirty; returning true tells the
        // library a rebind is needed.
        if (fieldId == BR.a) {
            synchronized(this) {
                // 0x1 is inside mask 0x7 but not 0x6, so an isClick change updates colour and
                // background while leaving the text and listener alone.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean flowIsClickGet = false;
        int flowTextColor = 0;
        java.lang.String flowName = null;
        int flowBgRes = 0;
        com.app.book.model.FlowModel flow = mFlow;
        android.graphics.drawable.Drawable drawableFlowBgRes = null;
        androidx.databinding.ObservableField<java.lang.Boolean> flowIsClick = null;
        android.content.Context context = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (flow != null) {
                    // read Flow.isClick
                    flowIsClick = flow.getIsClick();
                }
                // Runs even when flowIsClick is null, which stops listening to the observable of
                // any previous model.
                updateRegistration(0, flowIsClick);


                // safeUnbox turns a null Boolean into false. A missing model, a missing observable
                // or an unset value therefore all render the unselected style.
                if (flowIsClick != null) {
                    // read Flow.isClick.get()
                    flowIsClickGet = safeUnbox(flowIsClick.get());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(flowIsClickGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // For example, isClick true picks R.color.g and R.drawable.b, while false or null
                // picks R.color.d and R.drawable.f.
                flowTextColor = ((flowIsClickGet) ? (getColorFromResource(tvRoomDetailFlow, R.color.g)) : (getColorFromResource(tvRoomDetailFlow, R.color.d)));
                flowBgRes = ((flowIsClickGet) ? (R.drawable.b) : (R.drawable.f));
            if((dirtyFlags & 0x7L) != 0) {
                if(flowIsClickGet) {
                    context = tvRoomDetailFlow.getContext();
                }
                else {
                    context = tvRoomDetailFlow.getContext();
                }
                // AppCompatResources loads the drawable with the TextView's context so that vector
                // drawables also work on older API levels.
                drawableFlowBgRes = AppCompatResources.getDrawable(context, flowBgRes);
            }
                // The name is read only when the model changed (0x2) or on a full pass (0x4), not
                // on an isClick-only change.
                if ((dirtyFlags & 0x6L) != 0 && flow != null) {
                    // read Flow.name
                    flowName = flow.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Background and colour are both written whenever any of the three low bits is set,
            // keeping them consistent with isClick.
            ViewBindingAdapter.setBackground(this.tvRoomDetailFlow, drawableFlowBgRes);
            this.tvRoomDetailFlow.setTextColor(flowTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // One listener object is created lazily and reused. setValue returns null for a null
            // model, and a null model also passes null directly, either of which removes the click
            // handler.
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvRoomDetailFlow, (((flow) != null) ? (((mFlowOnItemClickAndroidViewViewOnClickListener == null) ? (mFlowOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFlowOnItemClickAndroidViewViewOnClickListener).setValue(flow)) : null));
            TextViewBindingAdapter.setText(this.tvRoomDetailFlow, flowName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.book.model.FlowModel value;
        public OnClickListenerImpl setValue(com.app.book.model.FlowModel value) {
            this.value = value;
            // Returning null for a null value lets the caller install no listener, instead of one
            // that would call onItemClick on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because setValue returns null
            // for a null model.
            value.onItemClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Flow.isClick
        flag 1 (0x2L): Flow
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): branches taken for Flow.isClick.get()
    flag mapping end*/
}
