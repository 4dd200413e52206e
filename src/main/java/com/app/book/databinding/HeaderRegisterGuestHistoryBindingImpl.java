/*
 * Keeps the guest-history header in step with a RegisterGuestHistoryViewModel. Eight LiveData
 * values feed the name, email, phone code and mobile, a title, a date-time text, a hint text and a
 * has-date flag. A click on the date-time view calls the model's addToCalendar. setModel,
 * invalidateAll and the eight change handlers record changes as bits in mDirtyFlags, and these
 * lead to a rebind. executeBindings takes and clears the bits under the lock, rereads only the
 * LiveData whose bits are set, keeps each observed in its own slot, and writes text and visibility
 * to the affected views.
 */
package com.app.book.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.book.BR;
import com.app.book.R;
import com.app.book.viewmodel.RegisterGuestHistoryViewModel;

public class HeaderRegisterGuestHistoryBindingImpl extends HeaderRegisterGuestHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * v_top_line and v_line have ids but carry no bound value. This table puts them in the last
     * two places, 8 and 9, of the ten-entry bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_top_line, 8);
        sViewsWithIds.put(R.id.v_line, 9);
    }
    // variables
    private OnClickListenerImpl mModelOnCalendarClickAndroidViewViewOnClickListener;

    public HeaderRegisterGuestHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten views: the root at 0, the seven bound text views at 1 to 7, and the two line views
        // at 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HeaderRegisterGuestHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the slot count, one for each LiveData read in executeBindings. The index order
        // differs from the parameter order: tvName is bindings[1], tvEmail 2, tvMobile 3,
        // tvCalendarTitle 4, tvCalendarContent 5, tvCalendarHit 6, tvCalendarTime 7.
        super(bindingComponent, root, 8
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            );
        // Only the eight bound views get their tags reset. The two line views are left untouched.
        this.layoutHeaderReservationDetail.setTag(null);
        this.tvCalendarContent.setTag(null);
        this.tvCalendarHit.setTag(null);
        this.tvCalendarTime.setTag(null);
        this.tvCalendarTitle.setTag(null);
        this.tvEmail.setTag(null);
        this.tvMobile.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit. Every mask in executeBindings contains it
                // together with the model bit 0x100, so a full refresh rewrites every bound view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted. Any other id returns false so the caller knows this layout
        // lacks it.
        if (BR.model == variableId) {
            setModel((com.app.book.viewmodel.RegisterGuestHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.app.book.viewmodel.RegisterGuestHistoryViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x100 marks a new model object. It is in every mask, so all eight LiveData are
            // fetched again and re-registered.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 getPhoneCodeLiveData, 1
        // getLabelLiveData, 2 getNameLiveData, 3 getHasDateLiveData, 4 getStatusLiveData, 5
        // getMobileLiveData, 6 getEmailLiveData, 7 getDateTimeLiveData. A true result makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelGuestPhoneCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelCalendarTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelIcAddCalendar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelHit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelGuestMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelDesk((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelGuestPhoneCode(androidx.lifecycle.MutableLiveData<java.lang.String> Model, int fieldId) {
        // Each handler sets the single bit 1 shifted left by its slot, from 0x1 for slot 0 up to
        // 0x80 for slot 7. It does so only for a whole-value notification; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCalendarTitle(androidx.lifecycle.MutableLiveData<java.lang.String> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(androidx.lifecycle.MutableLiveData<java.lang.String> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIcAddCalendar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHit(androidx.lifecycle.MutableLiveData<java.lang.String> Model, int fieldId) {
        // Bit 0x10 drives both the text and the visibility of tvCalendarHit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGuestMobile(androidx.lifecycle.MutableLiveData<java.lang.String> Model, int fieldId) {
        // Bit 0x20 reaches both tvMobile's text and its visibility. The phone-code bit 0x1 reaches
        // only the text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDesk(androidx.lifecycle.MutableLiveData<java.lang.String> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTime(androidx.lifecycle.MutableLiveData<java.lang.String> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes arriving while views are
            // written set fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl androidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.String> modelGuestPhoneCode = null;
        java.lang.String modelGuestPhoneCodeGetValue = null;
        java.lang.String stringFormatJavaLangObjectJavaLangObjectModelGuestPhoneCode = null;
        com.app.book.viewmodel.RegisterGuestHistoryViewModel model = mModel;
        androidx.lifecycle.LiveData<java.lang.String> modelCalendarTitle = null;
        java.lang.String modelCalendarTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> modelName = null;
        java.lang.String modelNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> modelGuestMobile = null;
        java.lang.String modelGuestMobileGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> modelDesk = null;
        java.lang.String modelDeskGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelIcAddCalendar = null;
        boolean modelIcAddCalendarGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> modelHit = null;
        boolean modelHitGetValueIsEmpty = false;
        java.lang.String modelHitGetValue = null;
        boolean modelGuestMobileGetValueIsEmpty = false;
        int modelGuestMobileViewVisibility = 0;
        int modelHitViewVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> modelTime = null;
        java.lang.String modelTimeGetValue = null;
        int modelIcAddCalendarGetValueViewGONEViewVISIBLE = 0;

        // 0x3ff covers all ten source bits. Example: only the mobile value changed, so dirtyFlags
        // is 0x20. That matches 0x321 and its inner 0x320, so tvMobile's text and visibility are
        // recomputed and nothing else.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Phone code and mobile are read together because one formatted string needs both.
            if ((dirtyFlags & 0x321L) != 0) {

                    if (model != null) {
                        // read Model.guestPhoneCode
                        modelGuestPhoneCode = model.getPhoneCodeLiveData();
                        // read Model.guestMobile
                        modelGuestMobile = model.getMobileLiveData();
                    }
                    // Slots 0 and 5 now observe the LiveData just fetched. LiveData notifications
                    // arrive only while the binding has a lifecycle owner.
                    updateLiveDataRegistration(0, modelGuestPhoneCode);
                    updateLiveDataRegistration(5, modelGuestMobile);


                    if (modelGuestPhoneCode != null) {
                        // read Model.guestPhoneCode.getValue()
                        modelGuestPhoneCodeGetValue = modelGuestPhoneCode.getValue();
                    }
                    if (modelGuestMobile != null) {
                        // read Model.guestMobile.getValue()
                        modelGuestMobileGetValue = modelGuestMobile.getValue();
                    }

                    // Example: phone code "44" and mobile "5550100" give "+44 5550100".
                    // String.format writes a null value as the text null.
                    stringFormatJavaLangObjectJavaLangObjectModelGuestPhoneCode = java.lang.String.format("+%s %s", modelGuestPhoneCodeGetValue, modelGuestMobileGetValue);


                // Visibility depends only on the mobile value, so a change to the phone code alone
                // (bit 0x1) skips this block.
                if((dirtyFlags & 0x320L) != 0) {



                        // read TextUtils.isEmpty(Model.guestMobile.getValue())
                        modelGuestMobileGetValueIsEmpty = TextUtils.isEmpty(modelGuestMobileGetValue);
                    if((dirtyFlags & 0x320L) != 0) {
                        if(modelGuestMobileGetValueIsEmpty) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read TextUtils.isEmpty(Model.guestMobile.getValue()) ? View.GONE : View.VISIBLE
                        modelGuestMobileViewVisibility = ((modelGuestMobileGetValueIsEmpty) ? (View.GONE) : (View.VISIBLE));
                }
            }
            if ((dirtyFlags & 0x300L) != 0) {

                    if (model != null) {
                        // The listener is refreshed only for a new model or a full refresh. A null
                        // model leaves the value passed to the view null.
                        androidViewViewOnClickListener = (((mModelOnCalendarClickAndroidViewViewOnClickListener == null) ? (mModelOnCalendarClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnCalendarClickAndroidViewViewOnClickListener).setValue(model));
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (model != null) {
                        // read Model.calendarTitle
                        modelCalendarTitle = model.getLabelLiveData();
                    }
                    // Slot 1 follows getLabelLiveData, whose value becomes tvCalendarTitle's text.
                    updateLiveDataRegistration(1, modelCalendarTitle);


                    if (modelCalendarTitle != null) {
                        // read Model.calendarTitle.getValue()
                        modelCalendarTitleGetValue = modelCalendarTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (model != null) {
                        // read Model.name
                        modelName = model.getNameLiveData();
                    }
                    // Slot 2 follows getNameLiveData for tvName.
                    updateLiveDataRegistration(2, modelName);


                    if (modelName != null) {
                        // read Model.name.getValue()
                        modelNameGetValue = modelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (model != null) {
                        // read Model.icAddCalendar
                        modelIcAddCalendar = model.getHasDateLiveData();
                    }
                    // Slot 3 follows getHasDateLiveData, which decides whether tvCalendarTime is
                    // shown.
                    updateLiveDataRegistration(3, modelIcAddCalendar);


                    // A null LiveData or null value unboxes to false, which hides tvCalendarTime.
                    modelIcAddCalendarGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIcAddCalendar != null ? modelIcAddCalendar.getValue() : null);
            if((dirtyFlags & 0x308L) != 0) {
                if(modelIcAddCalendarGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                    // read Model.icAddCalendar.getValue() ? View.VISIBLE : View.GONE
                    modelIcAddCalendarGetValueViewGONEViewVISIBLE = ((modelIcAddCalendarGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (model != null) {
                        // read Model.hit
                        modelHit = model.getStatusLiveData();
                    }
                    // Slot 4 follows getStatusLiveData. A null or empty value hides tvCalendarHit,
                    // and its text is still written.
                    updateLiveDataRegistration(4, modelHit);


                    if (modelHit != null) {
                        // read Model.hit.getValue()
                        modelHitGetValue = modelHit.getValue();
                    }


                    // read TextUtils.isEmpty(Model.hit.getValue())
                    modelHitGetValueIsEmpty = TextUtils.isEmpty(modelHitGetValue);
                if((dirtyFlags & 0x310L) != 0) {
                    if(modelHitGetValueIsEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read TextUtils.isEmpty(Model.hit.getValue()) ? View.GONE : View.VISIBLE
                    modelHitViewVisibility = ((modelHitGetValueIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (model != null) {
                        // read Model.desk
                        modelDesk = model.getEmailLiveData();
                    }
                    // Slot 6 follows getEmailLiveData for tvEmail.
                    updateLiveDataRegistration(6, modelDesk);


                    if (modelDesk != null) {
                        // read Model.desk.getValue()
                        modelDeskGetValue = modelDesk.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (model != null) {
                        // read Model.time
                        modelTime = model.getDateTimeLiveData();
                    }
                    // Slot 7 follows getDateTimeLiveData for tvCalendarContent.
                    updateLiveDataRegistration(7, modelTime);


                    if (modelTime != null) {
                        // read Model.time.getValue()
                        modelTimeGetValue = modelTime.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // A debounced click handler on tvCalendarTime. The custom adapter receives null when
            // there is no model.
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvCalendarTime, androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x321L) != 0) {

            // Rewritten whenever the phone code, the mobile or the model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, stringFormatJavaLangObjectJavaLangObjectModelGuestPhoneCode);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelNameGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalendarHit, modelHitGetValue);
            // Text and visibility come from the same value, so the hint view is hidden exactly
            // when its text is empty.
            this.tvCalendarHit.setVisibility(modelHitViewVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Hidden when the mobile is empty even if a phone code is present, so a lone code
            // prefix stays out of sight.
            this.tvMobile.setVisibility(modelGuestMobileViewVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Visible only when the has-date value is true.
            this.tvCalendarTime.setVisibility(modelIcAddCalendarGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalendarContent, modelTimeGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // A missing model or value leaves the title null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalendarTitle, modelCalendarTitleGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, modelDeskGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RegisterGuestHistoryViewModel value;
        /**
         * Returns null for a null model, so the result can go straight to the view to mean no
         * listener.
         */
        public OnClickListenerImpl setValue(RegisterGuestHistoryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to addToCalendar on the model set most recently by
            // executeBindings.
            this.value.addToCalendar(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
