/*
 * Binds two CreditData values to a screen built from two included quotation cards. Each setter
 * sets a dirty bit and requests a rebind; executeBindings then passes creditInfo to the left card
 * and creditData to the right card and, on a full invalidation, fixes each card's colour and used
 * flags. Every pass ends by running both cards' bindings at once, so their views change in the
 * same pass as the parent's. Pending-state checks, invalidation and the lifecycle owner are all
 * passed on to the two cards.
 */
package com.bralanix.account_preview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bralanix.account_preview.BR;
import com.bralanix.account_preview.R;
import com.bralanix.account_preview.events.OverviewHandler;
import com.bralanix.account_preview.model.CreditData;

public class ActivityPrinterQuoBindingImpl extends ActivityPrinterQuoBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Bits 1 and 2 mark a change reported by the left or right card, 4 a new creditInfo, 8 a new
     * creditData and 16 a full invalidation.
     */
    private long dirtyFlags;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        // The include container in slot 2 (layoutTop) holds two card_quotation layouts, placed at
        // slots 3 and 4.
        includedLayouts.setIncludes(2, new String[]{"card_quotation", "card_quotation"}, new int[]{3, 4}, new int[]{R.layout.card_quotation, R.layout.card_quotation});
        viewIdIndex.put(R.id.iv_bg, 5);
        viewIdIndex.put(R.id.tv_title, 6);
        viewIdIndex.put(R.id.space, 7);
        viewIdIndex.put(R.id.iv_rule, 8);
        viewIdIndex.put(R.id.tv_rule_title, 9);
        viewIdIndex.put(R.id.tv_rule_content, 10);
    }

    public ActivityPrinterQuoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdIndex));
    }

    private ActivityPrinterQuoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes cardLeft and slot 3 cardRight, so the include at the lower slot is the
        // right-hand card.
        super(bindingComponent, root, 2, (CardQuotationBinding) bindings[4], (CardQuotationBinding) bindings[3], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[0], (ImageView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[8], (Space) bindings[7], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[6]);
        this.dirtyFlags = -1;
        this.layoutTop.setTag((Object) null);
        this.layoutRoot.setTag((Object) null);
        this.ivHint.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for creditInfo or creditData and false for any other variable ID.
        if (BR.creditInfo == variableId) {
            setCreditInfo((CreditData) variable);
        } else if (BR.creditData != variableId) {
            return false;
        } else {
            setCreditData((CreditData) variable);
        }
        return true;
    }

    @Override
    public void setCreditData(CreditData CreditData) {
        this.creditData = CreditData;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.creditData);
        super.requestRebind();
    }

    @Override
    public void setCreditInfo(CreditData CreditInfo) {
        this.creditInfo = CreditInfo;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.creditInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so each included card runs under the same lifecycle owner as this screen.
        this.cardRight.setLifecycleOwner(lifecycleOwner);
        this.cardLeft.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCardLeft((CardQuotationBinding) object, fieldId);
            case 1:
                return onChangeCardRight((CardQuotationBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCardLeft(CardQuotationBinding CardLeft, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeCardRight(CardQuotationBinding CardRight, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CreditData creditData2 = this.creditData;
        CreditData creditInfo2 = this.creditInfo;
        // Mask 20 (4|16) means the left card needs creditInfo again; mask 24 (8|16) means the
        // right card needs creditData again.
        long dirtyFlags3 = dirtyFlags2 & 20;
        long dirtyFlags4 = dirtyFlags2 & 24;
        if ((16 & dirtyFlags2) != 0) {
            // Example: after invalidateAll the flags are 16, so the left card gets colorFlag true
            // and the right card false, both get usedFlag true, and both receive the current
            // credit values even if those are null.
            this.cardLeft.setColorFlag(Boolean.valueOf(true));
            this.cardLeft.setUsedFlag(Boolean.valueOf(true));
            this.cardRight.setColorFlag(Boolean.valueOf(false));
            this.cardRight.setUsedFlag(Boolean.valueOf(true));
            OverviewHandler.applyViewAttribute(this.ivHint, String.valueOf(0));
        }
        if (dirtyFlags3 != 0) {
            this.cardLeft.setCreditData(creditInfo2);
        }
        if (dirtyFlags4 != 0) {
            this.cardRight.setCreditData(creditData2);
        }
        // Run on every pass, even when none of this binding's bits were set, so values just handed
        // to either card show immediately.
        ViewDataBinding.executeBindingsOn(this.cardRight);
        ViewDataBinding.executeBindingsOn(this.cardLeft);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in either card count as pending for the whole screen.
        if (this.cardRight.hasPendingBindings()) {
            return true;
        }
        if (this.cardLeft.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        // Invalidating the cards as well makes the next pass redraw them fully rather than only
        // re-send their inputs.
        this.cardRight.invalidateAll();
        this.cardLeft.invalidateAll();
        requestRebind();
    }
}
