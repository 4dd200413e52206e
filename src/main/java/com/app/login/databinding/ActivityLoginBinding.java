/*
 * Declares the binding type for the login screen and exposes the tab layout passed to its
 * constructor as the public tabLayout field; it declares no variable fields.
 */
package com.app.login.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bralanix.widgets.magicindicator.tablayout.WeWorkTabLayout;

public abstract class ActivityLoginBinding extends ViewDataBinding {

  public final WeWorkTabLayout tabLayout;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WeWorkTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }
}
