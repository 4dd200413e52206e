/*
 * Declares the binding for the agreement dialog layout. It exposes the check box, the confirm and
 * content text views and the Layer helper as non-null fields, which the generated subclass fills
 * through the constructor.
 */
package com.bralanix.homepage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.ViewDataBinding;

public abstract class HomePageDialogWeLifeAgreementBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatTextView confirmView;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final Layer layer;

  /**
   * The parameter order follows the order in which the subclass reads its bindings array, not the
   * order the fields are declared.
   */
  protected HomePageDialogWeLifeAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Layer layer, AppCompatCheckBox checkBox,
      AppCompatTextView confirmView, AppCompatTextView contentView, AppCompatTextView descView,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layer = layer;
    this.checkBox = checkBox;
    this.confirmView = confirmView;
    this.contentView = contentView;
  }
}
