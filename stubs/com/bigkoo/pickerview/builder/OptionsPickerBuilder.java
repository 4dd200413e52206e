// Stand-in for Android-PickerView's OptionsPickerBuilder (com.contrarywind:Android-PickerView is not served).
// Look settings (colours, sizes) are accepted and kept; the layout, dialog mode, cyclic and listener are used.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private int layoutRes;
    private CustomListener customListener;
    private boolean dialog;
    int submitColor, cancelColor, dividerColor, contentTextSize;
    float lineSpacing;
    boolean cyclic;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) {
        layoutRes = res;
        customListener = listener;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) { submitColor = color; return this; }

    public OptionsPickerBuilder setCancelColor(int color) { cancelColor = color; return this; }

    public OptionsPickerBuilder setContentTextSize(int size) { contentTextSize = size; return this; }

    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) { lineSpacing = multiplier; return this; }

    public OptionsPickerBuilder isCyclic(boolean cyclic) { this.cyclic = cyclic; return this; }

    public OptionsPickerBuilder isDialog(boolean isDialog) { dialog = isDialog; return this; }

    public OptionsPickerBuilder setDividerColor(int color) { dividerColor = color; return this; }

    /**
     * Only the layout, dialog mode, cyclic flag and listener reach the picker. The colours, text
     * size and line spacing kept above go nowhere, whereas the library applies them to the picker.
     */
    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, layoutRes, customListener, dialog, cyclic, listener);
    }
}
