// Stand-in for Android-PickerView's OnDismissListener (com.contrarywind:Android-PickerView is not served).
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
