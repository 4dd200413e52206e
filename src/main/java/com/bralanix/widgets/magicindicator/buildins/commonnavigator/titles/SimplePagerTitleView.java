/*
 * A centred, single-line text tab with 10dp side padding. It swaps between two stored colours as
 * CommonNavigator selects and deselects it.
 */
package com.bralanix.widgets.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.bralanix.widgets.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/** A tab title that switches between the normal and the selected text colour. */
public class SimplePagerTitleView extends TextView implements IPagerTitleView {
    /**
     * Both colours default to 0, which is fully transparent, until they are set.
     */
    protected int normalColor;
    protected int selectedColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        // This padding is what LinePagerIndicator's MODE_WRAP_CONTENT takes off its bar.
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        // Applied at once, so the text shows before any selection arrives.
        setTextColor(normalColor);
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        // Only stored here; it shows from the next onSelected call.
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }
}
