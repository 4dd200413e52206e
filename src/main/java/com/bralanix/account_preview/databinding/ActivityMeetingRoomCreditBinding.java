/*
 * Abstract data-binding class for the meeting-room credit screen: it keeps final references to the
 * layout's views and the included quotation card binding, and declares setters for two Boolean
 * variables and the MeetingRoomVM that the implementation reads when binding.
 */
package com.bralanix.account_preview.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bralanix.accountBase.widget.ExpansiveRecyclerView;
import com.bralanix.account_preview.viewModels.MeetingRoomVM;

public abstract class ActivityMeetingRoomCreditBinding extends ViewDataBinding {
  public final CardQuotationBinding cardQuotation;

  public final ConstraintLayout clMonthMore;

  public final ConstraintLayout contentLayout;

  public final FloatingActionButton fabToTop;

  public final ImageView ivBack;

  public final ImageView ivMonth;

  public final ExpansiveRecyclerView mrRecyclerView;

  public final Space sH;

  public final TextView tvMoreMonth;

  public final TextView tvMonth;

  /**
   * Bound Boolean variables; they may be null, which the implementation unboxes to false.
   */
  protected Boolean mEnabledFlag;

  protected Boolean mVisibleFlag;

  /**
   * Current view model, read once per binding pass by the implementation.
   */
  protected MeetingRoomVM mVm;

  protected ActivityMeetingRoomCreditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardQuotationBinding cardQuotation, ConstraintLayout clMonthMore,
      ConstraintLayout contentLayout, FloatingActionButton fabToTop, ImageView ivBack,
      ImageView ivBackground, ImageView ivMonth, ExpansiveRecyclerView mrRecyclerView, Space sH,
      TextView tvMoreMonth, TextView tvMonth, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardQuotation = cardQuotation;
    // Marking the card binding as contained ties its rebind requests to this parent binding.
    setContainedBinding(this.cardQuotation);
    this.clMonthMore = clMonthMore;
    this.contentLayout = contentLayout;
    this.fabToTop = fabToTop;
    this.ivBack = ivBack;
    this.ivMonth = ivMonth;
    this.mrRecyclerView = mrRecyclerView;
    this.sH = sH;
    this.tvMoreMonth = tvMoreMonth;
    this.tvMonth = tvMonth;
  }

  /**
   * Abstract so the implementation can set a dirty bit along with the stored value; each variable
   * has its own bit.
   */
  public abstract void setEnabledFlag(Boolean enabledFlag);

  public abstract void setVisibleFlag(Boolean visibleFlag);

  public abstract void setVm(MeetingRoomVM vm);
}
