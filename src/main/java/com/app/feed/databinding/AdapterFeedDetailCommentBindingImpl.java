/*
 * Binds a FeedCommentAdapterViewModel to one comment row. setData and the ten observed-field
 * callbacks set bits in mDirtyFlags under the object lock. executeBindings takes and clears that
 * mask, then runs only the read and view-update sections whose masks overlap it. Each section
 * re-registers its observable so later changes reach onFieldChange. Six numbered click listeners
 * call back into _internalCallbackOnClick, and one reusable OnLongClickListenerImpl forwards long
 * presses to the current model. The constructor must end with invalidateAll so the first pass also
 * attaches the click listeners.
 */
package com.app.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.feed.BR;
import com.app.feed.R;

/**
 * Implementing the callback Listener lets each click listener built in the constructor route its
 * click back here with its own id.
 */
public class AdapterFeedDetailCommentBindingImpl extends AdapterFeedDetailCommentBinding implements com.app.feed.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that are referenced but carry no binding expression to array slots
        // 15 to 18, so mapBindings puts them after the 15 bound views in slots 0 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i, 15);
        sViewsWithIds.put(R.id.h0, 16);
        sViewsWithIds.put(R.id.b, 17);
        sViewsWithIds.put(R.id.H, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.bralanix.appkit.widget.textview.MyTextView mboundView3;
    // listeners
    private AdapterFeedDetailCommentBindingImpl.OnLongClickListenerImpl mLongClickListener;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    // 0x1..0x200: observed fields, 0x400: data variable, 0x800: full rebind
    private long mDirtyFlags = -1L;

    public AdapterFeedDetailCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 19-slot array, one slot per bound or id-mapped view;
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AdapterFeedDetailCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, matching ids 0 to 9 in onFieldChange and
        // updateRegistration. The views are passed in the superclass's parameter order, not slot
        // order, so slot 17 comes first.
        super(bindingComponent, root, 10
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.bralanix.appkit.widget.textview.ExpandableTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (com.bralanix.widgets.likebutton.LikeButton) bindings[10]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[16]
            );
        // Clears the marker tags that mapBindings used to find the bound views, leaving those tags
        // free once the views are collected.
        this.etvContent.setTag(null);
        this.imgLayout.setTag(null);
        this.ivImg.setTag(null);
        this.ivMore.setTag(null);
        this.likeButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.bralanix.appkit.widget.textview.MyTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.translateLayout.setTag(null);
        this.tvComment.setTag(null);
        this.tvDesc.setTag(null);
        this.tvDetail.setTag(null);
        this.tvLanguageSelect.setTag(null);
        this.tvName.setTag(null);
        this.tvNum.setTag(null);
        this.tvTranslateContent.setTag(null);
        // Stores this binding on the root view so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.app.feed.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.app.feed.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.app.feed.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.app.feed.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.app.feed.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.app.feed.generated.callback.OnClickListener(this, 3);
        // The full-rebind bit makes the first pass run every section, including the one-time
        // listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every section mask in executeBindings
                // includes 0x800, so this one bit selects all of them.
                mDirtyFlags = 0x800L;
        }
        // Schedules a binding pass instead of running executeBindings right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by invalidateAll, setData or a field change counts as pending until
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.c is accepted. Any other id returns false, telling the caller that this layout
        // has no such variable. A value of the wrong type fails at the cast.
        if (BR.c == variableId) {
            setData((com.app.feed.detail.FeedCommentAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.app.feed.detail.FeedCommentAdapterViewModel Data) {
        // The model is stored before the dirty bit is set, so the pass started by requestRebind
        // reads the new model.
        this.mData = Data;
        synchronized(this) {
            // Every section mask includes 0x400, so replacing the model re-reads all fields and
            // moves all ten registrations onto the new model's observables.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.c);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Slots 0 to 9
        // cover translated text, own-comment flag, content text, avatar URL, show-initial flag,
        // expand lines, name initial, like count, liked flag and time text. A true result tells
        // the base class a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTranslateContent((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 1 :
                return onChangeDataIsComment((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataTranslateTitle((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 3 :
                return onChangeDataScaleImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataIsShowDefault((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDataMCollapsedHeight((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeDataImgName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDataLikeCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeDataMyLike((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeDataCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * The ten handlers share one pattern: only a change reported with BR.a sets the slot's bit, 1
     * shifted left by the slot number. For example, slot 0 gives 0x1. Changes reported with other
     * ids return false and leave the mask alone.
     */
    private boolean onChangeDataTranslateContent(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> Data, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsComment(androidx.databinding.ObservableField<java.lang.Boolean> Data, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTranslateTitle(androidx.databinding.ObservableField<android.text.Spannable> Data, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataScaleImg(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsShowDefault(androidx.databinding.ObservableField<java.lang.Boolean> Data, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMCollapsedHeight(androidx.databinding.ObservableField<java.lang.Integer> Data, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataImgName(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLikeCount(androidx.databinding.ObservableField<java.lang.Integer> Data, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMyLike(androidx.databinding.ObservableField<java.lang.Boolean> Data, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 gives bit 0x200, the highest observed-field bit, which pairs with the 0xe00 section
     * below.
     */
    private boolean onChangeDataCreateTime(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the mask inside one lock means a change that arrives during the pass
        // sets fresh bits for the next pass and is not wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String dataCreateTime = null;
        // These defaults are what the views receive when the model, a field or its value is null,
        // such as false for both flags and 0 for the collapsed height.
        boolean dataIsComment = false;
        boolean dataIsShowDefault = false;
        java.lang.String dataLikeCountGet = null;
        com.bralanix.serviceapi.bean.FeedCommentBean dataCommentBean = null;
        int viewVISIBLEViewGONE = 0;
        android.text.Spannable dataTranslateTitleGet = null;
        com.bralanix.appkit.widget.textview.ExpandableTextView.OnExpandStateChangeListener dataExpandListener = null;
        android.text.SpannableStringBuilder dataTranslateContentGet = null;
        com.bralanix.widgets.likebutton.OnLikeListener dataLikeListener = null;
        int viewVISIBLEViewVISIBLE = 0;
        java.lang.Boolean dataMyLikeGet = null;
        int dataMCollapsedHeightGet = 0;
        java.lang.String dataScaleImgGet = null;
        java.lang.String dataImgName = null;
        int translateViewVisibility = 0;
        java.lang.String dataCommentBeanGetCompany = null;
        int dataIsCommentLanguageSelectAndroidViewViewVISIBLEViewGONE = 0;
        AdapterFeedDetailCommentBindingImpl.OnLongClickListenerImpl dataLongClickListener = null;
        // mData is read once, so the whole pass works on one model even if setData runs meanwhile.
        com.app.feed.detail.FeedCommentAdapterViewModel data = mData;
        java.lang.String dataCommentBeanGetNickName = null;

        // 0xfff covers every bit that invalidateAll, setData and onFieldChange can set, so an
        // empty mask skips all reads.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each section mask is the field's own bit plus 0x400 and 0x800. For example, a
            // translated-text change sets 0x1, and 0x1 & 0xc01 is nonzero, so only this read and
            // its matching view update run.
            if ((dirtyFlags & 0xc01L) != 0) {

                androidx.databinding.ObservableField<android.text.SpannableStringBuilder> dataTranslateContent = null;
                if(data != null) {
                    // read data.getTranslatedText()
                    dataTranslateContent = data.getTranslatedText();
                }
                // Moves slot 0's observer from the previous observable to this one. A null field
                // simply leaves the slot unobserved.
                updateRegistration(0, dataTranslateContent);

                if (dataTranslateContent != null) {
                    // read data.getTranslatedText().get()
                    dataTranslateContentGet = dataTranslateContent.get();
                }

                boolean dataTranslateContentIsNull = (dataTranslateContentGet) == null;
                if(dataTranslateContentIsNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }

                    // read (data.getTranslatedText().get()) == null ? View.GONE : View.VISIBLE
                    translateViewVisibility = ((dataTranslateContentIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                androidx.databinding.ObservableField<java.lang.Boolean> dataIsCommentField = null;
                if(data != null) {
                    // read data.getOwnComment()
                    dataIsCommentField = data.getOwnComment();
                }
                updateRegistration(1, dataIsCommentField);

                // safeUnbox turns a null field or null value into false, so tvComment is hidden in
                // that case.
                dataIsComment = ViewDataBinding.safeUnbox(dataIsCommentField != null ? dataIsCommentField.get() : null);
                if(dataIsComment) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }

                    // read data.getOwnComment().get() ? View.VISIBLE : View.GONE
                    dataIsCommentLanguageSelectAndroidViewViewVISIBLEViewGONE = ((dataIsComment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                androidx.databinding.ObservableField<android.text.Spannable> dataTranslateTitle = null;
                if(data != null) {
                    // read data.getContentSpannable()
                    dataTranslateTitle = data.getContentSpannable();
                }
                updateRegistration(2, dataTranslateTitle);

                if (dataTranslateTitle != null) {
                    // read data.getContentSpannable().get()
                    dataTranslateTitleGet = dataTranslateTitle.get();
                }
            }
            // These values come from plain getters, not observables, so this section runs only on
            // a model change or full rebind. Changing the comment bean or listeners inside the
            // same model does not reach the views until setData or invalidateAll runs.
            if ((dirtyFlags & 0xc00L) != 0) {

                // The long-click listener is created once and reused. setValue points it at the
                // current model and returns it. With a null model, all values here stay null and
                // the views are cleared.
                if(data != null) {
                    // read data
                    dataLongClickListener = ((mLongClickListener == null) ? (mLongClickListener = new OnLongClickListenerImpl()) : mLongClickListener).setValue(data);


                    // read data.getFeedCommentData()
                    dataCommentBean = data.getFeedCommentData();


                    // read data.getExpandListener()
                    dataExpandListener = data.getExpandListener();


                    // read data.getLikeListener()
                    dataLikeListener = data.getLikeListener();

                }
                // With no comment bean, name and company stay null, so tvName and tvDesc are set
                // to null text.
                if (dataCommentBean != null) {
                    // read data.getFeedCommentData().getNickName()
                    dataCommentBeanGetNickName = dataCommentBean.getNickName();


                    // read data.getFeedCommentData().getCompany()
                    dataCommentBeanGetCompany = dataCommentBean.getCompany();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                androidx.databinding.ObservableField<java.lang.String> dataScaleImg = null;
                if(data != null) {
                    // read data.getAvatarUrl()
                    dataScaleImg = data.getAvatarUrl();
                }
                updateRegistration(3, dataScaleImg);

                if (dataScaleImg != null) {
                    // read data.getAvatarUrl().get()
                    dataScaleImgGet = dataScaleImg.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                androidx.databinding.ObservableField<java.lang.Boolean> dataIsShowDefaultField = null;
                if(data != null) {
                    // read data.getShowInitial()
                    dataIsShowDefaultField = data.getShowInitial();
                }
                updateRegistration(4, dataIsShowDefaultField);

                // A null flag unboxes to false. True gives ivImg GONE and mboundView3 VISIBLE;
                // false gives the reverse, so exactly one of the avatar image and the initial text
                // is shown.
                dataIsShowDefault = ViewDataBinding.safeUnbox(dataIsShowDefaultField != null ? dataIsShowDefaultField.get() : null);
                if(dataIsShowDefault) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }


                    // read data.getShowInitial().get() ? View.VISIBLE : View.GONE
                    viewVISIBLEViewGONE = ((dataIsShowDefault) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read data.getShowInitial().get() ? View.GONE : View.VISIBLE
                    viewVISIBLEViewVISIBLE = ((dataIsShowDefault) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                // A missing field or value unboxes to 0 and becomes the collapsed height passed to
                // etvContent.
                androidx.databinding.ObservableField<java.lang.Integer> dataMCollapsedHeight = null;
                if(data != null) {
                    // read data.getExpandLines()
                    dataMCollapsedHeight = data.getExpandLines();
                }
                updateRegistration(5, dataMCollapsedHeight);

                    // read data.getExpandLines().get()
                    dataMCollapsedHeightGet = ViewDataBinding.safeUnbox(dataMCollapsedHeight != null ? dataMCollapsedHeight.get() : null);
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                androidx.databinding.ObservableField<java.lang.String> dataImgNameField = null;
                if(data != null) {
                    // read data.getNameInitial()
                    dataImgNameField = data.getNameInitial();
                }
                updateRegistration(6, dataImgNameField);

                if (dataImgNameField != null) {
                    // read data.getNameInitial().get()
                    dataImgName = dataImgNameField.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                // The count is unboxed before String.valueOf, so a null field or value shows "0",
                // and 12 shows "12".
                androidx.databinding.ObservableField<java.lang.Integer> dataLikeCount = null;
                if(data != null) {
                    // read data.getLikeCount()
                    dataLikeCount = data.getLikeCount();
                }
                updateRegistration(7, dataLikeCount);

                    // read String.valueOf(data.getLikeCount().get())
                    dataLikeCountGet = java.lang.String.valueOf(ViewDataBinding.safeUnbox(dataLikeCount != null ? dataLikeCount.get() : null));
            }
            // 0xd00 is the liked bit 0x100 plus the model and full-rebind bits.
            if ((dirtyFlags & 0xd00L) != 0) {

                androidx.databinding.ObservableField<java.lang.Boolean> dataMyLike = null;
                if(data != null) {
                    // read data.getLiked()
                    dataMyLike = data.getLiked();
                }
                updateRegistration(8, dataMyLike);

                // The value stays a boxed Boolean and reaches setLiked unchanged, null included.
                if (dataMyLike != null) {
                    // read data.getLiked().get()
                    dataMyLikeGet = dataMyLike.get();
                }
            }
            // The last read section: 0x200 is the time-text bit, and 0xe00 also includes the model
            // and full-rebind bits.
            if ((dirtyFlags & 0xe00L) != 0) {

                androidx.databinding.ObservableField<java.lang.String> dataCreateTimeField = null;
                if(data != null) {
                    // read data.getTimeText()
                    dataCreateTimeField = data.getTimeText();
                }
                updateRegistration(9, dataCreateTimeField);

                if (dataCreateTimeField != null) {
                    // read data.getTimeText().get()
                    dataCreateTime = dataCreateTimeField.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

            // These click listeners read mData only when clicked, so they are attached once, on a
            // full rebind, and never again per model. The content view uses its own click setter,
            // while the rest go through the debounced adapter.
            this.etvContent.setContentClickListener(mCallback4);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.imgLayout, mCallback2);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.ivImg, mCallback3);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.ivMore, mCallback6);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.mboundView0, mCallback1);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvLanguageSelect, mCallback5);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // The same long-click instance serves both etvContent and tvTranslateContent, so both
            // forward to the current model.
            this.etvContent.setContentLongClickListener(dataLongClickListener);
            this.etvContent.setOnExpandStateChangeListener(dataExpandListener);
            this.likeButton.setOnLikeListener(dataLikeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, dataCommentBeanGetCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataCommentBeanGetNickName);
            this.tvTranslateContent.setOnLongClickListener(dataLongClickListener);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // Runs when expand lines change or the model is replaced, applying the unboxed value
            // computed above.
            this.etvContent.setmCollapsedHeight(dataMCollapsedHeightGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // The two views get opposite visibility values from the same flag.
            this.ivImg.setVisibility(viewVISIBLEViewVISIBLE);
            this.mboundView3.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // Loads the avatar URL into ivImg. Both drawable arguments use avatar_placeholder,
            // resolved from ivImg's context each time this section runs.
            com.bralanix.widgets.utils.DataBindingAdapter.loadImage(this.ivImg, dataScaleImgGet, 2, (float) 0, 0, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivImg.getContext(), R.drawable.avatar_placeholder), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivImg.getContext(), R.drawable.avatar_placeholder), null, null);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Runs only when the liked flag, the model or a full rebind is marked.
            this.likeButton.setLiked(dataMyLikeGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataImgName);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Visibility and text of the translation share the 0x1 section, so they always update
            // together.
            this.translateLayout.setVisibility(translateViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTranslateContent, dataTranslateContentGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.tvComment.setVisibility(dataIsCommentLanguageSelectAndroidViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, dataCreateTime);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLanguageSelect, dataTranslateTitleGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, dataLikeCountGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mData at click time and does nothing when it is null. Root (1) and
        // content text (4) both call relayCommentIfNotOwner. Image frame (2) and avatar (3) both
        // open the profile. Language select (5) opens the dialog, and more (6) shows the menu.
        // Unknown ids fall through with no action.
        switch(sourceId) {
            case 6: {
                // data.onMoreClick(v)
                boolean dataNotNull = false;
                // The model is read at click time, so a click after setData reaches the new model
                // without the listener being rebuilt.
                com.app.feed.detail.FeedCommentAdapterViewModel data = mData;


                dataNotNull = (data) != (null);
                if (dataNotNull) {


                    data.showMoreMenu(callbackArg_0);
                    }
                break;
            }
            case 2: {
                // data.onImageClick(v)
                boolean dataNotNull = false;
                com.app.feed.detail.FeedCommentAdapterViewModel data = mData;


                dataNotNull = (data) != (null);
                if (dataNotNull) {


                    data.openUserProfile(callbackArg_0);
                    }
                break;
            }
            case 5: {
                // data.onLanguageSelectClick(v)
                boolean dataNotNull = false;
                com.app.feed.detail.FeedCommentAdapterViewModel data = mData;


                dataNotNull = (data) != (null);
                if (dataNotNull) {


                    data.showLanguageDialog(callbackArg_0);
                    }
                break;
            }
            case 1: {
                // data.onItemClick()
                boolean dataNotNull = false;
                com.app.feed.detail.FeedCommentAdapterViewModel data = mData;


                dataNotNull = (data) != (null);
                if (dataNotNull) {



                    data.relayCommentIfNotOwner();
                    }
                break;
            }
            case 4: {
                // data.onItemClick()
                boolean dataNotNull = false;
                com.app.feed.detail.FeedCommentAdapterViewModel data = mData;


                dataNotNull = (data) != (null);
                if (dataNotNull) {



                    data.relayCommentIfNotOwner();
                    }
                break;
            }
            case 3: {
                // data.onImageClick(v)
                boolean dataNotNull = false;
                com.app.feed.detail.FeedCommentAdapterViewModel data = mData;


                dataNotNull = (data) != (null);
                if (dataNotNull) {


                    data.openUserProfile(callbackArg_0);
                    }
                break;
            }
        }
    }
    // callback impls
    public static class OnLongClickListenerImpl implements android.view.View.OnLongClickListener{
        /**
         * Set on each model-change pass through setValue and read only in onLongClick.
         */
        private com.app.feed.detail.FeedCommentAdapterViewModel value;
        public OnLongClickListenerImpl setValue(com.app.feed.detail.FeedCommentAdapterViewModel value) {
            this.value = value;
            // A null model returns null so the views get no long-click listener. Otherwise the
            // listener returns itself so the caller can install it.
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) { 
            // handleTextClick's result becomes the value onLongClick reports for whether the long
            // press was consumed.
            return this.value.handleTextClick(arg0);
        }
    }
}
