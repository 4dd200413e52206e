/*
 * Abstract binding for one company-option row. It holds the row's icon, name text and root layout
 * as public fields. It also keeps a protected view model that the implementing class stores in
 * setViewModel and reads on each binding pass.
 */
package com.bralanix.bookroom.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bralanix.bookroom.roomreservation.CompanyOptionViewModel;

public abstract class DlgAdapterCompanyOptionBinding extends ViewDataBinding {

  public final ImageView iconImage;

  public final TextView nameText;

  public final LinearLayout rootLayout;

  protected CompanyOptionViewModel viewModel;

  protected DlgAdapterCompanyOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView nameText, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.rootLayout = rootLayout;
  }
}
