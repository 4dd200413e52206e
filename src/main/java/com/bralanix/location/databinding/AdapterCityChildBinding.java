/*
 * Holds the name and description views of a city row and the bound city item. A subclass supplies
 * setCityChild and the binding pass.
 */
package com.bralanix.location.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding of adapter_city_child.xml: one city row of the city list. */
public abstract class AdapterCityChildBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCityName;

  @NonNull
  public final android.widget.TextView tvCityDesc;


  /**
   * Bindable, so a change can be announced under BR.cityChild, and getCityChild reads it back.
   */
  @Bindable
  protected com.bralanix.location.city.CityChildItem mCityChild;

  protected AdapterCityChildBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCityName, android.widget.TextView tvCityDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCityName = tvCityName;
    this.tvCityDesc = tvCityDesc;
  }

  public abstract void setCityChild(@Nullable com.bralanix.location.city.CityChildItem cityChild);

  @Nullable
  public com.bralanix.location.city.CityChildItem getCityChild() {
    return mCityChild;
  }
}
