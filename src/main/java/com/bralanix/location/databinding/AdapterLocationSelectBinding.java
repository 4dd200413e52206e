/*
 * Holds the five views of a selectable location row: checkbox, title, tag, subtitle and distance.
 * It also holds the bound LocationItem. A subclass supplies setItem and the binding pass that
 * fills the views from the item.
 */
package com.bralanix.location.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding of adapter_location_select.xml: one row of the multiple location select. */
public abstract class AdapterLocationSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbSelect;

  @NonNull
  public final android.widget.TextView tvLocationTitle;

  @NonNull
  public final android.widget.TextView tvLocationTag;

  @NonNull
  public final android.widget.TextView tvLocationSubTitle;

  @NonNull
  public final android.widget.TextView tvLocationDistance;


  /**
   * Bindable, so setItem can announce a new item under BR.item, and getItem reads it back.
   */
  @Bindable
  protected com.bralanix.location.location.LocationItem mItem;

  protected AdapterLocationSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbSelect, android.widget.TextView tvLocationTitle, android.widget.TextView tvLocationTag, android.widget.TextView tvLocationSubTitle, android.widget.TextView tvLocationDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.tvLocationTitle = tvLocationTitle;
    this.tvLocationTag = tvLocationTag;
    this.tvLocationSubTitle = tvLocationSubTitle;
    this.tvLocationDistance = tvLocationDistance;
  }

  public abstract void setItem(@Nullable com.bralanix.location.location.LocationItem item);

  @Nullable
  public com.bralanix.location.location.LocationItem getItem() {
    return mItem;
  }
}
