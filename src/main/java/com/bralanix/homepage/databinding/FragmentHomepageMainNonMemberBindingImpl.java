/*
 * Implements the non-member homepage fragment binding. The constructor resolves views from the
 * inflated tree, registers the included body as a child binding, creates the scan-code click
 * callback and marks the state dirty. State lives in mDirtyFlags, guarded by synchronized(this):
 * setters and field-change notifications OR bits into it, and executeBindings takes and clears it,
 * then pushes the view model down into body and attaches the click listener. Clicks on
 * ivScanQrCodeMember come back through _internalCallbackOnClick, which forwards to the current
 * view model when one is set.
 */
package com.bralanix.homepage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bralanix.homepage.BR;

public class FragmentHomepageMainNonMemberBindingImpl extends FragmentHomepageMainNonMemberBinding implements com.bralanix.homepage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots, indices 0 to 10; include_homepage_body sits inside the view at
        // index 1, the content LinearLayout, and its binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"include_homepage_body"},
            new int[] {3},
            new int[] {com.bralanix.homepage.R.layout.include_homepage_body});
        // Views found by id, each mapped to its slot in the bindings array; these slot numbers
        // must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bralanix.homepage.R.id.ml_banner_container, 4);
        sViewsWithIds.put(com.bralanix.homepage.R.id.banner_view, 5);
        sViewsWithIds.put(com.bralanix.homepage.R.id.refresh, 6);
        sViewsWithIds.put(com.bralanix.homepage.R.id.scroll_view, 7);
        sViewsWithIds.put(com.bralanix.homepage.R.id.layout_top_view_member, 8);
        sViewsWithIds.put(com.bralanix.homepage.R.id.iv_wework_logo_member, 9);
        sViewsWithIds.put(com.bralanix.homepage.R.id.iv_scan_qr_code_member_bg, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentHomepageMainNonMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy and returns the 11-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHomepageMainNonMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the body binding is tracked as local field 0, which is
        // what onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[5]
            , (com.bralanix.homepage.databinding.IncludeHomepageBodyBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            );
        // Makes body a child of this binding so its pending work is tied to this binding's passes.
        setContainedBinding(this.body);
        // Clears the tags that were used to find these views while mapping.
        this.content.setTag(null);
        this.ivScanQrCodeMember.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.bralanix.homepage.generated.callback.OnClickListener(this, 1);
        // Marks the state dirty so the first executeBindings attaches the click listener and hands
        // the view model to body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: this replaces any earlier bits with just 0x4, which lies
                // inside both masks tested in executeBindings, so a full pass follows.
                mDirtyFlags = 0x4L;
        }
        body.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the included body counts as pending here too.
        if (body.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id BR.lastField is routed to setViewModel; any other id returns false so the
        // caller knows nothing was set.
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
            // Bit 0x2 lets the next pass push the new view model into body without reattaching the
            // click listener, which reacts only to 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lastField);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        body.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBody((com.bralanix.homepage.databinding.IncludeHomepageBodyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only the BR._all notification sets bit 0x1; with just that bit, executeBindings skips both
     * masked steps and only runs executeBindingsOn(body).
     */
    private boolean onChangeBody(com.bralanix.homepage.databinding.IncludeHomepageBodyBinding Body, int fieldId) {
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
        // Snapshot and clear under the lock, so a setter running during this pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bralanix.homepage.main.HomePageMainViewModel viewModel = mViewModel;
        // Example: after setViewModel alone the flags are 0x2; 0x2 & 0x6 is nonzero, so body gets
        // the view model, while 0x2 & 0x4 is zero, so the listener is left in place.
        if ((dirtyFlags & 0x6L) != 0) {

                body.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.ivScanQrCodeMember, mCallback1);
        }
        // Runs body's pending bindings within this pass, after it has received the view model.
        executeBindingsOn(body);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.bralanix.homepage.main.HomePageMainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1 is the only callback created here; the view
        // model is read once, so the null check and the call use the same reference.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onScanQrCodeClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): body
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
