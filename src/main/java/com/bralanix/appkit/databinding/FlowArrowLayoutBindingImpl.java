/*
 * Keeps tvDateSelect in step with a DefaultFlowModel. The model's name becomes the text, a click
 * goes to its onItemClick, and its isClick observable picks between two backgrounds, two end arrow
 * drawables and two text colors. Setters and observable callbacks only raise bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the view properties those bits cover. A change to isClick alone restyles the view
 * without resetting its text or listener.
 */
package com.bralanix.appkit.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bralanix.appkit.BR;
import com.bralanix.appkit.R;
import com.bralanix.serviceapi.bean.DefaultFlowModel;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;

public class FlowArrowLayoutBindingImpl extends FlowArrowLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Root FrameLayout of the layout, held so its tag can be cleared in the constructor.
   */
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * A single listener reused across rebinds; each pass points it at the current flow instead of
   * allocating a new one.
   */
  private OnClickListenerImpl mFlowOnItemClickAndroidViewViewOnClickListener;

  // 0x1: flow.isClick changed, 0x2: flow changed, 0x4: rebind everything
  private long mDirtyFlags = -1L;

  public FlowArrowLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array holds the two bound views of the layout: index 0 is the root FrameLayout and index
    // 1 is the TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FlowArrowLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, index 0, is reserved for watching flow.isClick through
    // updateRegistration.
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the layout tags that mapBindings used to locate these views.
    this.mboundView0.setTag(null);
    this.tvDateSelect.setTag(null);
    setRootTag(root);
    // Starts with a full rebind, so the first pass styles the view even before a flow is set; with
    // no flow it gets the unselected look and no text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment replaces any pending bits rather than adding to them, since 0x4 on its
        // own already makes every branch in executeBindings run.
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
    // flow is the only variable this layout declares, so any other ID returns false. A value of
    // another type fails the cast with ClassCastException.
    if (BR.flow == variableId) {
      setFlow((com.bralanix.serviceapi.bean.DefaultFlowModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFlow(@Nullable DefaultFlowModel Flow) {
    this.mFlow = Flow;
    synchronized(this) {
      // 0x2 makes the next pass refresh text and listener as well as the styling, and move the
      // isClick registration to the new model.
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of this binding that the flow property changed; the view itself is
    // updated on the rebind requested next.
    notifyPropertyChanged(BR.flow);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only watched observable, the isClick field registered in executeBindings.
        return onChangeFlowIsClick((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFlowIsClick(ObservableField<Boolean> FlowIsClick, int fieldId) {
    // ObservableField.set reports its change as BR._all. Any other field ID returns false and
    // leaves the dirty flags unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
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
      // Reading and clearing the flags in one locked step means a change that arrives while the
      // views are being updated sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        int flowTextViewIsClickCustomColorPrimaryTextColorWeWorkBlue = 0;
        ObservableField<Boolean> flowIsClick = null;
        Boolean flowIsClickGet = null;
        String flowName = null;
        DefaultFlowModel flow = mFlow;
        Drawable flowIsClickBackground = null;
        Drawable flowIsClickCompoundDrawable = null;
        boolean flowIsClickInt0 = false;
        OnClickListenerImpl flowTextViewSetDebouncedOnClickListenerFlowOnItemCli = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Text and listener depend only on the flow reference, so they are recomputed for 0x2
            // or 0x4 but not for an isClick-only change (0x1).
            if ((dirtyFlags & 0x6L) != 0 && flow != null) {

                    // read flow.name
                    flowName = flow.getName();
                    if (mFlowOnItemClickAndroidViewViewOnClickListener == null) {
                        mFlowOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    flowTextViewSetDebouncedOnClickListenerFlowOnItemCli = mFlowOnItemClickAndroidViewViewOnClickListener.setValue(flow);
            }

            if (flow != null) {
                // read flow.isClick
                flowIsClick = flow.isClick();
            }
            // Registering again on each pass moves the watch to the current flow's isClick.
            // Passing null, when there is no flow or no field, drops the old registration, so a
            // replaced model no longer triggers rebinds.
            updateRegistration(0, flowIsClick);


            if (flowIsClick != null) {
                // read flow.isClick.get()
                flowIsClickGet = flowIsClick.get();
            }

            // safeUnbox maps a null Boolean to false, so a missing flow or an empty field gives
            // the unselected look.
            flowIsClickInt0 = ViewDataBinding.safeUnbox(flowIsClickGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(flowIsClickInt0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // Example: with isClick holding true, the view gets the active up arrow, the first
                // color and the selected background. With false or null, it gets the down arrow
                // and the other color and background.
                flowIsClickCompoundDrawable = AppCompatResources.getDrawable(tvDateSelect.getContext(), flowIsClickInt0 ? R.drawable.ic_flow_button_up_active : R.drawable.ic_flow_button_down);

                if (flowIsClickInt0) {
                    flowTextViewIsClickCustomColorPrimaryTextColorWeWorkBlue = ViewDataBinding.getColorFromResource(tvDateSelect, R.color.custom_color_primary_text_color_wework_blue);
                } else {
                    flowTextViewIsClickCustomColorPrimaryTextColorWeWorkBlue = ViewDataBinding.getColorFromResource(tvDateSelect, R.color.custom_color_other_text_wework_dark_blue);
                }

                flowIsClickBackground = AppCompatResources.getDrawable(tvDateSelect.getContext(), flowIsClickInt0 ? R.drawable.v_1_7_0_flow_select : R.drawable.v_1_7_0_flow);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Styling is applied whenever any of the three bits is set, since each of them can
            // come with a new isClick value.
            ViewBindingAdapter.setBackground(this.tvDateSelect, flowIsClickBackground);
            TextViewBindingAdapter.setDrawableEnd(this.tvDateSelect, flowIsClickCompoundDrawable);
            this.tvDateSelect.setTextColor(flowTextViewIsClickCustomColorPrimaryTextColorWeWorkBlue);
        }
        // Worked case: setFlow(null) sets 0x2, so text and listener are both set to null here. By
        // contrast, isClick.set(true) sets only 0x1 and skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

            CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvDateSelect, flowTextViewSetDebouncedOnClickListenerFlowOnItemCli);
            TextViewBindingAdapter.setText(this.tvDateSelect, flowName);
        }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that receives clicks; it is replaced on each rebind through setValue.
         */
        private com.bralanix.serviceapi.bean.DefaultFlowModel value;
        public OnClickListenerImpl setValue(com.bralanix.serviceapi.bean.DefaultFlowModel value) {
            this.value = value;
            // Returning null for a null model means the view is given no listener when there is no
            // flow.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to whichever model setValue stored last.
            value.onItemClick(arg0);
        }
    }
}
