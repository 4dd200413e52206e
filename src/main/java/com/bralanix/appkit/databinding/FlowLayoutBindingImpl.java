/*
 * Binds tvFlow to a DefaultFlowModel. Its name fills the text, clicks go to onItemClick, and the
 * isClick observable chooses between two text colors and two backgrounds. Changes are recorded as
 * bits in mDirtyFlags, and executeBindings applies only the properties those bits cover. Setting
 * isClick restyles the view and leaves its text and click listener alone.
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

public class FlowLayoutBindingImpl extends FlowLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Root FrameLayout, kept so the constructor can clear its tag.
   */
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Reused on every pass and repointed at the current flow, so no new listener object is created
   * per rebind.
   */
  private OnClickListenerImpl mFlowOnItemClickAndroidViewViewOnClickListener;

  // 0x1: flow.isClick changed, 0x2: flow changed, 0x4: rebind everything
  private long mDirtyFlags = -1L;

  public FlowLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two bound views are collected: index 0 is the root FrameLayout, index 1 is tvFlow.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FlowLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The single local field slot, 0, is used to observe flow.isClick.
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Removes the tags through which mapBindings found these views.
    this.mboundView0.setTag(null);
    this.tvFlow.setTag(null);
    setRootTag(root);
    // A full rebind is queued at construction, so the view gets the unselected styling and no text
    // until a flow arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR is enough, because 0x4 alone enables every branch of
        // executeBindings.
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
    // Only flow is declared; other IDs return false. A wrongly typed value fails the cast with
    // ClassCastException.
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
      // 0x2 causes text, listener and styling to be recomputed, and re-registers isClick from the
      // new model.
      mDirtyFlags |= 0x2L;
    }
    // Informs observers of this binding about the new flow before the rebind updates tvFlow.
    notifyPropertyChanged(BR.flow);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 always holds the isClick observable registered during executeBindings.
        return onChangeFlowIsClick((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFlowIsClick(ObservableField<Boolean> FlowIsClick, int fieldId) {
    // A set() on ObservableField arrives as BR._all. Other field IDs return false and mark nothing
    // dirty.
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
      // Snapshot and reset under the lock, so updates arriving mid-pass raise new bits and are
      // handled by a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        int flowTextViewIsClickCustomColorPrimaryTextColorWeWorkBlue = 0;
        ObservableField<Boolean> flowIsClick = null;
        Boolean flowIsClickGet = null;
        String flowName = null;
        DefaultFlowModel flow = mFlow;
        Drawable flowIsClickBackground = null;
        boolean flowIsClickInt0 = false;
        OnClickListenerImpl flowTextViewSetDebouncedOnClickListenerFlowOnItemCli = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Name and listener follow the flow reference only, so an isClick-only change (0x1)
            // skips recomputing them.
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
            // The registration follows the current flow's isClick. When that is null, the watch on
            // the previous model's field is removed.
            updateRegistration(0, flowIsClick);


            if (flowIsClick != null) {
                // read flow.isClick.get()
                flowIsClickGet = flowIsClick.get();
            }

            // A null Boolean becomes false, so with no flow or an unset field the unselected
            // styling is used.
            flowIsClickInt0 = ViewDataBinding.safeUnbox(flowIsClickGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(flowIsClickInt0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // Example: isClick holding true selects flow_selected_text_color and the
                // flow_button_selected background. False or null selects the other color and
                // flow_button.
                if (flowIsClickInt0) {
                    flowTextViewIsClickCustomColorPrimaryTextColorWeWorkBlue = ViewDataBinding.getColorFromResource(tvFlow, R.color.flow_selected_text_color);
                } else {
                    flowTextViewIsClickCustomColorPrimaryTextColorWeWorkBlue = ViewDataBinding.getColorFromResource(tvFlow, R.color.custom_color_other_text_wework_dark_blue);
                }

                flowIsClickBackground = AppCompatResources.getDrawable(tvFlow.getContext(), flowIsClickInt0 ? R.drawable.flow_button_selected : R.drawable.flow_button);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, because each may bring a different isClick value.
            ViewBindingAdapter.setBackground(this.tvFlow, flowIsClickBackground);
            this.tvFlow.setTextColor(flowTextViewIsClickCustomColorPrimaryTextColorWeWorkBlue);
        }
        // Worked case: setFlow(null) sets 0x2, so tvFlow gets null text and a null listener. An
        // isClick change alone sets only 0x1 and never reaches this block.
        if ((dirtyFlags & 0x6L) != 0) {

            CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvFlow, flowTextViewSetDebouncedOnClickListenerFlowOnItemCli);
            TextViewBindingAdapter.setText(this.tvFlow, flowName);
        }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model currently wired to clicks, swapped on each rebind by setValue.
         */
        private com.bralanix.serviceapi.bean.DefaultFlowModel value;
        public OnClickListenerImpl setValue(com.bralanix.serviceapi.bean.DefaultFlowModel value) {
            this.value = value;
            // A null model yields a null listener, so tvFlow has no click handler while flow is
            // null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onItemClick on the latest stored model, passing the clicked view.
            value.onItemClick(arg0);
        }
    }
}
