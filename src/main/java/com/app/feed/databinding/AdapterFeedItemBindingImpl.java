/*
 * Binds one feed item view model onto a feed item layout: text, visibility, icons, picture grid,
 * like state and click handlers. State flows one way, from the model's getters and observable
 * fields into views. mDirtyFlags is the shared state that links the steps: setData, invalidateAll
 * and the field-change callbacks set bits under a lock. executeBindings takes a snapshot of the
 * bits, clears them, and recomputes and writes only the view groups whose bits are set. Click
 * callbacks read the current model when the click happens, so they are installed once and keep
 * working after the model is replaced.
 */
package com.app.feed.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.app.feed.BR;
import com.app.feed.R;
import com.app.feed.list.FeedItemViewModel;
import com.bralanix.appkit.databinding.ComponentBindingAdapter;
import com.bralanix.appkit.widget.textview.ExpandableTextView;
import com.bralanix.appkit.widget.textview.MyTextView;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;
import com.bralanix.widgets.likebutton.LikeButton;
import com.bralanix.widgets.likebutton.OnLikeListener;
import com.bralanix.widgets.recyclerview.grid.GridPictureItem;
import com.bralanix.widgets.recyclerview.grid.GridRecyclerView;
import com.bralanix.widgets.utils.DataBindingAdapter;

import java.util.List;

/**
 * Concrete binding for the feed item layout; it also acts as the single click listener target for
 * five numbered callbacks, dispatched in _internalCallbackOnClick.
 */
