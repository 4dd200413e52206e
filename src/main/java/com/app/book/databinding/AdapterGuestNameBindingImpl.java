/*
 * Binds a guest item view model to a single TextView: the text shows the first and last name
 * joined by a space, the background and text color follow the view model's selected flag, and a
 * click calls the view model's toggleSelect. Changes are kept as bits in mDirtyFlags: 0x1 and 0x2
 * come from the two observer slots on the selected field, 0x4 from setViewModel and 0x8 from
 * invalidateAll. executeBindings takes and clears those bits, recomputes only the values whose
 * masks match, then writes them to the view.
 */
package com.app.book.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.app.book.BR;
import com.app.book.R;
import com.app.book.viewmodel.GuestItemViewModel;

public class AdapterGuestNameBindingImpl extends AdapterGuestNameBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private OnClickListenerImpl mViewModelToggleSelectAndroidViewViewOnClickListener;

    public AdapterGuestNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout holds one view, so mapBindings is asked for a single slot; there are no
        // included layouts or views found only by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdapterGuestNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, both used for the same selected field, so the
        // background and the text color can be refreshed independently.
        super(bindingComponent, root, 2
            , (TextView) bindings[0]
            );
        this.guestNameText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; invalidateAll replaces the initial -1 flags with just
        // 0x8.
        invalidateAll();
    }

    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((GuestItemViewModel) variable);
        }
        else {
            // Unknown variable ids are reported back as not set, and the binding is left
            // unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(GuestItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in all three update masks (0xd, 0xe and 0xc), so a new view model
            // refreshes the background, color, text and listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the selected field registered for the background; slot 1 is the same
                // field registered for the text color.
                return onFieldChangeFirst((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onFieldChangeSecond((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onFieldChangeFirst(ObservableField<Boolean> ViewModelGuestDateIsSelectedDate, int fieldId) {
        // Only a whole-object notification marks the bit; any other property id returns false, so
        // no rebind is triggered.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeSecond(ObservableField<Boolean> ViewModelGuestDateIsSelectedDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // The bits are read and cleared under the lock, so a change that arrives while binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelGuestFirstNameViewModelGuestLastNameJavaLangStringViewModelGuestFirstName = null;
        ObservableField<Boolean> viewModelGuestDate = null;
        OnClickListenerImpl viewModelToggleSelectAndroidViewViewOnClickListener = null;
        String viewModelGuestLastName = null;
        int viewModelGuestDateIsSelectedDate011TextViewAndroidColorWhiteViewModelGuestDateIsSelectedDate01TextViewAndroidColorBlack = 0;
        String viewModelGuestFirstName = null;
        GuestItemViewModel viewModel = mViewModel;
        String viewModelGuestFirstNameJavaLangStringViewModelGuestFirstName = null;
        Boolean viewModelGuestDateIsSelectedDate01 = null;
        boolean viewModelGuestDateIsSelectedDate011 = false;
        Drawable viewModelGuestDateIsSelectedDate0mboundView0AndroidDrawableBtnBlackShape16dpViewModelGuestDateIsSelectedDate0mboundView0AndroidDrawableCornersGrey16dp = null;

        // 0xf covers every input bit; with none set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {

            // Background mask 0xd means a slot 0 change, a new view model or a full invalidation;
            // a change reported only through slot 1 (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelGuestDate = viewModel.getSelected();
                    }
                    // Registering under slot 0 keeps observing the current selected field and
                    // moves the observer off any previous one; a null field clears the slot.
                    updateRegistration(0, viewModelGuestDate);

                    // A missing view model or field leaves the Boolean null, which safeUnbox turns
                    // into false, so the unselected drawable and color are used.
                    if (viewModelGuestDate != null) {
                        // read viewModel.selected.get()
                        viewModelGuestDateIsSelectedDate01 = viewModelGuestDate.get();
                    }
                    // read safeUnbox(viewModel.selected.get())
                    viewModelGuestDateIsSelectedDate011 = ViewDataBinding.safeUnbox(viewModelGuestDateIsSelectedDate01);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelGuestDateIsSelectedDate011) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // selected ? @drawable/btn_black_shape_16dp : @drawable/corners_grey_16dp
                    viewModelGuestDateIsSelectedDate0mboundView0AndroidDrawableBtnBlackShape16dpViewModelGuestDateIsSelectedDate0mboundView0AndroidDrawableCornersGrey16dp = ViewDataBinding.getDrawableFromResource(guestNameText, viewModelGuestDateIsSelectedDate011 ? R.drawable.btn_black_shape_16dp : R.drawable.corners_grey_16dp);
            }

            // Text color mask 0xe means a slot 1 change, a new view model or a full invalidation;
            // for example, dirty 0x2 gives 0x2 & 0xe = 0x2, so only the color is recomputed.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelGuestDate = viewModel.getSelected();
                    }
                    // Slot 1 observes the same field again, so its own change bit 0x2 can drive
                    // the color separately from the background.
                    updateRegistration(1, viewModelGuestDate);

                    if (viewModelGuestDate != null) {
                        // read viewModel.selected.get()
                        viewModelGuestDateIsSelectedDate01 = viewModelGuestDate.get();
                    }
                    // read safeUnbox(viewModel.selected.get())
                    viewModelGuestDateIsSelectedDate011 = ViewDataBinding.safeUnbox(viewModelGuestDateIsSelectedDate01);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelGuestDateIsSelectedDate011) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // selected ? @color/colorWhite : @color/colorBlack
                    viewModelGuestDateIsSelectedDate011TextViewAndroidColorWhiteViewModelGuestDateIsSelectedDate01TextViewAndroidColorBlack = ViewDataBinding.getColorFromResource(guestNameText, viewModelGuestDateIsSelectedDate011 ? R.color.colorWhite : R.color.colorBlack);
            }
            // Listener and name mask 0xc covers only a new view model or a full invalidation,
            // since neither depends on the selected field.
            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null view model the listener stays null and both name parts stay
                    // null.
                    if (viewModel != null) {
                        // read viewModel::toggleSelect
                        viewModelToggleSelectAndroidViewViewOnClickListener = (mViewModelToggleSelectAndroidViewViewOnClickListener == null) ? (mViewModelToggleSelectAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelToggleSelectAndroidViewViewOnClickListener;
                        viewModelToggleSelectAndroidViewViewOnClickListener = viewModelToggleSelectAndroidViewViewOnClickListener.setViewModel(viewModel);
                    }

                    // Names are joined as first + " " + last; for example, "Ann" and "Lee" give
                    // "Ann Lee". Java string concatenation prints a null part as "null".
                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelGuestFirstName = viewModel.getFirstName();
                        // read viewModel.lastName
                        viewModelGuestLastName = viewModel.getLastName();
                    }

                    // read (viewModel.firstName) + (" ")
                    viewModelGuestFirstNameJavaLangStringViewModelGuestFirstName = (viewModelGuestFirstName) + (" ");

                    // read ((viewModel.firstName) + (" ")) + (viewModel.lastName)
                    viewModelGuestFirstNameViewModelGuestLastNameJavaLangStringViewModelGuestFirstName = (viewModelGuestFirstNameJavaLangStringViewModelGuestFirstName) + (viewModelGuestLastName);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // The writes happen after all the reads, and each is gated by the same mask that
            // computed its value, so unchanged properties are not touched.
            ViewBindingAdapter.setBackground(this.guestNameText, viewModelGuestDateIsSelectedDate0mboundView0AndroidDrawableBtnBlackShape16dpViewModelGuestDateIsSelectedDate0mboundView0AndroidDrawableCornersGrey16dp);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.guestNameText.setOnClickListener(viewModelToggleSelectAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.guestNameText, viewModelGuestFirstNameViewModelGuestLastNameJavaLangStringViewModelGuestFirstName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.guestNameText.setTextColor(viewModelGuestDateIsSelectedDate011TextViewAndroidColorWhiteViewModelGuestDateIsSelectedDate01TextViewAndroidColorBlack);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Holds the view model whose toggleSelect receives clicks; it is replaced on every rebind.
         */
        private GuestItemViewModel value;
        public OnClickListenerImpl setViewModel(GuestItemViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller install no listener instead of
            // one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.toggleSelect(view);
        }
    }
}
