/*
 * Binds one message list row to a MessageAdapterViewModel. setViewModel and invalidateAll mark the
 * binding dirty and request a rebind. executeBindings then reads the view model and its
 * MessageModel and pushes texts, visibilities, an image request and click handlers onto the views.
 * One long of dirty bits is shared by the setter, invalidateAll and executeBindings, and every
 * access to it is guarded by synchronizing on the binding. No field inside the view model is
 * observed, so the row refreshes only when a view model is set again or all bindings are
 * invalidated.
 */
package com.app.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.message.BR;
import com.app.message.R;
import com.app.message.model.MessageModel;
import com.app.message.viewmodel.MessageAdapterViewModel;
import com.bralanix.appkit.widget.textview.MyTextView;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;
import com.bralanix.widgets.utils.DataBindingAdapter;

public class AdapterMessageBindingImpl extends AdapterMessageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps img_layout and line2 to slots 8 and 9 of the array that mapBindings fills; neither view
     * gets a bound value below, and both are only passed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_layout, 8);
        sViewsWithIds.put(R.id.line2, 9);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Slot 3 of the bindings array; it receives the getInitial text and the visibility that
     * follows getShowInitial.
     */
    private final MyTextView mboundView3;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * Both listener stubs are created on the first rebind that has a view model, then reused and
     * retargeted with setValue on later passes.
     */
    private OnLongClickListenerImpl mViewModelOnLongClickAndroidViewViewOnLongClickListener;

    public AdapterMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into an array of 10 slots, one per view index 0 to
        // 9, which the private constructor casts and hands out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero is the number of observable fields this binding can register, which matches
        // onFieldChange handling none.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (View) bindings[9]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Clears the tag on each bound view once it has been located and stored.
        this.firstImageView.setTag(null);
        this.secondImageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (MyTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        // Associates the root view with this binding so the binding can later be looked up from
        // the root.
        setRootTag(root);
        // The first pass fills every view even before a view model is set: texts become null, both
        // booleans unbox to false, secondImageView is shown, mboundView3 and firstImageView are
        // hidden, and shape argument 2 is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone means invalidate-all; any pending
                // 0x1 is covered anyway since executeBindings tests both bits with the same mask
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id leaves the binding untouched and returns
        // false, telling the caller the variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((MessageAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(MessageAdapterViewModel ViewModel) {
        // The field is written outside the lock and only the dirty bit is updated under it;
        // executeBindings copies mViewModel into a local once before reading from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                // No observable fields are registered, so no field change ever makes this binding
                // dirty.
                return false;

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the dirty bits in one locked step, so a setViewModel arriving while
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read keeps every value in this pass tied to the same view model, even if
        // setViewModel is called meanwhile.
        MessageAdapterViewModel viewModel = mViewModel;
        OnLongClickListenerImpl mViewModelOnLongClickAndroidViewViewOnLongClickListenerValue = null;
        OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListenerValue = null;
        java.lang.String mViewModelGetMessageModelGetSubTitle = null;
        java.lang.String mViewModelGetMessageModelGetTitle = null;
        java.lang.String mViewModelGetSessionName = null;
        java.lang.String mViewModelGetSessionTag = null;
        java.lang.String mViewModelGetSessionCoverPhoto = null;
        int mViewModelGetShowSessionHeaderViewVISIBLEViewGONE = 0;
        int mViewModelGetShowTextAvatarViewVISIBLEViewGONE = 0;
        int mViewModelGetShowTextAvatarViewGONEViewVISIBLE = 0;
        int mViewModelGetMessageModelIsNoneCircleShapeType = 0;

        // Either bit forces every value to be re-read. For example, a fresh setViewModel leaves
        // 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                MessageModel mViewModelGetMessageModel = null;
                java.lang.Boolean mViewModelGetShowSessionHeader = null;
                java.lang.Boolean mViewModelGetShowTextAvatar = null;
                boolean mViewModelGetMessageModelIsNoneCircle = false;

                // With a null view model, all strings and both listener values stay null, and
                // every boolean below defaults to false.
                if (viewModel != null) {
                    // read viewModel.messageModel
                    mViewModelGetMessageModel = viewModel.getModel();
                    // read viewModel.onClick
                    mViewModelOnClickAndroidViewViewOnClickListenerValue = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.showSessionHeader
                    mViewModelGetShowSessionHeader = viewModel.getHasUnread();
                    // read viewModel.onLongClick
                    mViewModelOnLongClickAndroidViewViewOnLongClickListenerValue = (((mViewModelOnLongClickAndroidViewViewOnLongClickListener == null) ? (mViewModelOnLongClickAndroidViewViewOnLongClickListener = new OnLongClickListenerImpl()) : mViewModelOnLongClickAndroidViewViewOnLongClickListener).setValue(viewModel));
                    // read viewModel.sessionName
                    mViewModelGetSessionName = viewModel.getInitial();
                    // read viewModel.sessionTag
                    mViewModelGetSessionTag = (viewModel.getModel() == null ? null : viewModel.getModel().getTime());
                    // read viewModel.showTextAvatar
                    mViewModelGetShowTextAvatar = viewModel.getShowInitial();
                    // read viewModel.sessionCoverPhoto
                    mViewModelGetSessionCoverPhoto = viewModel.getAvatarUrl();
                }


                // Title, subtitle and the noneCircle flag come from the model returned by
                // getModel; if it is null they stay null and false.
                if (mViewModelGetMessageModel != null) {
                    // read viewModel.messageModel.subTitle
                    mViewModelGetMessageModelGetSubTitle = mViewModelGetMessageModel.getSubTitle();
                    // read viewModel.messageModel.title
                    mViewModelGetMessageModelGetTitle = mViewModelGetMessageModel.getName();
                    // read viewModel.messageModel.noneCircle
                    mViewModelGetMessageModelIsNoneCircle = mViewModelGetMessageModel.isNoneCircle();
                }

                // safeUnbox turns a null Boolean into false, so a view model returning null from
                // getHasUnread or getShowInitial behaves as if it returned false.
                boolean showSessionHeader = safeUnbox(mViewModelGetShowSessionHeader);
                boolean showTextAvatar = safeUnbox(mViewModelGetShowTextAvatar);
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= showSessionHeader ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (showTextAvatar) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                boolean noneCircle = safeUnbox(mViewModelGetMessageModelIsNoneCircle);

                // getHasUnread drives firstImageView. When getShowInitial is true, mboundView3 is
                // shown and secondImageView hidden, and the reverse when it is false, so exactly
                // one of those two views is visible.
                mViewModelGetShowSessionHeaderViewVISIBLEViewGONE = showSessionHeader ? View.VISIBLE : View.GONE;
                mViewModelGetShowTextAvatarViewVISIBLEViewGONE = showTextAvatar ? View.VISIBLE : View.GONE;
                mViewModelGetShowTextAvatarViewGONEViewVISIBLE = showTextAvatar ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= noneCircle ? 0x80L : 0x40L;
                }
                // noneCircle selects 0, otherwise 2, as the third loadImage argument; with a null
                // model noneCircle is false, so 2 is passed.
                mViewModelGetMessageModelIsNoneCircleShapeType = noneCircle ? 0 : 2;
        }

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view shares one mask, so any dirty bit rewrites all views, repeats the image
            // request and reattaches both listeners.
            this.firstImageView.setVisibility(mViewModelGetShowSessionHeaderViewVISIBLEViewGONE);
            this.secondImageView.setVisibility(mViewModelGetShowTextAvatarViewGONEViewVISIBLE);
            // The same ic_gray_default_bg drawable is resolved twice through AppCompatResources
            // against the image view's context and passed for both drawable arguments.
            DataBindingAdapter.loadImage(this.secondImageView, mViewModelGetSessionCoverPhoto, mViewModelGetMessageModelIsNoneCircleShapeType, 0.0F, 0, 0,
                    AppCompatResources.getDrawable(this.secondImageView.getContext(), R.drawable.ic_gray_default_bg),
                    AppCompatResources.getDrawable(this.secondImageView.getContext(), R.drawable.ic_gray_default_bg),
                    null, null);
            TextViewBindingAdapter.setText(this.mboundView3, mViewModelGetSessionName);
            this.mboundView3.setVisibility(mViewModelGetShowTextAvatarViewVISIBLEViewGONE);
            // Both listener values are null when the view model is null, because setValue returns
            // null for a null target; setOnLongClickListener with null removes the long-click
            // handler.
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.container, mViewModelOnClickAndroidViewViewOnClickListenerValue);
            this.container.setOnLongClickListener(mViewModelOnLongClickAndroidViewViewOnLongClickListenerValue);
            TextViewBindingAdapter.setText(this.titleText, mViewModelGetMessageModelGetTitle);
            TextViewBindingAdapter.setText(this.contentText, mViewModelGetMessageModelGetSubTitle);
            // The time text comes from getModel().getTime(), read straight from the view model,
            // and is null when getModel returns null.
            TextViewBindingAdapter.setText(this.timeText, mViewModelGetSessionTag);
        }

    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; the binding keeps one instance and only
         * swaps this value on each rebind.
         */
        private MessageAdapterViewModel value;
        public OnClickListenerImpl setValue(MessageAdapterViewModel value) {
            this.value = value;
            // Returning null for a null view model lets executeBindings clear the listener instead
            // of installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click and the clicked view to openSession on the stored view model.
            this.value.openSession(arg0);
        }
    }
    /**
     * Same reuse pattern as the click stub, applied to long clicks.
     */
    public static class OnLongClickListenerImpl implements View.OnLongClickListener{
        private MessageAdapterViewModel value;
        public OnLongClickListenerImpl setValue(MessageAdapterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(View arg0) {
            // Returns the view model's answer, which tells the platform whether the long click was
            // consumed.
            return this.value.onLongClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
