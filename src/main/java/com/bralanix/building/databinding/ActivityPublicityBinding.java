/*
 * Declares the tvContent view and the PublicityViewModel that the publicity layout binds to. A
 * subclass passes the view into the constructor and implements setModel. getModel returns the
 * stored mModel, which is null until a model is set.
 */
package com.bralanix.building.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bralanix.building.publicity.PublicityViewModel;

/** Binding of activity_publicity.xml: the publicity text under the screen's title. */
public abstract class ActivityPublicityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  @Bindable
  protected PublicityViewModel mModel;

  protected ActivityPublicityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setModel(@Nullable PublicityViewModel model);

  @Nullable
  public PublicityViewModel getModel() {
    return mModel;
  }
}
