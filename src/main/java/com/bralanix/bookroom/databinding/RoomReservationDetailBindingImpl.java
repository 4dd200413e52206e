/*
 * Binds a RoomReservationDetailViewModel to the reservation detail layout through six observed
 * LiveData values: error message, retry flag, title, list items, organizer text and load-failed
 * flag. Each LiveData has a slot from 0 to 5 and a dirty bit from 0x1 to 0x20. A new view model
 * sets 0x40 and invalidateAll sets 0x80, and every per-value mask includes both, so either one
 * refreshes all views. executeBindings turns the values into text, VISIBLE or GONE states and a
 * list handed to the PageRecyclerView. The single click listener on mboundView8 calls reload.
 */
package com.bralanix.bookroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bralanix.bookroom.BR;
import com.bralanix.bookroom.R;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;

/**
 * Only one callback exists, so _internalCallbackOnClick never needs to look at its source id.
 */
public class RoomReservationDetailBindingImpl extends RoomReservationDetailBinding implements com.bralanix.bookroom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rv_button is found by id. It fills slot 9, which the super constructor receives as
        // vLine.
        sViewsWithIds.put(R.id.rv_button, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public RoomReservationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-slot array, indices 0 to 9, under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RoomReservationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 covers LiveData slots 0 to 5. Slots 5, 3, 1 and 2 become recyclerView,
        // tvRoomCloseDesc, tvRoomCloseTag and tvTitle.
        super(bindingComponent, root, 6
            , (com.bralanix.widgets.recyclerview.PageRecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        // Views without a public field in the base class are held here under the slot number they
        // came from. Their tags are cleared like the public ones.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        this.tvRoomCloseDesc.setTag(null);
        this.tvRoomCloseTag.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.bralanix.bookroom.generated.callback.OnClickListener(this, 1);
        // Sets the initial dirty state so the first executeBindings fills every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 alone; every mask in executeBindings contains that bit, so every
                // view is rewritten and the click listener is attached again.
                mDirtyFlags = 0x80L;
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
        // Any id other than viewModel is rejected with false and leaves the binding as it was.
        if (BR.viewModel == variableId) {
            setViewModel((com.bralanix.bookroom.roomconfirmation.RoomReservationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bralanix.bookroom.roomconfirmation.RoomReservationDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 lies in each per-value mask, so all six LiveData objects are read from the new
            // view model. The click listener is not reattached, because that step tests 0x80
            // alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the updateLiveDataRegistration calls: 0 error message, 1 retry flag, 2
        // title, 3 list items, 4 organizer, 5 load-failed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoomEmptyText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowRetry((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLists((androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.bookroom.model.RoomDetailListItem>>) object, fieldId);
            case 4 :
                return onChangeViewModelRoomCloseNoticeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRoomEmptyText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRoomEmptyText, int fieldId) {
        // Marks bit 0x1 only for a BR.all change; any other fieldId is ignored and returns false.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowRetry(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowRetry, int fieldId) {
        // Marks bit 0x2, which drives mboundView8's visibility.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Marks bit 0x4, which drives tvTitle's text.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLists(androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.bookroom.model.RoomDetailListItem>> ViewModelLists, int fieldId) {
        // Marks bit 0x8, which drives the list handed to recyclerView.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomCloseNoticeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRoomCloseNoticeText, int fieldId) {
        // Marks bit 0x10, which drives tvRoomCloseDesc and tvRoomCloseTag.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowEmpty, int fieldId) {
        // Marks bit 0x20, which drives mboundView6's visibility.
        if (fieldId == BR.all) {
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
        synchronized(this) {
            // Copying and clearing under the lock lets changes that arrive during this pass set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRoomEmptyText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowRetry = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelRoomEmptyTextGetValue = null;
        java.lang.Boolean viewModelIsShowRetryGetValue = null;
        int viewModelRoomEmptyTextIsEmptyInt0VISIBLEInt1GONE = 0;
        int viewModelRoomEmptyTextIsEmptyInt0GONEInt1VISIBLE = 0;
        com.bralanix.bookroom.roomconfirmation.RoomReservationDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRoomCloseNoticeText = null;
        int viewModelIsShowRetryGetValueInt0Int8 = 0;
        java.lang.Boolean viewModelIsShowEmptyGetValue = null;
        boolean viewModelRoomEmptyTextIsEmpty = false;
        java.lang.String viewModelTitleGetValue = null;
        int viewModelIsShowEmptyGetValueViewModelIsShowRetryGetValueInt0Int8 = 0;
        java.lang.String viewModelRoomCloseNoticeTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.bookroom.model.RoomDetailListItem>> viewModelLists = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowEmpty = null;
        boolean viewModelRoomCloseNoticeTextIsEmpty = false;
        int viewModelRoomCloseNoticeTextIsEmptyInt8Int0 = 0;
        java.util.List<com.bralanix.bookroom.model.RoomDetailListItem> viewModelListsGetValue = null;

        // 0xff covers all eight input bits; without any of them no view is touched.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1: the error message is refreshed on a full invalidate, a
            // new view model or a change to its own LiveData.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roomEmptyText
                        viewModelRoomEmptyText = viewModel.getErrorMessage();
                    }
                    // Slot 0 holds whatever getErrorMessage returns, null included, so a replaced
                    // view model's LiveData is no longer the one observed here.
                    updateLiveDataRegistration(0, viewModelRoomEmptyText);


                    // TextUtils.isEmpty is true for null or zero length. An empty message gives
                    // mboundView4 0 (VISIBLE) and mboundView7 8 (GONE); a non-empty message such
                    // as "No rooms" gives the reverse and shows it in mboundView7.
                    if (viewModelRoomEmptyText != null) {
                        // read viewModel.roomEmptyText.getValue()
                        viewModelRoomEmptyTextGetValue = viewModelRoomEmptyText.getValue();
                    }


                    // read TextUtils.isEmpty(viewModel.roomEmptyText.getValue())
                    viewModelRoomEmptyTextIsEmpty = android.text.TextUtils.isEmpty(viewModelRoomEmptyTextGetValue);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelRoomEmptyTextIsEmpty) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read TextUtils.isEmpty(viewModel.roomEmptyText.getValue()) ? View.VISIBLE : View.GONE
                viewModelRoomEmptyTextIsEmptyInt0VISIBLEInt1GONE = ((viewModelRoomEmptyTextIsEmpty) ? (0) : (8));
                // read TextUtils.isEmpty(viewModel.roomEmptyText.getValue()) ? View.GONE : View.VISIBLE
                viewModelRoomEmptyTextIsEmptyInt0GONEInt1VISIBLE = ((viewModelRoomEmptyTextIsEmpty) ? (8) : (0));
            }
            // 0xc2 is 0x80 | 0x40 | 0x2, the retry-flag mask.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowRetry
                        viewModelIsShowRetry = viewModel.getRetryVisible();
                    }
                    updateLiveDataRegistration(1, viewModelIsShowRetry);


                    // A missing or null Boolean unboxes to false, giving 8 (GONE), so mboundView8
                    // is shown only for an explicit true.
                    if (viewModelIsShowRetry != null) {
                        // read viewModel.isShowRetry.getValue()
                        viewModelIsShowRetryGetValue = viewModelIsShowRetry.getValue();
                    }

                if((dirtyFlags & 0xc2L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowRetryGetValue)) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read viewModel.isShowRetry.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowRetryGetValueInt0Int8 = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowRetryGetValue))? (0) : (8));
            }
            // 0xc4 is 0x80 | 0x40 | 0x4. The title string is passed on as read, null included.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // 0xc8 is 0x80 | 0x40 | 0x8. With no view model or no value, the list handed on is
            // null.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lists
                        viewModelLists = viewModel.getListItems();
                    }
                    updateLiveDataRegistration(3, viewModelLists);


                    if (viewModelLists != null) {
                        // read viewModel.lists.getValue()
                        viewModelListsGetValue = viewModelLists.getValue();
                    }
            }
            // 0xd0 is 0x80 | 0x40 | 0x10, and its text comes from getOrganizer. An empty or null
            // value gives 8 (GONE); any other value gives 0 (VISIBLE).
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roomCloseNoticeText
                        viewModelRoomCloseNoticeText = viewModel.getOrganizer();
                    }
                    updateLiveDataRegistration(4, viewModelRoomCloseNoticeText);


                    if (viewModelRoomCloseNoticeText != null) {
                        // read viewModel.roomCloseNoticeText.getValue()
                        viewModelRoomCloseNoticeTextGetValue = viewModelRoomCloseNoticeText.getValue();
                    }


                    // read TextUtils.isEmpty(viewModel.roomCloseNoticeText.getValue())
                    viewModelRoomCloseNoticeTextIsEmpty = android.text.TextUtils.isEmpty(viewModelRoomCloseNoticeTextGetValue);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelRoomCloseNoticeTextIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read TextUtils.isEmpty(viewModel.roomCloseNoticeText.getValue()) ? View.GONE : View.VISIBLE
                viewModelRoomCloseNoticeTextIsEmptyInt8Int0 = ((viewModelRoomCloseNoticeTextIsEmpty) ? (8) : (0));
            }
            // 0xe0 is 0x80 | 0x40 | 0x20. The visibility here comes only from getLoadFailed: true
            // gives 0, while false or null gives 8.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowEmpty
                        viewModelIsShowEmpty = viewModel.getLoadFailed();
                    }
                    updateLiveDataRegistration(5, viewModelIsShowEmpty);


                    if (viewModelIsShowEmpty != null) {
                        // read viewModel.isShowEmpty.getValue()
                        viewModelIsShowEmptyGetValue = viewModelIsShowEmpty.getValue();
                    }

            if((dirtyFlags & 0xe0L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowEmptyGetValue)) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read viewModel.isShowEmpty.getValue() ? View.VISIBLE : View.GONE
                viewModelIsShowEmptyGetValueViewModelIsShowRetryGetValueInt0Int8 = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowEmptyGetValue))? (0) : (8));
            }
        }
        // Both visibilities come from one boolean, so exactly one of mboundView4 and mboundView7
        // is visible after this step.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView4.setVisibility(viewModelRoomEmptyTextIsEmptyInt0VISIBLEInt1GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelRoomEmptyTextGetValue);
            this.mboundView7.setVisibility(viewModelRoomEmptyTextIsEmptyInt0GONEInt1VISIBLE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Shows mboundView6 only when the load-failed value is true.
            this.mboundView6.setVisibility(viewModelIsShowEmptyGetValueViewModelIsShowRetryGetValueInt0Int8);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Clicks on mboundView8 are routed through CustomDataBindingAdapter to mCallback6,
            // which leads to reload.
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.mboundView8, mCallback6);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The view that carries the reload click is hidden unless the retry flag is true.
            this.mboundView8.setVisibility(viewModelIsShowRetryGetValueInt0Int8);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The list, possibly null, goes to PageRecyclerView.onDataLoaded each time slot 3, the
            // view model or the whole binding changes.
            this.recyclerView.onDataLoaded(viewModelListsGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Description and tag receive the same visibility value, so they always appear or
            // disappear together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomCloseDesc, viewModelRoomCloseNoticeTextGetValue);
            this.tvRoomCloseDesc.setVisibility(viewModelRoomCloseNoticeTextIsEmptyInt8Int0);
            this.tvRoomCloseTag.setVisibility(viewModelRoomCloseNoticeTextIsEmptyInt8Int0);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Shows the title string, or null when there is no view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.reload()
        com.bralanix.bookroom.roomconfirmation.RoomReservationDetailViewModel viewModel = mViewModel;



        // A click while no view model is bound does nothing; otherwise the view model reloads.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.reload();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.roomEmptyText
        flag 1 (0x2L): viewModel.isShowRetry
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.lists
        flag 4 (0x10L): viewModel.roomCloseNoticeText
        flag 5 (0x20L): viewModel.isShowEmpty
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): TextUtils.isEmpty(viewModel.roomCloseNoticeText.getValue()) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): TextUtils.isEmpty(viewModel.roomCloseNoticeText.getValue()) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.isShowEmpty.getValue() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isShowEmpty.getValue() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.isShowRetry.getValue() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.isShowRetry.getValue() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): TextUtils.isEmpty(viewModel.roomEmptyText.getValue()) ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): TextUtils.isEmpty(viewModel.roomEmptyText.getValue()) ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): TextUtils.isEmpty(viewModel.roomEmptyText.getValue()) ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): TextUtils.isEmpty(viewModel.roomEmptyText.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
