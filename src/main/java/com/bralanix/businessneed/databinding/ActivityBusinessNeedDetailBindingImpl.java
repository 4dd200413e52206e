/*
 * Binds the business-need detail screen to a BusinessNeedDetailViewModel: the comment box, the
 * send button and the paged comment list. Five LiveData values from the view model are each
 * observed in a numbered slot, and a change in slot n sets bit 1<<n of mDirtyFlags. Setting the
 * view model sets 0x20 and invalidateAll sets 0x40. executeBindings takes and clears those bits
 * under the lock, reads only the values whose bits are set and pushes them into the views. Edits
 * flow back through the inverse text listener and the text stub, and send clicks reach
 * _internalCallbackOnClick.
 */
package com.bralanix.businessneed.databinding;

import com.bralanix.businessneed.R;

import android.view.View;

import com.bralanix.businessneed.BR;

public class ActivityBusinessNeedDetailBindingImpl extends ActivityBusinessNeedDetailBinding implements com.bralanix.businessneed.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids of views that have no binding expression but still get a slot in the bindings array,
     * here slots 4 and 5, so mapping can find them by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_send, 4);
        sViewsWithIds.put(R.id.v_line, 5);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback14;
    // Inverse Binding Event Handlers
    private AfterTextChangedImpl mViewModelOnTextChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Attached to edComment by setTextWatcher in executeBindings. A null view model or a null
     * comment LiveData drops the edit instead of throwing.
     */
    private androidx.databinding.InverseBindingListener edCommentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.comment
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edComment);
            // localize variables for thread safety
            // viewModel.comment
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComment = null;
            // viewModel
            com.bralanix.businessneed.detail.BusinessNeedDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.comment != null
            boolean viewModelCommentJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Fetches the LiveData again instead of reusing the one registered in slot 1, so
                // the write goes to whatever getCommentInput returns now.
                viewModelComment = viewModel.getCommentInput();

                viewModelCommentJavaLangObjectNull = (viewModelComment) != (null);
                if (viewModelCommentJavaLangObjectNull) {




                    // Once this value changes, onFieldChange case 1 sets bit 0x2, so a later pass
                    // rereads the comment and hands it to setText.
                    viewModelComment.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // State fields.
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated hierarchy into a six-slot array, using tags for bound views and
     * sViewsWithIds for ll_send and v_line, then hands the array to the private constructor.
     */
    public ActivityBusinessNeedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessNeedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots that onFieldChange handles. Array indices 0 to 5
        // hold the root container, recycler view, comment field, send button, send row and divider
        // line.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[3]
            , (com.bralanix.appkit.widget.edittext.MentionEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.bralanix.widgets.recyclerview.PageRecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[5]
            );
        // Clears the layout tags on the bound views now that mapping is done; the root gets
        // setRootTag instead, so the binding can be found from it later.
        this.btSend.setTag(null);
        this.edComment.setTag(null);
        this.recyclerView.setTag(null);
        this.rootContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.bralanix.businessneed.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first pass, so the views are filled even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x40 is inside every mask that executeBindings
                // tests, so this bit alone forces every branch; for example 0x40 & 0x61 is
                // nonzero, so the hint is rebound.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending pass, including the 0x40 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.VIEW_MODEL == variableId) {
            setViewModel((com.bralanix.businessneed.detail.BusinessNeedDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.bralanix.businessneed.detail.BusinessNeedDetailViewModel ViewModel) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every data mask (0x60, 0x61, 0x62, 0x64, 0x68, 0x70), so a new view
            // model causes every value to be reread and every slot to be registered again.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that VIEW_MODEL changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration: 0 for getHintText,
        // 1 for getCommentInput, 2 for getLoadError, 3 for getComments and 4 for getCanSubmit, the
        // last one handled by onChangeViewModelEnable. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelComments((androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.appkit.widget.comment.CommentItem>>) object, fieldId);
            case 4 :
                return onChangeViewModelEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId BR.ALL (0). It sets its own bit (0x1 here, then
     * 0x2, 0x4, 0x8, 0x10) and returns true to report that the binding is dirty; any other fieldId
     * is ignored.
     */
    private boolean onChangeViewModelHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComment(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelComment, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsError, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComments(androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.appkit.widget.comment.CommentItem>> ViewModelComments, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnable, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHintGetValue = null;
        java.lang.Boolean viewModelIsErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsError = null;
        java.util.List<com.bralanix.appkit.widget.comment.CommentItem> viewModelCommentsGetValue = null;
        java.lang.String viewModelCommentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComment = null;
        com.bralanix.businessneed.detail.BusinessNeedDetailViewModel viewModel = mViewModel;
        com.bralanix.appkit.widget.edittext.MentionEditText.OnMentionInputListener viewModelMentionListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanSubmit = null;
        AfterTextChangedImpl viewModelOnTextChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        boolean viewModelCanSubmitGetValueJavaLangObjectNullViewModelCanSubmitGetValueBooleanTrueTypeViewModelCanSubmitGetValueBooleanFalseType = false;
        android.graphics.drawable.Drawable viewModelCanSubmitGetValueBtSendAndroidContentContextViewModelCanSubmitGetValueJavaLangObjectNullViewModelCanSubmitGetValueViewModelCanSubmitGetValueViewModelCanSubmitGetValueJavaLangObjectNullDBtSendAndroidContentContextGetDrawableECp = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHint = null;
        androidx.lifecycle.LiveData<java.util.List<com.bralanix.appkit.widget.comment.CommentItem>> viewModelComments = null;
        java.lang.Boolean viewModelCanSubmitGetValue = null;

        // 0x7f covers the five slot bits plus 0x20 and 0x40. Every test below is a subset of it,
        // so with none of these bits set the pass does nothing.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The mention listener and the text stub depend only on the view model object, so they
            // refresh on 0x20 or 0x40 and not on LiveData changes.
            if ((dirtyFlags & 0x60L) != 0) {
            if (viewModel != null) {
                // read viewModel.mentionListener
                viewModelMentionListener = viewModel.getMentionListener();
                // read viewModel.onInputChanged
                viewModelOnTextChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = mViewModelOnTextChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                // One AfterTextChangedImpl is created lazily and reused, rebound to the current
                // view model on each pass. With a null view model this block is skipped, and both
                // listeners are passed on as null below.
                if ( viewModelOnTextChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                    viewModelOnTextChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                    mViewModelOnTextChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = viewModelOnTextChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                }
                viewModelOnTextChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = viewModelOnTextChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.bindViewModel(viewModel);
            }
            }
            // Runs when the hint slot changed, the view model was replaced or all was invalidated;
            // for example flags 0x21 from a new view model reread the hint.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel.hintText
                    viewModelHint = (viewModel != null) ? viewModel.getHintText() : null;
                    // Moves the slot 0 observation to this LiveData, or drops it when the LiveData
                    // is null, so later hint changes arrive at onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelHint);


                    if (viewModelHint != null) {
                        // read the value of viewModel.hintText
                        viewModelHintGetValue = viewModelHint.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.comment
                    viewModelComment = (viewModel != null) ? viewModel.getCommentInput() : null;
                    // Re-registering here on 0x20 is what moves slot 1 onto a new view model's
                    // comment LiveData.
                    updateLiveDataRegistration(1, viewModelComment);

                    if (viewModelComment != null) {
                        // read the value of viewModel.comment
                        viewModelCommentGetValue = viewModelComment.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.isError
                    viewModelIsError = (viewModel != null) ? viewModel.getLoadError() : null;
                    // A null view model or LiveData leaves the value null, and setError receives
                    // that null.
                    updateLiveDataRegistration(2, viewModelIsError);


                    if (viewModelIsError != null) {
                        // read the value of viewModel.isError
                        viewModelIsErrorGetValue = viewModelIsError.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.comments
                    viewModelComments = (viewModel != null) ? viewModel.getComments() : null;
                    updateLiveDataRegistration(3, viewModelComments);


                    if (viewModelComments != null) {
                        // read the value of viewModel.comments
                        viewModelCommentsGetValue = viewModelComments.getValue();
                    }
            }
            // canSubmit drives only the send icon, so the drawable is resolved only when slot 4,
            // 0x20 or 0x40 is dirty.
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel.canSubmit
                    viewModelCanSubmit = (viewModel != null) ? viewModel.getCanSubmit() : null;
                    updateLiveDataRegistration(4, viewModelCanSubmit);


                    if (viewModelCanSubmit != null) {
                        // read the value of viewModel.canSubmit
                        viewModelCanSubmitGetValue = viewModelCanSubmit.getValue();
                    }


                    // a missing value counts as false
                    viewModelCanSubmitGetValueJavaLangObjectNullViewModelCanSubmitGetValueBooleanTrueTypeViewModelCanSubmitGetValueBooleanFalseType = safeUnbox(viewModelCanSubmitGetValue);
                    // Records the chosen branch as 0x100 or 0x80 in the local copy only;
                    // mDirtyFlags is not touched.
                    if((dirtyFlags & 0x70L) != 0) {
                        if(viewModelCanSubmitGetValueJavaLangObjectNullViewModelCanSubmitGetValueBooleanTrueTypeViewModelCanSubmitGetValueBooleanFalseType) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // pick the send icon for the enabled or disabled state
                    viewModelCanSubmitGetValueBtSendAndroidContentContextViewModelCanSubmitGetValueJavaLangObjectNullViewModelCanSubmitGetValueViewModelCanSubmitGetValueViewModelCanSubmitGetValueJavaLangObjectNullDBtSendAndroidContentContextGetDrawableECp = androidx.appcompat.content.res.AppCompatResources.getDrawable(btSend.getContext(), viewModelCanSubmitGetValueJavaLangObjectNullViewModelCanSubmitGetValueBooleanTrueTypeViewModelCanSubmitGetValueBooleanFalseType ? R.drawable.ic_send_enabled : R.drawable.ic_send_disabled);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on a full invalidation: the click callback and the mention color do not
            // depend on the view model, so a new view model leaves them in place.
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.btSend, mCallback14);
            this.edComment.setMentionTextColor(getColorFromResource(this.edComment, R.color.mention_text));
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Uses the drawable resolved above: canSubmit true gives ic_send_enabled, while false
            // or null gives ic_send_disabled.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btSend, viewModelCanSubmitGetValueBtSendAndroidContentContextViewModelCanSubmitGetValueJavaLangObjectNullViewModelCanSubmitGetValueViewModelCanSubmitGetValueViewModelCanSubmitGetValueJavaLangObjectNullDBtSendAndroidContentContextGetDrawableECp);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.edComment.setHint(viewModelHintGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Receives the current comment value, or null when the view model or its LiveData is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edComment, viewModelCommentGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.edComment.setOnMentionInputListener(viewModelMentionListener);
            // Installs the after-text stub together with the inverse listener, so an edit reaches
            // both viewModel.onInputChanged and the comment LiveData; the inverse listener is the
            // same field instance on every pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edComment, null, null, viewModelOnTextChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, edCommentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.recyclerView.setError(viewModelIsErrorGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The comment list is passed as a raw List, null when no list is available.
            this.recyclerView.onDataLoaded((java.util.List) viewModelCommentsGetValue);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * Target that afterTextChanged forwards to; bindViewModel updates it on each binding pass.
         */
        private com.bralanix.businessneed.detail.BusinessNeedDetailViewModel viewModel;
        public AfterTextChangedImpl bindViewModel(com.bralanix.businessneed.detail.BusinessNeedDetailViewModel value) {
            this.viewModel = value;
            // A null view model yields null, so no stub is handed to the adapter that would call a
            // null target.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {

            // Only reached through an instance that bindViewModel returned, which happens only for
            // a non-null view model.
            viewModel.onInputChanged(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel
        com.bralanix.businessneed.detail.BusinessNeedDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reached from mCallback14 when btSend is clicked. sourceId is not checked because this
        // binding creates a single click callback. With no view model set the click is ignored;
        // otherwise it calls postComment.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.postComment();
        }
    }
}
