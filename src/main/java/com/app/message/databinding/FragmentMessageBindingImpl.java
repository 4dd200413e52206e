/*
 * Binds the message screen to a MessageListViewModel: a clickable header text and a paging list
 * fed by the model's message list and loading state. Setting the view model, or a change in either
 * LiveData, ORs a bit into dirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits and updates only the views whose mask matches. The two LiveData sit in observable
 * slots 0 and 1, and are registered again whenever the view model is set, so each slot follows the
 * current model.
 */
package com.app.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.message.BR;
import com.app.message.R;
import com.app.message.viewmodel.MessageAdapterViewModel;
import com.app.message.viewmodel.MessageListViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;
import com.bralanix.widgets.recyclerview.PageRecyclerView;

import java.util.List;

public class FragmentMessageBindingImpl extends FragmentMessageBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps ids of views that have no bindings to slots 3 to 8. Slots 0 to 2 hold the root, the
     * header text and the list, which mapBindings finds by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_coordinator, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.layout_top_view, 5);
        sViewsWithIds.put(R.id.title_container, 6);
        sViewsWithIds.put(R.id.tv_message_title, 7);
        sViewsWithIds.put(R.id.v_top_line, 8);
    }
    private final RelativeLayout rootLayout;
    private final TextView headerText;
    private OnClickListenerImpl clickListener;

    /**
     * Bits: 0x1 message list changed, 0x2 loading state changed, 0x4 view model set, 0x8 full
     * rebind. The value starts at -1, so everything counts as pending until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long dirtyFlags = -1L;
    public FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the LiveData registered at indexes 0
        // and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[4]
            , (CoordinatorLayout) bindings[3]
            , (RelativeLayout) bindings[5]
            , (PageRecyclerView) bindings[2]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[8]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerText = (TextView) bindings[1];
        this.headerText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone is enough, because every mask tested in executeBindings contains it.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageList((MutableLiveData<List<MessageAdapterViewModel>>) object, fieldId);
            case 1 :
                return onChangeLoadingState((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageList(MutableLiveData<List<MessageAdapterViewModel>> ModelMessageList, int fieldId) {
        // Only a whole-value change (BR._all) marks the slot dirty; any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(MutableLiveData<Boolean> ModelLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MessageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MessageListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being set leaves a fresh bit for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List<MessageAdapterViewModel> messageListGetValue = null;
        MessageListViewModel viewModel = this.viewModel;
        Boolean loadingStateValue = null;
        OnClickListenerImpl viewModelClickListener = null;

        // Example: a loading-state change alone leaves 0x2. 0x2 & 0xd is 0, so the list is
        // skipped, while 0x2 & 0xe is nonzero, so only setError runs.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<List<MessageAdapterViewModel>> messageList = null;
                if (viewModel != null) {
                    messageList = viewModel.getMessageList();
                }
                // With no view model this registers null, so no LiveData drives slot 0.
                updateLiveDataRegistration(0, messageList);

                if (messageList != null) {
                    messageListGetValue = messageList.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<Boolean> loadingState = null;
                if (viewModel != null) {
                    loadingState = viewModel.getLoadingState();
                }
                updateLiveDataRegistration(1, loadingState);

                if (loadingState != null) {
                    loadingStateValue = loadingState.getValue();
                }
            }
            // With a null view model no listener is built, and the header receives null below.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // the listener instance is reused and rebound to the current view model
                OnClickListenerImpl listener = clickListener;
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                    this.clickListener = listener;
                }
                viewModelClickListener = listener.withViewModel(viewModel);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.headerText, viewModelClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The colour depends on no variable, so it is set only on a full rebind (0x8).
            headerText.setTextColor(ViewDataBinding.getColorFromResource(this.headerText, R.color.colorBlueLite));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            recyclerView.setError(loadingStateValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null list leaves the list's current data as it is.
            if (messageListGetValue != null) recyclerView.replaceData(messageListGetValue);
        }
    }
    /**
     * Holds the view model from the last bind. withViewModel gives null for a null model, and
     * onClick forwards to onBackButtonClicked.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private MessageListViewModel value;
        public OnClickListenerImpl withViewModel(MessageListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onBackButtonClicked(view);
        }
    }
}
