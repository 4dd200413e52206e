/*
 * Binds a NearAtItemViewModel to the child row: name and company text whose visibility follows
 * their present flags, an avatar loaded from a String, an initial text, and a switch between the
 * image and a fallback text. Changes are kept as bits in mDirtyFlags: setData marks 0x4,
 * invalidateAll sets 0x8, and the two watched observable fields mark 0x1 and 0x2 via
 * onFieldChange. Each change schedules requestRebind. executeBindings later takes and clears the
 * bits under the lock and refreshes only the views whose mask they hit. Clicks on selectLayout
 * reach the current model through _internalCallbackOnClick.
 */
package com.app.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.feed.BR;
import com.app.feed.R;
import com.app.feed.generated.callback.OnClickListener;
import com.app.feed.mention.NearAtItemViewModel;
import com.bralanix.appkit.widget.textview.MyTextView;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;
import com.bralanix.widgets.utils.DataBindingAdapter;

public class AdapterSearchAtChildBindingImpl extends AdapterSearchAtChildBinding implements OnClickListener.Listener {

    /**
     * No included layouts are used in this row.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression are mapped to slots 6 to 9 of the bindings
     * array. Slots 0 to 5 are the bound views, located through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.relativeLayout, 7);
        sViewsWithIds.put(R.id.imgLayout, 8);
        sViewsWithIds.put(R.id.linearLayout, 9);
    }
    // views
    @NonNull
    private final MyTextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    /**
     * mapBindings fills a 10-slot array, one slot per tracked view, before the private constructor
     * casts each slot.
     */
    public AdapterSearchAtChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterSearchAtChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields watched later through updateRegistration slots
        // 0 and 1. Slot 0 of bindings is the root, which becomes selectLayout.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings read to find these views. setRootTag then marks
        // the root so the binding can be looked up from it.
        this.firstLetter.setTag(null);
        this.image.setTag(null);
        this.mboundView3 = (MyTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.selectLayout.setTag(null);
        this.userCompanyTitle.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        // Runs after mCallback17 exists, because the first pass attaches that listener.
        invalidateAll();
    }

    /**
     * Replaces the bits rather than ORing them. 0x8 falls in every mask executeBindings tests
     * (0xc, 0xd, 0xe, 0x8), so the next pass rebinds every view and reattaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a change and the executeBindings pass that
     * clears the bits.
     */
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
     * Only BR.data is accepted; any other id returns false and changes nothing. A value that is
     * not a NearAtItemViewModel throws ClassCastException, while null is allowed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.app.feed.mention.NearAtItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 falls in masks 0xc, 0xd and 0xe but not in 0x8. A new model therefore refreshes all
     * text, images and visibility, but does not reattach the click listener.
     */
    @Override
    public void setData(@Nullable com.app.feed.mention.NearAtItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The rebind is only scheduled here; executeBindings runs later.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for the avatar-initial field and 1
     * for the default-avatar flag. Returning true tells the library the binding is dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataImgName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataIsShowDefault((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all), which ObservableField.set sends, marks 0x1. That
     * bit hits only mask 0xd, so only mboundView3's text is refreshed.
     */
    private boolean onChangeDataImgName(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 hits only mask 0xe, so a change of the flag touches only the visibility of image and
     * mboundView3.
     */
    private boolean onChangeDataIsShowDefault(androidx.databinding.ObservableField<java.lang.Boolean> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and zeroed under the lock, so a change that arrives during the pass
     * marks a fresh rebind instead of being lost. Example: after setData alone dirtyFlags is 0x4.
     * 0x4&0xc, 0x4&0xd and 0x4&0xe are nonzero, but 0x4&0x8 is 0, so every view except the click
     * listener is rebound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAvatarInitial = null;
        NearAtItemViewModel data = mData;
        int androidxDatabindingViewDataBindingSafeUnboxDataIsShowDefaultViewVISIBLEViewGONE = 0;
        java.lang.String dataAvatarUrl = null;
        java.lang.Boolean dataNicknamePresent = null;
        java.lang.Boolean dataCompanyPresent = null;
        java.lang.String dataNickName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataNicknamePresent = false;
        int androidxDatabindingViewDataBindingSafeUnboxDataNicknamePresentViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDataIsShowDefaultViewGONEViewVISIBLE = 0;
        ObservableField<java.lang.String> dataImgName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataCompanyPresent = false;
        ObservableField<java.lang.Boolean> dataIsShowDefault = null;
        java.lang.Boolean dataIsShowDefaultGet = null;
        java.lang.String dataImgNameGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataCompanyPresentViewVISIBLEViewGONE = 0;
        java.lang.String dataCompanyShortName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsShowDefault = false;

        // 0xf covers all four source bits; with none set, nothing is read from the model.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc means the model changed or everything is invalid. These plain properties
            // are registered for no callbacks, so they are re-read only then.
            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null model every value stays null. safeUnbox then yields false, and
                    // the name and company views become GONE with empty text.
                    if (data != null) {
                        // read data.avatarInitial
                        dataAvatarInitial = data.getAvatarInitial().get();
                        // read data.nicknamePresent
                        dataNicknamePresent = data.getNicknamePresent();
                        // read data.companyPresent
                        dataCompanyPresent = data.getCompanyPresent();
                        // read data.nickName
                        dataNickName = data.getNickName();
                        // read data.companyShortName
                        dataCompanyShortName = data.getCompanyShortName();
                        // read data.avatarUrl
                        dataAvatarUrl = data.getAvatarBitmap();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.nicknamePresent)
                    androidxDatabindingViewDataBindingSafeUnboxDataNicknamePresent = ViewDataBinding.safeUnbox(dataNicknamePresent);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.companyPresent)
                    androidxDatabindingViewDataBindingSafeUnboxDataCompanyPresent = ViewDataBinding.safeUnbox(dataCompanyPresent);
                // The bits above 0xf only record which branch of each condition was taken. The
                // view updates below test only the low masks.
                if((dirtyFlags & 0xcL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDataNicknamePresent) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDataCompanyPresent) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.nicknamePresent) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxDataNicknamePresentViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDataNicknamePresent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.companyPresent) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxDataCompanyPresentViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDataCompanyPresent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads the avatar-initial field again, now as an ObservableField, and watches it in
            // slot 0 so its later set calls mark 0x1. Its current value feeds mboundView3.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.imgName
                        dataImgName = data.getAvatarInitial();
                    }
                    // Moves slot 0's listener from the previous field to this one, and passing
                    // null just drops the listener.
                    updateRegistration(0, dataImgName);


