/*
 * Declares the view handles and the inflate and bind entry points for the adapter_privacy_list row
 * layout, which shows a single String. inflate and bind give the layout id to the ViewDataBinding
 * base, which builds the concrete subclass. setItem then stores the string in mItem, and the
 * subclass writes it into tvItemName on the next binding pass.
 */
package com.bralanix.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.privacy.R;

public abstract class AdapterPrivacyListBinding extends ViewDataBinding {
  public final ImageView ivMore;

  public final RelativeLayout layoutPrivacy;

  public final TextView tvItemName;

  /**
   * Holds the value last passed to setItem; null until then.
   */
  protected String mItem;

  protected AdapterPrivacyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, RelativeLayout layoutPrivacy, TextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.layoutPrivacy = layoutPrivacy;
    this.tvItemName = tvItemName;
  }

  public abstract void setItem(String item);

  public String getItem() {
    return mItem;
  }

  public static AdapterPrivacyListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; the deprecated overloads below take an
    // explicit one instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterPrivacyListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPrivacyListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (AdapterPrivacyListBinding) inflateInternal(inflater, R.layout.adapter_privacy_list, root, attachToRoot, component);
  }

  @Deprecated
  public static AdapterPrivacyListBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so layout params declared on the root view are not applied.
    return (AdapterPrivacyListBinding) inflateInternal(inflater, R.layout.adapter_privacy_list, null, false, component);
  }

  public static AdapterPrivacyListBinding bind(View view) {
    return bind(view,DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPrivacyListBinding bind(View view,
      Object component) {
    // The view must come from adapter_privacy_list, since the base call matches it against that
    // layout id.
    return (AdapterPrivacyListBinding)bind(component, view, R.layout.adapter_privacy_list);
  }
}
