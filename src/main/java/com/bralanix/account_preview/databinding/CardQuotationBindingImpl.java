/*
 * Renders one quotation card from a CreditData and two Boolean flags. Each setter records its own
 * dirty bit and requests a rebind, and executeBindings recomputes only the view values tied to set
 * bits. usedFlag decides whether the printer title is shown, colorFlag picks the title icon and
 * text, and the CreditData supplies the texts and selects a purple or pink background, a dark or
 * red value colour and whether the used-hint appears. Nothing is observed, so only the three
 * setters and invalidateAll start an update.
 */
package com.bralanix.account_preview.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bralanix.account_preview.BR;
import com.bralanix.account_preview.R;
import com.bralanix.account_preview.model.CreditData;

public class CardQuotationBindingImpl extends CardQuotationBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    private final CardView cardRoot;
    /**
     * Bit 1 marks a new usedFlag, 2 a new CreditData, 4 a new colorFlag and 8 a full invalidation;
     * masks 9, 10 and 12 pair each input with bit 8.
     */
    private long dirtyFlags;

    static {
        viewIdIndex.put(R.id.cl_quotation, 7);
        viewIdIndex.put(R.id.tv_re, 8);
        viewIdIndex.put(R.id.tv_used, 9);
        viewIdIndex.put(R.id.guideline, 10);
        viewIdIndex.put(R.id.tv_tot, 11);
        viewIdIndex.put(R.id.iv_used_hint, 12);
        viewIdIndex.put(R.id.v_line_2, 13);
        viewIdIndex.put(R.id.tv_left, 14);
        viewIdIndex.put(R.id.tv_right, 15);
    }

    public CardQuotationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 slots cover indices 0 to 15: the root card, the bound views at 1 to 6 and the unbound
        // views listed in viewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewIdIndex));
    }

    private CardQuotationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which returns false for every call.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[7], (Guideline) bindings[10], (ImageView) bindings[2], (ImageButton) bindings[12], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[14], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[15], (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[5], (View) bindings[13]);
        this.dirtyFlags = -1;
        this.ivBackground.setTag((Object) null);
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag((Object) null);
        this.tvPrinterTitle.setTag((Object) null);
        this.tvCreditValue.setTag((Object) null);
        this.tvUsedHint.setTag((Object) null);
        this.tvDescription.setTag((Object) null);
        this.tvSubtitle.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The CreditData is registered under the variable ID quotationData, not creditData, so
        // setVariable needs BR.quotationData to reach setCreditData.
        if (BR.usedFlag == variableId) {
            setUsedFlag((Boolean) variable);
        } else if (BR.quotationData == variableId) {
            setCreditData((CreditData) variable);
        } else if (BR.colorFlag != variableId) {
            return false;
        } else {
            setColorFlag((Boolean) variable);
        }
        return true;
    }

    @Override
    public void setUsedFlag(Boolean UsedFlag) {
        this.usedFlag = UsedFlag;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.usedFlag);
        super.requestRebind();
    }

    @Override
    public void setCreditData(CreditData CreditData) {
        this.creditData = CreditData;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.quotationData);
        super.requestRebind();
    }

    @Override
    public void setColorFlag(Boolean ColorFlag) {
        this.colorFlag = ColorFlag;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.colorFlag);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean usedFlag2 = this.usedFlag;
        CreditData creditData2 = this.creditData;
        Boolean colorFlag2 = this.colorFlag;
        int titleVisibility;
        if ((dirtyFlags2 & 9) != 0) {
            // A null usedFlag unboxes to false. Example: false gives 4 (INVISIBLE), which hides
            // the title but keeps its space in the layout; true gives 0 (VISIBLE).
            boolean used = ViewDataBinding.safeUnbox(usedFlag2);
            if ((dirtyFlags2 & 9) != 0) {
                dirtyFlags2 |= used ? 2048 : 1024;
            }
            if (!used) {
                titleVisibility = 4;
            } else {
                titleVisibility = 0;
            }
        } else {
            titleVisibility = 0;
        }
        String creditValue;
        String description;
        Drawable background;
        String subtitle;
        int usedHintVisibility;
        int creditValueColor;
        if ((dirtyFlags2 & 10) != 0) {
            boolean sufficient;
            boolean sufficient2;
            // With no CreditData every text is null and both sufficiency values are false, so the
            // card shows the pink background, the red value colour and a visible used-hint.
            if (creditData2 != null) {
                creditValue = creditData2.getCreditValue();
                sufficient = creditData2.isSufficient();
                subtitle = creditData2.getSubtitle();
                sufficient2 = creditData2.isSufficient();
                description = creditData2.getDescription();
            } else {
                description = null;
                creditValue = null;
                sufficient = false;
                subtitle = null;
                sufficient2 = false;
            }
            if ((dirtyFlags2 & 10) != 0) {
                dirtyFlags2 |= sufficient ? 32 : 16;
            }
            if ((dirtyFlags2 & 10) != 0) {
                if (sufficient2) {
                    dirtyFlags2 = dirtyFlags2 | 8192 | 32768;
                } else {
                    dirtyFlags2 = dirtyFlags2 | 4096 | 16384;
                }
            }
            // Example: isSufficient() true yields 8 (GONE) for the used-hint, the light-purple
            // background and the dark colour; false yields 0 (VISIBLE), light pink and red.
            usedHintVisibility = sufficient ? 8 : 0;
            background = ViewDataBinding.getDrawableFromResource(this.ivBackground, sufficient2 ? R.drawable.round_light_purple : R.drawable.round_light_pink);
            creditValueColor = sufficient2 ? ViewDataBinding.getColorFromResource(this.tvCreditValue, R.color.dark) : ViewDataBinding.getColorFromResource(this.tvCreditValue, R.color.red);
        } else {
            description = null;
            usedHintVisibility = 0;
            subtitle = null;
            creditValue = null;
            background = null;
            creditValueColor = 0;
        }
        Drawable titleIcon;
        String title;
        if ((dirtyFlags2 & 12) != 0) {
            // A null colorFlag counts as false, which selects the black-and-white icon and title
            // string.
            boolean color = ViewDataBinding.safeUnbox(colorFlag2);
            if ((dirtyFlags2 & 12) != 0) {
                if (color) {
                    dirtyFlags2 = dirtyFlags2 | 128 | 512;
                } else {
                    dirtyFlags2 = dirtyFlags2 | 64 | 256;
                }
            }
            titleIcon = color ? ViewDataBinding.getDrawableFromResource(this.tvPrinterTitle, R.drawable.ic_print_color) : ViewDataBinding.getDrawableFromResource(this.tvPrinterTitle, R.drawable.ic_b_w);
            title = this.tvPrinterTitle.getResources().getString(color ? R.string.account_color_printer_title : R.string.account_bw_printer_title);
        } else {
            title = null;
            titleIcon = null;
        }
        // The writes are grouped by mask, so for instance a new colorFlag alone (bit 4) touches
        // only the title icon and text.
        if ((dirtyFlags2 & 10) != 0) {
            ViewBindingAdapter.setBackground(this.ivBackground, background);
            TextViewBindingAdapter.setText(this.tvCreditValue, creditValue);
            this.tvCreditValue.setTextColor(creditValueColor);
            this.tvUsedHint.setVisibility(usedHintVisibility);
            TextViewBindingAdapter.setText(this.tvDescription, description);
            TextViewBindingAdapter.setText(this.tvSubtitle, subtitle);
        }
        if ((dirtyFlags2 & 12) != 0) {
            TextViewBindingAdapter.a(this.tvPrinterTitle, titleIcon);
            TextViewBindingAdapter.setText(this.tvPrinterTitle, title);
        }
        if ((dirtyFlags2 & 9) != 0) {
            // Kept apart from the title text, so toggling usedFlag changes only visibility and
            // never reloads the icon or string.
            this.tvPrinterTitle.setVisibility(titleVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in masks 9, 10 and 12, so a full invalidation recomputes every view value
            // from the current inputs, nulls included.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }
}
