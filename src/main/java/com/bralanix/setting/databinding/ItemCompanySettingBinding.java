/*
 * Wraps the views of the item_company_setting layout for data binding. The four view fields are
 * set once in the constructor, and the bound UserCompany is kept in mItemModel, which only a
 * subclass's setItemModel writes. Every static entry point ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.item_company_setting. When no component is passed, the default component
 * is used, so callers get the concrete subclass registered for that layout.
 */
package com.bralanix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.appkit.model.UserCompany;
import com.bralanix.setting.R;

/**
 * 展示可用公司列表子布局
 */
public abstract class ItemCompanySettingBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ConstraintLayout layoutLanguage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  /**
   * Stays null until setItemModel is called. getItemModel returns it as is, so null means no
   * company has been bound yet.
   */
  protected UserCompany mItemModel;

  protected ItemCompanySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, ConstraintLayout layoutLanguage, TextView tvName, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.layoutLanguage = layoutLanguage;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the model and schedule a rebind. The views change on the next binding
   * pass, not inside this call.
   */
  public abstract void setItemModel(@Nullable UserCompany itemModel);

  @Nullable
  public UserCompany getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ItemCompanySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCompanySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a null component means the binding has no component. The non-deprecated overloads
    // pass DataBindingUtil.getDefaultComponent() instead.
    return (ItemCompanySettingBinding)ViewDataBinding.<ItemCompanySettingBinding>inflateInternal(inflater, R.layout.item_company_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCompanySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCompanySettingBinding)ViewDataBinding.<ItemCompanySettingBinding>inflateInternal(inflater, R.layout.item_company_setting, null, false, component);
  }

  @Nullable
  public static ItemCompanySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ItemCompanySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is supplied here rather than read from the view, so the view must come from
    // item_company_setting.
    return (ItemCompanySettingBinding)bind(component, view, R.layout.item_company_setting);
  }
}
