// Stand-in for Android-PickerView's wheel adapter interface (com.contrarywind.adapter.WheelAdapter),
// which no public registry serves: the items a WheelView shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