public class AdapterFeedItemBindingImpl extends AdapterFeedItemBinding implements com.app.feed.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are mapped, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to array slots for views that carry an id but no binding expression, so
     * mapBindings can place them at indices 20 to 25.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the bindings[...] indices read in the private constructor; for
        // example, anchor goes to slot 20, which is passed as the second view argument to the
        // superclass.
        sViewsWithIds.put(R.id.anchor, 20);
        sViewsWithIds.put(R.id.anchor_avatar, 21);
        sViewsWithIds.put(R.id.anchor_task, 22);
        sViewsWithIds.put(R.id.avatar_layout, 23);
        sViewsWithIds.put(R.id.content_panel, 24);
        sViewsWithIds.put(R.id.more_panel, 25);
    }
    // views
    @NonNull
    private final MyTextView mboundView7;
    /**
     * Root RelativeLayout of the item, held here because the superclass keeps no field for it.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mDataItemAndroidViewViewOnClickListener;
    private OnLongClickListenerImpl mDataOnCopyTextAndroidViewViewOnLongClickListener;
    // runtime flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 26-slot array (indices 0 to 25) from the views'
     * binding tags and from sViewsWithIds.
     */
    public AdapterFeedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private AdapterFeedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of local observable ids (0 to 11) this binding can register,
        // matching the cases handled in onFieldChange.
        super(bindingComponent, root, 12
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[21]
            , (ExpandableTextView) bindings[11]
            , (RelativeLayout) bindings[1]
            , (FrameLayout) bindings[5]
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[10]
            , (LikeButton) bindings[16]
            , (View) bindings[23]
            , (View) bindings[25]
            , (GridRecyclerView) bindings[15]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            , (TextView) bindings[14]
            , (View) bindings[22]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so the tags
        // are free again once the views are captured.
        this.etvContent.setTag(null);
        this.headerView.setTag(null);
        this.imgLayout.setTag(null);
        this.item.setTag(null);
        this.ivImg.setTag(null);
        this.ivMore.setTag(null);
        this.likeButton.setTag(null);
        this.mRecyclerView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (MyTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.more.setTag(null);
        this.translateLayout.setTag(null);
        this.tvAddress.setTag(null);
        this.tvComment.setTag(null);
        this.tvDemand.setTag(null);
        this.tvDesc.setTag(null);
        this.tvLanguageSelect.setTag(null);
        this.tvName.setTag(null);
        this.tvNum.setTag(null);
        this.tvTranslateContent.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback15 = new com.app.feed.generated.callback.OnClickListener(this, 4);
        mCallback16 = new com.app.feed.generated.callback.OnClickListener(this, 5);
        mCallback13 = new com.app.feed.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.app.feed.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.app.feed.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind so every view is written at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.app.feed.list.FeedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.app.feed.list.FeedItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataTranslateContent((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 1 :
                return onChangeDataTranslateTitle((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 2 :
                return onChangeDataMyComment((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDataImageListLiveData((androidx.databinding.ObservableField<java.util.List<com.bralanix.widgets.recyclerview.grid.GridPictureItem>>) object, fieldId);
            case 4 :
                return onChangeDataTvDemandTextDrawableLeft((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeDataTvDemandTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeDataTvDemandTextDrawableRight((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeDataCommentCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeDataTvDemandText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeDataTxtLine((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeDataLikeCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeDataMyLike((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, meaning the whole field value changed, and marks bit 1
     * << localFieldId. For this slot 0 that is 0x1; other property ids return false and cause no
     * rebind.
     */
    private boolean onChangeDataTranslateContent(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> DataTranslateContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2, which drives the tvLanguageSelect text.
     */
    private boolean onChangeDataTranslateTitle(androidx.databinding.ObservableField<android.text.Spannable> DataTranslateTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 maps to bit 0x4, which chooses the tvComment left icon.
     */
    private boolean onChangeDataMyComment(androidx.databinding.ObservableField<java.lang.Boolean> DataMyComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 maps to bit 0x8, which feeds the picture grid.
     */
    private boolean onChangeDataImageListLiveData(androidx.databinding.ObservableField<java.util.List<com.bralanix.widgets.recyclerview.grid.GridPictureItem>> DataImageListLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 maps to bit 0x10, the tvDemand left drawable.
     */
    private boolean onChangeDataTvDemandTextDrawableLeft(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> DataTvDemandTextDrawableLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 maps to bit 0x20, the tvDemand text colour.
     */
    private boolean onChangeDataTvDemandTextColor(androidx.databinding.ObservableField<java.lang.Integer> DataTvDemandTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 maps to bit 0x40, the tvDemand right drawable.
     */
    private boolean onChangeDataTvDemandTextDrawableRight(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> DataTvDemandTextDrawableRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 maps to bit 0x80, the tvComment count text.
     */
    private boolean onChangeDataCommentCount(androidx.databinding.ObservableField<java.lang.Integer> DataCommentCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 maps to bit 0x100, the tvDemand text.
     */
    private boolean onChangeDataTvDemandText(androidx.databinding.ObservableField<java.lang.String> DataTvDemandText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 maps to bit 0x200, a LiveData registered through updateLiveDataRegistration. Data
     * binding only observes LiveData while the binding has a lifecycle owner, so without one this
     * bit is set only through setData or invalidateAll.
     */
    private boolean onChangeDataTxtLine(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataTxtLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 maps to bit 0x400, the tvNum like count text.
     */
    private boolean onChangeDataLikeCount(androidx.databinding.ObservableField<java.lang.Integer> DataLikeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 maps to bit 0x800, the like button's liked state.
     */
    private boolean onChangeDataMyLike(androidx.databinding.ObservableField<java.lang.Boolean> DataMyLike, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The model is read once into a local so the whole pass uses one instance, even if setData
        // runs concurrently.
        FeedItemViewModel data = mData;
        Boolean dataMyLikeGetValue;
        String dataLikeCountString;
        int translateLayoutVisibility;
        Spannable dataTranslateTitleGetValue;
        SpannableStringBuilder dataTranslateContentGetValue;
        Drawable tvCommentDrawableLeft;
        List<GridPictureItem> dataImageListLiveDataGetValue;
        OnClickListenerImpl dataItemListener;
        Drawable dataTvDemandTextDrawableLeftGetValue;
        String dataCommentCountString;
        int etvContentVisibility;
        int dataTxtLineGetValue;
        View.OnClickListener dataClickListener;
        String dataLocationText;
        int ivImgVisibility;
        boolean dataExpandable;
        String dataNickName;
        String dataLabel;
        int dataCollapsedHeight;
        String dataIconUrl;
        SpannableStringBuilder dataContentSpan;
        ExpandableTextView.OnExpandStateChangeListener dataExpandListener;
        int ivMoreVisibility;
        String dataDesc;
        int labelVisibility;
        Drawable dataTvDemandTextDrawableRightGetValue;
        String dataTvDemandTextGetValue;
        int dataTvDemandTextColorGetValue;
        int recyclerViewVisibility;
        OnLikeListener dataLikeListener;
        int headerViewVisibility;
        OnLongClickListenerImpl dataOnCopyTextListener;
        int likeVisibility;
        // each bit of dirtyFlags marks one observed field; 0x1000 is the data variable, 0x2000 a full rebind
        if ((dirtyFlags & 0x3fffL) != 0L) {
            // This section reads getContentSpan, and it runs when its own bit 0x1 changes or when
            // the model or a full rebind is pending (0x3000).
            long translateContentFlags = dirtyFlags & 0x3001L;
            if (translateContentFlags != 0L) {
                ObservableField<SpannableStringBuilder> dataTranslateContent;
                if (data != null) {
                    dataTranslateContent = data.getContentSpan();
                } else {
                    dataTranslateContent = null;
                }
                // Re-registering slot 0 on every pass points it at the current model's field and
                // drops any field from a previous model, so a reused item view stops reacting to
                // the old model.
                updateRegistration(0, dataTranslateContent);
                if (dataTranslateContent != null) {
                    dataTranslateContentGetValue = dataTranslateContent.get();
                } else {
                    dataTranslateContentGetValue = null;
                }
                // TextUtils.isEmpty is true for both null and zero length, so a missing model, a
                // null field or an empty span all hide translateLayout.
                boolean translateContentEmpty = TextUtils.isEmpty(dataTranslateContentGetValue);
                if (translateContentFlags != 0L) {
                    dirtyFlags |= translateContentEmpty ? 0x2000000L : 0x1000000L;
                }
                if (translateContentEmpty) {
                    translateLayoutVisibility = View.GONE;
                } else {
                    translateLayoutVisibility = View.VISIBLE;
                }
            } else {
                // These defaults are never written to a view, because the matching apply block
                // tests the same 0x3001 mask.
                translateLayoutVisibility = 0;
                dataTranslateContentGetValue = null;
            }
            // Plain getters on the model are not observable, so these values are reread only when
            // the model is replaced or a full rebind is pending.
            long dataFlags = dirtyFlags & 0x3000L;
            if (dataFlags != 0L) {
                Boolean dataHasPictures;
                Boolean dataHasContent;
                Boolean dataIsCommercial;
                Boolean dataExpandableBoxed;
                Integer dataCollapsedHeightBoxed;
                boolean dataShowHeader;
                if (data != null) {
                    dataClickListener = data.getClickListener();
                    // The long-click listener is created lazily once and reused; setValue returns
                    // null for a null model, so the views receive no listener in that case.
                    OnLongClickListenerImpl onCopyTextListener = this.mDataOnCopyTextAndroidViewViewOnLongClickListener;
                    if (onCopyTextListener == null) {
                        onCopyTextListener = new OnLongClickListenerImpl();
                        this.mDataOnCopyTextAndroidViewViewOnLongClickListener = onCopyTextListener;
                    }
                    dataOnCopyTextListener = onCopyTextListener.setValue(data);
                    dataHasPictures = data.getHasPictures();
                    dataLocationText = data.getLocationText();
                    dataHasContent = data.getHasContent();
                    dataIsCommercial = data.isCommercial();
                    OnClickListenerImpl itemListener = this.mDataItemAndroidViewViewOnClickListener;
                    if (itemListener == null) {
                        itemListener = new OnClickListenerImpl();
                        this.mDataItemAndroidViewViewOnClickListener = itemListener;
                    }
                    dataItemListener = itemListener.setValue(data);
                    dataLikeListener = data.getLikeListener();
                    dataNickName = data.getNickName();
                    dataLabel = data.getCompany();
                    dataExpandableBoxed = data.getExpandable();
                    dataIconUrl = data.getThumbnailUrl();
                    dataContentSpan = data.getContentDetails();
                    dataExpandListener = data.getExpandListener();
                    dataCollapsedHeightBoxed = data.getExpandLines();
                    // Header visibility follows isCommercial too. For example, with isCommercial
                    // true, headerView and the company label show, while ivImg, ivMore, likeButton
                    // and tvNum are gone; with false, each of these flips.
                    dataShowHeader = data.isCommercial();
                    dataDesc = data.getCompany();
                } else {
                    dataOnCopyTextListener = null;
                    dataHasPictures = null;
                    dataItemListener = null;
                    dataLikeListener = null;
                    dataClickListener = null;
                    dataLocationText = null;
                    dataHasContent = null;
                    dataIsCommercial = null;
                    dataNickName = null;
                    dataLabel = null;
                    dataExpandableBoxed = null;
                    dataIconUrl = null;
                    dataContentSpan = null;
                    dataExpandListener = null;
                    dataCollapsedHeightBoxed = null;
                    dataShowHeader = false;
                    dataDesc = null;
                }
                if (dataFlags != 0L) {
                    dirtyFlags |= dataShowHeader ? 0x800000L : 0x400000L;
                }
                // safeUnbox turns null into false or 0. With no model, for example, pictures and
                // content are hidden, ivImg, ivMore and the like views show, and the collapsed
                // height is 0.
                boolean hasPictures = ViewDataBinding.safeUnbox(dataHasPictures);
                boolean hasContent = ViewDataBinding.safeUnbox(dataHasContent);
                boolean commercial = ViewDataBinding.safeUnbox(dataIsCommercial);
                dataExpandable = ViewDataBinding.safeUnbox(dataExpandableBoxed);
                dataCollapsedHeight = ViewDataBinding.safeUnbox(dataCollapsedHeightBoxed);
                boolean showHeader = ViewDataBinding.safeUnbox(Boolean.valueOf(dataShowHeader));
                headerViewVisibility = dataShowHeader ? View.VISIBLE : View.GONE;
                boolean hideHeader = !dataShowHeader;
                if ((dirtyFlags & 0x3000L) != 0L) {
                    dirtyFlags |= hasPictures ? 0x8000000L : 0x4000000L;
                }
                if ((dirtyFlags & 0x3000L) != 0L) {
                    dirtyFlags |= hasContent ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags & 0x3000L) != 0L) {
                    long withCommercialFlag;
                    long commercialFlag;
                    if (commercial) {
                        withCommercialFlag = dirtyFlags | 0x8000L;
                        commercialFlag = 0x200000L;
                    } else {
                        withCommercialFlag = dirtyFlags | 0x4000L;
                        commercialFlag = 0x100000L;
                    }
                    dirtyFlags = withCommercialFlag | commercialFlag;
                }
                if ((dirtyFlags & 0x3000L) != 0L) {
                    dirtyFlags |= showHeader ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x3000L) != 0L) {
                    dirtyFlags |= hideHeader ? 0x20000L : 0x10000L;
                }
                // hasPictures alone decides the grid's visibility; the list itself is pushed
                // separately under the picture-list bit.
                recyclerViewVisibility = hasPictures ? View.VISIBLE : View.GONE;
                if (hasContent) {
                    etvContentVisibility = View.VISIBLE;
                } else {
                    etvContentVisibility = View.GONE;
                }
                if (commercial) {
                    labelVisibility = View.VISIBLE;
                } else {
                    labelVisibility = View.GONE;
                }
                if (commercial) {
                    ivImgVisibility = View.GONE;
                } else {
                    ivImgVisibility = View.VISIBLE;
                }
                // likeVisibility is applied to both likeButton and tvNum, so the count text hides
                // whenever the button hides.
                likeVisibility = showHeader ? View.GONE : View.VISIBLE;
                if (hideHeader) {
                    ivMoreVisibility = View.VISIBLE;
                } else {
                    ivMoreVisibility = View.GONE;
                }
            } else {
                dataOnCopyTextListener = null;
                recyclerViewVisibility = 0;
                dataItemListener = null;
                dataLikeListener = null;
                etvContentVisibility = 0;
                dataClickListener = null;
                dataLocationText = null;
                ivImgVisibility = 0;
                dataExpandable = false;
                dataNickName = null;
                dataLabel = null;
                dataCollapsedHeight = 0;
                dataIconUrl = null;
                dataContentSpan = null;
                dataExpandListener = null;
                likeVisibility = 0;
                ivMoreVisibility = 0;
                dataDesc = null;
                headerViewVisibility = 0;
                labelVisibility = 0;
            }
            // The title text from getSpannableText ends up in tvLanguageSelect; a null model or
            // field sets null text.
            if ((dirtyFlags & 0x3002L) != 0L) {
                ObservableField<Spannable> dataTranslateTitle;
                if (data != null) {
                    dataTranslateTitle = data.getSpannableText();
                } else {
                    dataTranslateTitle = null;
                }
                updateRegistration(1, dataTranslateTitle);
                if (dataTranslateTitle != null) {
                    dataTranslateTitleGetValue = dataTranslateTitle.get();
                } else {
                    dataTranslateTitleGetValue = null;
                }
            } else {
                dataTranslateTitleGetValue = null;
            }
            // A null model or a null value unboxes to false, which selects the outline comment
            // icon; true selects the solid one.
            long myCommentFlags = dirtyFlags & 0x3004L;
            if (myCommentFlags != 0L) {
                ObservableField<Boolean> dataMyComment;
                if (data != null) {
                    dataMyComment = data.getHasComment();
                } else {
                    dataMyComment = null;
                }
                updateRegistration(2, dataMyComment);
                boolean myComment = ViewDataBinding.safeUnbox(dataMyComment != null ? dataMyComment.get() : null);
                if (myCommentFlags != 0L) {
                    dirtyFlags |= myComment ? 0x20000000L : 0x10000000L;
                }
                // The drawable is loaded with tvComment's context on each recompute of this
                // section, not cached.
                tvCommentDrawableLeft = AppCompatResources.getDrawable(tvComment.getContext(), myComment ? R.drawable.ic_article_comment_solid : R.drawable.comment_line);
            } else {
                tvCommentDrawableLeft = null;
            }
            // With no model, a null list is passed on to setPictures.
            if ((dirtyFlags & 0x3008L) != 0L) {
                ObservableField<List<GridPictureItem>> dataImageListLiveData;
                if (data != null) {
                    dataImageListLiveData = data.getPictureItems();
                } else {
                    dataImageListLiveData = null;
                }
                updateRegistration(3, dataImageListLiveData);
                if (dataImageListLiveData != null) {
                    dataImageListLiveDataGetValue = dataImageListLiveData.get();
                } else {
                    dataImageListLiveDataGetValue = null;
                }
            } else {
                dataImageListLiveDataGetValue = null;
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                ObservableField<Drawable> dataTvDemandTextDrawableLeft;
                if (data != null) {
                    dataTvDemandTextDrawableLeft = data.getStatusIcon();
                } else {
                    dataTvDemandTextDrawableLeft = null;
                }
                updateRegistration(4, dataTvDemandTextDrawableLeft);
                if (dataTvDemandTextDrawableLeft != null) {
                    dataTvDemandTextDrawableLeftGetValue = dataTvDemandTextDrawableLeft.get();
                } else {
                    dataTvDemandTextDrawableLeftGetValue = null;
                }
            } else {
                dataTvDemandTextDrawableLeftGetValue = null;
            }
            // An unset colour unboxes to 0, which as an ARGB value is fully transparent text.
            if ((dirtyFlags & 0x3020L) != 0L) {
                ObservableField<Integer> dataTvDemandTextColor;
                if (data != null) {
                    dataTvDemandTextColor = data.getStatusColor();
                } else {
                    dataTvDemandTextColor = null;
                }
                updateRegistration(5, dataTvDemandTextColor);
                dataTvDemandTextColorGetValue = ViewDataBinding.safeUnbox(dataTvDemandTextColor != null ? dataTvDemandTextColor.get() : null);
            } else {
                dataTvDemandTextColorGetValue = 0;
            }
            if ((dirtyFlags & 0x3040L) != 0L) {
                ObservableField<Drawable> dataTvDemandTextDrawableRight;
                if (data != null) {
                    dataTvDemandTextDrawableRight = data.getActionIcon();
                } else {
                    dataTvDemandTextDrawableRight = null;
                }
                updateRegistration(6, dataTvDemandTextDrawableRight);
                if (dataTvDemandTextDrawableRight != null) {
                    dataTvDemandTextDrawableRightGetValue = dataTvDemandTextDrawableRight.get();
                } else {
                    dataTvDemandTextDrawableRightGetValue = null;
                }
            } else {
                dataTvDemandTextDrawableRightGetValue = null;
            }
            // The count is unboxed and then turned into text, so null shows "0" and 12 shows "12".
            if ((dirtyFlags & 0x3080L) != 0L) {
                ObservableField<Integer> dataCommentCount;
                if (data != null) {
                    dataCommentCount = data.getCommentCount();
                } else {
                    dataCommentCount = null;
                }
                updateRegistration(7, dataCommentCount);
                dataCommentCountString = String.valueOf(ViewDataBinding.safeUnbox(dataCommentCount != null ? dataCommentCount.get() : null));
            } else {
                dataCommentCountString = null;
            }
            if ((dirtyFlags & 0x3100L) != 0L) {
                ObservableField<String> dataTvDemandText;
                if (data != null) {
                    dataTvDemandText = data.getStatusText();
                } else {
                    dataTvDemandText = null;
                }
                updateRegistration(8, dataTvDemandText);
                if (dataTvDemandText != null) {
                    dataTvDemandTextGetValue = dataTvDemandText.get();
                } else {
                    dataTvDemandTextGetValue = null;
                }
            } else {
                dataTvDemandTextGetValue = null;
            }
            // getValue on the LiveData may be null before it is first set; that unboxes to 0 and
            // is applied as the content's maxLines.
            if ((dirtyFlags & 0x3200L) != 0L) {
                LiveData<Integer> dataTxtLine;
                if (data != null) {
                    dataTxtLine = data.getTxtLine();
                } else {
                    dataTxtLine = null;
                }
                updateLiveDataRegistration(9, dataTxtLine);
                dataTxtLineGetValue = ViewDataBinding.safeUnbox(dataTxtLine != null ? (Integer) dataTxtLine.getValue() : null);
            } else {
                dataTxtLineGetValue = 0;
            }
            // Like count text follows the same null-to-"0" rule as the comment count.
            if ((dirtyFlags & 0x3400L) != 0L) {
                ObservableField<Integer> dataLikeCount;
                if (data != null) {
                    dataLikeCount = data.getLikeCount();
                } else {
                    dataLikeCount = null;
                }
                updateRegistration(10, dataLikeCount);
                dataLikeCountString = String.valueOf(ViewDataBinding.safeUnbox(dataLikeCount != null ? dataLikeCount.get() : null));
            } else {
                dataLikeCountString = null;
            }
            // The liked value stays boxed and may be null when no model or value is present.
            if ((dirtyFlags & 0x3800L) != 0L) {
                ObservableField<Boolean> dataMyLike;
                if (data != null) {
                    dataMyLike = data.getLiked();
                } else {
                    dataMyLike = null;
                }
                updateRegistration(11, dataMyLike);
                if (dataMyLike != null) {
                    dataMyLikeGetValue = dataMyLike.get();
                } else {
                    dataMyLikeGetValue = null;
                }
            } else {
                dataMyLikeGetValue = null;
            }
        } else {
            dataCollapsedHeight = 0;
            dataExpandable = false;
            headerViewVisibility = 0;
            ivImgVisibility = 0;
            etvContentVisibility = 0;
            ivMoreVisibility = 0;
            likeVisibility = 0;
            dataLikeListener = null;
            dataItemListener = null;
            dataContentSpan = null;
            dataExpandListener = null;
            dataOnCopyTextListener = null;
            dataClickListener = null;
            dataTvDemandTextColorGetValue = 0;
            translateLayoutVisibility = 0;
            dataTxtLineGetValue = 0;
            labelVisibility = 0;
            recyclerViewVisibility = 0;
            dataIconUrl = null;
            dataLabel = null;
            dataLocationText = null;
            dataDesc = null;
            dataNickName = null;
            dataMyLikeGetValue = null;
            dataImageListLiveDataGetValue = null;
            dataTranslateContentGetValue = null;
            tvCommentDrawableLeft = null;
            dataCommentCountString = null;
            dataTvDemandTextDrawableLeftGetValue = null;
            dataTvDemandTextDrawableRightGetValue = null;
            dataTvDemandTextGetValue = null;
            dataTranslateTitleGetValue = null;
            dataLikeCountString = null;
        }
        // Writes every value that comes from plain model getters. It runs only when the model
        // changed or a full rebind is pending.
        if ((dirtyFlags & 0x3000L) != 0L) {
            this.etvContent.setVisibility(etvContentVisibility);
            this.etvContent.setContentClickListener(dataClickListener);
            this.etvContent.setContentLongClickListener(dataOnCopyTextListener);
            this.etvContent.setOnExpandStateChangeListener(dataExpandListener);
            this.etvContent.setmCollapsedHeight(dataCollapsedHeight);
            // The span and the expandable flag go through a binding adapter after the collapsed
            // height and listeners have been set on the view.
            ComponentBindingAdapter.bindExpandableText(this.etvContent, dataContentSpan, dataExpandable);
            this.headerView.setVisibility(headerViewVisibility);
            // The content click listener is attached debounced to the whole item; with no model it
            // receives null.
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.item, dataItemListener);
            this.ivImg.setVisibility(ivImgVisibility);
            ImageView ivImg = this.ivImg;
            Context context = ivImg.getContext();
            int placeholder = R.drawable.image_placeholder;
            // Loads the thumbnail URL into ivImg and passes the same image_placeholder resource in
            // two drawable slots, each loaded separately.
            DataBindingAdapter.loadImage(ivImg, dataIconUrl, 2, 0.0F, 0, 0, AppCompatResources.getDrawable(context, placeholder),
                    AppCompatResources.getDrawable(this.ivImg.getContext(), placeholder), null, null);
            this.ivMore.setVisibility(ivMoreVisibility);
            this.likeButton.setVisibility(likeVisibility);
            this.likeButton.setOnLikeListener(dataLikeListener);
            this.mRecyclerView.setVisibility(recyclerViewVisibility);
            // mboundView7 and tvDesc both receive the value of getCompany, through dataLabel and
            // dataDesc.
            TextViewBindingAdapter.setText(this.mboundView7, dataLabel);
            this.mboundView7.setVisibility(labelVisibility);
            TextViewBindingAdapter.setText(this.tvAddress, dataLocationText);
            TextViewBindingAdapter.setText(this.tvDesc, dataDesc);
            TextViewBindingAdapter.setText(this.tvName, dataNickName);
            this.tvNum.setVisibility(likeVisibility);
            // tvTranslateContent shares the copy long-click listener with the expandable content.
            this.tvTranslateContent.setOnLongClickListener(dataOnCopyTextListener);
        }
        // maxLines is applied separately, so a LiveData change does not rewrite the rest of the
        // item.
        if ((dirtyFlags & 0x3200L) != 0L) {
            this.etvContent.setMaxLines(dataTxtLineGetValue);
        }
        // The five click callbacks are installed only on a full rebind. They look up mData when
        // clicked, so setData does not need to reinstall them.
        if ((dirtyFlags & 0x2000L) != 0L) {
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.imgLayout, mCallback14);
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.ivMore, mCallback15);
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.more, mCallback13);
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvDemand, mCallback12);
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvLanguageSelect, mCallback16);
        }
        if ((dirtyFlags & 0x3800L) != 0L) {
            // Runs when the liked field changes or the model is replaced.
            this.likeButton.setLiked(dataMyLikeGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            this.mRecyclerView.setPictures(dataImageListLiveDataGetValue);
        }
        // Visibility and text of the translated content update together under the same mask they
        // were computed with.
        if ((dirtyFlags & 0x3001L) != 0L) {
            this.translateLayout.setVisibility(translateLayoutVisibility);
            TextViewBindingAdapter.setText(this.tvTranslateContent, dataTranslateContentGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            // tvComment takes its icon and its text under different masks, so a count change
            // leaves the icon as it is, and the reverse.
            TextViewBindingAdapter.setDrawableLeft(this.tvComment, tvCommentDrawableLeft);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            TextViewBindingAdapter.setText(this.tvComment, dataCommentCountString);
        }
        // The tvDemand drawables, text and colour each have their own bit, so one field change
        // rewrites only that aspect.
        if ((dirtyFlags & 0x3010L) != 0L) {
            TextViewBindingAdapter.setDrawableLeft(this.tvDemand, dataTvDemandTextDrawableLeftGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            TextViewBindingAdapter.setDrawableRight(this.tvDemand, dataTvDemandTextDrawableRightGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDemand, dataTvDemandTextGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            this.tvDemand.setTextColor(dataTvDemandTextColorGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            TextViewBindingAdapter.setText(this.tvLanguageSelect, dataTranslateTitleGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
            TextViewBindingAdapter.setText(this.tvNum, dataLikeCountString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        FeedItemViewModel data = this.mData;
        switch (sourceId) {
            case 1:
                if (data != null) {
                    data.showStatusMenu(callbackArg0);
                }
                break;
            case 2:
                if (data != null) {
                    data.showMoreMenu(callbackArg0);
                }
                break;
            case 3:
                if (data != null) {
                    data.onUserClick(callbackArg0);
                }
                break;
            case 4:
                if (data != null) {
                    data.showMoreMenu(callbackArg0);
                }
                break;
            case 5:
                if (data != null) {
                    data.showLanguageMenu(callbackArg0);
                }
                break;
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.app.feed.list.FeedItemViewModel value;
        public OnClickListenerImpl setValue(com.app.feed.list.FeedItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onContentClick(arg0);
        }
    }
    /**
     * The boolean from copyContent is returned as the long-click result, which tells the view
     * whether the event was consumed.
     */
    public static class OnLongClickListenerImpl implements android.view.View.OnLongClickListener {
        private com.app.feed.list.FeedItemViewModel value;
        public OnLongClickListenerImpl setValue(com.app.feed.list.FeedItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
            return this.value.copyContent(arg0);
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
}
