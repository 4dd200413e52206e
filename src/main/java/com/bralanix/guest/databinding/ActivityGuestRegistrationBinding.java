/*
 * Holds typed references to the guest-registration layout's horizontal recycler and three text
 * views, plus a nullable GuestRegistrationViewModel. It offers static ways to inflate
 * R.layout.activity_guest_registration or attach to an existing view. The shortcut overloads
 * supply DataBindingUtil.getDefaultComponent() and delegate to the overloads that take a
 * component. Subclasses implement setModel, which must write mModel for getModel to return it.
 */
package com.bralanix.guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.guest.R;
import com.bralanix.guest.registration.GuestRegistrationViewModel;
import com.bralanix.widgets.recyclerview.NoPageRecyclerView;

public abstract class ActivityGuestRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final NoPageRecyclerView recyclerHorizontal;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvOpenContact;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setModel; it stays null until a model is set.
   */
  @Bindable
  protected GuestRegistrationViewModel mModel;

  /**
   * The count is passed on so ViewDataBinding can reserve that many observable slots.
   */
  protected ActivityGuestRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoPageRecyclerView recyclerHorizontal, TextView tvAreaCode,
      TextView tvOpenContact, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerHorizontal = recyclerHorizontal;
    this.tvAreaCode = tvAreaCode;
    this.tvOpenContact = tvOpenContact;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model and schedule a rebind; views change on the next binding pass.
   */
  public abstract void setModel(@Nullable GuestRegistrationViewModel model);

  @Nullable
  public GuestRegistrationViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityGuestRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuestRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuestRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is not attached, so the caller must place the returned root view.
    return ViewDataBinding.<ActivityGuestRegistrationBinding>inflateInternal(inflater, R.layout.activity_guest_registration,
      null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGuestRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityGuestRegistrationBinding>inflateInternal(inflater, R.layout.activity_guest_registration, root, attachToRoot, component);
  }

  public static ActivityGuestRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuestRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from this same layout.
    return (ActivityGuestRegistrationBinding)bind(component, view, R.layout.activity_guest_registration);
  }
}
