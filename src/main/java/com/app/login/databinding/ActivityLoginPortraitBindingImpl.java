/*
 * Binds a LoginPortraitViewModel to the portrait step. Three LiveData fields drive the avatar
 * image and the initials label, and the model supplies the click handlers. A field change sets
 * that field's bit, setModel sets 0x8 and invalidateAll sets 0x10. executeBindings skips a pass
 * with none of these five bits set and otherwise rebinds all three fields together. A non-empty
 * photo path takes priority over the initials avatar.
 */
package com.app.login.databinding;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.app.login.BR;
import com.app.login.R;
import com.app.login.login.portrait.LoginPortraitViewModel;

/**
 * Fields: 0 model.photoPath, 1 model.nickNameInitials, 2 model.avatarDrawable; bit 8 the model,
 * bit 16 a full rebind. A picked photo replaces the initials avatar.
 */
public class ActivityLoginPortraitBindingImpl extends ActivityLoginPortraitBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These views are only looked up, at indices 5 to 9. Indices 0 to 4 are the views whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.tv_login_portrait_title, 5);
        sViewsWithIds.put(R.id.tv_descr, 6);
        sViewsWithIds.put(R.id.iv_bg, 7);
        sViewsWithIds.put(R.id.iv_add, 8);
        sViewsWithIds.put(R.id.v_line_next, 9);
    }
    /**
     * All bits are set at construction; invalidateAll in the constructor narrows this to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginPortraitBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count is 10, covering indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityLoginPortraitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed fields, matching the registration indices 0 to 2 in
        // executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]);
        this.layoutLoginPortrait.setTag(null);
        this.rlPortrait.setTag(null);
        this.ivPortrait.setTag(null);
        this.tvDefault.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.model == variableId) {
            setModel((LoginPortraitViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(LoginPortraitViewModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // The bit is 1 shifted by the field index. For example, the avatar at index 2 sets 0x4
            // and the photo path at index 0 sets 0x1.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final LoginPortraitViewModel model = mModel;
        // 0x1F covers the three field bits, the model bit 0x8 and the full-rebind bit 0x10.
        if ((dirtyFlags & 0x1FL) == 0) {
            return;
        }
        LiveData<String> photoPath = model != null ? model.getPhotoPath() : null;
        LiveData<String> initials = model != null ? model.getNickNameInitials() : null;
        LiveData<Drawable> avatar = model != null ? model.getAvatarDrawable() : null;
        // Each index must equal the bit position that onFieldChange sets for that field.
        updateLiveDataRegistration(0, photoPath);
        updateLiveDataRegistration(1, initials);
        updateLiveDataRegistration(2, avatar);
        String path = photoPath != null ? photoPath.getValue() : null;
        // TextUtils.isEmpty treats null and "" alike, so a missing path falls back to the avatar
        // drawable.
        if (!TextUtils.isEmpty(path)) {
            // BitmapFactory.decodeFile returns null for a file it cannot decode. In that case the
            // image is cleared while the initials stay hidden.
            this.ivPortrait.setImageBitmap(BitmapFactory.decodeFile(path));
            this.tvDefault.setVisibility(View.GONE);
        } else {
            this.ivPortrait.setImageDrawable(avatar != null ? avatar.getValue() : null);
            this.tvDefault.setVisibility(View.VISIBLE);
        }
        // The initials text is set on every pass, even while the label is hidden.
        TextViewBindingAdapter.setText(this.tvDefault, initials != null ? initials.getValue() : null);
        // 0x18 means the model bit 0x8 or the full-rebind bit 0x10. A field change alone keeps the
        // existing listeners.
        if ((dirtyFlags & 0x18L) != 0) {
            // A null model removes the listener. Otherwise the anonymous class captures this
            // pass's model.
            this.rlPortrait.setOnClickListener(model == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    model.onPhotoClick(v);
                }
            });
            this.tvNext.setOnClickListener(model == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    model.uploadPortrait(v);
                }
            });
        }
    }
}
