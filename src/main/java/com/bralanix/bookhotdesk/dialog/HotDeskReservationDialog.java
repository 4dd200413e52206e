/*
 * Builds a dialog that lists hot desk reservations in a ListView, with an optional message, an
 * optional cancel-policy line and a confirm button. Builder.build inflates the layout, sets
 * visibility from its arguments, hands the list to a DBListViewAdapter keyed on BR.model, and
 * wires the confirm button to the listener, which receives the dialog itself. build does not show
 * the dialog; the caller must call show().
 */
package com.bralanix.bookhotdesk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bralanix.bookhotdesk.BR;
import com.bralanix.bookhotdesk.R$id;
import com.bralanix.bookhotdesk.R$layout;
import com.bralanix.bookhotdesk.R$style;
import com.bralanix.bookhotdesk.model.HotDeskReservation;
import com.bralanix.widgets.recyclerview.DBListViewAdapter;

import java.util.ArrayList;

public class HotDeskReservationDialog extends android.app.Dialog {

  public HotDeskReservationDialog(Context context, int themeResId) {
    super(context, themeResId);
  }

  public interface RoomTypeFreeDialogListener {

    void onConfirm(Dialog dialog);

  }

  public static class Builder {

    public HotDeskReservationDialog build(Context context, String messageStr, int confirmTxtId,
        ArrayList<HotDeskReservation> reservationArr,
        boolean showCancelPolicy,
        final RoomTypeFreeDialogListener confirmListener) {
      LayoutInflater inflater =
          (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      // The theme is always ActionSheetDialogStyle; callers cannot pass one.
      final HotDeskReservationDialog dialog =
          new HotDeskReservationDialog(context, R$style.ActionSheetDialogStyle);
      View layout = inflater.inflate(R$layout.dlg_layout_hot_desk_reservation, null);
      dialog.addContentView(layout, new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      ListView lv = (ListView) layout.findViewById(R$id.lv);
      TextView tvMessage = layout.findViewById(R$id.tv_message);
      View vLine = layout.findViewById(R$id.v_line);
      TextView cancelPolicy = layout.findViewById(R$id.cancel_policy);
      // A null or empty message hides both the message view and the divider line with it.
      if (TextUtils.isEmpty(messageStr)) {
        tvMessage.setVisibility(View.GONE);
        vLine.setVisibility(View.GONE);
      } else {
        tvMessage.setVisibility(View.VISIBLE);
        vLine.setVisibility(View.VISIBLE);
      }
      tvMessage.setText(messageStr);
      if (showCancelPolicy) {
        cancelPolicy.setVisibility(View.VISIBLE);
      } else {
        cancelPolicy.setVisibility(View.GONE);
      }
      // The adapter is given the row layout, the BR.model variable id and the list; the row
      // binding accepts only that variable.
      DBListViewAdapter adapter = new DBListViewAdapter(R$layout.dlg_adapter_hot_desk_reservation,
          BR.model,
          reservationArr);
      lv.setAdapter(adapter);
      layout.findViewById(R$id.tv_confirm).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // With a null listener the button does nothing and the dialog stays open.
          if (confirmListener != null) {
            confirmListener.onConfirm(dialog);
          }
        }
      });
      TextView tvConfirm = layout.findViewById(R$id.tv_confirm);
      // confirmTxtId must be a string resource id, because setText(int) looks it up as one.
      tvConfirm.setText(confirmTxtId);
      dialog.setContentView(layout);
      return dialog;
    }
  }
}
