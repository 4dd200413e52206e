/*
 * Binds the header's error area to a MessageListViewModel: an image hides while the model's
 * errorVisible field is true, and the retry layout calls showChatType when clicked. errorVisible
 * is observed in slot 0. Its changes, setViewModel and invalidateAll each set a bit in dirtyFlags
 * and request a rebind, and executeBindings takes and clears the bits before touching views. A
 * single listener instance is reused and rebound to the current model.
 */
package com.app.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.app.message.BR;
import com.app.message.R;
import com.app.message.viewmodel.MessageListViewModel;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;

public class HeaderMessageBindingImpl extends HeaderMessageBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 hold views with ids but no bindings. Slots 0 to 2 (root, retry layout,
        // image) are found by binding tags.
        sViewsWithIds.put(R.id.fl_error_item, 3);
        sViewsWithIds.put(R.id.pb_net_error, 4);
        sViewsWithIds.put(R.id.tv_connect_error_msg, 5);
        sViewsWithIds.put(R.id.img_layout, 6);
        sViewsWithIds.put(R.id.iv_img, 7);
        sViewsWithIds.put(R.id.tv_notice, 8);
    }

    private OnClickListenerImpl clickListener;

    /**
     * Bits: 0x1 errorVisible changed, 0x2 view model set, 0x4 full rebind; -1 means everything is
     * pending until invalidateAll.
     */
    private long dirtyFlags = -1L;

    public HeaderMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds));
    }

    private HeaderMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes netErrorLayout, slot 1 retryLayout and slot 2 imageView; 1 is
        // the number of observable slots.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[3]
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[6]
                , (ImageView) bindings[2]
                , (ImageView) bindings[7]
                , (RelativeLayout) bindings[1]
                , (ProgressBar) bindings[4]
                , (TextView) bindings[5]
                , (ImageView) bindings[8]
        );
        this.netErrorLayout.setTag(null);
        this.imageView.setTag(null);
        this.retryLayout.setTag(null);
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
            // 0x4 lies inside both tested masks, 0x7 and 0x6, so it refreshes both visibility and
            // the listener.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeErrorVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeErrorVisible(ObservableField<Boolean> ModelErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MessageListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MessageListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 makes the next pass read errorVisible from the new model and rebind the retry
            // click.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MessageListViewModel viewModel = this.viewModel;
        ObservableField<Boolean> errorVisible = null;
        int imageVisibility = 0;
        OnClickListenerImpl viewModelClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                errorVisible = viewModel.getErrorVisible();
            }
            // Registering on every pass moves observation to the current model's field; with a
            // null model the slot holds null.
            updateRegistration(0, errorVisible);

            // safeUnbox turns a null field or value into false, which keeps the image visible.
            boolean errorVisibleGet = ViewDataBinding.safeUnbox(errorVisible != null ? errorVisible.get() : null);
            // These branch bits change only the local copy, so they never carry into the next
            // pass.
            if ((dirtyFlags & 0x7L) != 0) {
                if (errorVisibleGet) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // imageVisibility starts at 0, View.VISIBLE; errorVisible true sets GONE (8).
            if (errorVisibleGet) {
                imageVisibility = View.GONE;
            }
            // An errorVisible change alone leaves 0x1, which misses 0x6, so the listener is
            // rebound only for a new model or a full rebind.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // the listener instance is reused and rebound to the current view model
                OnClickListenerImpl listener = clickListener;
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                    this.clickListener = listener;
                }
                viewModelClickListener = listener.withViewModel(viewModel);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            imageView.setVisibility(imageVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CustomDataBindingAdapter.setDebouncedOnClickListener(retryLayout, viewModelClickListener);
        }
    }

    /**
     * withViewModel returns null for a null model; onClick forwards the clicked view to
     * showChatType.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MessageListViewModel value;

        public OnClickListenerImpl withViewModel(MessageListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.showChatType(view);
        }
    }
}
