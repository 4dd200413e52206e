package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralanix.widgets.R;

/**
 * Abstract data-binding base for layout R.layout.layout_business_tag. Instances come from
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and those calls choose the concrete
 * class.
 */
public abstract class LayoutBusinessTagBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutBusinessTag;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBusinessConfirm;

  @NonNull
  public final View vLine;

  protected LayoutBusinessTagBinding(Object bindingComponent, View root, int localFieldCount,
      RelativeLayout layoutBusinessTag, RecyclerView recyclerView, TextView tvBusinessConfirm,
      View vLine) {
    super(bindingComponent, root, localFieldCount);
    this.layoutBusinessTag = layoutBusinessTag;
    this.recyclerView = recyclerView;
    this.tvBusinessConfirm = tvBusinessConfirm;
    this.vLine = vLine;
  }

  @NonNull
  public static LayoutBusinessTagBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent() as the component and otherwise
    // behave like the deprecated forms.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBusinessTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBusinessTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed unchanged to inflateInternal. The result is cast to this
    // type and assumes R.layout.layout_business_tag yields this binding.
    return (LayoutBusinessTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_business_tag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBusinessTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutBusinessTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_business_tag, null, false, component);
  }

  public static LayoutBusinessTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBusinessTagBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from R.layout.layout_business_tag. The layout id passed here selects the binding class, and the
    // cast fails for any other.
    return (LayoutBusinessTagBinding)ViewDataBinding.bind(component, view, R.layout.layout_business_tag);
  }
}
