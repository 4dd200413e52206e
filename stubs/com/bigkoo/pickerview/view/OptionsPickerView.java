// Stand-in for Android-PickerView's OptionsPickerView (com.contrarywind:Android-PickerView is not served):
// holds the option list and the selected index; returnData reports the selection to the listener.
package com.bigkoo.pickerview.view;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private List<T> options = new ArrayList<>();
    private int selected;

    public OptionsPickerView(Context context, int layoutRes, CustomListener customListener, boolean isDialog,
                             OnOptionsSelectListener listener) {
        super(context, layoutRes, customListener, isDialog);
        this.listener = listener;
    }

    public void setPicker(List<T> optionsItems) {
        options = optionsItems != null ? optionsItems : new ArrayList<>();
        selected = 0;
    }

    public void setSelectOptions(int option1) {
        selected = option1;
    }

    public List<T> getOptions() {
        return options;
    }

    public void returnData() {
        if (listener != null && selected >= 0 && selected < options.size()) {
            listener.onOptionsSelect(selected, 0, 0, contentView);
        }
    }
}
