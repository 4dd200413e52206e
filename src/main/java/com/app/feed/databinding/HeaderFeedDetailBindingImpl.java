/*
 * Binds the feed-detail header views to a FeedDetailViewModel set as the handler variable, pushing
 * its observable fields into text, visibility, drawables, images and listeners. Each observable
 * owns one bit in a long dirty mask: its change callback arrives through onFieldChange, sets the
 * matching bit and asks for a rebind. executeBindings later takes the mask under the lock,
 * re-reads only the affected fields and writes only the affected views. Two more bits mark a new
 * handler and a full invalidation, and either one makes every handler-dependent block run. Clicks
 * on three views go through numbered callbacks into _internalCallbackOnClick, while the other
 * listeners are small reusable wrappers that forward to the current handler.
 */
package com.app.feed.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.app.feed.BR;
import com.app.feed.R;
import com.app.feed.detail.FeedDetailViewModel;
import com.bralanix.appkit.widget.textview.ExpandableTextView;
import com.bralanix.serviceapi.bean.FeedBean;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;
import com.bralanix.widgets.likebutton.OnLikeListener;
import com.bralanix.widgets.recyclerview.grid.GridPictureItem;
import com.bralanix.widgets.utils.DataBindingAdapter;

import java.util.List;

/**
 * Implements the numbered click-callback listener interface, so the three fixed click listeners
 * built in the constructor can all call back into _internalCallbackOnClick, each with its own
 * source id.
 */
