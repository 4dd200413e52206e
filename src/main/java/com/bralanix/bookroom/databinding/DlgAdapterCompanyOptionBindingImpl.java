/*
 * Keeps a company-option row in step with its CompanyOptionViewModel through dirty bits:
 * setViewModel sets 0x2, a change of the model's selectedState ObservableBoolean sets 0x1 through
 * onFieldChange, and invalidateAll sets 0x4. Each of these requests a rebind, and executeBindings
 * then takes and clears the bits under the lock. It reads the model and pushes the name, text
 * colour, icon and click listeners to the views. The observer on selectedState is renewed on every
 * pass, so a model that swaps in a new ObservableBoolean is followed too.
 */
package com.bralanix.bookroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookroom.BR;
import com.bralanix.bookroom.R;
import com.bralanix.bookroom.roomreservation.CompanyOptionViewModel;

public class DlgAdapterCompanyOptionBindingImpl extends DlgAdapterCompanyOptionBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  private final android.widget.FrameLayout mboundView2;
  // variables
  private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

  /**
   * Four binding slots: 0 is the root LinearLayout, 1 the name text, 2 a FrameLayout and 3 the
   * icon; with no id map or includes, every slot is located through the layout's binding tags.
   */
  public DlgAdapterCompanyOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DlgAdapterCompanyOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves observer slot 0, which executeBindings fills with the model's
    // selectedState.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clears the tags by which mapBindings located these views.
    this.iconImage.setTag(null);
    this.nameText.setTag(null);
    this.rootLayout.setTag(null);
    this.mboundView2 = (android.widget.FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Runs the first pass with the invalidate bit set, so every view is filled even if no model is
    // ever bound.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone means rebind everything: both the 0x7 and the 0x6 masks in executeBindings
        // include it.
        mDirtyFlags = 4L;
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
      // Only BR.viewModel is recognised; any other id returns false and leaves the binding
      // unchanged.
      if (BR.viewModel == variableId) {
          setViewModel((CompanyOptionViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(CompanyOptionViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Bit 0x2 lies inside both masks, so a new model rebinds the name, colour, listeners and
        // the icon.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (fieldId BR._all), which is what ObservableBoolean.set reports,
   * marks bit 0x1 and returns true to schedule a rebind; any other field id is ignored.
   */
  private boolean onSelectedChanged(androidx.databinding.ObservableBoolean ViewModelSelectedState, int fieldId) {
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
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        java.lang.String viewModelCompanyName = null;
        com.bralanix.bookroom.roomreservation.CompanyOptionViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelSelectedState = null;
        android.graphics.drawable.Drawable viewModelSelectedIconImageAndroidDrawableViewiconImageAndroidAttrStateSelectedBooleanIconImageAndroidDrawableViewiconImageAndroidAttrStateNotSelectedBoolean = null;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;

        boolean viewModelIsInitiallySelected = false;
        boolean viewModelSelectedStateGetBoolean = false;
        int viewModelIsInitiallySelectedViewNameTextAndroidColorColorBlackIntViewNameTextAndroidColorColorGreyH3Int = 0;

        // Example: if only the selected state flipped, dirtyFlags is 0x1, so this block runs but
        // the 0x6 block is skipped and only the icon is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // With a null model, the name and listener stay null and initiallySelected stays
                // false. The row then shows grey text, the not-selected icon and no click handler.
                if (viewModel != null) {
                    // read viewModel.companyName
                    viewModelCompanyName = viewModel.getCompanyName();
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.initiallySelected
                    viewModelIsInitiallySelected = viewModel.isInitiallySelected();
                }

                if((dirtyFlags & 0x6L) != 0) {
                    // initiallySelected picks the name colour: true gives colorBlack, false gives
                    // colorGreyH3. The same flag is handed to setClickListenerWithState below.
                    if(viewModelIsInitiallySelected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read viewModel.initiallySelected ? @color/colorBlack : @color/colorGreyH3
                viewModelIsInitiallySelectedViewNameTextAndroidColorColorBlackIntViewNameTextAndroidColorColorGreyH3Int = ((viewModelIsInitiallySelected) ? (getColorFromResource(nameText, R.color.colorBlack)) : (getColorFromResource(nameText, R.color.colorGreyH3)));
            }

            if (viewModel != null) {
                // read viewModel.selectedState
                viewModelSelectedState = viewModel.getSelectedState();
            }
            // Points observer slot 0 at the current selectedState, dropping any earlier one; a
            // null unregisters the slot, so no change events arrive.
            updateRegistration(0, viewModelSelectedState);


            // A missing selectedState reads as false, so the not-selected icon is used.
            if (viewModelSelectedState != null) {
                // read viewModelSelectedState.get()
                viewModelSelectedStateGetBoolean = viewModelSelectedState.get();
            }


            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSelectedStateGetBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.selectedState.get() ? @drawable/ic_company_selected : @drawable/ic_company_not_selected
                viewModelSelectedIconImageAndroidDrawableViewiconImageAndroidAttrStateSelectedBooleanIconImageAndroidDrawableViewiconImageAndroidAttrStateNotSelectedBoolean = ((viewModelSelectedStateGetBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(iconImage.getContext(), R.drawable.ic_company_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(iconImage.getContext(), R.drawable.ic_company_not_selected)));
        }
        // The icon depends on both the model and its selectedState, so any dirty bit refreshes it.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, viewModelSelectedIconImageAndroidDrawableViewiconImageAndroidAttrStateSelectedBooleanIconImageAndroidDrawableViewiconImageAndroidAttrStateNotSelectedBoolean);
        }
        // Name, colour and click listeners depend only on the model object, so a selection-only
        // change (0x1) leaves them as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelCompanyName);
            this.nameText.setTextColor(viewModelIsInitiallySelectedViewNameTextAndroidColorColorBlackIntViewNameTextAndroidColorColorGreyH3Int);
            // The same listener instance goes to the root layout and to the FrameLayout. The
            // FrameLayout also gets initiallySelected, and what each adapter does with them is
            // decided in CustomDataBindingAdapter.
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.rootLayout, (android.view.View.OnClickListener) viewModelOnClickAndroidViewViewOnClickListener);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setClickListenerWithState(this.mboundView2, (android.view.View.OnClickListener) viewModelOnClickAndroidViewViewOnClickListener, (boolean) viewModelIsInitiallySelected);
        }
    }
    /**
     * A single instance is cached in mViewModelOnClickAndroidViewViewOnClickListener and
     * re-pointed at each new model instead of being rebuilt every pass.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bralanix.bookroom.roomreservation.CompanyOptionViewModel value;
        public OnClickListenerImpl setValue(com.bralanix.bookroom.roomreservation.CompanyOptionViewModel value) {
            this.value = value;
            // Returns null when given no model, so the caller installs no listener in that case.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model set at the latest binding pass.
            this.value.onClick(arg0); 
        }
    }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
