/*
 * Binds the guest registration screen to a GuestRegistrationViewModel. Six LiveData values from
 * the model feed four EditTexts, the area-code TextView and a horizontal guest list, and user
 * edits flow back into the same LiveData through inverse listeners. Each change sets a bit in
 * mDirtyFlags and requestRebind schedules a pass. executeBindings then snapshots and clears the
 * bits, re-reads only the values whose masks match and pushes them to the views. Until setModel
 * supplies a model, the EditTexts receive null text and no after-text or click callbacks.
 */
package com.bralanix.guest.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bralanix.guest.BR;
import com.bralanix.guest.R;
import com.bralanix.guest.model.Guest;
import com.bralanix.guest.registration.GuestRegistrationViewModel;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;
import com.bralanix.widgets.recyclerview.NoPageRecyclerView;

import java.util.List;

/**
 * Holds the concrete view references and listener caches; recyclerHorizontal, tvAreaCode and
 * mModel are inherited from ActivityGuestRegistrationBinding.
 */
public class ActivityGuestRegistrationBindingImpl extends ActivityGuestRegistrationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no bound values, so they are located by id; mapBindings
        // stores tv_title at slot 8 and tv_guest_label at slot 9, after the tagged views at slots
        // 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_guest_label, 9);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final EditText mboundView5;
    @NonNull
    private final EditText mboundView7;
    // cached listener stubs
    private AfterTextChangedImpl mFirstNameWatcher;
    /**
     * Each stub is created once, on the first pass that has a model, and later only retargeted by
     * setValue, so the same instance reaches the adapter on every rebind.
     */
    private AfterTextChangedImpl2 mLastNameWatcher;
    private AfterTextChangedImpl1 mEmailWatcher;
    private OnClickListenerImpl mCountryClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Runs after the user edits the first-name field: it reads the current text and writes it
        // into firstName. With no model or a null LiveData, the edit stays only in the view. The
        // write sets bit 0x2, and the next pass hands the same string back to setText.
        @Override
        public void onChange() {
            // Inverse of model.firstName.getValue()
            String modelFirstNameGetValue = TextViewBindingAdapter.getTextString(mboundView3);
            // model
            GuestRegistrationViewModel model = mModel;

            if (model != null) {
                // model.firstName
                MutableLiveData<String> modelFirstName = model.getFirstName();

                if (modelFirstName != null) {
                    modelFirstName.setValue(modelFirstNameGetValue);
                }
            }
        }
    };
    /**
     * Same write-back for the second field, into the LiveData returned by getLastName, which is
     * observed at slot 2.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.lastName.getValue()
            String modelLastNameGetValue = TextViewBindingAdapter.getTextString(mboundView4);
            // model
            GuestRegistrationViewModel model = mModel;

            if (model != null) {
                // model.lastName
                MutableLiveData<String> modelLastName = model.getLastName();

                if (modelLastName != null) {
                    modelLastName.setValue(modelLastNameGetValue);
                }
            }
        }
    };
    /**
     * Writes the third field's text into the LiveData from getPhone, the same object observed at
     * slot 3 and shown in this field.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.email.getValue()
            String modelEmailGetValue = TextViewBindingAdapter.getTextString(mboundView5);
            // model
            GuestRegistrationViewModel model = mModel;

            if (model != null) {
                // model.email
                MutableLiveData<String> modelEmail = model.getPhone();

                if (modelEmail != null) {
                    modelEmail.setValue(modelEmailGetValue);
                }
            }
        }
    };
    /**
     * Writes the fourth field's text into the LiveData from getCountryName, which is observed at
     * slot 5 and shown back in this field.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.guestMobile.getValue()
            String modelGuestMobileGetValue = TextViewBindingAdapter.getTextString(mboundView7);
            // model
            GuestRegistrationViewModel model = mModel;

            if (model != null) {
                // model.guestMobile
                MutableLiveData<String> modelGuestMobile = model.getCountryName();

                if (modelGuestMobile != null) {
                    modelGuestMobile.setValue(modelGuestMobileGetValue);
                }
            }
        }
    };
    /**
     * One bit per source: 0x1 to 0x20 for the LiveData in slots 0 to 5, 0x40 for a new model, 0x80
     * for a full invalidation. The field starts with every bit set, and the constructor's
     * invalidateAll replaces that value with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityGuestRegistrationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array: tagged views at 0 to 7
        // and the two id-only views at 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGuestRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves one observable slot per LiveData id 0 to 5, as used with
        // updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (NoPageRecyclerView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings read to place the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerHorizontal.setTag(null);
        this.tvAreaCode.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views receive values as soon as a pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the bit. Because 0x80 alone matches every mask in
                // executeBindings, every view is refreshed and the fourth field's inverse listener
                // is attached.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including field bits that arrive between passes, means a pass is still due.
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
        // Only the model variable is accepted; any other id returns false and leaves the binding
        // untouched.
        if (BR.model == variableId) {
            setModel((GuestRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable GuestRegistrationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x40 is part of every mask except the 0x80-only one. A new model therefore re-reads
            // all six LiveData, re-registers their observers and retargets the listener stubs.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // each case marks that slot's dirty bit. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelGuestPhoneCode((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeModelFirstName((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeModelLastName((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeModelEmail((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeModelGuestList((MutableLiveData<List<Guest>>) object, fieldId);
            case 5 :
                return onChangeModelGuestMobile((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelGuestPhoneCode(MutableLiveData<String> ModelGuestPhoneCode, int fieldId) {
        // LiveData changes arrive with fieldId BR._all, so any change counts; returning true makes
        // the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFirstName(MutableLiveData<String> ModelFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLastName(MutableLiveData<String> ModelLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmail(MutableLiveData<String> ModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x10, which drives both the recycler items and the visibility of the list container.
     */
    private boolean onChangeModelGuestList(MutableLiveData<List<Guest>> ModelGuestList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x20, covering the getCountryName LiveData shown in the fourth field.
     */
    private boolean onChangeModelGuestMobile(MutableLiveData<String> ModelGuestMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A LiveData change during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read once; a setModel call during the pass is picked up by the pass its 0x40
        // bit triggers.
        GuestRegistrationViewModel model = mModel;
        String stringModelGuestPhoneCodeGetValue = null;
        String modelFirstNameGetValue = null;
        String modelLastNameGetValue = null;
        String modelEmailGetValue = null;
        String modelGuestMobileGetValue = null;
        List<Guest> modelGuestListGetValue = null;
        int modelGuestListVisibility = 0;
        AfterTextChangedImpl firstNameWatcher = null;
        AfterTextChangedImpl2 lastNameWatcher = null;
        AfterTextChangedImpl1 emailWatcher = null;
        OnClickListenerImpl countryClickListener = null;

        // 0xff covers every source bit; a pass with no bits set changes no view, since every later
        // mask fails too.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 = 0x80 | 0x40 | 0x1, so this refreshes on full invalidation, on a new model, or
            // on a change to the getCountryCode LiveData.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<String> modelGuestPhoneCode = null;
                String modelGuestPhoneCodeGetValue = null;
                if (model != null) {
                    // read model.guestPhoneCode
                    modelGuestPhoneCode = model.getCountryCode();
                }
                // Points observer slot 0 at the current LiveData, or at nothing when there is no
                // model, so later changes arrive in onFieldChange as slot 0.
                updateLiveDataRegistration(0, modelGuestPhoneCode);

                // The value is read only when the LiveData exists. For "44" the area code becomes
                // "+44", and a null value yields "+null" by string concatenation.
                if (modelGuestPhoneCode != null) {
                    // read model.guestPhoneCode.getValue()
                    modelGuestPhoneCodeGetValue = modelGuestPhoneCode.getValue();
                }

                // read ("+") + (model.guestPhoneCode.getValue())
                stringModelGuestPhoneCodeGetValue = ("+") + (modelGuestPhoneCodeGetValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<String> modelFirstName = null;
                if (model != null) {
                    // read model.firstName
                    modelFirstName = model.getFirstName();
                }
                updateLiveDataRegistration(1, modelFirstName);

                if (modelFirstName != null) {
                    // read model.firstName.getValue()
                    modelFirstNameGetValue = modelFirstName.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<String> modelLastName = null;
                if (model != null) {
                    // read model.lastName
                    modelLastName = model.getLastName();
                }
                updateLiveDataRegistration(2, modelLastName);

                if (modelLastName != null) {
                    // read model.lastName.getValue()
                    modelLastNameGetValue = modelLastName.getValue();
                }
            }
            // Slot 3 holds the LiveData from getPhone, which is shown in the third EditText.
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<String> modelEmail = null;
                if (model != null) {
                    // read model.email
                    modelEmail = model.getPhone();
                }
                updateLiveDataRegistration(3, modelEmail);

                if (modelEmail != null) {
                    // read model.email.getValue()
                    modelEmailGetValue = modelEmail.getValue();
                }
            }
            // Stubs are built and retargeted only when a model exists; otherwise the local watcher
            // variables stay null and the views get no after-text or click callback.
            if ((dirtyFlags & 0xc0L) != 0 && model != null) {
                if (mFirstNameWatcher == null) {
                    mFirstNameWatcher = new AfterTextChangedImpl();
                }
                firstNameWatcher = mFirstNameWatcher.setValue(model);
                if (mEmailWatcher == null) {
                    mEmailWatcher = new AfterTextChangedImpl1();
                }
                emailWatcher = mEmailWatcher.setValue(model);
                if (mLastNameWatcher == null) {
                    mLastNameWatcher = new AfterTextChangedImpl2();
                }
                lastNameWatcher = mLastNameWatcher.setValue(model);
                if (mCountryClickListener == null) {
                    mCountryClickListener = new OnClickListenerImpl();
                }
                countryClickListener = mCountryClickListener.setValue(model);
            }
            // 0xd0 = 0x80 | 0x40 | 0x10.
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<List<Guest>> modelGuestList = null;
                if (model != null) {
                    // read model.guestList
                    modelGuestList = model.getGuests();
                }
                updateLiveDataRegistration(4, modelGuestList);

                // A null list counts as size 0, so both null and empty lists hide the container.
                // For example, three guests give VISIBLE and none give GONE.
                if (modelGuestList != null) {
                    // read model.guestList.getValue()
                    modelGuestListGetValue = modelGuestList.getValue();
                }

                // read model.guestList.getValue().size() > 0
                boolean modelGuestListSizeInt0 = (modelGuestListGetValue != null ? modelGuestListGetValue.size() : 0) > 0;
                if((dirtyFlags & 0xd0L) != 0) {
                    if(modelGuestListSizeInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read model.guestList.getValue().size() > 0 ? View.VISIBLE : View.GONE
                modelGuestListVisibility = ((modelGuestListSizeInt0) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xe0 = 0x80 | 0x40 | 0x20; slot 5 holds the getCountryName LiveData shown in the
            // fourth EditText.
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<String> modelGuestMobile = null;
                if (model != null) {
                    // read model.guestMobile
                    modelGuestMobile = model.getCountryName();
                }
                updateLiveDataRegistration(5, modelGuestMobile);

                if (modelGuestMobile != null) {
                    // read model.guestMobile.getValue()
                    modelGuestMobileGetValue = modelGuestMobile.getValue();
                }
            }
        }
        // Container visibility and recycler items change together, both keyed on the guest list
        // bit; the recycler may receive a null list.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mboundView1.setVisibility(modelGuestListVisibility);
            this.recyclerHorizontal.setItems(modelGuestListGetValue);
        }
        // TextViewBindingAdapter.setText leaves the view alone when it already shows equal text,
        // so the inverse listeners' write-backs do not reset what the user is typing.
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, modelFirstNameGetValue);
        }
        // Watchers depend only on the model (0x40) or full invalidation (0x80). Passing the
        // inverse listener here is what lets edits in the first three fields flow back into the
        // model.
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, firstNameWatcher, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, lastNameWatcher, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, emailWatcher, mboundView5androidTextAttrChanged);
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvAreaCode, countryClickListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, modelLastNameGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, modelEmailGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, modelGuestMobileGetValue);
        }
        // The fourth field gets no after-text callback. Its inverse listener depends on no model
        // value, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.tvAreaCode, stringModelGuestPhoneCodeGetValue);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl2 implements TextViewBindingAdapter.AfterTextChanged{
        private GuestRegistrationViewModel value;
        /**
         * Retargets the cached stub and returns it, or returns null for a null model so the
         * adapter installs no callback; afterTextChanged relies on value being non-null.
         */
        public AfterTextChangedImpl2 setValue(GuestRegistrationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            // Forwards the edited text to onLastNameChanged; executeBindings attaches this stub
            // only after setting a non-null model.
            this.value.onLastNameChanged(arg0);
        }
    }
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
        private GuestRegistrationViewModel value;
        public AfterTextChangedImpl setValue(GuestRegistrationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            this.value.onFirstNameChanged(arg0);
        }
    }
    public static class AfterTextChangedImpl1 implements TextViewBindingAdapter.AfterTextChanged{
        private GuestRegistrationViewModel value;
        public AfterTextChangedImpl1 setValue(GuestRegistrationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            // Edits in the third field go to onPhoneChanged, alongside the inverse listener that
            // writes the getPhone LiveData.
            this.value.onPhoneChanged(arg0);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private GuestRegistrationViewModel value;
        public OnClickListenerImpl setValue(GuestRegistrationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Installed on tvAreaCode through
            // CustomDataBindingAdapter.setDebouncedOnClickListener; passes the clicked view to
            // openCountrySelector.
            this.value.openCountrySelector(arg0);
        }
    }
}
