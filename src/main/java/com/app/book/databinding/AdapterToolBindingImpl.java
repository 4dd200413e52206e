/*
 * Binds a ToolModel to a tool card: the model's logo goes to the image, its name goes to the text,
 * and taps on the root layout call the model's openTool. No observable fields are watched, so the
 * only triggers are setModel (bit 0x1) and invalidateAll (bit 0x2). Either one makes
 * executeBindings re-read all three values and write all three views.
 */
package com.app.book.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.book.BR;
import com.app.book.R;
import com.app.book.model.ToolModel;

public class AdapterToolBindingImpl extends AdapterToolBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The card view has no binding expression, so it is found by its id and placed at index 3,
        // after the three bound views at indices 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 3);
    }
    // listeners
    private OnClickListenerImpl mModelOpenToolAndroidViewViewOnClickListener;

    public AdapterToolBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the total number of views to collect: the three bound ones plus the card view
        // located by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, since nothing in this layout observes a changeable field.
        super(bindingComponent, root, 0
            , (CardView) bindings[3]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.logoImage.setTag(null);
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((ToolModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(ToolModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so bits set during binding wait for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelGetName = null;
        ToolModel model = mModel;
        Drawable modelGetLogo = null;
        OnClickListenerImpl modelOpenToolAndroidViewViewOnClickListener = null;

        // 0x3 matches either trigger. Values are read only when a model is set, so a null model
        // clears the logo, the name and the listener.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.logo
                    modelGetLogo = model.getLogo();
                }

                if (model != null) {
                    // read model.name
                    modelGetName = model.getName();
                }
            if (model != null) {

                    if (mModelOpenToolAndroidViewViewOnClickListener == null) {
                        mModelOpenToolAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The listener object is created once and reused; each rebind only points it
                    // at the current model.
                    modelOpenToolAndroidViewViewOnClickListener = mModelOpenToolAndroidViewViewOnClickListener.setModel(model);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.logoImage, modelGetLogo);
            this.rootLayout.setOnClickListener(modelOpenToolAndroidViewViewOnClickListener);
            TextViewBindingAdapter.a(this.nameText, modelGetName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ToolModel value;
        public OnClickListenerImpl setModel(ToolModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // value is set before this listener is attached, because the binding only installs it
            // after setModel with a non-null model.
            this.value.openTool(view);
        }
    }
}
