/*
 * Declares the view handles and model slot for the welcome-face screen, which holds a title, a
 * description, two agreement icons with their texts, and a confirm text inside a bottom layout.
 * Static factories either inflate activity_welcome_face or wrap an already inflated view, and
 * return the binding the data binding runtime creates for that layout. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.bralanix.keycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.keycard.R;
import com.bralanix.keycard.welcomeface.WelcomeFaceViewModel;

public abstract class ActivityWelcomeFaceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView agreeFacePolicy;

  @NonNull
  public final ImageView agreePolicy;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFaceAgree;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by a subclass's setModel and read back through getModel.
   */
  @Bindable
  protected WelcomeFaceViewModel mModel;

  /**
   * The view arguments are stored into the fields of the same name, and _localFieldCount goes to
   * the base class unchanged.
   */
  protected ActivityWelcomeFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView agreeFacePolicy, ImageView agreePolicy, RelativeLayout bottomLayout,
      TextView tvAgree, TextView tvConfirm, TextView tvDesc, TextView tvFaceAgree,
      TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeFacePolicy = agreeFacePolicy;
        this.agreePolicy = agreePolicy;
        this.bottomLayout = bottomLayout;
        this.tvAgree = tvAgree;
        this.tvConfirm = tvConfirm;
        this.tvDesc = tvDesc;
        this.tvFaceAgree = tvFaceAgree;
        this.tvTitle = tvTitle;
  }

  /**
   * The subclass decides what assigning a model does to the views.
   */
  public abstract void setModel(@Nullable WelcomeFaceViewModel model);

  @Nullable
  public WelcomeFaceViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityWelcomeFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWelcomeFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, so the caller places getRoot() into a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWelcomeFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the runtime with this screen's layout id, and the component is passed
    // on.
    return ViewDataBinding.<ActivityWelcomeFaceBinding>inflateInternal(inflater, R.layout.activity_welcome_face, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeFaceBinding>inflateInternal(inflater, R.layout.activity_welcome_face, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from activity_welcome_face.
    return (ActivityWelcomeFaceBinding)bind(component, view, R.layout.activity_welcome_face);
  }
}
