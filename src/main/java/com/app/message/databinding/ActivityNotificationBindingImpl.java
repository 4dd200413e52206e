/*
 * Binds the notification layout to a NotificationViewModel. Setting the model, or a change in its
 * notifications LiveData, sets a dirty bit and requests a rebind. executeBindings takes and clears
 * the bits under the lock and pushes the list into the paged recycler view. It also sets the
 * toolbar's back drawable on a full invalidate and wires the model's back listener to the toolbar.
 */
package com.app.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.message.BR;
import com.app.message.R;
import com.app.message.model.NotificationItemModel;
import com.app.message.viewmodel.NotificationViewModel;

import java.util.List;

public class ActivityNotificationBindingImpl extends ActivityNotificationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slot 3 is found by id, while slots 0 to 2 are tagged views that receive bound
        // values.
        sViewsWithIds.put(R.id.layout_notification, 3);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public ActivityNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field is reserved, id 0, for the notifications LiveData.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (com.bralanix.widgets.recyclerview.PageRecyclerView) bindings[2]
            , (com.bralanix.appkit.widget.MyToolBar) bindings[1]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 lies inside every mask that executeBindings checks, so the first pass
                // updates all views.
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getNotifications()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int variableId) {
        switch(localFieldId) {
            case 0 :
                // Field id 0 is the LiveData registered in executeBindings.
                return onChangeNotifications((MutableLiveData<java.util.List<com.app.message.model.NotificationItemModel>>) object, variableId);
        }
        return false;
    }
    private boolean onChangeNotifications(MutableLiveData<java.util.List<com.app.message.model.NotificationItemModel>> NotificationsGetter, int variableId) {
        switch(variableId) {
            // A LiveData change arrives as BR._all and sets flag 0, which only refreshes the list.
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
        // Any id other than notificationViewModel returns false and has no effect.
        if (BR.notificationViewModel == variableId) {
            setViewModel((NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(NotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 makes the next pass refetch the list LiveData and the back listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.notificationViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so changes that arrive during binding queue a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.app.message.model.NotificationItemModel> notificationsGet = null;
        LiveData<List<NotificationItemModel>> notificationsGetAndroidxLifecycleMutableLiveDataJavaUtilListComAppMessageModelChatUserModel11 = null;
        com.app.message.viewmodel.NotificationViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelBackListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // The back listener is read only when the model changed or everything was
                // invalidated. A lone list change, 0x1, leaves it null, but the 0x6 branch below
                // is skipped as well, so the toolbar keeps its current listener.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    viewModelBackListener = viewModel.getOnBackListener();
                }
                if (viewModel != null) {
                    notificationsGetAndroidxLifecycleMutableLiveDataJavaUtilListComAppMessageModelChatUserModel11 = viewModel.getNotifications();
                }
                // Moves the observer to the current model's LiveData, or removes it when there is
                // none.
                updateLiveDataRegistration(0, notificationsGetAndroidxLifecycleMutableLiveDataJavaUtilListComAppMessageModelChatUserModel11);
                if (notificationsGetAndroidxLifecycleMutableLiveDataJavaUtilListComAppMessageModelChatUserModel11 != null) {
                    notificationsGet = notificationsGetAndroidxLifecycleMutableLiveDataJavaUtilListComAppMessageModelChatUserModel11.getValue();
                }
                // Receives null when the model, the LiveData or its value is null.
                this.recyclerView.onDataLoaded(notificationsGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The drawable is loaded with the toolbar's context, once per full invalidate.
            this.toolBar.setLeftDrawable(AppCompatResources.getDrawable(this.toolBar.getContext(), R.drawable.ic_black_back));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model this clears the toolbar's left click handler.
            this.toolBar.setLeftOnClickListener(viewModelBackListener);
        }
    }
}
