// Stand-in for the Android-PickerView wheel (com.contrarywind.view.WheelView), which no public
// registry serves. A small working wheel: a text view showing the selected item of a list.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class WheelView extends AppCompatTextView {
    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
