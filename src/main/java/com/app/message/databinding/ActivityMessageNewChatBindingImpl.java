/*
 * Binds the new-chat layout to a MessageChatViewModel. Calling setViewModel, or a change in the
 * model's image-list LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the flags under the lock and updates only the views whose bits are set.
 * The image list goes to the chat recycler view, while toolbar texts and color come from resources
 * and click listeners come from the view model. Flag 0x4 forces every branch on the first pass.
 */
package com.app.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.message.BR;
import com.app.message.R;
import com.app.message.model.MessageImageModel;
import com.app.message.viewmodel.MessageChatViewModel;

import java.util.List;

public class ActivityMessageNewChatBindingImpl extends ActivityMessageNewChatBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 9 are found by id only, while slots 0 to 2 are the tagged root, toolbar and
        // chat list, which receive bound values.
        sViewsWithIds.put(R.id.head_layout, 3);
        sViewsWithIds.put(R.id.recycler_horizontal, 4);
        sViewsWithIds.put(R.id.search_icon, 5);
        sViewsWithIds.put(R.id.edit_text, 6);
        sViewsWithIds.put(R.id.listView, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.sc_image, 9);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    // listeners
    private ActivityMessageNewChatBindingImpl.OnClickListenerImpl mViewModelOnLeftClickListener;
    private ActivityMessageNewChatBindingImpl.OnClickListenerImpl1 mViewModelOnRightClickListener;

    public ActivityMessageNewChatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 10 slots, indices 0 to 9, matching the highest index used in the id map
        // and the tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMessageNewChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, id 0, for the image-list LiveData.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.bralanix.widgets.recyclerview.NoPageRecyclerView) bindings[2]
            , (android.widget.ExpandableListView) bindings[7]
            , (com.bralanix.widgets.recyclerview.NoPageRecyclerView) bindings[4]
            , (com.bralanix.widgets.recyclerview.PageRecyclerView) bindings[8]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.bralanix.appkit.widget.MyToolBar) bindings[1]
            );
        // The tags are cleared after the bound views have been captured from the array.
        this.chatRecyclerView.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 falls inside both masks 0x7 and 0x6. It therefore makes executeBindings
                // run the list, resource and listener branches together.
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

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MessageChatViewModel mViewModel;
        /**
         * Returns null for a null model, so the toolbar gets no listener rather than one with
         * nothing to call. The same instance is reused across rebinds.
         */
        public OnClickListenerImpl setValue(MessageChatViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards to the model given by the most recent setValue call.
            mViewModel.onBackClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MessageChatViewModel mViewModel;
        public OnClickListenerImpl1 setValue(MessageChatViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            mViewModel.onChatClick(arg0); 
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getImageModelsLiveData()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int variableId) {
        switch(localFieldId) {
            case 0 :
                // Field id 0 is the registration that executeBindings makes for the image-list
                // LiveData.
                return onChangeImages((MutableLiveData<java.util.List<com.app.message.model.MessageImageModel>>) object, variableId);
        }
        return false;
    }
    private boolean onChangeImages(MutableLiveData<java.util.List<com.app.message.model.MessageImageModel>> ImagesGetter, int variableId) {
        switch(variableId) {
            // A LiveData change arrives as BR._all and sets flag 0, so only the list is rebound on
            // the next pass.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the chatViewModel id is accepted. Any other id returns false and changes nothing.
        if (BR.chatViewModel == variableId) {
            setViewModel((MessageChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MessageChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 makes the next executeBindings reread the LiveData and rebuild both toolbar
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.chatViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock. A change that arrives during
            // binding therefore sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.app.message.model.MessageImageModel> imagesGet = null;
        LiveData<List<MessageImageModel>> imagesGetAndroidxLifecycleMutableLiveDataJavaUtilListComAppMessageModelChatUserModel11 = null;
        com.app.message.viewmodel.MessageChatViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnLeftClickListener = null;
        android.view.View.OnClickListener viewModelOnRightClickListener = null;

        // Any of the three bits refreshes the list. For example, a lone LiveData change gives 0x1,
        // which passes 0x7 but not 0x6, so the toolbar listeners are left untouched.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    imagesGetAndroidxLifecycleMutableLiveDataJavaUtilListComAppMessageModelChatUserModel11 = viewModel.getImageModelsLiveData();
                }
                // Registering again on each pass moves the observer to the current model's
                // LiveData, or drops it when the model or its LiveData is null.
                updateLiveDataRegistration(0, imagesGetAndroidxLifecycleMutableLiveDataJavaUtilListComAppMessageModelChatUserModel11);
                if (imagesGetAndroidxLifecycleMutableLiveDataJavaUtilListComAppMessageModelChatUserModel11 != null) {
                    imagesGet = imagesGetAndroidxLifecycleMutableLiveDataJavaUtilListComAppMessageModelChatUserModel11.getValue();
                }
                // A null model, null LiveData or unset value all pass null to setItems.
                this.chatRecyclerView.setItems(imagesGet);
        }
        // The texts and the right title color come from resources and are applied only on a full
        // invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolBar.setLeftText(this.toolBar.getResources().getString(R.string.cancel));
            this.toolBar.setRightText(this.toolBar.getResources().getString(R.string.message_session_done));
            this.toolBar.setRightTitleColor(ViewDataBinding.getColorFromResource(this.toolBar, R.color.colorGreyUnselected));
        }
        // Flag 0x2 or 0x4 rebuilds the listeners. With a null model both stay null, and the
        // toolbar's handlers are set to null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // left button goes back, right button starts the chat
                    viewModelOnLeftClickListener = (((mViewModelOnLeftClickListener == null) ? (mViewModelOnLeftClickListener = new ActivityMessageNewChatBindingImpl.OnClickListenerImpl()) : mViewModelOnLeftClickListener).setValue(viewModel));
                    viewModelOnRightClickListener = (((mViewModelOnRightClickListener == null) ? (mViewModelOnRightClickListener = new ActivityMessageNewChatBindingImpl.OnClickListenerImpl1()) : mViewModelOnRightClickListener).setValue(viewModel));
                }
            this.toolBar.setLeftOnClickListener(viewModelOnLeftClickListener);
            this.toolBar.setRightOnClickListener(viewModelOnRightClickListener);
        }
    }
}
