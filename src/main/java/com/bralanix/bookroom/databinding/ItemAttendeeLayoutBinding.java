/*
 * Abstract binding for the attendee row layout that exposes five views: an avatar image, a
 * selection checkbox, a master tag, a company label and a nickname label. It declares no bindable
 * variables, so callers fill these views directly. Every inflate overload ends in inflateInternal
 * with R.layout.item_attendee_layout. The bind overloads wrap a view that is already inflated. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.bralanix.bookroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookroom.R;

public abstract class ItemAttendeeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemAttendeeAvatar;

  @NonNull
  public final CheckBox itemAttendeeCheckbox;

  @NonNull
  public final TextView itemAttendeeMasterTag;

  @NonNull
  public final TextView itemAttendeeTvCompany;

  @NonNull
  public final TextView itemAttendeeTvNickname;

  /**
   * The views arrive already resolved from the subclass, which matches them to these parameters by
   * position; the fields are final and are set only here.
   */
  protected ItemAttendeeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemAttendeeAvatar, CheckBox itemAttendeeCheckbox, TextView itemAttendeeMasterTag,
      TextView itemAttendeeTvCompany, TextView itemAttendeeTvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAttendeeAvatar = itemAttendeeAvatar;
    this.itemAttendeeCheckbox = itemAttendeeCheckbox;
    this.itemAttendeeMasterTag = itemAttendeeMasterTag;
    this.itemAttendeeTvCompany = itemAttendeeTvCompany;
    this.itemAttendeeTvNickname = itemAttendeeTvNickname;
  }

  @NonNull
  public static ItemAttendeeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAttendeeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendeeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttendeeLayoutBinding>inflateInternal(inflater, R.layout.item_attendee_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAttendeeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAttendeeLayoutBinding>inflateInternal(inflater, R.layout.item_attendee_layout, null, false, component);
  }

  public static ItemAttendeeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttendeeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the attendee row layout; the layout id is passed
    // so the base bind can create the matching binding.
    return (ItemAttendeeLayoutBinding)bind(component, view, R.layout.item_attendee_layout);
  }
}
