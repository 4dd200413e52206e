/*
 * Declares the view model reference and the name view for a group-title layout; the subclass
 * assigns them and binds the title text.
 */
package com.app.message.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.message.viewmodel.FollowGroupItemViewModel;

public abstract class AdapterSearchFollowGroupBinding extends ViewDataBinding {
  protected FollowGroupItemViewModel viewModel;

  public final TextView nameView;

  protected AdapterSearchFollowGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
  }
}
