/*
 * Holds typed references to the eight named views of the dialog_adapter_credit_account layout,
 * whose root is a ConstraintLayout. Both inflate forms build the view tree without attaching it
 * during inflation, add it to the parent afterwards only if asked, and then pass the root to bind.
 * bind looks up each view by id in a fixed order. It either builds the binding with all eight
 * views or throws a NullPointerException naming the first id it could not find.
 */
package com.bralanix.appkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.appkit.R;

/**
 * Implements ViewBinding, so getRoot is the only library-facing method, and all other access goes
 * through the final fields.
 */
public final class DialogAdapterCreditAccountBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return the specific layout type rather than a plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView creditAccountImgIcon;

  @NonNull
  public final ImageView creditAccountImgSelect;

  @NonNull
  public final LinearLayout creditAccountLayoutIcon;

  @NonNull
  public final RelativeLayout creditAccountLayoutMain;

  @NonNull
  public final LinearLayout creditAccountLayoutSelect;

  @NonNull
  public final AppCompatTextView creditAccountTxtCredits;

  @NonNull
  public final AppCompatTextView creditAccountTxtName;

  @NonNull
  public final AppCompatTextView tvMxOrderReason;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private DialogAdapterCreditAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView creditAccountImgIcon, @NonNull ImageView creditAccountImgSelect,
      @NonNull LinearLayout creditAccountLayoutIcon,
      @NonNull RelativeLayout creditAccountLayoutMain,
      @NonNull LinearLayout creditAccountLayoutSelect,
      @NonNull AppCompatTextView creditAccountTxtCredits,
      @NonNull AppCompatTextView creditAccountTxtName, @NonNull AppCompatTextView tvMxOrderReason) {
    this.rootView = rootView;
    this.creditAccountImgIcon = creditAccountImgIcon;
    this.creditAccountImgSelect = creditAccountImgSelect;
    this.creditAccountLayoutIcon = creditAccountLayoutIcon;
    this.creditAccountLayoutMain = creditAccountLayoutMain;
    this.creditAccountLayoutSelect = creditAccountLayoutSelect;
    this.creditAccountTxtCredits = creditAccountTxtCredits;
    this.creditAccountTxtName = creditAccountTxtName;
    this.tvMxOrderReason = tvMxOrderReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdapterCreditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container, and the caller must add it
    // where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdapterCreditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from the parent, while the add itself is left to the step below.
    View root = inflater.inflate(R.layout.dialog_adapter_credit_account, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and parent must then be non-null because
      // addView is called on it.
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so missing views fail in the same way
    // on both paths.
    return bind(root);
  }

  @NonNull
  public static DialogAdapterCreditAccountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in declaration order. The first one that comes back missing leaves the block
      // with id still holding its value.
      id = R.id.credit_account_img_icon;
      ImageView creditAccountImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (creditAccountImgIcon == null) {
        break missingId;
      }

      id = R.id.credit_account_img_select;
      ImageView creditAccountImgSelect = ViewBindings.findChildViewById(rootView, id);
      if (creditAccountImgSelect == null) {
        break missingId;
      }

      id = R.id.credit_account_layout_icon;
      LinearLayout creditAccountLayoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (creditAccountLayoutIcon == null) {
        break missingId;
      }

      id = R.id.credit_account_layout_main;
      RelativeLayout creditAccountLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (creditAccountLayoutMain == null) {
        break missingId;
      }

      id = R.id.credit_account_layout_select;
      LinearLayout creditAccountLayoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (creditAccountLayoutSelect == null) {
        break missingId;
      }

      id = R.id.credit_account_txt_credits;
      AppCompatTextView creditAccountTxtCredits = ViewBindings.findChildViewById(rootView, id);
      if (creditAccountTxtCredits == null) {
        break missingId;
      }

      id = R.id.credit_account_txt_name;
      AppCompatTextView creditAccountTxtName = ViewBindings.findChildViewById(rootView, id);
      if (creditAccountTxtName == null) {
        break missingId;
      }

      id = R.id.tv_mx_order_reason;
      AppCompatTextView tvMxOrderReason = ViewBindings.findChildViewById(rootView, id);
      if (tvMxOrderReason == null) {
        break missingId;
      }

      // The cast relies on this layout's root being a ConstraintLayout. If bind is given a root of
      // a different type, it throws ClassCastException here.
      return new DialogAdapterCreditAccountBinding((ConstraintLayout) rootView,
          creditAccountImgIcon, creditAccountImgSelect, creditAccountLayoutIcon,
          creditAccountLayoutMain, creditAccountLayoutSelect, creditAccountTxtCredits,
          creditAccountTxtName, tvMxOrderReason);
    }
    // Turns the numeric id into its full resource name. For example, when only tv_mx_order_reason
    // is absent, the message ends with the package name followed by :id/tv_mx_order_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
