/*
 * Contract a picker uses to count items, refresh item views and read the selected and default
 * positions.
 */
package com.bralanix.widgets.singleWheel;

import android.view.View;

public interface IPickerViewOperation {

  int getCount();

  void updateItemView(int position, View view, boolean isSelected);

  int getSelectedPosition();

  int getDefaultPosition();
}
