/*
 * Binds one list item to a MessageNewChatHListViewModel by observing two ObservableFields on it,
 * the ones returned by getLetter and getLetterVisible. A change in either field, a new view model
 * and invalidateAll each set their own dirty bit. executeBindings uses a mask per view so only
 * views that depend on a changed input are touched. updateRegistration ties slots 0 and 1 to those
 * fields, and their change events come back through onFieldChange. Clicks on the container reach
 * this binding through a callback object and are forwarded to the view model's onDeleteClick.
 */
package com.app.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.message.BR;
import com.app.message.R;
import com.app.message.generated.callback.OnClickListener;
import com.app.message.viewmodel.MessageNewChatHListViewModel;
import com.bralanix.appkit.widget.textview.MyTextView;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;
import com.bralanix.widgets.utils.DataBindingAdapter;

public class AdapterNewMessageHBindingImpl extends AdapterNewMessageHBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // img_layout sits in slot 3 with no bound value and is only passed to the superclass.
        sViewsWithIds.put(R.id.img_layout, 3);
    }
    // views
    private final MyTextView mboundView2;
    // listeners
    private final View.OnClickListener mContainerClickCallback;

    public AdapterNewMessageHBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterNewMessageHBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the getLetter field and slot 1 for the getLetterVisible
        // field, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[3]
            , (RelativeLayout) bindings[0]
            );
        this.imageView.setTag(null);
        this.mboundView2 = (MyTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.containerLayout.setTag(null);
        setRootTag(root);
        // listeners
        mContainerClickCallback = new OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x8, a bit that every mask in executeBindings
        // includes, so the first pass binds every view and attaches the click listener.
        invalidateAll();
    }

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
            setViewModel((MessageNewChatHListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(MessageNewChatHListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd, 0xc and 0xe but not 0x8, so a new view model refreshes
            // text, image and visibility while the click listener, which reads mViewModel at click
            // time, stays as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other slot is ignored and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEnabled((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only BR._all counts as a change here; bit 0x1 later selects the text update through mask
        // 0xd.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(ObservableField<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        // Bit 0x2 later selects the visibility update through mask 0xe.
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
            // Reads and clears the bits in one locked step so changes arriving during this pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        int viewModelEnabledGetViewGONEViewVISIBLE = 0;
        MessageNewChatHListViewModel viewModel = mViewModel;
        java.lang.String viewModelCoverPhotoGet = null;
        int viewModelEnabledGetViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0xd is title field, view model or invalidate-all. Example: only the
                // getLetter field changes, leaving 0x1; 0x1 & 0xd is nonzero while 0x1 & 0xc and
                // 0x1 & 0xe are zero, so only the text is rewritten.
                if ((dirtyFlags & 0xdL) != 0) {
                    ObservableField<java.lang.String> viewModelTitle = null;
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getLetter();
                    }
                    // Registering on every pass moves the listener from a previous field to the
                    // one now returned, or drops it when the result is null.
                    updateRegistration(0, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
                }

                // The photo URL is not observable, so it is re-read only when the view model is
                // replaced or all bindings are invalidated.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.coverPhoto
                    viewModelCoverPhotoGet = viewModel.getPhotoUrl();
                }

                if ((dirtyFlags & 0xeL) != 0) {
                    ObservableField<java.lang.Boolean> viewModelEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.getLetterVisible();
                    }
                    // Same registration rule as slot 0, here for the getLetterVisible field.
                    updateRegistration(1, viewModelEnabled);

                    // read safeUnbox(viewModel.enabled.get())
                    boolean viewModelEnabledGetJavaLangBooleanFalse = safeUnbox(viewModelEnabled != null ? viewModelEnabled.get() : null);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelEnabledGetJavaLangBooleanFalse) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read safeUnbox(viewModel.enabled.get()) ? View.GONE : View.VISIBLE
                    viewModelEnabledGetViewGONEViewVISIBLE = ((viewModelEnabledGetJavaLangBooleanFalse) ? (View.GONE) : (View.VISIBLE));
                    // read safeUnbox(viewModel.enabled.get()) ? View.VISIBLE : View.GONE
                    viewModelEnabledGetViewVISIBLEViewGONE = ((viewModelEnabledGetJavaLangBooleanFalse) ? (View.VISIBLE) : (View.GONE));
                }
        }

        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // The getLetterVisible value flips the two views: true hides the image and shows the
            // letter text, false or null does the reverse.
            this.imageView.setVisibility(viewModelEnabledGetViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelEnabledGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The shape argument is fixed at 2 here, and ic_gray_default_bg is passed for both
            // drawable arguments.
            DataBindingAdapter.loadImage(this.imageView, viewModelCoverPhotoGet, 2, 0.0F, 0, 0,
                    AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_gray_default_bg),
                    AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_gray_default_bg),
                    null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        // Only invalidate-all attaches the listener; it never needs replacing because it calls
        // back into this binding rather than holding the view model.
        if ((dirtyFlags & 0x8L) != 0) {
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.containerLayout, mContainerClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnItemClick(int sourceId, View view) {
        // localize variables for thread safety
        MessageNewChatHListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied into a local first, so a concurrent setViewModel(null) cannot clear
        // it between the null check and the call; with no view model the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onDeleteClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.enabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): !safeUnbox(viewModel.enabled.get())
        flag 5 (0x20L): safeUnbox(viewModel.enabled.get())
        flag 6 (0x40L): !safeUnbox(viewModel.enabled.get())
        flag 7 (0x80L): safeUnbox(viewModel.enabled.get())
    flag mapping end*/
}
