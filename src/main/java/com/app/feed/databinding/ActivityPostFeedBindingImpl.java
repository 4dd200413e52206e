/*
 * Binds the post-composing screen's views to a content string and a PostFeedViewModel. Each setter
 * records which input changed as a bit in mDirtyFlags and requests a rebind. executeBindings later
 * reads and clears those bits under the lock and touches only the views whose inputs changed. Text
 * typed into etMsg flows back into content through an inverse listener, while a cached
 * AfterTextChangedImpl forwards each edit to the view model. Two click callbacks, numbered 1 and
 * 2, route taps on photo and ivAite into _internalCallbackOnClick, which reads whatever view model
 * is current at tap time.
 */
package com.app.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.app.feed.BR;
import com.app.feed.R;

public class ActivityPostFeedBindingImpl extends ActivityPostFeedBinding implements com.app.feed.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry no binding tag to their slots in the bindings array by id. Slot 0
        // is the root, and slots 1 to 3 are the tagged edit text and two text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_bottom, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.rv_images, 6);
        sViewsWithIds.put(R.id.tv_hint, 7);
        sViewsWithIds.put(R.id.layout_top, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    // listeners
    private AfterTextChangedImpl viewModelTextChanged;
    // Inverse Binding Event Handlers
    private InverseBindingListener etMsgandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of content
            //         is content = etMsg.getText().toString()
            java.lang.String contentInEditMsg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMsg);
            // content
            java.lang.String content = mContent;

            setContent(((java.lang.String) (contentInEditMsg)));
        }
    };
    /**
     * Bit 0x1 is content, 0x2 is the view model and 0x4 is the full one-time pass; the
     * constructor's invalidateAll replaces this all-ones start value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityPostFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 9 views into an array indexed by slot before the private
        // constructor hands them to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPostFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bralanix.appkit.widget.edittext.MentionEditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.bralanix.widgets.recyclerview.grid.GridRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding markers left on the tagged views once they have been captured.
        this.etMsg.setTag(null);
        this.ivAite.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.app.feed.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.app.feed.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind so listeners, mention colour and text are applied even if
        // no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough for a complete pass, because every mask tested in
                // executeBindings includes that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.content == variableId) {
            setContent((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.app.feed.edit.PostFeedViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            // ORing keeps bits already set by other setters until the next bind consumes them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.app.feed.edit.PostFeedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field change notifications never mark this
        // binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a setter running during this pass sets
            // fresh bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        com.app.feed.edit.PostFeedViewModel viewModel = mViewModel;
        // read viewModel.getMentionListener()
        com.bralanix.appkit.widget.edittext.MentionEditText.OnMentionInputListener viewModelGetMentionListener = null;
        // read viewModel::onTextChange
        AfterTextChangedImpl viewModelOnTextChange = null;

        // Mask 0x6 matches a view model change or a full pass. Example: setContent alone leaves
        // 0x1, so this block, the 0x4 block and the listener block below are skipped and only the
        // text is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelGetMentionListener = viewModel.getMentionListener();

                    // A single AfterTextChangedImpl is kept and repointed at each new view model
                    // instead of being allocated on every bind.
                    if (viewModelTextChanged == null) {
                        viewModelTextChanged = new AfterTextChangedImpl();
                    }
                    viewModelOnTextChange = viewModelTextChanged.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMsg, content);
        }
        // Runs only on full passes, because mention colour, mention mode and the debounced click
        // listeners depend on neither variable.
        if ((dirtyFlags & 0x4L) != 0) {

            com.bralanix.appkit.widget.edittext.MentionEditText etMsgJavaLangObjectR9Color = this.etMsg;
            etMsgJavaLangObjectR9Color.setMentionTextColor(getColorFromResource(etMsgJavaLangObjectR9Color, R.color.mention_text));
            this.etMsg.setMentionEnabled(true);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.ivAite, mCallback11);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.photo, mCallback10);
        }
        // With a null view model both locals stay null, so the mention listener and the
        // after-change callback are cleared while the inverse text listener stays attached.
        if ((dirtyFlags & 0x6L) != 0) {

            this.etMsg.setOnMentionInputListener(viewModelGetMentionListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMsg, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelOnTextChange
            , etMsgandroidTextAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel at tap time, so a tap goes to the current view model, or is ignored if
        // it is null.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.app.feed.edit.PostFeedViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.requestPhotoPick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.app.feed.edit.PostFeedViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.requestInsertAt();
                }
                break;
            }
        }
    }
    /**
     * Forwards after-text-changed events to whichever view model it was last given.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        private com.app.feed.edit.PostFeedViewModel value;
        public AfterTextChangedImpl setValue(com.app.feed.edit.PostFeedViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass no callback at all rather
            // than one holding null.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.updatePublishState(arg0);
        }
    }

}
