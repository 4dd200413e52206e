/*
 * Keeps the user-profile screen's views in step with a UserProfileViewModel. Each of eleven
 * LiveData properties read from the model is observed in its own slot, 0 to 10, and a change to
 * one sets one bit in a shared dirty mask. setModel and invalidateAll set further bits and request
 * a rebind; executeBindings later takes and clears the mask under the lock, reads only the
 * LiveData whose bits or dependants are dirty, derives texts and visibilities, and writes only the
 * affected views. Several visibilities combine a property with the getTerminated value, so that
 * value is read whenever one of them may need it. Clicks go back to the model through two small
 * listener classes and one numbered callback that looks up the current model at click time.
 */
package com.app.user.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.user.BR;
import com.app.user.R;
import com.app.user.generated.callback.OnClickListener;
import com.app.user.viewmodel.UserProfileViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.bralanix.appkit.widget.MyToolBar;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;
import com.bralanix.widgets.infiniteindicator.InfiniteIndicatorLayout;
import com.bralanix.widgets.recyclerview.PageRecyclerView;
import com.bralanix.widgets.utils.DataBindingAdapter;

/**
 * Layout binding for the profile screen. It also receives the numbered click callback created in
 * the constructor, which is why it implements that callback's Listener interface.
 */
public class ActivityUserProfileBindingImpl extends ActivityUserProfileBinding implements com.app.user.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings and
     * hasPendingBindings only has to check this object's own flags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // These views carry no binding expression but must still be reachable as fields. The
        // numbers are their slots 14 to 20 in the bindings array, after slots 0 to 13, which hold
        // the views found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 14);
        sViewsWithIds.put(R.id.layoutHeader, 15);
        sViewsWithIds.put(R.id.indicatorLayout, 16);
        sViewsWithIds.put(R.id.tabLayout, 17);
        sViewsWithIds.put(R.id.vLineTab, 18);
        sViewsWithIds.put(R.id.layoutList, 19);
        sViewsWithIds.put(R.id.layoutContent, 20);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private OnClickListenerImpl mModelOnMsgClickAndroidViewViewOnClickListener;
    /**
     * Both listener objects are kept across rebinds and only re-pointed at the current model in
     * executeBindings, so swapping the model allocates no new listeners.
     */
    @Nullable
    private OnClickListenerImpl1 mModelOnLocationClickAndroidViewViewOnClickListener;
    // callback functions
    private final android.view.View.OnClickListener mCallback1;
    // runtime flag mapping
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root into a 21-slot array, using sViewsWithIds for the
     * id-only views, and the private constructor below unpacks that array.
     */
    public ActivityUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed to the base constructor is the number of observable local fields, matching
        // slots 0 to 10 in onFieldChange and updateLiveDataRegistration. Each cast must agree with
        // the view type in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 11
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (com.bralanix.widgets.infiniteindicator.InfiniteIndicatorLayout) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.bralanix.widgets.recyclerview.PageRecyclerView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (com.bralanix.appkit.widget.MyToolBar) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[18]
            );
        // Clearing the tags removes the markers mapBindings used to find these views; setRootTag
        // then ties the root view to this binding so it can be looked up from the root.
        this.ivUserPhoto.setTag(null);
        this.layoutUserDetail.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.more.setTag(null);
        this.recyclerView.setTag(null);
        this.toolBar.setTag(null);
        this.tvMessage.setTag(null);
        this.tvUserAddress.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserStatus.setTag(null);
        this.tvUserTitle.setTag(null);
        this.vLineHeader.setTag(null);
        this.vLineStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.app.user.generated.callback.OnClickListener(this, 1);
        // The mask starts at -1 but is replaced here by the full-rebind bit, so the first
        // executeBindings pass binds every view, including the one-time click and drawable setup
        // on the 0x1000 branch.
        invalidateAll();
    }

    /**
     * Bits 0x1 to 0x400 of mDirtyFlags stand for LiveData slots 0 to 10, 0x800 for a replaced
     * model and 0x1000 for a full rebind. Every branch in executeBindings that writes to a view
     * tests 0x1000, and only this method sets it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x1000 alone already makes
                // every view branch run.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask is non-zero from a change notification until the next executeBindings
            // clears it; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.model is accepted. Any other id returns false so the caller can tell the variable
     * does not belong to this layout. A value of the wrong type for BR.model fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.app.user.viewmodel.UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.app.user.viewmodel.UserProfileViewModel Model) {
        // Only the reference is stored here. Observers move to the new model's LiveData in
        // executeBindings, where each slot is registered again; when the model is null, each slot
        // gets null.
        this.mModel = Model;
        synchronized(this) {
            // 0x800 is in every view-update mask except the one-time 0x1000 branch, so a new model
            // refreshes every bound value.
            mDirtyFlags |= 0x800L;
        }
        // Observers of this binding object itself learn that BR.model changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of each updateLiveDataRegistration call in
        // executeBindings, and each case casts the object to that slot's LiveData type. A true
        // result means a bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAddress((androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 1 :
                return onChangeModelIsAccountDeleted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelIsModify((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelPhoto((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelIsShowMore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelTvUserStatusIcon((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeModelTvUserStatusTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelCompanyTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelGender((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 10 :
                return onChangeModelIsShowTitle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Slots outside 0 to 10 are never registered by this binding, so such a call changes
        // nothing.
        return false;
    }
    /**
     * Every onChangeModel method follows this pattern. A LiveData change arrives with fieldId
     * BR._all, which sets the slot's bit (here 0x1, getAddressText) and returns true; any other
     * fieldId is ignored.
     */
    private boolean onChangeModelAddress(androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> ModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, getTerminated, bit 0x2. Besides its own two visibilities it feeds the address,
     * status, title, more-button and linear-layout visibilities.
     */
    private boolean onChangeModelIsAccountDeleted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsAccountDeleted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, getSelfUser, bit 0x4: this selects the tvMessage label and feeds the linear-layout
     * visibility.
     */
    private boolean onChangeModelIsModify(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsModify, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, getPhoto, bit 0x8.
     */
    private boolean onChangeModelPhoto(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, getOtherUser, bit 0x10.
     */
    private boolean onChangeModelIsShowMore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsShowMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, getStatusIcon, bit 0x20.
     */
    private boolean onChangeModelTvUserStatusIcon(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ModelTvUserStatusIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, getStatusText, bit 0x40.
     */
    private boolean onChangeModelTvUserStatusTips(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTvUserStatusTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, getCompanyInfo, bit 0x80.
     */
    private boolean onChangeModelCompanyTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCompanyTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, getNickName, bit 0x100.
     */
    private boolean onChangeModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, getGenderIcon, bit 0x200.
     */
    private boolean onChangeModelGender(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ModelGender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, getProfileVisible, bit 0x400.
     */
    private boolean onChangeModelIsShowTitle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsShowTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // This is the target of mCallback1, the only numbered callback, so sourceId is not
        // checked. The model is read when the click happens, so a model set after the last bind is
        // used, and with a null model the click does nothing.
        com.app.user.viewmodel.UserProfileViewModel model = mModel;
        if (model != null) {
            model.openMoreMenu();
        }
    }

    /**
     * The pass runs in three stages. It first reads values for the dirty branches, recording each
     * condition's outcome as extra bits above 0x1000. It then derives the combined visibilities
     * from those bits, and finally writes to the views. The extra bits live only in the local copy
     * and never reach mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change that arrives during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mModel once gives the whole pass one reference. Trace with a null model: the
        // address is empty, so GONE; mboundView9 is GONE and the list is VISIBLE; the label is
        // send_message; the more button, status row and title are GONE; and linearLayout is GONE
        // because notModify becomes true.
        com.app.user.viewmodel.UserProfileViewModel model = mModel;
        LiveData<SpannableStringBuilder> modelAddress = null;
        SpannableStringBuilder modelAddressGetValue = null;
        boolean addressEmpty = false;
        MutableLiveData<Boolean> modelIsAccountDeleted = null;
        Boolean modelIsAccountDeletedGetValue = null;
        boolean accountDeleted = false;
        int accountDeletedGone = 0;
        int accountDeletedVisible = 0;
        LiveData<Boolean> modelIsModify = null;
        Boolean modelIsModifyGetValue = null;
        String messageText = null;
        LiveData<String> modelPhoto = null;
        String modelPhotoGetValue = null;
        LiveData<Boolean> modelIsShowMore = null;
        boolean showMore = false;
        View.OnClickListener modelBackClickListener = null;
        OnClickListenerImpl modelOnMsgClick = null;
        OnClickListenerImpl1 modelOnLocationClick = null;
        LiveData<Drawable> modelTvUserStatusIcon = null;
        Drawable modelTvUserStatusIconGetValue = null;
        LiveData<String> modelTvUserStatusTips = null;
        String modelTvUserStatusTipsGetValue = null;
        boolean statusTipsEmpty = false;
        LiveData<String> modelCompanyTitle = null;
        String modelCompanyTitleGetValue = null;
        LiveData<String> modelName = null;
        String modelNameGetValue = null;
        LiveData<Drawable> modelGender = null;
        Drawable modelGenderGetValue = null;
        LiveData<Boolean> modelIsShowTitle = null;
        boolean showTitle = false;
        boolean notAccountDeleted = false;
        boolean notModify = false;
        int moreVisibility = 0;
        int statusVisibility = 0;
        int titleVisibility = 0;
        int addressVisibility = 0;
        int linearLayoutVisibility = 0;

        // When none of the eleven LiveData bits, the model bit or the full-rebind bit is set,
        // nothing needs to be read.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Mask 0x1803 covers address, getTerminated, model and full rebind, because the
            // address row's visibility depends on both LiveData; the text itself is written only
            // under 0x1801.
            if ((dirtyFlags & 0x1803L) != 0) {

                    if (model != null) {
                        // read Model.address
                        modelAddress = model.getAddressText();
                    }
                    // Registering on every pass moves the slot 0 observer to the current model's
                    // LiveData; a null LiveData leaves the slot unobserved.
                    updateLiveDataRegistration(0, modelAddress);


                    if (modelAddress != null) {
                        // read Model.address.getValue()
                        modelAddressGetValue = modelAddress.getValue();
                    }


                    // read TextUtils.isEmpty(Model.address.getValue())
                    addressEmpty = TextUtils.isEmpty(modelAddressGetValue);
                // Records the outcome of the emptiness test. A non-empty address (0x2000000000)
                // later causes getTerminated to be read; an empty one hides the row without that
                // read.
                if((dirtyFlags & 0x1803L) != 0) {
                    if(addressEmpty) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
            }
            // Mask 0x1806 adds getSelfUser to the getTerminated bits, because the linear layout
            // visibility combines both.
            if ((dirtyFlags & 0x1806L) != 0) {

                    if (model != null) {
                        // read Model.isAccountDeleted
                        modelIsAccountDeleted = model.getTerminated();
                    }
                    updateLiveDataRegistration(1, modelIsAccountDeleted);


                if (modelIsAccountDeleted != null) {
                    // read Model.isAccountDeleted.getValue()
                    modelIsAccountDeletedGetValue = modelIsAccountDeleted.getValue();
                }
                // The two direct visibilities need only getTerminated (mask 0x1802). A true value
                // makes accountDeletedVisible VISIBLE and accountDeletedGone GONE; the unboxing
                // helper turns a null value into false.
                if ((dirtyFlags & 0x1802L) != 0) {

                        boolean deleted = ViewDataBinding.safeUnbox(modelIsAccountDeletedGetValue);
                    if((dirtyFlags & 0x1802L) != 0) {
                        if(deleted) {
                                dirtyFlags |= 0x400000000L;
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                        // read Model.isAccountDeleted.getValue() ? View.GONE : View.VISIBLE
                        accountDeletedGone = ((deleted) ? (View.GONE) : (View.VISIBLE));
                        // read Model.isAccountDeleted.getValue() ? View.VISIBLE : View.GONE
                        accountDeletedVisible = ((deleted) ? (View.VISIBLE) : (View.GONE));
                }


                    // read Model.isAccountDeleted.getValue().booleanValue()
                    accountDeleted = ViewDataBinding.safeUnbox(modelIsAccountDeletedGetValue);
                // Bit 0x8000000 (value false) later triggers reading getSelfUser for notModify;
                // with true, the linear layout is hidden without that read.
                if((dirtyFlags & 0x1806L) != 0) {
                    if(accountDeleted) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (model != null) {
                        // read Model.isModify
                        modelIsModify = model.getSelfUser();
                    }
                    updateLiveDataRegistration(2, modelIsModify);


                    if (modelIsModify != null) {
                        // read Model.isModify.getValue()
                        modelIsModifyGetValue = modelIsModify.getValue();
                    }


                    // A true value gives tvMessage the edit_profile string; false or null gives
                    // send_message.
                    boolean modify = ViewDataBinding.safeUnbox(modelIsModifyGetValue);
                if((dirtyFlags & 0x1804L) != 0) {
                    if(modify) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    messageText = tvMessage.getResources().getString(modify ? R.string.edit_profile : R.string.send_message);
            }
            // The getPhoto value is later passed to the image adapter for ivUserPhoto, with the
            // default avatar drawable in both drawable arguments, whenever bit 0x8, 0x800 or
            // 0x1000 is set.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (model != null) {
                        // read Model.photo
                        modelPhoto = model.getPhoto();
                    }
                    updateLiveDataRegistration(3, modelPhoto);


                    if (modelPhoto != null) {
                        // read Model.photo.getValue()
                        modelPhotoGetValue = modelPhoto.getValue();
                    }
            }
            // getOtherUser drives the more button. Mask 0x1812 includes getTerminated because the
            // button also hides when that value is true, and 0x100000 (value true) is the bit that
            // later asks for notAccountDeleted.
            if ((dirtyFlags & 0x1812L) != 0) {

                    if (model != null) {
                        // read Model.isShowMore
                        modelIsShowMore = model.getOtherUser();
                    }
                    updateLiveDataRegistration(4, modelIsShowMore);


                    // read Model.isShowMore.getValue().booleanValue()
                    showMore = ViewDataBinding.safeUnbox(modelIsShowMore != null ? modelIsShowMore.getValue() : null);
                if((dirtyFlags & 0x1812L) != 0) {
                    if(showMore) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // Listeners depend on the model reference, not on any LiveData, so they are bound only
            // when the model changed or on a full rebind. With a null model all three stay null,
            // and null is passed to the view setters.
            if ((dirtyFlags & 0x1800L) != 0 && model != null) {

                    // read Model.getBackClickListener()
                    modelBackClickListener = model.getBackClickListener();

                    // The cached listener is re-pointed rather than rebuilt; setValue returns the
                    // listener itself here because model is non-null.
                    if (mModelOnMsgClickAndroidViewViewOnClickListener == null) {
                        mModelOnMsgClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // read Model::onMsgClick
                    modelOnMsgClick = mModelOnMsgClickAndroidViewViewOnClickListener.setValue(model);

                    if (mModelOnLocationClickAndroidViewViewOnClickListener == null) {
                        mModelOnLocationClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    // read Model::onLocationClick
                    modelOnLocationClick = mModelOnLocationClickAndroidViewViewOnClickListener.setValue(model);
            }
            // Only the drawable is read; it becomes the left drawable of tvUserStatus.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (model != null) {
                        // read Model.tvUserStatusIcon
                        modelTvUserStatusIcon = model.getStatusIcon();
                    }
                    updateLiveDataRegistration(5, modelTvUserStatusIcon);


                    if (modelTvUserStatusIcon != null) {
                        // read Model.tvUserStatusIcon.getValue()
                        modelTvUserStatusIconGetValue = modelTvUserStatusIcon.getValue();
                    }
            }
            // Mask 0x1842 covers the status text and getTerminated: the status row, tvUserStatus
            // and vLineStatus, hides when the text is null or empty or when getTerminated is true.
            if ((dirtyFlags & 0x1842L) != 0) {

                    if (model != null) {
                        // read Model.tvUserStatusTips
                        modelTvUserStatusTips = model.getStatusText();
                    }
                    updateLiveDataRegistration(6, modelTvUserStatusTips);


                    if (modelTvUserStatusTips != null) {
                        // read Model.tvUserStatusTips.getValue()
                        modelTvUserStatusTipsGetValue = modelTvUserStatusTips.getValue();
                    }


                    // read TextUtils.isEmpty(Model.tvUserStatusTips.getValue())
                    statusTipsEmpty = TextUtils.isEmpty(modelTvUserStatusTipsGetValue);
                // Non-empty text (0x2000000) requests the getTerminated read; empty text hides the
                // row without it.
                if((dirtyFlags & 0x1842L) != 0) {
                    if(statusTipsEmpty) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            // getCompanyInfo becomes the text of tvUserTitle.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (model != null) {
                        // read Model.companyTitle
                        modelCompanyTitle = model.getCompanyInfo();
                    }
                    updateLiveDataRegistration(7, modelCompanyTitle);


                    if (modelCompanyTitle != null) {
                        // read Model.companyTitle.getValue()
                        modelCompanyTitleGetValue = modelCompanyTitle.getValue();
                    }
            }
            // getNickName becomes the text of tvUserName.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (model != null) {
                        // read Model.name
                        modelName = model.getNickName();
                    }
                    updateLiveDataRegistration(8, modelName);


                    if (modelName != null) {
                        // read Model.name.getValue()
                        modelNameGetValue = modelName.getValue();
                    }
            }
            // getGenderIcon becomes the left drawable of tvUserTitle.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (model != null) {
                        // read Model.gender
                        modelGender = model.getGenderIcon();
                    }
                    updateLiveDataRegistration(9, modelGender);


                    if (modelGender != null) {
                        // read Model.gender.getValue()
                        modelGenderGetValue = modelGender.getValue();
                    }
            }
            // getProfileVisible shows tvUserTitle only when getTerminated is false; 0x100000000
            // (value true) is the bit that asks for notAccountDeleted.
            if ((dirtyFlags & 0x1c02L) != 0) {

                    if (model != null) {
                        // read Model.isShowTitle
                        modelIsShowTitle = model.getProfileVisible();
                    }
                    updateLiveDataRegistration(10, modelIsShowTitle);


                    // read Model.isShowTitle.getValue().booleanValue()
                    showTitle = ViewDataBinding.safeUnbox(modelIsShowTitle != null ? modelIsShowTitle.getValue() : null);
                if((dirtyFlags & 0x1c02L) != 0) {
                    if(showTitle) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }
        }

        // isAccountDeleted is read again when one of the expressions depending on it was marked above
        if ((dirtyFlags & 0x2102100000L) != 0) {

                // Tested here are the four outcomes where getTerminated decides the result:
                // non-empty address, true getProfileVisible, non-empty status text and true
                // getOtherUser. When only bit 0x1 changed, the 0x1806 block did not run, so
                // without this read accountDeleted would stay false.
                if (model != null) {
                    // read Model.isAccountDeleted
                    modelIsAccountDeleted = model.getTerminated();
                }
                updateLiveDataRegistration(1, modelIsAccountDeleted);


                if (modelIsAccountDeleted != null) {
                    // read Model.isAccountDeleted.getValue()
                    modelIsAccountDeletedGetValue = modelIsAccountDeleted.getValue();
                }


                // read Model.isAccountDeleted.getValue().booleanValue()
                accountDeleted = ViewDataBinding.safeUnbox(modelIsAccountDeletedGetValue);
            // The branch is marked again from the fresh value, so the getSelfUser read under
            // 0x8000000 below follows it.
            if((dirtyFlags & 0x1806L) != 0) {
                if(accountDeleted) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            // Only the more-button and title conditions use the negated value, so it is computed
            // only when one of them was true.
            if ((dirtyFlags & 0x100100000L) != 0) {

                    // read !Model.isAccountDeleted.getValue().booleanValue()
                    notAccountDeleted = !accountDeleted;
            }
        }
        // For example, getOtherUser true and getTerminated true give notAccountDeleted false, so
        // the more button is GONE; getOtherUser false gives GONE without consulting getTerminated.
        if ((dirtyFlags & 0x1812L) != 0) {

                // read Model.isShowMore.getValue().booleanValue() ? !Model.isAccountDeleted.getValue().booleanValue() : false
                boolean moreVisible = ((showMore) ? (notAccountDeleted) : (false));
            if((dirtyFlags & 0x1812L) != 0) {
                if(moreVisible) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
                moreVisibility = ((moreVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // For example, non-empty text with getTerminated false makes statusHidden false, so
        // tvUserStatus and vLineStatus both become VISIBLE; null or empty text hides both.
        if ((dirtyFlags & 0x1842L) != 0) {

                // read TextUtils.isEmpty(Model.tvUserStatusTips.getValue()) ? true : Model.isAccountDeleted.getValue().booleanValue()
                boolean statusHidden = ((statusTipsEmpty) ? (true) : (accountDeleted));
            if((dirtyFlags & 0x1842L) != 0) {
                if(statusHidden) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                statusVisibility = ((statusHidden) ? (View.GONE) : (View.VISIBLE));
        }
        // For example, getProfileVisible true and getTerminated false give VISIBLE; any other
        // combination gives GONE.
        if ((dirtyFlags & 0x1c02L) != 0) {

                // read Model.isShowTitle.getValue().booleanValue() ? !Model.isAccountDeleted.getValue().booleanValue() : false
                boolean titleVisible = ((showTitle) ? (notAccountDeleted) : (false));
            if((dirtyFlags & 0x1c02L) != 0) {
                if(titleVisible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                titleVisibility = ((titleVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // For example, a non-empty address with getTerminated false gives VISIBLE; an empty
        // address is GONE whatever getTerminated holds.
        if ((dirtyFlags & 0x1803L) != 0) {

                // read TextUtils.isEmpty(Model.address.getValue()) ? true : Model.isAccountDeleted.getValue().booleanValue()
                boolean addressHidden = ((addressEmpty) ? (true) : (accountDeleted));
            if((dirtyFlags & 0x1803L) != 0) {
                if(addressHidden) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                addressVisibility = ((addressHidden) ? (View.GONE) : (View.VISIBLE));
        }
        // This runs only on the getTerminated-false branch; with true, linearLayoutHidden is
        // already true and notModify stays false, unused.
        if ((dirtyFlags & 0x8000000L) != 0) {

                if (model != null) {
                    // read Model.isModify
                    modelIsModify = model.getSelfUser();
                }
                updateLiveDataRegistration(2, modelIsModify);


                if (modelIsModify != null) {
                    // read Model.isModify.getValue()
                    modelIsModifyGetValue = modelIsModify.getValue();
                }


                // read !Model.isModify.getValue().booleanValue()
                notModify = !ViewDataBinding.safeUnbox(modelIsModifyGetValue);
        }
        // For example, getTerminated false and getSelfUser false give notModify true, so
        // linearLayout is GONE; it is VISIBLE only when getTerminated is false and getSelfUser is
        // true.
        if ((dirtyFlags & 0x1806L) != 0) {

                // read Model.isAccountDeleted.getValue().booleanValue() ? true : !Model.isModify.getValue().booleanValue()
                boolean linearLayoutHidden = ((accountDeleted) ? (true) : (notModify));
            if((dirtyFlags & 0x1806L) != 0) {
                if(linearLayoutHidden) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
                linearLayoutVisibility = ((linearLayoutHidden) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x1808L) != 0) {
            // api target 1

            DataBindingAdapter.loadImage(this.ivUserPhoto, modelPhotoGetValue, 2, 0.0F, 0, 0, AppCompatResources.getDrawable(this.ivUserPhoto.getContext(), R.drawable.ic_default_avatar), AppCompatResources.getDrawable(this.ivUserPhoto.getContext(), R.drawable.ic_default_avatar), null, null);
        }
        // Each view write tests the mask its value was computed under, so a view is written only
        // with a value computed in this pass.
        if ((dirtyFlags & 0x1806L) != 0) {
            // api target 1

            this.linearLayout.setVisibility(linearLayoutVisibility);
        }
        // mboundView9 shows exactly when recyclerView and vLineHeader are hidden, all driven by
        // getTerminated.
        if ((dirtyFlags & 0x1802L) != 0) {
            // api target 1

            this.mboundView9.setVisibility(accountDeletedVisible);
            this.recyclerView.setVisibility(accountDeletedGone);
            this.vLineHeader.setVisibility(accountDeletedGone);
        }
        // This runs only after invalidateAll. The more button's debounced click goes to
        // mCallback1, and the toolbar gets its back icon; neither depends on the model, so a model
        // swap leaves them in place.
        if ((dirtyFlags & 0x1000L) != 0) {
            // api target 1

            CustomDataBindingAdapter.setDebouncedOnClickListener(this.more, this.mCallback1);
            this.toolBar.setLeftDrawable(AppCompatResources.getDrawable(this.toolBar.getContext(), R.drawable.ic_back));
        }
        if ((dirtyFlags & 0x1812L) != 0) {
            // api target 1

            this.more.setVisibility(moreVisibility);
        }
        // The toolbar's left click uses getBackClickListener directly; tvMessage and tvUserAddress
        // get the cached listeners through the debounced setter.
        if ((dirtyFlags & 0x1800L) != 0) {
            // api target 1

            this.toolBar.setLeftOnClickListener(modelBackClickListener);
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvMessage, modelOnMsgClick);
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvUserAddress, modelOnLocationClick);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvMessage, messageText);
        }
        // The address SpannableStringBuilder is passed as a CharSequence, and the adapter skips
        // the write when the text is unchanged.
        if ((dirtyFlags & 0x1801L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvUserAddress, modelAddressGetValue);
        }
        if ((dirtyFlags & 0x1803L) != 0) {
            // api target 1

            this.tvUserAddress.setVisibility(addressVisibility);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvUserName, modelNameGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // api target 1

            TextViewBindingAdapter.setDrawableLeft(this.tvUserStatus, modelTvUserStatusIconGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvUserStatus, modelTvUserStatusTipsGetValue);
        }
        if ((dirtyFlags & 0x1842L) != 0) {
            // api target 1

            this.tvUserStatus.setVisibility(statusVisibility);
            this.vLineStatus.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // api target 1

            TextViewBindingAdapter.setDrawableLeft(this.tvUserTitle, modelGenderGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvUserTitle, modelCompanyTitleGetValue);
        }
        if ((dirtyFlags & 0x1c02L) != 0) {
            // api target 1

            this.tvUserTitle.setVisibility(titleVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the model the click is forwarded to; setValue replaces it on each rebind where
         * the model changed.
         */
        private com.app.user.viewmodel.UserProfileViewModel value;
        /**
         * For a null model it returns null, so the caller binds no listener instead of one with
         * nothing to call.
         */
        public OnClickListenerImpl setValue(com.app.user.viewmodel.UserProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on tvMessage arrive here and call openEditProfile with the clicked view,
            // whichever label getSelfUser chose.
            this.value.openEditProfile(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.app.user.viewmodel.UserProfileViewModel value;
        public OnClickListenerImpl1 setValue(com.app.user.viewmodel.UserProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on tvUserAddress arrive here and call onEmptyClick with the clicked view.
            this.value.onEmptyClick(arg0); 
        }
    }
}
