// Stand-in for Android-PickerView's OptionsPickerView (com.contrarywind:Android-PickerView is not served):
// shows the options on the layout's options1 wheel; returnData reports the wheel's item to the listener.
package com.bigkoo.pickerview.view;

import android.content.Context;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final WheelView options1;
    private List<T> options = new ArrayList<>();

    public OptionsPickerView(Context context, int layoutRes, CustomListener customListener, boolean isDialog,
                             boolean cyclic, OnOptionsSelectListener listener) {
        super(context, layoutRes, customListener, isDialog);
        this.listener = listener;
        options1 = wheel("options1");
        options1.setCyclic(cyclic);
    }

    public void setPicker(List<T> optionsItems) {
        options = optionsItems != null ? optionsItems : new ArrayList<>();
        options1.setAdapter(new ArrayWheelAdapter<>(options));
        options1.setCurrentItem(0);
    }

    public void returnData() {
        int selected = options1.getCurrentItem();
        if (listener != null && selected >= 0 && selected < options.size()) {
            // Second and third indexes are always 0 and the view is contentView; the library
            // reports all three wheels and the clicked view.
            listener.onOptionsSelect(selected, 0, 0, contentView);
        }
    }
}
