/*
 * Declares the typed view references and the view-model slot for a screen listing a meeting room's
 * monthly records: a back button, a hint icon and hint text, a records list, a room-name label and
 * a scroll-to-top button. The concrete subclass supplies these views from the inflated layout and
 * implements setViewModel.
 */
package com.bralanix.account_preview.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bralanix.account_preview.viewModels.MeetingRoomVM;

public abstract class ActivityMeetingRoomMoreMonthBinding extends ViewDataBinding {
    public final FloatingActionButton fabToTop;
    public final ImageView ivBack;
    public final ImageView ivMonthHint;
    public final RecyclerView rvRecords;
    public final TextView tvHint;
    public final TextView tvRoomName;
    protected MeetingRoomVM viewModel;

    /**
     * clMonth, ivBg, line and tvTitle are accepted but not kept as fields, so only the six stored
     * views can be reached through this binding.
     */
    protected ActivityMeetingRoomMoreMonthBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMonth, FloatingActionButton fabToTop2, ImageView ivBack2, ImageView ivBg, ImageView ivMonthHint2, View line, RecyclerView rvRecords2, TextView tvRoomName2, TextView tvHint2, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabToTop = fabToTop2;
        this.ivBack = ivBack2;
        this.ivMonthHint = ivMonthHint2;
        this.rvRecords = rvRecords2;
        this.tvRoomName = tvRoomName2;
        this.tvHint = tvHint2;
    }

    public abstract void setViewModel(MeetingRoomVM viewModel);
}
