// Stand-in for Android-PickerView's selection listener (com.contrarywind.listener.OnItemSelectedListener),
// which no public registry serves.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