public class HeaderFeedDetailBindingImpl extends HeaderFeedDetailBinding implements com.app.feed.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to their slots in the bindings array.
     * The constructor reads slots 23 to 27 for them, after the bound views in slots 0 to 22.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 23);
        sViewsWithIds.put(R.id.feed_layout, 24);
        sViewsWithIds.put(R.id.view_line, 25);
        sViewsWithIds.put(R.id.line1, 26);
        sViewsWithIds.put(R.id.action_layout, 27);
    }
    // views
    @NonNull
    private final com.bralanix.appkit.widget.textview.MyTextView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Together with mCallback9 above and mCallback7 below, these are fixed per-instance listeners
     * carrying source ids 3, 2 and 1. They hold no handler, so a click always reaches whatever
     * mHandler holds at that moment.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // listeners
    private OnClickListenerImpl mHandlerClickFeedCommentAndroidViewViewOnClickListener;
    /**
     * The four wrapper listener fields start null and are created on first use in executeBindings.
     * Each later rebind reuses them by calling setValue with the current handler, so each view
     * keeps getting the same listener object while its target changes.
     */
    private OnClickListenerImpl1 mHandlerSelectLanguageClickAndroidViewViewOnClickListener;
    private OnLongClickListenerImpl mHandlerOnCopyTextAndroidViewViewOnLongClickListener;
    private OnClickListenerImpl2 mHandlerLookupLikeUserAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Inflation entry point: mapBindings walks the root view tree and fills a 28-slot array, one
     * slot per view with a binding expression or a listed id. The private constructor then casts
     * those slots into the typed view fields.
     */
    public HeaderFeedDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 20 passed to the superclass is the number of local observable field ids, matching ids 0
     * to 19 handled in onFieldChange and used with updateRegistration in executeBindings.
     */
    private HeaderFeedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 20
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.bralanix.appkit.widget.textview.ExpandableTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.bralanix.widgets.likebutton.LikeButton) bindings[14]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (com.bralanix.widgets.recyclerview.grid.GridRecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (com.bralanix.widgets.photo.UserPhotosLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[25]
            );
        // mapBindings finds bound views through their layout tags, and clearing those tags here
        // leaves each view's tag slot free once the views have been found.
        this.etvContent.setTag(null);
        this.headLayout.setTag(null);
        this.headerView.setTag(null);
        this.imgLayout.setTag(null);
        this.ivImg.setTag(null);
        this.likeButton.setTag(null);
        this.line2.setTag(null);
        this.line3.setTag(null);
        this.mRecyclerView.setTag(null);
        // mboundView5 is kept only in this class because it is not among the views passed to the
        // superclass. It holds the handler's initial text, shown in place of ivImg.
        this.mboundView5 = (com.bralanix.appkit.widget.textview.MyTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.moreLayout.setTag(null);
        this.pleLayout.setTag(null);
        this.translateLayout.setTag(null);
        this.tvComment.setTag(null);
        this.tvCommentNum.setTag(null);
        this.tvDemand.setTag(null);
        this.tvDesc.setTag(null);
        this.tvDetail.setTag(null);
        this.tvLanguageSelect.setTag(null);
        this.tvLikeNum.setTag(null);
        this.tvName.setTag(null);
        this.tvNum.setTag(null);
        this.tvTranslateContent.setTag(null);
        // setRootTag links the root view back to this binding so the binding can later be found
        // from the view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.app.feed.generated.callback.OnClickListener(this, 3);
        // Source ids 1, 2 and 3 are the case labels in _internalCallbackOnClick. Their listeners
        // are attached to tvDemand, imgLayout and moreLayout only in the full-invalidation block
        // of executeBindings.
        mCallback8 = new com.app.feed.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.app.feed.generated.callback.OnClickListener(this, 1);
        // Starts the object fully dirty, so the first executeBindings fills every view and
        // attaches every listener, even before a handler is set.
        invalidateAll();
    }

    /**
     * Replaces the mask with only the full-invalidation bit 0x200000 instead of OR-ing it in.
     * Nothing is lost, because every update block in executeBindings tests that bit, so all views
     * are rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still set, that is, while a recorded change has not yet
     * been consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the handler variable id is accepted. Any other id returns false so the caller can tell
     * the variable does not belong to this layout, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.app.feed.detail.FeedDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x100000, which every handler-dependent block tests, then notifies observers of the
     * handler property and schedules a rebind. The new handler's observables are registered during
     * that rebind, not here, and a null handler is allowed.
     */
    @Override
    public void setHandler(@Nullable com.app.feed.detail.FeedDetailViewModel Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * Sends a change notification from a registered observable to the method for its local id. The
     * ids are the ones passed to updateRegistration in executeBindings: id 7 is the LiveData
     * source and the rest are ObservableFields. The return value tells the base class whether a
     * rebind is needed, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerLikeShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHandlerCommentCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeHandlerMCollapsedHeight((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeHandlerTvDemandText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHandlerScaleImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeHandlerFeedDetail((androidx.databinding.ObservableField<com.bralanix.serviceapi.bean.FeedBean>) object, fieldId);
            case 6 :
                return onChangeHandlerMyLike((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeHandlerLikeUserLiveData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 8 :
                return onChangeHandlerMyComment((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeHandlerTvDemandTextDrawableLeft((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 10 :
                return onChangeHandlerImgName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeHandlerLikeCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeHandlerIsShowDefault((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeHandlerTranslateContent((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 14 :
                return onChangeHandlerCommentShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeHandlerTvDemandTextDrawableRight((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 16 :
                return onChangeHandlerTimeAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeHandlerTranslateTitle((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 18 :
                return onChangeHandlerImageListLiveData((androidx.databinding.ObservableField<java.util.List<com.bralanix.widgets.recyclerview.grid.GridPictureItem>>) object, fieldId);
            case 19 :
                return onChangeHandlerTvDemandTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * The pattern shared by all of these methods: only a whole-object change (BR._all), which
     * ObservableField.set sends, marks this field's bit, here bit 0 for local id 0. A notification
     * naming a specific property id returns false and leaves the mask untouched.
     */
    private boolean onChangeHandlerLikeShow(androidx.databinding.ObservableField<java.lang.Boolean> HandlerLikeShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerCommentCount(androidx.databinding.ObservableField<java.lang.Integer> HandlerCommentCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerMCollapsedHeight(androidx.databinding.ObservableField<java.lang.Integer> HandlerMCollapsedHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerTvDemandText(androidx.databinding.ObservableField<java.lang.String> HandlerTvDemandText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerScaleImg(androidx.databinding.ObservableField<java.lang.String> HandlerScaleImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerFeedDetail(androidx.databinding.ObservableField<com.bralanix.serviceapi.bean.FeedBean> HandlerFeedDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerMyLike(androidx.databinding.ObservableField<java.lang.Boolean> HandlerMyLike, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7 is registered with updateLiveDataRegistration, so its changes arrive only while
     * the binding has a lifecycle owner. It sets bit 0x80, which controls reloading the photos on
     * pleLayout.
     */
    private boolean onChangeHandlerLikeUserLiveData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> HandlerLikeUserLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerMyComment(androidx.databinding.ObservableField<java.lang.Boolean> HandlerMyComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerTvDemandTextDrawableLeft(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> HandlerTvDemandTextDrawableLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerImgName(androidx.databinding.ObservableField<java.lang.String> HandlerImgName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerLikeCount(androidx.databinding.ObservableField<java.lang.Integer> HandlerLikeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerIsShowDefault(androidx.databinding.ObservableField<java.lang.Boolean> HandlerIsShowDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerTranslateContent(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> HandlerTranslateContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerCommentShow(androidx.databinding.ObservableField<java.lang.Boolean> HandlerCommentShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerTvDemandTextDrawableRight(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> HandlerTvDemandTextDrawableRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerTimeAddress(androidx.databinding.ObservableField<java.lang.String> HandlerTimeAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerTranslateTitle(androidx.databinding.ObservableField<android.text.Spannable> HandlerTranslateTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerImageListLiveData(androidx.databinding.ObservableField<java.util.List<com.bralanix.widgets.recyclerview.grid.GridPictureItem>> HandlerImageListLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The last field id, 19, sets bit 0x80000. Bits 0x1 through 0x80000 thus map one-to-one to ids
     * 0 to 19, with the handler bit and the invalidation bit directly above them.
     */
    private boolean onChangeHandlerTvDemandTextColor(androidx.databinding.ObservableField<java.lang.Integer> HandlerTvDemandTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. Phase one reads, for each dirty group, the observable from the handler,
     * re-registers it and computes derived values; phase two writes those values to views under
     * the same masks. Each mask is one field bit plus 0x300000, so a single field change costs one
     * read and one view update, while a new handler or a full invalidation runs every block.
     * Example: after only commentCount changes, the mask is 0x2, so only the 0x300002 blocks run
     * and only tvComment and tvCommentNum are rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another rebind instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read once into a local. Each block below treats a null handler as if
        // every observable were null: it registers nothing and yields null text, false or 0.
        FeedDetailViewModel Handler = mHandler;
        ExpandableTextView.OnExpandStateChangeListener HandlerExpandListener = null;
        OnLikeListener HandlerLikeListener = null;
        OnClickListenerImpl HandlerClickFeedComment = null;
        OnLongClickListenerImpl HandlerOnCopyTextAndroidViewViewOnLongClickListener = null;
        OnClickListenerImpl1 HandlerSelectLanguage = null;
        OnClickListenerImpl2 HandlerLookupLikeUser = null;
        int likeShowVisibility = 0;
        java.lang.String HandlerCommentCountString = null;
        java.lang.String tvCommentNumText = null;
        int HandlerMCollapsedHeightSafeUnbox = 0;
        java.lang.String HandlerTvDemandTextGet = null;
        int headerViewVisibility = 0;
        int demandTextEmptyVisibility = 0;
        java.lang.String HandlerScaleImgGet = null;
        java.lang.String FeedDetailCompany = null;
        java.lang.String FeedDetailNickName = null;
        java.lang.Boolean HandlerMyLikeGet = null;
        List<java.lang.String> HandlerLikeUserLiveDataF = null;
        Drawable tvCommentDrawable = null;
        Drawable HandlerTvDemandTextDrawableLeftGet = null;
        java.lang.String HandlerImgNameGet = null;
        java.lang.String tvLikeNumText = null;
        java.lang.String HandlerLikeCountString = null;
        int ivImgVisibility = 0;
        int mboundView5Visibility = 0;
        SpannableStringBuilder HandlerTranslateContentGet = null;
        int translateLayoutVisibility = 0;
        int commentShowVisibility = 0;
        Drawable HandlerTvDemandTextDrawableRightGet = null;
        java.lang.String HandlerTimeAddressGet = null;
        Spannable HandlerTranslateTitleGet = null;
        List<GridPictureItem> HandlerImageListLiveDataGet = null;
        int HandlerTvDemandTextColorSafeUnbox = 0;

        // 0x3fffff covers all 22 bits in use: 20 field bits, the handler bit and the invalidation
        // bit.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            // The like section is shown only when getHasLikes holds true. A null field or null
            // value unboxes to false, which gives GONE for line2, pleLayout and tvLikeNum.
            if ((dirtyFlags & 0x300001L) != 0) {
                    ObservableField<java.lang.Boolean> HandlerLikeShow = null;
                    if (Handler != null) {
                        // read Handler.likeShow
                        HandlerLikeShow = Handler.getHasLikes();
                    }
                    // Points local id 0 at the observable just read, so after a handler change the
                    // old field stops being watched and the new one is watched. A null argument
                    // just drops the earlier registration.
                    updateRegistration(0, HandlerLikeShow);

                    // read Handler.likeShow.get()
                    boolean HandlerLikeShowSafeUnbox = ViewDataBinding.safeUnbox(HandlerLikeShow != null ? HandlerLikeShow.get() : null);
                if((dirtyFlags & 0x300001L) != 0) {
                    if(HandlerLikeShowSafeUnbox) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                    // read Handler.likeShow.get() ? View.VISIBLE : View.GONE
                    likeShowVisibility = ((HandlerLikeShowSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }
            // Reads getCommentCount, where a null field or value unboxes to 0, and builds two
            // strings from that number. tvComment gets the bare count and tvCommentNum gets the
            // comment label, two spaces and the count, so a count of 12 gives "12" and the label
            // followed by "  12".
            if ((dirtyFlags & 0x300002L) != 0) {
                    ObservableField<java.lang.Integer> HandlerCommentCount = null;
                    if (Handler != null) {
                        // read Handler.commentCount
                        HandlerCommentCount = Handler.getCommentCount();
                    }
                    updateRegistration(1, HandlerCommentCount);

                    // read Handler.commentCount.get()
                    int HandlerCommentCountSafeUnbox = ViewDataBinding.safeUnbox(HandlerCommentCount != null ? HandlerCommentCount.get() : null);
                    HandlerCommentCountString = java.lang.String.valueOf(HandlerCommentCountSafeUnbox);
                    tvCommentNumText = this.tvCommentNum.getResources().getString(R.string.comment) + "  " + HandlerCommentCountSafeUnbox;
            }
            // Listener wiring depends on the handler alone, not on any observable, so this block
            // runs only for a new handler or a full invalidation. With a null handler all six
            // listener locals stay null, and phase two clears the listeners on the views.
            if ((dirtyFlags & 0x300000L) != 0) {

                // Each wrapper is created once and then repointed with setValue. setValue returns
                // the wrapper itself for the non-null handler here, so the same object is
                // installed on the views again each time.
                if (Handler != null) {
                        // read Handler::clickFeedComment
                        HandlerClickFeedComment = (((mHandlerClickFeedCommentAndroidViewViewOnClickListener == null) ? (mHandlerClickFeedCommentAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerClickFeedCommentAndroidViewViewOnClickListener).setValue(Handler));
                        // read Handler::onCopyText
                        HandlerOnCopyTextAndroidViewViewOnLongClickListener = (((mHandlerOnCopyTextAndroidViewViewOnLongClickListener == null) ? (mHandlerOnCopyTextAndroidViewViewOnLongClickListener = new OnLongClickListenerImpl()) : mHandlerOnCopyTextAndroidViewViewOnLongClickListener).setValue(Handler));
                        // read Handler::selectLanguageClick
                        HandlerSelectLanguage = (((mHandlerSelectLanguageClickAndroidViewViewOnClickListener == null) ? (mHandlerSelectLanguageClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerSelectLanguageClickAndroidViewViewOnClickListener).setValue(Handler));
                        // read Handler.expandListener
                        HandlerExpandListener = Handler.getExpandListener();
                        // read Handler.likeListener
                        HandlerLikeListener = Handler.getLikeListener();
                        // read Handler::lookupLikeUser
                        HandlerLookupLikeUser = (((mHandlerLookupLikeUserAndroidViewViewOnClickListener == null) ? (mHandlerLookupLikeUserAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerLookupLikeUserAndroidViewViewOnClickListener).setValue(Handler));
                }
            }
            // The value read from getExpandedLineCount is what etvContent.setmCollapsedHeight
            // receives; null unboxes to 0.
            if ((dirtyFlags & 0x300004L) != 0) {
                    ObservableField<java.lang.Integer> HandlerMCollapsedHeight = null;
                    if (Handler != null) {
                        // read Handler.mCollapsedHeight
                        HandlerMCollapsedHeight = Handler.getExpandedLineCount();
                    }
                    updateRegistration(2, HandlerMCollapsedHeight);

                    // read Handler.mCollapsedHeight.get()
                    HandlerMCollapsedHeightSafeUnbox = ViewDataBinding.safeUnbox(HandlerMCollapsedHeight != null ? HandlerMCollapsedHeight.get() : null);
            }
            // The status text from getStatusText drives two opposite visibilities. Empty or null
            // text shows likeButton and tvNum and hides headerView, while any non-empty text does
            // the reverse.
            if ((dirtyFlags & 0x300008L) != 0) {
                    ObservableField<java.lang.String> HandlerTvDemandText = null;
                    if (Handler != null) {
                        // read Handler.tvDemandText
                        HandlerTvDemandText = Handler.getStatusText();
                    }
                    updateRegistration(3, HandlerTvDemandText);

                    if (HandlerTvDemandText != null) {
                        // read Handler.tvDemandText.get()
                        HandlerTvDemandTextGet = HandlerTvDemandText.get();
                    }
                    // TextUtils.isEmpty treats null and "" alike, so a missing field, a null value
                    // and an empty string all count as empty. A value such as "Open" counts as
                    // non-empty and makes headerView visible.
                    boolean demandTextEmpty = TextUtils.isEmpty(HandlerTvDemandTextGet);
                if((dirtyFlags & 0x300008L) != 0) {
                    if(demandTextEmpty) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }
                    // read TextUtils.isEmpty(Handler.tvDemandText.get()) ? View.GONE : View.VISIBLE
                    headerViewVisibility = ((demandTextEmpty) ? (View.GONE) : (View.VISIBLE));
                    // read TextUtils.isEmpty(Handler.tvDemandText.get()) ? View.VISIBLE : View.GONE
                    demandTextEmptyVisibility = ((demandTextEmpty) ? (View.VISIBLE) : (View.GONE));
            }
            // The URL string from getPicUrl is passed unchanged, null included, to the image
            // loader in phase two.
            if ((dirtyFlags & 0x300010L) != 0) {
                    ObservableField<java.lang.String> HandlerScaleImg = null;
                    if (Handler != null) {
                        // read Handler.scaleImg
                        HandlerScaleImg = Handler.getPicUrl();
                    }
                    updateRegistration(4, HandlerScaleImg);

                    if (HandlerScaleImg != null) {
                        // read Handler.scaleImg.get()
                        HandlerScaleImgGet = HandlerScaleImg.get();
                    }
            }
            // Company and nickname come from the FeedBean held by getFeedState. Only a
            // notification from that ObservableField itself marks bit 0x20 and makes this block
            // read them again.
            if ((dirtyFlags & 0x300020L) != 0) {
                    ObservableField<FeedBean> FeedDetail = null;
                    FeedBean FeedDetailGet = null;
                    if (Handler != null) {
                        // read Handler.feedDetail
                        FeedDetail = Handler.getFeedState();
                    }
                    updateRegistration(5, FeedDetail);

                    if (FeedDetail != null) {
                        // read Handler.feedDetail.get()
                        FeedDetailGet = FeedDetail.get();
                    }

                    // With no FeedBean, both strings stay null and both tvDesc and tvName get null
                    // text.
                    if (FeedDetailGet != null) {
                        // read Handler.feedDetail.get().getCompany()
                        FeedDetailCompany = FeedDetailGet.getCompany();
                        // read Handler.feedDetail.get().getNickName()
                        FeedDetailNickName = FeedDetailGet.getNickName();
                    }
            }
            // getMyLike's Boolean stays boxed, so a null value is passed on as null rather than
            // turned into false.
            if ((dirtyFlags & 0x300040L) != 0) {
                    ObservableField<java.lang.Boolean> HandlerMyLike = null;
                    if (Handler != null) {
                        // read Handler.myLike
                        HandlerMyLike = Handler.getMyLike();
                    }
                    updateRegistration(6, HandlerMyLike);

                    if (HandlerMyLike != null) {
                        // read Handler.myLike.get()
                        HandlerMyLikeGet = HandlerMyLike.get();
                    }
            }
            // getValue returns the LiveData's current list, which can be null before any value has
            // been set. That list goes straight to pleLayout.loadPhotos.
            if ((dirtyFlags & 0x300080L) != 0) {
                        LiveData<List<java.lang.String>> HandlerLikeUserLiveData = null;
                        if (Handler != null) {
                            // read Handler.likeUserLiveData
                            HandlerLikeUserLiveData = Handler.getLikeUserPictures();
                        }
                        // Unlike updateRegistration, this observes the LiveData through the
                        // binding's lifecycle owner. Without an owner set, the photo list is
                        // reloaded only by rebinds caused by the handler or invalidation bits.
                        updateLiveDataRegistration(7, HandlerLikeUserLiveData);

                        if (HandlerLikeUserLiveData != null) {
                            // read Handler.likeUserLiveData.f()
                            HandlerLikeUserLiveDataF = HandlerLikeUserLiveData.getValue();
                        }
            }
            // getMyComment picks the comment icon: true uses ic_comment_checked, and false or null
            // uses ic_comment_normal. The drawable is resolved with tvComment's context, so theme
            // attributes resolve as they do for that view.
            if ((dirtyFlags & 0x300100L) != 0) {
                    ObservableField<java.lang.Boolean> HandlerMyComment = null;
                    if (Handler != null) {
                        // read Handler.myComment
                        HandlerMyComment = Handler.getMyComment();
                    }
                    updateRegistration(8, HandlerMyComment);

                    // read Handler.myComment.get()
                    boolean HandlerMyCommentSafeUnbox = ViewDataBinding.safeUnbox(HandlerMyComment != null ? HandlerMyComment.get() : null);
                if((dirtyFlags & 0x300100L) != 0) {
                    if(HandlerMyCommentSafeUnbox) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // read Handler.myComment.get() ? commented icon : comment icon
                    tvCommentDrawable = AppCompatResources.getDrawable(tvComment.getContext(), ((HandlerMyCommentSafeUnbox) ? (R.drawable.ic_comment_checked) : (R.drawable.ic_comment_normal)));
            }
            // tvDemand's left drawable comes from getStatusIcon and is passed through as is, null
            // included.
            if ((dirtyFlags & 0x300200L) != 0) {
                    ObservableField<Drawable> HandlerTvDemandTextDrawableLeft = null;
                    if (Handler != null) {
                        // read Handler.tvDemandTextDrawableLeft
                        HandlerTvDemandTextDrawableLeft = Handler.getStatusIcon();
                    }
                    updateRegistration(9, HandlerTvDemandTextDrawableLeft);

                    if (HandlerTvDemandTextDrawableLeft != null) {
                        // read Handler.tvDemandTextDrawableLeft.get()
                        HandlerTvDemandTextDrawableLeftGet = HandlerTvDemandTextDrawableLeft.get();
                    }
            }
            // The text from getInitialText feeds mboundView5, the view that takes ivImg's place
            // when getShowInitial is true.
            if ((dirtyFlags & 0x300400L) != 0) {
                    ObservableField<java.lang.String> HandlerImgName = null;
                    if (Handler != null) {
                        // read Handler.imgName
                        HandlerImgName = Handler.getInitialText();
                    }
                    updateRegistration(10, HandlerImgName);

                    if (HandlerImgName != null) {
                        // read Handler.imgName.get()
                        HandlerImgNameGet = HandlerImgName.get();
                    }
            }
            // The like count is read once, kept boxed for the label and unboxed for the bare
            // number. With a value of 7, tvLikeNum shows the like label, two spaces and 7, and
            // tvNum shows "7".
            if ((dirtyFlags & 0x300800L) != 0) {
                    ObservableField<java.lang.Integer> HandlerLikeCount = null;
                    java.lang.Integer HandlerLikeCountGet = null;
                    if (Handler != null) {
                        // read Handler.likeCount
                        HandlerLikeCount = Handler.getLikeCount();
                    }
                    updateRegistration(11, HandlerLikeCount);

                    if (HandlerLikeCount != null) {
                        // read Handler.likeCount.get()
                        HandlerLikeCountGet = HandlerLikeCount.get();
                    }
                    // safeUnbox turns a null count into 0, so tvNum shows "0" when no value is
                    // set.
                    int HandlerLikeCountGetSafeUnbox = ViewDataBinding.safeUnbox(HandlerLikeCountGet);
                    // read tvLikeNum.getResources().getString(R.string.like) + "  " + Handler.likeCount.get()
                    tvLikeNumText = this.tvLikeNum.getResources().getString(R.string.like) + "  " + HandlerLikeCountGet;
                    // read String.valueOf(Handler.likeCount.get())
                    HandlerLikeCountString = java.lang.String.valueOf(HandlerLikeCountGetSafeUnbox);
            }
            // getShowInitial switches between image and text. True hides ivImg and shows
            // mboundView5, while false or null shows ivImg and hides mboundView5, so exactly one
            // of the two is visible after this block runs.
            if ((dirtyFlags & 0x301000L) != 0) {
                    ObservableField<java.lang.Boolean> HandlerIsShowDefault = null;
                    if (Handler != null) {
                        // read Handler.isShowDefault
                        HandlerIsShowDefault = Handler.getShowInitial();
                    }
                    updateRegistration(12, HandlerIsShowDefault);

                    // read Handler.isShowDefault.get()
                    boolean HandlerIsShowDefaultSafeUnbox = ViewDataBinding.safeUnbox(HandlerIsShowDefault != null ? HandlerIsShowDefault.get() : null);
                if((dirtyFlags & 0x301000L) != 0) {
                    if(HandlerIsShowDefaultSafeUnbox) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                    // read Handler.isShowDefault.get() ? View.GONE : View.VISIBLE
                    ivImgVisibility = ((HandlerIsShowDefaultSafeUnbox) ? (View.GONE) : (View.VISIBLE));
                    // read Handler.isShowDefault.get() ? View.VISIBLE : View.GONE
                    mboundView5Visibility = ((HandlerIsShowDefaultSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }
            // Translation visibility depends only on whether getContentSpannable holds a value,
            // not on its length. A null value hides translateLayout, while any non-null builder,
            // even an empty one, shows it.
            if ((dirtyFlags & 0x302000L) != 0) {
                        ObservableField<SpannableStringBuilder> HandlerTranslateContent = null;
                        if (Handler != null) {
                            // read Handler.translateContent
                            HandlerTranslateContent = Handler.getContentSpannable();
                        }
                        updateRegistration(13, HandlerTranslateContent);

                        if (HandlerTranslateContent != null) {
                            // read Handler.translateContent.get()
                            HandlerTranslateContentGet = HandlerTranslateContent.get();
                        }

                        // read Handler.translateContent.get() == null
                        boolean HandlerTranslateContentNull = (HandlerTranslateContentGet) == (null);
                    if((dirtyFlags & 0x302000L) != 0) {
                        if(HandlerTranslateContentNull) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                    // read Handler.translateContent.get() == null ? View.GONE : View.VISIBLE
                    translateLayoutVisibility = ((HandlerTranslateContentNull) ? (View.GONE) : (View.VISIBLE));
            }
            // getHasComments controls line3 and tvCommentNum together; null or false hides both.
            if ((dirtyFlags & 0x304000L) != 0) {
                    ObservableField<java.lang.Boolean> HandlerCommentShow = null;
                    if (Handler != null) {
                        // read Handler.commentShow
                        HandlerCommentShow = Handler.getHasComments();
                    }
                    updateRegistration(14, HandlerCommentShow);

                    // read Handler.commentShow.get()
                    boolean HandlerCommentShowSafeUnbox = ViewDataBinding.safeUnbox(HandlerCommentShow != null ? HandlerCommentShow.get() : null);
                if((dirtyFlags & 0x304000L) != 0) {
                    if(HandlerCommentShowSafeUnbox) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    // read Handler.commentShow.get() ? View.VISIBLE : View.GONE
                    commentShowVisibility = ((HandlerCommentShowSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }
            // tvDemand's right drawable comes from getOwnerIcon. It, the left icon and the text
            // color each have their own phase-two block, so each of the three can change alone.
            if ((dirtyFlags & 0x308000L) != 0) {
                    ObservableField<Drawable> HandlerTvDemandTextDrawableRight = null;
                    if (Handler != null) {
                        // read Handler.tvDemandTextDrawableRight
                        HandlerTvDemandTextDrawableRight = Handler.getOwnerIcon();
                    }
                    updateRegistration(15, HandlerTvDemandTextDrawableRight);

                    if (HandlerTvDemandTextDrawableRight != null) {
                        // read Handler.tvDemandTextDrawableRight.get()
                        HandlerTvDemandTextDrawableRightGet = HandlerTvDemandTextDrawableRight.get();
                    }
            }
            // The string from getSubtitle goes unchanged to tvDetail.
            if ((dirtyFlags & 0x310000L) != 0) {
                    ObservableField<java.lang.String> HandlerTimeAddress = null;
                    if (Handler != null) {
                        // read Handler.timeAddress
                        HandlerTimeAddress = Handler.getSubtitle();
                    }
                    updateRegistration(16, HandlerTimeAddress);

                    if (HandlerTimeAddress != null) {
                        // read Handler.timeAddress.get()
                        HandlerTimeAddressGet = HandlerTimeAddress.get();
                    }
            }
            // The spannable from getTranslatedContent becomes tvLanguageSelect's text, keeping
            // whatever spans it carries.
            if ((dirtyFlags & 0x320000L) != 0) {
                    ObservableField<Spannable> HandlerTranslateTitle = null;
                    if (Handler != null) {
                        // read Handler.translateTitle
                        HandlerTranslateTitle = Handler.getTranslatedContent();
                    }
                    updateRegistration(17, HandlerTranslateTitle);

                    if (HandlerTranslateTitle != null) {
                        // read Handler.translateTitle.get()
                        HandlerTranslateTitleGet = HandlerTranslateTitle.get();
                    }
            }
            // The picture list from getPictures goes to mRecyclerView.setPictures as is, null
            // included.
            if ((dirtyFlags & 0x340000L) != 0) {
                    ObservableField<List<GridPictureItem>> HandlerImageListLiveData = null;
                    if (Handler != null) {
                        // read Handler.imageListLiveData
                        HandlerImageListLiveData = Handler.getPictures();
                    }
                    updateRegistration(18, HandlerImageListLiveData);

                    if (HandlerImageListLiveData != null) {
                        // read Handler.imageListLiveData.get()
                        HandlerImageListLiveDataGet = HandlerImageListLiveData.get();
                    }
            }
            // getStatusColor supplies tvDemand's text color as an int; a null field or value
            // unboxes to 0.
            if ((dirtyFlags & 0x380000L) != 0) {
                    ObservableField<java.lang.Integer> HandlerTvDemandTextColor = null;
                    if (Handler != null) {
                        // read Handler.tvDemandTextColor
                        HandlerTvDemandTextColor = Handler.getStatusColor();
                    }
                    updateRegistration(19, HandlerTvDemandTextColor);

                    // read Handler.tvDemandTextColor.get()
                    HandlerTvDemandTextColorSafeUnbox = ViewDataBinding.safeUnbox(HandlerTvDemandTextColor != null ? HandlerTvDemandTextColor.get() : null);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x300000L) != 0) {

            // The copy-text long-click wrapper is shared by etvContent and tvTranslateContent, so
            // long presses on both views call the same handler method.
            this.etvContent.setContentLongClickListener(HandlerOnCopyTextAndroidViewViewOnLongClickListener);
            this.etvContent.setOnExpandStateChangeListener(HandlerExpandListener);
            this.likeButton.setOnLikeListener(HandlerLikeListener);
            // pleLayout, tvComment and tvLanguageSelect get their clicks through the debounced
            // adapter. With a null handler the listener argument is null.
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.pleLayout, HandlerLookupLikeUser);
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvComment, HandlerClickFeedComment);
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvLanguageSelect, HandlerSelectLanguage);
            this.tvTranslateContent.setOnLongClickListener(HandlerOnCopyTextAndroidViewViewOnLongClickListener);
        }
        if ((dirtyFlags & 0x300004L) != 0) {

            // Applied only when the line-count field or the handler changes, never on other field
            // changes.
            this.etvContent.setmCollapsedHeight(HandlerMCollapsedHeightSafeUnbox);
        }
        if ((dirtyFlags & 0x300008L) != 0) {

            // headerView is shown opposite to likeButton and tvNum, all three driven by whether
            // the status text is empty. tvDemand gets the text itself in the same block.
            this.headerView.setVisibility(headerViewVisibility);
            this.likeButton.setVisibility(demandTextEmptyVisibility);
            TextViewBindingAdapter.setText(this.tvDemand, HandlerTvDemandTextGet);
            this.tvNum.setVisibility(demandTextEmptyVisibility);
        }
        if ((dirtyFlags & 0x200000L) != 0) {

            // These three listeners are attached only on full invalidation. They never need
            // replacing because they read mHandler when the click happens.
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.imgLayout, mCallback8);
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.moreLayout, mCallback9);
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvDemand, mCallback7);
        }
        if ((dirtyFlags & 0x301000L) != 0) {

            // ivImg and mboundView5 get complementary visibilities computed from the same boolean.
            this.ivImg.setVisibility(ivImgVisibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
        if ((dirtyFlags & 0x300010L) != 0) {

            // The placeholder drawable is passed in both drawable slots and resolved with ivImg's
            // context each time this block runs. The remaining numeric and null arguments are the
            // same on every call.
            DataBindingAdapter.loadImage(this.ivImg, HandlerScaleImgGet, 2, 0.0F, 0, 0, AppCompatResources.getDrawable(this.ivImg.getContext(), R.drawable.ic_image_placeholder), AppCompatResources.getDrawable(this.ivImg.getContext(), R.drawable.ic_image_placeholder), null, null);
        }
        if ((dirtyFlags & 0x300040L) != 0) {

            // The like state is applied only when getMyLike or the handler changes. likeButton's
            // OnLikeListener is set separately, in the handler-only block.
            this.likeButton.setLiked(HandlerMyLikeGet);
        }
        if ((dirtyFlags & 0x300001L) != 0) {

            // One visibility value drives the separator, the avatar row and the like label
            // together.
            this.line2.setVisibility(likeShowVisibility);
            this.pleLayout.setVisibility(likeShowVisibility);
            this.tvLikeNum.setVisibility(likeShowVisibility);
        }
        if ((dirtyFlags & 0x304000L) != 0) {

            // The separator and the labeled comment count share one visibility value.
            this.line3.setVisibility(commentShowVisibility);
            this.tvCommentNum.setVisibility(commentShowVisibility);
        }
        if ((dirtyFlags & 0x340000L) != 0) {

            // Runs only when the getPictures field notifies a change, the handler changes or
            // everything is invalidated.
            this.mRecyclerView.setPictures(HandlerImageListLiveDataGet);
        }
        if ((dirtyFlags & 0x300400L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, HandlerImgNameGet);
        }
        if ((dirtyFlags & 0x300080L) != 0) {

            // loadPhotos gets the LiveData's current list. This block runs for bit 0x80 and also
            // for a new handler or a full invalidation.
            this.pleLayout.loadPhotos(HandlerLikeUserLiveDataF);
        }
        if ((dirtyFlags & 0x302000L) != 0) {

            // Visibility and text are applied together, so a null content both hides
            // translateLayout and sets tvTranslateContent's text to null.
            this.translateLayout.setVisibility(translateLayoutVisibility);
            TextViewBindingAdapter.setText(this.tvTranslateContent, HandlerTranslateContentGet);
        }
        if ((dirtyFlags & 0x300100L) != 0) {

            // Swaps tvComment's left icon between the checked and normal comment drawables chosen
            // in phase one.
            TextViewBindingAdapter.setDrawableLeft(this.tvComment, tvCommentDrawable);
        }
        if ((dirtyFlags & 0x300002L) != 0) {

            // The same count appears twice: bare in tvComment and with its label in tvCommentNum.
            TextViewBindingAdapter.setText(this.tvComment, HandlerCommentCountString);
            TextViewBindingAdapter.setText(this.tvCommentNum, tvCommentNumText);
        }
        if ((dirtyFlags & 0x300200L) != 0) {

            // Only the left compound drawable is touched here; the right one has its own block
            // below.
            TextViewBindingAdapter.setDrawableLeft(this.tvDemand, HandlerTvDemandTextDrawableLeftGet);
        }
        if ((dirtyFlags & 0x308000L) != 0) {

            // Only the right compound drawable is touched here, so an owner icon change leaves the
            // status icon in place.
            TextViewBindingAdapter.setDrawableRight(this.tvDemand, HandlerTvDemandTextDrawableRightGet);
        }
        if ((dirtyFlags & 0x380000L) != 0) {

            // An unset color arrives here as 0, the value safeUnbox gives for null.
            this.tvDemand.setTextColor(HandlerTvDemandTextColorSafeUnbox);
        }
        if ((dirtyFlags & 0x300020L) != 0) {

            // The nickname goes to tvName and the company to tvDesc, both from the same FeedBean
            // read.
            TextViewBindingAdapter.setText(this.tvDesc, FeedDetailCompany);
            TextViewBindingAdapter.setText(this.tvName, FeedDetailNickName);
        }
        if ((dirtyFlags & 0x310000L) != 0) {

            // tvDetail is rewritten only when the subtitle field or the handler changes.
            TextViewBindingAdapter.setText(this.tvDetail, HandlerTimeAddressGet);
        }
        if ((dirtyFlags & 0x320000L) != 0) {

            // tvLanguageSelect shows the translated spannable and also carries the language-menu
            // click listener set in the handler block.
            TextViewBindingAdapter.setText(this.tvLanguageSelect, HandlerTranslateTitleGet);
        }
        if ((dirtyFlags & 0x300800L) != 0) {

            // The like count appears twice: with its label in tvLikeNum and bare in tvNum.
            TextViewBindingAdapter.setText(this.tvLikeNum, tvLikeNumText);
            TextViewBindingAdapter.setText(this.tvNum, HandlerLikeCountString);
        }
    }

    /**
     * Handles clicks from the three numbered listeners. Id 1 (tvDemand) calls showStatusPopup, id
     * 2 (imgLayout) calls openProfile and id 3 (moreLayout) calls showMoreMenu, each with the
     * clicked view. The handler is read at click time, so a click after setHandler(null) does
     * nothing, and an unknown id matches no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            case 1: {
                // Reading mHandler into a local means the null check and the call below use the
                // same reference, even if the handler is replaced in between.
                com.app.feed.detail.FeedDetailViewModel Handler = mHandler;
                // handler precondition

                if ((Handler != null)) {




                    // Source id 1 belongs to mCallback7, which is attached to tvDemand.
                    Handler.showStatusPopup(callbackArg_0
                    );
                }
                break;
            }
            case 2: {
                com.app.feed.detail.FeedDetailViewModel Handler = mHandler;
                // handler precondition

                if ((Handler != null)) {




                    // Source id 2 belongs to mCallback8, which is attached to imgLayout.
                    Handler.openProfile(callbackArg_0
                    );
                }
                break;
            }
            case 3: {
                com.app.feed.detail.FeedDetailViewModel Handler = mHandler;
                // handler precondition

                if ((Handler != null)) {




                    // Source id 3 belongs to mCallback9, which is attached to moreLayout.
                    Handler.showMoreMenu(callbackArg_0
                    );
                }
                break;
            }
        }
    }

    // Listener Stub Implementations
    // callback impl #1
    public static class OnLongClickListenerImpl implements android.view.View.OnLongClickListener{
        /**
         * The handler this long-click listener forwards to. executeBindings replaces it through
         * setValue on each handler rebind.
         */
        private com.app.feed.detail.FeedDetailViewModel value;
        /**
         * Returns null for a null handler, so the binding installs no listener at all rather than
         * one that would call through a null value.
         */
        public OnLongClickListenerImpl setValue(com.app.feed.detail.FeedDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
            // copyText's boolean is returned as the long-click result, so the handler decides
            // whether the long press is consumed.
            return this.value.copyText(arg0
);
        }
    }
    // callback impl #2
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.app.feed.detail.FeedDetailViewModel value;
        /**
         * Same reuse rule as the other wrappers: a null handler makes setValue return null, and no
         * listener is installed.
         */
        public OnClickListenerImpl2 setValue(com.app.feed.detail.FeedDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to pleLayout through the debounced adapter, so a tap on the avatar row
            // opens the member list for the current handler.
            this.value.openMemberList(arg0
);
        }
    }
    // callback impl #3
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.app.feed.detail.FeedDetailViewModel value;
        /**
         * Same reuse rule: repointed on each handler rebind, and returns null when the handler is
         * null.
         */
        public OnClickListenerImpl1 setValue(com.app.feed.detail.FeedDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to tvLanguageSelect through the debounced adapter.
            this.value.showLanguageMenu(arg0
);
        }
    }
    // callback impl #4
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.feed.detail.FeedDetailViewModel value;
        /**
         * Same reuse rule as the wrappers above; the non-null return is this same instance.
         */
        public OnClickListenerImpl setValue(com.app.feed.detail.FeedDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to tvComment through the debounced adapter, so a tap on the comment count
            // starts a comment through the current handler.
            this.value.startComment(arg0
);
        }
    }
}
