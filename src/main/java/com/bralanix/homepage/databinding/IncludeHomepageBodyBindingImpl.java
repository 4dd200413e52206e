/*
 * Implements the homepage body binding. It maps views across one or more root views and keeps
 * mDirtyFlags under synchronized(this). In executeBindings it reads the view model's upcoming item
 * list, shows or hides the upcoming section and feeds the recycler. The list is a MutableLiveData
 * observed as local field 0, so a new value comes back through onFieldChange, sets bit 0x1 and
 * requests another pass. tvAllBooking gets a click callback that calls onAllBookingClick on the
 * current view model, and the enclosing fragment binding supplies the view model and runs this
 * binding's passes.
 */
package com.bralanix.homepage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralanix.homepage.BR;

public class IncludeHomepageBodyBindingImpl extends IncludeHomepageBodyBinding implements com.bralanix.homepage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No nested includes; five views are found by id, and slots 0 to 5 are the tagged views
        // whose tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bralanix.homepage.R.id.tv_upcoming_title, 6);
        sViewsWithIds.put(com.bralanix.homepage.R.id.tv_recommend_space_title, 7);
        sViewsWithIds.put(com.bralanix.homepage.R.id.tv_all_recommend_space, 8);
        sViewsWithIds.put(com.bralanix.homepage.R.id.tv_footer, 9);
        sViewsWithIds.put(com.bralanix.homepage.R.id.recommend_space_recycler_view, 10);
    }
    /**
     * Created once with this object as its Listener and source id 1, and attached to tvAllBooking
     * on the pass that sees bit 0x4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public IncludeHomepageBodyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Takes an array of roots, so the layout may have several top-level views; mapBindings
        // fills 11 slots across all of them.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }
    private IncludeHomepageBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root, and flexboxFunctions sits in slot 0; the 1 reserves
        // one observed field, the upcoming LiveData.
        super(bindingComponent, roots[0], 1
            , (android.widget.FrameLayout) bindings[5]
            , (com.bralanix.appkit.widget.flexbox.CustomFlexboxLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.bralanix.widgets.recyclerview.NoPageRecyclerView) bindings[3]
            );
        this.eventFragment.setTag(null);
        this.flexboxFunctions.setTag(null);
        this.recommendSpaceFragment.setTag(null);
        this.tvAllBooking.setTag(null);
        this.upcomingFragment.setTag(null);
        this.upcomingRecyclerView.setTag(null);
        // Associates this binding with each of its root views.
        setRootTag(roots);
        // listeners
        mCallback2 = new com.bralanix.homepage.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but 0x7 includes it, so a full pass also reads the list and
                // sets visibility and items.
                mDirtyFlags = 0x4L;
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
        // Only the id BR.lastField is routed to setViewModel; other ids return false.
        if (BR.lastField == variableId) {
            setViewModel((com.bralanix.homepage.main.HomePageMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bralanix.homepage.main.HomePageMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so a new view model re-reads the list and
            // re-registers its LiveData but does not reattach the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lastField);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpcomingList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets 0x1; as 0x1 lies inside 0x7, the next pass re-reads the list value and its
     * size.
     */
    private boolean onChangeViewModelUpcomingList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> ViewModelUpcomingList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelUpcomingListEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> viewModelUpcomingList = null;
        java.util.List<java.lang.Object> viewModelUpcomingListGetValue = null;
        boolean viewModelUpcomingListEmptyUpcomingViewBoolean = false;
        int viewModelUpcomingListGetValueSizeInt0 = 0;

        // Snapshot and clear under the lock so bits set during this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bralanix.homepage.main.HomePageMainViewModel viewModel = mViewModel;
        // Any of bits 0x1, 0x2 or 0x4 recomputes the list-derived values; with none set,
        // visibility and items are left untouched.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.upcomingList
                    viewModelUpcomingList = viewModel.getUpcomingItemList();
                }
                // Runs even when the list is null, replacing whatever was registered in slot 0
                // with the current LiveData; LiveData changes only arrive once a lifecycle owner
                // is set, which the fragment binding forwards here.
                updateLiveDataRegistration(0, viewModelUpcomingList);


                // A missing view model, a missing LiveData and a null value all leave the list
                // null and the size 0, just as an empty list does.
                if (viewModelUpcomingList != null) {
                    // read viewModel.upcomingList.getValue()
                    viewModelUpcomingListGetValue = viewModelUpcomingList.getValue();
                }


                // read viewModelUpcomingList.getValue().size()
                viewModelUpcomingListGetValueSizeInt0 = (viewModelUpcomingListGetValue != null) ? viewModelUpcomingListGetValue.size() : 0;
                // read viewModelUpcomingList.getValue().size() == 0
                viewModelUpcomingListEmptyUpcomingViewBoolean = (viewModelUpcomingListGetValueSizeInt0) == (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelUpcomingListEmptyUpcomingViewBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModelUpcomingList.getValue().size() == 0 ? View.GONE : View.VISIBLE
                viewModelUpcomingListEmptyViewGONEViewVISIBLE = ((viewModelUpcomingListGetValueSizeInt0) == (0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // The listener is attached only when 0x4 is set, that is after invalidateAll, not on every
        // list change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvAllBooking, mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a value of three items gives size 3 and VISIBLE; a null or empty value
            // gives size 0 and GONE, and setItems receives that same null or empty list.
            this.upcomingFragment.setVisibility(viewModelUpcomingListEmptyViewGONEViewVISIBLE);
            this.upcomingRecyclerView.setItems(viewModelUpcomingListGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.bralanix.homepage.main.HomePageMainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback2 is the only callback created here; reading
        // the view model once keeps the check and the call on the same reference.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onAllBookingClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.upcomingList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.upcomingList.getValue().size() == 0 ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.upcomingList.getValue().size() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
