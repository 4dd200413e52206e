/*
 * Generic contract that supplies an item layout id, binds T data and toggles selection.
 */
package com.bralanix.widgets.singleWheel;

import android.view.View;

public interface IViewProvider<T> {

  int getLayoutResId();

  void bindItem(View view, T data);

  void setItemSelected(View view, boolean selected);
}
