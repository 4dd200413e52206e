/*
 * Abstract base for a guest row binding; holds the GuestItemModel that AdapterGuestBindingImpl
 * reads when it fills its views.
 */
package com.app.book.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bralanix.serviceapi.bean.GuestItemModel;

public abstract class AdapterGuestBinding extends ViewDataBinding {

  protected GuestItemModel guestItem;

  protected AdapterGuestBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

}
