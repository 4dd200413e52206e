/*
 * Binds one comment row's views to a CommentItem. setItem, or a change in one of the item's four
 * LiveData values, sets a bit in mDirtyFlags and requests a rebind; executeBindings later takes
 * and clears those bits and updates only the views whose mask matches. Bit 0x20, set by
 * invalidateAll, is in every mask, so it refreshes everything. Bit 0x10, set by setItem, is in
 * every mask except the click-listener one. Five views send clicks back through
 * _internalCallbackOnClick with a source id, which is forwarded to the current item; long clicks
 * go through one reused OnLongClickListenerImpl.
 */
package com.bralanix.appkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bralanix.appkit.BR;
import com.bralanix.appkit.R;

/**
 * Implements the callback Listener so that each generated OnClickListener can route its click back
 * here by source id.
 */
public class LayoutCommentItemBindingImpl extends LayoutCommentItemBinding implements com.bralanix.appkit.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions get binding slots 12 to 14, after the
        // twelve bound views in slots 0 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 12);
        sViewsWithIds.put(R.id.rl_comment_content, 13);
        sViewsWithIds.put(R.id.view_divider, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnLongClickListenerImpl mItemOnLongClickListener;

    public LayoutCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover bound indices 0 to 11 plus the three id-only views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields: the four LiveData registered in
        // executeBindings under ids 0 to 3, which onFieldChange maps back to dirty bits 0x1 to
        // 0x8.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (com.bralanix.widgets.likebutton.LikeButton) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (com.bralanix.appkit.widget.textview.ExpandableTextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[12]
            );
        // Clearing the tags leaves the views without the binding tags that mapBindings used to
        // locate them.
        this.ivPhoto.setTag(null);
        this.likeButton.setTag(null);
        this.llTranslate.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvComment.setTag(null);
        this.tvContent.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvMore.setTag(null);
        this.tvNickName.setTag(null);
        this.tvSelectLanguage.setTag(null);
        this.tvTranslateContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.bralanix.appkit.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.bralanix.appkit.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.bralanix.appkit.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.bralanix.appkit.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.bralanix.appkit.generated.callback.OnClickListener(this, 2);
        // Sets the initial dirty state so that the first executeBindings runs every block,
        // including the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; because 0x20 is part of every mask in
                // executeBindings, this one bit is enough to refresh all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that setItem, the onChange handlers and executeBindings
     * use.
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
     * Only BR.item is accepted; any other id returns false, so the caller can see that this layout
     * has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.bralanix.appkit.widget.comment.CommentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 marks the item itself as changed, which re-reads every item property and
     * re-registers all four LiveData observers on the next pass.
     */
    public void setItem(@Nullable com.bralanix.appkit.widget.comment.CommentItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index used in updateLiveDataRegistration: 0 like count,
        // 1 translate title, 2 translate content, 3 liked state.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTvLikeCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemTranslateTitle((androidx.lifecycle.MutableLiveData<android.text.Spannable>) object, fieldId);
            case 2 :
                return onChangeItemTranslateContent((androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 3 :
                return onChangeItemIsLiked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTvLikeCount(androidx.lifecycle.MutableLiveData<java.lang.String> ItemTvLikeCount, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; any other field id is ignored
        // and reports no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTranslateTitle(androidx.lifecycle.MutableLiveData<android.text.Spannable> ItemTranslateTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTranslateContent(androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> ItemTranslateContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsLiked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemIsLiked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTvLikeCountGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsCurUser = false;
        java.lang.String itemNickName = null;
        com.bralanix.widgets.likebutton.OnLikeListener itemLikeListener = null;
        java.lang.String itemUrl = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemTranslateTitleGetValueIsEmpty = false;
        java.lang.Boolean itemIsLikedGetValue = null;
        android.text.Spannable itemTranslateTitleGetValue = null;
        java.lang.String itemCreateTime = null;
        int boolItemTranslateTitleGetValueIsEmptyViewGONEViewVISIBLE = 0;
        android.text.SpannableStringBuilder itemTranslateContentGetValue = null;
        com.bralanix.appkit.widget.comment.CommentItem item = mItem;
        android.text.SpannableStringBuilder itemContent = null;
        int itemIsCurUserViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> itemTvLikeCount = null;
        androidx.lifecycle.LiveData<android.text.Spannable> itemTranslateTitle = null;
        androidx.lifecycle.LiveData<android.text.SpannableStringBuilder> itemTranslateContent = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemIsLiked = null;
        OnLongClickListenerImpl itemOnLongClickListener = null;

        // 0x31 combines the like-count bit, the new-item bit and the invalidate bit; for example,
        // a like-count update alone (0x1) reaches this block and the tvLikeCount block but none of
        // the others.
        if ((dirtyFlags & 0x31L) != 0) {


                if (item != null) {
                    // read item.tvLikeCount
                    itemTvLikeCount = item.getLikeCountText();
                }
            // Registers the observer even when itemTvLikeCount is null, so an item without that
            // LiveData (or a null item) drops the observer from the previous item.
            updateLiveDataRegistration(0, itemTvLikeCount);


                if (itemTvLikeCount != null) {
                    // read item.tvLikeCount.getValue()
                    itemTvLikeCountGetValue = itemTvLikeCount.getValue();
                }
        }
        // Plain properties have no observer, so they are re-read only when the item is replaced or
        // everything is invalidated.
        if ((dirtyFlags & 0x30L) != 0) {

                if (item != null) {
                    // read item.curUser
                    androidxDatabindingViewDataBindingSafeUnboxItemIsCurUser = item.isCurUser();
                    // the long click listener is created once and reused
                    if (this.mItemOnLongClickListener == null) {
                        this.mItemOnLongClickListener = new OnLongClickListenerImpl();
                    }
                    // setValue returns null for a null item, and the content and translate views
                    // then get a null long-click listener.
                    itemOnLongClickListener = this.mItemOnLongClickListener.setValue(item);
                    // read item.url
                    itemUrl = item.getUrl();
                    // read item.nickName
                    itemNickName = item.getNickName();
                    // read item.likeListener
                    itemLikeListener = item.getLikeListener();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.curUser)
                androidxDatabindingViewDataBindingSafeUnboxItemIsCurUser = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxItemIsCurUser);
            // These bits are set only on the local copy of the flags and record which branch of
            // curUser was taken.
            if((dirtyFlags & 0x30L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemIsCurUser) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(item.curUser) ? View.VISIBLE : View.GONE
                itemIsCurUserViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxItemIsCurUser) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x38L) != 0) {


                if (item != null) {
                    // read item.isLiked
                    itemIsLiked = item.getLikedState();
                }
            // Registration index 3 matches case 3 in onFieldChange, so a change in the liked state
            // sets 0x8 and re-runs only the setLiked block.
            updateLiveDataRegistration(3, itemIsLiked);


                if (itemIsLiked != null) {
                    // read item.isLiked.getValue()
                    itemIsLikedGetValue = itemIsLiked.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {


                if (item != null) {
                    // read item.translateTitle
                    itemTranslateTitle = item.getSpannableText();
                }
            updateLiveDataRegistration(1, itemTranslateTitle);


                if (itemTranslateTitle != null) {
                    // read item.translateTitle.getValue()
                    itemTranslateTitleGetValue = itemTranslateTitle.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(android.text.TextUtils.isEmpty(item.translateTitle.getValue()))
                androidxDatabindingViewDataBindingSafeUnboxItemTranslateTitleGetValueIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(android.text.TextUtils.isEmpty(itemTranslateTitleGetValue));
            if((dirtyFlags & 0x32L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemTranslateTitleGetValueIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(android.text.TextUtils.isEmpty(item.translateTitle.getValue())) ? View.GONE : View.VISIBLE
                boolItemTranslateTitleGetValueIsEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxItemTranslateTitleGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x34L) != 0) {


                if (item != null) {
                    // read item.translateContent
                    itemTranslateContent = item.getContentText();
                }
            // Index 2 ties this LiveData to onChangeItemTranslateContent and bit 0x4.
            updateLiveDataRegistration(2, itemTranslateContent);


                if (itemTranslateContent != null) {
                    // read item.translateContent.getValue()
                    itemTranslateContentGetValue = itemTranslateContent.getValue();
                }
        }
        // Runs only on invalidateAll, which includes the first bind; the listeners are fixed
        // objects that read mItem when clicked, so they need no re-attachment when the item
        // changes.
        if ((dirtyFlags & 0x20L) != 0) {

            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.ivPhoto, mCallback7);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.mboundView0, mCallback6);
            this.tvContent.setContentClickListener(mCallback8);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvMore, mCallback10);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvSelectLanguage, mCallback9);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The same default avatar drawable is passed in two slots of loadImage, so that
            // drawable is used in both roles when the url is missing or the image cannot be
            // loaded.
            com.bralanix.widgets.utils.DataBindingAdapter.loadImage(this.ivPhoto, itemUrl, 2, 0.0f, 0, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPhoto.getContext(), R.drawable.ic_default_avatar), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPhoto.getContext(), R.drawable.ic_default_avatar), null, null);
            this.likeButton.setOnLikeListener(itemLikeListener);
            this.tvComment.setVisibility(itemIsCurUserViewGONEViewVISIBLE);
            this.tvContent.setText(itemContent);
            // The same listener instance is set on both the content text and the translated text,
            // so a long press on either calls item.onLongClick.
            this.tvContent.setContentLongClickListener(itemOnLongClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, itemCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, itemNickName);
            this.tvTranslateContent.setOnLongClickListener(itemOnLongClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // itemIsLikedGetValue may be null when the item or its LiveData is null; it is passed
            // through as is.
            this.likeButton.setLiked(itemIsLikedGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.llTranslate.setVisibility(boolItemTranslateTitleGetValueIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectLanguage, itemTranslateTitleGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, itemTvLikeCountGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTranslateContent, itemTranslateContentGetValue);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each callback is created once in the constructor and holds only its source id, so it stays
     * valid across item changes.
     */
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;
    // callback factory classes
    public static class OnLongClickListenerImpl implements android.view.View.OnLongClickListener{
        /**
         * Holds the item from the latest executeBindings; setValue overwrites it, so the single
         * shared instance always targets the current item.
         */
        private com.bralanix.appkit.widget.comment.CommentItem item;

        /**
         * Returns this only for a non-null item, which lets executeBindings install no listener at
         * all instead of one that would dereference null.
         */
        public OnLongClickListenerImpl setValue(com.bralanix.appkit.widget.comment.CommentItem item) {
            this.item = item;
            return (item == null) ? null : this;
        }
        /**
         * Returns whatever item.onLongClick returns, which decides whether the long press is
         * consumed.
         */
        @Override
        public boolean onLongClick(android.view.View arg0) {
            return item.onLongClick(arg0);
        }
    }
    // callbacks
    @SuppressWarnings("DuplicateBranchesInSwitch")
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // mItem is read at click time, so a click after the item is replaced goes to the new
            // item, and a click while it is null does nothing; sources 1 (row) and 3 (content)
            // both call requestDelete.
            case 1: {
                // itemRequestDelete
                com.bralanix.appkit.widget.comment.CommentItem itemRequestDelete = mItem;
                // itemRequestDelete
                boolean itemRequestDeleteJavaLangObjectNull = false;



                itemRequestDeleteJavaLangObjectNull = (itemRequestDelete) != (null);
                if (itemRequestDeleteJavaLangObjectNull) {




                    itemRequestDelete.requestDelete();
                }
                break;
            }
            // Source 4 comes from tvSelectLanguage.
            case 4: {
                // itemRequestExpand
                com.bralanix.appkit.widget.comment.CommentItem itemRequestExpand = mItem;
                // itemRequestExpand
                boolean itemRequestExpandJavaLangObjectNull = false;



                itemRequestExpandJavaLangObjectNull = (itemRequestExpand) != (null);
                if (itemRequestExpandJavaLangObjectNull) {




                    itemRequestExpand.requestExpand();
                }
                break;
            }
            case 3: {
                // itemRequestDelete
                com.bralanix.appkit.widget.comment.CommentItem itemRequestDelete = mItem;
                // itemRequestDelete
                boolean itemRequestDeleteJavaLangObjectNull = false;



                itemRequestDeleteJavaLangObjectNull = (itemRequestDelete) != (null);
                if (itemRequestDeleteJavaLangObjectNull) {




                    itemRequestDelete.requestDelete();
                }
                break;
            }
            // Source 5 comes from tvMore and triggers the like animation rather than an expand.
            case 5: {
                // itemPlayLikeAnimation
                com.bralanix.appkit.widget.comment.CommentItem itemPlayLikeAnimation = mItem;
                // itemPlayLikeAnimation
                boolean itemPlayLikeAnimationJavaLangObjectNull = false;



                itemPlayLikeAnimationJavaLangObjectNull = (itemPlayLikeAnimation) != (null);
                if (itemPlayLikeAnimationJavaLangObjectNull) {




                    itemPlayLikeAnimation.playLikeAnimation();
                }
                break;
            }
            // Source 2 comes from the avatar image.
            case 2: {
                // itemOnUserClick
                com.bralanix.appkit.widget.comment.CommentItem itemOnUserClick = mItem;
                // itemOnUserClick
                boolean itemOnUserClickJavaLangObjectNull = false;



                itemOnUserClickJavaLangObjectNull = (itemOnUserClick) != (null);
                if (itemOnUserClickJavaLangObjectNull) {




                    itemOnUserClick.onUserClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.tvLikeCount
        flag 1 (0x2L): item.translateTitle
        flag 2 (0x4L): item.translateContent
        flag 3 (0x8L): item.isLiked
        flag 4 (0x10L): item
        flag 5 (0x20L): null
        flag 6 (0x40L): item.curUser is false
        flag 7 (0x80L): item.curUser is true
        flag 8 (0x100L): item.translateTitle.getValue() is not empty
        flag 9 (0x200L): item.translateTitle.getValue() is empty
    flag mapping end*/
}
