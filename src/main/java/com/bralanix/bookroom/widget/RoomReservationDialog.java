/*
 * Shows a booking confirmation dialog listing the rooms to book and, when there is a choice, the
 * companies to book under. Each list is driven by a DBListViewAdapter bound through BR.viewModel.
 * The constructor fills every view once. Afterwards callers change the message or button label
 * through the setters and call notifyAdapters when the listed models change. Confirm hands the
 * dialog to the listener without closing it, tapping the empty placeholder dismisses it, and both
 * clicks are reported through trackClick.
 */
package com.bralanix.bookroom.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bralanix.appkit.utils.AnalyticsUtil;
import com.bralanix.bookroom.BR;
import com.bralanix.bookroom.R;
import com.bralanix.bookroom.model.RoomReservationDialogModel;
import com.bralanix.bookroom.roomreservation.CompanyOptionViewModel;
import com.bralanix.widgets.recyclerview.DBListViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 预定确认对话框
 */
public class RoomReservationDialog extends Dialog {

  private ScrollView scroller;

  private DBListViewAdapter<RoomReservationDialogModel> roomAdapter = null;
  private DBListViewAdapter<CompanyOptionViewModel> companyAdapter = null;

  private TextView messageText;
  private final TextView confirmButton;

  public RoomReservationDialog(Context context,
      String message,
      ArrayList<CompanyOptionViewModel> companyOptions,
      ArrayList<RoomReservationDialogModel> roomList,
      String cancelPolicy,
      boolean isMember,
      String bookText,
      final RoomTypeFreeDialogListener listener) {
    super(context, R.style.ActionSheetDialogStyle);

    LayoutInflater inflater = (LayoutInflater) context.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE);
    View layout = inflater.inflate(R.layout.dlg_layout_room_reservation, null);
    addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));

    messageText = (TextView) layout.findViewById(R.id.tv_message);
    scroller = layout.findViewById(R.id.dlg_scroller);

    TextView policyText = (TextView) layout.findViewById(R.id.cancel_policy);
    policyText.setText(cancelPolicy);

    // Must come after messageText and scroller are looked up, since setMessage uses both.
    setMessage(message);

    // The policy text is set either way; only members get to see it.
    if (isMember) {
      policyText.setVisibility(View.VISIBLE);
    } else {
      policyText.setVisibility(View.GONE);
    }

    roomAdapter = new DBListViewAdapter<>(R.layout.dlg_adapter_room_reservation,
        BR.viewModel,
        roomList);

    final ListView listView = (ListView) layout.findViewById(R.id.lv);
    listView.setAdapter(roomAdapter);

    final LinearLayout companyLayout = layout.findViewById(R.id.company_info);
    // With zero or one option the company section is hidden and companyAdapter stays null.
    if(companyOptions.size() > 1) {
      companyLayout.setVisibility(View.VISIBLE);
      companyAdapter = new DBListViewAdapter<>(R.layout.dlg_adapter_company_option,
          BR.viewModel,
          companyOptions);
      final ListView companyOptionsList = layout.findViewById(R.id.company_listview);
      companyOptionsList.setAdapter(companyAdapter);
    }
    else {
      companyLayout.setVisibility(View.GONE);
    }

    confirmButton = (TextView) layout.findViewById(R.id.tv_confirm);
    confirmButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // A null listener leaves the button without effect, and no click is tracked. Tracking runs
        // only after onConfirm returns.
        if (listener != null) {
          listener.onConfirm(RoomReservationDialog.this);
          trackClick("confirm");
        }
      }
    });
    confirmButton.setText(bookText);

    View emptyHolder = layout.findViewById(R.id.empty_place_holder);
    // Tapping this view dismisses the dialog and records a "cancel" click.
    emptyHolder.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
        trackClick("cancel");
      }
    });

    setContentView(layout);
  }

  /**
   * Sends one "click" event with fixed feature and screen keys. objectValue is "confirm" or
   * "cancel" from the two handlers above.
   */
  public void trackClick(String objectValue) {
    HashMap<String, String> properties = new HashMap();
    properties.put("feature_group", "space");
    properties.put("feature", "book_rooms");
    properties.put("object", objectValue);
    properties.put("screen_name", "confirm_pop_up");

    AnalyticsUtil.trackEvent("click", properties);
  }

  public void notifyAdapters() {
    // The company list only exists when there is more than one company
    if (companyAdapter != null) {
      companyAdapter.notifyDataSetChanged();
    }
    roomAdapter.notifyDataSetChanged();
  }

  public void setMessage(String text) {
    // Null or empty text hides the message view instead of showing a blank line.
    if (!TextUtils.isEmpty(text)) {
      messageText.setVisibility(View.VISIBLE);
      messageText.setText(text);
    } else {
      messageText.setVisibility(View.GONE);
    }

    // Posted so the scroll runs after the new text is laid out, leaving the content scrolled to
    // the bottom.
    scroller.post(new Runnable() {
      @Override
      public void run() {
        scroller.fullScroll(View.FOCUS_DOWN);
      }
    });
  }

  public void setConfirmText(String text) {
    // Null or empty text is ignored, so the constructor's bookText or an earlier label stays.
    if (!TextUtils.isEmpty(text)) {
      confirmButton.setText(text);
    }
  }

  /**
   * onConfirm receives the dialog itself, so the receiver decides whether and when to dismiss it.
   */
  public interface RoomTypeFreeDialogListener {
    void onConfirm(Dialog dialog);
  }
}
