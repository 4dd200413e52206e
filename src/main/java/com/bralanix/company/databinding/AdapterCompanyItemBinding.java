/*
 * Abstract base binding for a company row. It holds the logo, name, industry and description views
 * and stores the bindable Company. Subclasses set the Company via setItem, and getItem returns it,
 * or null until set.
 */
package com.bralanix.company.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding of adapter_company_item.xml: one row of the company list. */
public abstract class AdapterCompanyItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvIndustry;

  @NonNull
  public final android.widget.TextView tvDesc;


  /**
   * Marked bindable so that notifyPropertyChanged(BR.item) from the setter reaches property
   * observers.
   */
  @Bindable
  protected com.bralanix.appkit.model.Company mItem;

  protected AdapterCompanyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLogo, android.widget.TextView tvName, android.widget.TextView tvIndustry, android.widget.TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvName = tvName;
    this.tvIndustry = tvIndustry;
    this.tvDesc = tvDesc;
  }

  /**
   * The implementation fills the name, industry and logo views from this item on the next rebind.
   */
  public abstract void setItem(@Nullable com.bralanix.appkit.model.Company item);

  @Nullable
  public com.bralanix.appkit.model.Company getItem() {
    return mItem;
  }
}
