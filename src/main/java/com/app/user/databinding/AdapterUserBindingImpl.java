/*
 * Keeps one user list row in step with a UserItemViewModel: an avatar image or fallback text, a
 * company line and a nickname line with their visibility, and a click handler on the row. setModel
 * and two ObservableFields read from the model (from getHasNoPhoto and getInitial) set bits in
 * mDirtyFlags. executeBindings snapshots those bits, recomputes only the values whose masks match,
 * and pushes them to the views. The two fields are registered again on every pass that reads them,
 * so onFieldChange follows whichever field objects the current model returns. All access to
 * mDirtyFlags is synchronized on the instance.
 */
package com.app.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.user.BR;
import com.app.user.R;

public class AdapterUserBindingImpl extends AdapterUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots 5 and 6 in the array mapBindings
        // returns; slots 0 to 4 hold the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_layout, 5);
        sViewsWithIds.put(R.id.layout_info, 6);
    }
    // views
    @NonNull
    private final com.bralanix.appkit.widget.textview.MyTextView mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mModelOnUserDetailAndroidViewViewOnClickListener;

    public AdapterUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: five tagged views plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 for the getHasNoPhoto ObservableField and slot 1 for the
        // getInitial ObservableField, matching the ids given to updateRegistration and the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.image.setTag(null);
        this.layoutUserList.setTag(null);
        this.mboundView2 = (com.bralanix.appkit.widget.textview.MyTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCompany.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view, because bit 0x8 is contained in all
        // three masks 0xd, 0xe and 0xc.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them, since a full pass recomputes
                // everything and any pending field bits would be redundant.
                mDirtyFlags = 0x8L;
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
        // Only BR.model is handled; other ids return false, and a value that is not a
        // UserItemViewModel throws ClassCastException.
        if (BR.model == variableId) {
            setModel((com.app.user.viewmodel.UserItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.app.user.viewmodel.UserItemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 falls in every mask, so a new model recomputes all views and registers both
            // ObservableFields again against the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsShowDefault((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelImgName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsShowDefault(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsShowDefault, int fieldId) {
        // ObservableField.set notifies with BR._all, so a whole-value change sets bit 0x1;
        // returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelImgName(androidx.databinding.ObservableField<java.lang.String> ModelImgName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x2 matches only mask 0xe, so a changed initial rebinds just the fallback
                // text and leaves the image, the texts and the listener alone.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock: changes that arrive while the views are updated
            // set new bits and cause a later pass instead of being dropped.
            mDirtyFlags = 0;
        }
        boolean isShowDefault = false;
        int modelIsShowDefaultViewVISIBLEViewGONE = 0;
        com.app.user.viewmodel.UserItemViewModel Model = mModel;
        boolean modelCompanyInfoIsNull = false;
        java.lang.String imgName = null;
        java.lang.String modelAvatarUrl = null;
        int modelIsShowDefaultViewGONEViewVISIBLE = 0;
        java.lang.String modelCompanyInfo = null;
        int modelCompanyInfoViewGONEViewVISIBLE = 0;
        java.lang.String modelNickNameString = null;
        OnClickListenerImpl modelOnUserDetailAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> ModelImgName = null;
        com.bralanix.serviceapi.bean.UserBean modelUserInfo = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelIsShowDefault = null;
        boolean modelNickNameIsNull = false;
        int modelNickNameViewGONEViewVISIBLE = 0;

        // 0xf is the union of the four input bits. The nested masks pick 0xd (no-photo field,
        // model, full) for visibility, 0xe (initial field, model, full) for the fallback text, and
        // 0xc (model, full) for the model's plain getters.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (Model != null) {
                        // read Model.isShowDefault
                        ModelIsShowDefault = Model.getHasNoPhoto();
                    }
                    // Called even with a null field, so a previously registered field is released
                    // and no longer triggers rebinds.
                    updateRegistration(0, ModelIsShowDefault);


                    // safeUnbox turns a null Boolean into false, so a missing model or field shows
                    // the image and hides the fallback text.
                    if (ModelIsShowDefault != null) {
                        // read Model.isShowDefault.get()
                        isShowDefault = androidx.databinding.ViewDataBinding.safeUnbox(ModelIsShowDefault.get());
                    }
                // Exactly one of image and the fallback text is visible: true hides image and
                // shows the text, and false does the reverse.
                if (isShowDefault) {
                    if ((dirtyFlags & 0xdL) != 0) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                    }
                    modelIsShowDefaultViewGONEViewVISIBLE = android.view.View.GONE;
                    modelIsShowDefaultViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    if ((dirtyFlags & 0xdL) != 0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                    }
                    modelIsShowDefaultViewGONEViewVISIBLE = android.view.View.VISIBLE;
                    modelIsShowDefaultViewVISIBLEViewGONE = android.view.View.GONE;
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (Model != null) {
                        // read Model.imgName
                        ModelImgName = Model.getInitial();
                    }
                    updateRegistration(1, ModelImgName);


                    // A null model or field leaves imgName null, which clears the fallback text.
                    if (ModelImgName != null) {
                        // read Model.imgName.get()
                        imgName = ModelImgName.get();
                    }
            }

            if ((dirtyFlags & 0xcL) != 0) {


                // setValue returns the reused listener aimed at this model. When Model is null,
                // the listener, company name, avatar and user all stay null, so the row gets no
                // click handler and both text lines end up GONE.
                if (Model != null) {
                    // read Model::onItemClicked
                    modelOnUserDetailAndroidViewViewOnClickListener = (((mModelOnUserDetailAndroidViewViewOnClickListener == null) ? (mModelOnUserDetailAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnUserDetailAndroidViewViewOnClickListener).setValue(Model));
                    // read Model.companyInfo
                    modelCompanyInfo = Model.getCompanyName();
                    // read Model.avatarUrl
                    modelAvatarUrl = Model.getAvatarBitmap();
                    // read Model.userInfo
                    modelUserInfo = Model.getUser();
                }


                // read Model.companyInfo == null
                modelCompanyInfoIsNull = (modelCompanyInfo == null);
                // Example: a null company name makes tvCompany GONE, and setText(null) empties it;
                // any non-null value, even an empty one, keeps it VISIBLE.
                if((dirtyFlags & 0xcL) != 0) {
                    if(modelCompanyInfoIsNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // A null user leaves the nickname null, which later hides tvName.
                if (modelUserInfo != null) {
                    // read Model.userInfo.nickName
                    modelNickNameString = modelUserInfo.getNickName();
                }


                // read Model.companyInfo == null ? View.GONE : View.VISIBLE
                modelCompanyInfoViewGONEViewVISIBLE = (modelCompanyInfoIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read Model.userInfo.nickName == null
                modelNickNameIsNull = (modelNickNameString == null);
                if((dirtyFlags & 0xcL) != 0) {
                    if(modelNickNameIsNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read Model.userInfo.nickName == null ? View.GONE : View.VISIBLE
                modelNickNameViewGONEViewVISIBLE = (modelNickNameIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // The visibility locals start at 0, which equals View.VISIBLE. This guard keeps a pass
            // with only bit 0x2 from making both views visible. A pass with only bit 0x1 updates
            // visibility without reloading the image.
            this.image.setVisibility(modelIsShowDefaultViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(modelIsShowDefaultViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // ic_default_avatar is used as both drawables. The avatar url is null when the model is
            // null.
            com.bralanix.widgets.utils.DataBindingAdapter.loadImage(this.image, modelAvatarUrl, 2, (float) 0, 0, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.ic_default_avatar), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.ic_default_avatar), null, null);
            // Receives null when there is no model.
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.layoutUserList, modelOnUserDetailAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, modelCompanyInfo);
            this.tvCompany.setVisibility(modelCompanyInfoViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelNickNameString);
            this.tvName.setVisibility(modelNickNameViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs only on bits 0x2, 0x4 or 0x8, where imgName was computed; on a pass with only
            // bit 0x1, imgName is still null and would wrongly clear the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, imgName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; setValue replaces it on each model rebind.
         */
        private com.app.user.viewmodel.UserItemViewModel value;
        public OnClickListenerImpl setValue(com.app.user.viewmodel.UserItemViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller sets no listener instead of one with
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's onItemClicked.
            this.value.onItemClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ModelIsShowDefault
        flag 1 (0x2L): ModelImgName
        flag 2 (0x4L): Model
        flag 3 (0x8L): null
        flag 4 (0x10L): Model.userInfo.nickName == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): Model.userInfo.nickName == null ? View.GONE : View.VISIBLE
        flag 6 (0x40L): ModelIsShowDefault.get() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): ModelIsShowDefault.get() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): Model.companyInfo == null ? View.GONE : View.VISIBLE
        flag 9 (0x200L): Model.companyInfo == null ? View.GONE : View.VISIBLE
        flag 10 (0x400L): ModelIsShowDefault.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): ModelIsShowDefault.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
