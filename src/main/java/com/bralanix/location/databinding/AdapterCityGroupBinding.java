/*
 * Holds the title view of a city group header and the bound group item. A subclass supplies
 * setCityGroup and the binding pass.
 */
package com.bralanix.location.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding of adapter_city_group.xml: a group header of the city list. */
public abstract class AdapterCityGroupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvGroupTitle;


  /**
   * Bindable, so setCityGroup can announce a new group under BR.cityGroup, and getCityGroup reads
   * it back.
   */
  @Bindable
  protected com.bralanix.location.city.CityGroupItem mCityGroup;

  protected AdapterCityGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvGroupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGroupTitle = tvGroupTitle;
  }

  public abstract void setCityGroup(@Nullable com.bralanix.location.city.CityGroupItem cityGroup);

  @Nullable
  public com.bralanix.location.city.CityGroupItem getCityGroup() {
    return mCityGroup;
  }
}
