/*
 * Supplies the layout and binding for a wheel row: bindItem writes the item's text into tv_content
 * and setItemSelected restyles that same view, so the layout must hold a TextView with that id.
 */
package com.bralanix.widgets.singleWheel.provider;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.bralanix.widgets.R;
import com.bralanix.widgets.singleWheel.IViewProvider;

/**
 * The wheel's default row: the item's text, larger and black when selected, smaller and grey
 * otherwise.
 */
public class DefaultItemViewProvider implements IViewProvider<Object> {

    @Override
    public int getLayoutResId() {
        return R.layout.scroll_picker_default_item_layout;
    }

    @Override
    public void bindItem(View view, Object data) {
        TextView text = view.findViewById(R.id.tv_content);
        // A null item gets empty text rather than reaching toString().
        text.setText(data == null ? "" : data.toString());
    }

    @Override
    public void setItemSelected(View view, boolean selected) {
        TextView text = view.findViewById(R.id.tv_content);
        text.setTextColor(selected ? Color.BLACK : Color.GRAY);
        // Sizes are in sp, so they follow the user's font scale.
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 18 : 14);
    }
}
