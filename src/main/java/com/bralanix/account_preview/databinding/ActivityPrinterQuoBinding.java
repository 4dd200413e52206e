/*
 * Declares the typed references for a printer-quota screen: a top container, a hint icon and two
 * embedded quotation cards, each driven by its own CardQuotationBinding. The concrete subclass
 * forwards the two CreditData values to the cards through setCreditInfo and setCreditData.
 */
package com.bralanix.account_preview.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bralanix.account_preview.model.CreditData;

public abstract class ActivityPrinterQuoBinding extends ViewDataBinding {
    public final CardQuotationBinding cardLeft;
    public final CardQuotationBinding cardRight;
    public final ImageView ivHint;
    public final ConstraintLayout layoutRoot;
    public final ConstraintLayout layoutTop;
    protected CreditData creditData;
    /**
     * Same type as creditData; in the implementation creditInfo feeds the left card and creditData
     * the right card.
     */
    protected CreditData creditInfo;

    protected ActivityPrinterQuoBinding(Object _bindingComponent, View _root, int _localFieldCount, CardQuotationBinding cardLeft2, CardQuotationBinding cardRight2, ConstraintLayout layoutTop2, ConstraintLayout layoutRoot2, ImageView ivHint2, ImageView ivBg, ImageView ivRule, Space space, TextView tvRuleContent, TextView tvRuleTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLeft = cardLeft2;
        // Marking each card as a contained binding routes rebinds that the card requests through
        // this parent binding.
        setContainedBinding(cardLeft2);
        this.cardRight = cardRight2;
        setContainedBinding(cardRight2);
        this.layoutTop = layoutTop2;
        this.layoutRoot = layoutRoot2;
        this.ivHint = ivHint2;
    }

    public abstract void setCreditData(CreditData creditData);

    public abstract void setCreditInfo(CreditData creditInfo);
}
