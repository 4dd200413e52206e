/*
 * Declares the typed views of one quotation card, which shows a printer title, a credit value, a
 * subtitle, a description, a used-hint and a background image, and holds its three inputs: a
 * CreditData and two Boolean flags. The concrete subclass takes the card's title icon and text
 * from colorFlag, the title's visibility from usedFlag, and the texts, background, value colour
 * and used-hint from the CreditData.
 */
package com.bralanix.account_preview.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.bralanix.account_preview.model.CreditData;

public abstract class CardQuotationBinding extends ViewDataBinding {
    public final ConstraintLayout clQuotation;
    public final View dividerLine;
    public final ImageButton ibUsedHint;
    public final ImageView ivBackground;
    public final TextView tvCreditValue;
    public final TextView tvDescription;
    public final TextView tvLeft;
    public final TextView tvPrinterTitle;
    public final TextView tvReLabel;
    public final TextView tvSubtitle;
    public final TextView tvUsedHint;
    /**
     * Boxed, so each flag may be null; the implementation treats null as false.
     */
    protected Boolean colorFlag;
    protected CreditData creditData;
    protected Boolean usedFlag;

    /**
     * guideline, tvRight, tvTotal and tvUsed are accepted but not stored, so callers cannot reach
     * them through this binding.
     */
    protected CardQuotationBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clQuotation2, Guideline guideline, ImageView ivBackground2, ImageButton ibUsedHint2, TextView tvPrinterTitle2, TextView tvCreditValue2, TextView tvLeft2, TextView tvUsedHint2, TextView tvReLabel2, TextView tvRight, TextView tvTotal, TextView tvDescription2, TextView tvUsed, TextView tvSubtitle2, View dividerLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clQuotation = clQuotation2;
        this.ivBackground = ivBackground2;
        this.ibUsedHint = ibUsedHint2;
        this.tvPrinterTitle = tvPrinterTitle2;
        this.tvCreditValue = tvCreditValue2;
        this.tvLeft = tvLeft2;
        this.tvUsedHint = tvUsedHint2;
        this.tvReLabel = tvReLabel2;
        this.tvDescription = tvDescription2;
        this.tvSubtitle = tvSubtitle2;
        this.dividerLine = dividerLine2;
    }

    /**
     * ActivityPrinterQuoBindingImpl calls this to give each of its two cards the values to show.
     */
    public abstract void setCreditData(CreditData creditData);

    public abstract void setColorFlag(Boolean colorFlag);

    public abstract void setUsedFlag(Boolean usedFlag);
}
