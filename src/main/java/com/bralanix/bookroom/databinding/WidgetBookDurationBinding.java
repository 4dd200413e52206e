/*
 * Looks up the widget_book_duration layout's five child views by id and keeps them with a root
 * view, with no observable state. inflate adds the layout to a required parent and then binds that
 * parent, so getRoot returns the parent; bind searches a given root and throws on the first id it
 * cannot find.
 */
package com.bralanix.bookroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.bookroom.R;

import java.util.Objects;

public final class WidgetBookDurationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDurationMinus;

  @NonNull
  public final TextView tvDurationMinute;

  @NonNull
  public final TextView tvDurationPlus;

  @NonNull
  public final View vLine;

  private WidgetBookDurationBinding(@NonNull View rootView, @NonNull TextView tvConfirm,
      @NonNull TextView tvDurationMinus, @NonNull TextView tvDurationMinute,
      @NonNull TextView tvDurationPlus, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvDurationMinus = tvDurationMinus;
    this.tvDurationMinute = tvDurationMinute;
    this.tvDurationPlus = tvDurationPlus;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBookDurationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException with message "parent" before inflating, because the layout is
    // always added to parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument LayoutInflater.inflate attaches the layout to parent, and bind(parent) then
    // searches the parent, which becomes the root.
    inflater.inflate(R.layout.widget_book_duration, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetBookDurationBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the missing
    // view.
    int id;
    missingId: {
      // Lookups run in the order tv_confirm, tv_duration_minus, tv_duration_minute,
      // tv_duration_plus, v_line; the first null breaks out of the missingId block.
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_duration_minus;
      TextView tvDurationMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationMinus == null) {
        break missingId;
      }

      id = R.id.tv_duration_minute;
      TextView tvDurationMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationMinute == null) {
        break missingId;
      }

      id = R.id.tv_duration_plus;
      TextView tvDurationPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationPlus == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new WidgetBookDurationBinding(rootView, tvConfirm, tvDurationMinus, tvDurationMinute,
          tvDurationPlus, vLine);
    }
    // Example: if tv_duration_minus is absent, id still holds that id and the message ends with
    // its resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
