/*
 * Implements the PDF viewer layout binding. The static table assigns binding slots 1 to 4 to the
 * title bar, back button, share button and PDF view, slot 0 being the root LinearLayout, and the
 * constructors pull those views out of the inflated root. The view model is stored when set but
 * executeBindings reads nothing from it, so the dirty flags only record whether a rebind is
 * pending.
 */
package com.ww.viewer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ww.viewer.BR;
import com.ww.viewer.R$id;

public class ActivityPdfViewerLayoutBindingImpl extends ActivityPdfViewerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indices into the array the private constructor casts, e.g. pdfViewId is
        // slot 4 and becomes the PDFView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.pdfTitleBarId, 1);
        sViewsWithIds.put(R$id.pdfViewerBtBackId, 2);
        sViewsWithIds.put(R$id.pdfViewerBtShareId, 3);
        sViewsWithIds.put(R$id.pdfViewId, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll narrows
     * it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPdfViewerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 entries: the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPdfViewerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable field is watched, matching onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it in; the lock keeps this from interleaving with
                // executeBindings clearing the flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, so this is true from construction until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id changes nothing and returns false, and a
        // value that is not a PDFViewModel makes the cast throw.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ww.viewer.PDFViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ww.viewer.PDFViewModel ViewModel) {
        // Only stores the reference; it neither sets a dirty bit nor requests a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is touched; clearing the flags is the whole effect and makes
            // hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
