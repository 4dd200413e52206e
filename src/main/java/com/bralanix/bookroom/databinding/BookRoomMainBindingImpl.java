/*
 * Binds a room-list screen's views to a BookRoomViewModel. Six LiveData fields drive an
 * empty-state panel, the filter controls and a paging list, and three click handlers call back
 * into the view model. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits and clears them under the lock,
 * re-reads only the sources whose bits are set, and pushes the values to the views. Each LiveData
 * read also re-registers that LiveData under a local field id from 0 to 5, and later value changes
 * come back through onFieldChange under that id.
 */
package com.bralanix.bookroom.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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

import com.google.android.material.appbar.AppBarLayout;
import com.bralanix.bookroom.BR;
import com.bralanix.bookroom.R;
import com.bralanix.bookroom.generated.callback.OnClickListener;
import com.bralanix.bookroom.model.RoomItem;
import com.bralanix.bookroom.roomlist.BookRoomViewModel;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;
import com.bralanix.widgets.numberpicker.WeekDatePicker;
import com.bralanix.widgets.recyclerview.PageRecyclerView;

import java.util.List;

/**
 * Also implements the click-callback listener interface, so the three OnClickListener instances
 * can route clicks here by a source id.
 */
public class BookRoomMainBindingImpl extends BookRoomMainBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views 0, 1, 6 and 7 carry binding expressions but are not exposed by the superclass, so the
     * binding keeps its own references to them.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * Created once in the constructor. The ids passed there (1, 2, 3) are the sourceId values
     * switched on in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback22;
    @Nullable
    private final View.OnClickListener mCallback20;
    /**
     * Starts with every bit set. The constructor's invalidateAll call replaces that with the
     * full-rebind bit, so a first pass is pending from creation.
     */
    private long mDirtyFlags = -1L;

    /**
     * 12 is the size of the view array that mapBindings fills. Indices 0 to 7 come from binding
     * markers in the layout, and 8 to 11 come from the id table in the static block.
     */
    public BookRoomMainBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private BookRoomMainBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 6 is the number of local observable fields. It matches ids 0 to 5 used with
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6, (AppBarLayout) bindings[8], (FrameLayout) bindings[11], (RelativeLayout) bindings[9], (PageRecyclerView) bindings[5], (WeekDatePicker) bindings[10], (TextView) bindings[4], (TextView) bindings[2], (View) bindings[3]);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings read from these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView.setTag(null);
        this.tvFilterReset.setTag(null);
        this.tvRoomFilter.setTag(null);
        this.vMiddleLineFilter.setTag(null);
        this.setRootTag(root);
        // Callback id 1 goes on mboundView1, id 2 on tvFilterReset and id 3 on mboundView7. They
        // are attached in executeBindings and dispatched in _internalCallbackOnClick.
        this.mCallback21 = new OnClickListener(this, 2);
        this.mCallback20 = new OnClickListener(this, 1);
        this.mCallback22 = new OnClickListener(this, 3);
        // Schedules the first binding pass, which is also the pass that attaches the click
        // listeners.
        this.invalidateAll();
    }

    /**
     * Sets only bit 0x80. Every mask tested in executeBindings includes it, so a full invalidation
     * re-reads all six LiveData values and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    /**
     * Stays true while any dirty bit remains, including bits set after executeBindings cleared its
     * previous snapshot.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false, so the caller can tell that the
     * variable does not exist in this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BookRoomViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x40 is in every LiveData mask, so swapping the view model re-reads all six fields from
     * the new one and re-registers each observation. The click listeners are not reattached,
     * because they read mViewModel at click time.
     */
    @Override
    public void setViewModel(@Nullable BookRoomViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. The localFieldId is the id it was registered under
     * in executeBindings, mapped here to bits 0x01 through 0x20. Unknown ids return false and
     * trigger no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsEmptyLayout((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelFilterTitle((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelIsFilter((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelIsError((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelPage((MutableLiveData<Integer>) object, fieldId);
            case 5:
                return onChangeViewModelLists((MutableLiveData<List<RoomItem>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsEmptyLayout(MutableLiveData<Boolean> ViewModelIsEmptyLayout, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Only then is the bit set and true returned
        // to request a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFilterTitle(MutableLiveData<String> ViewModelFilterTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsFilter(MutableLiveData<Boolean> ViewModelIsFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsError(MutableLiveData<Boolean> ViewModelIsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPage(MutableLiveData<Integer> ViewModelPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLists(MutableLiveData<List<RoomItem>> ViewModelLists, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the same lock the setters use. A change that lands while
        // the views are being updated keeps its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bits 0x01-0x20 track the view model's live data fields, 0x40 the view model itself, 0x80 a full rebind
        int viewModelIsEmptyLayoutViewVISIBLEViewGONE = 0;
        int viewModelIsFilterViewVISIBLEViewGONE = 0;
        String viewModelFilterTitle = null;
        LiveData<Boolean> viewModelIsEmptyLayout = null;
        Integer viewModelPageGetValue = null;
        List<RoomItem> viewModelListsGetValue = null;
        BookRoomViewModel viewModel = mViewModel;
        Boolean viewModelIsErrorGetValue = null;
        LiveData<String> viewModelFilterTitle1 = null;
        LiveData<Boolean> viewModelIsFilter = null;
        LiveData<Boolean> viewModelIsError = null;
        LiveData<Integer> viewModelPage1 = null;
        LiveData<List<RoomItem>> viewModelLists1 = null;
        Boolean viewModelIsEmptyLayoutGetValue = null;
        int viewModelIsFilterGetValueViewColor = 0;
        Drawable viewModelIsFilterDrawable = null;
        boolean viewModelIsEmptyLayoutGetValueBooleanFalse = false;
        Boolean viewModelIsFilterGetValueBooleanFalse = null;
        boolean viewModelIsFilterSafeUnbox = false;


        // 0xff covers all tracked bits, and each inner mask combines one LiveData bit with 0x40
        // and 0x80. Example: a filter-title change sets only 0x02, so only the 0xc2 block runs,
        // and the empty, filter, error, page and list reads are skipped.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isEmptyLayout
                    viewModelIsEmptyLayout = viewModel.getEmptyLiveData();
                }
                // Registration happens even when the LiveData is null. With no view model, nothing
                // is observed under id 0 after this call.
                updateLiveDataRegistration(0, viewModelIsEmptyLayout);
                if (viewModelIsEmptyLayout != null) {
                    // read viewModel.isEmptyLayout.getValue()
                    viewModelIsEmptyLayoutGetValue = viewModelIsEmptyLayout.getValue();
                }
                // safeUnbox turns a missing view model, a null LiveData or a null value into
                // false. The empty panel mboundView6 therefore stays GONE until the view model
                // reports true.
                viewModelIsEmptyLayoutGetValueBooleanFalse = ViewDataBinding.safeUnbox(viewModelIsEmptyLayoutGetValue);
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModelIsEmptyLayoutGetValueBooleanFalse) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }


                viewModelIsEmptyLayoutViewVISIBLEViewGONE = viewModelIsEmptyLayoutGetValueBooleanFalse ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.filterTitle
                    viewModelFilterTitle1 = viewModel.getTitle();
                }
                updateLiveDataRegistration(1, viewModelFilterTitle1);
                if (viewModelFilterTitle1 != null) {
                    // read viewModel.filterTitle.getValue()
                    viewModelFilterTitle = viewModelFilterTitle1.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isFilter
                    viewModelIsFilter = viewModel.getFilterActiveLiveData();
                }
                updateLiveDataRegistration(2, viewModelIsFilter);
                if (viewModelIsFilter != null) {
                    // read viewModel.isFilter.getValue()
                    viewModelIsFilterGetValueBooleanFalse = viewModelIsFilter.getValue();
                }
                // The same null-to-false rule applies here: only a true value makes mboundView7,
                // tvFilterReset and vMiddleLineFilter VISIBLE.
                viewModelIsFilterSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsFilterGetValueBooleanFalse);
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModelIsFilterSafeUnbox) {
                        dirtyFlags |= 512L;
                        dirtyFlags |= 2048L;
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 256L;
                        dirtyFlags |= 1024L;
                        dirtyFlags |= 16384L;
                    }
                }


                viewModelIsFilterViewVISIBLEViewGONE = viewModelIsFilterSafeUnbox ? View.VISIBLE : View.GONE;
                // Color and end drawable are resolved from tvRoomFilter's context. True gives
                // base_color with icon_filter_select; false gives base_color_black_text with
                // icon_filter_normal.
                viewModelIsFilterGetValueViewColor = (getColorFromResource(tvRoomFilter, viewModelIsFilterSafeUnbox ? R.color.base_color : R.color.base_color_black_text));
                viewModelIsFilterDrawable = AppCompatResources.getDrawable(tvRoomFilter.getContext(), viewModelIsFilterSafeUnbox ? R.drawable.icon_filter_select : R.drawable.icon_filter_normal);
            }
            // Error, page and list values stay boxed and are handed to recyclerView as read, so a
            // null value reaches recyclerView unchanged.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isError
                    viewModelIsError = viewModel.getLoadErrorLiveData();
                }
                updateLiveDataRegistration(3, viewModelIsError);
                if (viewModelIsError != null) {
                    // read viewModel.isError.getValue()
                    viewModelIsErrorGetValue = viewModelIsError.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.page
                    viewModelPage1 = viewModel.getPageLiveData();
                }
                updateLiveDataRegistration(4, viewModelPage1);
                if (viewModelPage1 != null) {
                    // read viewModel.page.getValue()
                    viewModelPageGetValue = viewModelPage1.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.lists
                    viewModelLists1 = viewModel.getRoomList();
                }
                updateLiveDataRegistration(5, viewModelLists1);
                if (viewModelLists1 != null) {
                    // read viewModel.lists.getValue()
                    viewModelListsGetValue = viewModelLists1.getValue();
                }
            }
        }
        // View updates run after all reads, each guarded by the same mask as its read. A view is
        // touched only when its source or the view model changed, or on a full rebind.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView6.setVisibility(viewModelIsEmptyLayoutViewVISIBLEViewGONE);
        }
        // The listeners depend on no variable, so only bit 0x80 attaches them.
        if ((dirtyFlags & 0x80L) != 0) {
            CustomDataBindingAdapter.setDebouncedOnClickListener(mboundView1, mCallback20);
            CustomDataBindingAdapter.setDebouncedOnClickListener(mboundView7, mCallback22);
            CustomDataBindingAdapter.setDebouncedOnClickListener(tvFilterReset, mCallback21);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.mboundView7.setVisibility(viewModelIsFilterViewVISIBLEViewGONE);
            this.tvFilterReset.setVisibility(viewModelIsFilterViewVISIBLEViewGONE);
            TextViewBindingAdapter.setDrawableEnd(tvRoomFilter, (viewModelIsFilterDrawable));

            this.tvRoomFilter.setTextColor(viewModelIsFilterGetValueViewColor);
            this.vMiddleLineFilter.setVisibility(viewModelIsFilterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.recyclerView.setError(viewModelIsErrorGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.recyclerView.setFinalPage(viewModelPageGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.recyclerView.onDataLoaded(viewModelListsGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.tvRoomFilter, viewModelFilterTitle);
        }
    }

    /**
     * Entry point for the three callbacks. The view model is read at click time, so a click while
     * it is null does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        switch (sourceId) {
            // sourceId 2 is tvFilterReset and calls resetFilter, 1 is mboundView1 and calls
            // onFilterClick, and 3 is mboundView7 and calls reload.
            case 2: {
                BookRoomViewModel viewModel = mViewModel;

                boolean viewModelNotNull = (viewModel != null ? true : false);
                if (viewModelNotNull) {

                    viewModel.resetFilter();
                }
                break;

            }
            case 1: {
                BookRoomViewModel viewModel = mViewModel;

                boolean viewModelNotNull = (viewModel != null ? true : false);
                if (viewModelNotNull) {

                    viewModel.onFilterClick();
                }
                break;

            }
            case 3: {
                BookRoomViewModel viewModel = mViewModel;

                boolean viewModelNotNull = (viewModel != null ? true : false);
                if (viewModelNotNull) {

                    viewModel.reload();
                }
                break;

            }
        }
    }

    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 8 to 11 in the bindings
        // array. The constructor passes those slots to the superclass as the app bar, containers
        // and week picker.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 8);
        sViewsWithIds.put(R.id.rl_container, 9);
        sViewsWithIds.put(R.id.week_date_picker, 10);
        sViewsWithIds.put(R.id.fl_container, 11);
    }

}
