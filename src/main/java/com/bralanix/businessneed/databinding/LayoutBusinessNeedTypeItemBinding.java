/*
 * Abstract base binding for a need-type row. It holds a text view, an edit field and the bindable
 * BnTypeItemViewModel. Subclasses implement setViewmodel, and getViewmodel returns the last stored
 * model, or null.
 */
package com.bralanix.businessneed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.businessneed.R;
import com.bralanix.businessneed.type.BnTypeItemViewModel;

/** Binding of layout_business_need_type_item: one need type, or the editable "other" type. */
public abstract class LayoutBusinessNeedTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOtherType;

  @NonNull
  public final TextView tvTypeText;

  @Bindable
  protected BnTypeItemViewModel mViewmodel;

  protected LayoutBusinessNeedTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOtherType, TextView tvTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtherType = etOtherType;
    this.tvTypeText = tvTypeText;
  }

  public abstract void setViewmodel(@Nullable BnTypeItemViewModel viewmodel);

  @Nullable
  public BnTypeItemViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * DataBindingUtil looks up the binding class registered for this layout id. When attachToRoot is
   * true the inflated view is added to root; otherwise root only supplies layout parameters and
   * may be null.
   */
  @NonNull
  public static LayoutBusinessNeedTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_business_need_type_item, root, attachToRoot);
  }
}
