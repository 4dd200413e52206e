/*
 * Declares the typed view handles and the inflate and bind entry points for the
 * adapter_privacy_block row layout, whose views show a BlockItem. Callers get an instance through
 * inflate or bind, which pass the layout id to the ViewDataBinding base so it builds the concrete
 * subclass. They then call setItem, and the subclass writes the item's fields into these view
 * fields on the next binding pass. mItem is the state shared with that subclass.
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
import com.bralanix.privacy.model.BlockItem;

public abstract class AdapterPrivacyBlockBinding extends ViewDataBinding {
  public final ImageView ivMore;

  public final ImageView ivPhoto;

  public final RelativeLayout layoutPrivacyList;

  public final TextView tvItemContent;

  public final TextView tvItemTitle;

  /**
   * Set by the subclass's setItem and returned as is by getItem; null until an item is set.
   */
  protected BlockItem mItem;

  protected AdapterPrivacyBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, ImageView ivPhoto, RelativeLayout layoutPrivacyList,
      TextView tvItemContent, TextView tvItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.ivPhoto = ivPhoto;
    this.layoutPrivacyList = layoutPrivacyList;
    this.tvItemContent = tvItemContent;
    this.tvItemTitle = tvItemTitle;
  }

  public abstract void setItem(BlockItem item);

  public BlockItem getItem() {
    return mItem;
  }

  /**
   * Uses the app-wide default binding component; with attachToRoot false the row is measured
   * against root's layout params but not attached, as a list adapter needs.
   */
  public static AdapterPrivacyBlockBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterPrivacyBlockBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPrivacyBlockBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (AdapterPrivacyBlockBinding) inflateInternal(inflater, R.layout.adapter_privacy_block, root, attachToRoot, component);
  }

  @Deprecated
  public static AdapterPrivacyBlockBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so layout params declared on the layout's root view are not
    // applied.
    return (AdapterPrivacyBlockBinding) inflateInternal(inflater, R.layout.adapter_privacy_block, null, false, component);
  }

  public static AdapterPrivacyBlockBinding bind(View view) {
    return bind(view,DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPrivacyBlockBinding bind(View view,
      Object component) {
    // Binds an already inflated view; the base call matches it against the adapter_privacy_block
    // layout id, so the view must come from that layout.
    return (AdapterPrivacyBlockBinding)bind(component, view, R.layout.adapter_privacy_block);
  }
}
