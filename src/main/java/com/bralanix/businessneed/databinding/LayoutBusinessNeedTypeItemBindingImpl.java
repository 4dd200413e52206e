/*
 * Binds one item view of a type list to a BnTypeItemViewModel. Four observables on the view model
 * drive the views: display text, an editing flag, an add-icon flag and a selected flag. They set
 * the text, the visibility, the background and the text color. Setting the view model, or a change
 * in one of its observables, sets bits in mDirtyFlags and asks for a rebind. executeBindings then
 * clears the flags under the lock and updates only the views whose bits were set. User actions
 * flow back: three views call onItemClicked, edits in etOtherType call updateDisplayText, and text
 * changes in tvTypeText are written into displayText.
 */
package com.bralanix.businessneed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.bralanix.businessneed.BR;
import com.bralanix.businessneed.R;

/**
 * Implementing both listener interfaces lets the callback objects built in the constructor route
 * events back into _internalCallbackAfterTextChanged and _internalCallbackOnClick, tagged with the
 * source id each was created with.
 */
public class LayoutBusinessNeedTypeItemBindingImpl extends LayoutBusinessNeedTypeItemBinding implements com.bralanix.businessneed.generated.callback.AfterTextChanged.Listener, com.bralanix.businessneed.generated.callback.OnClickListener.Listener {

    /**
     * Both static tables are null, so mapBindings is given no included layouts and no extra
     * id-to-index map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Click callbacks by source id: mCallback3 (2) is attached to mboundView2, mCallback4 (3) to
     * mboundView3 and mCallback5 (4) to tvTypeText. mCallback2 (1) is the after-text callback on
     * etOtherType.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvTypeTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads tvTypeText's current text and stores it in viewmodel.displayText. It does nothing
        // when the view model or its displayText is null. The store raises a displayText change,
        // which marks bit 0x1, so the next pass writes that same text back into both text views.
        @Override
        public void onChange() {
            // Inverse of viewmodel.displayText.get()
            //         is viewmodel.displayText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTypeText);
            // viewmodel.displayText != null
            boolean viewmodelDisplayTextJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.bralanix.businessneed.type.BnTypeItemViewModel viewmodel = mViewmodel;
            // viewmodel.displayText
            androidx.databinding.ObservableField<java.lang.String> viewmodelDisplayText = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelDisplayText = viewmodel.getDisplayText();

                viewmodelDisplayTextJavaLangObjectNull = (viewmodelDisplayText) != (null);
                if (viewmodelDisplayTextJavaLangObjectNull) {




                    viewmodelDisplayText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings gathers the 5 bound views of the layout into an array indexed 0 to 4, which the
     * private constructor unpacks.
     */
    public LayoutBusinessNeedTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutBusinessNeedTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields tracked, matching local ids 0 to 3 in
        // onFieldChange. bindings[1] becomes etOtherType and bindings[4] becomes tvTypeText.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Each mapped view's tag is cleared once the view has been located, so the tag no longer
        // holds the binding marker.
        this.etOtherType.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTypeText.setTag(null);
        // Ties the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback4 = new com.bralanix.businessneed.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.bralanix.businessneed.generated.callback.AfterTextChanged(this, 1);
        mCallback5 = new com.bralanix.businessneed.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.bralanix.businessneed.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value. Bit 0x20 lies inside
                // every section mask (0x31, 0x32, 0x34, 0x38), so the next pass refreshes every
                // view and also attaches the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, meaning a change is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted. Any other id returns false and changes nothing. A value
        // of the wrong type fails the cast with ClassCastException.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.bralanix.businessneed.type.BnTypeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.bralanix.businessneed.type.BnTypeItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is part of all four section masks, so a new view model refreshes every
            // observable-driven view. It does not set 0x20, so the listeners are not attached
            // again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateRegistration in executeBindings: 0 is
        // displayText, 1 the editing flag, 2 the add-icon flag and 3 the selected flag. Any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDisplayText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelEditable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelShowAddIcon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDisplayText(androidx.databinding.ObservableField<java.lang.String> ViewmodelDisplayText, int fieldId) {
        // Only a BR._all notification counts: it marks bit 0x1 and reports true. Any specific
        // field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 for the editing flag, again only on BR._all.
     */
    private boolean onChangeViewmodelEditable(androidx.databinding.ObservableBoolean ViewmodelEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 for the add-icon flag, only on BR._all.
     */
    private boolean onChangeViewmodelShowAddIcon(androidx.databinding.ObservableBoolean ViewmodelShowAddIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8 for the selected flag, only on BR._all.
     */
    private boolean onChangeViewmodelSelected(androidx.databinding.ObservableBoolean ViewmodelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives during this
        // pass sets fresh bits and causes a later pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelDisplayTextGet = null;
        int viewmodelShowAddIconViewVISIBLEViewGONE = 0;
        int viewmodelSelectedViewColorTextBlackViewColorTextGrey = 0;
        int viewmodelEditableViewVISIBLEViewINVISIBLE = 0;
        int viewmodelEditableViewINVISIBLEViewVISIBLE = 0;
        com.bralanix.businessneed.type.BnTypeItemViewModel viewmodel = mViewmodel;
        boolean viewmodelShowAddIconGet = false;
        boolean viewmodelSelectedGet = false;
        boolean viewmodelEditableGet = false;
        android.graphics.drawable.Drawable viewmodelSelectedGetViewMboundView2AndroidDrawableBackgroundSelectedItemViewMboundView2AndroidDrawableBackgroundUnselectedItem = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDisplayText = null;
        androidx.databinding.ObservableBoolean viewmodelEditable = null;
        androidx.databinding.ObservableBoolean viewmodelShowAddIcon = null;
        androidx.databinding.ObservableBoolean viewmodelSelected = null;

        // 0x3f covers flags 0 to 5. Each section mask combines its own field bit with 0x10 (new
        // view model) and 0x20 (full invalidate). For example, 0x31 = 0x1 | 0x10 | 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.displayText
                        viewmodelDisplayText = viewmodel.getDisplayText();
                    }
                    // Moves the change listener for slot 0 onto the current displayText object, or
                    // drops it when that object is null. Later set() calls then come back through
                    // onFieldChange case 0.
                    updateRegistration(0, viewmodelDisplayText);


                    if (viewmodelDisplayText != null) {
                        // read viewmodel.displayText.get()
                        viewmodelDisplayTextGet = viewmodelDisplayText.get();
                    }
            }
            // The editing flag is read through getEditing(). A null view model or a null field
            // leaves it false.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.editable
                        viewmodelEditable = viewmodel.getEditing();
                    }
                    updateRegistration(1, viewmodelEditable);


