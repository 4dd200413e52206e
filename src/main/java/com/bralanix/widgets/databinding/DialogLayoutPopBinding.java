/*
 * Binds the views of the dialog_layout_pop layout into one holder. The inflate overloads build the
 * tree and pass its root to bind. bind looks up eight required children by id, takes the root
 * itself as rlDialogRoot, and throws on the first child it cannot find, naming that id. The built
 * holder exposes each view through a final public field and returns the root from getRoot.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.widgets.R;

public final class DialogLayoutPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final RelativeLayout rlDialogRoot;

  @NonNull
  public final Button tvPopCancel;

  @NonNull
  public final TextView tvPopClose;

  @NonNull
  public final Button tvPopConfirm;

  /**
   * Typed as ImageView, so bind casts the view found under tv_pop_icon to that class.
   */
  @NonNull
  public final ImageView tvPopIcon;

  @NonNull
  public final TextView tvPopMsg;

  @NonNull
  public final TextView tvPopTitle;

  @NonNull
  public final Button tvPopWaring;

  private DialogLayoutPopBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llDialog, @NonNull RelativeLayout rlDialogRoot,
      @NonNull Button tvPopCancel, @NonNull TextView tvPopClose, @NonNull Button tvPopConfirm,
      @NonNull ImageView tvPopIcon, @NonNull TextView tvPopMsg, @NonNull TextView tvPopTitle,
      @NonNull Button tvPopWaring) {
    this.rootView = rootView;
    this.llDialog = llDialog;
    this.rlDialogRoot = rlDialogRoot;
    this.tvPopCancel = tvPopCancel;
    this.tvPopClose = tvPopClose;
    this.tvPopConfirm = tvPopConfirm;
    this.tvPopIcon = tvPopIcon;
    this.tvPopMsg = tvPopMsg;
    this.tvPopTitle = tvPopTitle;
    this.tvPopWaring = tvPopWaring;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; attaching is done below through addView. A true
    // attachToParent with a null parent therefore throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_layout_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutPopBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ll_dialog;
      LinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      // The root doubles as rlDialogRoot without a lookup, so this step cannot report a missing
      // id. A root that is not a RelativeLayout throws ClassCastException here, after llDialog has
      // already been found.
      RelativeLayout rlDialogRoot = (RelativeLayout) rootView;

      id = R.id.tv_pop_cancel;
      // findChildViewById returns the view cast to the declared type. An id that names a view of
      // another class throws ClassCastException rather than reaching the missing-id path.
      Button tvPopCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopCancel == null) {
        break missingId;
      }

      id = R.id.tv_pop_close;
      TextView tvPopClose = ViewBindings.findChildViewById(rootView, id);
      if (tvPopClose == null) {
        break missingId;
      }

      id = R.id.tv_pop_confirm;
      Button tvPopConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvPopConfirm == null) {
        break missingId;
      }

      id = R.id.tv_pop_icon;
      ImageView tvPopIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvPopIcon == null) {
        break missingId;
      }

      id = R.id.tv_pop_msg;
      TextView tvPopMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPopMsg == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      id = R.id.tv_pop_waring;
      Button tvPopWaring = ViewBindings.findChildViewById(rootView, id);
      if (tvPopWaring == null) {
        break missingId;
      }

      return new DialogLayoutPopBinding((RelativeLayout) rootView, llDialog, rlDialogRoot,
          tvPopCancel, tvPopClose, tvPopConfirm, tvPopIcon, tvPopMsg, tvPopTitle, tvPopWaring);
    }
    // id still holds the last id tried, which is the one that failed, and getResourceName turns it
    // into its full resource name for the message. For example, if only tv_pop_msg is absent,
    // every earlier lookup succeeds and the message names tv_pop_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
