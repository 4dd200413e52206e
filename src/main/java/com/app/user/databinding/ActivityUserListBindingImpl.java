/*
 * Binds a UserListViewModel to the user list screen. Setting the model, or a change in one of its
 * three observables, ORs a bit into mDirtyFlags and schedules a rebind. executeBindings then takes
 * and clears the flags and recomputes only the expressions whose masks match. The model's items
 * LiveData feeds the recycler, its loading LiveData sets the title's visibility, its count-text
 * ObservableField sets the title text, and its click listener goes to the toolbar's left button.
 * The registrations made in executeBindings send later changes back through onFieldChange, using
 * the local field index.
 */
package com.app.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.user.BR;

public class ActivityUserListBindingImpl extends ActivityUserListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, toolbar, title, recycler. sViewsWithIds is null, so no view here is
        // looked up through an id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the observable slots used below: 0 is items, 1 is loading, 2
        // is count text.
        super(bindingComponent, root, 3
            , (com.bralanix.widgets.recyclerview.PageRecyclerView) bindings[3]
            , (com.bralanix.appkit.widget.MyToolBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.toolBar.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone drives the back icon, and it is part of every mask tested in
                // executeBindings (0x19, 0x1a, 0x1c, 0x18, 0x10), so a full invalidate recomputes
                // everything.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is known; any other id stores nothing and returns false. A value
        // of another type fails at the cast with ClassCastException.
        if (BR.model == variableId) {
            setModel((com.app.user.viewmodel.UserListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.app.user.viewmodel.UserListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 appears in masks 0x19, 0x1a, 0x1c and 0x18. A new model therefore re-reads all
            // model-derived values but does not reload the back icon, which tests 0x10 only.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration or
        // updateRegistration in executeBindings; an unknown slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelListData((androidx.lifecycle.MutableLiveData<java.util.List<com.app.user.viewmodel.UserItemViewModel>>) object, fieldId);
            case 1 :
                return onChangeModelIsShowLike((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelLikeTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelListData(androidx.lifecycle.MutableLiveData<java.util.List<com.app.user.viewmodel.UserItemViewModel>> ModelListData, int fieldId) {
        // Only a whole-object change (BR._all) marks the items dirty. Returning true makes the
        // base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsShowLike(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsShowLike, int fieldId) {
        // The same rule applies to the loading LiveData, marked with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLikeTxt(androidx.databinding.ObservableField<java.lang.String> ModelLikeTxt, int fieldId) {
        // The same rule applies to the count-text field, marked with bit 0x4.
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
            // Takes and clears the flags under the lock, so bits raised during this pass start
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.app.user.viewmodel.UserItemViewModel> modelListData = null;
        com.app.user.viewmodel.UserListViewModel model = mModel;
        int modelIsShowLikeViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsShowLike = null;
        java.lang.Boolean modelIsShowLikeGet = null;
        java.lang.String modelLikeTxtGet = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.app.user.viewmodel.UserItemViewModel>> modelListDataGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelLikeTxt = null;
        android.view.View.OnClickListener modelClickListener = null;

        // 0x19 is items (0x1), model (0x8) and full invalidate (0x10). Example: after only
        // setModel the flags are 0x8, and 0x8 & 0x19 = 0x8, so the items are read again.
        if ((dirtyFlags & 0x19L) != 0) {


                if (model != null) {
                    // read model.listData
                    modelListDataGet = model.getItems();
                }
                // Moves slot 0 onto the current items LiveData. With null, the old registration is
                // dropped, so a replaced model stops feeding changes.
                updateLiveDataRegistration(0, modelListDataGet);


                if (modelListDataGet != null) {
                    // read model.listData.getValue()
                    modelListData = modelListDataGet.getValue();
                }
        }
        // 0x1a is loading (0x2), model (0x8) and full invalidate (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {


                if (model != null) {
                    // read model.isShowLike
                    modelIsShowLike = model.getLoading();
                }
                updateLiveDataRegistration(1, modelIsShowLike);


                // safeUnbox turns a null Boolean into false, so a missing model or an unset
                // LiveData gives View.GONE for the title.
                if (modelIsShowLike != null) {
                    // read model.isShowLike.getValue()
                    modelIsShowLikeGet = modelIsShowLike.getValue();
                }

                    // read safeUnbox(model.isShowLike.getValue())
                    boolean modelIsShowLikeViewVISIBLEViewGONEGet = androidx.databinding.ViewDataBinding.safeUnbox(modelIsShowLikeGet);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(modelIsShowLikeViewVISIBLEViewGONEGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read safeUnbox(model.isShowLike.getValue()) ? View.VISIBLE : View.GONE
                    modelIsShowLikeViewVISIBLEViewGONE = ((modelIsShowLikeViewVISIBLEViewGONEGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1c is count text (0x4), model (0x8) and full invalidate (0x10).
        if ((dirtyFlags & 0x1cL) != 0) {


                if (model != null) {
                    // read model.likeTxt
                    modelLikeTxt = model.getCountText();
                }
                // An ObservableField uses updateRegistration instead of the LiveData variant; slot
                // 2 sends its changes to onChangeModelLikeTxt.
                updateRegistration(2, modelLikeTxt);


                if (modelLikeTxt != null) {
                    // read model.likeTxt.get()
                    modelLikeTxtGet = modelLikeTxt.get();
                }
        }
        // 0x18 is model and full invalidate only. The listener comes from a plain getter, so
        // replacing it inside the same model does not reach the toolbar.
        if ((dirtyFlags & 0x18L) != 0) {



                if (model != null) {
                    // read model.clickListener
                    modelClickListener = model.getClickListener();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives null when there is no model or the LiveData holds no value yet.
            this.recyclerView.onDataLoaded(modelListData);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.toolBar.setLeftDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(toolBar.getContext(), com.app.user.R.drawable.ic_back));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.toolBar.setLeftOnClickListener(modelClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Text and visibility use separate masks, so a change in loading does not re-read the
            // count text, and the reverse.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelLikeTxtGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tvTitle.setVisibility(modelIsShowLikeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