                    if (viewmodelEditable != null) {
                        // read viewmodel.editable.get()
                        viewmodelEditableGet = viewmodelEditable.get();
                    }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewmodelEditableGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewmodel.editable ? View.INVISIBLE : View.VISIBLE
                    viewmodelEditableViewINVISIBLEViewVISIBLE = ((viewmodelEditableGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read viewmodel.editable ? View.VISIBLE : View.INVISIBLE
                    viewmodelEditableViewVISIBLEViewINVISIBLE = ((viewmodelEditableGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The add-icon flag is read through getOtherTypeEditable(). When false, mboundView3
            // becomes GONE and takes no layout space.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showAddIcon
                        viewmodelShowAddIcon = viewmodel.getOtherTypeEditable();
                    }
                    updateRegistration(2, viewmodelShowAddIcon);


                    if (viewmodelShowAddIcon != null) {
                        // read viewmodel.showAddIcon.get()
                        viewmodelShowAddIconGet = viewmodelShowAddIcon.get();
                    }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewmodelShowAddIconGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewmodel.showAddIcon ? View.VISIBLE : View.GONE
                    viewmodelShowAddIconViewVISIBLEViewGONE = ((viewmodelShowAddIconGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The selected flag picks both the background drawable of mboundView2 and the text
            // color of tvTypeText. A null view model counts as unselected.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.selected
                        viewmodelSelected = viewmodel.getSelected();
                    }
                    updateRegistration(3, viewmodelSelected);


                    if (viewmodelSelected != null) {
                        // read viewmodel.selected.get()
                        viewmodelSelectedGet = viewmodelSelected.get();
                    }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewmodelSelectedGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewmodel.selected ? selected background : unselected background
                    viewmodelSelectedGetViewMboundView2AndroidDrawableBackgroundSelectedItemViewMboundView2AndroidDrawableBackgroundUnselectedItem = AppCompatResources.getDrawable(this.mboundView2.getContext(), ((viewmodelSelectedGet) ? (R.drawable.background_selected_item) : (R.drawable.background_unselected_item)));
                    // For example, selected true gives color_text_black, and false or a null view
                    // model gives color_text_grey.
                    if (viewmodelSelectedGet) {
                        // read black text color
                        viewmodelSelectedViewColorTextBlackViewColorTextGrey = getColorFromResource(tvTypeText, R.color.color_text_black);
                    }
                    else {
                        // read grey text color
                        viewmodelSelectedViewColorTextBlackViewColorTextGrey = getColorFromResource(tvTypeText, R.color.color_text_grey);
                    }
            }
        }
        // The same string goes to both etOtherType and tvTypeText. A null view model or a null
        // displayText passes null text to both.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtherType, viewmodelDisplayTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeText, viewmodelDisplayTextGet);
        }
        // The two views swap. With editing true, etOtherType is VISIBLE and mboundView2 INVISIBLE;
        // with false it is the reverse. INVISIBLE still keeps each view's space in the layout.
        if ((dirtyFlags & 0x32L) != 0) {

            this.etOtherType.setVisibility(viewmodelEditableViewVISIBLEViewINVISIBLE);
            this.mboundView2.setVisibility(viewmodelEditableViewINVISIBLEViewVISIBLE);
        }
        // Runs only when bit 0x20 is set, which happens through invalidateAll. The callbacks read
        // mViewmodel at event time, so they follow a view model that is swapped later without
        // being attached again.
        if ((dirtyFlags & 0x20L) != 0) {

            // etOtherType gets only an after-text callback, which goes to updateDisplayText.
            // tvTypeText gets only the inverse listener, which writes into displayText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOtherType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, this.mCallback2, (androidx.databinding.InverseBindingListener)null);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.mboundView2, this.mCallback3);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.mboundView3, this.mCallback4);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvTypeText, this.mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTypeText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTypeTextandroidTextAttrChanged);
        }
        // Applies the background and text color chosen from the selected flag.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, viewmodelSelectedGetViewMboundView2AndroidDrawableBackgroundSelectedItemViewMboundView2AndroidDrawableBackgroundUnselectedItem);
            this.tvTypeText.setTextColor(viewmodelSelectedViewColorTextBlackViewColorTextGrey);
        }
        // Shows or hides the add icon in mboundView3.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView3.setVisibility(viewmodelShowAddIconViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // viewmodel
        com.bralanix.businessneed.type.BnTypeItemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // sourceId is not checked. The text is dropped when there is no view model or the Editable
        // is null; otherwise it is passed as a String to updateDisplayText.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            {
                // callbackArg_0 != null
                boolean callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                if (callbackArg_0JavaLangObjectNull) {


                    {
                        // callbackArg_0.toString()
                        java.lang.String callbackArg_0ToString = callbackArg_0.toString();
                        // viewmodel.updateDisplayText(callbackArg_0.toString())
                        viewmodel.updateDisplayText(((java.lang.String) (callbackArg_0.toString())));
                    }
                }
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Sources 2, 3 and 4 (mboundView2, mboundView3, tvTypeText) all lead to the same
        // onItemClicked call. Any other id does nothing, and a null view model ignores the click.
        switch(sourceId) {
            case 2: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.bralanix.businessneed.type.BnTypeItemViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onItemClicked();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.bralanix.businessneed.type.BnTypeItemViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onItemClicked();
                }
                break;
            }
            case 4: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.bralanix.businessneed.type.BnTypeItemViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onItemClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.displayText
        flag 1 (0x2L): viewmodel.editable
        flag 2 (0x4L): viewmodel.showAddIcon
        flag 3 (0x8L): viewmodel.selected
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