                    if (dataImgName != null) {
                        // read data.imgName.get()
                        dataImgNameGet = dataImgName.get();
                    }
            }
            // Mask 0xe: the default-avatar flag is watched in slot 1 and unboxed, and a null field
            // or a null value counts as false.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.isShowDefault
                        dataIsShowDefault = data.getDefaultAvatarVisible();
                    }
                    updateRegistration(1, dataIsShowDefault);


                    if (dataIsShowDefault != null) {
                        // read data.isShowDefault.get()
                        dataIsShowDefaultGet = dataIsShowDefault.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.isShowDefault.get())
                    androidxDatabindingViewDataBindingSafeUnboxDataIsShowDefault = ViewDataBinding.safeUnbox(dataIsShowDefaultGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDataIsShowDefault) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.isShowDefault.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxDataIsShowDefaultViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDataIsShowDefault) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.isShowDefault.get()) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxDataIsShowDefaultViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxDataIsShowDefault) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // firstLetter takes its text from the same field that slot 0 watches, but it is refreshed
        // only under 0xc. A later set on that field therefore updates mboundView3 and not
        // firstLetter.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.firstLetter, dataAvatarInitial);
            // The placeholder drawable is passed for both drawable arguments. dataAvatarUrl is
            // null when the model is null.
            DataBindingAdapter.loadImage(this.image, dataAvatarUrl, 2, 0.0F, 0, 0,
                    AppCompatResources.getDrawable(this.image.getContext(), R.drawable.avatar_placeholder),
                    AppCompatResources.getDrawable(this.image.getContext(), R.drawable.avatar_placeholder), null, null);
            TextViewBindingAdapter.setText(this.userCompanyTitle, dataCompanyShortName);
            this.userCompanyTitle.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataCompanyPresentViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.userName, dataNickName);
            this.userName.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataNicknamePresentViewVISIBLEViewGONE);
        }
        // Exactly one of image and mboundView3 is VISIBLE. A true flag shows mboundView3 and hides
        // the image, and false or null does the reverse.
        if ((dirtyFlags & 0xeL) != 0) {

            this.image.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataIsShowDefaultViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataIsShowDefaultViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, dataImgNameGet);
        }
        // Only a full invalidate (0x8) attaches the listener, because mCallback17 is built once
        // and never replaced.
        if ((dirtyFlags & 0x8L) != 0) {

            CustomDataBindingAdapter.setDebouncedOnClickListener(this.selectLayout, mCallback17);
        }
    }

    /**
     * The only callback was built with id 1, so sourceId is not examined. The model is read at
     * click time, so a rebound row reports its current model, and with no model the click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.app.feed.mention.NearAtItemViewModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            // The clicked view is passed to the model.
            data.returnSelectedUser(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
