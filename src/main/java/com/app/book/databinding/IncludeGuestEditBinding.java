/*
 * Declares the binding for the include_guest_edit layout: one exposed TextView, tvOpenContact,
 * plus seven bindable variables (handler, item, isShow, title, listener, hitDesc, key). The
 * setters are abstract; the concrete subclass records each change and schedules a rebind. Each
 * getter returns only the stored field, so it reflects the last value set, not what the views
 * currently show. Callers get an instance through the inflate or bind factories, which all resolve
 * to the same layout resource, and then set variables before the pending bindings run.
 */
package com.app.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.book.R;
import com.app.book.viewmodel.GuestViewModel;

import java.util.HashMap;

public abstract class IncludeGuestEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOpenContact;

  @Bindable
  protected GuestViewModel mHandler;

  /**
   * The edit box shows item.get(key), and edits are stored back into this map under the same key.
   */
  @Bindable
  protected HashMap<String, String> mItem;

  @Bindable
  protected Boolean mIsShow;

  @Bindable
  protected String mTitle;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected String mHitDesc;

  @Bindable
  protected String mKey;

  /**
   * The field count passed up tells the base class how many observable fields it must track;
   * tvOpenContact arrives already located in the inflated hierarchy.
   */
  protected IncludeGuestEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOpenContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOpenContact = tvOpenContact;
  }

  public abstract void setHandler(@Nullable GuestViewModel handler);

  @Nullable
  public GuestViewModel getHandler() {
    return mHandler;
  }

  public abstract void setItem(@Nullable HashMap<String, String> item);

  @Nullable
  public HashMap<String, String> getItem() {
    return mItem;
  }

  public abstract void setIsShow(@Nullable Boolean isShow);

  @Nullable
  public Boolean getIsShow() {
    return mIsShow;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setHitDesc(@Nullable String hitDesc);

  @Nullable
  public String getHitDesc() {
    return mHitDesc;
  }

  public abstract void setKey(@Nullable String key);

  @Nullable
  public String getKey() {
    return mKey;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static IncludeGuestEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeGuestEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGuestEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeGuestEditBinding>inflateInternal(inflater, R.layout.include_guest_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeGuestEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeGuestEditBinding>inflateInternal(inflater, R.layout.include_guest_edit, null, false, component);
  }

  /**
   * Wraps a view already inflated from include_guest_edit, using the default component.
   */
  public static IncludeGuestEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeGuestEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeGuestEditBinding)bind(component, view, R.layout.include_guest_edit);
  }
}
